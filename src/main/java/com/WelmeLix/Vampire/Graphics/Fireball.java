/*
 * Animates a fireball drawable that moves right, grows wider and turns up to 90 degrees while a
 * caller feeds frame times to doDraw, or to its mirrored twin doDrawInverted. startDrawing
 * restores the start position and size and restarts the clock, and setOffset delays the visible
 * part. Both draw methods return true until offset+drawTime ms have passed. They change x1 and
 * width in place, so each new run needs startDrawing first.
 */
package com.WelmeLix.Vampire.Graphics;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * The fireball class to draw a fireball with certain properties.
 *
 */
public class Fireball {
	
	private int elapsedTime;
	private int offset;
	private int x1;
	private int startX;
	private int startWidth;
	private int y1;
	private int x2;
	private int y2;
	private int width;
	private int heigth;
	private int turnDegrees;
	private double drawTime;
	private float screenRatioX;
	
	
	public Fireball(int startX, int startY, int width, int heigth, float ratioX, double drawTime){
		// The clock starts past the end, so nothing draws until startDrawing sets it to zero.
		elapsedTime = 10000;
		// Begin with disabled drawing mode, only in the starting function enable the drawing
				
		this.x1 = startX;
		this.startX = startX;
		this.y1 = startY;		
		this.width = width;
		this.startWidth = width;
		this.heigth = heigth;
		this.x2 = this.x1+width;
		this.y2 = this.y1+heigth;				
		this.screenRatioX = ratioX;
		this.drawTime = drawTime;
		turnDegrees = 90;
	}
	
	public boolean doDraw(Canvas c, Drawable d, int elapsed){
		boolean stillDrawing; 
		elapsedTime += elapsed;		
		if(elapsedTime > (offset+drawTime)){
			stillDrawing = false;
		}
		else{
			// Before offset nothing is drawn but true is still returned, so the caller keeps the
			// animation alive through the delay.
			if(elapsedTime > offset){
				// Movement scales with the frame time: with ratio 1 and a 16 ms frame, rounding
				// moves x1 by 21 px and widens the fireball by 5 px.
				x1 =(int) (x1+(1.3*screenRatioX*elapsed)+0.5);				
				width = (int) (width+(0.29*screenRatioX*elapsed)+0.5);
				x2 = x1+width;
				
				
				float degree = (float)(turnDegrees*((elapsedTime-offset)/drawTime));
				float centerX = x1;
				float centerY = (float)(y1+(heigth/2.0));					
					
				d.setBounds(x1, y1, x2, y2);
				c.save();
				// The fireball turns about the vertical middle of its left edge, and save/restore
				// keeps the rotation off later drawing on the canvas.
				c.rotate(degree, centerX, centerY);					
				d.draw(c);
				c.restore();
			}
			stillDrawing = true;
		}		
		return stillDrawing;
	}
	
	public boolean doDrawInverted(Canvas c, Drawable d, int elapsed, int frameWidth){
		boolean stillDrawing; 
		elapsedTime += elapsed;		
		if(elapsedTime > (offset+drawTime)){
			stillDrawing = false;
		}
		else{
			if(elapsedTime > offset){
				x1 =(int) (x1+(1.3*screenRatioX*elapsed)+0.5);				
				width = (int) (width+(0.29*screenRatioX*elapsed)+0.5);
				x2 = x1+width;
				
				// Mirrors the span across the frame: with frameWidth 800, an x1..x2 of 100..150 is
				// drawn at 650..700, still pivoting on its left edge.
				int tX1 = frameWidth-x2;
				int tX2 = frameWidth-x1;
				
				float degree = (float)(turnDegrees*((elapsedTime-offset)/drawTime));
				float centerX = tX1;
				float centerY = (float)(y1+(heigth/2.0));					
					
				d.setBounds(tX1, y1, tX2, y2);
				c.save();
				c.rotate(degree, centerX, centerY);					
				d.draw(c);
				c.restore();
			}
			stillDrawing = true;
		}		
		return stillDrawing;
	}
	
	public void startDrawing(){
		x1 = startX;
		width = startWidth;
		x2 = x1+width;		
		elapsedTime = 0;
	}
	
	public void setOffset(int offset){		
		this.offset = offset;		
	}
}
