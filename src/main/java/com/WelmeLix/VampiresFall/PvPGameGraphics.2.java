package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.WelmeLix.Vampire.AsyncTasks.SendCommandToPlayerTask;
import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import com.WelmeLix.Vampire.NetObjects.BattleData;
import com.WelmeLix.Vampire.NetP2PCommands.P2PFightInterrupted;
import com.WelmeLix.Vampire.Network.BattlePinger;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.concurrent.Executor;

// Surface view that draws player-versus-player battles.
public class PvPGameGraphics extends SurfaceView implements SurfaceHolder.Callback {

	private boolean countPlayerTime;
	private boolean biteAnimation;
	private boolean rushBackwardBiteAnimation;
	private boolean rushBackward;
	private boolean interceptAnimation;
	private boolean woundAnimation;
	private boolean strikeAnimation;
	private boolean showWoundLines;
	private boolean deathsAdvocateAnimation;
	private boolean deliriumAnimation;
	private boolean dragToHellAnimation;
	private boolean devilsPactAnimation;
	private boolean xpChargeAnimation;
	private boolean goldChargeAnimation;
	private boolean bloodBurnAnimation;
	private boolean daemonicusAnimation;
	private boolean soulHarvestAnimation;
	private boolean mindHarvestAnimation;
	private boolean feastAnimation;
	private boolean mightAnimation;
	private boolean enemyAttackAfterReturn;
	private boolean invisibleStrikeAnimation;
	private boolean drawMightAnimation;
	private boolean drawLives;
	private boolean drawLivesNumbersAndInfo;
	private boolean drawAnyForestBackground;
	private boolean tiltChar;
	private int devilsPactTimer;
	private int bloodBurnTimer;
	private int chargeTimer;
	private int mightTimer;
	private int biteTimer;
	private int rushBackwardBiteTimer;
	private int dragToHellTimer;
	private int strikeTimer;
	private int feastTimer;
	private int rushBackwardTimer;
	private int interceptTimer;
	private int invisibleStrikeTimer;
	private int deliriumTimer;
	private int woundTimer;
	private int deathsAdvocateTimer;
	private int enemyLifeTimer;
	private int playerLifeTimer;
	private int enemyLifeUpTimer;
	private int playerLifeUpTimer;
	private CombatFloatingText behindEnemyText;
	private CombatFloatingText behindPlayerText;
	
	
	
	/**
	 * Static nested handler holding only a WeakReference to the view. Messages still queued from
	 * the pinger therefore do not keep a destroyed view in memory, which an inner (non-static)
	 * Handler would.
	 */
	static class BattlePingHandler extends Handler {
		
		
		private final WeakReference<PvPGameGraphics> mActivity;
		BattlePingHandler(PvPGameGraphics activity) {
			mActivity = new WeakReference<PvPGameGraphics>(activity);
		}
		
		
		@Override
		public void handleMessage(Message msg) {
			// A message arriving after the view has been collected is dropped.
			PvPGameGraphics activity = mActivity.get();
			if(activity != null)
				activity.handleMessage(msg);
		}		
	}
	
	/**
	 * Relays pinger results to the render thread. The three flags are checked independently, so
	 * one message can trigger more than one of them. "battleIsCancelled" is reported onward as
	 * "battleConnectionLost".
	 */
	public void handleMessage(Message m) {
		
		if(m.getData().getBoolean("myTurn")) {
			// Both BattleData snapshots are refreshed before messageFromServer() so the thread
			// acts on the data of the new turn.
			this.enemyBattleData = this.battlePinger.getBattleData();
			this.myBattleData = this.battlePinger.getMyBattleData();
			thread.messageFromServer();
		}
		if(m.getData().getBoolean("opponentHasYielded")) {
			thread.setOpponentHasYielded(true);
		}
		if(m.getData().getBoolean("battleIsCancelled")) {
			thread.setBattleConnectionLost(true);
		}
	}
	
	public void setDeliriumAnimation(boolean toSet) {
		synchronized (this) {
			this.deliriumAnimation = toSet;
		}
	}
	
	public void setInvisibleStrikeAnimation(boolean toSet) {
		synchronized (this) {
			this.invisibleStrikeAnimation = toSet;
		}
	}
	
	public void setDevilsPactAnimation(boolean toSet) {
		synchronized (this) {
			this.devilsPactAnimation = toSet;
		}
	}
	
	public void setMindHarvestAnimation(boolean toSet) {
		synchronized (this) {
			this.mindHarvestAnimation = toSet;
		}
	}
	
	public void setXPChargeAnimation(boolean toSet) {
		synchronized (this) {
			this.xpChargeAnimation = toSet;
		}
	}
	
	public void setGoldChargeAnimation(boolean toSet) {
		synchronized (this) {
			this.goldChargeAnimation = toSet;
		}
	}
	
	public void setBloodBurnAnimation(boolean toSet) {
		synchronized (this) {
			this.bloodBurnAnimation = toSet;
		}
	}
	
	public void cancelPlayerTimer() {
		this.countPlayerTime = false;
	}
	
	public void setFeastAnimation(boolean toSet) {
		synchronized (this) {
			this.feastAnimation = toSet;
		}
	}
	
	public void setDaemonicusAnimation(boolean toSet) {
		synchronized (this) {
			this.daemonicusAnimation = toSet;
		}
	}
	
	public void setSoulHarverstAnimation(boolean toSet) {
		synchronized (this) {
			this.soulHarvestAnimation = toSet;
		}
	}
	
	/**
	 * Inner class so it can read and write the view's fields (mSurfaceHolder, mRun, df). It draws
	 * under the holder lock and reports to the UI only through mHandler messages.
	 */
	public class GameThread extends Thread {
	
		private boolean enemyGotMightAttack;
		private long mLastTime;
		private final int INT_ATTACK_1 = 1;
		private final int INT_ATTACK_2 = 2;
		private final int INT_DUBBELATTACK = 3;
		private final int INT_SPELL = 4;
		private final int INT_DEBUFF = 5;
		private final int INT_HEAL = 6;
		private boolean safe;
	
		public GameThread(SurfaceHolder surfaceHolder, Context context,
				Handler handler) {
			// These assignments set fields of the enclosing view, not of the thread.
			mSurfaceHolder = surfaceHolder;
			mHandler = handler;
			mContext = context;
			safe = false;
        	// The quoted part is literal text and integer digits are optional. For example, 12.34
        	// formats as "12.3 %.", 0.5 as ".5 %." and 100 as "100.0 %.".
        	df = new DecimalFormat("##.0' %.'");
        	frameCount = 0;
			initForestValues = true;
			inForest = true;
		}
		
		
	    public Bundle saveState(Bundle map) {
	        return map;
	    }
		
		 public synchronized void restoreState(Bundle savedState) {
		}
		 
		
		
		public void setRunning(boolean b) {
			mRun = b;
		}
		
		
		public void pause() {
		}
		
		
		public void unpause() {
		}
		
		public void doStart() {
        
			synchronized (mSurfaceHolder) {
            	
            	// Places mLastTime 100 ms after the current time, so time measured from it is
            	// negative for the first 100 ms.
            	mLastTime = System.currentTimeMillis() + 100;
            	
        	}
		}
	
		@Override
		public void run() {		

			
			
			// run() returns only once isAlive is false. Clearing mRun (pause, surfaceDestroyed)
			// stops frames from being drawn but does not end the thread.
			while(isAlive) {
				while (mRun) {
					c = null;
					try {
						c = mSurfaceHolder.lockCanvas(null);
						
						// lockCanvas returns null while the surface is not ready. Sleeping 20 ms
						// keeps the loop from spinning until it is.
						if(c == null) {
							try {
								Thread.sleep(20);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						} else {
							// Holding the holder lock for a whole frame means doStart and the
							// message setters, which take the same lock, cannot interleave with
							// updatePhysics/doDraw. Calls made from inside the frame on this
							// thread re-enter the lock.
							synchronized (mSurfaceHolder) {
								updatePhysics();
								doDraw();
							}
						}
					} finally {
						// Post in a finally so an exception while drawing does not leave the canvas locked
						if(c != null && mSurfaceHolder != null) {
							mSurfaceHolder.unlockCanvasAndPost(c);
						}
					}
				}
			}
		}
		
		private int tmpwidth;
		private int tmpheight;
		
		public void setSurfaceSize(int width, int height) {
		}
	
		public void setPlayerHasDied(boolean message) {
            synchronized (mSurfaceHolder) {
            
            	// Every setter below posts to mHandler rather than touching views, because the
            	// views belong to the UI thread. A fresh Bundle per message keeps each message's
            	// data separate even though obtainMessage reuses pooled Message objects.
            	Message msg = mHandler.obtainMessage();
                Bundle bundle = new Bundle();
                
                bundle.putBoolean("playerHasDied", message);
                
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            
            }
		}
		
		public void setBattleConnectionLost(boolean message) {
            synchronized (mSurfaceHolder) {
            
            	Message msg = mHandler.obtainMessage();
                Bundle bundle = new Bundle();
                
                bundle.putBoolean("battleConnectionLost", message);
                
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            
            }
		}
		
		public void setOpponentHasYielded(boolean message) {
            synchronized (mSurfaceHolder) {
            
            	Message msg = mHandler.obtainMessage();
                Bundle bundle = new Bundle();
                
                bundle.putBoolean("opponentHasYielded", message);
                
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            
            }
		}
		
		public void setEnemyHasDied(boolean message) {
            synchronized (mSurfaceHolder) {
            
            	Message msg = mHandler.obtainMessage();
                Bundle bundle = new Bundle();
                
                bundle.putBoolean("enemyHasDied", message);
                
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            
            }
		}
	    		
		public void setUnlockButtonsSimple(boolean message) {
            synchronized (mSurfaceHolder) {
            
            	Message msg = mHandler.obtainMessage();
                Bundle bundle = new Bundle();
                // "unlockButtonsSimple" is always true and only marks the message type; the actual
                // value travels under "bool". setFightButtonsEnabled, setShowQuestView,
                // setQuestText, setQuestTitle and the player dialog setters use the same
                // marker-plus-value pairing. Their key strings, including the ones with spaces,
                // must match the receiving handler exactly.
                bundle.putBoolean("unlockButtonsSimple", true);
                bundle.putBoolean("bool", message);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            
            }
		}
		
	    public void setPlayerGotHit(boolean message) {
            synchronized (mSurfaceHolder) {
            
            	Message msg = mHandler.obtainMessage();
                Bundle bundle = new Bundle();
                
                bundle.putBoolean("playerGotHit", message);
                
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            
            }
		}
		
	    public void setMightAnimationComplete(boolean message) {
            synchronized (mSurfaceHolder) {
            
            	Message msg = mHandler.obtainMessage();
                Bundle bundle = new Bundle();
                
                bundle.putBoolean("mightAnimationComplete", message);
                
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            
            }
		}
		
	    public void setLoadingBattleComplete(boolean message) {
            synchronized (mSurfaceHolder) {
            
            	Message msg = mHandler.obtainMessage();
                Bundle bundle = new Bundle();
                
                bundle.putBoolean("loadingBattleComplete", message);
                
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            
            }
		}    
	    
	    public void setShowProgressBarAndText(boolean message) {
            synchronized (mSurfaceHolder) {
            
            	Message msg = mHandler.obtainMessage();
                Bundle bundle = new Bundle();
                
                bundle.putBoolean("showProgressBarAndText", message);
                
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            
            }
		}	    
		
        public void setShowViewItemButton(boolean message) {
            synchronized (mSurfaceHolder) {
            
            	Message msg = mHandler.obtainMessage();
                Bundle bundle = new Bundle();
                
                bundle.putBoolean("showViewItemButton", message);
                
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            
            }
		}    
		
        public void setShowContinueButton(boolean message) {
            synchronized (mSurfaceHolder) {
            
            	Message msg = mHandler.obtainMessage();
                Bundle bundle = new Bundle();
                
                bundle.putBoolean("showContinueButton", message);
                
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            
            }
		}    	
		
	    public void setUpdateProgressBar(boolean message, String mes) {
	        synchronized (mSurfaceHolder) {
	        
	        	Message msg = mHandler.obtainMessage();
	            Bundle bundle = new Bundle();
	            
	            bundle.putBoolean("updateProgressBar", message);
	            bundle.putString("xpProgressText", mes);
	            
	            msg.setData(bundle);
	            mHandler.sendMessage(msg);
	        
	        }
		}
		
	    public void setShowQuestView(boolean message) {
	        synchronized (mSurfaceHolder) {
	        
	        	Message msg = mHandler.obtainMessage();
	            Bundle bundle = new Bundle();
	            
	            bundle.putBoolean("setShowQuestView", true);
	            bundle.putBoolean("Show QuestView", message);
	            
	            msg.setData(bundle);
	            mHandler.sendMessage(msg);
	        
	        }
		
		}
		
	    public void setQuestText(String message) {
	        synchronized (mSurfaceHolder) {
	        
	        	Message msg = mHandler.obtainMessage();
	            Bundle bundle = new Bundle();
	            
	            bundle.putBoolean("setQuestText", true);
	            bundle.putString("questText", message);
	            msg.setData(bundle);
	            mHandler.sendMessage(msg);
	        
	        }
		}
	    
	    public void setQuestTitle(String message) {
	        synchronized (mSurfaceHolder) {
	        
	        	Message msg = mHandler.obtainMessage();
	            Bundle bundle = new Bundle();
	            
	            bundle.putBoolean("setQuestTitle", true);
	            bundle.putString("questTitle", message);
	            msg.setData(bundle);
	            mHandler.sendMessage(msg);
	        
	        }
	    }
	    
	    public void setPlayerDialogTextVisibility(boolean message) {
	        synchronized (mSurfaceHolder) {
	        
	        	Message msg = mHandler.obtainMessage();
	            Bundle bundle = new Bundle();
	            
	            bundle.putBoolean("setPlayerDialogVisibility", true);
	            bundle.putBoolean("Show playerDialogText", message);
	            
	            msg.setData(bundle);
	            mHandler.sendMessage(msg);
	        
	        }
		}
		
	    public void setPlayerDialogText(String message) {
	    	synchronized (mSurfaceHolder) {
	    	
	    		Message msg = mHandler.obtainMessage();
	            Bundle bundle = new Bundle();
	            
	            bundle.putBoolean("setPlayerDialogText", true);
	            bundle.putString("playerDialogText", message);
	            msg.setData(bundle);
	            mHandler.sendMessage(msg);
	        
	        }
		}
		
	    public void setGameEnd(boolean bool) {
	    	synchronized (mSurfaceHolder) {
	    	
	    		Message msg = mHandler.obtainMessage();
	            Bundle bundle = new Bundle();
	            
	            bundle.putBoolean("endGame", bool);
	            
	            msg.setData(bundle);
	            mHandler.sendMessage(msg);
	        
	        }
	    }
	    
	    public void setFightButtonsEnabled(boolean bool) {
	    	synchronized (mSurfaceHolder) {
	    	
	    		Message msg = mHandler.obtainMessage();
	            Bundle bundle = new Bundle();
	            
	            bundle.putBoolean("updateButtons", true);
	            bundle.putBoolean("toSet", bool);
	            
	            msg.setData(bundle);
	            mHandler.sendMessage(msg);
	        
	        }
	    }
	    
	    public void setUpdateLifeState(boolean bool) {
	    	synchronized (mSurfaceHolder) {
	    	
	    		Message msg = mHandler.obtainMessage();
	            Bundle bundle = new Bundle();
	            
	            bundle.putBoolean("updateLifeState", bool);
	           
	            
	            msg.setData(bundle);
	            mHandler.sendMessage(msg);
	        
	        }
	    }
	}
	
	private GameThread thread;
    
    public void pause() {
        mRun = false;
    }
    
    public void resume() {
        mRun = true;
    }    
    
    
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
    }
    
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        thread.setSurfaceSize(width, height);
    }
    
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // 10 equals Thread.MAX_PRIORITY.
        thread.setPriority(10);
        thread.setRunning(true);
    }
    
    /**
     * thread.join() returns only after run() has ended. That needs isAlive cleared as well as
     * mRun. An interrupted join is retried, so this never returns while the thread could still
     * draw on the surface being destroyed.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        boolean retry = true;
        thread.setRunning(false);
        // Keep waiting until the render thread has finished
        while (retry) {
            try {
                thread.join();
                retry = false;
            } catch (InterruptedException e) {
            }
        }
    }

	private boolean isAlive;
    private boolean mRun;
    private float screenRatioY;
    private float screenRatioX;

	/** Handle to the surface manager object we interact with */
	private SurfaceHolder mSurfaceHolder;
	/** Message handler used by the thread to report state changes */
	private Handler mHandler;
	/** Handle to the application context */
	private Context mContext;

	private DecimalFormat df;
	private double frameCount;
	private boolean initForestValues;
	private boolean inForest;
	private Canvas c;
	
	
	public void setIsAlive(boolean toset) {
		synchronized (this) {
			this.isAlive = toset;
		}
	}
	
	public void setMightAnimation(boolean toSet) {
		synchronized (this) {
			mightAnimation = toSet;
		}
	}
	private BattlePinger battlePinger;
	private Executor executor;
	private Item newItem;
	private BattleData myBattleData;
	private BattleData enemyBattleData;
	private boolean soundOn;
	private boolean vibrationOn;
	private int frameWidth;
	public int getFrameWidth() {
		synchronized (this) {
			return frameWidth;
		}
		
	}
	public void setFrameWidth(int value) {
		synchronized (this) {
			frameWidth = value;
		}
	}
	
	private int frameHeight;
	public int getFrameHeight() {
		synchronized (this) {
			return frameHeight;
		}
	}
	
	public void setFrameHeight(int value) {
		synchronized (this) {
			frameHeight = value;
		}
	}
	
	/** What to draw for the fight back drop */
	private boolean fillBackgroundBlack;
	private boolean drawDragToHellBackground;
	private boolean drawReaperBackground;
	private int fightBackgroundId;
	
	public float getScreenRatioX() {
		synchronized (this) {
			return screenRatioX;
		}
	}
	
	public float getScreenRatioY() {
		synchronized (this) {
			return screenRatioY;
		}
	}
	
	public Item getNewItem() {
		synchronized (this) {
			return newItem;
		}
	}
	
	public void setFightBackgroundID(int iD) {
		synchronized (this) {
			fightBackgroundId = iD;
		}
	}
	
	public void setInForest(boolean _inForest) {
		synchronized (this) {
			inForest = _inForest;
		}
	}
	
	public boolean getInForest() {
		synchronized (this) {
			return inForest;
		}
	}
	
	public void setInitForestValues(boolean _initForestValues) {
		synchronized (this) {
			initForestValues = _initForestValues;
		}
	}
	
	public boolean getInitForestValues() {
		synchronized (this) {
			return initForestValues;
		}
	}
	
	private String activePlayerName;
	public void setVibrationOn(boolean b) {
		vibrationOn = b;
	}
	public void setSoundOn(boolean b) {
		soundOn = b;
	}
	public void setActivePlayerName(String name) {
		activePlayerName = name;
	}
	public void setExecutor(Executor executor) {
		this.executor = executor;
		// The BattlePinger is built here, so myBattleData must already be set or this throws a
		// NullPointerException. Handler's no-argument constructor binds to the calling thread's
		// Looper, so call this on a thread that has one, normally the UI thread. Each call
		// replaces the previous pinger.
		this.battlePinger = new BattlePinger(new BattlePingHandler(this), this.myBattleData.getName());
	}
	
	public void cancelBattlePinger() {
	}

	public void abortFight() {
		// Tells the opponent the fight ended through a lost connection. Both BattleData objects
		// must be set. A new task is created each call because an AsyncTask instance can be
		// executed only once.
		P2PFightInterrupted command = new P2PFightInterrupted(P2PFightInterrupted.CONNECTION);
		command.fromPlayerID = this.myBattleData.getPlayerID();
		command.toPlayerID = this.enemyBattleData.getPlayerID();
		new SendCommandToPlayerTask().execute(command);
	}
	
	public void forfeitFight() {
		// Same as abortFight but marked as a forfeit.
		P2PFightInterrupted command = new P2PFightInterrupted(P2PFightInterrupted.FORFEIT);
		command.fromPlayerID = this.myBattleData.getPlayerID();
		command.toPlayerID = this.enemyBattleData.getPlayerID();
		new SendCommandToPlayerTask().execute(command);
	}
	
	/**
	 * Returns the scene to its resting state: forest background, life bars and numbers shown,
	 * every combat effect flag off and every timer at 0. Runs under the view's lock, the same one
	 * the animation setters use.
	 */
	public void cancelCombatAnimations() {
		synchronized (this) {
			
			this.drawAnyForestBackground = true;
			this.fillBackgroundBlack = false;
			this.drawLives = true;
			this.drawLivesNumbersAndInfo = true;
			this.drawReaperBackground = false;
			this.drawDragToHellBackground = false;
			this.showWoundLines = false;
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
			this.enemyAttackAfterReturn = false;
			this.drawMightAnimation = false;
			this.mightTimer = 0;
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
			this.enemyLifeTimer = 0;
			this.enemyLifeUpTimer = 0;
			this.playerLifeTimer = 0;
			this.playerLifeUpTimer = 0;
			// Both floating texts must exist before this is called, or it throws a
			// NullPointerException.
			this.behindPlayerText.stopDrawing();
			this.behindEnemyText.stopDrawing();
			tiltChar = false;
		}
	}
}
