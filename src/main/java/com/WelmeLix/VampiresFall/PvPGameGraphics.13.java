package com.WelmeLix.VampiresFall;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import com.WelmeLix.Vampire.NetObjects.BattleData;

public class PvPGameGraphics extends SurfaceView implements SurfaceHolder.Callback {

	private BattleData myBattleData;
	private BattleData enemyBattleData;
	private int frameHeight;
	private float screenRatioX;
	
	//Enemy info
	private int enemyWidth;
	private int enemyHeight;
	private int enemyX1;
	private int enemyX2;
	private int enemyY1;
	private int enemyY2;
	
	//Character info
	private int charWidth;
	private int charX1;
	private int charX2;
	private int charY1;
	private int charY2;
	
	//Copy of the enemy used by the soul harvest animation
	private int enemyCopyX1;
	private int enemyCopyX2;
	private int enemyCopyY1;
	private int enemyCopyY2;
	private int enemyCopyWidth;
	private int enemyCopyHeight;
	private int rotateEnemyCopyAngle;
	private boolean rotateEnemyCopy;
	private boolean drawSoulHarvestAnimation;
	private boolean soulHarvestAnimation;
	private int soulHarvestTimer;
	
	//Floating Text
	private CombatFloatingText behindEnemyText;
	private CombatFloatingText behindPlayerText;
	
	//Time added to the animation timers on each update
	private double elapsed;
	
	//The profile of the player
	private Profile pf;
	
	//Animation info
	private boolean daemonicusAnimation;
	private boolean daemonicusAnimationOpp;
	private Drawable daemonicusMonsterNormal;
	private Drawable daemonicusMonsterNormalOpp;
	private Drawable daemonicusMonsterAttack;
	private Drawable daemonicusMonsterAttackOpp;
	private int daemonicusMonsterX1;
	private int daemonicusMonsterX2;
	private int daemonicusTimer;
	private Drawable daemonicusPortal;
	private boolean drawDaemonicusAnimation;
	private boolean drawDaemonicusAnimationOpp;
	private int daemonicusMonsterWidth;

	private Drawable feastBigBlood;
	private boolean drawDaemonicusBlood;
	private boolean drawDaemonicusBloodOpp;
	
	private boolean enemyGotHit;
	private boolean playerGotHit;
	
	public class GameThread extends Thread {
	
		private boolean enemyGotMightAttack;

		private void daemonicusAnimation(){
			
			// Runs only on the first frame of the attack: it rolls the damage, sends the result
			// through myBattleData and hides the sprites before the fades start.
			if(daemonicusTimer < 1){
				setUnlockButtonsSimple(false);
				setPlayerFocusString();
				
				int damage = pf.getCharacter().doDaemonicus();
				
				int[] info = enemyBattleData.getHit(damage);
				
				if(info[0] == 1){
					enemyGotHit = true;
				}else{
					enemyGotHit = false;
				}
				
				enemyGotMightAttack = enemyBattleData.isHasMightAttack();
				
				if(!enemyGotHit){
					behindEnemyText.setCombatText("Dodge!");
					
					myBattleData.setCurrentMightAttack(14);
					// The might info is {hit flag, damage}. The other side reads it through
					// getAttackMightInfo, where info[0] == 1 means a hit and info[1] is the
					// damage.
					myBattleData.setAttackMightInfo(new int[]{0, 0});
				}else{
					behindEnemyText.setCombatText(info[1] + " dmg");
					
					myBattleData.setCurrentMightAttack(14);
					myBattleData.setAttackMightInfo(new int[]{1, info[1]});
				}
				
				setCharacterPose(3);
				
				daemonicusMonsterNormal.setAlpha(0);
				daemonicusMonsterAttack.setAlpha(0);
				daemonicusPortal.setAlpha(0);
				
				feastBigBlood.setAlpha(160);
				
				drawDaemonicusAnimation = true;
			}
			
			// The timer is an int, so this compound add truncates elapsed each frame and
			// fractional milliseconds are dropped. Because it is reset to 0 at the end, the "< 1"
			// check above acts as the once-per-attack setup.
			daemonicusTimer += elapsed;
			
			if(daemonicusTimer < 700)
				daemonicusPortal.setAlpha((int)(255 * ((double)daemonicusTimer / 700)));
			
			// All phase bounds are strict, so a frame that lands exactly on a boundary such as 700
			// matches no phase.
			if(daemonicusTimer > 700 && daemonicusTimer < 900){
				daemonicusPortal.setAlpha(255);
				daemonicusMonsterNormal.setAlpha(255);
				// The monster grows from 0 to 60% of the frame height over 200 ms. For example,
				// with frameHeight 480 the full width is 288, and at timer 800 it is 144.
				daemonicusMonsterWidth = (int)((frameHeight * .6) * ((daemonicusTimer - 700) / 200.0));
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}
			
			if(daemonicusTimer > 900 && daemonicusTimer < 1400){
				daemonicusMonsterWidth = (int)((frameHeight * .6) + .5);
			}
			
			if(daemonicusTimer > 1400 && daemonicusTimer < 1600){
				// Moves right 0.5 * screenRatioX pixels per ms. The step at 2200-2400 moves it
				// back at the same rate.
				daemonicusMonsterX1 = (int)(daemonicusMonsterX1 + .5 * screenRatioX * elapsed + .5);
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}
			
			if(daemonicusTimer > 1600 && daemonicusTimer < 1800){
				daemonicusMonsterNormal.setAlpha(0);
				daemonicusMonsterAttack.setAlpha(255);
			}
			
			if(daemonicusTimer > 1800 && daemonicusTimer < 2200){
				drawDaemonicusBlood = true;
				updateEnemyLife(400);
			}
		
			if(daemonicusTimer > 2200 && daemonicusTimer < 2400){
				drawDaemonicusBlood = false;
				daemonicusMonsterAttack.setAlpha(0);
				daemonicusMonsterNormal.setAlpha(255);
				
				daemonicusMonsterX1 = (int)(daemonicusMonsterX1 + -.5 * screenRatioX * elapsed + .5);
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}
			
			if(daemonicusTimer > 2400 && daemonicusTimer < 2600){
				// Shrinks the width back to 0 over 200 ms, mirroring the grow phase.
				daemonicusMonsterWidth = (int)((frameHeight * .6) * (1 - ((daemonicusTimer - 2400) / 200.0)));
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}
			
			if(daemonicusTimer > 2600 && daemonicusTimer < 2800){
				daemonicusMonsterAttack.setAlpha(0);
				daemonicusMonsterNormal.setAlpha(0);
				daemonicusPortal.setAlpha((int)(255 * (1 - ((daemonicusTimer - 2600)/200.0))));
			}
			
			if(daemonicusTimer > 2800){
				drawDaemonicusAnimation = false;
				daemonicusTimer = 0;
				daemonicusAnimation = false;
				
				setCharacterPose(1);
				
				// Green means the player's attack landed and red means it was dodged. The opponent
				// version uses the reverse colours.
				if(enemyGotHit)
					behindEnemyText.startDrawing(Color.GREEN);
				else
					behindEnemyText.startDrawing(Color.RED);
				
				mightAttackFinished();
			}
			
		}
		
		private void daemonicusAnimationOpp(){
			
			// daemonicusTimer, daemonicusMonsterX1 and daemonicusMonsterWidth are shared with
			// daemonicusAnimation, so the player and enemy versions must never run at the same
			// time.
			if(daemonicusTimer < 1){
				
				setUnlockButtonsSimple(false);
				
				int[] info = enemyBattleData.getAttackMightInfo();
				
				if(info[0] == 1){
					playerGotHit = true;
				}else{
					playerGotHit = false;
				}
				
				if(!playerGotHit){
					behindPlayerText.setCombatText("Dodge!");
				}else{
					// HP is taken from the damage the opponent already rolled, at setup time,
					// before the animation plays.
					pf.getCharacter().reduceHP(info[1]);
					behindPlayerText.setCombatText("-" + info[1] + " HP");
				}
				
				setEnemyPose(3);
				
				daemonicusMonsterNormalOpp.setAlpha(0);
				daemonicusMonsterAttackOpp.setAlpha(0);
				daemonicusPortal.setAlpha(0);
				
				feastBigBlood.setAlpha(160);
				
				drawDaemonicusAnimationOpp = true;
				
				// The blood drawable normally sits over the enemy. It is moved onto the player
				// here and put back in the final step.
				feastBigBlood.setBounds(charX1, charY1, charX2, charY2);
			}
			
			daemonicusTimer += elapsed;
			
			if(daemonicusTimer < 700)
				daemonicusPortal.setAlpha((int)(255 * ((double)daemonicusTimer / 700)));
			
			if(daemonicusTimer > 700 && daemonicusTimer < 900){
				daemonicusPortal.setAlpha(255);
				daemonicusMonsterNormalOpp.setAlpha(255);
				daemonicusMonsterWidth = (int)((frameHeight * .6) * ((daemonicusTimer - 700) / 200.0));
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}
			
			if(daemonicusTimer > 900 && daemonicusTimer < 1400){
				daemonicusMonsterWidth = (int)((frameHeight * .6) + .5);
			}
			
			if(daemonicusTimer > 1400 && daemonicusTimer < 1600){
				daemonicusMonsterX1 = (int)(daemonicusMonsterX1 + .5 * screenRatioX * elapsed + .5);
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}
			
			if(daemonicusTimer > 1600 && daemonicusTimer < 1800){
				daemonicusMonsterNormalOpp.setAlpha(0);
				daemonicusMonsterAttackOpp.setAlpha(255);
			}
			
			if(daemonicusTimer > 1800 && daemonicusTimer < 2200){
				drawDaemonicusBloodOpp = true;
				updatePlayerLife(400);
			}
		
			if(daemonicusTimer > 2200 && daemonicusTimer < 2400){
				drawDaemonicusBloodOpp = false;
				daemonicusMonsterAttackOpp.setAlpha(0);
				daemonicusMonsterNormalOpp.setAlpha(255);
				daemonicusMonsterX1 = (int)(daemonicusMonsterX1 + -.5 * screenRatioX * elapsed + .5);
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}
			
			if(daemonicusTimer > 2400 && daemonicusTimer < 2600){
				daemonicusMonsterWidth = (int)((frameHeight * .6) * (1 - ((daemonicusTimer - 2400) / 200.0)));
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}
			
			if(daemonicusTimer > 2600 && daemonicusTimer < 2800){
				daemonicusMonsterAttackOpp.setAlpha(0);
				daemonicusMonsterNormalOpp.setAlpha(0);
				daemonicusPortal.setAlpha((int)(255 * (1 - ((daemonicusTimer - 2600)/200.0))));
			}
			
			if(daemonicusTimer > 2800){
				
				feastBigBlood.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
				
				drawDaemonicusAnimationOpp = false;
				daemonicusTimer = 0;
				daemonicusAnimationOpp = false;
				
				setEnemyPose(1);
				
				if(playerGotHit)
					behindPlayerText.startDrawing(Color.RED);
				else
					behindPlayerText.startDrawing(Color.GREEN);
				
				enemyAttackFinished();
			}
		}		
		
		private void soulHarvestAnimation(){
			
			if(soulHarvestTimer < 1){
				setUnlockButtonsSimple(false);
				
				// Snapshots the enemy rectangle so the harvest moves and rotates a copy while the
				// real enemy stays in place.
				enemyCopyX1 = enemyX1;
				enemyCopyWidth = enemyWidth;
				enemyCopyY2 = enemyY2;
				enemyCopyHeight = enemyHeight;
				enemyCopyX2 = enemyX2;
				enemyCopyY1 = enemyY1;
				rotateEnemyCopy = false;
				rotateEnemyCopyAngle = 0;
				
				int bonus = pf.getCharacter().doSoulHarvest();
				
				behindPlayerText.setCombatText("+" + bonus + "% Damage Bonus");
				
				// Only the attack id is recorded here. Soul harvest sets no attack might info.
				myBattleData.setCurrentMightAttack(16);
				
				setCharacterPose(3);
				
				drawSoulHarvestAnimation = true;
				
			}
			
			soulHarvestTimer += elapsed;
			
			if(soulHarvestTimer < 500){
				enemyCopyX1 = (int)(enemyCopyX1 + -.3*screenRatioX*elapsed + .5);
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
			}
			
			if(soulHarvestTimer > 500 && soulHarvestTimer < 1000){
				enemyCopyX1 = (int)(enemyCopyX1 + .2*screenRatioX*elapsed + .5);
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
			}
			
			if(soulHarvestTimer > 1000 && soulHarvestTimer < 1300){
				charX1 = (int)(charX1 + -.4*screenRatioX*elapsed + .5);
				charX2 = charX1 + charWidth;
				
				enemyCopyX1 = (int)(enemyCopyX1 + -.5*screenRatioX*elapsed + .5);
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
			}
			
			if(soulHarvestTimer > 1300 && soulHarvestTimer < 1800){
				
				enemyCopyX1 = (int)(enemyCopyX1 + -.7*screenRatioX*elapsed + .5);
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
				rotateEnemyCopy = true;
				// The angle goes from 0 to -900 over 500 ms. At timer 1550 it is -450.
				rotateEnemyCopyAngle = (int)(-900 * ((soulHarvestTimer - 1300) / 500.0));
				
			}
			
			if(soulHarvestTimer > 1800 && soulHarvestTimer < 2100){
				drawSoulHarvestAnimation = false;
				
				charX1 = (int)(charX1 + .4*screenRatioX*elapsed + .5);
				charX2 = charX1 + charWidth;
			}
			
			if(soulHarvestTimer > 2100){
				drawSoulHarvestAnimation = false;
				
				// The character is snapped back to x 0 rather than relying on the -0.4 and +0.4
				// moves to cancel, since the per-frame rounding leaves drift.
				charX1 = 0;
				charX2 = charX1 + charWidth;
				
				setPlayerFocusString();
				setCharacterPose(1);
				
				soulHarvestAnimation = false;
				soulHarvestTimer = 0;
				behindPlayerText.startDrawing(Color.GREEN);
				
				setPlayerFocusString();
				
				mightAttackFinished();
			}
			
		}
	
	}
}
