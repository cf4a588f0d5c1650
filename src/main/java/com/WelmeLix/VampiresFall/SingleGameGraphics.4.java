package com.WelmeLix.VampiresFall;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import com.WelmeLix.Vampire.Graphics.Fireball;
import com.WelmeLix.Vampire.Graphics.MindFragment;

public class SingleGameGraphics extends SurfaceView implements SurfaceHolder.Callback {
	private Drawable character_normal, character_spell, character_attack, enemy_normal, enemy_attack1, enemy_attack2, enemy_spellObject, enemy_normal_copy,
		enemy_spell, enemy_run, enemy_heal, enemy_dubbelattack1, enemy_dubbelattack2, enemy_debuff, character_attack_I, character_normal_I, character_spell_I,
		character_weapon, bite_closed, bite_open, devilsPactStar, devilsPactCircle, bloodBurnFireball, bloodBurnExplosion, feastBigBlood, feastHeart,
		daemonicusMonsterAttack, daemonicusMonsterNormal, daemonicusPortal, animation_delirium1, animation_delirium2, animation_delirium3, animation_invisibleStrike,
		arrow, cloud1;
	/**
	 * Paired by index with bloodFragments when the feast animation draws.
	 */
	private Drawable[] bloodFragmentDrawables;
	private MindFragment[] bloodFragments;
	private Paint arrowPaint;
	private Rect arrowPos;
	private CombatFloatingText behindEnemyText, behindPlayerText;
	private Canvas c;
	private Fireball fireball;
	private String gainedGold;
	private double centerEnemyYPercent, elapsed;
	private float enemy_copy_py;
	private int frameWidth, frameHeight, enemyX1, enemyX2, enemyY1, enemyY2, devilsPactCircleX1, devilsPactCircleX2, devilsPactCircleY1, 
		devilsPactCircleY2, bloodBurnFireballX1, bloodBurnFireballX2, bloodBurnFireballY1, bloodBurnFireballY2, charX1, charX2, charY1, charY2, 
		enemyCopyX1, enemyCopyX2, enemyCopyY1, enemyCopyY2, enemyCopyWidth, daemonicusMonsterX1, daemonicusMonsterX2, daemonicusMonsterY1, 
		daemonicusMonsterY2, daemonicusPortalX1, daemonicusPortalX2, daemonicusPortalY1, daemonicusPortalY2, enemySpellObjectX1, enemySpellObjectX2, 
		enemySpellObjectY1, enemySpellObjectY2, cWeaponX1, cWeaponX2, cWeaponY1, cWeaponY2, chargeBottomLeftX1, chargeBottomLeftX2, chargeBottomRightX1, 
		chargeBottomRightX2, chargeBottomY1, chargeBottomY2, arrowDestX, arrowDestY, arrowDegrees, enemyHeight, enemyWidth, cloud1X, cloud1Y, cloud1Width, cloud1Height;
	private boolean drawAnyForestBackground, drawBloodBurnExplosion, drawBloodBurnFireballBack, drawBloodBurnFireballCast, drawBloodBurnFireballFront,
		drawCharacterWeapon, drawChurchBackground, drawDaemonicusAnimation, drawDaemonicusBlood, drawDeliriumAnimation1, drawDeliriumAnimation2,
		drawDeliriumAnimation3, drawDevilsPactCircle, drawDevilsPactStar, drawEnemySpellObject, drawExpansionIntroBackground, drawExpansionOutroBackground,
		drawFeastAnimation, drawForestBackground, drawGoldChargeBottom, drawGoldChargeTop, drawInterceptAnimation, drawIntroBackground,
		drawInvisibleStrikeAnimation, drawLives, drawLivesNumbersAndInfo, drawMightAnimation, drawMindHarvestAnimation, drawOutroBackground,
		drawQuestText, drawSoulHarvestAnimation, drawXPChargeBottom, drawXPChargeTop, fillBackgroundBlack;
	
	public class GameThread extends Thread {
		
		/**
		 * Draws one frame onto c for the first scene flag that is true. Each scene runs its init
		 * once while its init flag is set.
		 */
		private void doDraw() {
			if (inCity) {
				c.save();
				if (initCity) initCity();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
				cloud1.setBounds(cloud1X, cloud1Y, cloud1X + cloud1Width, cloud1Y + cloud1Height);
				cloud1.draw(c);
				miniCharacter.draw(c);
				arrow.setBounds(arrowPos);
				arrow.draw(c);
			} else if(inCity2) {
				c.save();
				if (initCity2Values) initCity2();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
				miniCharacter.draw(c);
				arrow.setBounds(arrowPos);
				arrow.draw(c);
			}  else if(inCity3) {
				c.save();
				if (initCity3Values) initCity3();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
				miniCharacter.draw(c);
				arrow.setBounds(arrowPos);
				arrow.draw(c);
			}  else if(inCity4) {
				c.save();
				if (initCity4Values) initCity4();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
				miniCharacter.draw(c);
				arrow.setBounds(arrowPos);
				arrow.draw(c);
			}  else if(inCity5) {
				c.save();
				if (initCity5Values) initCity5();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
				miniCharacter.draw(c);
				arrow.setBounds(arrowPos);
				arrow.draw(c);
			}  else if(inStore) {
				if(initStoreValues) initStore();
				c.save();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
				restoreCanvas();
			} else if(inChurch) {
				if(initChurchValues) initChurch();
				
				// This is true only when elapsedFrames is 12, so the quest text is switched on
				// once and later frames leave the flag as it is.
				if(elapsedFrames > 11 && elapsedFrames < 13) setDrawQuestText(true);
				
				elapsedFrames++;
				
				if(drawChurchBackground) c.drawBitmap(mBackgroundImage, 0, 0, null);
				if(drawQuestText) drawQuestText();
				
			} else if(inVictory) {
				if(initVictoryValues) initVictory();
				
				c.drawBitmap(mBackgroundImage, 0, 0, null);
				c.drawText(gainedGold, goldX, goldY, paintGold);
				c.drawText(gainedXP, goldX, xpY, paintXP);
				c.drawText(playerGold, playerGoldX, goldY, paintGold);
				c.drawText(gainedQuest, goldX, questY, paintQuest);
				c.drawText(playerQuest, playerQuestX, questY, paintPlayerQuest);	
				c.drawText(gainedItem, itemX, itemY, paintItem);
				
			} else if(inTravelC1toC2) {
				if(initTravelC1toC2Values) initTravelC1toC2();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
				miniCharacter.draw(c);
				arrow.setBounds(arrowPos);
				arrow.draw(c);
			} else if(inTavern) {
				if(initTavernValues) initTavern();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
			} else if(inC2Tavern) {
				if(initC2TavernValues) initC2Tavern();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
			} else if(inC3Tavern) {
				if(initC3TavernValues) initC3Tavern();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
			} else if(inC4Tavern) {
				if(initC4TavernValues) initC4Tavern();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
			} else if(inC5Tavern) {
				if(initC5TavernValues) initC5Tavern();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
			} else if(inC2Doors) {
				if(initC2DoorsValues) initC2Doors();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
			} else if(inC4Doors) {
				if(initC4DoorsValues) initC4Doors();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
			} else if(inC5Doors) {
				if(initC5DoorsValues) initC5Doors();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
			} else if(inMansion) {
				if(initMansionValues) initMansion();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
			} else if(inIntro) {
				if(initIntroValues) initIntro();
				if(drawIntroBackground) {
					// Each drawPaint covers the whole canvas, so any transparency in
					// introBackgroundPaint builds up over the five passes before the bitmap goes
					// on top.
					for(int i = 0; i < 5; i++) {
						c.drawPaint(introBackgroundPaint);
					}
					c.drawBitmap(mBackgroundImage, 0, 0, introPaint);
				}
			} else if(inExpansionIntro) {
				if(initExpansionIntroValues) initExpansionIntro();
				if(drawExpansionIntroBackground) {
					for(int i = 0; i < 5; i++) {
						c.drawPaint(introBackgroundPaint);
					}
					c.drawBitmap(mBackgroundImage, 0, 0, introPaint);
				}
			} else if(inOutro) {
				if(initOutroValues) initOutro();
				if(drawOutroBackground) {
					for(int i = 0; i < 5; i++) {
						c.drawPaint(introBackgroundPaint);
					}
					c.drawBitmap(mBackgroundImage, 0, 0, introPaint);
				}
			} else if(inExpansionOutro) {
				if(initExpansionOutroValues) initExpansionOutro();
				if(drawExpansionOutroBackground) {
					for(int i = 0; i < 5; i++) {
						c.drawPaint(introBackgroundPaint);
					}
					c.drawBitmap(mBackgroundImage, 0, 0, introPaint);
				}			
			} else if(inForest) {
				// If the forest assets run out of memory, the init flag is cleared so loading is
				// not retried on the next frame, and the thread and activity are told to stop.
				if(initForestValues) {
					try {
						initForest();
					} catch (OutOfMemoryError e) {
						initForestValues = false;
						inForest = false;
						isAlive = false;
						mRun = false;
						finishActivity(true);
					}
				}

				if (drawAnyForestBackground) {
					if (fillBackgroundBlack) c.drawColor(Color.BLACK);
					// The background bitmap and reaperPaint are null-checked here, so this layer
					// is skipped rather than drawn when either is missing.
					if (drawForestBackground && mBackgroundImage != null && reaperPaint != null) c.drawBitmap(mBackgroundImage, 0, 0, reaperPaint);
				}

				if (drawLives) drawLives();
				if (drawLivesNumbersAndInfo) drawLivesInNumbersAndInfo();
			
				// Layers are painted back to front, so moving a block changes what covers what.
				if (drawDevilsPactStar) {
					devilsPactStar.setBounds(devilsPactCircleX1, devilsPactCircleY1, devilsPactCircleX2, devilsPactCircleY2);
					devilsPactStar.draw(c);
				}
				if (drawDevilsPactCircle) {
					devilsPactCircle.setBounds(devilsPactCircleX1, devilsPactCircleY1, devilsPactCircleX2, devilsPactCircleY2);
					devilsPactCircle.draw(c);
				}
				if (drawBloodBurnFireballBack) {
					bloodBurnFireball.setBounds(bloodBurnFireballX1, bloodBurnFireballY1, bloodBurnFireballX2, bloodBurnFireballY2);
					bloodBurnFireball.draw(c);
				}
				// All three share or stack on the same area. The attack sprite is drawn last and
				// covers the normal one.
				if (drawDaemonicusAnimation) {
					daemonicusPortal.setBounds(daemonicusPortalX1, daemonicusPortalY1, daemonicusPortalX2, daemonicusPortalY2);
					daemonicusMonsterNormal.setBounds(daemonicusMonsterX1, daemonicusMonsterY1, daemonicusMonsterX2, daemonicusMonsterY2);
					daemonicusMonsterAttack.setBounds(daemonicusMonsterX1, daemonicusMonsterY1, daemonicusMonsterX2, daemonicusMonsterY2);
					daemonicusPortal.draw(c);
					daemonicusMonsterNormal.draw(c);
					daemonicusMonsterAttack.draw(c);
				}
				if (drawSoulHarvestAnimation) {
					// The rotation only applies between save and restore. Without the restore,
					// every later layer would be drawn tilted too.
					boolean shouldRestore = false;
					if (rotateEnemyCopy) {
						c.save();
						// The pivot x is the copy's horizontal centre. For example, enemyCopyX1
						// 100 and width 60 give 130.
						float px = (float) (enemyCopyX1 + (enemyCopyWidth / 2.0));
						c.rotate(rotateEnemyCopyAngle, px, enemy_copy_py);
						shouldRestore = true;
					}
					enemy_normal_copy.setBounds(enemyCopyX1, enemyCopyY1, enemyCopyX2, enemyCopyY2);
					enemy_normal_copy.draw(c);
					if(shouldRestore) restoreCanvas();
				}
				// Only one base enemy pose is drawn per frame, and the first flag that is true
				// wins.
				if (show_E_Normal) {
					boolean shouldRestore = false;
					if (rotateEnemy) {
						c.save();
						float px = (float) (enemyX1 + (enemyWidth / 2.0));
						// The enemy tilts 30 degrees about its horizontal centre, at
						// centerEnemyYPercent of its height. For example, enemyY1 200, height 300
						// and 0.5 give a pivot y of 350.
						c.rotate(30, px, (float) (enemyY1 + (enemyHeight * centerEnemyYPercent)));
						shouldRestore = true;
					}
					enemy_normal.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					enemy_normal.draw(c);
					if(shouldRestore) restoreCanvas();
				}
				else if (show_E_Run) {
					enemy_run.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					enemy_run.draw(c);
				}
				else if (show_E_Spell) {
					enemy_spell.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					enemy_spell.draw(c);
				}
				else if (show_E_Debuff) {
					enemy_debuff.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					enemy_debuff.draw(c);
				}
				else if (show_E_Heal) {
					enemy_heal.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					enemy_heal.draw(c);
				}
			
				c.save();
			
				boolean shouldRestore = false;
				if (tiltChar) {
					// This is the midpoint of the character bounds. For example, charX1 100 and
					// charX2 300 give 200.
					float px = (float) (charX2 - ((charX2 - charX1) / 2.0));
					float py = (float) (charY2 - ((charY2 - charY1) / 2.0));
					c.rotate(tiltAmount, px, py);
					shouldRestore = true;
				}
			
				if (show_C_Normal) {
					character_normal.setBounds(charX1, charY1, charX2, charY2);
					// The normal bounds are set even when the inverted sprite is the one drawn.
					if (!useInvertedCharacter) character_normal.draw(c);
					else {
						character_normal_I.setBounds(charX1, charY1, charX2, charY2);
						character_normal_I.draw(c);
					}
				}
				else if (show_C_Attack) {
					character_attack.setBounds(charX1, charY1, charX2, charY2);
					if (!useInvertedCharacter) character_attack.draw(c);
					else {
						character_attack_I.setBounds(charX1, charY1, charX2, charY2);
						character_attack_I.draw(c);
					}
				}
				else if (show_C_Spell) {
					character_spell.setBounds(charX1, charY1, charX2, charY2);
					if (!useInvertedCharacter) character_spell.draw(c);
					else {
						character_spell_I.setBounds(charX1, charY1, charX2, charY2);
						character_spell_I.draw(c);
					}
				}
				else if (show_C_Bite_Open) {
					bite_open.setBounds(charX1, charY1, charX2, charY2);
					bite_open.draw(c);
				}
				else if (show_C_Bite_Closed) {
					bite_closed.setBounds(charX1, charY1, charX2, charY2);
					bite_closed.draw(c);
				}
				
				if(shouldRestore) restoreCanvas();
			
				// Attack poses are drawn after the character, so they overlap it. The base poses
				// above are drawn under it.
				if (show_E_Attack1) {
					enemy_attack1.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					enemy_attack1.draw(c);
				}
				else if (show_E_Attack2) {
					enemy_attack2.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					enemy_attack2.draw(c);
				}
				else if (show_E_Dubbelattack1) {
					enemy_dubbelattack1.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					enemy_dubbelattack1.draw(c);
				}
				else if (show_E_Dubbelattack2) {
					enemy_dubbelattack2.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					enemy_dubbelattack2.draw(c);
				}

				if(drawEnemySpellObject) {
					enemy_spellObject.setBounds(enemySpellObjectX1, enemySpellObjectY1, enemySpellObjectX2, enemySpellObjectY2);
					enemy_spellObject.draw(c);
				}		
			
				// This runs before the delirium flags below are read, so anything it sets takes
				// effect this frame.
				checkIfDrawDelirium();
			
				c.save();
			
				boolean hasTiltedWeapon = false;
				if (tiltCharacterWeapon) {
					hasTiltedWeapon = true;
					// The weapon pivot sits about 65% across and 36% down its bounds. For example,
					// 0..153 by 0..280 gives a pivot of (100, 100).
					float px = (float) (cWeaponX1 + (cWeaponX2 - cWeaponX1) / 1.53);
					float py = (float) (cWeaponY1 + (cWeaponY2 - cWeaponY1) / 2.8);
					c.rotate(tiltAmount, px, py);
				}
				if (drawCharacterWeapon) {
					character_weapon.setBounds(cWeaponX1, cWeaponY1, cWeaponX2, cWeaponY2);
					character_weapon.draw(c);
				}
				if (hasTiltedWeapon) restoreCanvas();
			
				if(showWoundLines) {
					wound_lines.setBounds(woundX1, woundY1, woundX2, woundY2);
					wound_lines.draw(c);
				}
			
				if(drawDeliriumAnimation1) {
					animation_delirium1.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					animation_delirium1.draw(c);
				}
			
				if(drawDeliriumAnimation2) {
					animation_delirium2.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					animation_delirium2.draw(c);
				}
			
				if(drawDeliriumAnimation3) {
					animation_delirium3.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					animation_delirium3.draw(c);
				}
			
				if(drawInvisibleStrikeAnimation) {
					animation_invisibleStrike.setBounds(charX1, charY1, charX2, charY2);
					animation_invisibleStrike.draw(c);
				}

				if(drawXPChargeTop) {}
			
				if(drawXPChargeBottom) {
					xpChargeBottomLeft.setBounds(chargeBottomLeftX1, chargeBottomY1, chargeBottomLeftX2, chargeBottomY2);
					xpChargeBottomLeft.draw(c);
					xpChargeBottomRight.setBounds(chargeBottomRightX1, chargeBottomY1, chargeBottomRightX2, chargeBottomY2);
					xpChargeBottomRight.draw(c);
				}
			
				if(drawGoldChargeTop) {}
			
				if(drawGoldChargeBottom) {
					goldChargeBottomLeft.setBounds(chargeBottomLeftX1, chargeBottomY1, chargeBottomLeftX2, chargeBottomY2);
					goldChargeBottomLeft.draw(c);
					goldChargeBottomRight.setBounds(chargeBottomRightX1, chargeBottomY1, chargeBottomRightX2, chargeBottomY2);
					goldChargeBottomRight.draw(c);
				}
			
				if(drawInterceptAnimation) {
					// Three parallel lines, one pixel apart vertically, make the intercept line
					// three pixels thick.
					c.drawLine(lineX1, lineY1 - 1.0F, arrowDestX, arrowDestY - 1.0F, arrowPaint);
					c.drawLine(lineX1, lineY1, arrowDestX, arrowDestY, arrowPaint);
					c.drawLine(lineX1, lineY1 + 1.0F, arrowDestX, arrowDestY + 1.0F, arrowPaint);
					c.save();
					// The arrow is centred on its destination, but it rotates about its
					// bottom-right corner. With destination (200, 100) and width 40, the bounds
					// are 180..220 by 80..120 and the pivot is (220, 120).
					float px = (float) (arrowDestX + (interceptArrowWidth / 2.0));
					float py = (float) (arrowDestY + (interceptArrowWidth / 2.0));
					c.rotate(arrowDegrees, px, py);
					interceptArrow.setBounds((int)(arrowDestX - (interceptArrowWidth / 2.0)), (int)(arrowDestY - (interceptArrowWidth / 2.0)), (int)(arrowDestX + 
						(interceptArrowWidth / 2.0)), (int)(arrowDestY + (interceptArrowWidth / 2.0)));
					interceptArrow.draw(c);
					restoreCanvas();
				}
			
				// Elapsed time is truncated to whole units once, and every timed effect in this
				// frame uses the same value.
				int eelapsed = (int) elapsed;
				behindPlayerText.doDraw(c, eelapsed);
				behindEnemyText.doDraw(c, eelapsed);
			
				if(drawMindHarvestAnimation) {
					// Fragments and their drawables are matched by index, so the drawable array
					// must be at least as long as the fragment array.
					for(int i = 0; i < mindFragments.length; i++) {
						mindFragments[i].doDraw(c, mindFragmentsDrawables[i], eelapsed);
					}
					mindHarvestHands.draw(c);
				}
			
				if(drawFeastAnimation) {
					// The fragment and drawable arrays are indexed in step here too.
					for(int i = 0; i < bloodFragments.length; i++) {
						bloodFragments[i].doDraw(c, bloodFragmentDrawables[i], eelapsed);
					}
					feastBigBlood.draw(c);
					feastHeart.draw(c);
				}
			
				if(drawBloodBurnFireballFront) {
					bloodBurnFireball.setBounds(bloodBurnFireballX1, bloodBurnFireballY1, bloodBurnFireballX2, bloodBurnFireballY2);
					bloodBurnFireball.draw(c);
				}
			
				// The cast fireball reuses the bloodBurnFireball drawable, whose bounds may have
				// been set above.
				if(drawBloodBurnFireballCast) fireball.doDraw(c, bloodBurnFireball, eelapsed);
			
				if(drawBloodBurnExplosion) {
					// The explosion fills the enemy's bounds.
					bloodBurnExplosion.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					bloodBurnExplosion.draw(c);
				}
			
				if(drawDaemonicusBlood) {
					feastBigBlood.draw(c);
				}
			
				if(drawMightAnimation) {
					// The text is anchored at the integer centre of the frame.
					c.drawText("Might attack avaliable!", frameWidth / 2, frameHeight / 2, mightPaint);
				}
			}
		}
	
		/**
		 * Pops the most recent save so that later drawing does not inherit a rotation.
		 */
		private void restoreCanvas() {
			if(c.getSaveCount() > 0) c.restore();
		}
	}
	
}
