package com.WelmeLix.VampiresFall;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class SingleGameGraphics extends SurfaceView implements SurfaceHolder.Callback
{
		///////VARIABLES////
	
	    private GameThread thread;  
		private SurfaceHolder mSurfaceHolder;
		private Paint lifeDrawPaint, enemyLifeNumbersPaint, playerLifeNumbersPaint, questTextPaint;
		private Paint playerInfoPaint, enemyInfoPaint;
		
		private Bitmap mBackgroundImage;	
		private Bitmap dragToHell_background;	
		private Bitmap reaper_background;	

		
		private String playerlifeString, enemylifeString;
		
		private Canvas c;
		private Handler mHandler; 
		private boolean mRun;
		private int frameWidth;
		private float screenRatioX, screenRatioY;
		/**
		 * Frame time added to the life-bar timers on every update, in the same units as
		 * updateSpeed.
		 */
		private double elapsed;
		
		private boolean inTavern, inC2Tavern, inC3Tavern, inC4Tavern, inC5Tavern, inIntro, inOutro, inExpansionOutro, inExpansionIntro,
		inStore, inChurch, inMansion, inForest, initForestValues, initChurchValues,
		inTravelC1toC2, initTravelC1toC2Values, initStoreValues,
		inCity, inCity2, inCity3, inCity4, inCity5, initCity, initCity2Values, initCity3Values, initCity4Values, initCity5Values,
		inC2Doors, inC4Doors, inC5Doors,
		initVictoryValues;
		
		private boolean victoryAnimation, woundAnimation, strikeAnimation, biteAnimation, interceptAnimation, deathsAdvocateAnimation,
		deliriumAnimation, invisibleStrikeAnimation, devilsPactAnimation,mindHarvestAnimation, xpChargeAnimation, goldChargeAnimation,
		feastAnimation, daemonicusAnimation, soulHarvestAnimation, mightAnimation;
		
		private Vibrator v;
		private Profile pf;
		private Enemy enemy;
		private String enemyInfo, playerInfo;
		
		private int enemyLifeOriginalWidth, enemyLifeWidth;
		/**
		 * tmp*Life1 is the bar width when an animation starts and tmp*Life2 is its target. The
		 * player fields are shared by the down and up variants, and so are the enemy fields, so
		 * only one direction per bar may run at a time.
		 */
		private int enemyLifeTimer, tmpPlayerLife1, tmpPlayerLife2, pfLifeOriginalWidth, 
		playerLifeTimer, textTimer,tmpEnemyLife1, tmpEnemyLife2, enemyLifeUpTimer,
		strikeTimer;
		private int pfLifeWidth;
		private int playerLifeUpTimer;
		
		private boolean updatePlayerLife, updateEnemyLife, showPlayerDialogText, drawQuestText, inVictory, isAlive;
		private Drawable cloud1, miniCharacter, interceptArrow, arrow;
		
		private Drawable character_normal, character_attack, character_spell, character_normal_I, character_attack_I, 
		character_spell_I, bite_open, bite_closed, wound_lines, animation_delirium1,animation_delirium2,animation_delirium3, 
		animation_invisibleStrike, character_weapon,devilsPactCircle, devilsPactStar, mindHarvestHands,
		goldChargeBottomLeft, goldChargeBottomRight, xpChargeBottomLeft, xpChargeBottomRight, bloodBurnFireball, bloodBurnExplosion,
		daemonicusPortal,daemonicusMonsterNormal, daemonicusMonsterAttack;
		private Drawable feastBigBlood, feastHeart;
		
		private Drawable enemy_normal, enemy_attack1, enemy_spell, enemy_run, enemy_attack2, enemy_dubbelattack1, enemy_dubbelattack2, 
		enemy_spellObject, enemy_debuff, enemy_heal, enemy_normal_copy;
		private Quest quest;
		private Drawable[] mindFragmentsDrawables, bloodFragmentDrawables;
	
		private boolean bloodBurnAnimation, dragToHellAnimation;
		///////VOIDS////////
	
		public void nullAll(){
			isAlive = false;
			mRun = false;
			// An interrupt is printed and ignored, so the pause can end early.
			try {Thread.sleep(200);} catch (InterruptedException e) {e.printStackTrace();}

			
			
			 		c = null;
			 
			 	   v = null;
			 	   pf = null;
			 	   enemy = null;
			 	   enemyInfo = null;
			 	   playerInfo = null;
			 	  lifeDrawPaint = null;
			 	 playerlifeString = null;
			 	  enemylifeString = null;
			 	 enemyLifeNumbersPaint = null;
			 	 playerInfoPaint = null;
			 	 enemyInfoPaint = null;
			 	 playerLifeNumbersPaint = null;
			 	 questTextPaint = null;
			 	 quest = null;		
			 	  enemy_normal = null;
			 	  enemy_attack1 = null;
			 	  enemy_spell = null;
			 	  enemy_run = null;
			 	  enemy_attack2 = null;
			 	  enemy_dubbelattack1 = null;
			 	  enemy_dubbelattack2 = null;
			 	  enemy_spellObject = null;
			 	  enemy_debuff = null;
			 	  enemy_heal = null;
			 	  enemy_normal_copy = null;
			 	   character_normal = null;
			 	   character_attack = null;
			 	   character_spell = null;
			 	   character_normal_I = null;
			 	   character_attack_I = null;
			 	   character_spell_I = null;
			 	   bite_open = null;
			 	   bite_closed = null;
			 	   wound_lines = null;
			 	   animation_delirium1 = null;
			 	   animation_delirium2 = null;
			 	   animation_delirium3 = null;
			 	   animation_invisibleStrike = null;
			 	   character_weapon = null;
			 	   devilsPactCircle = null;
			 	   devilsPactStar = null;
			 	   mindFragmentsDrawables = null;
			 		 bloodFragmentDrawables = null;
			 		feastBigBlood = null;
			 		 feastHeart = null;
			 		 mindHarvestHands = null;
			 		 goldChargeBottomLeft = null;
			 		 goldChargeBottomRight = null;
			 		xpChargeBottomLeft = null;
			 		xpChargeBottomRight = null;
			 		bloodBurnFireball = null;
			 		bloodBurnExplosion = null;
			 		daemonicusPortal = null;
			 		daemonicusMonsterNormal = null;
			 		daemonicusMonsterAttack = null;
			 		interceptArrow = null;
			 		 cloud1 = null;
			 		miniCharacter = null;
			 		 arrow = null;
			 		
			 		 // Each bitmap is recycled before its reference is dropped, and the null
			 		 // checks skip backgrounds that were never loaded. Android cannot draw a
			 		 // recycled bitmap, so nothing may still hold these after this point.
			 		 if (mBackgroundImage != null )
			        	  mBackgroundImage.recycle();
			          
			         if (reaper_background != null )
			        	 reaper_background.recycle();
			         
			         if (dragToHell_background != null )
			        	 dragToHell_background.recycle();
			 	
			         
			         mBackgroundImage = null;
			         reaper_background = null;
			         dragToHell_background = null;
			      
			          mHandler = null;  
			          	mSurfaceHolder = null;
			 // This is only a request to the VM. Collection is not guaranteed to have run when the
			 // next sleep ends.
			 System.gc();
			          try {Thread.sleep(200);} catch (InterruptedException e) {e.printStackTrace();}
		}
	
		/**
		 * Shrinks the player bar linearly from its current width to the width for current health
		 * over updateSpeed. The caller starts a new run by setting playerLifeTimer back to 0
		 * (anything below 1).
		 */
		private void updatePlayerLife (double updateSpeed){
			
			if (playerLifeTimer < 1){
				tmpPlayerLife1 = pfLifeWidth;
				// The full bar is frameWidth / 4.3 + 0.5. For example, with frameWidth 860 that is
				// 200.5, and half health gives (int) 100.25 = 100.
				tmpPlayerLife2 = (int) ((pf.getCharacter().getHealth() / pf.getCharacter().getMaxHealth()) * (((double)frameWidth / (double)4.3 + 0.5)));
			}
			
			// The sum is cast back to int, so the timer moves in whole units and any fraction of
			// elapsed is dropped every frame.
			playerLifeTimer += elapsed;
			
			// At timer 0 this gives tmp1, and at timer == updateSpeed it gives tmp2. Going from
			// 200 to 100 over 500, timer 250 gives 100 + 100 * 0.5 = 150. Past updateSpeed the
			// width keeps falling below the target, so the caller must stop calling in time.
			pfLifeWidth = (int) (tmpPlayerLife2 + (tmpPlayerLife1 - tmpPlayerLife2) * (1 - (playerLifeTimer / updateSpeed)) + 0.5);
			// Widths under 1, including negative overshoot, snap to 0.
			if (pfLifeWidth < 1){
				pfLifeWidth = 0;
			}

			
		}
		
		/**
		 * Grows the player bar from its current width toward the width for current health over
		 * updateSpeedUp, with playerLifeUpTimer reset below 1 to start. Overshoot is capped only
		 * at pfLifeOriginalWidth and not at the target.
		 */
		private void updatePlayerLifeUp (double updateSpeedUp){
			if (playerLifeUpTimer < 1){
				tmpPlayerLife1 = pfLifeWidth;
				tmpPlayerLife2 = (int) ((pf.getCharacter().getHealth() / pf.getCharacter().getMaxHealth()) * (((double)frameWidth / (double)4.3 + 0.5)));
			}
			
			playerLifeUpTimer += elapsed;
			
			// Example: going from 100 to 150 over 400, timer 200 gives 100 + 50 * 0.5 + 0.5 =
			// 125.5, which truncates to 125.
			pfLifeWidth = (int) (tmpPlayerLife1 + (tmpPlayerLife2 - tmpPlayerLife1) * ((playerLifeUpTimer / updateSpeedUp)) + 0.5);		
			
			if (pfLifeWidth > pfLifeOriginalWidth){
				pfLifeWidth = pfLifeOriginalWidth;
			}
				
		}

		
		/**
		 * Enemy counterpart of updatePlayerLife, with the same rules and sizes, using
		 * enemyLifeTimer and enemy health.
		 */
		private void updateEnemyLife (double updateSpeed){
			
			if (enemyLifeTimer < 1){
				tmpEnemyLife1 = enemyLifeWidth;
				tmpEnemyLife2 = (int) ((enemy.getHealth() / enemy.getMaxHealth()) * (((double)frameWidth / (double)4.3 + 0.5)));
			}
			
			enemyLifeTimer += elapsed;
			
			enemyLifeWidth = (int) (tmpEnemyLife2 + (tmpEnemyLife1 - tmpEnemyLife2) * (1 - (enemyLifeTimer / updateSpeed)) + 0.5);
			if (enemyLifeWidth < 1){
				enemyLifeWidth = 0;
			}
		}
		
		/**
		 * Enemy counterpart of updatePlayerLifeUp, capped at enemyLifeOriginalWidth.
		 */
		private void updateEnemyLifeUp (double updateSpeedUp){
			if (enemyLifeUpTimer < 1){
				tmpEnemyLife1 = enemyLifeWidth;
				tmpEnemyLife2 = (int) ((enemy.getHealth() / enemy.getMaxHealth()) * (((double)frameWidth / (double)4.3 + 0.5)));
			}
			
			enemyLifeUpTimer += elapsed;
			
			enemyLifeWidth = (int) (tmpEnemyLife1 + (tmpEnemyLife2 - tmpEnemyLife1) * ((enemyLifeUpTimer / updateSpeedUp)) + 0.5);		
			
			if (enemyLifeWidth > enemyLifeOriginalWidth){
				enemyLifeWidth = enemyLifeOriginalWidth;
			}
			
		}
			
		
		
		
		
/////SET/GET/IS METHODS/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		
		public GameThread getThread() {
            return thread;
        }
		
		public void setProfile(Profile profileS) {
    		synchronized(this){
    		pf = profileS;}
    	}
		
		public void setEnemy(Enemy enemyS) {
			synchronized(this){
			enemy = enemyS;}
		}
		
		
		public void setVibrator (Vibrator vib){
			synchronized(this){
			v = vib;}
		}
		
		public void setDrawQuestText ( boolean bo){
			synchronized(this){
			drawQuestText = bo;}
			}
    
	    public void setTextTimer(int timer){
	    	synchronized(this){
	    	textTimer = timer;}
	    }
	    
	    public int getTextTimer(){
	    	synchronized(this){
	    	return textTimer;}
	    }
	    
	    public boolean getShowPlayerDialogText(){
	    	synchronized(this){
	    		return showPlayerDialogText;
	    	}
	    }
	
		public void setStrikeAnimation (boolean strike){
			synchronized(this){
			strikeAnimation = strike;}
		}
		
		public void setBiteAnimation (boolean bite){
			synchronized(this){
			biteAnimation = bite;}
		}
		
		public void setWoundAnimation (boolean wound){
			synchronized(this){
			woundAnimation = wound;}
		}
		
		public void setInterceptAnimation (boolean intercept){
			synchronized(this){
			interceptAnimation = intercept;}
		}
		
		/**
		 * Drives the deathsAdvocateAnimation flag.
		 */
		public void setReaperAnimation (boolean reaper){
			synchronized(this){
			deathsAdvocateAnimation = reaper;}
		}
		
		public void setDragToHellAnimation (boolean dragToHell){
			synchronized(this){
				dragToHellAnimation = dragToHell;}
		}
		
		public void setDeliriumAnimation (boolean delirium){
			synchronized(this){
			deliriumAnimation = delirium;}
		}
		
		public void setInvisibleStrikeAnimation (boolean invisibleStrike){
			synchronized(this){
			invisibleStrikeAnimation = invisibleStrike;}
		}
		
		public void setDevilsPactAnimation (boolean devilsPact){
			synchronized(this){
			devilsPactAnimation = devilsPact;}
		}
	
		public void setMindHarvestAnimation (boolean mindHarvest){
			synchronized(this){
			mindHarvestAnimation = mindHarvest;}
		}
		
		public void setXPChargeAnimation (boolean xpCharge){
			synchronized(this){
			xpChargeAnimation = xpCharge;}
		}
		
		public void setGoldChargeAnimation (boolean goldCharge){
			synchronized(this){
			goldChargeAnimation = goldCharge;}
		}
		
		/**
		 * Drives bloodBurnAnimation. The parameter name does not match the flag.
		 */
		public void setBloodBurnAnimation (boolean blood2hell){
			synchronized(this){
			bloodBurnAnimation = blood2hell;}
		}
		
		public void setFeastAnimation (boolean feast){
			synchronized(this){
			feastAnimation = feast;}
		}
		
		public void setDaemonicusAnimation (boolean daemonicus){
			synchronized(this){
			daemonicusAnimation = daemonicus;}
		}
		
		public void setSoulHarverstAnimation (boolean shAnim){
		   synchronized(this){
			soulHarvestAnimation = shAnim;}
		}
		
		public void setMightAnimation (boolean might){
			synchronized(this){
			mightAnimation = might;}
		}
		
		public void setIsAlive(boolean bool){
			synchronized(this){
			isAlive = bool;}
		}
		
		public float getScreenRatioX(){
			synchronized(this){
			return screenRatioX;}
		}
		
		public float getScreenRatioY(){
			synchronized(this){
			return screenRatioY;}
		}
		
		public void setInStore(boolean bo){
			synchronized(this){
			inStore = bo;}
		}
		
		public void setInCity(boolean bo){
			synchronized(this){
			inCity = bo;}
		}
		
		public void setInCity2(boolean bo){
			synchronized(this){
			inCity2 = bo;}
		}
		
		public void setInCity3(boolean bo){
			synchronized(this){
			inCity3 = bo;}
		}
		
		public void setInCity4(boolean bo){
			synchronized(this){
			inCity4 = bo;}
		}
		public void setInCity5(boolean bo){
			synchronized(this){
			inCity5 = bo;}
		}
		
		public void setInForest(boolean bo){
			synchronized(this){
			inForest = bo;}
		}
		
		public void setInChurch(boolean bo){
			synchronized(this){
			inChurch = bo;}
		}
		
		public void setInTravelC1toC2(boolean bo){
			synchronized(this){
			inTravelC1toC2 = bo;}
		}
		
		public void setInTavern(boolean bo){
			synchronized(this){
			inTavern = bo;}
		}
		
		public void setInC2Tavern(boolean bo){
			synchronized(this){
			inC2Tavern = bo;}
		}
		
		public void setInC3Tavern(boolean bo){
			synchronized(this){
			inC3Tavern = bo;}
		}
		
		public void setInC4Tavern(boolean bo){
			synchronized(this){
			inC4Tavern = bo;}
		}
		
		public void setInC5Tavern(boolean bo){
			synchronized(this){
			inC5Tavern = bo;}
		}
		
		public void setInC2Doors(boolean bo){
			synchronized(this){
			inC2Doors = bo;}
		}
		
		public void setInC4Doors(boolean bo){
			synchronized(this){
			inC4Doors = bo;}
		}
		
		public void setInC5Doors(boolean bo){
			synchronized(this){
			inC5Doors = bo;}
		}
		
		public void setInMansion(boolean bo){
			synchronized(this){
			inMansion = bo;}
		}
		
		public void setInIntro(boolean bo){
			synchronized(this){
			inIntro = bo;}
		}
		
		public void setInOutro(boolean bo){
			synchronized(this){
			inOutro = bo;}
		}
		
		public void setInExpansionOutro(boolean bo){
			synchronized(this){
			inExpansionOutro = bo;}
		}
		
		public void setInExpansionIntro(boolean bo){
			synchronized(this){
			inExpansionIntro = bo;}
		}
		
		/**
		 * Unlike most accessors here, these four read without locking this view.
		 */
		public boolean getInIntro(){	
			return inIntro;
		}
		
		public boolean getInOutro(){	
			return inOutro;
		}
	
		public boolean getInExpansionOutro(){	
			return inExpansionOutro;
		}
		
		public boolean getInExpansionIntro(){	
			return inExpansionIntro;
		}
		
		public boolean getInStore(){
			synchronized(this){
			return inStore;}
		}
		
		public boolean getInCity(){
			synchronized(this){
			return inCity;}
		}
		
		public boolean getInCity2(){
			synchronized(this){
			return inCity2;}
		}
		
		public boolean getInCity3(){
			synchronized(this){
			return inCity3;}
		}
		
		public boolean getInCity4(){
			synchronized(this){
			return inCity4;}
		}
		
		public boolean getInCity5(){
			synchronized(this){
			return inCity5;}
		}
		
		public boolean getInForest(){
			synchronized(this){
			return inForest;}
		}
		
		public boolean getInChurch(){
			synchronized(this){
			return inChurch;}
		}
		
		public boolean getInTravelC1toC2(){
			synchronized(this){
			return inTravelC1toC2;}
		}
		
		public boolean getInTavern(){
			synchronized(this){
			return inTavern;}
		}
		
		public boolean getInC2Tavern(){
			synchronized(this){
			return inC2Tavern;}
		}
		
		public boolean getInC3Tavern(){
			synchronized(this){
			return inC3Tavern;}
		}
		
		public boolean getInC4Tavern(){
			synchronized(this){
			return inC4Tavern;}
		}
		
		public boolean getInC5Tavern(){
			synchronized(this){
			return inC5Tavern;}
		}
		
		public boolean getInC2Doors(){
			synchronized(this){
			return inC2Doors;}
		}
		
		public boolean getInC4Doors(){
			synchronized(this){
			return inC4Doors;}
		}
		
		public boolean getInC5Doors(){
			synchronized(this){
			return inC5Doors;}
		}
		
		public void fastForwardIntro(){
			// Written without locking, unlike the neighbouring setters.
			strikeTimer = 100000;
		}
		
		public boolean getInMansion(){
			synchronized(this){
			return inMansion;}
		}
		
		public boolean getInVictory(){
			synchronized(this){
			return inVictory;}
		}
		public void setStartVictoryAnimation(boolean bo){
			synchronized(this){
			victoryAnimation = bo;}
		}
		
		
		
		
		
		public void setInitChurchValues(boolean bo){
			synchronized(this){
			initChurchValues = bo;}
		}
		
		public boolean getInitChurchValues(){
			synchronized(this){
			return initChurchValues;}
		}
		
		public void setInitForestValues(boolean bo){
			synchronized(this){
			initForestValues = bo;}
		}
		
		public boolean getInitForestValues(){
			synchronized(this){
			return initForestValues;}
		}
		
		public void setInitStoreValues(boolean bo){
			synchronized(this){
			initStoreValues = bo;}
		}
		
		public boolean getInitStoreValues(){
			synchronized(this){
			return initStoreValues;}
		}
		
		
		/**
		 * Stores into initCity, which getInitCityValues returns.
		 */
		public void setInitCityValues(boolean bo){
			synchronized(this){
			initCity = bo;}
		}
		public void setInitCity2Values(boolean bo){
			synchronized(this){
			initCity2Values = bo;}
		}
		public void setInitCity3Values(boolean bo){
			synchronized(this){
			initCity3Values = bo;}
		}
		public void setInitCity4Values(boolean bo){
			synchronized(this){
			initCity4Values = bo;}
		}
		public void setInitCity5Values(boolean bo){
			synchronized(this){
			initCity5Values = bo;}
		}
		
		public boolean getInitCityValues(){
			synchronized(this){
			return initCity;}
		}
		
		public void setInitVictoryValues(boolean bo){
			synchronized(this){
			initVictoryValues = bo;}
		}
		
		public void setInVictory(boolean bo){
			synchronized(this){
			inVictory = bo;}
		}
		
		public void setInitTravelC1toC2Values(boolean bo){
			synchronized(this){
			initTravelC1toC2Values = bo;}
		}
		
		public void setInitTavernValues(boolean bo){
			synchronized(this){
			initTavernValues = bo;}
		}
		
		public void setInitC2TavernValues(boolean bo){
			synchronized(this){
			initC2TavernValues = bo;}
		}
		
		public void setInitC3TavernValues(boolean bo){
			synchronized(this){
			initC3TavernValues = bo;}
		}
		
		public void setInitC4TavernValues(boolean bo){
			synchronized(this){
			initC4TavernValues = bo;}
		}
		public void setInitC5TavernValues(boolean bo){
			synchronized(this){
			initC5TavernValues = bo;}
		}
		
		public void setInitC2DoorsValues(boolean bo){
			synchronized(this){
			initC2DoorsValues = bo;}
		}
		public void setInitC4DoorsValues(boolean bo){
			synchronized(this){
			initC4DoorsValues = bo;}
		}
		public void setInitC5DoorsValues(boolean bo){
			synchronized(this){
			initC5DoorsValues = bo;}
		}
		
		public void setInitMansionValues(boolean bo){
			synchronized(this){
			initMansionValues = bo;}
		}
		
		/**
		 * These intro and outro init accessors take no lock.
		 */
		public void setInitIntroValues(boolean bo){
			initIntroValues = bo;
		}
		
		public void setInitOutroValues(boolean bo){
			initOutroValues = bo;
		}
		
		public void setInitExpansionOutroValues(boolean bo){
			initExpansionOutroValues = bo;
		}
		
		public void setInitExpansionIntroValues(boolean bo){
			initExpansionIntroValues = bo;
		}
		
		public boolean getInitIntroValues(){
			return initIntroValues;
		}
		
		public boolean getInitOutroValues(){
			return initOutroValues;
		}
		
		public boolean getInitExpansionOutroValues(){
			return initExpansionOutroValues;
		}
		
		public boolean getInitExpansionIntroValues(){
			return initExpansionIntroValues;
		}
		
		public void setCityBackgroundID(int backgroundID){
			synchronized(this){
				cityBackgroundID = backgroundID;
			}
		}
		
		/**
		 * Writes xpStart + xpGain into the character's XP. pf must be set, and this throws once
		 * nullAll has run.
		 */
		public void setPlayerXP(){	
			synchronized(this){	
				pf.getCharacter().setXp(xpStart + xpGain);
			}
		}	
}
