package com.WelmeLix.Vampire.Graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.WelmeLix.VampiresFall.Item;
import com.WelmeLix.VampiresFall.Profile;

/**
 * Runnable that cuts the edges off item and character images and reports to a handler when done.
 *
 */
public class ImageCutter implements Runnable {
	
	private Bitmap bitmap;
	private Context context;
	private Profile pf;
	private boolean cutOneItem;
	private boolean cutCharImage;
	private Item newItem;
	private Handler mHandler;
	private boolean isRunning;
	private int tmpWidth;
	private int tmpHeight;
	
	public ImageCutter(Handler handler, Profile pf, Context context){
		this.context = context;
		this.pf = pf;
		this.mHandler = handler;
	}
	
	public ImageCutter(Context context, Item newItem, Handler handler){
		this.context = context;
		this.newItem = newItem;
		this.mHandler = handler;
	}


	/**
	 * Synchronized on this, so the setters and getBitmap wait while a cut is in progress.
	 */
	@Override
	public synchronized void run() {		
		this.setRunning(true);
		if(this.cutOneItem){
			ItemImageCutter iic = new ItemImageCutter();
			// Type 4 uses the attack image instead of the normal one
			if(newItem.getType() == Item.CAPE){
				// The name is built from the item's type string and image id. getIdentifier gives
				// 0 when no such drawable exists.
				bitmap = iic.cutImage(BitmapFactory.decodeResource(context.getResources(), context.getResources().getIdentifier("item_"+newItem.getTypeString()+"_"+newItem.getImgID()+"_attack", "drawable", context.getPackageName())));
			}
			else{
				bitmap = iic.cutImage(BitmapFactory.decodeResource(context.getResources(), context.getResources().getIdentifier("item_"+newItem.getTypeString()+"_"+newItem.getImgID()+"_normal", "drawable", context.getPackageName())));
			}
		}
		else if(this.cutCharImage){
			bitmap = createCharacterImage();
		}
		
		// The receiver is told the work is done only through the handler. Read getBitmap after
		// that message arrives.
		setWorkIsDone(true);
		this.setRunning(false);
	}
	
	/**
	 * Posts a message with the key "workIsDone" to the handler's thread. The handler must still be
	 * set, so call nullRes only after this.
	 */
	public void setWorkIsDone(boolean message) {
        Message msg = mHandler.obtainMessage();
        Bundle b = new Bundle();
        b.putBoolean("workIsDone", message);
        msg.setData(b);
        mHandler.sendMessage(msg);            
    }
	
	/**
	 * Special method to cut and combine images for the character zoom image.
	 * @return The finished combined image
	 */
	private Bitmap createCharacterImage(){
		com.WelmeLix.VampiresFall.Character ch = pf.getCharacter();

		// Array order is drawing order: cape first, at the back, and hair last, on top.
		Bitmap[] dl = {BitmapFactory.decodeResource(context.getResources(),
					   context.getResources().getIdentifier("item_cape_"+ch.getClothePiece(4)+"_normal", "drawable", context.getPackageName())),
					   BitmapFactory.decodeResource(context.getResources(), 
					   context.getResources().getIdentifier("item_shirt_"+ch.getClothePiece(2)+"_normal", "drawable", context.getPackageName())),
					   BitmapFactory.decodeResource(context.getResources(), 
					   context.getResources().getIdentifier("item_trousers_"+ch.getClothePiece(3)+"_normal", "drawable", context.getPackageName())),
					   
					   BitmapFactory.decodeResource(context.getResources(), 
					   context.getResources().getIdentifier("item_shoe_"+ch.getClothePiece(5)+"_normal", "drawable", context.getPackageName())),
					   BitmapFactory.decodeResource(context.getResources(), 
					   context.getResources().getIdentifier("item_weapon_"+ch.getClothePiece(1)+ "_normal", "drawable", context.getPackageName())),
					   
					   BitmapFactory.decodeResource(context.getResources(), 
					   context.getResources().getIdentifier("create_skin_normal_"+ch.getAppearencePiece(1), "drawable", context.getPackageName())),
					   BitmapFactory.decodeResource(context.getResources(), 
					   context.getResources().getIdentifier("create_face_normal_"+ch.getAppearencePiece(2), "drawable", context.getPackageName())),					   
					   BitmapFactory.decodeResource(context.getResources(), 
					   context.getResources().getIdentifier("create_hair_normal_"+ch.getAppearencePiece(3), "drawable", context.getPackageName())) };
		
		Bitmap bm = combineImages(dl);
		return bm;
	}
	
	/**
	 * Method that cuts the edges off the given bitmaps and draws them on top of each other into one image.
	 * @param parts The bitmaps that have to be combined to one
	 * @return The finished combined image 
	 */
	public Bitmap combineImages(Bitmap[] parts) {
        Bitmap combBitmap = parts[0];
        
        int width = combBitmap.getWidth();
        int height = combBitmap.getHeight();
        // Saved for resizeToBitmap, which must therefore run after this method.
        tmpWidth = width;
        tmpHeight = height;
        
        combBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas comboImage = new Canvas(combBitmap);
        // Keeps the middle 60% and stretches it back to full size, e.g. 100x100 gives
        // Rect(20,20,80,80), a zoom of about 1.67.
        int x1 = (int)(width*0.2);
        int x2 = (int)(width*0.8);
        int y1 = (int)(height*0.2);
        int y2 = (int)(height*0.8);
        
        Rect r1 = new Rect(x1,y1,x2,y2);
        Rect r2 = new Rect(0,0,width,height);
        
        for (int i = 0; i < parts.length; i++) {
            comboImage.drawBitmap(parts[i], r1, r2, null);
        }
        
        
        // Female characters are shrunk inside the same canvas size.
        if (pf.isFemale()){
        	combBitmap = this.resizeToBitmap(new BitmapDrawable(combBitmap));        	
        }
                
        return combBitmap;
    }	

	
	  /**
	   * Draws the image at 82% width and 93.5% height, centered horizontally and resting on the
	   * bottom edge. For 200x300 the bounds are (18,19)-(182,300).
	   */
	  public Bitmap resizeToBitmap(Drawable image){
          int width = tmpWidth;
          int height = tmpHeight;
          Bitmap newBitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

          int imgWidth = (int) ((width)*0.82+0.5);
          int imgHeight = (int) ((height)*0.935+0.5);

          // Centered horizontally, aligned to the bottom
	  		int x1 = (int)((width/2.0)-(imgWidth/2.0));
    		int x2 = x1+imgWidth;
    		int y1 = height-imgHeight;
    		int y2 = height;

          Canvas canvas = new Canvas(newBitmap2);

          image.setBounds(x1, y1, x2, y2);
          image.draw(canvas);

          return newBitmap2;
	  }
	
	
	
	/**
	 * Method to signal the runnable to cut only one image.
	 * @param cutOneItem True to have the runnable cut only one image.
	 */
	public void setCutOneItem(boolean cutOneItem){
		synchronized (this) {
			this.cutOneItem = cutOneItem;
		}		
	}
	
	/**
	 * Method to signal the runnable to create the combined character image.
	 * @param cutCharImage True to have the runnable create the character image.
	 */
	public void setCutCharImage(boolean cutCharImage){
		synchronized (this) {
			this.cutCharImage = cutCharImage;	
		}		
	}
	
	
	/**
	 * Returns the cut and freshly loaded image.
	 * @return The cut and freshly loaded image.
	 */
	public Bitmap getBitmap(){
		synchronized (this) {
			return this.bitmap;
		}
	}
	
	/**
	 * Releases the references held by the runnable and recycles the bitmap.
	 */
	public void nullRes(){
		mHandler = null;
		newItem = null;
		context = null;
		pf = null;
		if(bitmap != null){
			bitmap.recycle();
		}
		bitmap = null;
	}

	public void setRunning(boolean isRunning) {
		this.isRunning = isRunning;
	}

	public boolean isRunning() {
		return isRunning;
	}

}
