package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import com.WelmeLix.Vampire.Graphics.MindFragment;

import java.text.DecimalFormat;

public class SingleGameGraphics extends SurfaceView implements
SurfaceHolder.Callback {

	private Profile pf;
	private Enemy enemy;

	private Context mContext;
	private double elapsed;
	private float screenRatioX;

	private Paint reaperPaint;

	private int frameWidth;
	private int frameHeight;

	private Bitmap mBackgroundImage;
	private boolean hasChangedBackground;

	private DecimalFormat df;

	private Drawable feastHeart,feastBigBlood;
	private Drawable xpChargeBottomLeft, xpChargeBottomRight, goldChargeBottomLeft, goldChargeBottomRight;
	private Drawable daemonicusMonsterAttack, daemonicusMonsterNormal, daemonicusPortal;
		
	private MindFragment[] bloodFragments;

	private CombatFloatingText behindPlayerText, behindEnemyText;
	private int tiltAmount;

	private int charY1;
	private int charWidth, charHeight;
	private int cWeaponX1, cWeaponX2, cWeaponY1, cWeaponY2;
	private int daemonicusMonsterX1, daemonicusMonsterX2, daemonicusMonsterWidth;
	private int cWeaponAlt;

	private boolean drawFeastAnimation;
	private boolean drawDaemonicusAnimation;

	private boolean updateEnemyLife;

	private boolean drawCharacterWeapon;
	private boolean drawForestBackground;
	private boolean drawAnyForestBackground;
	private boolean tiltCharacterWeapon;
	private boolean fillBackgroundBlack;
	private boolean drawDaemonicusBlood;
	
	private boolean drawLives;
	private boolean drawLivesNumbersAndInfo;
	
	private int feastTimer;
	private boolean feastAnimation;
	
	private boolean goldChargeAnimation;
	private int chargeBottomLeftX1,chargeBottomLeftX2, chargeBottomRightX1, chargeBottomRightX2;
	private boolean drawXPChargeTop,drawXPChargeBottom, drawGoldChargeTop,drawGoldChargeBottom;

	private boolean xpChargeAnimation;
	private int chargeBottomUnderC;
	private int chargeTimer;
	
	private boolean daemonicusAnimation;
	private int daemonicusTimer;
	
	private int deathsAdvocateTimer;
	private boolean deathsAdvocateAnimation;

	/**
	 * Each animation adds elapsed to its own timer per call. A timer below 1 marks the first call,
	 * where the spell's effect is applied once. Windows use strict bounds, so a frame landing
	 * exactly on a boundary matches neither side. The last window resets the timer to 0, which
	 * arms the first-call branch for the next cast.
	 */
	public class GameThread extends Thread {

		private void chargeAnimation(int spell) {
			double multiplier;
			
			if (chargeTimer < 1) {
				if (spell == 1) {
					multiplier = pf.getCharacter().doXPCharge();
					enemy.setXpMultiplier(multiplier);
				} else {
					multiplier = pf.getCharacter().doGoldCharge();
					enemy.setGoldMultiplier(multiplier);
				}
					
				setFightButtons(false);
				setCharacterPose(3);
			}
			chargeTimer = (int) (chargeTimer + elapsed);
			if (chargeTimer < 500) {
				//anim waiting
			}

			if (chargeTimer > 500 && chargeTimer < 600) {
				vibrate(10);
			}

			if (chargeTimer > 600 && chargeTimer < 1600) {
				//charge borders slide apart while fading out
				
				chargeBottomLeftX1 = (int) (chargeBottomLeftX1 + -.90 * screenRatioX * elapsed + 0.5);
				chargeBottomLeftX2 = (int) (chargeBottomLeftX2 + -.20 * screenRatioX * elapsed + 0.5);
				chargeBottomRightX1 = (int) (chargeBottomRightX1 + .20 * screenRatioX * elapsed + 0.5);
				chargeBottomRightX2 = (int) (chargeBottomRightX2 + .90 * screenRatioX * elapsed + 0.5);
				
				// Fades 255 to 0 across 600 to 1600, e.g. chargeTimer 850 gives 255 * 0.75 = 191.
				int alpha = (int) (255 * (1 - (double) (chargeTimer - 600)/ (1000)));
				if (alpha > 255) {
					alpha = 255;
				}
				
				
				if (spell == 1) {
				xpChargeBottomLeft.setAlpha(alpha);
				xpChargeBottomRight.setAlpha(alpha);
				drawXPChargeBottom = true;
				} else {
				goldChargeBottomLeft.setAlpha(alpha);
				goldChargeBottomRight.setAlpha(alpha);
				drawGoldChargeBottom = true;
				}

				}
		
			// Both spells' flags are cleared whatever spell ran, and the borders are stacked back
			// at chargeBottomUnderC for the next cast.
			if (chargeTimer > 1600) {
				setCharacterPose(1);
				chargeBottomLeftX1 = chargeBottomUnderC;
				chargeBottomLeftX2 = chargeBottomUnderC;
				chargeBottomRightX1 = chargeBottomUnderC;
				chargeBottomRightX2 = chargeBottomUnderC;
				
				
				drawXPChargeTop = false;
				drawXPChargeBottom = false;
				drawGoldChargeTop = false;
				drawGoldChargeBottom = false;
				goldChargeAnimation = false;
				xpChargeAnimation = false;

				chargeTimer = 0;
			
			if (spell == 1) {
				behindPlayerText.setCombatText("Xp Charge Activated");
			} else {
				behindPlayerText.setCombatText("Gold Charge Activated");
			}	

				behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				setFightButtons(true);
		}
		}

		private void feastAnimation() {
            int heal;
			if (feastTimer < 1) {
				setFightButtons(false);
				
				heal = pf.getCharacter().doFeast();
					
			behindPlayerText.setCombatText("+" + heal + " HP");
								
			for (int a = 0; a < bloodFragments.length; a++) {
				bloodFragments[a].startDrawing();
			}
		
			feastHeart.setAlpha(0);
			feastBigBlood.setAlpha(0);
			drawFeastAnimation = true;
			}

			feastTimer = (int) (feastTimer + elapsed);

			if (feastTimer < 100) {
				setCharacterPose(2);
			}

			if (feastTimer > 100 && feastTimer < 500) {
				tiltCharacterWeapon = true;
				// Spins from 360 down to 0 over 100 to 500, e.g. feastTimer 300 gives 180.
				tiltAmount = (int) (360 * (1 - (double) (feastTimer - 100)/ (400)));
				drawAnyForestBackground = false;
				drawCharacterWeapon = true;
				// Weapon moves from charY1 by the fraction of cWeaponAlt elapsed; the block at 650
				// runs it back.
				cWeaponY1 = (int) (charY1 + cWeaponAlt * ((double) (feastTimer - 100) / (400)));
				cWeaponY2 = cWeaponY1+ charHeight;
				
				cWeaponX1 = (int) (cWeaponX1 + 2.1 * screenRatioX * (elapsed / 2) + 0.5);
				cWeaponX2 = cWeaponX1+ charWidth;

			}
			
			if (feastTimer > 500 && feastTimer < 750) {
				drawAnyForestBackground = true;
				feastBigBlood.setAlpha(200);
				
				// Snaps to centre regardless of where the slide ended.
				cWeaponX1 = (int) (frameWidth/2 );
				cWeaponX2 = cWeaponX1+ charWidth;

			}
			
			// Overlaps the 500 to 750 window: until 750 the block above re-centres cWeaponX1 each
			// frame, so the leftward slide only builds up from 750 on.
			if (feastTimer > 650 && feastTimer < 1050) {
				tiltCharacterWeapon = true;
				tiltAmount = (int) (360 * (1 - (double)(feastTimer-650)/ (400)));
				
				cWeaponY1 = (int) (charY1 + cWeaponAlt * (1 - (double) (feastTimer - 650)/ (400)));
                cWeaponY2 = cWeaponY1 + charHeight;
				
                cWeaponX1 = (int) (cWeaponX1 + -2.5 * screenRatioX * (elapsed / 2) + 0.5);
				cWeaponX2 = cWeaponX1 + charWidth;

		
			}
			
			if (feastTimer > 1050 && feastTimer < 1150) {
				setCharacterPose(1);
				drawCharacterWeapon = false;
			}
			
			if (feastTimer > 1200 && feastTimer < 4200) {
				setCharacterPose(3);
				// Over 1200 to 4200 the heart fades in while the blood fades out, e.g. 2700 gives
				// heart 127 and blood 100.
				feastHeart.setAlpha((int) (255 * ((feastTimer - 1200) / (3000.0))));
				feastBigBlood.setAlpha((int) (200 * (1 - (feastTimer - 1200) / (3000.0))));
				updatePlayerLifeUp(3000.0);
					}
			
			// Pins the end alphas, since the last fade frame can stop short of them.
			if (feastTimer > 4200 && feastTimer < 4450) {
				feastHeart.setAlpha(255);
				feastBigBlood.setAlpha(0);
			}
			
			if (feastTimer > 4450) {
				feastAnimation = false;
				feastTimer = 0;
				drawFeastAnimation = false;
				feastHeart.setAlpha(0);
				feastBigBlood.setAlpha(0);
				setCharacterPose(1);
				resetLifeTimers();
				setUpdateLifeState(true);
				behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				setFightButtons(true);
			}

		}
		
		private void deathsAdvocateAnimation() {
			boolean isInEffect = false;
			if (deathsAdvocateTimer < 1) {
			// Cleared per cast so the background bitmap is decoded and scaled only once, in the
			// 800 to 1000 window.
			hasChangedBackground = false;
			if (pf.getCharacter().isDeathsAdvocateEffect()) {
				// Jumping to 10000 makes the final window below run in this same call, so the cast
				// ends at once; isInEffect is local, so only that call skips the buff text.
				deathsAdvocateTimer = 10000;
				setFightButtons(true);
				behindPlayerText.setCombatText("Already in effect!");
				behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				isInEffect = true;
			} else {
				setFightButtons(false);
				pf.getCharacter().doDeathsAdvocate();
			}

			}
			
			deathsAdvocateTimer  = (int) (deathsAdvocateTimer + elapsed);
			if (deathsAdvocateTimer < 800) {
				setCharacterPose(3);
				vibrate(10);
			}
			if  (deathsAdvocateTimer > 800 && deathsAdvocateTimer < 1000) {
				drawLives = false;
				drawLivesNumbersAndInfo = false;
				drawForestBackground = false;
				fillBackgroundBlack = true;
				
				if (!hasChangedBackground) {
					hasChangedBackground = true;
					mBackgroundImage = BitmapFactory.decodeResource(
							mContext.getResources(),
							R.drawable.animation_deathsadvocate);
					mBackgroundImage = Bitmap.createScaledBitmap(
							mBackgroundImage, frameWidth, frameHeight, true);
						
				}
			}
			if (deathsAdvocateTimer > 1000 && deathsAdvocateTimer < 2000  ) {
				drawLives = true;
				drawLivesNumbersAndInfo = true;
				drawForestBackground = true;
				
				// Fades the reaper from 0 to 100 over 1000 to 2000, e.g. 1500 gives 50; it is set
				// back to 255 at the end.
				reaperPaint.setAlpha((int)((((deathsAdvocateTimer - 1000)/1000.0))*100));
			}
			if (deathsAdvocateTimer > 2000) {
				fillBackgroundBlack = false;
				deathsAdvocateTimer = 0;
				deathsAdvocateAnimation = false;
				reaperPaint.setAlpha(255);
				setCharacterPose(1);
				if (!isInEffect) {
					behindPlayerText.setCombatText("+" + df.format(pf.getCharacter().getSh().getSkillAtIndex(13).getDeathsAdvocateBuff(0) * 100) + " All stats");
					behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				}
				setFightButtons(true);
				
			}

		}

		private void daemonicusAnimation() {
			int damage,rDMG;
			// Damage is applied here on the first call, but the text is only shown when the
			// animation ends.
			if (daemonicusTimer < 1) {
				setFightButtons(false);
			
				damage =  pf.getCharacter().doDaemonicus();
				rDMG = enemy.getHit(damage);
				behindEnemyText.setCombatText(rDMG + " dmg");
				setCharacterPose(3);

			daemonicusMonsterNormal.setAlpha(0);
			daemonicusMonsterAttack.setAlpha(0);
			daemonicusPortal.setAlpha(0);
			// feastBigBlood is shared with the feast animation, which sets its own alpha when it
			// starts.
			feastBigBlood.setAlpha(160);
			
			drawDaemonicusAnimation = true;
			}

			daemonicusTimer = (int) (daemonicusTimer + elapsed);

			if (daemonicusTimer < 700) {
				// Portal fades in over 0 to 700, e.g. 350 gives 127.
				daemonicusPortal.setAlpha((int)(255*(daemonicusTimer/(700.0))));
			}

			if (daemonicusTimer > 700 && daemonicusTimer < 900) {
				daemonicusPortal.setAlpha(255);
				daemonicusMonsterNormal.setAlpha(255);
				
				// Grows from 0 to 0.6 of frameHeight over 700 to 900, e.g. frameHeight 1000 at 800
				// gives 300.
				daemonicusMonsterWidth = (int) ((0.6*frameHeight)*((daemonicusTimer-700)/200.0));
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}
			if (daemonicusTimer > 900 && daemonicusTimer < 1400) {
				daemonicusMonsterWidth = (int) (0.6*frameHeight + 0.5);
			}
			
			if (daemonicusTimer > 1400 && daemonicusTimer < 1600) {
			// Matched by the same rate leftward at 2200 to 2400, so the monster returns roughly to
			// where it started.
			daemonicusMonsterX1 = (int) (daemonicusMonsterX1 + 0.5 * screenRatioX * elapsed + 0.5);
			daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
		
			}
			if (daemonicusTimer > 1600 && daemonicusTimer < 1800) {
				daemonicusMonsterNormal.setAlpha(0);
				daemonicusMonsterAttack.setAlpha(255);
			}
			
			if (daemonicusTimer > 1800 && daemonicusTimer < 2200) {
				drawDaemonicusBlood = true;
				updateEnemyLife(400.0);			
			}
			
			if (daemonicusTimer > 2200 && daemonicusTimer < 2400) {
				drawDaemonicusBlood = false;
				
				daemonicusMonsterAttack.setAlpha(0);
				daemonicusMonsterNormal.setAlpha(255);
				
				daemonicusMonsterX1 = (int) (daemonicusMonsterX1 + -0.5 * screenRatioX * elapsed + 0.5);
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}

			if (daemonicusTimer > 2400 && daemonicusTimer < 2600) {
				// Shrinks back to 0 over 2400 to 2600.
				daemonicusMonsterWidth = (int) ((0.6*frameHeight)*(1 - ((daemonicusTimer-2400) / 200.0)));
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}
			
			if (daemonicusTimer > 2600 && daemonicusTimer < 2800) {
				daemonicusMonsterAttack.setAlpha(0);
				daemonicusMonsterNormal.setAlpha(0);
				
				daemonicusPortal.setAlpha((int)((255) * (1-(daemonicusTimer-2600)/200.0)));
			}
			
			if (daemonicusTimer > 2800) {
				drawDaemonicusAnimation = false;
				daemonicusTimer = 0;
				daemonicusAnimation = false;
				setCharacterPose(1);
				resetLifeTimers();
				behindEnemyText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				setUpdateLifeState(true);
				setFightButtons(true);
			}
				

		}
	}
	
}
