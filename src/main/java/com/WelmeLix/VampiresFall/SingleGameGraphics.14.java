package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import com.WelmeLix.Vampire.Graphics.Fireball;

import java.text.DecimalFormat;

/**
 * A SurfaceView that draws the single game fight, with timer-driven skill animations.
 */
public class SingleGameGraphics extends SurfaceView implements SurfaceHolder.Callback {
	private CombatFloatingText behindEnemyText;
	private CombatFloatingText behindPlayerText;
	private boolean bloodBurnAnimation;
	private Drawable bloodBurnExplosion;
	private Drawable bloodBurnFireball;
	private int bloodBurnFireballHeight;
	private int bloodBurnFireballStartHeight;
	private int bloodBurnFireballStartWidth;
	private int bloodBurnFireballWidth;
	private int bloodBurnFireballX1;
	private int bloodBurnFireballX2;
	private int bloodBurnFireballY1;
	private int bloodBurnFireballY2;
	private int bloodBurnTimer;
	private int charHeight;
	private int charWidth;
	private int charX1;
	private int charX2;
	private int charY1;
	private int delirium1X1;
	private int delirium1X2;
	private int delirium2X1;
	private int delirium2X2;
	private boolean deliriumAnimation;
	private int deliriumTimer;
	private DecimalFormat df;
	private boolean dragToHellAnimation;
	private int dragToHellTimer;
	private boolean drawBloodBurnExplosion;
	private boolean drawBloodBurnFireballBack;
	private boolean drawBloodBurnFireballCast;
	private boolean drawBloodBurnFireballFront;
	private boolean drawDelirium1_Attack;
	private boolean drawDelirium1_Normal;
	private boolean drawDelirium1_Spell;
	private boolean drawDelirium2_Attack;
	private boolean drawDelirium2_Normal;
	private boolean drawDelirium2_Spell;
	private boolean drawDeliriumAnimation1;
	private boolean drawDeliriumAnimation2;
	private boolean drawDeliriumAnimation3;
	private boolean drawForestBackground;
	private boolean drawLives;
	private boolean drawLivesNumbersAndInfo;
	private double elapsed;
	private Enemy enemy;
	private boolean fillBackgroundBlack;
	private Fireball fireball;
	private int frameHeight;
	private int frameWidth;
	private boolean hasChangedBackground;
	private Bitmap mBackgroundImage;
	private Context mContext;
	private Profile pf;
	private Paint reaperPaint;
	private boolean rushBackward;
	private float screenRatioX;
	private int tiltAmount;
	private boolean tiltChar;
	private boolean tiltDelirium1;
	private boolean tiltDelirium2;
	private boolean updateEnemyLife;

	public class GameThread extends Thread {

		// Timed delirium skill animation: two clones rush the enemy, then the character
		private void deliriumAnimation() {
			boolean hasEnoughFocus = true;
			// The setup runs only while the timer is below 1, which is the first frame after the
			// reset to 0 at the end.
			if (deliriumTimer < 1) {
				if (pf.getCharacter().reduceFocusPoints(
						pf.getCharacter().getSh().getSkillAtIndex(7).getSkillCost())) {
					setFightButtons(false);
					int[] s = pf.getCharacter().doDelirium();
					int rDMG = enemy.getHit(s[0]);
					behindEnemyText.setCombatText(rDMG + " dmg");
					// s[1] == 1 means the skill was free, so the focus cost is refunded
					if (s[1] == 1) {
						pf.getCharacter().setFocusPoints(pf.getCharacter().getFocusPoints()
								+ pf.getCharacter().getSh().getSkillAtIndex(7).getSkillCost());
						behindPlayerText.setCombatText("No FP Cost!");
						behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
					}
					setPlayerFocusString();
				} else {
					// Jump past the end of the animation so it finishes at once
					deliriumTimer = 10000;
					hasEnoughFocus = false;
					setFightButtons(true);
					behindPlayerText.setCombatText("Not enough Focus Points!");
					behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlered));
				}
			}
			// Each window below is chosen by the timer after this step. The failure branch sets
			// 10000, so the end block runs in this same call, while the local hasEnoughFocus is
			// still false.
			deliriumTimer = (int) (deliriumTimer + elapsed);
			if (deliriumTimer < 100) {
				setCharacterPose(3);
				vibrate(10);
			}
			// Windows use strict bounds, so a timer landing exactly on a bound runs none of them.
			if (deliriumTimer > 100 && deliriumTimer < 600) {
				drawDelirium1_Spell = true;
				drawDelirium2_Spell = true;
				// Clone 1 drifts left and clone 2 right. Adding 0.5 before the int cast rounds the
				// new position. With screenRatioX 1 and elapsed 16, the step is -3.2, so 100
				// becomes 97.
				delirium1X1 = (int) (delirium1X1 + -0.4 * screenRatioX * (elapsed / 2.0) + 0.5);
				delirium1X2 = delirium1X1 + charWidth;
				delirium2X1 = (int) (delirium2X1 + 0.4 * screenRatioX * (elapsed / 2.0) + 0.5);
				delirium2X2 = delirium2X1 + charWidth;
			}
			if (deliriumTimer > 600 && deliriumTimer < 900) {}
			if (deliriumTimer > 900 && deliriumTimer < 1250) {
				drawDelirium2_Normal = true;
				drawDelirium2_Attack = false;
				drawDelirium2_Spell = false;
				tiltDelirium2 = true;
				tiltAmount = 30;
				delirium2X1 = (int) (delirium2X1 + 1.4 * screenRatioX * (elapsed / 2.0) + 0.5);
				delirium2X2 = delirium2X1 + charWidth;
			}
			// This overlaps the end of the window above and runs after it. In 1170-1250 the clone
			// moves twice per frame, and the attack pose replaces the normal one.
			if (deliriumTimer > 1170 && deliriumTimer < 1250) {
				tiltDelirium2 = false;
				vibrate(10);
				drawDelirium2_Normal = false;
				drawDelirium2_Attack = true;
				drawDelirium2_Spell = false;
				delirium2X1 = (int) (delirium2X1 + 1.4 * screenRatioX * (elapsed / 2.0) + 0.5);
				delirium2X2 = delirium2X1 + charWidth;
				drawDeliriumAnimation1 = true;
			}
			if (deliriumTimer > 1250 && deliriumTimer < 1350) {
				drawDelirium2_Attack = false;
			}
			if (deliriumTimer > 1250 && deliriumTimer < 1800) {
				drawDelirium1_Normal = true;
				drawDelirium1_Attack = false;
				drawDelirium1_Spell = false;
				tiltDelirium1 = true;
				tiltAmount = 30;
				delirium1X1 = (int) (delirium1X1 + 1.4 * screenRatioX * (elapsed / 2.0) + 0.5);
				delirium1X2 = delirium1X1 + charWidth;
			}
			// This overlaps the end of the 1250-1800 window, so the clone moves twice per frame
			// and ends in the attack pose.
			if (deliriumTimer > 1620 && deliriumTimer < 1800) {
				tiltDelirium1 = false;
				drawDelirium1_Normal = false;
				drawDelirium1_Attack = true;
				drawDelirium1_Spell = false;
				vibrate(10);
				delirium1X1 = (int) (delirium1X1 + 1.4 * screenRatioX * (elapsed / 2.0) + 0.5);
				delirium1X2 = delirium1X1 + charWidth;
				drawDeliriumAnimation2 = true;
			}
			if (deliriumTimer > 1800 && deliriumTimer < 1900) {
				drawDelirium1_Attack = false;
			}
			if (deliriumTimer > 1700 && deliriumTimer < 2100) {
				setCharacterPose(1);
				tiltChar = true;
				tiltAmount = 30;
				charX1 = (int) (charX1 + 1.4 * screenRatioX * (elapsed / 2.0) + 0.5);
				charX2 = charX1 + charWidth;
			}
			// This runs after the 1700-2100 block in the same frame, so pose 2 replaces pose 1 and
			// the character moves twice.
			if (deliriumTimer > 2000 && deliriumTimer < 2100) {
				setCharacterPose(2);
				charX1 = (int) (charX1 + 1.4 * screenRatioX * (elapsed / 2.0) + 0.5);
				charX2 = charX1 + charWidth;
				vibrate(10);
				drawDeliriumAnimation3 = true;
			}
			if (deliriumTimer > 2100 && deliriumTimer < 2350) {
				tiltChar = false;
				vibrate(10);
				setCharacterPose(2);
				// The character snaps back to a fixed place. With frameWidth 1000 this is 476.
				charX1 = (int) (frameWidth / 2.1);
				charX2 = charX1 + charWidth;
				updateEnemyLife(250.0);
			}
			if (deliriumTimer > 2350) {
				deliriumAnimation = false;
				deliriumTimer = 0;
				drawDeliriumAnimation1 = false;
				drawDeliriumAnimation2 = false;
				drawDeliriumAnimation3 = false;
				delirium1X1 = 0;
				delirium1X2 = delirium1X1 + charWidth;
				delirium2X1 = 0;
				delirium2X2 = delirium2X1 + charWidth;
				setCharacterPose(1);
				// Only a cast that spent focus starts the rush back and shows the damage text.
				if (hasEnoughFocus) {
					rushBackward = true;
					behindEnemyText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				}
				resetLifeTimers();
				setUpdateLifeState(true);
			}
		}

		// Timed drag to hell skill animation: the background turns to the hell image and the reaper fades in
		private void dragToHellAnimation() {
			boolean isInEffect = false;
			if (dragToHellTimer < 1) {
				hasChangedBackground = false;
				if (pf.getCharacter().isHellOnEarthEffect()) {
					// Jump past the end of the animation so it finishes at once
					dragToHellTimer = 10000;
					setFightButtons(true);
					behindPlayerText.setCombatText("Already in effect!");
					behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
					isInEffect = true;
				} else {
					setFightButtons(false);
					pf.getCharacter().doDragToHell();
				}
			}
			dragToHellTimer = (int) (dragToHellTimer + elapsed);
			if (dragToHellTimer < 800) {
				setCharacterPose(3);
				vibrate(10);
			}
			if (dragToHellTimer > 800 && dragToHellTimer < 1000) {
				drawLives = false;
				drawLivesNumbersAndInfo = false;
				drawForestBackground = false;
				fillBackgroundBlack = true;
				// The flag, cleared on the first frame, makes the hell image decode and scale once
				// per cast rather than every frame.
				if (!hasChangedBackground) {
					hasChangedBackground = true;
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(),
							R.drawable.animation_dragtohell);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
				}
			}
			if (dragToHellTimer > 1000 && dragToHellTimer < 2000) {
				drawLives = true;
				drawLivesNumbersAndInfo = true;
				drawForestBackground = true;
				// The reaper fades from 0 to 200 alpha over 1000-2000. At 1500 it is 100.
				reaperPaint.setAlpha((int) (200.0 * ((dragToHellTimer - 1000) / 1000.0)));
			}
			if (dragToHellTimer > 2000) {
				fillBackgroundBlack = false;
				dragToHellTimer = 0;
				dragToHellAnimation = false;
				// Restores full opacity for drawing after the animation.
				reaperPaint.setAlpha(255);
				setCharacterPose(1);
				// The buff text appears only when the cast was applied, not when it was already in
				// effect.
				if (!isInEffect) {
					behindPlayerText.setCombatText("+"
							+ df.format(pf.getCharacter().getSh().getSkillAtIndex(9).getDragToHellBuff(0) * 100.0)
							+ " All stats");
					behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				}
				setFightButtons(true);
			}
		}

		// Timed blood burn skill animation: a fireball grows above the character, is thrown and explodes
		private void bloodBurnAnimation() {
			// Unlike delirium, this cast has no focus check, and the damage is dealt on the first
			// frame.
			if (bloodBurnTimer < 1) {
				drawBloodBurnFireballBack = true;
				setFightButtons(false);
				int a = pf.getCharacter().doBloodBurn();
				int rDMG = enemy.getHit(a);
				behindEnemyText.setCombatText(rDMG + " dmg");
				drawBloodBurnFireballCast = true;
				fireball.setOffset(1400);
				fireball.startDrawing();
				bloodBurnFireball.setAlpha(60);
				setCharacterPose(3);
			}
			bloodBurnTimer = (int) (bloodBurnTimer + elapsed);
			if (bloodBurnTimer < 200) {
				// The fireball grows upward from its fixed bottom edge Y2 over the first 200. With
				// start height 100 at 50 it is 25 high.
				bloodBurnFireballHeight = (int) (bloodBurnFireballStartHeight * (bloodBurnTimer / 200.0));
				bloodBurnFireballY1 = bloodBurnFireballY2 - bloodBurnFireballHeight;
			}
			if (bloodBurnTimer > 700 && bloodBurnTimer < 900) {
				// The width shrinks from full to 0 over 700-900, so at 800 it is half. X2 is held
				// at 44% of the character's width or beyond, so the ball never closes up entirely.
				bloodBurnFireballWidth = (int) (bloodBurnFireballStartWidth * (1.0 - (bloodBurnTimer - 700) / 200.0));
				bloodBurnFireballX2 = bloodBurnFireballX1 + bloodBurnFireballWidth;
				if (bloodBurnFireballX2 < charX1 + charWidth * 0.44) {
					bloodBurnFireballX2 = (int) (charX1 + charWidth * 0.44);
				}
			}
			if (bloodBurnTimer > 900 && bloodBurnTimer < 1400) {
				drawBloodBurnFireballBack = false;
				drawBloodBurnFireballFront = true;
				// Alpha rises from 60 to 190 over 900-1400. At 1150 it is 125.
				bloodBurnFireball.setAlpha((int) (60.0 + 130.0 * ((bloodBurnTimer - 900) / 500.0)));
			}
			if (bloodBurnTimer > 1400 && bloodBurnTimer < 1800) {
				bloodBurnFireball.setAlpha(190);
				setCharacterPose(2);
				drawBloodBurnFireballFront = false;
			}
			if (bloodBurnTimer > 1800 && bloodBurnTimer < 2050) {
				setCharacterPose(1);
				drawBloodBurnExplosion = true;
				// The explosion fades from 255 to 0 over 1800-2050. At 1925 it is 127.
				// updateEnemyLife is called on every frame of this window.
				bloodBurnExplosion.setAlpha((int) (255.0 * (1.0 - (bloodBurnTimer - 1800) / 250.0)));
				vibrate(10);
				updateEnemyLife(250.0);
			}
			if (bloodBurnTimer > 2050) {
				setCharacterPose(1);
				drawBloodBurnExplosion = false;
				drawBloodBurnFireballFront = false;
				drawBloodBurnFireballCast = false;
				// Put the fireball back at its start place above the character
				bloodBurnFireballX1 = (int) (charX1 + charWidth * 0.2);
				bloodBurnFireballX2 = (int) (charX1 + charWidth * 0.8);
				bloodBurnFireballY1 = (int) (charY1 + charHeight * 0.036);
				bloodBurnFireballY2 = (int) (charY1 + charHeight * 0.343);
				bloodBurnFireballWidth = bloodBurnFireballX2 - bloodBurnFireballX1;
				bloodBurnAnimation = false;
				bloodBurnTimer = 0;
				resetLifeTimers();
				behindEnemyText.startDrawing(mContext.getResources().getColor(R.color.battlered));
				setUpdateLifeState(true);
				setFightButtons(true);
			}
		}
	}
}
