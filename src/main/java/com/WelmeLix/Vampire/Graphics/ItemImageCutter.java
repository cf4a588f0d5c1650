/*
 * Crops an item image to a square that starts at the top-left corner of its non-zero pixels and
 * scales that square back up to the image's full size. cutImage first has findRectValues scan the
 * pixels and store the bounds in the four shared fields, then draws the square region onto a new
 * ARGB_8888 bitmap through a Canvas.
 */
package com.WelmeLix.Vampire.Graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class ItemImageCutter
{
	private int x1;
	private int y1;
	private int x2;
	private int y2;
	
	public Bitmap cutImage( Bitmap imgToCut )
	{
		int imgWidth = imgToCut.getWidth();
		int imgHeight = imgToCut.getHeight();
		
		Bitmap bm = Bitmap.createBitmap( imgWidth , imgHeight , Bitmap.Config.ARGB_8888 );
		
		findRectValues( imgToCut );
	
		Canvas c = new Canvas( bm );
		
		Rect r1 = null;
		Rect r2 = null;
		
		int rectWidth = x2 - x1;
		int rectHeight = y2 - y1;
		
		// The bounding box is stretched along its shorter side into a square, keeping x1,y1 as its
		// corner: content spanning columns 20 to 60 and rows 30 to 50 gives a 40 by 40 source
		// rect, drawn scaled over the whole destination.
		if( rectWidth > rectHeight )	rectHeight = rectWidth;
		else if( rectHeight > rectWidth )	rectWidth = rectHeight;
		
		r1 = new Rect( x1 , y1 , x1+rectWidth , y1+rectHeight );
		r2 = new Rect( 0, 0 , imgWidth , imgHeight );
		
		c.drawBitmap( imgToCut , r1 , r2 , null );
		
		
		
		return bm;
	}
	
	/**
	 * Each scan walks inward from one edge, a column or row at a time, and stops at the first line
	 * holding a non-zero pixel; an image with no such pixel leaves all four values at 0.
	 */
	private void findRectValues( Bitmap imgToCut )
	{
		x1 = y1 = x2 = y2 = 0;
		
		// find x1
		findX1:
		for( int i=0 ; i<imgToCut.getWidth() ; i++ )
		{
			for( int j=0 ; j<imgToCut.getHeight() ; j++ )
			{
				if( imgToCut.getPixel(i, j) != 0 )
				{
					x1 = i;
					break findX1;
				}
			}
			
			if( x1 != 0 )	break;
		}
		
		// find x2
		for( int i=imgToCut.getWidth()-1 ; i>0 ; i-- )
		{
			for( int j=0 ; j<imgToCut.getHeight() ; j++ )
			{
				if( imgToCut.getPixel(i, j) != 0 )
				{
					x2 = i;
					break;
				}
			}
			
			if( x2 != 0 )	break;
		}
		
		// find y1
		findY1:
		for( int i=0 ; i<imgToCut.getHeight() ; i++ )
		{
			for( int j=0 ; j<imgToCut.getWidth() ; j++ )
			{
				if( imgToCut.getPixel(j, i) != 0 )
				{
					y1 = i;
					break findY1;
				}
			}
			
			if( y1 != 0 )	break;
		}
		
		// find y2
		for( int i=imgToCut.getHeight()-1 ; i>0 ; i-- )
		{
			for( int j=0 ; j<imgToCut.getWidth() ; j++ )
			{
				if( imgToCut.getPixel(j, i) != 0 )
				{
					y2 = i;
					break;
				}
			}
			
			if( y2 != 0 )	break;
		}
		
		
	}
}
