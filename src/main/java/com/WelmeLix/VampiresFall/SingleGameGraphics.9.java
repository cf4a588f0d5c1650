package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Surface view that draws a city map with the player's mini character and a marker arrow above it.
 */
public class SingleGameGraphics extends SurfaceView implements SurfaceHolder.Callback {

	private Drawable arrow;
	private Rect arrowBottomPos;
	private Rect arrowPos;
	private int arrowWidth;
	private Drawable cloud1;
	private int cloud1Height;
	private int cloud1Width;
	private int frameHeight;
	private int frameWidth;
	private boolean initCity3Values;
	private boolean initCity4Values;
	private int lastMiniPosition;
	private int leftTime;
	private Bitmap mBackgroundImage;
	private Context mContext;
	private Drawable miniCharacter;
	private Rect miniPos;
	private Profile pf;
	private float screenRatioX;
	private float screenRatioY;
	private boolean updateArrowPhysics;
	private int cityBackgroundID;
	private int elapsedFrames;

	/**
	 * Its setup methods write straight into the enclosing view's fields and size everything from
	 * the view's current width and height.
	 */
	public class GameThread extends Thread {

		/**
		 * Loads and lays out the third city map. Images are released through nullAllImages before
		 * any new bitmap is decoded.
		 */
		private void initCity3() {
			nullAllImages();
			frameWidth = getWidth();
			frameHeight = getHeight();
			float frameWidthF = frameWidth;
			float frameHeightF = frameHeight;
			// Scale factors relative to the 800x480 reference layout
			screenRatioX = frameWidthF / 800.0F;
			screenRatioY = frameHeightF / 480.0F;
			// Clouds are a tenth of the frame each way, 80x48 at 800x480.
			cloud1Width = frameWidth / 10;
			cloud1Height = frameHeight / 10;
			elapsedFrames = 0;
			leftTime = 0;
			// Progress of 75 or more picks the end-state background.
			if (pf.getProgress() > 74) {
				mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(),
						R.drawable.city3_end);
			} else {
				mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(),
						R.drawable.city3);
			}
			// The decoded bitmap is replaced by a copy stretched to exactly the view size, so the
			// 800x480 artwork's aspect ratio is not kept on other screens. A zero width or height,
			// as before layout, makes createScaledBitmap throw.
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage,
					frameWidth, frameHeight, true);
			cloud1 = mContext.getResources().getDrawable(R.drawable.moln1);
			miniCharacter = mContext.getResources().getDrawable(R.drawable.mini_character);
			arrow = mContext.getResources().getDrawable(R.drawable.arrow_minicharacter);
			// Both sizes come from the height alone, so the icon and arrow stay square even when X
			// and Y scale differently. At a height of 480, miniWidth is 36 and arrowWidth is 84.
			int miniWidth = (int) (frameHeight * 0.0766);
			arrowWidth = (int) (frameHeight * 0.175);
			int x1;
			int x2;
			int y2;
			int y1;
			// Place the mini character at its last known map position
			if (lastMiniPosition == 30) {
				x1 = (int) (115.0F * screenRatioX);
				x2 = x1 + miniWidth;
				y2 = (int) (150.0F * screenRatioY);
				y1 = y2 - miniWidth;
				miniPos = new Rect(x1, y1, x2, y2);
			} else if (lastMiniPosition == 31) {
				int left = (int) (424.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (309.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 32) {
				int left = (int) (403.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (153.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 33) {
				int left = (int) (703.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (339.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 34) {
				int left = (int) (635.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (197.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 37) {
				int left = (int) (377.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (431.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 35) {
				int left = (int) (201.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (351.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 36) {
				int left = (int) (417.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (153.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 38) {
				int left = (int) (526.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (373.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 39) {
				int left = (int) (230.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (162.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 40) {
				int left = (int) (350.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (230.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else {
				int left = (int) (115.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (150.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			miniCharacter.setBounds(miniPos);
			// The arrow sits centred above the mini character
			int m = (int) (miniPos.left + miniWidth / 2.0);
			x1 = (int) (m - arrowWidth / 2.0);
			x2 = x1 + arrowWidth;
			y2 = (int) (miniPos.top - arrowWidth / 2.0);
			y1 = y2 - arrowWidth;
			arrowPos = new Rect(x1, y1, x2, y2);
			// This is a separate Rect with the same corners, so later changes to arrowPos do not
			// move it.
			arrowBottomPos = new Rect(x1, y1, x2, y2);
			// Marks the arrow for movement updates and clears the pending-setup flag so this work
			// is not repeated.
			updateArrowPhysics = true;
			initCity3Values = false;
			// This only asks for a collection after the large bitmap swap. The runtime may ignore
			// it.
			System.gc();
		}

		/**
		 * Same as initCity3, but the background comes from cityBackgroundID and the spot table
		 * covers values 41 to 53.
		 */
		private void initCity4() {
			nullAllImages();
			frameWidth = getWidth();
			frameHeight = getHeight();
			float frameWidthF = frameWidth;
			float frameHeightF = frameHeight;
			// Scale factors relative to the 800x480 reference layout
			screenRatioX = frameWidthF / 800.0F;
			screenRatioY = frameHeightF / 480.0F;
			cloud1Width = frameWidth / 10;
			cloud1Height = frameHeight / 10;
			elapsedFrames = 0;
			leftTime = 0;
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(),
					cityBackgroundID);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage,
					frameWidth, frameHeight, true);
			cloud1 = mContext.getResources().getDrawable(R.drawable.moln1);
			miniCharacter = mContext.getResources().getDrawable(R.drawable.mini_character);
			arrow = mContext.getResources().getDrawable(R.drawable.arrow_minicharacter);
			int miniWidth = (int) (frameHeight * 0.0766);
			arrowWidth = (int) (frameHeight * 0.175);
			int x1;
			int x2;
			int y2;
			int y1;
			// Place the mini character at its last known map position
			if (lastMiniPosition == 41) {
				x1 = (int) (78.0F * screenRatioX);
				x2 = x1 + miniWidth;
				y2 = (int) (207.0F * screenRatioY);
				y1 = y2 - miniWidth;
				miniPos = new Rect(x1, y1, x2, y2);
			} else if (lastMiniPosition == 53) {
				int left = (int) (15.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (170.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 46) {
				int left = (int) (270.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (167.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 47) {
				int left = (int) (105.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (433.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 48) {
				int left = (int) (663.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (126.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 43) {
				int left = (int) (408.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (126.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 49) {
				int left = (int) (52.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (115.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 49) {
				int left = (int) (52.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (115.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 50) {
				int left = (int) (171.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (298.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 52) {
				int left = (int) (481.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (388.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 51) {
				int left = (int) (653.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (170.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 42) {
				int left = (int) (400.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (170.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else {
				int left = (int) (415.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (210.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			miniCharacter.setBounds(miniPos);
			// The arrow sits centred above the mini character
			int m = (int) (miniPos.left + miniWidth / 2.0);
			x1 = (int) (m - arrowWidth / 2.0);
			x2 = x1 + arrowWidth;
			y2 = (int) (miniPos.top - arrowWidth / 2.0);
			y1 = y2 - arrowWidth;
			arrowPos = new Rect(x1, y1, x2, y2);
			arrowBottomPos = new Rect(x1, y1, x2, y2);
			updateArrowPhysics = true;
			initCity4Values = false;
			System.gc();
		}
	}
}
