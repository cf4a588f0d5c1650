package com.WelmeLix.VampiresFall;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import com.WelmeLix.Vampire.Graphics.MindFragment;
import com.WelmeLix.Vampire.NetObjects.BattleData;

public class PvPGameGraphics extends SurfaceView implements SurfaceHolder.Callback{
	
	// GAME RELATED
	private Profile pf;
	private BattleData myBattleData;
	private BattleData enemyBattleData;
	private boolean useInvertedCharacter;
	private boolean tiltChar;
	private boolean drawInvisibleStrikeAnimation;
	private boolean drawDeliriumAnimation1;
	private boolean drawMindHarvestAnimation;
	private boolean mindHarvestAnimation;
	private int mindHarvestTimer;
	private boolean invisibleStrikeAnimation;
	private int invisibleStrikeTimer;
	private boolean playerGotHit;
	private boolean enemyGotHit;
	private boolean show_C_Spell;
	
	
	// OPPONENT RELATED
	private boolean drawOppCharacterSpell;
	private boolean useInvertedOppCharacter;
	private boolean tiltOppChar;
	private boolean drawInvisibleStrikeAnimationOpp;
	private boolean drawDeliriumAnimation1Opp;
	private boolean mindHarvestAnimationOpp;
	private boolean drawMindHarvestAnimationOpp;
	private boolean invisibleStrikeAnimationOpp;
	
	// VARIABLES FOR DRAWING
	private Drawable animation_invisibleStrike;
	private Drawable mindHarvestHands;
	private float screenRatioX;
	private int tiltAmount;
	
	private int charX1, charX2, enemyX1, enemyX2, charY1, enemyWidth, charHeight, charWidth, frameWidth;
	private double elapsed;
	
	// TEXT
	private CombatFloatingText behindPlayerText;
	private CombatFloatingText behindEnemyText;
	
	// PARTICLES
	private MindFragment[] mindFragments;
	
	// THREADS
	public class GameThread extends Thread {
		
		// ATTACK RELATED		
		private boolean enemyGotMightAttack;
		
		/**
		 * Runs once per frame while the player's mind harvest is active. A timer below 1 marks the
		 * first frame, which is when the move is sent to the server. The hands then fade in over
		 * the next 4000 ms. mindHarvestTimer is an int, so each += elapsed drops the fraction of
		 * the frame time.
		 */
		private void mindHarvestAnimation(){
			// When initialized
			if(mindHarvestTimer < 1){
				drawMindHarvestAnimation = true;
				setPlayerFocusString();
				setUnlockButtonsSimple(false); // Locks the buttons
				stopPlayerTimer(); // Stops the timer of the character
				
				behindPlayerText.setCombatText("+" + pf.getCharacter().doMindharvest() + " Focus");
				// Sets the pose of the character
				setCharacterPose(3);
				
				// Start the particles!
				for(int i = 0;i < mindFragments.length;i++){
					mindFragments[i].startDrawing();
				}
				
				// Inform my battle data (6 = mind harvest)
				myBattleData.setCurrentAttack(6);
				// The attack code is set before messageToServer so the message carries code 6.
				messageToServer();
			}
			// On any call
			// Animation stuff
			mindHarvestTimer += elapsed; // Animation Timer
			if(mindHarvestTimer > 500 && mindHarvestTimer < 3500){
				// Linear fade from 500 to 3500 ms. For example, a timer of 2000 gives 255 * 1500 /
				// 3000 = 127.5, cast to 127. A timer of exactly 500, 3500 or 4000 matches no
				// branch, so the alpha stays as it was.
				mindHarvestHands.setAlpha((int)(255 * ((mindHarvestTimer - 500) / 3000.0)));
			}
			if(mindHarvestTimer > 3500 && mindHarvestTimer < 4000){
				mindHarvestHands.setAlpha(255);
			}
			if(mindHarvestTimer > 4000){ // reset attack to the starting point
				setCharacterPose(1);
				mindHarvestHands.setAlpha(0);
				drawMindHarvestAnimation = false;
				mindHarvestAnimation = false;
				// Resetting to 0 lets the next call start the sequence again.
				// mindHarvestAnimationOpp shares this timer.
				mindHarvestTimer = 0;
				behindPlayerText.startDrawing(Color.GREEN);

				// Update focus string
				setPlayerFocusString();
				playerAttackFinished();
			}
		}
		
		/**
		 * Same timing as mindHarvestAnimation, but the hands are moved over the opponent. No
		 * message is sent and no focus is changed here.
		 */
		private void mindHarvestAnimationOpp(){
			if(mindHarvestTimer < 1){
				setUnlockButtonsSimple(false);
				behindEnemyText.setCombatText("Focus Gained");
				// Sets the pose of the character
				setEnemyPose(3);
				
				// Start the drawing!
				drawMindHarvestAnimationOpp = true;
				// Start the particles!
				for(int i = 0;i < mindFragments.length;i++){
					mindFragments[i].startDrawing();
				}
				// The hands start 21% down the character and are charHeight / 4.5 tall. For
				// example, charY1 100 and charHeight 450 give 194 to 294. charY1 is used for both
				// sides, so only x differs.
				int mharvestHandsY1 =(int)(charY1 + charHeight * 0.21);
				int mharvestHandsHeigth = (int)(charHeight/4.5);
				int mharvestHandsY2 = mharvestHandsY1 + mharvestHandsHeigth;
				mindHarvestHands.setBounds(enemyX1, mharvestHandsY1, enemyX2, mharvestHandsY2);
			}
			// On any call
			// Animation stuff
			mindHarvestTimer += elapsed; // Animation Timer
			if(mindHarvestTimer > 500 && mindHarvestTimer < 3500){
				mindHarvestHands.setAlpha((int)(255 * ((mindHarvestTimer - 500) / 3000.0)));
			}
			if(mindHarvestTimer > 3500 && mindHarvestTimer < 4000){
				mindHarvestHands.setAlpha(255);
			}
			if(mindHarvestTimer > 4000){ // reset attack to the starting point
				setEnemyPose(1);
				mindHarvestHands.setAlpha(0);
				drawMindHarvestAnimationOpp = false;
				mindHarvestAnimationOpp = false;
				mindHarvestTimer = 0;
				behindEnemyText.startDrawing(Color.RED);
				
				// Set the mind harvest hands back to the player's position
				int mharvestHandsY1 = (int)(charY1 + charHeight * 0.21);
				int mharvestHandsHeigth = (int)(charHeight/4.5);
				int mharvestHandsY2 = mharvestHandsY1 + mharvestHandsHeigth;
				// Puts the hands back over the player, since mindHarvestAnimation never sets their
				// bounds itself.
				mindHarvestHands.setBounds(charX1, mharvestHandsY1, charX2, mharvestHandsY2);
				enemyAttackFinished();
			}
		}
		
		/**
		 * Timeline: pose until 300 ms, strike shown until 1000, jump across between 1000 and 1100,
		 * impact until 1350, slide back until 1800, then reset.
		 */
		private void invisibleStrikeAnimation(){
			// When initialized
			boolean hasEnoughFocus = true;
			if(invisibleStrikeTimer < 1){
				// Focus is spent before anything else. If there is not enough, nothing is sent to
				// the server.
				if(pf.getCharacter().reduceFocusPoints(pf.getCharacter().getSh().getSkillAtIndex(5).getSkillCost())){
					setUnlockButtonsSimple(false); // Locks the buttons
					setPlayerFocusString();
					stopPlayerTimer(); // Stops the timer of the character
					
					int strikeResult[] = pf.getCharacter().doInvisibleStrike();
					// getHit returns a {hit flag, damage} pair. The same shape goes into
					// setAttackInfo below and matches what invisibleStrikeAnimationOpp reads.
					int info[] = enemyBattleData.getHit(strikeResult[1]);
					if(info[0] == 1){ // If we got a hit
						enemyGotHit = true;
					}else{
						enemyGotHit = false;
					}
					enemyGotMightAttack = enemyBattleData.isHasMightAttack();
					
					// 4 = invisible strike
					if(!enemyGotHit){
						behindEnemyText.setCombatText("Dodge!");
						myBattleData.setCurrentAttack(4);
						myBattleData.setAttackInfo(new int[]{0 ,0});
					}else{
						if(strikeResult[0] == 0){ // means no stealth bonus
							behindEnemyText.setCombatText(info[1] + " dmg");
						}else{
							behindEnemyText.setCombatText("Stealth Bonus! " + info[1] + " dmg");
						}
						myBattleData.setCurrentAttack(4);
						myBattleData.setAttackInfo(new int[]{1, info[1]});
					}
					
					// Inform the server that i performed a move
					messageToServer();
				}else{ // If not enough focus
					// Pushes the timer past 1800 so the reset branch runs on this same call. With
					// hasEnoughFocus false, that branch skips playerAttackFinished and leaves the
					// red message in place.
					invisibleStrikeTimer = 10000; // to stop animation from going on
					hasEnoughFocus = false;
					setUnlockButtonsSimple(true);
					behindPlayerText.setCombatText("Not enough Focus Points!");
					behindPlayerText.startDrawing(Color.RED);
				}
			}
			// On any call
			// Every step we increase the timer value according to the current time difference
			invisibleStrikeTimer += elapsed; // Animation Timer
			if(invisibleStrikeTimer < 300){
				setCharacterPose(3);
			}
			if(invisibleStrikeTimer > 300 && invisibleStrikeTimer < 350){
				// Fires on every frame inside this 50 ms window, so it can fire once or more
				// depending on frame time.
				vibrate(10);
			}
			// Show the strike animation
			if(invisibleStrikeTimer > 300 && invisibleStrikeTimer < 1000){
				show_C_Spell = false;
				drawInvisibleStrikeAnimation = true;
				animation_invisibleStrike.setAlpha((int)(255 * (1-(invisibleStrikeTimer + 300) / 700.0)));
			}
			// Instantely bring the player to the enemy's previous position and inverse character
			if(invisibleStrikeTimer > 1000 && invisibleStrikeTimer < 1100){
				drawInvisibleStrikeAnimation = false;
				// Mirrors the opponent's jump position. For example, frameWidth 1000 gives 699.3 +
				// 0.5, cast to 699.
				charX1 = (int)((frameWidth / 1.43) + 0.5);
				charX2 = charX1 + charWidth;
				animation_invisibleStrike.setAlpha(255);
				useInvertedCharacter = true;
				setCharacterPose(2);
			}
			// Fade out the strike animation
			if(invisibleStrikeTimer > 1100 && invisibleStrikeTimer < 1300){
				drawInvisibleStrikeAnimation = true;
				animation_invisibleStrike.setAlpha((int)(255 * (1-(invisibleStrikeTimer + 1100) / 300.0)));
			}
			// Show the delirium animation and update the enemy's life
			if(invisibleStrikeTimer > 1100 && invisibleStrikeTimer < 1350){
				setCharacterPose(2);
				drawDeliriumAnimation1 = true;
				vibrate(10);
				updateEnemyLife(250);
			}
			// Move the tilted player back
			if(invisibleStrikeTimer > 1350 && invisibleStrikeTimer < 1800){
				tiltChar = true;
				tiltAmount = -30;
				setCharacterPose(1);
				// resets the life timers
				resetLifeTimers();	
				// Slides left by 1.25 * screenRatioX * elapsed pixels per frame. For example, a
				// ratio of 1 and 20 ms moves 25 px.
				charX1 = (int)(charX1 + -2.5 * screenRatioX*(elapsed/2) + 0.5);
				charX2 = charX1 + charWidth;
			}
			// Reset attack to the starting point
			if(invisibleStrikeTimer > 1800){
				invisibleStrikeAnimation = false;
				invisibleStrikeTimer = 0;
				drawDeliriumAnimation1 = false;
				useInvertedCharacter = false;
				tiltChar = false;
				tiltAmount = 30;
				drawInvisibleStrikeAnimation = false;
				// Back at the left edge, the player's resting position.
				charX1 = 0;
				charX2 = charX1+charWidth;
				if(hasEnoughFocus){
					if(enemyGotHit){
						// Green when the enemy was hit, red on a dodge. The opponent's version
						// uses the reverse colors for the player.
						behindEnemyText.startDrawing(Color.GREEN);
					}else{
						behindEnemyText.startDrawing(Color.RED);
					}
					playerAttackFinished();
				}
			}
		}
		
		// Enemy is using invisibleStrike attack
		private void invisibleStrikeAnimationOpp(){
			// When initialized
			if(invisibleStrikeTimer < 1){
				setUnlockButtonsSimple(false); // Locks the buttons
				
				int info[] = enemyBattleData.getAttackInfo();
				// info[0] == 1 means a hit, and info[1] is the damage, matching the pair sent by
				// invisibleStrikeAnimation.
				if(info[0] == 1){ // If the attack hit
					playerGotHit = true;
				}else{
					playerGotHit = false;
				}
								
				if(!playerGotHit){
					behindPlayerText.setCombatText("Dodge!");
				}else{ // Means we got hit
					// Apply the enemy's damage
					pf.getCharacter().reduceHP(info[1]);
					behindPlayerText.setCombatText("-" + info[1] + " HP");
				}
			}
			// On any call
			// Every step we increase the timer value according to the current time difference
			invisibleStrikeTimer += elapsed; // Animation Timer
			if(invisibleStrikeTimer < 300){
				setEnemyPose(3);
			}
			if(invisibleStrikeTimer > 300 && invisibleStrikeTimer < 350){
				vibrate(10);
			}
			// Show the strike animation
			if(invisibleStrikeTimer > 300 && invisibleStrikeTimer < 1000){
				drawOppCharacterSpell = false;
				drawInvisibleStrikeAnimationOpp = true;
				animation_invisibleStrike.setAlpha((int)(255 * (1-(invisibleStrikeTimer + 300) / 700.0)));
			}
			// Instantely bring the enemy to the player's previous position
			if(invisibleStrikeTimer > 1000 && invisibleStrikeTimer < 1100){
				drawInvisibleStrikeAnimationOpp = false;
				// Mirror of the player's jump. For example, frameWidth 1000 gives 1000 - 699.3 +
				// 0.5, cast to 301.
				enemyX2 = (int)(frameWidth - frameWidth / 1.43 + 0.5);
				enemyX1 = enemyX2-enemyWidth;
				animation_invisibleStrike.setAlpha(255);
				useInvertedOppCharacter = true;
				setEnemyPose(2);
			}
			// Fade out the strike animation
			if(invisibleStrikeTimer > 1100 && invisibleStrikeTimer < 1300){
				drawInvisibleStrikeAnimationOpp = true;
				animation_invisibleStrike.setAlpha((int)(255 * (1-(invisibleStrikeTimer + 1100) / 300.0)));
			}
			// Show the delirium animation and update the player's life
			if(invisibleStrikeTimer > 1100 && invisibleStrikeTimer < 1350){
				setEnemyPose(2);
				drawDeliriumAnimation1Opp = true;
				vibrate(10);
				updatePlayerLife(250);
			}
			// Move the tilted enemy back
			if(invisibleStrikeTimer > 1350 && invisibleStrikeTimer < 1800){
				tiltOppChar = true;
				tiltAmount = 30;
				setEnemyPose(1);
				// resets the life timers
				resetLifeTimers();			
				// Slides right at the same rate the player slides left.
				enemyX1 = (int)(enemyX1 + 2.5 * screenRatioX*(elapsed/2) + 0.5);
				enemyX2 = enemyX1 + enemyWidth;
			}
			// Reset attack to the starting point
			if(invisibleStrikeTimer > 1800){
				invisibleStrikeAnimationOpp = false;
				invisibleStrikeTimer = 0;
				drawDeliriumAnimation1Opp = false;
				useInvertedOppCharacter = false;
				tiltOppChar = false;
				tiltAmount = -30;
				drawInvisibleStrikeAnimationOpp = false;
				// Back against the right edge, the opponent's resting position.
				enemyX2 = frameWidth;
				enemyX1 = enemyX2-enemyWidth;
				if(playerGotHit){
					behindPlayerText.startDrawing(Color.RED);
				}else{
					behindPlayerText.startDrawing(Color.GREEN);
				}
				enemyAttackFinished();
			}
		}
	}
	
}
