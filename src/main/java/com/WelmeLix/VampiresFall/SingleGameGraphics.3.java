package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.WelmeLix.Vampire.Graphics.CombatFloatingText;

import java.text.DecimalFormat;

/**
 * A SurfaceView whose GameThread locks the canvas, updates and draws each frame, and reports UI
 * changes to the UI thread as Handler messages with Bundle keys.
 */
public class SingleGameGraphics extends SurfaceView implements SurfaceHolder.Callback {


	private int gameMode;
	
	// Everything related to the quests 
	private Quest quest;
	
	private boolean nothingToSayQuest;
	private boolean isAlive;
	// Private necessary for the thread to run
	private boolean mRun;
	
	private Context mContext;
	// Used to send messages to the UI thread
	private Handler mHandler;
	
	private SurfaceHolder mSurfaceHolder;
	private GameThread thread;
	
	// The canvas currently locked by the game thread
	private Canvas c;
	
	private int frameHeight;
	private int frameWidth;
	
	private float screenRatioX;
	private float screenRatioY;
	
	// Formatting so we don't get more then one decimal place
    private DecimalFormat df;
    
	private double frameCount;
	
	private int lastMiniPosition;
	
	private int strikeTimer;
	private int rushBackwardTimer;

	// Life related animations
	private int enemyLifeUpTimer;
	private int playerLifeUpTimer;
	private int enemyLifeTimer;
	private int playerLifeTimer;
	
	private int interceptTimer;
	
	private int biteTimer;
	private int woundTimer;  
	private int rushBackwardBiteTimer;
	
	private int invisibleStrikeTimer;
	
	private CombatFloatingText behindPlayerText;
	private CombatFloatingText behindEnemyText;
	private int deliriumTimer;
	
	private int mightTimer;
	
	private boolean tiltChar;
	private int dragToHellTimer;
	private int devilsPactTimer;
	
	private boolean vibrationOn;
	
	private boolean drawAnyForestBackground;
	private boolean fillBackgroundBlack;
	private boolean drawMightAnimation;
	
	private boolean drawLives;
	
	private boolean drawLivesNumbersAndInfo;
	
	private boolean showWoundLines;
	
	//====================
	// Animations
	//====================
	
	private boolean enemySpellAnimation;
	private boolean enemyDebuffAnimation;
	private int enemySpellTimer;
	private int enemyDebuffTimer;
	
	private boolean enemyHealAnimation;
	private int enemyHealTimer;
	private boolean enemyAttack1Animation;
	private boolean enemyAttack2Animation;
	private boolean enemyDubbelAttackAnimation;
	private int enemyDubbelAttackTimer;
	private int enemyAttackTimer;
	
	private boolean enemyReturnAnimation;
	private boolean enemyAttackAfterReturn;
	private int enemyReturnTimer;
	
	private boolean interceptAnimation;
	private boolean strikeAnimation; 
	private boolean rushBackward;
	private boolean biteAnimation;
	private boolean rushBackwardBiteAnimation;

	private boolean woundAnimation;
	private boolean invisibleStrikeAnimation;
	
	private boolean deathsAdvocateAnimation;
	private int deathsAdvocateTimer;
	
	private boolean deliriumAnimation;
	private boolean dragToHellAnimation;
	

	// charge animations
	private boolean xpChargeAnimation;
	private int chargeTimer;
	private boolean goldChargeAnimation;
	private boolean devilsPactAnimation;

	
	// feast
	private boolean feastAnimation;
	private int feastTimer;
	private int bloodBurnTimer;
	private boolean bloodBurnAnimation;
	
	private Item newItem;
	
	private int victoryTimer;
	
	private int fightBackgroundId;
	private int questBackgroundId;
	private int storeBackgroundId;
	private int travelBackgroundId;
	private int elapsedFrames;
	
	
	private BuffManager buffManager;
	
	/**
	 * These accessors lock on the view itself, which is a different monitor from the
	 * mSurfaceHolder lock the draw loop holds.
	 */
	public int getVictoryTimer() {
		synchronized (this) {
			return victoryTimer;
		}
	}
	
	public int getFrameWidth() {
		synchronized (this) {
			return frameWidth;
		}
	}
	
	public void setFrameWidth(int fw) {
		synchronized (this) {
			this.frameWidth = fw;
		}
	}
	
	/**
	 * Only flips mRun. The inner draw loop stops, but the thread keeps cycling in the outer loop
	 * while isAlive stays true, so resume() restarts drawing on the same thread.
	 */
	public void pause() {
		mRun = false;
	}
	public void resume(){
		mRun = true;
	}
	
	public void setGameMode(int mode) {
		this.gameMode = mode;
	}
	public int getFrameHeight() {
		synchronized (this) {
			return frameHeight;
		}
	}

	public void setFrameHeight(int fh) {
		synchronized (this) {
			this.frameHeight = fh;
		}
	}
	
	public void setBuffManager(BuffManager bm) {
		this.buffManager = bm;
	}

	public Item getNewItem() {
		synchronized (this) {
			return newItem;
		}
	}
	

	public boolean getIsEmptyQuest() {
		return nothingToSayQuest;
	}
	
	public void setFightBackgroundID (int iD) {
		synchronized (this) {
			this.fightBackgroundId = iD;
		}
	}
	
	public void setTravelBackgroundID (int iD) {
		synchronized (this) {
			this.travelBackgroundId = iD;
		}
	}
	
	public void setStoreBackgroundID (int iD) {
		synchronized (this) {
			this.storeBackgroundId = iD;
		}
	}
	public void setQuestBackgroundID (int iD) {
		synchronized (this) {
			this.questBackgroundId = iD;
		}
	}
	
	public void setElapsedFrames(int fh) {
		synchronized (this) {
			this.elapsedFrames = fh;
		}
	}
	
	public void setVibrationOn(boolean on) {
		this.vibrationOn = on;
	}
	
	public Quest getActiveQuest () {
		return quest;
	}
	
	public void setLastMiniPosition (int position) {
		this.lastMiniPosition = position;
	}
	
	public class GameThread extends Thread {

		/* When did we last run a step? */
		private long mLastTime;
		private int tmpHeight;
		private int tmpWidth;

		public GameThread(SurfaceHolder surfaceHolder, Context context, Handler handler) {
			mSurfaceHolder = surfaceHolder;
			mHandler = handler;
			mContext = context;
			// One decimal place, with optional integer digits and a quoted literal " %." suffix.
			// For example, 12.34 gives "12.3 %." and 0.5 gives ".5 %.". The quotes keep % from
			// scaling the value by 100.
			df = new DecimalFormat("##.0' %.'");
			frameCount = 0.0;
		}

		public void pause() {
			
		}
	
		public void doStart() {
			synchronized (mSurfaceHolder) {
				mLastTime = System.currentTimeMillis() + 100;
			}
		}

		public synchronized void restoreState(Bundle savedState) {
			
		}

		public void setSurfaceSize(int tmpWidth, int tmpHeight) {
		}
		
		public void unpause() {
		}
		
	/**
	 * The Simulation Thread's "main" function. 
	 */
	@Override
		public void run() {

    		// The size and ratios are read once, when the thread starts running.
    		frameWidth = getWidth();
    		frameHeight = getHeight();

    		float a = (float)frameWidth;
    		float b = (float)frameHeight;
    		// Scale relative to the 800x480 base layout
    		float ratioWidth = a / 800.0f;
    		float ratioHeight = b / 480.0f;
    		
    		// A 1280x720 surface gives ratios of 1.6 and 1.5.
    		screenRatioX = ratioWidth;
    		screenRatioY = ratioHeight;
    		
			while (isAlive) {
				while (mRun) {
					// Cleared every pass so the finally block never posts a canvas left over from
					// the previous frame.
					c = null;
					try {
						c = mSurfaceHolder.lockCanvas(null);

						// lockCanvas returns null while the surface is not ready. Back off 20 ms
						// and try again. The finally block still runs, but with c null nothing is
						// posted.
						if (c == null) {
							try {
								Thread.sleep(20);
							} catch (InterruptedException e) {
								// An interrupt is only logged, and the loop carries on.
								e.printStackTrace();
							}
							continue;
						}
						// Updating before drawing makes each frame show the current step. The
						// Handler senders below take the same lock, so they wait until the frame
						// is finished.
						synchronized(mSurfaceHolder) {
							

							updatePhysics();
							// Draw everything keep in mind the order of these draw functions
							doDraw();
						}
					} finally {
						// do this in a finally so that if an exception is thrown
						// during the above, we don't leave the Surface in an
						// inconsistent state
						if (c != null && mSurfaceHolder != null) {
							// Every canvas that was locked must be posted here, even if the update
							// or draw threw an exception.
							mSurfaceHolder.unlockCanvasAndPost(c);
						}
					}
				}
			}
	
	}

	public Bundle saveState(Bundle map) {
		return map;
	}
	

	public void setRunning(boolean b) {
		mRun = b;
	}
	
	/**
	 * Each sender puts one Bundle key in a Message for mHandler, and the handler tells the
	 * messages apart by key. mHandler is set in the constructor and must exist before any sender
	 * runs.
	 */
	public void setOutroFinished(boolean message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("outroFinished", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	
	public void setExpansionOutroFinished(boolean message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("expansionOutroFinished", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	
	public void setExpansionIntroFinished(boolean message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("expansionIntroFinished", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	
	public void finishActivity(boolean message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("finishActivity", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	
	/**
	 * The flag sent here is always true, so this carries no value from the caller.
	 */
	public void updateMemoryInfo() {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("updateMemoryInfo", true);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	
	public void setPlayerGotHit(boolean message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("playerGotHit", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	
	public void setMightAnimationComplete(boolean message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("mightAnimationComplete", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	public void setLoadingBattleComplete(boolean message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("loadingBattleComplete", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	public void setShowProgressBarAndText(boolean message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("showProgressBarAndText", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	
	public void setShowViewItemButton(boolean message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("showViewItemButton", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	
	public void setShowContinueButton(boolean message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("showContinueButton", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	
	/**
	 * Sends the flag and the XP text in one message, so the handler gets both at once.
	 */
	public void setUpdateProgressBar(boolean message,String mes) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("updateProgressBar", message);
			b.putString("xpProgressText", mes);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	
	/**
	 * Pairs a marker key that is always true with the real value under "Show QuestView". The key
	 * contains a space and must match the handler's key exactly.
	 */
	public void setShowQuestView(boolean message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("setShowQuestView", true);
			b.putBoolean("Show QuestView", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	
	public void setQuestText(String message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("setQuestText", true);
			b.putString("questText", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	
	public void setQuestTitle(String message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("setQuestTitle", true);
			b.putString("questTitle", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	
	/**
	 * Same pattern: the marker is always true and the value goes under "Show playerDialogText".
	 */
	public void setPlayerDialogTextVisibility(boolean message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("setPlayerDialogVisibility", true);
			b.putBoolean("Show playerDialogText", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	public void setPlayerDialogText(String message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("setPlayerDialogText", true);
			b.putString("playerDialogText", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	
	// Sends the end-game message to the handler
	public void setGameEnd(boolean bool) {
		
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("endGame", bool);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	
	/**
	 * The marker "updateButtonsWMight" is always true, and the value goes under "toSet".
	 */
	public void setFightButtonsWMight(boolean bool) {
		
		synchronized (mSurfaceHolder) {
    			Message msg = mHandler.obtainMessage();
        		Bundle b = new Bundle();
        		b.putBoolean("updateButtonsWMight", true);
        		b.putBoolean("toSet", bool);
        		msg.setData(b);
        		mHandler.sendMessage(msg);
		}
        		
	}
	
	/**
	 * The marker "updateButtons" is always true, and the value goes under "bState".
	 */
	public void setFightButtons(boolean bool) {

		synchronized (mSurfaceHolder) {
            	Message msg = mHandler.obtainMessage();
            	Bundle b = new Bundle();
    			b.putBoolean("updateButtons", true);
    			b.putBoolean("bState", bool);
    			msg.setData(b);
    			mHandler.sendMessage(msg);
		}
			
	}
	
	public void setUpdateLifeState(boolean bool) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("updateLifeState", bool);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
}
	
    
    

	/**
	 * Returns to the default drawing flags and clears every combat animation flag and timer, so no
	 * half-finished animation resumes on the next frame.
	 */
	public void cancelCombatAnimations(){
		this.drawAnyForestBackground = true;
		this.fillBackgroundBlack = false;
		this.drawLives = true;
		this.drawLivesNumbersAndInfo = true;
		this.showWoundLines = false;
		
		// the animation related stuff:
		this.strikeAnimation = false; 
		this.rushBackward = false;
		this.interceptAnimation = false;
		this.biteAnimation = false;
		this.rushBackwardBiteAnimation = false;
		this.woundAnimation = false;
		this.deathsAdvocateAnimation = false;
		
		this.deliriumAnimation = false;
		this.invisibleStrikeAnimation = false;
		this.dragToHellAnimation = false;
		this.devilsPactAnimation = false;
		
		this.xpChargeAnimation = false;
		this.goldChargeAnimation = false;
		
		this.bloodBurnAnimation = false;
		this.feastAnimation = false;
		
		// enemy animations 
		this.enemyAttack1Animation = false;
		this.enemyAttack2Animation = false;
		this.enemyDubbelAttackAnimation = false;
		this.enemySpellAnimation = false;
		this.enemyDebuffAnimation = false;
		this.enemyHealAnimation = false;
		this.enemyReturnAnimation = false;
		this.enemyAttackAfterReturn = false;
		
		this.drawMightAnimation = false;
		
		// And now of course all the timer:
		this.mightTimer = 0;
		
		this.enemyDubbelAttackTimer = 0;
		this.enemySpellTimer = 0;
		this.enemyDebuffTimer = 0;
		this.enemyHealTimer = 0;
		this.enemyAttackTimer = 0;
		this.enemyReturnTimer = 0;
		
		this.feastTimer = 0;
		this.bloodBurnTimer = 0;
		this.chargeTimer = 0;		

		this.devilsPactTimer = 0;
		this.dragToHellTimer = 0;
		
		this.invisibleStrikeTimer = 0;
		this.deliriumTimer = 0;
		this.deathsAdvocateTimer = 0;
		this.woundTimer = 0;
		this.rushBackwardBiteTimer = 0;
		this.biteTimer = 0;
		this.interceptTimer = 0;
		this.strikeTimer = 0;
		this.rushBackwardTimer = 0;
		
		// Life related animations
		this.enemyLifeTimer = 0;
		this.enemyLifeUpTimer = 0;
		this.playerLifeTimer = 0;
		this.playerLifeUpTimer = 0;
		// Both floating texts must already exist. A null here throws before tiltChar is reset.
		behindPlayerText.stopDrawing();
		behindEnemyText.stopDrawing();
		
		this.tiltChar = false;
	}
	

    @Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
	}

	/* Callback invoked when the surface dimensions change. */
    @Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
		// Forwards the new size only. The frame size and screen ratios stay as they were read when
		// run() started.
		thread.setSurfaceSize(width, height);

	}

	/*
	 * Callback invoked when the Surface has been created and is ready to be
	 * used.
	 */
    @Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Raises the priority and enables the draw loop. It does not call start on the thread.
		thread.setPriority(Thread.MAX_PRIORITY);
		thread.setRunning(true);
		
	}

	/*
	 * Callback invoked when the Surface has been destroyed and must no longer
	 * be touched. WARNING: after this method returns, the Surface/Canvas must
	 * never be touched again!
	 */
    @Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// we have to tell thread to shut down & wait for it to finish, or else
		// it might touch the Surface after we return and explode
		boolean retry = true;
		// Stops the inner draw loop before waiting, so the join does not overlap a frame in
		// progress.
		thread.setRunning(false);
		// The join is retried after each interrupt. This method returns only once run() has ended.
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {

			}
		}
	}

}
