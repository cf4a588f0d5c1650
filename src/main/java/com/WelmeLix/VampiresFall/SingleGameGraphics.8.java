package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Surface view that draws a city map with a small character marker and an arrow above it. The
 * layout is scaled from an 800x480 reference to the actual surface size.
 */
public class SingleGameGraphics extends SurfaceView implements SurfaceHolder.Callback {

    private Context mContext;

    private int frameWidth, frameHeight;
    private float screenRatioX, screenRatioY;

    private Bitmap mBackgroundImage;

    private Drawable cloud1, miniCharacter, arrow;
    private int cloud1Width, cloud1Height, arrowWidth;
    private int lastMiniPosition;

    private Rect arrowPos, arrowBottomPos, miniPos;

    private int leftTime;

    private boolean updateArrowPhysics;

    private boolean initCity, initCity2Values;

    private int elapsedFrames;

    public class GameThread extends Thread {

        /**
         * Loads the city1 map and places the marker by lastMiniPosition. It reads getWidth() and
         * getHeight(), so it must run after the surface has a size. A zero size makes
         * createScaledBitmap throw.
         */
        private void initCity() {
            nullAllImages();
            frameWidth = getWidth();
            frameHeight = getHeight();

            float x = frameWidth;
            float y = frameHeight;

            // Scale from the 800x480 reference; a 1280x720 surface gives 1.6 and 1.5.
            screenRatioX = x / (float) 800;
            screenRatioY = y / (float) 480;

            // Clouds are a tenth of the frame, so 1280x720 gives 128x72.
            cloud1Width = frameWidth / 10;
            cloud1Height = frameHeight / 10;

            elapsedFrames = 0;

            int mapTime = 0;
            leftTime = mapTime;

            mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city1);
            // Stretches to the exact frame size, ignoring aspect ratio, and replaces the unscaled
            // decode.
            mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);

            cloud1 = mContext.getResources().getDrawable(R.drawable.moln1);

            miniCharacter = mContext.getResources().getDrawable(R.drawable.mini_character);
            arrow = mContext.getResources().getDrawable(R.drawable.arrow_minicharacter);
            // Both sizes come from the height only, so the marker stays square. At height 720,
            // miniWidth is 55 and arrowWidth is 126.
            int miniWidth = (int)((double)frameHeight * 0.0766);
            arrowWidth = (int)((double)frameHeight * 0.175);

            // Unknown positions keep the previous miniPos
            int x1,y1,x2,y2;
            // Positions here are fractions of the frame for the top-left corner. Case order does
            // not matter.
            switch(lastMiniPosition) {
                case 0:
                    x1 = (int)(frameWidth * 0.6383);
                    x2 = x1 + miniWidth;
                    y1 = (int)(frameHeight* 0.3233);
                    y2 = y1 + miniWidth;
                    miniPos = new Rect(x1,y1,x2,y2);
                    break;
                case 1:
                    x1 = (int)(frameWidth * 0.2375);
                    x2 = x1 + miniWidth;
                    y1 = (int)(frameHeight* 0.5);
                    y2 = y1 + miniWidth;
                    miniPos = new Rect(x1,y1,x2,y2);
                    break;
                case 2:
                    x1 = (int)(frameWidth * 0.875);
                    x2 = x1 + miniWidth;
                    y1 = (int)(frameHeight* 0.4125);
                    y2 = y1 + miniWidth;
                    miniPos = new Rect(x1,y1,x2,y2);
                    break;
                case 8:
                    x1 = (int)(frameWidth * 0.4625);
                    x2 = x1 + miniWidth;
                    y1 = (int)(frameHeight * 0.635);
                    y2 = y1 + miniWidth;
                    miniPos = new Rect(x1,y1,x2,y2);
                    break;
                case 3:
                    x1 = (int)(frameWidth * 0.09);
                    x2 = x1 + miniWidth;
                    y1 = (int)(frameHeight * 0.5375);
                    y2 = y1 + miniWidth;
                    miniPos = new Rect(x1,y1,x2,y2);
                    break;
                case 5:
                    x1 = (int)(frameWidth * 0.1125);
                    x2 = x1 + miniWidth;
                    y1 = (int)(frameHeight * 0.675);
                    y2 = y1 + miniWidth;
                    miniPos = new Rect(x1,y1,x2,y2);
                    break;
                case 4:
                    x1 = (int)(frameWidth * 0.5275);
                    x2 = x1 + miniWidth;
                    y1 = (int)(frameHeight * 0.85);
                    y2 = y1 + miniWidth;
                    miniPos = new Rect(x1,y1,x2,y2);
                    break;
                case 6:
                    x1 = (int)(frameWidth * 0.7875);
                    x2 = x1 + miniWidth;
                    y1 = (int)(frameHeight * 0.7875);
                    y2 = y1 + miniWidth;
                    miniPos = new Rect(x1,y1,x2,y2);
                    break;
                case 7:
                    x1 = (int)(frameWidth * 0.415);
                    // Position 7 is drawn 1.5 times larger in both directions.
                    x2 = (int)(x1 + 1.5 * miniWidth);
                    y1 = (int)(frameHeight * 0.3775);
                    y2 = (int)(y1 + 1.5 * miniWidth);
                    miniPos = new Rect(x1,y1,x2,y2);
                    break;
            }

            miniCharacter.setBounds(miniPos);

            // The arrow is centred on the marker using miniWidth, and its bottom sits half an
            // arrow width above the marker's top. For case 0 at 1280x720, left 817 gives mx 844
            // and top 232 gives my 169, so the arrow is (781,43,907,169).
            int mx = (int)(miniPos.left+(double)miniWidth/2.0);
            x1 = (int)(mx - (double)arrowWidth/2.0);
            x2 = x1 + arrowWidth;

            int my = (int)(miniPos.top-(double)arrowWidth/2.0);
            y2 = my;
            y1 = y2 - arrowWidth;

            arrowPos = new Rect(x1,y1,x2,y2);

            // This is a distinct Rect with the same corners, so changing arrowPos's fields leaves
            // it unchanged.
            arrowBottomPos = new Rect(x1,y1,x2,y2);

            updateArrowPhysics = true;

            // Each loader clears only its own flag: this one clears initCity, and initCity2 clears
            // initCity2Values.
            initCity = false;
            // Only a request to collect the replaced images; the VM may ignore it.
            System.gc();
        }

        /**
         * Same setup as initCity, but with the city2 map and marker positions 14 to 24 in
         * reference coordinates.
         */
        private void initCity2() {
            nullAllImages();
            frameWidth = getWidth();
            frameHeight = getHeight();

            float x = frameWidth;
            float y = frameHeight;

            screenRatioX = x / (float) 800;
            screenRatioY = y / (float) 480;

            cloud1Width = frameWidth / 10;
            cloud1Height = frameHeight / 10;

            elapsedFrames = 0;
            int mapTime = 0;
            leftTime = mapTime;

            mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city2);
            mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);

            cloud1 = mContext.getResources().getDrawable(R.drawable.moln1);

            miniCharacter = mContext.getResources().getDrawable(R.drawable.mini_character);
            arrow = mContext.getResources().getDrawable(R.drawable.arrow_minicharacter);
            int miniWidth = (int)((double)frameHeight * 0.0766);
            arrowWidth = (int)((double)frameHeight * 0.175);

            // Positions are given on an 800x480 map by their bottom edge
            int x1,y1,x2,y2;
            // For position 14 at 1280x720, x1 = 492*1.6 = 787 and y2 = 444*1.5 = 666, so y1 is
            // 611.
            if (lastMiniPosition == 14) {
                x1 = (int)(492.0f*screenRatioX);
                x2 = x1 + miniWidth;
                y2 = (int)(444.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else if (lastMiniPosition == 15) {
                x1 = (int)(525.0f*screenRatioX);
                x2 = x1 + miniWidth;
                y2 = (int)(373.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else if (lastMiniPosition == 16) {
                x1 = (int)(312.0f*screenRatioX);
                x2 = x1 + miniWidth;
                y2 = (int)(237.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else if (lastMiniPosition == 17) {
                x1 = (int)(58.0f*screenRatioX);
                x2 = x1 + miniWidth;
                y2 = (int)(155.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else if (lastMiniPosition == 18) {
                x1 = (int)(324.0f*screenRatioX);
                x2 = x1 + miniWidth;
                y2 = (int)(133.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else if (lastMiniPosition == 19) {
                x1 = (int)(430.0f*screenRatioX);
                x2 = x1 + miniWidth;
                y2 = (int)(153.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else if (lastMiniPosition == 20) {
                x1 = (int)(381.0f*screenRatioX);
                x2 = x1 + miniWidth;
                y2 = (int)(328.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else if (lastMiniPosition == 21) {
                x1 = (int)(170.0f*screenRatioX);
                x2 = x1 + miniWidth;
                y2 = (int)(420.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else if (lastMiniPosition == 22) {
                x1 = (int)(135.0f*screenRatioX);
                // Positions 22 to 24 are widened by 1.5 horizontally only, while their height
                // stays miniWidth.
                x2 = (int)(x1 + 1.5 * miniWidth);
                y2 = (int)(256.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else if (lastMiniPosition == 23) {
                x1 = (int)(769.0f*screenRatioX);
                x2 = (int)(x1 + 1.5 * miniWidth);
                y2 = (int)(229.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else if (lastMiniPosition == 24) {
                x1 = (int)(690.0f*screenRatioX);
                x2 = (int)(x1 + 1.5 * miniWidth);
                y2 = (int)(153.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else {
                x1 = (int)(492.0f*screenRatioX);
                x2 = x1 + miniWidth;
                y2 = (int)(444.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }

            miniCharacter.setBounds(miniPos);

            int mx = (int)(miniPos.left+(double)miniWidth/2.0);
            x1 = (int)(mx - (double)arrowWidth/2.0);
            x2 = x1 + arrowWidth;

            int my = (int)(miniPos.top-(double)arrowWidth/2.0);
            y2 = my;
            y1 = y2 - arrowWidth;

            arrowPos = new Rect(x1,y1,x2,y2);

            arrowBottomPos = new Rect(x1, y1, x2, y2);

            updateArrowPhysics = true;

            initCity2Values = false;
            System.gc();
        }

    }

}
