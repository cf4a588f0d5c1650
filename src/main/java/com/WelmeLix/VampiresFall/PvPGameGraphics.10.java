package com.WelmeLix.VampiresFall;

import android.graphics.Color;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import com.WelmeLix.Vampire.NetObjects.BattleData;

public class PvPGameGraphics extends SurfaceView implements SurfaceHolder.Callback {
	private Profile pf;
	
	
	private double elapsed;
	

	private boolean rushBackward;
	private boolean rushBackwardOpp;
	
	private boolean tiltOppChar;
	private boolean tiltChar;
	
	private boolean deliriumAnimation;
	private boolean deliriumAnimationOpp;
	
	private boolean drawDelirium1_Spell;
	private boolean drawDelirium1_Normal;
	private boolean drawDelirium1_Attack;
	
	private boolean drawDeliriumAnimation1;
	private boolean drawDeliriumAnimation2;
	private boolean drawDeliriumAnimation3;
	
	private boolean drawDelirium2_Spell;
	private boolean drawDelirium2_Normal;
	private boolean drawDelirium2_Attack;
	
	private boolean tiltDelirium1;
	private boolean tiltDelirium2;
	

	private boolean drawDeliriumAnimation1Opp;
	private boolean drawDeliriumAnimation2Opp;
	private boolean drawDeliriumAnimation3Opp;
	
	private int charX1;
	private int charX2;
	private int enemyX1;
	private int enemyX2;
	
	private int delirium1X1;
	private int delirium1X2;
	private int delirium2X1;
	private int delirium2X2;
	
	private int deliriumTimer;

	private float screenRatioX;

	private int charWidth;
	private int enemyWidth;
	private int frameWidth;
	private boolean enemyGotHit;
	private boolean playerGotHit;
	private boolean deliriumOpp;
	
	private BattleData enemyBattleData;
	private BattleData myBattleData;
	
	
	private int tiltAmount;
	
	private CombatFloatingText behindPlayerText;
	private CombatFloatingText behindEnemyText;
	
	public class GameThread extends Thread {
		
		private boolean enemyGotMightAttack;
		
		
		
		/**
		 * This plays the player's Delirium across about 2350 ms of accumulated elapsed time, one
		 * step per frame. It must keep being called until the final block clears
		 * deliriumAnimation.
		 */
		private void deliriumAnimation()
		{
			int[] spellInfoCheck;
			int[] attackInfo;
			boolean deliriumSuccess = true;
			
			// A timer at or below zero marks the first frame of a cast. Focus is spent and the hit
			// resolved only here, once per cast.
			if(deliriumTimer <= 0)
			{
				if(pf.getCharacter().reduceFocusPoints(pf.getCharacter().getSh().getSkillAtIndex(7).getSkillCost()))
				{
					setUnlockButtonsSimple(false);
					setPlayerFocusString();
					stopPlayerTimer();
					
					spellInfoCheck = pf.getCharacter().doDelirium();
					
					attackInfo = enemyBattleData.getHit(spellInfoCheck[0]);
					
					if(attackInfo[0] == 1)
					{
						enemyGotHit = true;
					}
					else
					{
						enemyGotHit = false;
					}
					
					enemyGotMightAttack = enemyBattleData.isHasMightAttack(); 
					
					if(enemyGotHit == false)
					{
						behindEnemyText.setCombatText("Dodge!");
						myBattleData.setCurrentAttack(8);
						myBattleData.setAttackInfo(new int[]{0,0});
					}
					else
					{
						behindEnemyText.setCombatText(attackInfo[1]+" dmg");
						if(spellInfoCheck[1] == 1)
						{
							// A roll of 1 refunds the cost just spent, so a landed hit is free. A
							// dodge never gets the refund.
							pf.getCharacter().setFocusPoints(pf.getCharacter().getFocusPoints() + pf.getCharacter().getSh().getSkillAtIndex(7).getSkillCost());
							behindPlayerText.setCombatText("No FP Cost!");
							behindPlayerText.startDrawing(Color.GREEN);
						}
						
						myBattleData.setCurrentAttack(8);
						// The layout is {hit flag, damage}. deliriumAnimationOpp reads the same
						// layout from getAttackInfo.
						myBattleData.setAttackInfo(new int[]{1,attackInfo[1]});
					}
					
					//send data to the server
					messageToServer();
				}
				else
				{
					// A value past 2350 makes the final block run in this same frame, so a failed
					// cast resets at once. deliriumSuccess stays false, so no rush-back or hit
					// text follows.
					deliriumTimer = 10000;
					deliriumSuccess = false;
					setUnlockButtonsSimple(true);
					behindPlayerText.setCombatText("Not enough Focus Points!");
					behindPlayerText.startDrawing(Color.RED);
				}
			}
			
			// deliriumTimer is an int, so this compound add truncates elapsed: a 16.7 ms frame
			// adds 16, and a frame under 1 ms adds nothing.
			deliriumTimer += elapsed;
			
			// Every bound is strict, so a frame landing exactly on 100, 600, 1250 and so on
			// matches no window for that frame.
			if(deliriumTimer < 100)
			{
				setCharacterPose(3);
				vibrate(10);
			}
			
			if(deliriumTimer > 100 && deliriumTimer < 600)
			{
				drawDelirium1_Spell = true;
				drawDelirium2_Spell = true;
				
				// Adding 0.5 before the int cast rounds only for positive sums, since the cast
				// truncates toward zero. With ratio 1 and elapsed 16 the step is -3.2, so 0
				// becomes -2.7, stored as -2.
				delirium1X1 = (int) (delirium1X1 + (-.4 * screenRatioX*(elapsed/2) )+ 0.5);
				delirium1X2 = delirium1X1 + charWidth;
				delirium2X1 = (int) (delirium2X1 + (.4 * screenRatioX*(elapsed/2) )+ 0.5);
				delirium2X2 = delirium2X1 + charWidth;
				
				
			}
			
			
			if(deliriumTimer > 600 && deliriumTimer < 900)
			{

			}
			
			if(deliriumTimer > 900 && deliriumTimer < 1250)
			{
				drawDelirium2_Normal = true;
				drawDelirium2_Attack = false;
				drawDelirium2_Spell = false;
				
				tiltDelirium2 = true;
				tiltAmount = 30;
				
				delirium2X1 = (int) (delirium2X1 + (1.4 * screenRatioX * (elapsed/2) )+ 0.5);
				delirium2X2 = delirium2X1 + charWidth;
				
			}
			
			// This runs after the 900–1250 block in the same frame, so its flags override that
			// block's. Reordering the blocks would leave the tilt and normal pose on.
			if(deliriumTimer > 1170 && deliriumTimer < 1250)
			{
				tiltDelirium2 = false;
				vibrate(10);
				
				drawDelirium2_Normal = false;
				drawDelirium2_Attack = true;
				drawDelirium2_Spell = false;
				
				delirium2X1 = (int) (delirium2X1 + (1.4 * screenRatioX * (elapsed/2) )+ 0.5);
				delirium2X2 = delirium2X1 + charWidth;
				
				drawDeliriumAnimation1 = true;
			}
			
			if(deliriumTimer > 1250 && deliriumTimer < 1350)
			{
				drawDelirium2_Attack = false;
			}
			
			if(deliriumTimer > 1250 && deliriumTimer < 1800)
			{
				drawDelirium1_Normal = true;
				drawDelirium1_Attack = false;
				drawDelirium1_Spell = false;
				
				tiltDelirium1 = true;
				tiltAmount = 30;
				
				delirium1X1 = (int) (delirium1X1 + (1.4 * screenRatioX * (elapsed/2) )+ 0.5);
				delirium1X2 = delirium1X1 + charWidth;
				
			}
			
			if(deliriumTimer > 1620 && deliriumTimer < 1800)
			{
				tiltDelirium1 = false;
				
				drawDelirium1_Normal = false;
				drawDelirium1_Attack = true;
				drawDelirium1_Spell = false;
				
				vibrate(10);
				
				delirium1X1 = (int) (delirium1X1 + (1.4 * screenRatioX * (elapsed/2) )+ 0.5);
				delirium1X2 = delirium1X1 + charWidth;
				
				drawDeliriumAnimation2 = true;
			}
			
			if(deliriumTimer > 1800 && deliriumTimer < 1900)
			{
				drawDelirium1_Attack = false;
			}
			
			
			
			if(deliriumTimer > 1700 && deliriumTimer < 2100)
			{
				setCharacterPose(1);
				tiltChar = true;
				tiltAmount = 30;
				
				// Example: ratio 1 and elapsed 16 give 1.4 * 8 = 11.2, so 100 becomes 111.7,
				// stored as 111.
				charX1 = (int) (charX1 + (1.4 * screenRatioX * (elapsed/2) )+ 0.5);
				charX2 = charX1 + charWidth;
			}
			
			if(deliriumTimer > 2000 && deliriumTimer < 2100)
			{
				setCharacterPose(2);
				// This window overlaps the 1700–2100 block, so this second step doubles the
				// character's speed between 2000 and 2100.
				charX1 = (int) (charX1 + (1.4 * screenRatioX * (elapsed/2) )+ 0.5);
				charX2 = charX1 + charWidth;
				vibrate(10);
				drawDeliriumAnimation3 = true;
			}
			
			if(deliriumTimer > 2100 && deliriumTimer < 2350)
			{		
				tiltChar = false;
				vibrate(10);
				setCharacterPose(2);
				// This snaps to a fixed spot on every frame of the window. With frameWidth 1000
				// that is 476.
				charX1 = (int) (frameWidth / 2.1);
				charX2 = charX1 + charWidth;
				
				updateEnemyLife(250);
			}
			
			// This happens last
			if(deliriumTimer > 2350)
			{
				deliriumAnimation = false;
				deliriumTimer = 0;
				drawDeliriumAnimation1 = false;
				drawDeliriumAnimation2 = false;
				drawDeliriumAnimation3 = false;
				
				// Both routines share these fields and deliriumTimer, so they are reset to 0 here
				// for the next cast of either side.
				delirium1X1 = 0;
				delirium1X2 = delirium1X1 + charWidth;
				delirium2X1 = 0;
				delirium2X2 = delirium2X1 + charWidth;
				
				setCharacterPose(1);
				
				if(deliriumSuccess)
				{
					if(enemyGotHit)
					{
						behindEnemyText.startDrawing(Color.GREEN);
					}
					else
					{
						behindEnemyText.startDrawing(Color.RED);
					}
					
					rushBackward = true;
				}
				
				
					
				resetLifeTimers();
			}
		}
		
		/**
		 * This plays the opponent's Delirium from enemyBattleData. Nothing is rolled here; it uses
		 * the same timeline as the player's version.
		 */
		private void deliriumAnimationOpp()
		{
			int[] attackInfo;
				
				if(deliriumTimer <= 0)
				{
					setUnlockButtonsSimple(false);
					
					attackInfo = enemyBattleData.getAttackInfo();
					
					if(attackInfo[0] == 1)
					{
						playerGotHit = true;
					}
					else
					{
						playerGotHit = false;
					}
					
					
					if(playerGotHit == false)
					{
						behindPlayerText.setCombatText("Dodge!");
					}
					else
					{
						// HP is taken on the first frame from the received result, before the
						// animation shows the hit.
						pf.getCharacter().reduceHP(attackInfo[1]);
						behindPlayerText.setCombatText("-"+attackInfo[1]+" HP");
					}
					
					deliriumOpp = true;
				}
				
				deliriumTimer += elapsed;
				
				if(deliriumTimer < 100)
				{
					setEnemyPose(3);
					vibrate(10);
				}
				
				
				if(deliriumTimer > 100 && deliriumTimer < 600)
				{
					drawDelirium1_Spell = true;
					drawDelirium2_Spell = true;
					
					delirium1X1 = (int) (delirium1X1 + (-.4 * screenRatioX*(elapsed/2) )+ 0.5);
					delirium1X2 = delirium1X1 + charWidth;
					delirium2X1 = (int) (delirium2X1 + (.4 * screenRatioX*(elapsed/2) )+ 0.5);
					delirium2X2 = delirium2X1 + charWidth;
					
					
				}
				
				
				if(deliriumTimer > 600 && deliriumTimer < 900)
				{

				}
				
				if(deliriumTimer > 900 && deliriumTimer < 1250)
				{
					drawDelirium2_Normal = true;
					drawDelirium2_Attack = false;
					drawDelirium2_Spell = false;
					
					tiltDelirium2 = true;
					tiltAmount = 30;
					
					delirium2X1 = (int) (delirium2X1 + (1.4 * screenRatioX * (elapsed/2) )+ 0.5);
					delirium2X2 = delirium2X1 + charWidth;
					
				}
				
				if(deliriumTimer > 1170 && deliriumTimer < 1250)
				{
					tiltDelirium2 = false;
					vibrate(10);
					
					drawDelirium2_Normal = false;
					drawDelirium2_Attack = true;
					drawDelirium2_Spell = false;
					
					delirium2X1 = (int) (delirium2X1 + (1.4 * screenRatioX * (elapsed/2) )+ 0.5);
					delirium2X2 = delirium2X1 + charWidth;
					
					drawDeliriumAnimation1Opp = true;
				}
				
				if(deliriumTimer > 1250 && deliriumTimer < 1350)
				{
					drawDelirium2_Attack = false;
				}
				
				if(deliriumTimer > 1250 && deliriumTimer < 1800)
				{
					drawDelirium1_Normal = true;
					drawDelirium1_Attack = false;
					drawDelirium1_Spell = false;
					
					tiltDelirium1 = true;
					tiltAmount = 30;
					
					delirium1X1 = (int) (delirium1X1 + (1.4 * screenRatioX * (elapsed/2) )+ 0.5);
					delirium1X2 = delirium1X1 + charWidth;
					
				}
				
				if(deliriumTimer > 1620 && deliriumTimer < 1800)
				{
					tiltDelirium1 = false;
					
					drawDelirium1_Normal = false;
					drawDelirium1_Attack = true;
					drawDelirium1_Spell = false;
					
					vibrate(10);
					
					delirium1X1 = (int) (delirium1X1 + (1.4 * screenRatioX * (elapsed/2) )+ 0.5);
					delirium1X2 = delirium1X1 + charWidth;
					
					drawDeliriumAnimation2Opp = true;
				}
				
				if(deliriumTimer > 1800 && deliriumTimer < 1900)
				{
					drawDelirium1_Attack = false;
				}
				
				
				
				if(deliriumTimer > 1700 && deliriumTimer < 2100)
				{
					setEnemyPose(1);
					tiltOppChar = true;
					// The tilt is negative because the enemy rushes left, mirroring the player's
					// +30.
					tiltAmount = -30;
					
					enemyX1 = (int) (enemyX1 + ((-1.4) * screenRatioX * (elapsed/2) )+ 0.5);
					enemyX2 = enemyX1 + enemyWidth;
				}
				
				if(deliriumTimer > 2000 && deliriumTimer < 2100)
				{
					setEnemyPose(2);
					enemyX1 = (int) (enemyX1 + ((-1.4) * screenRatioX * (elapsed/2) )+ 0.5);
					enemyX2 = enemyX1 + enemyWidth;
					vibrate(10);
					drawDeliriumAnimation3Opp = true;
				}
				
				if(deliriumTimer > 2100 && deliriumTimer < 2350)
				{		
					tiltOppChar = false;
					vibrate(10);
					setEnemyPose(2);
					// With frameWidth 1000 the right edge lands at 526, mirroring the player's
					// 476.
					enemyX2 = (int) (frameWidth / 1.9 );
					enemyX1 = enemyX2 - enemyWidth;
					
					updatePlayerLife(250);
					
				}
				
				// This happens last
				if(deliriumTimer > 2350)
				{
					
					
					deliriumOpp = false;
					deliriumAnimationOpp = false;
					deliriumTimer = 0;
					drawDeliriumAnimation1Opp = false;
					drawDeliriumAnimation2Opp = false;
					drawDeliriumAnimation3Opp = false;
					
					delirium1X1 = 0;
					delirium1X2 = delirium1X1 + charWidth;
					delirium2X1 = 0;
					delirium2X2 = delirium2X1 + charWidth;
					
					setEnemyPose(1);
					rushBackwardOpp = true;
					
					if(playerGotHit)
					{
						behindPlayerText.startDrawing(Color.RED);
					}
					else
					{
						behindPlayerText.startDrawing(Color.GREEN);
					}
					
				}
			}
	}
}
