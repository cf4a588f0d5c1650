package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class SingleGameGraphics extends SurfaceView implements SurfaceHolder.Callback {

	private Context mContext;

	// Screen params
	private float screenRatioX;
	private float screenRatioY;
	private Bitmap mBackgroundImage;
	private Drawable cloud1, miniCharacter, arrow;
	private int frameWidth, frameHeight;
	private int elapsedFrames;
	private int cloud1Width, cloud1Height; 
	private Rect miniPos, arrowPos, arrowBottomPos;
	private boolean updateArrowPhysics, initCity5Values;
	private int lastMiniPosition, arrowWidth;
	private double elapsed = 0;
	private int leftTime = 0;
	private double frameCount = 0;
	private boolean outroExpansionAnimation, inExpansionIntro, inExpansionOutro, introExpansionAnimation;
	private Canvas c;
	private boolean drawIntroBackground, strikeAnimation, rushBackward, enemyAttack1Animation, enemyAttack2Animation,
	enemyDubbelAttackAnimation, enemySpellAnimation, enemyDebuffAnimation, enemyHealAnimation, enemyReturnAnimation,
	interceptAnimation, biteAnimation, rushBackwardBiteAnimation, woundAnimation, deathsAdvocateAnimation,
	dragToHellAnimation, deliriumAnimation, feastAnimation, introAnimation, victoryAnimation, initIntroValues,
	invisibleStrikeAnimation, devilsPactAnimation, mindHarvestAnimation, goldChargeAnimation, xpChargeAnimation,
	bloodBurnAnimation, daemonicusAnimation, soulHarvestAnimation, mightAnimation;
	private int strikeTimer, introLaps;
	private Paint introPaint;
	private Profile pf;
	private int cityBackgroundID, questBackgroundId;
	private boolean inCity, inVictory, inStore, inTavern, inMansion, inForest, inCity2, inCity3, inCity4, inCity5, inIntro, outroAnimation, inOutro,
	inTravelC1toC2, inChurch, initChurchValues;


	public class GameThread extends Thread {
		private long mLastTime;

		private void initCity5() {
			nullAllImages();
			frameWidth = getWidth();
			frameHeight = getHeight();

			float screenWidth = (float) frameWidth;
			float screenHeight = (float) frameHeight;

			// Layout coordinates are written for an 800x480 reference screen and scaled per axis.
			// On a 1600x960 screen both ratios are 2, so position 65 gets left 170 and bottom 520.
			screenRatioX = screenWidth / 800f;
			screenRatioY = screenHeight / 480f;

			cloud1Width = frameWidth / 10;
			cloud1Height = frameHeight / 10;
			elapsedFrames = 0;
			leftTime = 0;
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), cityBackgroundID);
			// createScaledBitmap throws on a zero width or height, so this must run only after the
			// view has been laid out.
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			cloud1 = mContext.getResources().getDrawable(R.drawable.moln1);
			miniCharacter = mContext.getResources().getDrawable(R.drawable.mini_character);
			arrow = mContext.getResources().getDrawable(R.drawable.arrow_minicharacter);
			// The icon is square and sized from the screen height only. At a height of 480 it is
			// 36 px (480*0.0766 = 36.77, truncated).
			int miniWidth = (int)(frameHeight*0.0766);
			arrowWidth = (int)(frameHeight*0.175);

			//Place the character icon at its last map position
			if(lastMiniPosition == 65) {
				int left = (int)(85*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(260*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}else if(lastMiniPosition == 64) {
				int left = (int)(85*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(142*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}else if(lastMiniPosition == 62) {
				int left = (int)(258*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(315*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}else if(lastMiniPosition == 61) {
				int left = (int)(471*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(200*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}else if(lastMiniPosition == 60) {
				int left = (int)(593*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(382*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}else if(lastMiniPosition == 54) {
				int left = (int)(27*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(382*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}else if(lastMiniPosition == 59) {
				int left = (int)(142*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(228*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}else if(lastMiniPosition == 55) {
				int left = (int)(289*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(337*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}else if(lastMiniPosition == 58) {
				int left = (int)(477*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(368*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}else if(lastMiniPosition == 63) {
				int left = (int)(500*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(201*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}else{
				int left = (int)(380*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(245*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}

			miniCharacter.setBounds(miniPos);
			// The arrow is centred over the icon, with its bottom edge half an arrow width above
			// the icon's top.
			int center = (int) (miniPos.left + (miniWidth / 2.0));
			int left = (int) (center - (arrowWidth / 2.0));
			int right = (left + arrowWidth);
			int bottom = (int) (miniPos.top - (arrowWidth / 2.0));
			int top = (bottom - arrowWidth);
			arrowPos = new Rect(left, top, right, bottom);
			// arrowBottomPos is a separate Rect with the same start values, so moving arrowPos
			// does not change this resting position.
			arrowBottomPos = new Rect(left, top, right, bottom);
			updateArrowPhysics = true;
			// Clearing the flag keeps this setup from running again on every frame.
			initCity5Values = false;
			System.gc();
		}

		private void updatePhysics() {
			long now = System.currentTimeMillis();
			// If the clock goes backwards the frame is skipped and mLastTime is not updated. On
			// the first call mLastTime is 0, so elapsed is the full epoch time and the memory info
			// update fires at once.
			if (mLastTime <= now) {

				elapsed = now - mLastTime;
				leftTime += elapsed;
				frameCount += 1;
				// updateMemoryInfo runs about once a second of accumulated frame time.
				if(leftTime>1000){
					updateMemoryInfo();
					leftTime = 0;
				}

				// The scene branches are exclusive and checked in this order, so the first scene
				// flag that is set wins.
				if(inCity || inCity2 || inCity3 || inCity4 || inCity5){

					calculateCloudMovement();
					if(updateArrowPhysics){
						calculateArrowMovement();
					}

				}else if(inVictory){

					if(victoryAnimation){
						victoryAnimation();
					}

				}else if(inStore || inTavern || inMansion){

				}else if(inIntro){
					if(introAnimation){
						introAnimation();
					}

				}else if(inOutro){
					if(outroAnimation){
						outroAnimation();
					}
				}else if(inExpansionIntro){
					if(introExpansionAnimation){
						introExpansionAnimation();
					}
				}else if(inExpansionOutro){
					if(outroExpansionAnimation){
						outroExpansionAnimation();
					}
				}else if(inTravelC1toC2){
					if(updateArrowPhysics){
						calculateArrowMovement();
					}
				}else if(inForest){

					// In the forest, several animations may advance in the same frame. Attack 1
					// takes precedence over attack 2.
					if(strikeAnimation){
						strikeAnimation();
					}
					if(rushBackward){
						rushBackwardAnimation();
					}
					if(enemyAttack1Animation){
						enemyAttackAnimation(1);
					}else if(enemyAttack2Animation){
						enemyAttackAnimation(2);
					}
					if(enemyDubbelAttackAnimation){
						enemyDubbelAttackAnimation();
					}
					if(enemySpellAnimation){
						enemySpellAnimation();
					}
					if(enemyDebuffAnimation){
						enemyDebuffAnimation();
					}
					if(enemyHealAnimation){
						enemyHealAnimation();
					}
					if(enemyReturnAnimation){
						enemyReturnAnimation();
					}
					if(interceptAnimation){
						interceptAnimation();
					}
					if(biteAnimation){
						biteAnimation();
					}
					if(rushBackwardBiteAnimation){
						rushBackwardBiteAnimation();
					}
					if(woundAnimation){
						woundAnimation();
					}
					if(deathsAdvocateAnimation){
						deathsAdvocateAnimation();
					}
					if(dragToHellAnimation){
						dragToHellAnimation();
					}
					if(deliriumAnimation){
						deliriumAnimation();
					}
					if(invisibleStrikeAnimation){
						invisibleStrikeAnimation();
					}
					if(devilsPactAnimation){
						devilsPactAnimation();
					}
					if(mindHarvestAnimation){
						mindHarvestAnimation();
					}
					if(goldChargeAnimation){
						chargeAnimation(2);
					}
					if(xpChargeAnimation){
						chargeAnimation(1);
					}
					if(bloodBurnAnimation){
						bloodBurnAnimation();
					}
					if(feastAnimation){
						feastAnimation();
					}
					if(daemonicusAnimation){
						daemonicusAnimation();
					}
					if(soulHarvestAnimation){
						soulHarvestAnimation();
					}
					if(mightAnimation){
						mightAnimation();
					}

				}
				mLastTime = now;

			}
		}
		
		/**
		 * Each intro lap lasts 15 s. The image fades in over 0–5 s, holds at full alpha, then
		 * fades out over 10–15 s.
		 */
		private void introAnimation(){

			// strikeTimer is below 1 only at the start of a lap, after a reset to 0.
			if(strikeTimer < 1){
				drawIntroBackground = true;
			}

			strikeTimer+=elapsed;

			if(strikeTimer<5000){//alpha 255 at 5 sec
				// For example, at 2500 ms the alpha is 127.
				introPaint.setAlpha((int) ((strikeTimer/5000d)*255d));
			}
			// At exactly 5000 or 10000 ms no branch matches, so the previous alpha is kept.
			if ((strikeTimer < 10000) && (strikeTimer > 5000)){//10sec
				introPaint.setAlpha(255);
			}

			if((strikeTimer > 10000)&&(strikeTimer < 15000)){//alpha 0 at 15 sec (10 sec)
				introPaint.setAlpha((int) ((1-((strikeTimer-10000)/5000d))*255d));
			}

			if(strikeTimer > 15000){

				// Vi fixa bakgrunder osv
				introLaps ++;
				Paint paint = new Paint();
				paint.setColor(Color.BLACK);
				// The canvas is painted black before the next background is loaded.
				for (int i=0; i<5; i++){
					c.drawPaint(paint);
				}
				drawIntroBackground = false;

				introPaint.setAlpha(0);
				strikeTimer = 0;
				//Here we load new backgrounds eller nått
				if (introLaps == 1){
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.intro_part2);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
				}
				else if (introLaps == 2){
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.intro_part3);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
				}
				else if(introLaps == 3){
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.intro_part4);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
				}
				else if(introLaps == 4){
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.intro_part6);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
				}
				else {
					// This ends the intro and hands over to the church scene. initChurchValues
					// makes the church setup run, and introLaps is reset so the intro could start
					// from the first lap again.
					questBackgroundId = R.drawable.city1_church;
					strikeTimer = 0;
					introAnimation = false;		
					inIntro = false;
					
					initIntroValues = false;
					initChurchValues = true;
					drawIntroBackground = false;
					inChurch = true;
					pf.setHasDoneIntro(true);
					MusicManager.stopMusic();
					introLaps = 0;
				}
			}//End of if strikeTime > 15000

		}//End of introAnimation


	}// End of tgame loop

}// End of class
