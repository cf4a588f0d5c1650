package com.WelmeLix.VampiresFall;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import com.WelmeLix.Vampire.NetObjects.BattleData;

public class PvPGameGraphics extends SurfaceView implements SurfaceHolder.Callback  {

	private Paint playerFocusPaint;
	private Paint playerLifeNumbersPaint;
	private Paint playerInfoPaint;
	private Paint enemyInfoPaint;
	private Paint enemyLifeNumbersPaint;
	private Paint lifeDrawPaint;
	private boolean showWoundLines;
	private double elapsed;
	private float screenRatioX;
	private int tempCharWidth, tempEnemyWidth;
	private int charWidth, charHeight;
	private int enemyWidth, enemyHeight;
	private int charX1, charX2;
	private int enemyX1, enemyY1, enemyX2, enemyY2;
	private Canvas c;
	private Profile pf;
	private BattleData enemyBattleData;
	private String enemyInfo;
	private String playerInfo;
	private int frameWidth, frameHeight;


	private Paint mightPaint;
	private boolean mightAnimation;
	private boolean drawMightAnimation;
	private int mightTimer;

	private int pfLifeWidth;
	private int pfLifeX1, pfLifeY1, pfLifeX2, pfLifeY2;
	private int enemyLifeWidth;
	private int enemyLifeX1, enemyLifeY1, enemyLifeX2, enemyLifeY2;

	private String playerlifeString;
	private float playerLifeNumbersX;
	private float playerLifeNumbersY;

	private String playerFocusString;
	private float playerFocusY;

	private String enemylifeString;
	private float enemyLifeNumbersX;

	private float enemyLifeNumbersY;
	private float playerInfoX;

	private float playerInfoY;
	private float enemyInfoX;

	private float enemyInfoY;
	private boolean enemyMightAnimation;
	private boolean drawEnemyMightAnimation;

	private boolean rushBackward;
	private boolean rushBackwardOpp;
	private boolean rushBackwardBiteAnimation;
	private boolean rushBackwardBiteAnimationOpp;

	private int rushBackwardTimer;
	private int rushBackwardBiteTimer;
	private boolean drawLives;
	private CombatFloatingText behindEnemyText;
	private boolean soulHarvestAnimationOpp;
	private int soulHarvestTimer;
	private boolean drawSoulHarvestAnimationOpp;
	private int enemyCopyX1;
	private int enemyCopyY1;
	private int enemyCopyX2;
	private int enemyCopyY2;
	private int enemyCopyWidth;
	private int enemyCopyHeight;
	private boolean rotateEnemyCopy;
	private int rotateEnemyCopyAngle;

	public class GameThread extends Thread{

		/**
		 * Plays the opponent's soul harvest in five timed steps and then ends the enemy attack.
		 * soulHarvestTimer is an int, so each "+= elapsed" drops the fraction of that frame's
		 * elapsed time. A timer value of exactly 500, 1000, 1300, 1800 or 2100 matches no step, so
		 * that frame moves nothing.
		 */
		private void soulHarvestAnimationOpp(){

			// A timer below 1 marks the first frame, because the final step resets it to 0. Here
			// the copy starts on top of the enemy.
			if(soulHarvestTimer < 1){
				setUnlockButtonsSimple(false);
				behindEnemyText.setCombatText("Damage bonus");
				enemyCopyX1 = enemyX1;
				enemyCopyWidth = enemyWidth;
				enemyCopyY2 = enemyY2;
				enemyCopyHeight = enemyHeight;
				enemyCopyX2 = enemyX2;
				enemyCopyY1 = enemyY1;

				rotateEnemyCopy = false;
				rotateEnemyCopyAngle = 0;

				setEnemyPose(3);
				drawSoulHarvestAnimationOpp = true;
			}

			soulHarvestTimer += elapsed;
			//First step
			if(soulHarvestTimer < 500){
				// Adding 0.5 before the implicit int cast rounds each frame's pixel step instead
				// of truncating it.
				enemyCopyX1 += -0.3d*screenRatioX * elapsed+0.5d;
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
			}
			//Second step
			if(soulHarvestTimer > 500 && soulHarvestTimer < 1000){
				enemyCopyX1 += 0.2d*screenRatioX * elapsed+0.5d;
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
			}
			//Third step
			if(soulHarvestTimer > 1000 && soulHarvestTimer < 1300){
				enemyX1 += 0.4d*screenRatioX * elapsed+0.5d;
				enemyX2 = enemyX1 + enemyWidth;

				enemyCopyX1 += -0.5d*screenRatioX * elapsed+0.5d;
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
			}

			//Fourth step
			if(soulHarvestTimer > 1300 && soulHarvestTimer < 1800){
				enemyCopyX1 += -0.7d*screenRatioX * elapsed + 0.5d;
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;

				rotateEnemyCopy = true;
				// The angle grows linearly from 0 at 1300 to -900 at 1800. For example, a timer of
				// 1550 gives -450.
				rotateEnemyCopyAngle = (int)(-900*((soulHarvestTimer-1300)/500d));

			}

			//Fifth step
			if(soulHarvestTimer > 1800 && soulHarvestTimer < 2100){
				drawSoulHarvestAnimationOpp = false;

				enemyX1 += -0.4d*screenRatioX * elapsed + 0.5d;
				enemyX2 = enemyX1 + enemyWidth;
			}

			if(soulHarvestTimer > 2100){
				// The enemy is snapped back against the right frame edge so that rounding drift
				// from the per-frame steps is discarded.
				enemyX2 = frameWidth;
				enemyX1 = enemyX2 - enemyWidth;
				setEnemyPose(1);
				soulHarvestAnimationOpp = false;
				soulHarvestTimer = 0;
				behindEnemyText.startDrawing(Color.RED);
				enemyAttackFinished();
			}
		}

		/**
		 * This timer is shared with rushBackwardAnimationOpp, so only one of the two should run at
		 * a time.
		 */
		private void rushBackwardAnimation() {

			rushBackwardTimer += elapsed;

			charX1 += -1d*screenRatioX * elapsed + 0.5d;
			charX2 = charX1 + charWidth;

			if(rushBackwardTimer > 400){
				rushBackward = false;
				rushBackwardTimer = 0;
				showWoundLines = false;
				// The character is snapped to the left edge after 400, whatever distance was
				// actually covered.
				charX1 = 0;
				charX2 = charX1 + charWidth;
				playerAttackFinished();
			}
		}

		private void rushBackwardAnimationOpp() {
			rushBackwardTimer += elapsed;

			enemyX1 += 1d*screenRatioX * elapsed + 0.5d;
			enemyX2 = enemyX1 + enemyWidth;

			if(rushBackwardTimer > 400){
				rushBackwardOpp = false;
				rushBackwardTimer = 0;
				showWoundLines = false;
				enemyX2 = frameWidth;
				enemyX1 = enemyX2 - enemyWidth;
				enemyAttackFinished();
			}
		}

		private void rushBackwardBiteAnimation(){

			rushBackwardBiteTimer += elapsed;

			charX1 += -1.2d*screenRatioX * elapsed + 0.5d;
			charX2 = charX1 + charWidth;

			// Shrink the character towards the left edge
			if(rushBackwardBiteTimer > 300 && rushBackwardBiteTimer < 800){
				charX1 = 0;

				// The width shrinks linearly from tempCharWidth at 300 to 0 at 800. At 550 it is
				// half of tempCharWidth.
				charWidth = (int) (tempCharWidth*(1-(rushBackwardBiteTimer-300)/500d)+0.5d);

				charX2 = charX1 + charWidth;

			}

			// Grow back in the third pose
			if(rushBackwardBiteTimer > 800 && rushBackwardTimer < 1300){
				setCharacterPose(3);

				charX1 = 0;
				charWidth = (int) (tempCharWidth*((rushBackwardBiteTimer-800d)/500d)+0.5d);
				charX2 = charX1 + charWidth;

			}

			if(rushBackwardBiteTimer > 1300){
				rushBackwardBiteAnimation = false;
				rushBackwardBiteTimer = 0;

				setCharacterPose(1);
				charX1 = 0;
				// The width is reset from frameHeight rather than tempCharWidth. For example, a
				// frameHeight of 480 gives 320.
				charWidth = (int) (frameHeight/1.5d + 0.5d);
				charX2 = charX1 + charWidth;

				playerAttackFinished();
			}

		}

		private void rushBackwardBiteAnimationOpp(){

			rushBackwardBiteTimer += elapsed;

			enemyX1 += 1.2d*screenRatioX * elapsed + 0.5d;
			enemyX2 = enemyX1 + enemyWidth;

			// This mirrors the player version but is anchored at frameWidth, so the enemy shrinks
			// toward the right edge.
			if(rushBackwardBiteTimer > 300 && rushBackwardBiteTimer < 800){
				enemyX2 = frameWidth;
				enemyWidth = (int) (tempEnemyWidth*(1-(rushBackwardBiteTimer-300)/500d)+0.5d);
				enemyX1 = enemyX2 - enemyWidth;
			}

			if(rushBackwardBiteTimer > 800 && rushBackwardTimer < 1300){
				setEnemyPose(3);
				enemyX2 = frameWidth;
				enemyWidth = (int) (tempEnemyWidth*((rushBackwardBiteTimer-800d)/500d)+0.5d);
				enemyX1 = enemyX2 - enemyWidth;

			}
			if(rushBackwardBiteTimer > 1300){
				rushBackwardBiteAnimationOpp = false;
				rushBackwardBiteTimer = 0;
				setEnemyPose(1);
				// The enemy is restored to the player's character size.
				enemyWidth = charWidth;
				enemyX2 = frameWidth;
				enemyX1 = enemyX2 - enemyWidth;
				enemyHeight = charHeight;
				enemyAttackFinished();
			}

		}

		/**
		 * This fades the text in over 0..500 and holds it until 1500. mightTimer is shared with
		 * enemyMightAnimation.
		 */
		private void mightAnimation(){
			if(mightTimer < 1){
				mightPaint.setAlpha(0);
				mightPaint.setTextSize(1);
				drawMightAnimation = true;
			}

			mightTimer += elapsed;

			if(mightTimer < 500){
				// The size is 10% of frameHeight. For example, with a frameHeight of 800 and a
				// timer of 250, the size is 80 * 0.5 = 40 and the alpha is 127.
				int maxSize = (int) ((double)frameHeight*0.1d);
				mightPaint.setAlpha((int)(255d * (mightTimer/500d)));
				mightPaint.setTextSize((float) ((maxSize * (mightTimer/500d))));
			}

			if(mightTimer < 1500 && mightTimer > 500){
				mightPaint.setAlpha(255);
				mightPaint.setTextSize((float) ((double)frameHeight*0.1d));
			}

			if(mightTimer > 1500){
				drawMightAnimation = false;
				mightAnimation = false;
				mightTimer = 0;
				// Only the player's version reports completion. enemyMightAnimation just clears
				// its flags.
				setMightAnimationComplete(true);
			}
		}

		private void enemyMightAnimation(){
			if(mightTimer < 1){
				mightPaint.setAlpha(0);
				mightPaint.setTextSize(1);
				drawEnemyMightAnimation = true;
			}

			mightTimer += elapsed;

			if(mightTimer < 500){
				int maxSize = (int) ((double)frameHeight*0.1d);
				mightPaint.setAlpha((int)(255d * (mightTimer/500d)));
				mightPaint.setTextSize((float) ((maxSize * (mightTimer/500d))));
			}

			if(mightTimer < 1500 && mightTimer > 500){
				mightPaint.setAlpha(255);
				mightPaint.setTextSize((float) ((double)frameHeight*0.1d));
			}

			if(mightTimer > 1500){
				drawEnemyMightAnimation = false;
				enemyMightAnimation = false;
				mightTimer = 0;
			}
		}

		private void drawLives(){
			// The player bar grows rightward from pfLifeX1, while the enemy bar is anchored at
			// enemyLifeX2 and grows leftward.
			pfLifeX2 = pfLifeX1 + pfLifeWidth;
			enemyLifeX1 = enemyLifeX2 - enemyLifeWidth;

			lifeDrawPaint.setColor(Color.RED);
			c.drawRect(pfLifeX1, pfLifeY1, pfLifeX2, pfLifeY2, lifeDrawPaint);
			c.drawRect(enemyLifeX1, enemyLifeY1, enemyLifeX2, enemyLifeY2, lifeDrawPaint);
		}

		private void drawLivesInNumbersAndInfo(){
			c.drawText(playerlifeString, playerLifeNumbersX , playerLifeNumbersY, playerLifeNumbersPaint);
			c.drawText(playerInfo, playerInfoX, playerInfoY, playerInfoPaint);
			c.drawText(enemylifeString, enemyLifeNumbersX , enemyLifeNumbersY, enemyLifeNumbersPaint);
			c.drawText(enemyInfo, enemyInfoX, enemyInfoY, enemyInfoPaint);
			// The focus value shares the life number's x position and differs only in its y
			// position.
			c.drawText(playerFocusString, playerLifeNumbersX , playerFocusY, playerFocusPaint);
		}

		private void setPlayerLifeString(){
			playerlifeString = Integer.toString(pf.getCharacter().getHealth());
		}

		private void setPlayerFocusString(){
			playerFocusString = Integer.toString(pf.getCharacter().getFocusPoints());
		}

		private void setEnemyLifeString(){
			enemylifeString = Integer.toString(enemyBattleData.getHealth());
		}
	}
}
