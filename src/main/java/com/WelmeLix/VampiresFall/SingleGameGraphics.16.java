package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.WelmeLix.Vampire.Graphics.CombatFloatingText;

public class SingleGameGraphics extends SurfaceView implements SurfaceHolder.Callback {
    private Context mContext;
    private float screenRatioX;
    
    private int frameWidth;
    private int frameHeight;
    
  //character and enemy
    private int charWidth;
    private int charX1;
    private int charX2;
    
    private int enemyX1;
    private int enemyX2;
    private int enemyWidth;
	
	//Enemy attack animations
	private boolean enemyAttack1Animation;
	private boolean enemyAttack2Animation;
	private boolean enemyDubbelAttackAnimation;
	private boolean enemySpellAnimation;
	private boolean enemyHealAnimation;
	private boolean enemyDebuffAnimation;
	private boolean enemyReturnAnimation;
	private boolean enemyAttackAfterReturn;
	
	//Enemy timers
	private int enemyAttackTimer;
	private int enemyDubbelAttackTimer;
	private int enemySpellTimer;
	
	//Enemy spell attack
	private boolean drawEnemySpellObject;
	private int enemySpellObjectWidth;
	private int enemySpellObjectX1;
	private int enemySpellObjectX2;
	
	//Combat Text floats
	private CombatFloatingText behindPlayerText;
	
	//Player skill animations, timers and the enemy copy
	private int rotateEnemyCopyAngle;
	
	private int soulHarvestTimer;
	private int rushBackwardTimer;
	private int rushBackwardBiteTimer;
	private int enemyCopyWidth;
	private int enemyCopyHeight;
	
	private int enemyCopyX1;
	private int enemyCopyX2;
	private int enemyCopyY1;
	private int enemyCopyY2;
	
	private boolean drawSoulHarvestAnimation;
	private boolean soulHarvestAnimation;
	private boolean rushBackwardBiteAnimation;
	private boolean rushBackward;
	private boolean showWoundLines;
	private boolean rotateEnemyCopy;
	private boolean updatePlayerLife;
	
	private int INT_CURRENTATTACK;
	private double elapsed;
	private int tempCharWidth;
	
	private Drawable enemy_normal_copy;
	
	private Profile pf;
	
	private Enemy enemy;
    
    public class GameThread extends Thread {
		
    	/**
    	 * Runs one frame of the soul harvest sequence, about 2100 ms in total; fight buttons stay
    	 * off from the first frame until the last.
    	 */
    	private void soulHarvestAnimation() {
			// Setup runs only while the timer is below 1; the timer is an int, so a frame with
			// elapsed under 1 leaves it at 0 and the setup runs again.
			if(soulHarvestTimer < 1) {
				setFightButtons(false);
				// With frameWidth 1200 this gives 774.19 + 0.5, stored as 774.
				enemyCopyX1 = (int)((frameWidth / 1.55) +0.5);
				enemyCopyWidth = (int)((frameHeight / 2.08) +0.5);
				
				enemyCopyY2 = (int)((frameHeight / 1.54) +0.5);
				enemyCopyHeight = (int)((frameHeight / 2.08) +0.5);
				
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
				enemyCopyY1 = enemyCopyY2 - enemyCopyHeight;
				
				rotateEnemyCopy = false;
				rotateEnemyCopyAngle = 0;
				// Drawable alpha runs from 0 to 255, so 70 draws the copy faint.
				enemy_normal_copy.setAlpha(70);
				int bonus = pf.getCharacter().doSoulHarvest();
				behindPlayerText.setCombatText("+" + bonus + "% Damage Bonus");
				setCharacterPose(3);
				drawSoulHarvestAnimation = true;
			}
			
			// Compound assignment truncates the double sum back to int.
			soulHarvestTimer += elapsed;
			
			// Bounds are strict, so a frame landing on exactly 500, 1000, 1300, 1800 or 2100 ms
			// moves nothing.
			if (soulHarvestTimer < 500)
			{
				// The int result is truncated toward zero; with screenRatioX 1 and elapsed 16 the
				// step is -4.8 + 0.5 = -4.3, so 100 becomes 95.
				enemyCopyX1 += -0.3*screenRatioX * elapsed + 0.5;
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
			}
			
			if (soulHarvestTimer > 500 && soulHarvestTimer < 1000)
			{
				enemyCopyX1 += 0.2*screenRatioX * elapsed + 0.5;
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
			}
			
			if (soulHarvestTimer > 1000 && soulHarvestTimer < 1300)
			{
				charX1 += -0.4*screenRatioX * elapsed + 0.5;
				charX2 = charX1 + charWidth;
				
				enemyCopyX1 += -0.5*screenRatioX * elapsed + 0.5;
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
			}
			
			if (soulHarvestTimer > 1300 && soulHarvestTimer < 1800)
			{
				enemyCopyX1 += -0.7*screenRatioX * elapsed + 0.5;
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
				rotateEnemyCopy = true;
				// Sweeps from 0 to -900 degrees over 500 ms; at 1550 ms the angle is -450.
				rotateEnemyCopyAngle = (int)(-900.0 * ((double)(soulHarvestTimer - 1300)/500));
			}
			
			if (soulHarvestTimer > 1800 && soulHarvestTimer < 2100)
			{
				drawSoulHarvestAnimation = false;
				charX1 += 0.4*screenRatioX * elapsed + 0.5;
				charX2 = charX1 + charWidth;
			}
			
			if (soulHarvestTimer > 2100)
			{
				// Snaps the character home so rounding drift from the moves never accumulates.
				charX1 = 0;
				charX2 = charX1 + charWidth;
				
				setPlayerFocusString();
				setCharacterPose(1);
				soulHarvestAnimation = false;
				soulHarvestTimer = 0;
				
				behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				setPlayerFocusString();
				setFightButtons(true);
			}
			
		}

		/**
		 * Slides the character left for 400 ms, then resets it to x 0 and hands the turn to the
		 * enemy.
		 */
		private void rushBackwardAnimation() {
			rushBackwardTimer += elapsed;
			charX1 +=  -1*screenRatioX * elapsed + 0.5;
			charX2 = charX1 + charWidth;
			
			if(rushBackwardTimer > 400) {
				rushBackward = false;
				rushBackwardTimer = 0;
				showWoundLines = false;
				charX1 = 0;
				charX2 = charX1 + charWidth;
				doEnemyTurn();
			}
		}
		
		private void rushBackwardBiteAnimation() {
			rushBackwardBiteTimer += elapsed;
			charX1 +=  -1.2*screenRatioX * elapsed + 0.5;
			charX2 = charX1 + charWidth;
			
			if(rushBackwardBiteTimer > 300 && rushBackwardBiteTimer < 800) {
				charX1 = 0;
				// Shrinks from full tempCharWidth at 300 ms to 0 at 800 ms; at 550 ms the width is
				// half.
				charWidth = (int)(tempCharWidth * (1 - ((double)(rushBackwardBiteTimer - 300))/500) + 0.5);
				charX2 = charX1 + charWidth;
			}
			
			if(rushBackwardBiteTimer > 800 && rushBackwardTimer < 1300) {
				setCharacterPose(3);
				charX1 = 0;
				// Grows back from 0 at 800 ms to full width at 1300 ms.
				charWidth = (int)(tempCharWidth * (((double)(rushBackwardBiteTimer - 800))/500) + 0.5);
				charX2 = charX1 + charWidth;
			}
			
			if(rushBackwardBiteTimer > 1300) {
				rushBackwardBiteAnimation = false;
				rushBackwardBiteTimer = 0;
				setCharacterPose(1);
				charX1 = 0;
				// Width is rebuilt from frameHeight here, not from tempCharWidth.
				charWidth = (int)((frameHeight / 1.5) +0.5);
				charX2 = charX1 + charWidth;
				
				doEnemyTurn();
			}
			
		}
		
		
		
		// Lets a living enemy pick its next attack and starts the matching animation
		private void doEnemyTurn() {
			// A dead enemy takes no turn and INT_CURRENTATTACK keeps its old value.
			if(!enemy.checkIfDead()) {
				// Codes 5 and 7 both start the debuff, 6 and 8 both start the heal; any other code
				// starts nothing but is still stored.
				int attack = enemy.decideAttack(pf.getCharacter());
				if(attack == 1) {
					enemyAttack1Animation = true;
				} else if (attack == 2) {
					enemyAttack2Animation = true;
				} else if(attack == 3)  {
					enemyDubbelAttackAnimation = true;
				} else if (attack == 4) {
					enemySpellAnimation = true;
				} else if (attack == 5) {
					enemyDebuffAnimation = true;
				} else if(attack == 6) {
					enemyHealAnimation = true;
				} else if(attack == 7) {
					enemyDebuffAnimation = true;
				} else if(attack == 8) {
					enemyHealAnimation = true;
				}
				INT_CURRENTATTACK = attack;
			}
		}
		
		private void enemyAttackFinished() {
			setPlayerGotHit(true);
		}
		
		private void enemyAttackAnimation(int attackType) {
			if(enemyAttackTimer < 1) {
				// Damage is settled on the first frame; attackType only picks pose 3 or 4 later.
				int hitValue = enemy.doAttack1();
				int[] info = pf.getCharacter().getHit(hitValue);
				boolean playerGotHit = false;
				if(info[0] == 1) {
					playerGotHit = true;
				} else {
					playerGotHit = false;
				}
				// The result waits in the second text slot and is shown only when the animation
				// ends.
				behindPlayerText.setCombatTextSecond("-" + info[1] + " HP");
				if(playerGotHit == false) {
					// This literal must match the check at the end, which picks green for a dodge
					// and red otherwise.
					behindPlayerText.setCombatTextSecond("Dodge!");
				}
				
			}
			enemyAttackTimer = (int) (enemyAttackTimer + elapsed);
			
			if (enemyAttackTimer > 500 && enemyAttackTimer < 900) {
				// Halving elapsed makes the lunge half the speed of the raw factor.
				enemyX1 += -1.7*screenRatioX * (elapsed/2) + 0.5;
				enemyX2 = enemyX1 + enemyWidth;
				setEnemyPose(2);
			}
			else if(enemyAttackTimer > 900 && enemyAttackTimer < 1200) {
				// With frameWidth 1200 the enemy lands at x 200.
				enemyX1 = (int)((frameWidth / 6.0) +0.5);
				enemyX2 = enemyX1 + enemyWidth;
				
				if(attackType == 1) {
					setEnemyPose(3);
				} else {
					setEnemyPose(4);
				}
				
				updatePlayerLife(300);
			}
			
			else if(enemyAttackTimer > 1200) {
				enemyAttackAfterReturn = false;
				behindPlayerText.setCombatText(behindPlayerText.getCombatTextSecond());
				if(behindPlayerText.getCombatText().equals("Dodge!")) {
					behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				} else {
					behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlered));
				}
				setPlayerFocusString();
				resetLifeTimers();
				
				// The melee attacks leave the walk back to a separate return animation.
				enemyReturnAnimation = true;
			
				enemyAttackTimer = 0;
				enemyAttack1Animation = false;
				enemyAttack2Animation = false;
				
				setUpdateLifeState(true);
			}
			
		}
		
		private void enemyDubbelAttackAnimation() {
			if(enemyDubbelAttackTimer < 1) {
				int hitValue = enemy.doDubbelAttack();
				int[] info = pf.getCharacter().getHit(hitValue);
				boolean playerGotHit = false;
				if(info[0] == 1) {
					playerGotHit = true;
				} else {
					playerGotHit = false;
				}
				behindPlayerText.setCombatTextSecond("-" + info[1] + " HP");
				if(playerGotHit == false) {
					behindPlayerText.setCombatTextSecond("Dodge!");
				}
			}
			enemyDubbelAttackTimer = (int) (enemyDubbelAttackTimer + elapsed);
			
			if (enemyDubbelAttackTimer > 500 && enemyDubbelAttackTimer < 900) {
				enemyX1 += -1.7*screenRatioX * (elapsed/2) + 0.5;
				enemyX2 = enemyX1 + enemyWidth;
				setEnemyPose(2);
			}
			if(enemyDubbelAttackTimer > 900 && enemyDubbelAttackTimer < 1300) {
				enemyX1 = (int)((frameWidth / 6.0) +0.5);
				enemyX2 = enemyX1 + enemyWidth;
				
				setEnemyPose(5);
				
				updatePlayerLife(800);
			}
			if(enemyDubbelAttackTimer > 1300 && enemyDubbelAttackTimer < 1700) {
				setEnemyPose(6);
				updatePlayerLife(800);
			}
			
			if(enemyDubbelAttackTimer > 1700) {
				enemyAttackAfterReturn = false;
				behindPlayerText.setCombatText(behindPlayerText.getCombatTextSecond());
				if(behindPlayerText.getCombatText().equals("Dodge!")) {
					behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				} else {
					behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlered));
				}
				setPlayerFocusString();
				resetLifeTimers();
				
				enemyReturnAnimation = true;
			
				enemyDubbelAttackTimer = 0;
				enemyDubbelAttackAnimation = false;
				
				setUpdateLifeState(true);
			}
		}
		
		private void enemySpellAnimation() {
			if(enemySpellTimer < 1) {
				int hitValue = enemy.doSpell();
				int[] info = pf.getCharacter().getHit(hitValue);
				boolean playerGotHit = false;
				if(info[0] == 1) {
					playerGotHit = true;
				} else {
					playerGotHit = false;
				}
				behindPlayerText.setCombatTextSecond("-" + info[1] + " HP");
				if(playerGotHit == false) {
					behindPlayerText.setCombatTextSecond("Dodge!");
				}
			}
			
			enemySpellTimer = (int) (enemySpellTimer + elapsed);
			
			if(enemySpellTimer > 500 && enemySpellTimer < 900) {
				drawEnemySpellObject = true;
				enemySpellObjectX1 += -1*screenRatioX * (elapsed) + 0.5;
				enemySpellObjectX2 = enemySpellObjectX1 + enemySpellObjectWidth;
				setEnemyPose(7);
			}
			
			if(enemySpellTimer > 900 && enemySpellTimer < 1500) {
				enemySpellObjectX1 = (int)((enemyX1) + (enemyWidth * 0.3) + 0.5);
				enemySpellObjectX2 = enemySpellObjectX1 + enemySpellObjectWidth;
				// In this window the spell object ends up at the character's horizontal centre.
				enemySpellObjectX1 = (int)((charX1) + ((charWidth / 2.0)) + 0.5);
				enemySpellObjectX2 = enemySpellObjectX1 + enemySpellObjectWidth;
				updatePlayerLife(600);
			}
			
			if(enemySpellTimer > 1500) {
				enemyAttackAfterReturn = false;
				behindPlayerText.setCombatText(behindPlayerText.getCombatTextSecond());
				if(behindPlayerText.getCombatText().equals("Dodge!")) {
					behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				} else {
					behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlered));
				}
				setPlayerFocusString();
				resetLifeTimers();
				
				drawEnemySpellObject = false;
				// Puts the object back at 30% into the enemy so the next cast starts from there.
				enemySpellObjectX1 = (int)((enemyX1) + (enemyWidth * 0.3) + 0.5);
				enemySpellObjectX2 = enemySpellObjectX1 + enemySpellObjectWidth;
			
				enemySpellTimer = 0;
				enemySpellAnimation = false;
				
				// The spell never moves the enemy, so it resets the pose here rather than through
				// the return animation.
				setEnemyPose(1);
				
				setUpdateLifeState(true);
				setFightButtonsWMight(true);
				
				enemyAttackFinished();
			}
		}
    }
}
