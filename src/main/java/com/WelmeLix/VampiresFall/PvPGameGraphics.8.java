package com.WelmeLix.VampiresFall;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import com.WelmeLix.Vampire.NetObjects.BattleData;
import java.text.DecimalFormat;

public class PvPGameGraphics extends SurfaceView implements SurfaceHolder.Callback {
	public class GameThread extends Thread{

		private void woundAnimationOpp() {

			// The first frame after a reset runs this block once, because woundTimer starts at 0
			// and is back to 0 when the animation ends.
			if (woundTimer < 1) {
				setUnlockButtonsSimple(false);
				int[] info = enemyBattleData.getAttackInfo();
				// Index 0 flags a hit (1), index 1 is the HP lost and index 2 the armor percent
				// shown.
				if (info[0] == 1)
					playerGotHit = true;
				else
					playerGotHit = false;
				if (!playerGotHit)
					behindPlayerText.setCombatText("Dodge!");
				else {
					pf.getCharacter().reduceHP(info[1]);
					behindPlayerText.setCombatText("-" + info[1] + " HP. -" + info[2] + "% Armor");
				}
			}
			woundTimer += elapsed;

			if (woundTimer < 100) {
				setEnemyPose(2);
			}
			// Checks are strict, so a frame landing exactly on 100, 500 or 1050 ms runs no stage.
			// Example: at 300 ms the tilt is 360 * (1 - 200/400) = 180.
			if (woundTimer > 100 && woundTimer < 500) {
				tiltCharacterWeaponOpp = true;
				tiltAmount = (int) (360 * (1 - ((woundTimer - 100) / 400.0)));
				drawAnyForestBackground = false;
				drawCharacterWeaponOpp = true;
				cWeaponY1 = (int) (charY1 + (cWeaponAlt * ((woundTimer - 100) / 400.0)));
				cWeaponY2 = cWeaponY1 + (int) charHeight;
				// The X position adds up frame by frame, about 1.05 * screenRatioX per ms, rounded
				// with +.5.
				cWeaponX1 = (int) (cWeaponX1 + ((2.1 * screenRatioX) * (elapsed / 2.)) + .5);
				cWeaponX2 = cWeaponX1 + (int) charWidth;
			}
			// This window overlaps the next one from 650 to 750 ms. It runs first and puts X back
			// to mid-screen, so the backward step below starts from there and the weapon only
			// moves away after 750 ms.
			if (woundTimer > 500 && woundTimer < 750) {
				drawAnyForestBackground = true;
				showWoundLinesOpp = true;
				cWeaponX1 = (int) (frameWidth / 2.);
				cWeaponX2 = cWeaponX1 + (int) charWidth;
				updatePlayerLife(250);

			}
			if (woundTimer > 650 && woundTimer < 1050) {
				tiltCharacterWeaponOpp = true;
				tiltAmount = (int) (360 * (1 - ((woundTimer - 650) / 400.0)));
				cWeaponY1 = (int) (charY1 + (cWeaponAlt * (1 - ((woundTimer - 650) / 400.0))));
				cWeaponY2 = cWeaponY1 + (int) charHeight;
				cWeaponX1 = (int) (cWeaponX1 + ((-2.5 * screenRatioX) * (elapsed / 2.)) + .5);
				cWeaponX2 = cWeaponX1 + (int) charWidth;
			}
			if (woundTimer > 1050) {
				woundAnimationOpp = false;
				woundTimer = 0;
				showWoundLinesOpp = false;
				drawAnyForestBackground = true;
				drawCharacterWeaponOpp = false;
				setEnemyPose(1);
				if (playerGotHit)
					behindPlayerText.startDrawing(Color.RED);
				else
					behindPlayerText.startDrawing(Color.GREEN);
				enemyAttackFinished();

			}
		}

		private void devilsPactAnimation() {
			// A local flag, so it is only false in the same call that jumps the timer to 10000.
			// That call then ends the animation at once, with no buff text and no
			// playerAttackFinished.
			boolean hasEnoughFocus = true;

			if (devilsPactTimer < 1) {

				if (pf.getCharacter().isDevilsPactEffect()) {
					// Jumping past 2700 ends the animation on this frame, and the buttons are
					// unlocked again.
					devilsPactTimer = 10000;
					hasEnoughFocus = false;
					setUnlockButtonsSimple(true);
					behindPlayerText.setCombatText("Already in effect!");
					behindPlayerText.startDrawing(Color.GREEN);

				} else if (pf.getCharacter().reduceFocusPoints(
						pf.getCharacter().getSh().getSkillAtIndex(4).getSkillCost())) {
					setPlayerFocusString();
					setUnlockButtonsSimple(false);
					stopPlayerTimer();
					pf.getCharacter().doDevilsPact();
					myBattleData.setCurrentAttack(2);
					messageToServer();

				} else {
					devilsPactTimer = 10000;
					hasEnoughFocus = false;
					setUnlockButtonsSimple(true);
					behindPlayerText.setCombatText("Not enough Focus Points!");
					behindPlayerText.startDrawing(Color.RED);
				}
			}

			devilsPactTimer += elapsed;

			if (devilsPactTimer < 300) {
				setCharacterPose(3);
			}
			if (devilsPactTimer > 300 && devilsPactTimer < 1000) {
				// The body rises by a quarter of its height over 700 ms. Example: charHeight 400
				// at 650 ms gives 100 * 0.5 = 50 px up.
				charY2 = (int) ((frameHeight / 1.35) - ((charHeight / 4.) * ((devilsPactTimer - 300) / 700.)));
				charY1 = charY2 - charHeight;
			}
			if (devilsPactTimer > 1000 && devilsPactTimer < 1300) {
				// The circle grows from 0 to a sixth of the width and an eighth of the height over
				// 300 ms.
				devilsPactCircleWidth = (int) ((frameWidth / 6.) * ((devilsPactTimer - 1000) / 300.));
				devilsPactCircleHeight = (int) ((frameHeight / 8.) * ((devilsPactTimer - 1000) / 300.));
				devilsPactCircleX2 = devilsPactCircleX1 + devilsPactCircleWidth;
				devilsPactCircleY2 = devilsPactCircleY1 + devilsPactCircleHeight;
				drawDevilsPactCircle = true;
				vibrate(5);
			}
			if (devilsPactTimer > 1300 && devilsPactTimer < 2000) {
				devilsPactCircleWidth = (int) ((frameWidth / 6.));
				devilsPactCircleX2 = devilsPactCircleX1 + devilsPactCircleWidth;
				devilsPactCircleHeight = (int) ((frameHeight / 8.));
				devilsPactCircleY2 = devilsPactCircleY1 + devilsPactCircleHeight;

				// Fades the star from 0 to 255 alpha over 700 ms. The opponent animation uses the
				// same drawable.
				devilsPactStar.setAlpha((int) (255 * ((devilsPactTimer - 1300) / 700.)));
				drawDevilsPactStar = true;
			}
			if (devilsPactTimer > 2000 && devilsPactTimer < 2700) {
				charY2 = (int) ((frameHeight / 1.35) - ((charHeight / 4.) * (1 - ((devilsPactTimer - 2000) / 700.))));
				charY1 = charY2 - charHeight;
			}
			if (devilsPactTimer > 2700) {
				// Full circle size is set again in case frames skipped the growth stages.
				devilsPactCircleWidth = (int) ((frameWidth / 6.));
				devilsPactCircleX2 = devilsPactCircleX1 + devilsPactCircleWidth;
				devilsPactCircleHeight = (int) ((frameHeight / 8.));
				devilsPactCircleY2 = devilsPactCircleY1 + devilsPactCircleHeight;

				setCharacterPose(1);
				// Puts the standing position and height back to their base values, ending any
				// leftover rise.
				charY2 = (int) ((frameHeight / 1.35) + .5);
				charHeight = (int) ((frameHeight / 1.5) + .5);
				charY1 = charY2 - charHeight;

				drawDevilsPactCircle = false;
				drawDevilsPactStar = false;
				devilsPactAnimation = false;
				devilsPactTimer = 0;
				if (hasEnoughFocus) {
					behindPlayerText.setCombatText("+"+ df.format(pf.getCharacter().getSh().getSkillAtIndex(4).getDevilsPactBuff(0) * 100)
							+ " Aggression & Cunning");
					behindPlayerText.startDrawing(Color.GREEN);
					playerAttackFinished();
				}
			}

		}

		private void devilsPactAnimationOpp() {

			if (devilsPactTimer < 1) {

				setUnlockButtonsSimple(false);
				behindEnemyText.setCombatText("Aggression & Cunning buffed!");
			}

			// devilsPactTimer is also used by the player animation, so the two must not run at the
			// same time.
			devilsPactTimer += elapsed;

			if (devilsPactTimer < 300) {
				setEnemyPose(3);
			}
			if (devilsPactTimer > 300 && devilsPactTimer < 1000) {
				enemyY2 = (int) ((frameHeight / 1.35) - ((enemyHeight / 4.) * ((devilsPactTimer - 300) / 700.)));
				enemyY1 = enemyY2 - enemyHeight;
			}
			if (devilsPactTimer > 1000 && devilsPactTimer < 1300) {
				devilsPactCircleWidth = (int) ((frameWidth / 6.) * ((devilsPactTimer - 1000) / 300.));
				devilsPactCircleHeight = (int) ((frameHeight / 8.) * ((devilsPactTimer - 1000) / 300.));
				devilsPactCircleX2 = devilsPactCircleX1 + devilsPactCircleWidth;
				devilsPactCircleY2 = devilsPactCircleY1 + devilsPactCircleHeight;
				drawDevilsPactCircleOpp = true;
				vibrate(5);
			}
			if (devilsPactTimer > 1300 && devilsPactTimer < 2000) {
				devilsPactCircleWidth = (int) ((frameWidth / 6.));
				devilsPactCircleX2 = devilsPactCircleX1 + devilsPactCircleWidth;
				devilsPactCircleHeight = (int) ((frameHeight / 8.));
				devilsPactCircleY2 = devilsPactCircleY1 + devilsPactCircleHeight;

				devilsPactStar.setAlpha((int) (255 * ((devilsPactTimer - 1300) / 700.)));
				drawDevilsPactStarOpp = true;
			}
			if (devilsPactTimer > 2000 && devilsPactTimer < 2700) {
				enemyY2 = (int) ((frameHeight / 1.35) - ((enemyHeight / 4.) * (1 - ((devilsPactTimer - 2000) / 700.))));
				enemyY1 = enemyY2 - enemyHeight;
			}
			if (devilsPactTimer > 2700) {
				devilsPactCircleWidth = (int) ((frameWidth / 6.));
				devilsPactCircleX2 = devilsPactCircleX1 + devilsPactCircleWidth;
				devilsPactCircleHeight = (int) ((frameHeight / 8.));
				devilsPactCircleY2 = devilsPactCircleY1 + devilsPactCircleHeight;

				setEnemyPose(1);
				enemyY2 = (int) ((frameHeight / 1.35) + .5);
				enemyHeight = (int) ((frameHeight / 1.5) + .5);
				enemyY1 = enemyY2 - enemyHeight;

				drawDevilsPactCircleOpp = false;
				drawDevilsPactStarOpp = false;
				devilsPactAnimationOpp = false;
				devilsPactTimer = 0;
				behindEnemyText.startDrawing(Color.RED);
				enemyAttackFinished();
			}

		}

	}

	private BattleData enemyBattleData;
	private DecimalFormat df;
	private Profile pf;
	private int frameHeight, frameWidth, charWidth, charHeight, charY1, charY2, devilsPactTimer, devilsPactCircleY1,
			devilsPactCircleY2, devilsPactCircleX1, devilsPactCircleX2, devilsPactCircleHeight, devilsPactCircleWidth;

	private boolean devilsPactAnimation, devilsPactAnimationOpp, drawDevilsPactCircle, drawDevilsPactStar,
			drawDevilsPactCircleOpp, drawDevilsPactStarOpp, drawAnyForestBackground;
	private float screenRatioX;
	private Drawable devilsPactStar;
	private int enemyHeight, enemyY1, enemyY2;

	private BattleData myBattleData;
	private int cWeaponX1, cWeaponX2, cWeaponY1, cWeaponY2, cWeaponAlt, tiltAmount;
	private boolean drawCharacterWeaponOpp, tiltCharacterWeaponOpp, woundAnimationOpp, showWoundLinesOpp, playerGotHit;
	private CombatFloatingText behindPlayerText, behindEnemyText;
	private double elapsed;
	private int woundTimer = 0;
}
