package com.WelmeLix.VampiresFall;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import com.WelmeLix.Vampire.Graphics.Fireball;
import com.WelmeLix.Vampire.NetObjects.BattleData;
import java.text.DecimalFormat;

public class PvPGameGraphics extends SurfaceView  implements SurfaceHolder.Callback {
    
    // boolean stating if enemy was hit
    private boolean enemyGotHit;
    // boolean stating if player was hit
    private boolean playerGotHit;
        
    // Drawable for Blood Burn animation
	private Drawable bloodBurnFireball;
	private Drawable bloodBurnExplosion;
	// boolean to allow drawing of drawables
	private boolean drawBloodBurnFireballCast;
	private boolean drawBloodBurnFireballBack;
	private boolean drawBloodBurnFireballFront;
	private boolean drawBloodBurnExplosion;
	private boolean drawBloodBurnFireballCastOpp;
	private boolean drawBloodBurnFireballBackOpp;
	private boolean drawBloodBurnFireballFrontOpp;
	private boolean drawBloodBurnExplosionOpp;
	
    // elapsed time for animations
    private double elapsed;
    
    // int for counting timers for various animations
    private int bloodBurnTimer;    
    private int dragToHellTimer;
    
    // booleans to allow the color changing of screen areas (to black)
    private boolean drawLives;
    private boolean drawLivesNumbersAndInfo;
    private boolean drawForestBackground;
    private boolean fillBackgroundBlack;
        
    // booleans to allow certain animations to run their course before executing another animation
    private boolean bloodBurnAnimation;
    private boolean dragToHellAnimation;
    
    // the enemy's specific animations
    private boolean dragToHellAnimationOpp;
    private boolean bloodBurnAnimationOpp;
    
    // number formatter
    private DecimalFormat df;
    
    // profile data
    private Profile pf;
    
    // paint for the reaper overlay
    private Paint reaperPaint;
    
    // specific location for effects based on character's location
    private int charX1;
    private int charY1;
    private int charWidth;
    private int charHeight;
    
    // dimensions of blood burn's fireball
    private int bloodBurnFireballX1;
    private int bloodBurnFireballY1;
    private int bloodBurnFireballX2;
    private int bloodBurnFireballY2;
    private int bloodBurnFireballWidth;
    private int bloodBurnFireballHeight;
    private int bloodBurnFireballStartWidth;
    private int bloodBurnFireballStartHeight;
    
   
    /**
     * floating text displayed when a match action happens (pop up)
     */
    private CombatFloatingText behindPlayerText;
    
    /**
     * floating text displayed when a match action happens (pop up)
     */
    private CombatFloatingText behindEnemyText;
    
    /**
     * fireball to be drawn for animations
     */
    private Fireball fireball;
    
    /**
     * match data of player and his enemy
     */
    private BattleData myBattleData;
    private BattleData enemyBattleData;
    
    /**
     * the animation thread
     */
    public class GameThread extends Thread {
    	
    	// boolean stating if OPPONENT attacked YOU with one of the special MIGHT ATTACKS
    	private boolean enemyGotMightAttack;
    	
    	/**
    	 * method responsible for running the Drag to Hell animation
    	 * 
    	 * elapsed is the time passed since the last frame;
    	 */
    	private void dragToHellAnimation() {
    		
    		// Local, so it is true only in the frame where the effect check fails. That same frame
    		// also reaches the end branch, which reads it to skip the buff text and
    		// mightAttackFinished.
    		boolean isInEffect = false;
    		
    		// The timer is below 1 only before the first advance. The end branch resets it to 0,
    		// so the next cast starts here again. This timer is shared with
    		// dragToHellAnimationOpp.
    		if (dragToHellTimer < 1) {
    			
    			// When the effect is already active, the timer jumps to 10000, past every window.
    			// The pose, vibration and fades are skipped, and the end branch runs in this same
    			// call.
    			if (pf.getCharacter().isHellOnEarthEffect()) {
    				// hell on earth in effect, fail
    				dragToHellTimer = 10000;
    				setUnlockButtonsSimple(true);
    				
    				behindPlayerText.setCombatText("Already in effect!");
				    behindPlayerText.startDrawing(Color.GREEN);
				    isInEffect = true;
    				
    			} else {
					setUnlockButtonsSimple(false);
					pf.getCharacter().doDragToHell();
					myBattleData.setCurrentMightAttack(9);
				    
    			}    			
    		}
    		
    		// The compound assignment casts the int + double sum back to int, so each frame's
    		// fractional part of elapsed is dropped.
    		dragToHellTimer += elapsed;
    		
    		if (dragToHellTimer < 800) {
    			
    			setCharacterPose(3);
				
				vibrate(10);
    			
    		}
    		
    		
    		// The windows use strict bounds, so a timer of exactly 800, 1000 or 2000 matches none
    		// of them and that frame changes nothing.
    		if (dragToHellTimer > 800 && dragToHellTimer < 1000) {
    			
    			// paint black
    			
    			drawLives = false;
    			drawLivesNumbersAndInfo = false;
    			drawForestBackground = false;
    			
    			fillBackgroundBlack = true;
    			
    		}
    
    		if (dragToHellTimer > 1000 && dragToHellTimer < 2000) {
    			// reveal and lower alpha of black,
    			// and draw reaper.
    			
    			drawLives = true;
    			drawLivesNumbersAndInfo = true;
    			drawForestBackground = true;
    			
    			// The reaper fades in from 0 to 200 over the second after the black frame. For
    			// example, a timer of 1500 gives 200 * 0.5 = 100.
    			reaperPaint.setAlpha((int) (200 * ((dragToHellTimer - 1000) / 1000.0)));
    			
    		}
    		
    		if (dragToHellTimer > 2000) {
    			fillBackgroundBlack = false;
    			dragToHellTimer = 0;
    			
    			dragToHellAnimation = false;
    			// This restores full alpha, which the fade above left at 200 or less.
    			reaperPaint.setAlpha(255);    			
    			setCharacterPose(1);
    			
    			if (!isInEffect) {
    				
	    			behindPlayerText.setCombatText("+" + df.format(pf.getCharacter().getSh().getSkillAtIndex(8).getDragToHellBuff(0) * 100) + " All stats");
	    			behindPlayerText.startDrawing(Color.GREEN);   			
				    
				    mightAttackFinished();
    			}
					
    		}    		 	
    	}
    	
    	/**
    	 * Runs the opponent's Drag to Hell on the same dragToHellTimer as the player's version, so
    	 * the two must never run at once. The floating text is set on the first frame but only
    	 * shown when the sequence ends.
    	 */
    	private void dragToHellAnimationOpp() {

    		if (dragToHellTimer < 1) {
    			
    			setUnlockButtonsSimple(false);
    			
    			behindEnemyText.setCombatText("Stats buff!");
    		}
    		
    		dragToHellTimer += elapsed;
    		
    		if (dragToHellTimer < 800) {
    			
    			setEnemyPose(3);
    			
    			vibrate(10);
    			    			
    		}
    		
    		
    		if (dragToHellTimer > 800 && dragToHellTimer < 1000) {
    			// transition into black
    			

    			drawLives = false;
    			drawLivesNumbersAndInfo = false;
    			drawForestBackground = false;
    			
    			fillBackgroundBlack = true;
    			
    		}
    
    		if (dragToHellTimer > 1000 && dragToHellTimer < 2000) {
    			// reveal from black
    			
    			drawLives = true;
    			drawLivesNumbersAndInfo = true;
    			drawForestBackground = true;
    			
    		}
    		
    		if (dragToHellTimer > 2000) {
    			fillBackgroundBlack = false;
    			dragToHellTimer = 0;
    			
    			dragToHellAnimationOpp = false;
    			
    			setEnemyPose(1);
    			
    			// play a floating text
    			behindEnemyText.startDrawing(Color.RED);
    			
    			enemyAttackFinished();    			
    		}
    	}
    	
        /**
         * method responsible for running the Blood Burn animation
         * 
         * elapsed is the time passed since the last frame;
         */
        private void bloodBurnAnimation() {
        	
        	// The hit roll and damage are fixed on the first frame. The visible result is only
        	// shown at the end of the sequence.
        	if (bloodBurnTimer < 1) {
        		
        		// first time, calculate players attack stuff
        		setUnlockButtonsSimple(false);

                // who is the player focused on this round
                setPlayerFocusString();
                
                int attackRoll = pf.getCharacter().doBloodBurn();
                
                // info is read as {hit flag, damage}, with 1 meaning hit. The same layout is
                // passed to setAttackMightInfo below.
                int[] info = enemyBattleData.getHit(attackRoll);
                
                // Kept in a field because the colour of the floating text is chosen only in the
                // final branch, many frames later.
                if (info[0] == 1) {
                	// remembered for the end of the animation
                	enemyGotHit = true;
                	
                	
                } else {
                	enemyGotHit = false;
                }
                
                enemyGotMightAttack = enemyBattleData.isHasMightAttack();
                
                // for leftsided float text for opp.
    			if (!enemyGotHit) {
        			behindEnemyText.setCombatText("Dodge!");
        			myBattleData.setCurrentMightAttack(10);
        			myBattleData.setAttackMightInfo(new int[] { 0, 0 });
        		} else {

        			//  for leftsided float text for opp.
        			behindEnemyText.setCombatText( info[1] + " dmg");
        			myBattleData.setCurrentMightAttack(10);
        			myBattleData.setAttackMightInfo(new int[] { 1, info[1] });
        		}
                
                drawBloodBurnFireballBack = true;
                drawBloodBurnFireballCast = true;
                
                // set fireball effect
                fireball.setOffset(1400);
                fireball.startDrawing();
                bloodBurnFireball.setAlpha(60);
                
                setCharacterPose(3);                
        	}
        	
        	bloodBurnTimer += elapsed;
        	
        	// grow the fireball
        	if (bloodBurnTimer < 200) {
        		
        		// The fireball grows upward from a fixed bottom edge at Y2. For example, at timer
        		// 100 the height is half of bloodBurnFireballStartHeight.
        		bloodBurnFireballHeight = (int) (bloodBurnFireballStartHeight * (bloodBurnTimer / 200.0));
    			bloodBurnFireballY1 = bloodBurnFireballY2 - bloodBurnFireballHeight;
    			
        	}
        	
        	// shrink the fireball's width
        	if (bloodBurnTimer > 700 && bloodBurnTimer < 900) {
        		
        		// Width shrinks linearly from full to 0 between 700 and 900; at 800 it is half.
        		// The clamp below stops X2 at 44% of the character width past charX1.
        		bloodBurnFireballWidth = (int) (bloodBurnFireballStartWidth * (1 - ((bloodBurnTimer - 700) / 200.0)));
    			bloodBurnFireballX2 = bloodBurnFireballX1 + bloodBurnFireballWidth;
    			
    			if (bloodBurnFireballX2 < charX1 + (charWidth * 0.44)) {
    				bloodBurnFireballX2 = (int) (charX1 + (charWidth * 0.44));
    			}
        	}
        	
        	if (bloodBurnTimer > 900 && bloodBurnTimer < 1400) {

        		// fireball moves to the front and fades in
        		drawBloodBurnFireballBack = false;
        		drawBloodBurnFireballFront = true;
        		// Alpha rises from 60 to 190 over 500 ms. For example, a timer of 1150 gives 60 +
        		// 130 * 0.5 = 125.
        		bloodBurnFireball.setAlpha((int) (60 + (130 * ((bloodBurnTimer - 900) / 500.0))));
        		
        	}
        	
        	if (bloodBurnTimer > 1400 && bloodBurnTimer < 1800) {

        		// fireball launched
        		bloodBurnFireball.setAlpha(190);
        		setCharacterPose(2);
        		drawBloodBurnFireballFront = false;
        		
        	}
        	
        	if (bloodBurnTimer > 1800 && bloodBurnTimer < 2050) {
        		// explosion fade and animate opp hp
        		setCharacterPose(1);        		
        		drawBloodBurnExplosion = true;
        		// The explosion fades from 255 to 0 over 250 ms. For example, a timer of 1925
        		// gives 127.
        		bloodBurnExplosion.setAlpha((int) (255 * (1 - ((bloodBurnTimer - 1800) / 250.0))));
        		vibrate(10);
        		// Called on every frame of this 250 ms window, and the argument matches the window
        		// length.
        		updateEnemyLife(250.0);
        	}
        	
        	if (bloodBurnTimer > 2050) {
        		// reset the fireball's dimensions
        		setCharacterPose(1);
        		drawBloodBurnExplosion = false;
        		drawBloodBurnFireballFront = false;
        		drawBloodBurnFireballCast = false;
        		// The fireball geometry fields are shared with bloodBurnAnimationOpp and must be
        		// restored here for the next cast. For example, with charX1 0 and charWidth 100,
        		// X1 is 20, X2 is 80 and the width is 60.
        		bloodBurnFireballX1 = (int) (charX1 + (charWidth * 0.2));
        		bloodBurnFireballX2 = (int) (charX1 + (charWidth * 0.8));
        		bloodBurnFireballY1 = (int) (charY1 + (charHeight * 0.036));
        		bloodBurnFireballY2 = (int) (charY1 + (charHeight * 0.343));
        		bloodBurnFireballWidth = bloodBurnFireballX2 - bloodBurnFireballX1;
        		
        		bloodBurnAnimation = false;
        		// Reset so the next call takes the first-frame branch again. This timer is shared
        		// with bloodBurnAnimationOpp.
        		bloodBurnTimer = 0;
        		
        		behindEnemyText.startDrawing(Color.RED);
  			  
        		// play a floating text here.
        		if (enemyGotHit) {
        			behindEnemyText.startDrawing(Color.GREEN);
        			
        		} else {
        			behindEnemyText.startDrawing(Color.RED);
        		}
        		
        		mightAttackFinished();
        	}
        	
        }
        
        /**
         * method responsible for running the enemy's Blood Burn animation
         * 
         * elapsed is the time passed since the last frame;
         */
        private void bloodBurnAnimationOpp() {
        	
        	if (bloodBurnTimer < 1) {
        		// first time, apply the enemy's attack
        		
        		setUnlockButtonsSimple(false);

        		// the enemy's might attack info tells if the player was hit and the damage
    			int[] info = enemyBattleData.getAttackMightInfo();
                		
                if (info[0] == 1) {
                	playerGotHit = true;
                	
                } else {
                	playerGotHit = false;
                }
                
                if (!playerGotHit) {
        			// play misses float text for right sided float text
        			behindPlayerText.setCombatText("Dodge!");
        		} else {
        			// HP is reduced on the first frame, while the life bar is animated later by
        			// updatePlayerLife during the explosion window.
        			pf.getCharacter().reduceHP(info[1]);
            			
        			// play damage float text for right sided float text
        			behindPlayerText.setCombatText("-" + info[1] + " HP");
        			
        		}
                
                drawBloodBurnFireballCastOpp = true;
                drawBloodBurnFireballBackOpp = true;
                
                // set fireball effect
                fireball.setOffset(1400);
                fireball.startDrawing();
                bloodBurnFireball.setAlpha(60);
                
                setEnemyPose(3);                
        	}
        	
        	bloodBurnTimer += elapsed;
        	
        	// grow the fireball
        	if (bloodBurnTimer < 200) {
        		
        		bloodBurnFireballHeight = (int) (bloodBurnFireballStartHeight * (bloodBurnTimer / 200.0));
    			bloodBurnFireballY1 = bloodBurnFireballY2 - bloodBurnFireballHeight;
    			
        	}
        	
        	// shrink the fireball's width
        	if (bloodBurnTimer > 700 && bloodBurnTimer < 900) {
        		
        		bloodBurnFireballWidth = (int) (bloodBurnFireballStartWidth * (1 - ((bloodBurnTimer - 700) / 200.0)));
    			bloodBurnFireballX2 = bloodBurnFireballX1 + bloodBurnFireballWidth;
    			
    			if (bloodBurnFireballX2 < charX1 + (charWidth * 0.44)) {
    				bloodBurnFireballX2 = (int) (charX1 + (charWidth * 0.44));
    			}
        	}
        	
        	if (bloodBurnTimer > 900 && bloodBurnTimer < 1400) {

        		// fireball moves to the front and fades in
        		drawBloodBurnFireballBackOpp = false;
        		drawBloodBurnFireballFrontOpp = true;
        		bloodBurnFireball.setAlpha((int) (60 + (130 * ((bloodBurnTimer - 900) / 500.0))));
        		
        	}
        	
        	if (bloodBurnTimer > 1400 && bloodBurnTimer < 1800) {

        		// fireball launched
        		bloodBurnFireball.setAlpha(190);
        		setEnemyPose(2);
        		drawBloodBurnFireballFrontOpp = false;
        		
        	}
        	
        	if (bloodBurnTimer > 1800 && bloodBurnTimer < 2050) {
        		// explosion fade and animate player hp
        		setEnemyPose(1);        		
        		drawBloodBurnExplosionOpp = true;
        		bloodBurnExplosion.setAlpha((int) (255 * (1 - ((bloodBurnTimer - 1800) / 250.0))));
        		vibrate(10);
        		updatePlayerLife(250.0);
        	}
        	
        	if (bloodBurnTimer > 2050) {
        		// reset the fireball's dimensions
        		setEnemyPose(1);
        		drawBloodBurnExplosionOpp = false;
        		drawBloodBurnFireballFrontOpp = false;
        		drawBloodBurnFireballCastOpp = false;
        		bloodBurnFireballX1 = (int) (charX1 + (charWidth * 0.2));
        		bloodBurnFireballX2 = (int) (charX1 + (charWidth * 0.8));
        		bloodBurnFireballY1 = (int) (charY1 + (charHeight * 0.036));
        		bloodBurnFireballY2 = (int) (charY1 + (charHeight * 0.343));
        		bloodBurnFireballWidth = bloodBurnFireballX2 - bloodBurnFireballX1;
        		
        		bloodBurnAnimationOpp = false;
        		bloodBurnTimer = 0;
        		
        		// On the player side the colours are reversed: red when hit, green on a dodge.
        		if (playerGotHit) {
        			behindPlayerText.startDrawing(Color.RED);
        		} else {
        			behindPlayerText.startDrawing(Color.GREEN);
        		}
        		
        		enemyAttackFinished();
        	}        	
        }	
    } 
}
