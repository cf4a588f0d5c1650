package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.WelmeLix.Vampire.Graphics.CombatFloatingText;

public class SingleGameGraphics extends SurfaceView implements SurfaceHolder.Callback
{

	private Bitmap mBackgroundImage;
	private double elapsed, cloudSpeed;
	private long cloudTime;
	private float screenRatioX;
	private Rect arrowPos, arrowBottomPos;
	private Paint introPaint;
	private Canvas c;
	private Context mContext;
	private Enemy enemy;
	private Profile pf;
	private int frameHeight, frameWidth, strikeTimer, arrowTimer, cloud1X, tiltAmount, charX1, charX2, charWidth, arrowWidth, introLaps;
	private CombatFloatingText behindEnemyText;
	private boolean rushBackward = false, drawForestBackground = false, tiltChar = false, strikeAnimation = false, updateEnemyLife = false;
	private boolean outroAnimation = false, introExpansionAnimation = false, outroExpansionAnimation = false;
	private boolean drawExpansionIntroBackground = false, drawExpansionOutroBackground = false, inExpansionIntro = false, inExpansionOutro = false, initExpansionIntroValues = false, initExpansionOutroValues = false;
	private boolean drawOutroBackground = false, inOutro = false, initOutroValues = false;
	
	/**
	 * Per-frame animation steps driven by elapsed time. They share strikeTimer and introLaps, so
	 * two of them running in the same frame would advance the same counters.
	 */
	public class GameThread extends Thread
	{
		private void outroExpansionAnimation()
		{
			// strikeTimer is 0 only at the start of each slide, so the background flag is raised
			// again for every slide.
			if (strikeTimer < 1)
				drawExpansionOutroBackground = true;
			
			// The cast drops the fraction each frame, so an elapsed of 16.7 adds only 16.
			strikeTimer = (int) (strikeTimer + elapsed);

			// Fade in, hold, then fade out the current slide
			if (strikeTimer < 4000)
			{
				// Alpha ramps from 0 to 255 over 4000; at 2000 it is 127.
				introPaint.setAlpha((int) (((double) strikeTimer / 4000.0) * 255));
			}
			
			if (strikeTimer < 14000)
			{
				if (strikeTimer > 4000)
					introPaint.setAlpha(255);
			}
			
			if (strikeTimer > 14000)
			{
				// At 16000 alpha is (1 - 0.5) * 255 = 127, reaching 0 at 18000.
				if (strikeTimer < 18000)
					introPaint.setAlpha((int) ((1.0 - ((double) (strikeTimer - 14000) / 4000.0)) * 255));
			}
			
			if (strikeTimer > 18000)
			{
				// introLaps counts finished slides, and finishing slide n loads image n. The first
				// slide shows whatever mBackgroundImage held on entry.
				introLaps++;
				
				Paint p = new Paint();
				p.setColor(Color.BLACK);
				for (int i =0; i < 5; i++)
				c.drawPaint(p);
								
				drawExpansionOutroBackground = false;
				introPaint.setAlpha(0);
				
				strikeTimer = 0;
				
				if (introLaps == 1)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.finaloutro_1);
					// The image is scaled to the frame, so frameWidth and frameHeight must already
					// be set and positive, or createScaledBitmap throws.
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else if (introLaps == 2)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.finaloutro_2);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);	
				}
				else if (introLaps == 3)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.finaloutro_3);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else if (introLaps == 4)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.finaloutro_4);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else if (introLaps == 5)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.finaloutro_5);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else
				{
					// The slide after the fifth image ends the sequence, six slides in all.
					// Clearing the flags and introLaps lets it run again.
					strikeTimer = 0;
					
					outroExpansionAnimation = false;
					inExpansionOutro = false;
					initExpansionOutroValues = false;
					
					setExpansionOutroFinished(true);
					
					introLaps = 0;
				}
			}
		}
		
		private void introExpansionAnimation()
		{
			if (strikeTimer < 1)
				drawExpansionIntroBackground = true;
			
			strikeTimer = (int) (strikeTimer + elapsed);

			// Fade in, hold, then fade out the current slide
			if (strikeTimer < 4000)
			{
				introPaint.setAlpha((int) (((double) strikeTimer / 4000.0) * 255));
			}
			
			if (strikeTimer < 14000)
			{
				if (strikeTimer > 4000)
					introPaint.setAlpha(255);
			}
			
			if (strikeTimer > 14000)
			{
				if (strikeTimer < 18000)
					introPaint.setAlpha((int) ((1.0 - ((double) (strikeTimer - 14000) / 4000.0)) * 255));
			}
			
			if (strikeTimer > 18000)
			{
				introLaps++;
				
				Paint p = new Paint();
				p.setColor(Color.BLACK);
				for (int i =0; i < 5; i++)
				c.drawPaint(p);
								
				drawExpansionIntroBackground = false;
				introPaint.setAlpha(0);
				
				strikeTimer = 0;
				
				if (introLaps == 1)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.expansionintro_1);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else if (introLaps == 2)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.expansionintro_2);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);	
				}
				else if (introLaps == 3)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.expansionintro_3);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else if (introLaps == 4)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.expansionintro_4);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else if (introLaps == 5)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.expansionintro_5);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else
				{
					strikeTimer = 0;
					
					introExpansionAnimation = false;
					inExpansionIntro = false;
					initExpansionIntroValues = false;
					
					setExpansionIntroFinished(true);
					
					introLaps = 0;
				}
			}
		}
    	
    	private void outroAnimation()
		{
    		if (strikeTimer < 1)
				drawOutroBackground = true;
			
			strikeTimer = (int) (strikeTimer + elapsed);

			// Fade in, hold, then fade out the current slide
			if (strikeTimer < 4000)
			{
				introPaint.setAlpha((int) (((double) strikeTimer / 4000.0) * 255));
			}
			
			if (strikeTimer < 14000)
			{
				if (strikeTimer > 4000)
					introPaint.setAlpha(255);
			}
			
			if (strikeTimer > 14000)
			{
				if (strikeTimer < 18000)
					introPaint.setAlpha((int) ((1.0 - ((double) (strikeTimer - 14000) / 4000.0)) * 255));
			}
			
			if (strikeTimer > 18000)
			{
				introLaps++;
				
				Paint p = new Paint();
				p.setColor(Color.BLACK);
				for (int i =0; i < 5; i++)
				c.drawPaint(p);
								
				drawOutroBackground = false;
				introPaint.setAlpha(0);
				
				strikeTimer = 0;
				
				if (introLaps == 1)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.outro2);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else if (introLaps == 2)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.outro3);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);	
				}
				else if (introLaps == 3)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.outro4);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else if (introLaps == 4)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.outro5);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else
				{
					// Only four extra images here, so the outro has five slides.
					strikeTimer = 0;
					
					outroAnimation = false;
					inOutro = false;
					initOutroValues = false;
					
					setOutroFinished(true);
					
					introLaps = 0;
				}
			}
		}
    	
    	private void calculateCloudMovement()
		{			
    		cloudTime = (long) (cloudTime + elapsed);
				
			// x is frame width times the share of cloudSpeed elapsed, rounded. With width 800,
			// cloudSpeed 20000 and cloudTime 5000, x is 200.
			cloud1X = (int) (((double) frameWidth) * (cloudTime / cloudSpeed) + 0.5);		
			
			// Restart the cloud off-screen once it has crossed the frame
			if (cloud1X > frameWidth)
			{
				// A negative time puts the cloud left of the frame. With the numbers above, -4000
				// gives x = -160 and a pause before it reappears.
				cloudTime = -4000;
			}
		}
		
		private void calculateArrowMovement()
		{			
			arrowTimer = (int) (arrowTimer + elapsed);
			// One full bob takes 2π * 500, about 3142 of elapsed.
			double radPerTick = arrowTimer / 500.0;
			
			// Top and bottom shift by the same offset, at most arrowWidth / 3 either way, so the
			// arrow keeps its height.
			arrowPos.top = (int) ((arrowBottomPos.top) - ((arrowWidth / 3.0) * Math.sin(radPerTick)));
			arrowPos.bottom = (int) ((arrowBottomPos.bottom) - ((arrowWidth / 3.0) * Math.sin(radPerTick)));
		}
		private void strikeAnimation()
		{
			// Deal the hit once at the start of the strike
			if (strikeTimer < 1)
			{
				// strikeTimer is reset to 0 at the end, so each new strike deals damage again.
				int nAttack = pf.getCharacter().doStrike();
				int rDMG = enemy.getHit(nAttack);
				
				setFightButtons(false);
				
				behindEnemyText.setCombatText(rDMG + " dmg");
			}
			
			strikeTimer = (int) (strikeTimer + elapsed);

			if (strikeTimer < 300)
			{
				tiltChar = true;
				tiltAmount = 30;
				// The character advances 1.1 * screenRatioX per unit of elapsed, rounded. With a
				// ratio of 1.0 and elapsed 16, it moves 18.
				charX1 = (int) (charX1 + 1.1 * screenRatioX * elapsed + 0.5);
				charX2 = charX1 + charWidth;
			}
			else if (strikeTimer > 220 && strikeTimer < 300)
			{
				setCharacterPose(2);
				charX1 = (int) (charX1 + 1.1 * screenRatioX * elapsed + 0.5);
				charX2 = charX1 + charWidth;
			}
			else if (strikeTimer > 300 && strikeTimer < 550)
			{
				tiltChar = false;
				setCharacterPose(2);
				// The character snaps to a fixed spot; width 800 gives 380.
				charX1 = (int) (frameWidth / 2.1);
				charX2 = charX1 + charWidth;
				drawForestBackground = true;
				// This runs on every frame of this window, not once.
				updateEnemyLife(250.0);
			}
			else if (strikeTimer > 550)
			{
				// Resetting the timer sends the next strike through the first-frame branch.
				strikeAnimation = false;
				strikeTimer = 0;
				behindEnemyText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				setCharacterPose(1);
				rushBackward = true;
				resetLifeTimers();
				setUpdateLifeState(true);
			}
		}
    }
}
