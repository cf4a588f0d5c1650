package com.WelmeLix.VampiresFall;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

// Drawable and bitmap fields for the player-vs-player game view, plus a thread that resizes,
// combines, mirrors and releases those images.
public class PvPGameGraphics extends SurfaceView implements SurfaceHolder.Callback {
    private Drawable[] mindFragmentsDrawables;
    private Drawable[] bloodFragmentDrawables;
    private Bitmap mBackgroundImage;
    private Drawable character_normal;
    private Drawable character_attack;
    private Drawable character_spell;
    private Drawable character_normal_I;
    private Drawable character_attack_I;
    private Drawable bite_open;
    private Drawable bite_closed;
    private Drawable wound_lines;
    private Drawable animation_delirium1;
    private Drawable animation_delirium2;
    private Drawable animation_delirium3;
    private Drawable animation_invisibleStrike;
    private Drawable character_weapon;
    private Drawable devilsPactCircle;
    private Drawable devilsPactStar;
    private Drawable feastBigBlood;
    private Drawable feastHeart;
    private Drawable mindHarvestHands;
    private Drawable goldChargeBottomLeft;
    private Drawable goldChargeBottomRight;
    private Drawable xpChargeBottomLeft;
    private Drawable xpChargeBottomRight;
    private Drawable bloodBurnFireball;
    private Drawable bloodBurnExplosion;
    private Drawable daemonicusPortal;
    private Drawable daemonicusMonsterNormal;
    private Drawable daemonicusMonsterAttack;

    public class GameThread extends Thread {

        private int tmpheight = 0;
        private int tmpwidth = 0;

        // Redraws the image on a canvas of the stored size, at 82% width and 93.5% height,
        // centred horizontally and aligned to the bottom edge.
        public Drawable resize(Drawable image) {

            // tmpwidth and tmpheight are only set by combineImages or combineImagesToBitmap; until
            // one of them runs both are 0, and createBitmap rejects a zero size.
            int width = tmpwidth;
            int height = tmpheight;
            Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // For a 200x300 canvas: trimX = 164, nh = 281, trimA = 18, trimB = 182, trimC = 19,
            // trimD = 300.
            int trimX = (int) (width*0.82 +.5);
            int nh = (int) ( height * 0.935 +.5);

            int trimA = (int)(width/2.0- trimX/2.0);
            int trimB =trimA + trimX;
            int trimC = height-nh;
            int trimD =  height;

            Canvas canvas = new Canvas(newBitmap);
            // setBounds stretches the image to these bounds whatever its own size.
            image.setBounds(trimA, trimC, trimB, trimD);
            image.draw(canvas);

            Drawable da = new BitmapDrawable(newBitmap);

            return da;
        }

        /**
         * Same layout as resize, but returns the bitmap without wrapping it in a Drawable.
         */
        public Bitmap resizeToBitmap(Drawable image) {

            int width = tmpwidth;
            int height = tmpheight;
            Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            int trimX = (int) (width*0.82 +.5);
            int nh = (int) ( height * 0.935 +.5);

            int trimA = (int)(width/2.0- trimX/2.0);
            int trimB =trimA + trimX;
            int trimC = height-nh;
            int trimD =  height;

            Canvas canvas = new Canvas(newBitmap);
            image.setBounds(trimA, trimC, trimB, trimD);
            image.draw(canvas);

            return newBitmap;
        }

        private Drawable combineImages(Bitmap[] images, boolean resize) {

            int width, height = 0;

            // The first image fixes the canvas size, so an empty array throws here; later images
            // are drawn unscaled at the origin and anything beyond this size is clipped.
            width = images[0].getWidth();
            height = images[0].getHeight();

            // The canvas size is stored before the 0.7 scale below, so a later resize call
            // stretches the scaled image back up into a canvas of this unscaled size.
            tmpwidth = width;
            tmpheight = height;

            Bitmap combBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas comboImage = new Canvas(combBitmap);

            // Array order is paint order: each later image is drawn over the earlier ones.
            for (int i = 0; i < images.length; i++) {

                comboImage.drawBitmap(images[i], 0.0f, 0.0f, null);

            }

            // The 0.7 factor truncates: 200x300 becomes 140x210.
            combBitmap = Bitmap.createScaledBitmap(combBitmap, (int) (combBitmap.getWidth() * 0.7), (int)(combBitmap.getHeight()*0.7), false);
            Drawable d = new BitmapDrawable(combBitmap);

            if (resize == true) {
                d = resize(d);
            }

            return d;
        }

        private Bitmap combineImagesToBitmap(Bitmap[] images, boolean resize) {

            Bitmap finalOutfit = null;

            int width, height = 0;

            width = images[0].getWidth();
            height = images[0].getHeight();

            tmpwidth = width;
            tmpheight = height;

            Bitmap combBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas comboImage = new Canvas(combBitmap);

            for (int i = 0; i < images.length; i++) {

                comboImage.drawBitmap(images[i], 0.0f, 0.0f, null);

            }

            combBitmap = Bitmap.createScaledBitmap(combBitmap, (int) (combBitmap.getWidth() * 0.7), (int)(combBitmap.getHeight()*0.7), false);


            if (resize == true) {
                finalOutfit = resizeToBitmap(new BitmapDrawable(combBitmap));
            } else {

                finalOutfit = combBitmap;
            }

            return finalOutfit;
        }

        private Drawable mirrorBitmap(Bitmap bm) {

            Matrix matrixMirrorY = new Matrix();
            // Scaling x by -1 flips the image left to right; createBitmap shifts the result back
            // into view, so the output keeps the source size.
            matrixMirrorY.setValues(new float[]{
                    -1, 0, 0,
                    0, 1, 0,
                    0, 0, 1});

            Matrix matrix = new Matrix();
            matrix.postConcat(matrixMirrorY);

            // Creating Bitmap that have the above Matrix transformation

            // using the original bitmap, and the matrix to flip it
            Bitmap tmp = Bitmap.createBitmap(
                    bm,             // The original bitmap
                    0, 0,           // Starting X,Y coordinates
                    bm.getWidth(),  // Width of the region to use
                    bm.getHeight(), // Height of the region to use
                    matrix,
                    true);

            Drawable d = new BitmapDrawable(tmp);

            return d;
        }

        private void nullAllImages() {

            // Dropping these references lets the collector reclaim the image memory; any other
            // holder of the same objects keeps them alive.
            mBackgroundImage = null;
            character_normal = null;
            character_attack = null;
            character_spell = null;

            character_normal_I = null;
            character_attack_I = null;
            bite_open = null;
            bite_closed = null;
            wound_lines = null;
            animation_delirium1 = null;
            animation_delirium2 = null;
            animation_delirium3 = null;
            animation_invisibleStrike = null;
            character_weapon = null;
            devilsPactCircle = null;
            devilsPactStar = null;
            feastBigBlood = null;
            feastHeart = null;
            mindHarvestHands = null;
            goldChargeBottomLeft = null;
            goldChargeBottomRight = null;
            xpChargeBottomLeft = null;
            xpChargeBottomRight = null;
            bloodBurnFireball = null;
            bloodBurnExplosion = null;
            daemonicusPortal = null;
            daemonicusMonsterNormal = null;
            daemonicusMonsterAttack = null;
            mindFragmentsDrawables = null;
            bloodFragmentDrawables = null;



            // System.gc only requests a collection, and the 50 ms sleep gives it time to run
            // before the caller goes on.
            System.gc();

            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt is only logged; the thread's interrupt status is not restored.
                e.printStackTrace();
            }
        }
    }
}
