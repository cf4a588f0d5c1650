/*
 * Draws one line of combat text that rises from startY toward the top and fades out over drawTime
 * ms. Callers set the text, call startDrawing with a color, then call doDraw each frame until it
 * returns false.
 */
package com.WelmeLix.Vampire.Graphics;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Combat text that floats upwards and fades out while it is drawn.
 *
 */
public class CombatFloatingText {
	
	private String combatText;
	private String combatTextSecond;
	
	private float startX;
	private float startY;
	private Paint p;
	private boolean isRight;
	
	private int elapsedTime;
	private double drawTime;
	
	private int frameWidth;
	
	public CombatFloatingText(int frameWidth, float startY, double drawTime, float textSize, String location){
		// Starting the clock past drawTime keeps doDraw returning false until startDrawing resets
		// it to zero; this holds while drawTime is under 10000.
		elapsedTime = 10000;
		combatText = "";
		p = new Paint();
		// Begin with disabled drawing mode, only in the starting function enable the drawing
		p.setColor(Color.GREEN);
		
		if(location.equals("right")){
			isRight = true;
			startX = (float) (frameWidth * 0.7);
		}					
		else{
			startX = (float) (frameWidth * 0.1);
			isRight = false;
		}					
		
		this.startY = startY;
		this.drawTime = drawTime;
		
		p.setTextSize(textSize);
		this.frameWidth = frameWidth;
	}
		
	
	public boolean doDraw(Canvas c, int elapsed){
		boolean stillDrawing;
		elapsedTime += elapsed;
		if(elapsedTime > drawTime){
			stillDrawing = false;
		}
		else{
			// Alpha and height both fall linearly with elapsedTime/drawTime; with drawTime 1000
			// and 250 ms elapsed, alpha is 191 and y is 0.75 times startY.
			p.setAlpha((int)(255 * (1-(elapsedTime/drawTime))));
			float y = (float) (startY * (1.0-(elapsedTime/drawTime)));
			c.drawText(combatText, startX, y, p);
			stillDrawing = true;
		}		
		return stillDrawing;
	}


	public String getCombatText() {
		return combatText;
	}

	public void setCombatText(String combatText) {
		this.combatText = combatText;
		// Right-side text is right-aligned with a margin of 10% of the frame width: frameWidth 800
		// and a text width of 100 give startX 620, replacing the constructor's 0.7 placement.
		if(isRight){
			float width = p.measureText(combatText);
			this.startX = frameWidth-width;
			this.startX = (float) (startX-(frameWidth*0.1));
		}		
	}	
	
	public void stopDrawing(){
		elapsedTime = 100000;
	}
	
	public void startDrawing(int color){
		p.setColor(color);
		elapsedTime = 0;
	}
	
	public void setCombatTextSecond(String text){
		this.combatTextSecond = text;
	}
	
	public String getCombatTextSecond(){
		return this.combatTextSecond;
	}
}
