package com.WelmeLix.VampiresFall;

import android.graphics.Color;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import com.WelmeLix.Vampire.NetObjects.BattleData;

public class PvPGameGraphics extends SurfaceView implements SurfaceHolder.Callback {

	private CombatFloatingText behindEnemyText;
	private CombatFloatingText behindPlayerText;
	private boolean biteAnimation;
	private boolean drawAnyForestBackground;
	private double elapsed;
	private int charWidth;
	private int charHeight;
	private int charX1;
	private int charX2;
	private int charY1;
	private int biteTimer;
	private boolean rushBackwardBiteAnimation;
	private int tempCharWidth;
	private boolean woundAnimation;
	private int woundTimer;
	private boolean tiltCharacterWeapon;
	private int tiltAmount;
	private boolean drawCharacterWeapon;
	private int cWeaponX1;
	private int cWeaponY1;
	private int cWeaponY2;
	private int cWeaponAlt;
	private boolean showWoundLines;
	private int cWeaponX2;
	private BattleData enemyBattleData;
	private BattleData myBattleData;
	private boolean enemyGotHit;
	private boolean playerGotHit;
	private int enemyWidth;
	private int frameHeight;
	private int frameWidth;
	private Profile pf;
	private float screenRatioX;

	private boolean biteAnimationOpp;

	private boolean rushBackwardBiteAnimationOpp;
	private int enemyX1;
	private int enemyX2;
	private int tempEnemyWidth;
	public class GameThread extends Thread {
		private boolean enemyGotMightAttack;
private void biteAnimation(){
	
			boolean hasEnoughFocus = true;
			if (biteTimer < 1) {
				boolean attackHasEnoughFocus = pf.getCharacter()
						.reduceFocusPoints(
								pf.getCharacter().getSh()
										.getSkillAtIndex(2).getSkillCost());
				if (attackHasEnoughFocus) {
					tempCharWidth = charWidth;
					setUnlockButtonsSimple(false);
					setPlayerFocusString();
					stopPlayerTimer();
					int[] nAttack = pf.getCharacter().doBite();
					int[] info = enemyBattleData.getHit(nAttack[0]);
					if (info[0] == 1) {
						enemyGotHit = true;
					} else {
						enemyGotHit = false;
					}
					enemyGotMightAttack = enemyBattleData.isHasMightAttack();
					if (!enemyGotHit) {
						// dodge
						behindEnemyText.setCombatText("Dodge!");
						myBattleData.setCurrentAttack(5);
						myBattleData.setAttackInfo(new int[]{0,0});
					} else {
						pf.getCharacter().increaseHealth(nAttack[1]);
						behindPlayerText.setCombatText("+" + nAttack[1] + " HP");
						behindEnemyText.setCombatText(info[1] + " dmg");
						// The same attack code is sent for a hit and a dodge; attackInfo[0] is
						// what tells them apart.
						myBattleData.setCurrentAttack(5);
						myBattleData.setAttackInfo(new int[]{1,info[1],nAttack[1]});
					}
					messageToServer();
				} else {
					// Jumping the timer past 2050 makes the end branch below run on this same
					// frame, so the bite stops at once; hasEnoughFocus stays false, so no rush
					// back is started.
					biteTimer = 10000;
					hasEnoughFocus = false;
					setUnlockButtonsSimple(true);
					behindPlayerText.setCombatText("Not enough Focus Points!");
					behindPlayerText.startDrawing(Color.RED);
				}

			}

			biteTimer += elapsed;
			if (biteTimer < 500) {
				setCharacterPose(3);
			}
			if (biteTimer > 500 && biteTimer < 1000) {
				// character shrinks until it disappears
				charWidth = (int) (tempCharWidth * (1 - ((double)(biteTimer - 500))/500) + .5);
				charX2 = charX1 + charWidth;

			}
			if (biteTimer > 1000 && biteTimer < 1500) {
				// character grows back to its full width
				setCharacterPose(4);
				charWidth = (int) (tempCharWidth * ((double)(biteTimer - 1000)/500) +  .5);
				charX2 = charX1 + charWidth;
			}
			// character rushes to the right
			if (biteTimer > 1500 && biteTimer < 1800) {
				// The rush uses a width taken from the frame height rather than tempCharWidth,
				// e.g. a frameHeight of 520 gives 250.
				charWidth = (int) ((frameHeight / 2.08 )+ .5);
				charX1 += (1.4 * screenRatioX * elapsed) + .5; // move x1 position to the right
				charX2 = charX1 + charWidth;
			}
			// Pose 5 starts 50 ms before the rush ends, so it is already showing on arrival.
			if (biteTimer > 1750 && biteTimer < 1800) {
				setCharacterPose(5);
			}
			if (biteTimer > 1800 && biteTimer < 2050) {
				// hold position for 1/4 second
				setCharacterPose(5);
				// Snap to a fixed spot so the end position does not depend on how far the
				// frame-by-frame steps moved the character.
				charX1 = (int) (frameWidth / 1.8);
				charX2 = charX1 + charWidth;
				updateEnemyLife(250);
				updatePlayerLifeUp(250);
			}
			if (biteTimer > 2050) {
				biteAnimation = false;
				biteTimer = 0;
				resetLifeTimers();
				if (hasEnoughFocus) {
					if (enemyGotHit) {
						behindEnemyText.startDrawing(Color.GREEN);
						behindPlayerText.startDrawing(Color.GREEN);
					} else {
						behindEnemyText.startDrawing(Color.RED);
					}
					setCharacterPose(4);
					rushBackwardBiteAnimation = true;
				}
			}
}

private void biteAnimationOpp() {
			// This shares biteTimer with biteAnimation, so the two must not run at the same time.
			if (biteTimer < 1) {
				setUnlockButtonsSimple(false);
				int[] info = enemyBattleData.getAttackInfo();
				// A hit sends {1, damage, heal} and a dodge sends {0, 0}, so the length check
				// keeps info[1] and info[2] from being read on a dodge.
				if (info != null && info.length >= 3 && info[0] == 1) {
					playerGotHit = true;
				} else {
					playerGotHit = false;
				}
				if (!playerGotHit) {
					// dodge
					behindPlayerText.setCombatText("Dodge!");
				} else {
					pf.getCharacter().reduceHP(info[1]);
					behindPlayerText.setCombatText("-" + info[1] + " HP");
					enemyBattleData.increaseHealth(info[2]);
					behindEnemyText.setCombatText("+" + info[2] + " HP");
				}
				tempEnemyWidth = enemyWidth;
			}

			biteTimer += elapsed;
			if (biteTimer < 500) {
				setEnemyPose(3);
			}
			if (biteTimer > 500 && biteTimer < 1000) {
				// enemy shrinks until it disappears
				enemyWidth = (int) (tempEnemyWidth * (1 - ((double)(biteTimer - 500))/500) + .5);
				// The enemy is anchored on its right edge, so it shrinks toward enemyX2, mirroring
				// the player, who is anchored on charX1.
				enemyX1 = enemyX2 - enemyWidth;
			}
			if (biteTimer > 1000 && biteTimer < 1500) {
				// enemy grows back to its full width
				setEnemyPose(4);
				enemyWidth = (int) (tempEnemyWidth * ((double)(biteTimer - 1000)/500) + .5);
				enemyX1 = enemyX2 - enemyWidth;
			}
			// enemy rushes to the left
			if (biteTimer > 1500 && biteTimer < 1800) {
				enemyWidth = (int) ((frameHeight / 2.08) + .5);
				enemyX1 += (-1.4 * screenRatioX * elapsed) + .5; // move x1 position to the left
				enemyX2 = enemyX1 + enemyWidth;
			}
			if (biteTimer > 1750 && biteTimer < 1800) {
				setEnemyPose(5);
			}
			if (biteTimer > 1800 && biteTimer < 2050) {
				// hold position for 1/4 second
				setEnemyPose(5);
				enemyX2 = (int) (frameWidth / 2.8);
				enemyX1 = enemyX2 - enemyWidth;
				updateEnemyLifeUp(250);
				updatePlayerLife(250);
			}
			if (biteTimer > 2050) {
				biteAnimationOpp = false;
				biteTimer = 0;
				setEnemyPose(4);
				rushBackwardBiteAnimationOpp = true;
				resetLifeTimers();
				// The colours are the reverse of the player's bite: red when the player is hurt,
				// green on a dodge.
				if (playerGotHit) {
					behindEnemyText.startDrawing(Color.RED);
					behindPlayerText.startDrawing(Color.RED);
				} else {
					behindPlayerText.startDrawing(Color.GREEN);
				}
			}
		}

private void woundAnimation() {
			boolean hasEnoughFocus = true;
			if (woundTimer < 1) {
				boolean attackHasEnoughFocus = pf
						.getCharacter()
						.reduceFocusPoints(
								pf.getCharacter().getSh()
										.getSkillAtIndex(3).getSkillCost());
				if (attackHasEnoughFocus) {
					setUnlockButtonsSimple(false);
					setPlayerFocusString();
					stopPlayerTimer();
					int[] s = pf.getCharacter().doWound();
					int[] info = enemyBattleData.getHit(s[0]);
					if (info[0] == 1) {
						enemyGotHit = true;
					} else {
						enemyGotHit = false;
					}
					enemyGotMightAttack = enemyBattleData.isHasMightAttack();
					if (!enemyGotHit) {
						// dodge
						behindEnemyText.setCombatText("Dodge!");
						myBattleData.setCurrentAttack(7);
						myBattleData.setAttackInfo(new int[]{0,0});
					} else {

						behindEnemyText.setCombatText(info[1] 
									+ " dmg  Armor decreased!");
						enemyBattleData.reduceArmor(pf.getCharacter().getSh().
								getSkillAtIndex(3).getWoundArmorDecrease(0));


						myBattleData.setCurrentAttack(7);
						// The value sent to the server is cast to int, while reduceArmor above
						// receives the uncast value.
						int wound_armor  =(int) pf.getCharacter().getSh().getSkillAtIndex(
										3).getWoundArmorDecrease(0);
						myBattleData.setAttackInfo(new int[]{1,info[1],wound_armor});
					}
					messageToServer();
				} else {
					// Jumping the timer past 1050 ends the animation on this same frame;
					// playerAttackFinished is skipped because hasEnoughFocus is false.
					woundTimer = 10000;
					hasEnoughFocus = false;
					setUnlockButtonsSimple(true);
					behindPlayerText.setCombatText("Not enough Focus Points!");
					behindPlayerText.startDrawing(Color.RED);
				}

			}

			woundTimer += elapsed;
			if (woundTimer < 100) {
				setCharacterPose(2);
			}
			if (woundTimer > 100 && woundTimer < 500) { // animate tilt for 2/5 of a second
				// weapon thrown from character to enemy.
				// weapon rotates at same time.
				// character weapon is drawn for this animation
				tiltCharacterWeapon = true;
				// The spin runs from 360 down to 0 over 400 ms, e.g. at 300 ms the value is 360 *
				// (1 - 200/400) = 180.
				tiltAmount = (int) (360* (1 - ((double)(woundTimer - 100))/400));
				drawAnyForestBackground = false;
				drawCharacterWeapon = true;
				// move towards enemy
				cWeaponY1 = (int) (charY1 + (cWeaponAlt * (((double)(woundTimer - 100))/400)));
				cWeaponY2 = (cWeaponY1 + charHeight);
				cWeaponX1 += (2.1 * screenRatioX * (elapsed/2))+.5;
				cWeaponX2 = (cWeaponX1 + charWidth);
				// at .5 second, wound appears.
			}
			if (woundTimer > 500 && woundTimer < 750) {
				// wound appears for 1/4 second
				drawAnyForestBackground = true;
				showWoundLines = true;
				// place weapon at the enemy location
				cWeaponX1 = (int) (frameWidth / 2.0);
				cWeaponX2 = (cWeaponX1 + charWidth);
				updateEnemyLife(250);
			}
			// This overlaps the 500-750 window, which resets cWeaponX1 to frameWidth / 2 on every
			// frame. The return throw therefore only builds up its offset after 750.
			if (woundTimer > 650 && woundTimer < 1050) {
				// animate tilt for 2/5 of a second
				// weapon thrown from enemy back to character.
				// weapon rotates at same time.
				tiltCharacterWeapon = true;
				tiltAmount = (int) (360* (1 - ((double)(woundTimer - 650))/400));
				// move towards character
				cWeaponY1 = (int)(charY1 + (cWeaponAlt * (1 - (((double)(woundTimer - 650)) /400))));  // make the opposite of above
				cWeaponY2 = (cWeaponY1 + charHeight);
				cWeaponX1 += (-2.5 * screenRatioX * (elapsed/2))+.5;
				cWeaponX2 = (cWeaponX1 + charWidth);
			}
			if (woundTimer > 1050) {
				// end animation, reset values to starting values
				woundAnimation = false;
				woundTimer = 0;
				showWoundLines = false;
				drawAnyForestBackground = true;
				drawCharacterWeapon = false;
				setCharacterPose(1);
				resetLifeTimers();
				if (hasEnoughFocus) {
					if (enemyGotHit) {
						behindEnemyText.startDrawing(Color.GREEN);
					} else {
						behindEnemyText.startDrawing(Color.RED);
					}
					// indicate your action is complete
					playerAttackFinished();

				}
			}
		}


	}

	

}
