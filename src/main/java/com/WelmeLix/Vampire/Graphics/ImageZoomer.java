package com.WelmeLix.Vampire.Graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.WelmeLix.VampiresFall.R;

/**
 * Runnable that loads the character creation images and cuts their edges off, then reports to a handler when done.
 *
 */
public class ImageZoomer implements Runnable {
	
	private Context context;
	private Handler mHandler; 
	
	private int[] facesIds = new int[6];
	private int[] hairsIds = new int[6];
	private int[] skinsIds = new int[6];
	
	private Drawable[] faces = new Drawable[6];
	private Drawable[] hairs = new Drawable[6];
	private Drawable[] skins = new Drawable[6];
	
	private Drawable clothes;
	
	public ImageZoomer(Context context, Handler handler){
		this.context = context;
		this.mHandler = handler;
	}


	@Override
	public synchronized void run() {
		//Set png file ids
		skinsIds[0] = R.drawable.create_skin_normal_0;
		skinsIds[1] = R.drawable.create_skin_normal_1;
		skinsIds[2] = R.drawable.create_skin_normal_2;
		skinsIds[3] = R.drawable.create_skin_normal_3;
		skinsIds[4] = R.drawable.create_skin_normal_4;
		skinsIds[5] = R.drawable.create_skin_normal_5;
		
		facesIds[0] = R.drawable.create_face_normal_0;
		facesIds[1] = R.drawable.create_face_normal_1;
		facesIds[2] = R.drawable.create_face_normal_2;
		facesIds[3] = R.drawable.create_face_normal_3;
		facesIds[4] = R.drawable.create_face_normal_4;
		facesIds[5] = R.drawable.create_face_normal_5;
		
		hairsIds[0] = R.drawable.create_hair_normal_0;
		hairsIds[1] = R.drawable.create_hair_normal_1;
		hairsIds[2] = R.drawable.create_hair_normal_2;
		hairsIds[3] = R.drawable.create_hair_normal_3;
		hairsIds[4] = R.drawable.create_hair_normal_4;
		hairsIds[5] = R.drawable.create_hair_normal_5;
		
		// One loop covers all three sets, so the three id arrays must have the same length.
		for(int i = 0; i < skinsIds.length; i++){
			skins[i] = context.getResources().getDrawable(skinsIds[i]);
			faces[i] = context.getResources().getDrawable(facesIds[i]);
			hairs[i] = context.getResources().getDrawable(hairsIds[i]);			
		}
		clothes = context.getResources().getDrawable(R.drawable.creation_clothes);
		
		//Cut the images
		for(int i = 0; i < skinsIds.length; i++){
			skins[i] = this.cutImage(skins[i]);
			faces[i] = this.cutImage(faces[i]);
			hairs[i] = this.cutImage(hairs[i]);			
		}
		clothes = this.cutImage(clothes);
		setImagesAreDone(true);
	}
	
	/**
	 * Method that cuts the edges off an image and stretches the rest to the original size.
	 * @param d The drawable that should be cut
	 * @return The cut image 
	 */
	public Drawable cutImage(Drawable d){		
        // Only BitmapDrawable is supported. Any other drawable throws ClassCastException.
        Bitmap image = ((BitmapDrawable)d).getBitmap();
        
        int width = image.getWidth();
        int height = image.getHeight();
        
        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        
        // Keeps the middle 60% of each side, e.g. 50x80 crops to (10,16)-(40,64) and is stretched
        // back to 50x80.
        int x1 = (int)(width*0.2);
        int x2 = (int)(width*0.8);
        int y1 = (int)(height*0.2);
        int y2 = (int)(height*0.8);
        
        Canvas canvas = new Canvas(newBitmap);
        Rect r1 = new Rect(x1,y1,x2,y2);
        Rect r2 = new Rect(0,0,width,height);
        canvas.drawBitmap(image, r1, r2, null);
        Drawable da = new BitmapDrawable(newBitmap);                
        return da;
    }	

	/**
	 * Method to set the zoomed images as done.
	 * @param message True, the images are done.
	 */
	public void setImagesAreDone(boolean message) {
        // Delivered on the handler's thread with the key "imagesAreDone".
        Message msg = mHandler.obtainMessage();
        Bundle b = new Bundle();
        b.putBoolean("imagesAreDone", message);
        msg.setData(b);
        mHandler.sendMessage(msg);            
    }
	
	
	/**
	 * Returns the skin images.
	 * @return The skin images.
	 */
	public Drawable[] getSkins(){
		// Returns the internal array itself, so changes by the caller affect this object.
		return this.skins;
	}
	
	/**
	 * Returns the hair images.
	 * @return The hair images.
	 */
	public Drawable[] getHairs(){
		return this.hairs;
	}
	
	/**
	 * Returns the face images.
	 * @return The face images.
	 */
	public Drawable[] getFaces(){
		return this.faces;
	}
	
	/**
	 * Returns the clothes image.
	 * @return The clothes image.
	 */
	public Drawable getClothes(){
		return this.clothes;
	}	
}
