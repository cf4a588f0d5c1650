package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Each init flag marks a scene whose images still need loading; the matching init method in
 * GameThread loads them and then clears that flag.
 */
public class SingleGameGraphics extends SurfaceView implements SurfaceHolder.Callback
{	
	// Context
	private Context mContext;
	// Background default image
	private Bitmap mBackgroundImage;
	// The mini character drawn on the travel map
	private Drawable miniCharacter;
	// Position of the mini character, saved by an integer
	private int lastMiniPosition;
	// Screen width and height
	private int frameWidth, frameHeight;
	// used to scale image
	private float screenRatioX, screenRatioY;
	// Rect of the target position of the minicharacter
	private Rect miniPos;
	// Rect of the target position of the arrow
	private Rect arrowPos;
	// Rect of the bottom position of the arrow
	private Rect arrowBottomPos;
	// Arrow images will be displayed using a drawable
	private Drawable arrow;
	// Define arrowWidth
	private int arrowWidth;
	// If we have to update arrow
	private boolean updateArrowPhysics;
	// Background picture of the travel map
	private int travelBackgroundId;
	// Check if we have to initialize values like image size or position
	private boolean initTravelC1toC2Values, initC2DoorsValues, initC2TavernValues, initC3TavernValues, initC4DoorsValues, initC4TavernValues, initC5DoorsValues, initC5TavernValues, initTavernValues, initMansionValues;
	// Show part of the intro or outro
	private boolean introAnimation, outroAnimation;
	// Paint for intro image
	private Paint introPaint;
	// Paint for background intro image
	private Paint introBackgroundPaint;
	// Show part of the animation for the intro
	private boolean drawIntroBackground;
	// Show part of the animation for the outro
	private boolean drawOutroBackground;
	// Initvalues for intro
	private boolean initIntroValues;
	// Initvalues for outro
	private boolean initOutroValues;
	// Variables for expansion
	private boolean drawExpansionIntroBackground, drawExpansionOutroBackground, introExpansionAnimation, outroExpansionAnimation, initExpansionIntroValues, initExpansionOutroValues;
	
	public class GameThread extends Thread
	{		
		private void initTravelC1toC2()
		{
			// Runs before any image is assigned, so whatever it clears cannot wipe the images
			// loaded below.
			nullAllImages();
			
			// Initialize values
			
			// Minicharacter and arrow
			miniCharacter = mContext.getResources().getDrawable(R.drawable.mini_character);
			arrow = mContext.getResources().getDrawable(R.drawable.arrow_minicharacter);
			
			// Both sides of the box use this one height-based size, so the character stays square
			// on any aspect ratio. This method reads frameHeight and the screen ratios but never
			// sets them, so they must already hold the current screen size, as the intro and outro
			// init methods leave them.
			int miniPixelWidth = (int) (frameHeight*0.0766);
			arrowWidth = (int) (frameHeight*0.175);
			
			// lastMiniPosition picks a fixed spot on the map; a value not listed here leaves
			// miniPos as it was before this call.
			if (lastMiniPosition == 9)
			{
				// Coordinates are on an 800x480 layout scaled by screenRatioX/Y, anchored at the
				// bottom-left of the box. With a 1600x960 frame (both ratios 2.0): left = 200,
				// bottom = 356, miniPixelWidth = (int)(960*0.0766) = 73, so top = 283.
				int left = (int) (100 * screenRatioX);
				int right = left + miniPixelWidth;
				int bottom = (int) (178 * screenRatioY);
				int top = bottom - miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 10)
			{
				int left = (int) (320 * screenRatioX);
				int right = left + miniPixelWidth;
				int bottom = (int) (195 * screenRatioY);
				int top = bottom - miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 11)
			{
				int left = (int) (26 * screenRatioX);
				int right = left + miniPixelWidth;
				int bottom = (int) (265 * screenRatioY);
				int top = bottom - miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 12)
			{
				// Positions 12 and 13 use fractions of the frame instead of the 800x480 layout,
				// and are anchored at the top, so the box extends downward.
				int left = (int) (frameWidth*0.8);
				int right = left + miniPixelWidth;
				int top = (int) (frameHeight*0.8);
				int bottom = top + miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 13)
			{
				int left = (int) (frameWidth*0.9);
				int right = left + miniPixelWidth;
				int top = (int) (frameHeight*0.8);
				int bottom = top + miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 25)
			{
				int left = (int) (98 * screenRatioX);
				int right = left + miniPixelWidth;
				int bottom = (int) (410 * screenRatioY);
				int top = bottom - miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 26)
			{
				int left = (int) (170 * screenRatioX);
				int right = left + miniPixelWidth;
				int bottom = (int) (310 * screenRatioY);
				int top = bottom - miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 27)
			{
				int left = (int) (390 * screenRatioX);
				int right = left + miniPixelWidth;
				int bottom = (int) (180 * screenRatioY);
				int top = bottom - miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 28)
			{
				int left = (int) (600 * screenRatioX);
				int right = left + miniPixelWidth;
				int bottom = (int) (290 * screenRatioY);
				int top = bottom - miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 29)
			{
				int left = (int) (770 * screenRatioX);
				int right = left + miniPixelWidth;
				int bottom = (int) (413 * screenRatioY);
				int top = bottom - miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 40)
			{
				int left = (int) (590 * screenRatioX);
				int right = left + miniPixelWidth;
				int bottom = (int) (160 * screenRatioY);
				int top = bottom - miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 41)
			{
				int left = (int) (220 * screenRatioX);
				int right = left + miniPixelWidth;
				int bottom = (int) (410 * screenRatioY);
				int top = bottom - miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			miniCharacter.setBounds(miniPos);
			
			// Arrow is centered above the mini character
			int positionX = (int) (miniPos.left + miniPixelWidth/2.0);
			// Continuing the 1600x960 example: positionX = (int)236.5 = 236, arrowWidth = 168, so
			// centerX = 152. bottomArrow = 283 - 84 = 199 leaves a gap of half an arrow above the
			// character, and topArrow = 31.
			int centerX = (int) (positionX - arrowWidth/2.0);
			int rightArrow = centerX + arrowWidth;
			int bottomArrow = (int) (miniPos.top - (arrowWidth/2.0));
			int topArrow = bottomArrow - (arrowWidth);
			arrowPos = new Rect(centerX, topArrow, rightArrow, bottomArrow);
			// A separate Rect with the same bounds, so later changes to arrowPos do not move
			// arrowBottomPos.
			arrowBottomPos = new Rect(centerX, topArrow, rightArrow, bottomArrow);
			updateArrowPhysics = true;
			
			// Background
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), travelBackgroundId);
			// Stretches the image to the full frame without keeping its aspect ratio; the unscaled
			// bitmap is no longer referenced after this line.
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			// Cleared last, so this init runs once per scene; if loading throws before this line,
			// the flag stays set.
			initTravelC1toC2Values = false;
		}
		
		/**
		 * The tavern, doors and mansion inits differ only in the background resource and the flag
		 * they clear.
		 */
		private void initTavern()
		{
			nullAllImages();
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city1_tavern);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);

			
			initTavernValues = false;
		}
		
		private void initC2Tavern()
		{
			nullAllImages();
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city2_tavern);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			initC2TavernValues = false;
		}
		
		private void initC3Tavern()
		{
			nullAllImages();
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city3_tavern);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			initC3TavernValues = false;
		}
		
		private void initC4Tavern()
		{
			nullAllImages();
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city4_tavern);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			initC4TavernValues = false;
		}
		
		private void initC5Tavern()
		{
			nullAllImages();
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city5_tavern);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			initC5TavernValues = false;
		}
		
		private void initC2Doors()
		{
			nullAllImages();
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city2_doors);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			initC2DoorsValues = false;
		}
		
		private void initC4Doors()
		{
			nullAllImages();
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city4_doors);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			initC4DoorsValues = false;
		}
		
		private void initC5Doors()
		{
			nullAllImages();
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city5_doors);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			initC5DoorsValues = false;
		}
		
		private void initMansion()
		{			
			nullAllImages();
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city1_mansion);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			initMansionValues = false;
		}
		
		private void initIntro()
		{			
			nullAllImages();
			
			// Reads the view's current size. A zero width or height would make createScaledBitmap
			// throw, so this must run after the view has been laid out.
			frameWidth = getWidth();
			frameHeight = getHeight();
			float width = (float) frameWidth;
			float height = (float) frameHeight;
			// These ratios map the 800x480 design coordinates to this screen; for example,
			// 1280x720 gives 1.6 and 1.5.
			screenRatioX = width / 800f;
			screenRatioY = height / 480f;
			
			introPaint = new Paint();
			// The intro image paint starts fully transparent. The outro and expansion inits reuse
			// these same two Paint fields.
			introPaint.setAlpha(0);		
			introBackgroundPaint = new Paint();
			introBackgroundPaint.setColor(Color.BLACK);
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.intro_part1);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			drawIntroBackground = true;
			initIntroValues = false;
			introAnimation = true;	
		}
		
		private void initOutro()
		{			
			nullAllImages();
			
			frameWidth = getWidth();
			frameHeight = getHeight();
			float width = (float) frameWidth;
			float height = (float) frameHeight;
			screenRatioX = width / 800f;
			screenRatioY = height / 480f;
			
			introPaint = new Paint();
			introPaint.setAlpha(0);		
			introBackgroundPaint = new Paint();
			introBackgroundPaint.setColor(Color.BLACK);
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.outro1);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			drawOutroBackground = true;
			initOutroValues = false;
			outroAnimation = true;	
		}
		
		// Expansion
		private void initExpansionIntro()
		{			
			nullAllImages();
			
			frameWidth = getWidth();
			frameHeight = getHeight();
			float width = (float) frameWidth;
			float height = (float) frameHeight;
			screenRatioX = width / 800f;
			screenRatioY = height / 480f;
			
			introPaint = new Paint();
			introPaint.setAlpha(0);		
			introBackgroundPaint = new Paint();
			introBackgroundPaint.setColor(Color.BLACK);
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.expansionintro_0);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			drawExpansionIntroBackground = true;
			initExpansionIntroValues = false;
			introExpansionAnimation = true;
		}
		
		// Expansion
		private void initExpansionOutro()
		{			
			nullAllImages();
			
			frameWidth = getWidth();
			frameHeight = getHeight();
			float width = (float) frameWidth;
			float height = (float) frameHeight;
			screenRatioX = width / 800f;
			screenRatioY = height / 480f;
			
			introPaint = new Paint();
			introPaint.setAlpha(0);		
			introBackgroundPaint = new Paint();
			introBackgroundPaint.setColor(Color.BLACK);
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.finaloutro_0);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			drawExpansionOutroBackground = true;
			initExpansionOutroValues = false;
			outroExpansionAnimation = true;
		}
	}
}
