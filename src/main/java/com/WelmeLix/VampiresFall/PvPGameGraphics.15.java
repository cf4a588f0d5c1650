package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.WelmeLix.Vampire.NetObjects.BattleData;

public class PvPGameGraphics extends SurfaceView implements SurfaceHolder.Callback {
    
  private Context mContext;
  
  // Opponent sprites
  private Drawable oppcharacter_normal;
  private Drawable oppcharacter_weapon;
  private Drawable oppcharacter_attack, oppcharacter_attack_I;
  private Drawable oppcharacter_spell;
  private Drawable oppcharacter_normal_I;
  
  private int enemyLifeWidth, enemyLifeUpTimer, enemyLifeTimer;
  private int pfLifeWidth, playerLifeUpTimer, playerLifeTimer;
  private int frameWidth;
  
  // Character GFX
  private boolean show_C_Normal, show_C_Attack, show_C_Spell, show_C_Bite_Open, show_C_Bite_Closed;
  private int charY1, charY2;
  
  // Opponent GFX
  private boolean drawOppCharacterNormal = false;
  private boolean drawOppCharacterAttack = false;
  private boolean drawOppCharacterSpell = false;
  private boolean drawOppBiteOpen = false;
  private boolean drawOppBiteClosed = false;
  
  // Other objects
  private boolean deliriumOpp = false;
  private boolean tiltDelirium1 = false;
  private boolean tiltDelirium2 = false;
  private int delirium1X1,delirium1X2,delirium2X1,delirium2X2;
  private boolean drawDelirium1_Normal = false;
  private boolean drawDelirium1_Attack = false;
  private boolean drawDelirium1_Spell = false;
  private boolean drawDelirium2_Normal = false;
  private boolean drawDelirium2_Attack = false;
  private boolean drawDelirium2_Spell = false;
  
  private Canvas c;
  
  private Drawable character_normal,
  character_attack,
  character_spell;
  
  private Profile pf;
  private BattleData enemyBattleData;
 
  // Vibration
  private boolean vibrationOn = false;
  private Vibrator v;


  public class GameThread extends Thread {

  /**
   * Decodes the opponent's clothing and appearance parts for the normal, attack and spell poses
   * and combines each set into one sprite. It frees each set before decoding the next, so only one
   * set of parts is held in memory at a time.
   */
  private void initOpponentImages () {
    int resID;
    Bitmap[] normal = new Bitmap[8];
    Bitmap[] attack = new Bitmap[7];
    Bitmap[] spell = new Bitmap[7];
    
    // Normal
    resID = mContext.getResources().getIdentifier("item_cape_" + enemyBattleData.getClothePiece(4) + "_normal", "drawable",  mContext.getPackageName());
    normal[0] = BitmapFactory.decodeResource(mContext.getResources(), resID);
    
    resID = mContext.getResources().getIdentifier("item_shirt_" + enemyBattleData.getClothePiece(2) + "_normal", "drawable",  mContext.getPackageName());
    normal[1] = BitmapFactory.decodeResource(mContext.getResources(), resID);
    
    resID = mContext.getResources().getIdentifier("item_trousers_" + enemyBattleData.getClothePiece(3) + "_normal", "drawable",  mContext.getPackageName());
    normal[2] = BitmapFactory.decodeResource(mContext.getResources(), resID);
    
    resID = mContext.getResources().getIdentifier("item_shoe_" + enemyBattleData.getClothePiece(5) + "_normal", "drawable",  mContext.getPackageName());
    normal[3] = BitmapFactory.decodeResource(mContext.getResources(), resID);
    
    resID = mContext.getResources().getIdentifier("item_weapon_" + enemyBattleData.getClothePiece(1) + "_normal", "drawable",  mContext.getPackageName());
    normal[4] = BitmapFactory.decodeResource(mContext.getResources(), resID);
    
    resID = mContext.getResources().getIdentifier("create_skin_normal_" + enemyBattleData.getAppearencePiece(1), "drawable",  mContext.getPackageName());
    normal[5] = BitmapFactory.decodeResource(mContext.getResources(), resID);
    
    resID = mContext.getResources().getIdentifier("create_face_normal_" + enemyBattleData.getAppearencePiece(2), "drawable",  mContext.getPackageName());
    normal[6] = BitmapFactory.decodeResource(mContext.getResources(), resID);
    
    resID = mContext.getResources().getIdentifier("create_hair_normal_" + enemyBattleData.getAppearencePiece(3), "drawable",  mContext.getPackageName());
    normal[7] = BitmapFactory.decodeResource(mContext.getResources(), resID);
    
    // OK, normal array has all the body parts created
    oppcharacter_normal = mirrorBitmap(combineImagesToBitmap(normal,enemyBattleData.isFemale()));
    oppcharacter_normal_I = combineImages(normal,enemyBattleData.isFemale());
    
    // The parts are recycled right after combining. The combined and mirrored results must not
    // share these bitmaps.
    for (int i=0;i<normal.length;i++) {
      normal[i].recycle();
    }
    // The call hints that memory freed by the recycled parts should be reclaimed before the next
    // pose set is decoded.
    System.gc();
    
    // Attack
    resID = mContext.getResources().getIdentifier("item_shirt_" + enemyBattleData.getClothePiece(2) + "_attack", "drawable",  mContext.getPackageName());
    attack[0] = BitmapFactory.decodeResource(mContext.getResources(), resID);
    
    resID = mContext.getResources().getIdentifier("item_trousers_" + enemyBattleData.getClothePiece(3) + "_attack", "drawable",  mContext.getPackageName());
    attack[1] = BitmapFactory.decodeResource(mContext.getResources(), resID);
    
    resID = mContext.getResources().getIdentifier("item_shoe_" + enemyBattleData.getClothePiece(5) + "_attack", "drawable",  mContext.getPackageName());
    attack[2] = BitmapFactory.decodeResource(mContext.getResources(), resID);
    
    resID = mContext.getResources().getIdentifier("item_weapon_" + enemyBattleData.getClothePiece(1) + "_attack", "drawable",  mContext.getPackageName());
    attack[3] = BitmapFactory.decodeResource(mContext.getResources(), resID);
    
    resID = mContext.getResources().getIdentifier("create_skin_attack_" + enemyBattleData.getAppearencePiece(1), "drawable",  mContext.getPackageName());
    attack[4] = BitmapFactory.decodeResource(mContext.getResources(), resID);
    
    resID = mContext.getResources().getIdentifier("create_hair_attack_" + enemyBattleData.getAppearencePiece(3), "drawable",  mContext.getPackageName());
    attack[5] = BitmapFactory.decodeResource(mContext.getResources(), resID);
    
    resID = mContext.getResources().getIdentifier("item_cape_" + enemyBattleData.getClothePiece(4) + "_attack", "drawable",  mContext.getPackageName());
    attack[6] = BitmapFactory.decodeResource(mContext.getResources(), resID);    
    
    // OK, attack array has all the body parts created
    oppcharacter_weapon = new BitmapDrawable(attack[3]);
    oppcharacter_attack = mirrorBitmap(combineImagesToBitmap(attack, enemyBattleData.isFemale()));
    oppcharacter_attack_I = combineImages(attack, enemyBattleData.isFemale());
    
    
    // Index 3 is skipped because that bitmap is still held by oppcharacter_weapon above. Recycling
    // it would leave the weapon drawable pointing at a freed bitmap.
    for (int i=0;i<attack.length;i++) {
      if (i != 3) { // If not the weapon
        attack[i].recycle();
      }
    }
    System.gc();
        
    // Spell
    resID = mContext.getResources().getIdentifier("item_cape_" + enemyBattleData.getClothePiece(4) + "_normal", "drawable",  mContext.getPackageName());
    spell[0] = BitmapFactory.decodeResource(mContext.getResources(), resID);
    
    resID = mContext.getResources().getIdentifier("item_shirt_" + enemyBattleData.getClothePiece(2) + "_spell", "drawable",  mContext.getPackageName());
    spell[1] = BitmapFactory.decodeResource(mContext.getResources(), resID);
    
    resID = mContext.getResources().getIdentifier("item_trousers_" + enemyBattleData.getClothePiece(3) + "_normal", "drawable",  mContext.getPackageName());
    spell[2] = BitmapFactory.decodeResource(mContext.getResources(), resID);
    
    resID = mContext.getResources().getIdentifier("item_shoe_" + enemyBattleData.getClothePiece(5) + "_normal", "drawable",  mContext.getPackageName());
    spell[3] = BitmapFactory.decodeResource(mContext.getResources(), resID);
    
    resID = mContext.getResources().getIdentifier("item_weapon_" + enemyBattleData.getClothePiece(1) + "_spell", "drawable",  mContext.getPackageName());
    spell[4] = BitmapFactory.decodeResource(mContext.getResources(), resID);
    
    resID = mContext.getResources().getIdentifier("create_skin_spell_" + enemyBattleData.getAppearencePiece(1), "drawable",  mContext.getPackageName());
    spell[5] = BitmapFactory.decodeResource(mContext.getResources(), resID);
    
    resID = mContext.getResources().getIdentifier("create_hair_spell_" + enemyBattleData.getAppearencePiece(3), "drawable",  mContext.getPackageName());
    spell[6] = BitmapFactory.decodeResource(mContext.getResources(), resID);
    
    // OK, spell array has all the body parts created
    oppcharacter_spell = mirrorBitmap(combineImagesToBitmap(spell, enemyBattleData.isFemale()));
    for (int i=0;i<spell.length;i++) {
      spell[i].recycle();
    }
    System.gc();
  }
  
  /**
   * All flags are cleared first, so at most one pose flag is ever true. A pose outside 1 to 5
   * leaves every flag false.
   */
  private void setCharacterPose (int pose) {
    show_C_Normal = false;
    show_C_Attack = false;
    show_C_Spell = false;
    show_C_Bite_Open = false;
    show_C_Bite_Closed = false;
    
    if (pose == 1) { // Normal
      show_C_Normal = true;
      
    } else if (pose == 2) { // Attack
      show_C_Attack = true;
      
    } else if (pose == 3) { // Spell
      show_C_Spell = true;
      
    } else if (pose == 4) { // Bite Open
      show_C_Bite_Open = true;
      
    } else if (pose == 5) { // Bite Closed
      show_C_Bite_Closed = true;
      
    }
  }
  
  /**
   * The same rules as setCharacterPose apply: flags are cleared first, and only 1 to 5 set one.
   */
  private void setEnemyPose (int pose) {
    drawOppCharacterNormal = false;
    drawOppCharacterAttack = false;
    drawOppCharacterSpell = false;
    drawOppBiteOpen = false;
    drawOppBiteClosed = false;
    
    if (pose == 1) { // Normal
      drawOppCharacterNormal = true;
      
    } else if (pose == 2) { // Attack
      drawOppCharacterAttack = true;
    
    } else if (pose == 3) { // Spell
      drawOppCharacterSpell = true;
      
    } else if (pose == 4) { // Bite Open
      drawOppBiteOpen = true;
      
    } else if (pose == 5) { // Bite Closed
      drawOppBiteClosed = true;
      
    }
  }

    private void checkIfDrawDelirium(){
      // Delirium Player
      if (!deliriumOpp) {
        boolean saved = false;
        if (tiltDelirium1) {
          // The pivot is the centre of the copy's box. For X1..X2 = 100..200 and charY1..charY2 =
          // 300..500, it rotates about (150, 400).
          int x = delirium1X2 - (delirium1X2-delirium1X1)/2;
          int y = charY2 - (charY2 - charY1)/2;
          c.rotate(30,x,y);
          saved = true;
        }
        
        if (drawDelirium1_Normal) {
          character_normal.setBounds(delirium1X1, charY1, delirium1X2, charY2);
          character_normal.draw(c);
        }
        if (drawDelirium1_Attack) {
          character_attack.setBounds(delirium1X1, charY1, delirium1X2, charY2);
          character_attack.draw(c);
        }
        if (drawDelirium1_Spell) {
          character_spell.setBounds(delirium1X1, charY1, delirium1X2, charY2);
          character_spell.draw(c);
        }
        
        if (saved){
          c.restore();
        }
        
        saved = false;
        if (tiltDelirium2) {
          int x = delirium2X2 - (delirium2X2-delirium2X1)/2;
          int y = charY2 - (charY2 - charY1)/2;
          c.rotate(30,x,y);
          saved = true;
        }
        
        if (drawDelirium2_Normal) {
          character_normal.setBounds(delirium2X1, charY1, delirium2X2, charY2);
          character_normal.draw(c);
        }
        if (drawDelirium2_Attack) {
          character_attack.setBounds(delirium2X1, charY1, delirium2X2, charY2);
          character_attack.draw(c);
        }
        if (drawDelirium2_Spell) {
          character_spell.setBounds(delirium2X1, charY1, delirium2X2, charY2);
          character_spell.draw(c);
        }
        
        if (saved){
          c.restore();
        }
        
      }
    }
    
    private void checkIfDrawDeliriumOpp(){
    // Delirium Opponent
  if (deliriumOpp) {
    // Delirium 1
    int newX1 = frameWidth-delirium1X2;
    int newX2 = frameWidth-delirium1X1;
    boolean saved = false;
    if (tiltDelirium1) {
      // Rotate Matrix
      float x = (float) (newX2 - (newX2-newX1)/2.0);
      int y = charY2 - (charY2 - charY1)/2;
      c.rotate(-30,x,y);
      
      saved = true;
    }
    
    if (drawDelirium1_Normal) {
      oppcharacter_normal.setBounds(newX1, charY1, newX2, charY2);
      oppcharacter_normal.draw(c);
    }
    if (drawDelirium1_Attack) {
      oppcharacter_attack.setBounds(newX1, charY1, newX2, charY2);
      oppcharacter_attack.draw(c);
    }
    if (drawDelirium1_Spell) {
      oppcharacter_spell.setBounds(newX1, charY1, newX2, charY2);
      oppcharacter_spell.draw(c);
    }
    if (saved) {
      c.restore();
    }
    
    saved = false;
    newX1 = frameWidth-delirium2X2;
    newX2 = frameWidth-delirium2X1;
    
    if (tiltDelirium2) {
      // Rotate Matrix
      float x = (float) (newX2 - (newX2-newX1)/2.0);
      int y = charY2 - (charY2 - charY1)/2;
      c.rotate(-30,x,y);
      
      saved = true;
    }
    
    if (drawDelirium2_Normal) {
      oppcharacter_normal.setBounds(newX1, charY1, newX2, charY2);
      oppcharacter_normal.draw(c);
    }
    if (drawDelirium2_Attack) {
      oppcharacter_attack.setBounds(newX1, charY1, newX2, charY2);
      oppcharacter_attack.draw(c);
    }
    if (drawDelirium2_Spell) {
      oppcharacter_spell.setBounds(newX1, charY1, newX2, charY2);
      oppcharacter_spell.draw(c);
    }
    if (saved) {
      c.restore();
    }
    }
    }
    
  /**
   * The life-bar timers are zeroed and both bar widths are recomputed from current health.
   * enemyBattleData, pf and frameWidth must already be set.
   */
  private void resetLifeTimers() {
    playerLifeTimer = 0;
    playerLifeUpTimer = 0;
    enemyLifeTimer = 0;
    enemyLifeUpTimer = 0;
    // The health ratio is computed in double so it is not cut to 0 by integer division. For
    // example, with frameWidth 860 the full bar is 860/4.3 + 0.5 = 200.5 px, and 50 of 100 health
    // gives (int) 100.25 = 100. A max health of 0 gives NaN or Infinity, which the int cast turns
    // into 0 or Integer.MAX_VALUE.
    enemyLifeWidth = (int) ((double) enemyBattleData.getHealth() / (double) enemyBattleData.getMaxHealth() * (frameWidth/4.3 + 0.5));
    pfLifeWidth = (int) (pf.getCharacter().getHealth() / pf.getCharacter().getMaxHealth() * (frameWidth/4.3 + 0.5));
    setEnemyLifeString();
    setPlayerLifeString();
  }

    /**
     * The device vibrates only when vibrationOn is set. Otherwise the call does nothing.
     */
    private void vibrate (int duration) {
      if (vibrationOn)
        v.vibrate(duration);
    }
  }
}
