package com.WelmeLix.VampiresFall;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import com.WelmeLix.Vampire.Graphics.Fireball;
import com.WelmeLix.Vampire.NetObjects.BattleData;

/**
 * Opponent-side effects reuse the player-side coordinates mirrored across the frame: the left edge
 * becomes frameWidth - X2 and the right edge frameWidth - X1, so left stays below right.
 */
public class PvPGameGraphics extends SurfaceView implements SurfaceHolder.Callback
{
	// Canvas
	private Canvas c;
	
	// View variables
	private int enemyWidth;
	
	// Flags to draw
	private boolean drawForestBackground;
	private boolean drawAnyForestBackground; 
	private boolean fillBackgroundBlack;
	private boolean drawXPChargeTop;
	private boolean drawXPChargeBottom;
	private boolean drawGoldChargeTop;
	private boolean drawGoldChargeBottom;
	private boolean drawDaemonicusAnimation;
	private boolean drawDaemonicusAnimationOpp;
	private boolean drawSoulHarvestAnimation;		
	private boolean drawMindHarvestAnimation;
	private boolean drawMindHarvestAnimationOpp;
	private boolean drawFeastAnimation;
	private boolean drawFeastAnimationOpp;
	private boolean drawMightAnimation;
	private boolean drawEnemyMightAnimation;
	private boolean drawSoulHarvestAnimationOpp;
	private boolean drawOppCharacterNormal;
	private boolean drawOppCharacterAttack;
	private boolean drawOppCharacterSpell;
	private boolean drawCharacterWeapon;
	private boolean drawCharacterWeaponOpp;
	private boolean drawOppBiteOpen;
	private boolean drawOppBiteClosed;
	private boolean drawInterceptAnimation;
	private boolean drawDeliriumAnimation1;
	private boolean drawDeliriumAnimation2;
	private boolean drawDeliriumAnimation3;
	private boolean drawDeliriumAnimation1Opp;	
	private boolean drawDeliriumAnimation2Opp;
	private boolean drawDeliriumAnimation3Opp;
	private boolean drawInvisibleStrikeAnimation;
	private boolean drawInvisibleStrikeAnimationOpp;
	private boolean drawLives;
	private boolean drawLivesNumbersAndInfo;
	private boolean drawDevilsPactStar;
	private boolean drawDevilsPactCircle;	
	private boolean drawDevilsPactStarOpp;
	private boolean drawDevilsPactCircleOpp;	
	private boolean drawBloodBurnFireballBack ;	
	private boolean drawBloodBurnFireballCast;
	private boolean drawBloodBurnExplosion;
	private boolean drawBloodBurnFireballFront;
	private boolean drawDaemonicusBlood;
	private boolean drawBloodBurnFireballBackOpp ;	
	private boolean drawBloodBurnFireballCastOpp;
	private boolean drawBloodBurnExplosionOpp;
	private boolean drawBloodBurnFireballFrontOpp;
	private boolean drawDaemonicusBloodOpp;
	
	// Whether the turn timer is shown
	private boolean countPlayerTime;
	
	// Intercept animation variables
	private int arrowDestX;
	private int arrowDestY;
	private int arrowDegrees;
	private Paint arrowPaint;
	
	// Enemy sprite positions
	private int enemyX1;
	private int enemyY1;
	private int enemyX2;
	private int enemyY2;
	
	// Character sprite positions
	private int charX1;
	private int charX2;
	private int charY1;
	private int charY2;
	
	// Character weapon sprite positions
	private int cWeaponX1;
	private int cWeaponX2;
	private int cWeaponY1;
	private int cWeaponY2;
	
	// Charge Bottom positions
	private int chargeBottomLeftX1;
	private int chargeBottomLeftX2;
	private int chargeBottomRightX1;
	private int chargeBottomRightX2;
	private int chargeBottomY1;
	private int chargeBottomY2;
    
    // Devil's pact render positions
    private int devilsPactCircleX1;
    private int devilsPactCircleX2; 
    private int devilsPactCircleY1; 
    private int devilsPactCircleY2;
    
    // Bloodburn Fireball render positions    
    private int bloodBurnFireballX1;
    private int bloodBurnFireballX2;
    private int bloodBurnFireballY1; 
    private int bloodBurnFireballY2;   
    
    
    // Daemonicus render values
    private int daemonicusPortalX1;
    private int daemonicusPortalX2; 
    private int daemonicusPortalY1;
    private int daemonicusPortalY2;
    
    // Daemonicus render values
    private int daemonicusMonsterX1;
    private int daemonicusMonsterX2;
    private int daemonicusMonsterY1;
    private int daemonicusMonsterY2;
    
    // Copy dimension variables
    private int enemyCopyX1;
    private int enemyCopyX2;
    private int enemyCopyY1;
    private int enemyCopyY2;
    private int enemyCopyWidth;
    private float enemy_copy_py;
    
     // Combat floating text display.
    private CombatFloatingText behindPlayerText;
    private CombatFloatingText behindEnemyText;
    
    // Used for draw animation
    private double elapsed;
    	
	// Drawables
	private Drawable feastBigBlood;
	private Drawable feastHeart;
	private Drawable daemonicusPortal;
	private Drawable daemonicusMonsterNormal;
	private Drawable daemonicusMonsterAttack;
	private Drawable daemonicusMonsterNormalOpp;
	private Drawable daemonicusMonsterAttackOpp;
	private Drawable character_normal;
	private Drawable character_normal_I;
	private Drawable character_attack;
	private Drawable character_attack_I;
	private Drawable character_spell;
	private Drawable character_weapon;
	private Drawable bite_open;
	private Drawable bite_closed;
	private Drawable animation_delirium1;
	private Drawable animation_delirium2;
	private Drawable animation_delirium3;
	private Drawable animation_invisibleStrike;
	private Drawable devilsPactCircle;
	private Drawable devilsPactStar;	
	private Drawable bloodBurnFireball;	
	private Drawable bloodBurnExplosion;	
	
	// The enemy battledata contains information about the oppponents stats
	private BattleData enemyBattleData;

	// The Fireball class is responsible for drawing the fireball
	private Fireball fireball;
	
	/**
	 * GameThread
	 * This is where we keep track of all of the sprites in our view,
	 * updating them and drawing them on the SurfaceView's canvas.
	 */
	public class GameThread extends Thread 
	{
		/**
		 * Draws the sprites onto the SurfaceView's canvas.
		 */
		private void doDraw() 
		{
			// Nothing is drawn unless inForest is set. Layer order is fixed by statement order:
			// background, turn arrow, pact effects, back fireball, summons, opponent, player,
			// weapons, effects, fragments, front fireball, then the might text.
			if(inForest == true)
			{
				if(initForestValues == true)
				{
					initForest();
				}
				
				if(drawAnyForestBackground == true)
				{					
					if( ( drawForestBackground == true ) && (mBackgroundImage != null ) )
					{
						// Check to make sure not null
						c.drawBitmap(mBackgroundImage, 0, 0, null);
					}
					// When both background flags are set, the black fill is drawn after the bitmap
					// and covers it.
					if(fillBackgroundBlack == true)
					{
						c.drawColor(Color.BLACK);
					}
				}
		        // Update the timer to animate the turn arrow
		        turnArrowTimer += elapsed;	        
		        // The fade runs as a 4000 ms cycle. At a timer of 500 the alpha is (int)(255 *
		        // 0.25) = 63. At 3000 it is (int)(255 * 0.5) = 127. On the frame where the timer
		        // reaches 4000 it stays 0, and the timer restarts at 0 without carrying the
		        // overshoot.
		        int alpha = 0;
		        // Fade the turn arrow in from 0 to 255 alpha over 2000 ms
		        if(turnArrowTimer < 2000)
		        {
		        	alpha = (int) ( 255 * ( turnArrowTimer / 2000.0 ) );
		        } 
		        // Fade the turn arrow out from 255 to 0 alpha over the next 2000 ms
		        else if(turnArrowTimer < 4000)
		        {
		        	alpha = (int) ( 255 * ( 1 - (turnArrowTimer - 2000) / 2000.0 ) );		    
		        }
		        else
		        { 
		        	// Reset
		        	turnArrowTimer = 0;	        
		        }
		        // The arrow is rotated 50 degrees for the player's turn and -50 otherwise, around
		        // its own centre. Save and restore keep the rotation off everything drawn later.
		        turnArrow.setAlpha(alpha);
		        // Save the canvas to add rotation
				c.save();
		    	// If player's turn then angle is 50 otherwise -50
    			if(playerTurn == true)
    			{			
    				// Rotate around the turn arrow center
    				c.rotate(50, turnArrowCenterX, turnArrowCenterY);    						
    			}
    			else
    			{
    				// Rotate around the turn arrow center
    				c.rotate(-50, turnArrowCenterX, turnArrowCenterY);    						
    			}
				turnArrow.draw(c);
				// Restore the canvas back to normal
				c.restore();
				if(countPlayerTime == true)
				{
					// The 430, 60 position is scaled by screenRatioX and screenRatioY so the timer
					// keeps its place across screen sizes.
					c.drawText(timeLeftString, 430 * screenRatioX, 60 * screenRatioY, timeLeftPaint);
				}
				
				// Draw the lives
				if(drawLives == true)
				{
					drawLives();						
				}
					
				// Draw the lives as numbers
				if(drawLivesNumbersAndInfo == true)
				{
					drawLivesInNumbersAndInfo();								
				}
			
				if(drawDevilsPactStar == true)
				{
					devilsPactStar.setBounds((int)devilsPactCircleX1, (int)devilsPactCircleY1, (int)devilsPactCircleX2, (int)devilsPactCircleY2);
					devilsPactStar.draw(c);
				}
				
				// Mirrored for the opponent
				if(drawDevilsPactStarOpp == true)
				{
						// For example, with frameWidth 800, X1 100 and X2 300, the mirrored star
						// spans 500..700.
						devilsPactStar.setBounds((int)(frameWidth - devilsPactCircleX2), (int)devilsPactCircleY1, (int)(frameWidth- devilsPactCircleX1), (int)devilsPactCircleY2);					
						devilsPactStar.draw(c);					
				}
				
				if(drawDevilsPactCircle == true)
				{
					devilsPactCircle.setBounds((int)devilsPactCircleX1, (int)devilsPactCircleY1, (int)devilsPactCircleX2, (int)devilsPactCircleY2);
					devilsPactCircle.draw(c);
				}
				
				// Mirrored for the opponent
				if(drawDevilsPactCircleOpp == true)
				{
						devilsPactCircle.setBounds((int)(frameWidth - devilsPactCircleX2), (int)devilsPactCircleY1, (int)(frameWidth- devilsPactCircleX1), (int)devilsPactCircleY2);	
						devilsPactCircle.draw(c);					
				}
				
				// Bloodburn fireball drawn behind the characters
				if(drawBloodBurnFireballBack == true)
				{
					bloodBurnFireball.setBounds((int)bloodBurnFireballX1, (int)bloodBurnFireballY1, (int)bloodBurnFireballX2, (int)bloodBurnFireballY2);
					bloodBurnFireball.draw(c);
				}
				
				// Bloodburn fireball drawn behind the characters
				if(drawBloodBurnFireballBackOpp == true)
				{
					bloodBurnFireball.setBounds((int)frameWidth - (int)bloodBurnFireballX2, (int)bloodBurnFireballY1, (int)frameWidth - (int)bloodBurnFireballX1, (int)bloodBurnFireballY2);
					bloodBurnFireball.draw(c);
				}

				
				// Normal and attack monster sprites are both drawn every frame with the same
				// bounds, with attack on top of normal.
				if(drawDaemonicusAnimation == true)
				{
					daemonicusPortal.setBounds(daemonicusPortalX1, daemonicusPortalY1, daemonicusPortalX2, daemonicusPortalY2);
					daemonicusMonsterNormal.setBounds(daemonicusMonsterX1, daemonicusMonsterY1, daemonicusMonsterX2, daemonicusMonsterY2);
					daemonicusMonsterAttack.setBounds(daemonicusMonsterX1, daemonicusMonsterY1, daemonicusMonsterX2, daemonicusMonsterY2);
					
					daemonicusPortal.draw(c);
					daemonicusMonsterNormal.draw(c);
					daemonicusMonsterAttack.draw(c);					
				}
				
				// Only the portal is turned 180 degrees about its mirrored centre. The monster is
				// not rotated; it uses separate Opp drawables placed at the mirrored bounds.
				if(drawDaemonicusAnimationOpp == true)
				{
					// Invert the positions for the opp
					int tempX1 = frameWidth - daemonicusPortalX2; 
					int tempX2 = frameWidth - daemonicusPortalX1;
					
					// Save the canvas
				    c.save();						    
				    
				    // Rotate the portal 180 degrees
				    // Rotate around center of bitmap
    			    c.rotate(180, (float)(tempX1 + ((tempX2 - tempX1) / 2.0)), (float)(daemonicusPortalY1 + ((daemonicusPortalY2 - daemonicusPortalY1) / 2.0)));    		
				    // Draw at center
    			    daemonicusPortal.setBounds(tempX1, daemonicusPortalY1, tempX2, daemonicusPortalY2);
					daemonicusPortal.draw(c);
					// Restore canvas
					c.restore();
					
					// Invert the positions for the opp
					tempX1 = frameWidth - daemonicusMonsterX2; 
					tempX2 = frameWidth - daemonicusMonsterX1;
					
					daemonicusMonsterNormalOpp.setBounds(tempX1, daemonicusMonsterY1, tempX2, daemonicusMonsterY2);
					daemonicusMonsterAttackOpp.setBounds(tempX1, daemonicusMonsterY1, tempX2, daemonicusMonsterY2);
					

					daemonicusMonsterNormalOpp.draw(c);
					daemonicusMonsterAttackOpp.draw(c);
				}
				
				if(drawSoulHarvestAnimation == true)
				{
					// The ghost copy borrows oppcharacter_normal at alpha 130 and sets it back to
					// 255 right after, because the same drawable is drawn again as the opponent
					// further down this frame. Skipping the reset would leave the opponent
					// translucent.
					boolean restoreCanvas = false;
					if(rotateEnemyCopy == true)
					{
						// Save the canvas
					    c.save();						    

					    // Rotate around center 
	    			    c.rotate(rotateEnemyCopyAngle,
	    			    		(float)(enemyCopyX1 + enemyCopyWidth/2.0),
	    			    		enemy_copy_py);		    		
					   
					    restoreCanvas = true;
					}
					// Set copy's alpha levels
					oppcharacter_normal.setAlpha(130);
					// Render
					oppcharacter_normal.setBounds(enemyCopyX1, enemyCopyY1, enemyCopyX2, enemyCopyY2);
					oppcharacter_normal.draw(c);
					// Reset alpha levels
					oppcharacter_normal.setAlpha(255);
					
					if(restoreCanvas == true)
					{
						// Restore canvas
						c.restore();
					}
				}	
				
				if(drawSoulHarvestAnimationOpp == true)
				{
					// The mirrored copy borrows the player's character_normal in the same way. Its
					// alpha must return to 255 before the player sprite is drawn below.
					boolean restoreCanvas = false;
					
					// Invert the positions for the opp
					int tempX1 = frameWidth - enemyCopyX2; 
					int tempX2 = frameWidth - enemyCopyX1;
					
					// Handle bitmap rotation through a canvas rotation
					if(rotateEnemyCopy == true)
					{
						// Save the canvas
					    c.save();						    

					    // Rotate around center 
	    			    c.rotate(rotateEnemyCopyAngle,
	    			    		(float)(tempX1 + enemyCopyWidth/2.0),
	    			    		enemy_copy_py);
					    
					    // Flip flag
					    restoreCanvas = true;
					}
					
					// Set copy's alpha levels
					character_normal.setAlpha(130);
					
					// Render
					character_normal.setBounds(tempX1, enemyCopyY1, tempX2, enemyCopyY2);
					character_normal.draw(c);		
					
					// Reset alpha levels
					character_normal.setAlpha(255);
					
					if(restoreCanvas == true)
					{
						// Restore canvas
						c.restore();
					}
				}
				
				// Tilt the opponent for dodging
			if(tiltOppChar == true )
			{
				// Save the canvas
			    c.save();
			    // math for half of height/width to find center
			     float px = (float) (enemyX2 - ((enemyX2 - enemyX1 ) / 2.0) ); 
			    // X2 minus half the width is the midpoint. For example, 200 and 400 give 300.
			    float py = (float) (enemyY2 - ((enemyY2 - enemyY1 ) / 2.0) );
			    // Rotate around center
			    c.rotate(tiltAmount, px, py  );    		

			} 
		
				// Draw the opponent, using the inverted sprite if set
				if(drawOppCharacterNormal == true )
				{
					// Only the opponent's normal pose is drawn inside the opponent tilt and behind
					// the player. The opponent's attack, spell and bite poses are drawn later,
					// after the player, and are not tilted.
					oppcharacter_normal.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					if(useInvertedOppCharacter == false)
					{
						oppcharacter_normal.draw(c);
					} else
					{
						oppcharacter_normal_I.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
						oppcharacter_normal_I.draw(c);
					}

				}

				// Restore opp character tilts			
				if(tiltOppChar == true )
				{		 
				    // Restore canvas
				    c.restore();    
				}
					
				//Tilt the character for dodging
				if(tiltChar == true )
				{
					// Save the canvas
				    c.save();
				    // math for half of height/width to find center
				    float px = (float) (charX2 - ((charX2 - charX1 ) / 2.0) ); 
				    float py = (float) (charY2 - ((charY2 - charY1 ) / 2.0) );
				    // Rotate around center
				    c.rotate(tiltAmount, px, py  );
				  

				}
				
				// At most one player pose is drawn per frame, in priority normal, attack, spell,
				// bite open, bite closed. Only normal and attack have inverted variants.
				if(show_C_Normal == true)
				{
					character_normal.setBounds(charX1, charY1, charX2, charY2);
					
					if(useInvertedCharacter == false)
					{
						character_normal.draw(c);
					} else
					{
						character_normal_I.setBounds(charX1, charY1, charX2, charY2);
						character_normal_I .draw(c);
					}
					
				}
				else if(show_C_Attack == true)
				{
					character_attack.setBounds(charX1, charY1, charX2, charY2);
					if(useInvertedCharacter == false)
					{
						character_attack.draw(c);
					} else
					{				
						character_attack_I.setBounds(charX1, charY1, charX2, charY2);
						character_attack_I .draw(c);
					}
				}
				else if(show_C_Spell == true)
				{
					character_spell.setBounds(charX1, charY1, charX2, charY2);
					character_spell.draw(c);
				}
				else if(show_C_Bite_Open == true)
				{
					bite_open.setBounds(charX1, charY1, charX2, charY2);
					bite_open.draw(c);
				}
				else if(show_C_Bite_Closed == true)
				{
					bite_closed.setBounds(charX1, charY1, charX2, charY2);
					bite_closed.draw(c);
				}

				// If character is tilting then restore the canvas
				if(tiltChar == true )
				{				 
				    // Restore canvas
				    c.restore();    
				}
				
				// Draw the opponent, using the inverted sprite if set
				if(drawOppCharacterAttack == true )
				{
					oppcharacter_attack.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					if(useInvertedOppCharacter == false)
					{
						oppcharacter_attack.draw(c);
					} else
					{
						oppcharacter_attack_I.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
						oppcharacter_attack_I.draw(c);
					}
				}
				else if(drawOppCharacterSpell == true )
				{
					oppcharacter_spell.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					oppcharacter_spell.draw(c);
				}
				else if(drawOppBiteOpen == true )
				{
					oppBiteOpen.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					oppBiteOpen.draw(c);
				}
				else if(drawOppBiteClosed == true )
				{
					oppBiteClosed.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					oppBiteClosed.draw(c);
				}
				
				checkIfDrawDelirium();
				checkIfDrawDeliriumOpp();
				
				// Create a check so if tilted we restore canvas
				boolean tiltedWeapon = false;
				// Save the canvas
				c.save();
				// The pivot sits about 65% across and 36% down the weapon. For example, a weapon
				// 153 wide and 280 tall pivots at (X1 + 100, Y1 + 100).
				if(tiltCharacterWeapon == true)
				{
					tiltedWeapon = true;
				    // Pivot point on the weapon
				    float px = (float) (cWeaponX1 + ((cWeaponX2 - cWeaponX1 ) / 1.53) ); 
				    float py = (float) (cWeaponY1 + ((cWeaponY2 - cWeaponY1 ) / 2.8) );
				    // Rotate around the pivot
				    c.rotate(tiltAmount, px, py  );
				}
				if(drawCharacterWeapon == true )
				{
					character_weapon.setBounds(cWeaponX1, cWeaponY1, cWeaponX2, cWeaponY2);
					character_weapon.draw(c);
				}
				// If tilted restore from the tilt canvas
				if(tiltedWeapon == true)
				{
				    // Restore canvas
				    c.restore();    
				}
				
				// Save the canvas
				c.save();
				if(tiltCharacterWeaponOpp == true)
				{
					tiltedWeapon = true;
				    // Mirrored weapon position
				    int tempX1 = (int) (frameWidth - cWeaponX2 - (enemyWidth / 2.0)); 
				    int tempX2 = (int) (frameWidth - cWeaponX1 - (enemyWidth / 2.0));
				    
				    float px = (float) (tempX1 + ((tempX2 - tempX1 ) / 1.53) ); 
				    float py = (float) (cWeaponY1 + ((cWeaponY2 - cWeaponY1 ) / 2.8) );
				    // Rotate around the pivot
				    c.rotate(tiltAmount, px, py  );
				}
				if(drawCharacterWeaponOpp == true )
				{
					// The mirrored weapon is shifted left by enemyWidth / 2.5. With frameWidth
					// 800, X1 100, X2 200 and enemyWidth 200 it spans 520..620. The tilt pivot
					// above uses enemyWidth / 2.0 instead, which gives 500..600.
					int tempX1 = (int) (frameWidth - cWeaponX2 - (enemyWidth / 2.5)); 
				    int tempX2 = (int) (frameWidth - cWeaponX1 - (enemyWidth / 2.5));
				    
					oppcharacter_weapon.setBounds(tempX1, cWeaponY1, tempX2, cWeaponY2);
					oppcharacter_weapon.draw(c);
				}
				// If tilted restore from the tilt canvas
				if(tiltedWeapon == true)
				{
				    // Restore canvas
				    c.restore();    
				}
				
				if(showWoundLines == true)
				{
					wound_lines.setBounds(woundX1, woundY1, woundX2, woundY2);
					wound_lines.draw(c);
				}
				
				// show lines on opp
				if(showWoundLinesOpp == true)
				{
					// Save the canvas
					c.save();
					// The wound lines are mirrored onto the opponent and turned 180 degrees about
					// their own centre.
					int tempX1 = frameWidth - woundX2; 
				    int tempX2 = frameWidth - woundX1;
				    
				    float px = (float) (tempX1 + ((tempX2 - tempX1 ) / 2.0) ); 
					float py = (float) (woundY1 + ((woundY2 - woundY1 ) / 2.0) );
					// Rotate 180
					c.rotate(180, px, py  );

					wound_lines.setBounds(tempX1, woundY1, tempX2, woundY2);
					wound_lines.draw(c);
					
					// Restore canvas
					c.restore();
				}
				
				// Each delirium frame drawable is shared between both sides, so its bounds are set
				// again before every draw. The plain flags place it on the opponent and the Opp
				// flags place it on the player.
				if(drawDeliriumAnimation1 == true)
				{
					animation_delirium1.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					animation_delirium1.draw(c);
				}
				if(drawDeliriumAnimation2 == true)
				{
					animation_delirium2.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					animation_delirium2.draw(c);
				}
				if(drawDeliriumAnimation3 == true)
				{			
					animation_delirium3.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					animation_delirium3.draw(c);
				}
				
				if(drawDeliriumAnimation1Opp == true)
				{
					animation_delirium1.setBounds(charX1, charY1, charX2, charY2);
					animation_delirium1.draw(c);
				}
				if(drawDeliriumAnimation2Opp == true)
				{
					animation_delirium2.setBounds(charX1, charY1, charX2, charY2);
					animation_delirium2.draw(c);
				}
				if(drawDeliriumAnimation3Opp == true)
				{
					animation_delirium3.setBounds(charX1, charY1, charX2, charY2);
					animation_delirium3.draw(c);
				}
				
				if(drawInvisibleStrikeAnimation == true)
				{
					animation_invisibleStrike.setBounds(charX1, charY1, charX2, charY2);
					animation_invisibleStrike.draw(c);
				}
				
				if(drawInvisibleStrikeAnimationOpp == true)
				{
					animation_invisibleStrike.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					animation_invisibleStrike.draw(c);
				}
				
				if(drawXPChargeTop == true)
				{
				}
				
				if(drawXPChargeBottom == true)
				{
					
					xpChargeBottomLeft.setBounds(chargeBottomLeftX1, chargeBottomY1, chargeBottomLeftX2, chargeBottomY2);
					xpChargeBottomLeft.draw(c);
					xpChargeBottomRight.setBounds(chargeBottomRightX1, chargeBottomY1, chargeBottomRightX2, chargeBottomY2);
					xpChargeBottomRight.draw(c);
				}
				
				if(drawGoldChargeTop == true)
				{
				}
				
				if(drawGoldChargeBottom == true)
				{
					goldChargeBottomLeft.setBounds(chargeBottomLeftX1, chargeBottomY1, chargeBottomLeftX2, chargeBottomY2);
					goldChargeBottomLeft.draw(c);
					goldChargeBottomRight.setBounds(chargeBottomRightX1, chargeBottomY1, chargeBottomRightX2, chargeBottomY2);
					goldChargeBottomRight.draw(c);				
				}
				
				// Three lines offset by one pixel vertically thicken the intercept line.
				if(drawInterceptAnimation == true )
				{				
					c.drawLine(lineX1, lineY1 - 1, arrowDestX, arrowDestY - 1, arrowPaint);
					c.drawLine(lineX1, lineY1, arrowDestX, arrowDestY, arrowPaint);
					c.drawLine(lineX1, lineY1 + 1, arrowDestX, arrowDestY + 1, arrowPaint);
					
					// Save the canvas to add rotation
					c.save();
				    
					// Rotate around center of bitmap
   			    	c.rotate(arrowDegrees, arrowDestX, arrowDestY);    		
    			
    			    // The arrowhead is a square of interceptArrowWidth centred on the destination.
    			    // Width 40 at (300, 200) gives 280, 180, 320, 220.
    			    interceptArrow.setBounds((int)(arrowDestX - interceptArrowWidth/2.0), (int)(arrowDestY - interceptArrowWidth/2.0), (int)(arrowDestX + interceptArrowWidth/2.0),(int)(arrowDestY + interceptArrowWidth/2.0));
    			    interceptArrow.draw(c);
					// Restore the canvas back to normal
					c.restore();
					
					
				}
	
				// Separate save/restore
				c.save();
				// The fractional part of elapsed is dropped before being passed to the fragment,
				// text and fireball draws. For example, 16.7 becomes 16.
				int elapsedInt = (int)elapsed;
				// Draw combat floating text
				behindPlayerText.doDraw(c, elapsedInt);				
				behindEnemyText.doDraw(c, elapsedInt);
				
				// Sequentially loop through each mind fragement and draw
				if(drawMindHarvestAnimation == true )
				{
					// mindFragmentsDrawables is indexed in parallel with mindFragments, so it must
					// be at least as long.
					for(int i = 0; i < mindFragments.length; i++ )
					{
						mindFragments[i].doDraw(c, mindFragmentsDrawables[i], elapsedInt);
					}
					mindHarvestHands.draw(c);
				}
				// Sequentially loop through each mind fragement and draw
				if(drawMindHarvestAnimationOpp == true )
				{
					for(int i = 0; i < mindFragments.length; i++ )
					{
						// The inverted draw gets frameWidth so each fragment can be mirrored to
						// the other side.
						mindFragments[i].doDrawInverted(c, mindFragmentsDrawables[i], elapsedInt, frameWidth);
					}
					mindHarvestHands.draw(c);
				}
				if(drawFeastAnimation == true )
				{
					for(int i = 0; i < bloodFragments.length; i++ )
					{
						bloodFragments[i].doDraw(c, bloodFragmentDrawables[i], elapsedInt);
					}
					
					// These drawables are drawn with whatever bounds they already hold; none are
					// set here.
					feastBigBlood.draw(c);
					feastHeart.draw(c);
				}
				// Sequentially loop through each blood fragment and draw
				if(drawFeastAnimationOpp == true )
				{
					for(int i = 0; i < bloodFragments.length; i++ )
					{
						bloodFragments[i].doDrawInverted(c, bloodFragmentDrawables[i], elapsedInt, frameWidth);
					}				
					feastBigBlood.draw(c);
					feastHeart.draw(c);
				}
				
				// All fragments should be drawn above this point
				
				// Bloodburn should be drawn above fragments
				//draw fireball fly
				if(drawBloodBurnFireballFront == true)
				{
					// This uses the same bounds as the back fireball. The two flags decide whether
					// it appears behind the characters or above the fragments.
					bloodBurnFireball.setBounds((int)bloodBurnFireballX1, (int)bloodBurnFireballY1, (int)bloodBurnFireballX2, (int)bloodBurnFireballY2);
					bloodBurnFireball.draw(c);
				}
				
				// Bloodburn fireball cast animation
				if(drawBloodBurnFireballCast == true)
				{
					fireball.doDraw(c, bloodBurnFireball, elapsedInt);
				}
				// Bloodburn fireball draw on enemy 
				if(drawBloodBurnExplosion == true)
				{
					bloodBurnExplosion.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					bloodBurnExplosion.draw(c);
				}
				
				//draw fireball fly
				if(drawBloodBurnFireballFrontOpp == true)
				{
					int tempX1 = (int) (frameWidth - bloodBurnFireballX2); 
				    int tempX2 = (int) (frameWidth - bloodBurnFireballX1);
					bloodBurnFireball.setBounds(tempX1, (int)bloodBurnFireballY1, tempX2, (int)bloodBurnFireballY2);
					bloodBurnFireball.draw(c);
				}
				
				// Bloodburn fireball cast animation
				if(drawBloodBurnFireballCastOpp == true)
				{
					fireball.doDrawInverted(c, bloodBurnFireball, elapsedInt, frameWidth);
				}
				// Bloodburn fireball draw on the player's character
				if(drawBloodBurnExplosionOpp == true)
				{
					bloodBurnExplosion.setBounds(charX1, charY1, charX2, charY2);
					bloodBurnExplosion.draw(c);
				}
				
				// If blood from daemonicus should be drawn
				if(drawDaemonicusBlood == true )
				{					
					feastBigBlood.draw(c);
				}
				
				// If blood from daemonicus should be drawn
				if(drawDaemonicusBloodOpp == true )
				{					
					feastBigBlood.draw(c);
				}
				if(drawMightAnimation == true )
				{
					c.drawText("Might attack avaliable!", frameWidth / 2,frameHeight / 2, mightPaint);
				}
				if(drawEnemyMightAnimation == true )
				{
					// enemyBattleData must be non-null whenever this flag is set.
					c.drawText(enemyBattleData.getName() + " got a Might Attack!", frameWidth / 2,frameHeight / 2, mightPaint);
				}
				
				// End animation
				// Reset to completed canvas
				c.restore();
			} // end of if in forest			
		}
		
	}
}
