/*
 * Animates one sprite that, after a delay, moves along x with growing speed (leftward for a
 * positive screenRatioX) while rotating about its centre and fading in, for a fixed duration.
 * startDrawing resets the position and the clock, setOffset sets the delay in milliseconds, and
 * the game loop then calls doDraw or its mirrored form doDrawInverted once per frame with the
 * frame time. Both drawing methods return false in every case.
 */
package com.WelmeLix.Vampire.Graphics;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.Random;

public class MindFragment
{
	/**
	 * Bounds of the drawable; x1 and x2 move during the animation, while y1 and y2 keep their
	 * constructor values.
	 */
	private int x1; 
	private int x2;
	private int y1;
	private int y2;
	
	private int startX;
	
	private int width;
	private int heigth;
	
	private int turnDegrees; // 30 - 199
	
	private int elapsedTime = 10000; // high start value keeps it from drawing before startDrawing()
	private int offset;
	private double drawTime;
	
	// decrease this to increase speed
	private double maxSpeed = -1;
	
	private float screenRatioX;
	
	public MindFragment( int x1 , int y1 , int width , int heigth , float screenRatioX , double speed )
	{
		this.x1 = x1;
		this.startX = x1;
		this.y1 = y1;
		
		this.width = width;
		this.heigth = heigth;
		
		this.x2 = this.x1 + width;
		this.y2 = this.y1 + heigth;
		
		this.screenRatioX = screenRatioX;
		// The speed argument is kept as the animation's duration in milliseconds, so a larger
		// value gives a slower, longer animation.
		this.drawTime = speed;
		
		Random rando = new Random();
		turnDegrees = rando.nextInt(170) + 30;
	}
	
	public boolean doDraw( Canvas c , Drawable drawable , int msPerFrame )
	{
		elapsedTime += msPerFrame;
		
		if( elapsedTime > offset + drawTime )
			return false;
		
		// Drawing happens only while offset < elapsedTime <= offset + drawTime; before the offset
		// only the clock advances.
		if( elapsedTime > offset )
		{
			double speed = maxSpeed * ( (elapsedTime - offset) / drawTime );
			// Speed ramps linearly from 0 to maxSpeed over drawTime, and the compound assignment
			// truncates to int: with screenRatioX 1, a 20 ms frame and half the time gone, speed
			// is -0.5 and an x1 of 100 becomes (int)90.5, that is 90.
			x1 += screenRatioX*speed*msPerFrame + 0.5;
			x2 = x1 + width;
			
			float degree = (float) ( turnDegrees * ( (elapsedTime - offset) / drawTime ) );
			float middlePointX = (float) ( (x1 + (width / 2.0)) );
			float middlePointY = (float) ( (y1 + (heigth / 2.0)) );
			
			drawable.setBounds( x1 , y1 , x2 , y2 );
			
			// Opacity reaches full at half the duration and is clamped there: with drawTime 1000,
			// 250 ms after the offset gives (int)(255 * 0.5) = 127.
			int alpha =  (int) (255 * ( (elapsedTime - offset) / (drawTime/2.0) ) );
			if( alpha > 255 )
				alpha = 255;
			drawable.setAlpha(alpha);
			
			c.save();
			c.rotate( degree , middlePointX , middlePointY );
			drawable.draw(c);
			c.restore();
		}
		
		return false;
	}
	
	public boolean doDrawInverted( Canvas c , Drawable drawable , int msPerFrame , int screenWidth )
	{
		elapsedTime += msPerFrame;
		
		if( elapsedTime > offset + drawTime )
			return false;
		
		if( elapsedTime > offset )
		{
			double speed = maxSpeed * ( (elapsedTime - offset) / drawTime );
			x1 += screenRatioX*speed*msPerFrame + 0.5;
			x2 = x1 + width;
			
			// reverse x's
			int invertedX1 = screenWidth - x2;
			// Mirrors the box across the screen width, so the fragment moves the opposite way:
			// screen width 480, x1 100 and width 40 draw it from 340 to 380.
			int invertedX2 = screenWidth - x1;
			
			float degree = (float) ( turnDegrees * ( (elapsedTime - offset) / drawTime ) );
			float middlePointX = (float) ( (invertedX1 + (width / 2.0)) );
			float middlePointY = (float) ( (y1 + (heigth / 2.0)) );
			
			drawable.setBounds( invertedX1 , y1 , invertedX2 , y2 );
			
			int alpha =  (int) (255 * ( (elapsedTime - offset) / (drawTime/2.0) ) );
			if( alpha > 255 )
				alpha = 255;
			drawable.setAlpha(alpha);
			
			c.save();
			c.rotate( degree , middlePointX , middlePointY );
			drawable.draw(c);
			c.restore();
		}
		
		return false;
	}
	
	public void startDrawing()
	{
		x1 = startX;
		x2 = x1 + width;
		elapsedTime = 0;
	}
	
	public void setOffset( int offset )
	{
		this.offset = offset;
	}
	
}
