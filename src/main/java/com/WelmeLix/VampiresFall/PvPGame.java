/*
 * Runs one player-versus-player battle screen. onCreate builds the window and buttons, creates a
 * thread pool, and parses the opponent's BattleData from the launching intent; it then configures
 * the PvPGameGraphics view and starts that view's game thread on the pool. Updates reach the
 * activity as Message bundles through a RefreshHandler that is registered with the application
 * object, and handleMessage turns their boolean flags into button states and end-of-battle
 * dialogs. Attack buttons only set animation flags on the view. Category buttons choose which four
 * of the twelve fight buttons are visible. Any pause finishes the activity, so leaving the screen
 * ends the battle.
 */
package com.WelmeLix.VampiresFall;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.WelmeLix.Rpg.Dialogs.Chest;
import com.WelmeLix.Rpg.Dialogs.LevelUpDialog;
import com.WelmeLix.Rpg.Dialogs.SimpleDialog;
import com.WelmeLix.Rpg.Dialogs.SimpleDialog2Buttons;
import com.WelmeLix.Vampire.AsyncTasks.SendCommandToServerTask;
import com.WelmeLix.Vampire.NetCommands.IncreasePVPScoreCommand;
import com.WelmeLix.Vampire.NetObjects.BattleData;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Vector;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The activity ties the layout's buttons to PvPGameGraphics and reacts to the messages it is sent;
 * the field groups below are spread through the class next to the methods that use them.
 */
public class PvPGame extends Activity {

	private PvPGameGraphics grafik;
	
	private ImageView itemImage;
	private Item newItem;
	private int lastPosition;
	
	private BattleData battleData;
	
	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundPoolMap;
	private int pose = 1;
	private LevelUpDialog lvlUpDialog;
	private BuffManager buffManager;
	/**
	 * Static, so the value is shared by every instance and outlives a single battle.
	 */
	public static int lastStoreTab = 0;
	/**
	 * Set only when the player confirms forfeiting, so onPause does not also abort the fight.
	 */
	private boolean hasYielded;
	
	private PvPGameGraphics.GameThread gameThread;

	private Button menuButton, backButton;
	private Profile profile;

	private ProgressDialog progressDialog;

	/**
	 * UI handler.
	 */
	private RefreshHandler myHandler;

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		makeFullScreenAndTurnTitleOff();

		// The handler is registered with the application object, so code outside this activity can
		// post messages that end up in handleMessage.
		myHandler = new RefreshHandler(this);
		((VampiresFall) getApplicationContext()).setGraphicsPVPHandler(myHandler);

		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE); //vibrator setting

		// initSettings reads only the vibration flag, and soundOn is not set here.
		initSettings();

		setContentView(R.layout.pvpgame);

		// initComponents must run after setContentView because findViewById looks inside the
		// inflated layout; hiding the buttons next keeps them out of sight until
		// loadingBattleComplete arrives.
		initComponents();
		
		backButton.setVisibility(View.INVISIBLE);
		menuButton.setVisibility(View.INVISIBLE);
		
		hideCombatButtons();
		
		// The executor and profile must exist before initGame, which submits the game thread to
		// the executor and reads the profile.
		initGameThreadAndExecutor();

		profile = ((VampiresFall) getApplicationContext()).getPf();

		initGame();	

		if (savedInstanceState == null)
			Log.w(getClass().getName(), "SIS is null");
		else
			Log.w(getClass().getName(), "SIS is nonnull");
	}
	
	private boolean iStart;
	private String myProfileID;
	/**
	 * Parses the opponent, configures the graphics view and starts its game thread. The step order
	 * matters: the view receives both players' BattleData, the executor and the settings before
	 * the thread is executed, and setIsAlive(true) comes before execute.
	 */
	private void initGame() {
		
		fightIsOver = false;
		
		// Read once here. handleMessage uses it again when loading completes, to decide whether
		// the fight buttons start disabled.
		iStart = getIntent().getBooleanExtra("doIStart", false);
		
		profile.getCharacter().setInPvP(true);
		
		buffManager = PvPActivity.buffManager;

		// Get the message from the intent
		try {
			// The opponent arrives as a JSON string in the "enemyBD" extra. On a syntax error the
			// trace is printed and battleData keeps its previous value.
			battleData = new Gson().fromJson(getIntent().getStringExtra("enemyBD"), BattleData.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		
		battleData.prepareForBattle();
		
		grafik = (PvPGameGraphics) findViewById(R.id.grafik);

		prepareForBattle();
		
		// When doIStart is true, the opponent's name is shown as the active player; otherwise the
		// local PvP user name is shown.
		if(iStart) {
			grafik.setActivePlayerName(battleData.getName());
		}
		else {
			grafik.setActivePlayerName(profile.getPvPUserName());
		}

		grafik.setBattleData(battleData);
		grafik.setMyBattleData(profile.getBattleData());
		grafik.setExecutor(executor);
		gameThread = grafik.getThread();
		grafik.setVibrator(vibrator);
		grafik.setSoundOn(soundOn);
		grafik.setVibrationOn(vibrationOn);
		grafik.setIsAlive(true);
		executor.execute(gameThread);

		myProfileID = profile.getProfileID();
		
		addListeners();

		displayForest(R.drawable.fightbackground_pvp);
		
	}

	/**
	 * Indices into fightButtons whose combat-enabled flag was true when the buttons were
	 * initialised; setEnabledFightButtons toggles only these.
	 */
	private Vector<Integer> ownedAttacks;
	
	private Button biteButton, instinctButton, strikeButton, woundButton, 					//row 1
			interceptButton, influenceButton, mindharvestButton,				//row 2
			deliriumButton, invisiblestrikeButton, devilspactButton, specialButton;			//row 3
	
	private Button bottomLeftMightButton, bottomRightMightButton, topLeftMightButton, 		//wampire Might
			topRightMightButton;

	/**
	 * Looks up every button. It then builds fightButtons in a fixed order that the rest of the
	 * class indexes by number: 0 to 3 are strike, intercept, bite and wound (instinct group), 4 to
	 * 7 are devil's pact, invisible strike, mind harvest and delirium (influence group), and 8 to
	 * 11 are the bottom-left, bottom-right, top-left and top-right might buttons.
	 */
	private void initComponents() {
		menuButton = (Button) findViewById(R.id.menuButton);
		backButton = (Button) findViewById(R.id.backButton);

		instinctButton = (Button) findViewById(R.id.instinctButton);
		strikeButton = (Button) findViewById(R.id.strikeButton);
		biteButton = (Button) findViewById(R.id.biteButton);
		woundButton = (Button) findViewById(R.id.woundButton);

		interceptButton = (Button) findViewById(R.id.interceptButton);

		influenceButton = (Button) findViewById(R.id.influenceButton);
		mindharvestButton = (Button) findViewById(R.id.mindHarvestButton);

		deliriumButton = (Button) findViewById(R.id.deliriumButton);
		invisiblestrikeButton = (Button) findViewById(R.id.invisibleStrikeButton);

		devilspactButton = (Button) findViewById(R.id.devilspactButton);

		specialButton = (Button) findViewById(R.id.specialButton);

		bottomLeftMightButton = (Button) findViewById(R.id.bottomLeftMightButton);
		topLeftMightButton = (Button) findViewById(R.id.topLeftMightButton);

		bottomRightMightButton = (Button) findViewById(R.id.bottomRightMightButton);
		topRightMightButton = (Button) findViewById(R.id.topRightMightButton);
		
		fightButtons = new Button[] {strikeButton, interceptButton, 		//instinct
				biteButton, woundButton, 		//instinct
				devilspactButton, invisiblestrikeButton, mindharvestButton, deliriumButton, 		//influence
				bottomLeftMightButton, bottomRightMightButton,	topLeftMightButton, topRightMightButton};			//wampire might
	}
	
	/**
	 * Wires each button to its listener. The eight might listeners are created once, and four of
	 * them are then chosen by character class.
	 */
	private void addListeners() {
		menuButton.setOnClickListener(new MenuButtonListener());
		
		//combat buttons
		instinctButton.setOnClickListener(new InstinctButtonListener());
		strikeButton.setOnClickListener(new StrikeButtonListener());
		biteButton.setOnClickListener(new BiteButtonListener());
		woundButton.setOnClickListener(new WoundButtonListener());
		interceptButton.setOnClickListener(new InterceptButtonListener());
		influenceButton.setOnClickListener(new InfluenceButtonListener());
		mindharvestButton.setOnClickListener(new MindHarvestButtonListener());
		deliriumButton.setOnClickListener(new DeliriumButtonListener());
		invisiblestrikeButton.setOnClickListener(new InvisibleStrikeButtonListener());
		devilspactButton.setOnClickListener(new DevilsPactButtonListener());
		specialButton.setOnClickListener(new MightButtonListener());
		
		//VampireMight
		dragToHellListener = new DragToHellButtonListener();
		xpChargeListener = new XPChargeButtonListener();
		goldChargeListener = new GoldChargeButtonListener();
		deathsAdvocateListener = new DeathsAdvocateButtonListener();
		daemonicusListener = new DaemonicusButtonListener();
		feastListener = new FeastButtonListener();
		soulHarvestListener = new SoulHarvestButtonListener();
		bloodBurnListener = new BloodBurnButtonListener();

		// Class number 1 gets blood burn, drag to hell, gold charge and feast on the four might
		// slots; every other class value gets daemonicus, death's advocate, XP charge and soul
		// harvest.
		if(profile.getCharacter().getClasInt() == 1) {
			bottomLeftMightButton.setOnClickListener(bloodBurnListener);
			bottomRightMightButton.setOnClickListener(dragToHellListener);
			topLeftMightButton.setOnClickListener(goldChargeListener);
			topRightMightButton.setOnClickListener(feastListener);
		}
		else {
			bottomLeftMightButton.setOnClickListener(daemonicusListener);
			bottomRightMightButton.setOnClickListener(deathsAdvocateListener);
			topLeftMightButton.setOnClickListener(xpChargeListener);
			topRightMightButton.setOnClickListener(soulHarvestListener);
		}
	}

	private DragToHellButtonListener dragToHellListener;
	private DaemonicusButtonListener daemonicusListener;
	private DeathsAdvocateButtonListener deathsAdvocateListener;
	private SoulHarvestButtonListener soulHarvestListener;
	private FeastButtonListener feastListener;
	private XPChargeButtonListener xpChargeListener;
	private GoldChargeButtonListener goldChargeListener;
	private BloodBurnButtonListener bloodBurnListener;
	
	private boolean soundOn;
	private boolean vibrationOn;

	private Vibrator vibrator;

	private void initSettings() {
		SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		// When the preference has never been stored, vibration defaults to on.
		vibrationOn = myPrefs.getBoolean("vibration", true);
	}

	/**
	 * Hide bars and set window size to full.
	 */
	private void makeFullScreenAndTurnTitleOff() {
		// Android requires the window feature to be requested before content is set, which is why
		// onCreate calls this first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Keeps the display awake for the whole battle, since a pause would end it.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	private ThreadPoolExecutor executor;

	/**
	 * Init the Executor that runs the game thread.
	 */
	private void initGameThreadAndExecutor() {
		
		// Sets the amount of time an idle thread will wait for a task before terminating
		final int KEEP_ALIVE_TIME = 10;
		// Sets the Time Unit to seconds
		final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
		// Sets the initial threadpool size to enough to handle the core game threads.
		final int CORE_POOL_SIZE = 2;
		// Sets the maximum threadpool size
		final int MAXIMUM_POOL_SIZE = 100;
		
		// A queue of Runnables
		final BlockingQueue<Runnable> worksQueue = new ArrayBlockingQueue<Runnable>(5); 
		
		final RejectedExecutionHandler executionHandler = new MyRejectedExecutionHandler();
		
		// Creates a thread pool manager
        executor = new ThreadPoolExecutor (
        		CORE_POOL_SIZE,
        		MAXIMUM_POOL_SIZE,
        		KEEP_ALIVE_TIME,
        		KEEP_ALIVE_TIME_UNIT,
        		worksQueue, 
        		executionHandler
        		);   
        
	}
	
    /**
     * Tasks the pool refuses are silently dropped. This happens when 100 threads are busy with a
     * full queue, or after shutdownNow in onDestroy.
     */
    private class MyRejectedExecutionHandler implements RejectedExecutionHandler 
    {

        @Override
        public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) 
        {
        	;
        }

    }

	@Override
	protected void onResume() {
		if(grafik!=null) grafik.resume();
		super.onResume();
		
		if(lvlUpDialog!=null) lvlUpDialog.checkIfShouldClose();
		lvlUpDialog = null;
	}

	@Override
	protected void onPause() {
		grafik.pause();
		super.onPause();
		
		if(grafik!=null) grafik.cancelCombatAnimations();

		if(grafik!=null && !hasYielded && !fightIsOver) grafik.abortFight();

		if(profile!=null) profile.getCharacter().setHealth(0);
		
		finish();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		// Dismissed before the activity goes away so the still-showing loading dialog is not left
		// attached to a destroyed window.
		if(progressDialog!=null && progressDialog.isShowing()) progressDialog.dismiss();
		super.onDestroy();

		// Teardown stops the ping first and then interrupts the pool's threads. The game loop's
		// running and alive flags are cleared before the view and thread references are released.
		grafik.cancelBattlePinger();
		executor.shutdownNow();
		executor = null;
		gameThread.setRunning(false);
		grafik.setIsAlive(false);
		grafik.nullAll();
		grafik = null;
		gameThread = null;
		myHandler = null;

		System.gc();
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Lets the game thread write its own state into the bundle.
		gameThread.saveState(outState);
		Log.w(getClass().getName(), "SIS called");
	};

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			
		}

		// Returning true consumes every touch that reaches the activity itself.
		return true;
	}

	/**
	 * Prepares the local character and hands the profile to the view; initGame calls it after the
	 * view is found and before the view's battle data is set.
	 */
	private void prepareForBattle() {
		profile.getCharacter().prepareForBattle();
		grafik.setProfile(profile);
	}

	/**
	 * Determines if player has clicked within a certain region
	 * @param e
	 * @param pos
	 * @return boolean
	 */
	private boolean hasClicked(MotionEvent e, int[] pos) {
		// pos holds {left, right, top, bottom} in base coordinates, each scaled by the view's
		// screen ratio, and the comparisons are strict. For example, with pos {100, 200, 50, 80}
		// and an X ratio of 1.5, x must lie strictly between 150 and 300, so a touch on an edge
		// does not count.
		return ((e.getX() > pos[0] * grafik.getScreenRatioX() 
				&& e.getX() < pos[1] * grafik.getScreenRatioX()
				&& e.getY() > pos[2] * grafik.getScreenRatioY()
				&& e.getY() < pos[3] *  grafik.getScreenRatioY()) 
				? true : false); 
	}

	private void askIfGoOutsideCity() {
		// Only the dialog is shown here; both buttons just close it.
		sd2b = new SimpleDialog2Buttons(this, "Are you sure you want to go outside the city?", new NegativeListener(), new PositiveListener());
		sd2b.showDialog();
	}

	/**
	 * Shows a cancellable dialog whose reset-stats button closes it and opens a confirmation that
	 * leads to YesResetStatsListener.
	 */
	private void displayShrine() {
		// custom dialog
		final Dialog customDialog = new Dialog(this);
		customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		customDialog.setContentView(R.layout.mansion_reset);
		customDialog.setCancelable(true);

		Button statsReset = (Button) customDialog.findViewById(R.id.resetStats);
		statsReset.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				customDialog.cancel();
				
				sd2b = new SimpleDialog2Buttons(PvPGame.this, 
						"Are you sure you want to reset your stat points for 10 000 gold?", 
						new NegativeListener(), new YesResetStatsListener());
						sd2b.showDialog();
			}
		});
		
		customDialog.show();
	}

	private void displayChest() {
		Chest ch = new Chest(this, profile);
		ch.showDialog();
	}

	private SimpleDialog sd1;
	private SimpleDialog2Buttons sd2b;
	
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event)  { 
		// Checking for a repeat count of 0 makes holding the key act only once, and returning true
		// stops the default back behaviour from finishing the activity.
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) { 
			performBackActions(); 
			return true; 
		} 

		return super.onKeyDown(keyCode, event);  
	} 

	/**
	 * Stops the game loop before leaving. FLAG_ACTIVITY_CLEAR_TOP brings an existing MainMenu to
	 * the top and removes the activities above it from the task.
	 */
	private void exitCity() { // EXIT MAIN MENU
		gameThread.setRunning(false);
		grafik.setIsAlive(false);

		/*
		 * 
		 * NEW INTENT MENU
		 * 
		 */

		Intent i = new Intent(getApplicationContext(), MainMenu.class);  
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
		startActivity(i);  

		finish();
	}

	/**
	 * Pop up dialog asking if player wants to forfeit the battle.
	 */
	private void performBackActions() {
		// The confirmation is offered only once displayForest has marked the view as in the
		// forest.
		if(grafik.getInForest()) {
			sd2b = new SimpleDialog2Buttons(this, "Are you sure you want to forfeit the battle? The battle will count as a loss.",
					new NegativeListener(), new ExitBattleYesListener());
			sd2b.showDialog();
		}
	}

	private void gameEnded() {
		gameThread.setRunning(false);
		grafik.setIsAlive(false);
	}

	public class MenuButtonListener implements View.OnClickListener {

		@SuppressWarnings("deprecation")
		@Override
		public void onClick(View v) {
		}
	}

	public class ExitCityYesListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			exitCity();
		}
	}

	public class ExitBattleYesListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// hasYielded is set before finish, because the following onPause checks it and would
			// otherwise abort the fight again on top of the forfeit.
			grafik.cancelCombatAnimations();
			hasYielded = true;
			grafik.forfeitFight();
			profile.getCharacter().setHealth(0);
			sd2b.closeDialog();
			finish();
		}
	}

	public class PositiveListener implements View.OnClickListener {

		public void onClick(View v) {
			sd2b.closeDialog();
		}
	}

	public class NegativeListener implements View.OnClickListener {

		public void onClick(View v) {
			sd2b.closeDialog();
		}
	}

	public class YesResetStatsListener implements View.OnClickListener {

		public void onClick(View v) {
			// Below 10000 gold only a message is shown. Otherwise the gold is taken and the
			// character gets (rank - 1) * 5 level-up points, so rank 4 gives 15, and the stats are
			// reset. The confirmation closes in both cases.
			if(profile.getCharacter().getGold() < 10000) {
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(PvPGame.this, "You don't have enough money to perform this action!");
				sd.showDialog();
			}
			else {
				profile.getCharacter().reduceGold(10000);
				profile.getCharacter().setLevelUpPoints((profile.getCharacter().getRank() - 1) * 5);
				profile.getCharacter().resetStatPoints();

				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(PvPGame.this, "Stat points have been reset.");
				sd.showDialog();				
			}

			sd2b.closeDialog();
		}
	}

	public class YesResetSkillsListener implements View.OnClickListener {

		public void onClick(View v) {
			// Same gold check as the stats reset, but the character gets rank - 1 free skill
			// points (rank 4 gives 3) and its skill holder resets the skills.
			if(profile.getCharacter().getGold() < 10000) {
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(PvPGame.this, "You don't have enough money to perform this action!");
				sd.showDialog();
			}
			else {
				profile.getCharacter().reduceGold(10000);
				profile.getCharacter().setSkillPointsFree(profile.getCharacter().getRank() - 1);
				profile.getCharacter().getSh().resetSkills();

				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(PvPGame.this, "Skill points have been reset.");
				sd.showDialog();				
			}

			sd2b.closeDialog();
		}
	}

	public class QuestCompleteListener implements View.OnClickListener {

		public void onClick(View view) {
			sd1.cancel();
		}

	}
	
	public class InstinctButtonListener implements View.OnClickListener {
		
		public void onClick(View view) {
			// Category 1 shows fight buttons 0 to 3.
			toggleSkillCategoryButtons(1);
		}
		
	}
	
	public class StrikeButtonListener implements View.OnClickListener {
		
		public void onClick(View view) {
			// Attack listeners only raise the matching animation flag on the view.
			grafik.setStrikeAnimation(true);
		}
		
	}
	
	public class BiteButtonListener implements View.OnClickListener {
		
		public void onClick(View view) {
			grafik.setBiteAnimation(true);
		}
		
	}
	
	public class WoundButtonListener implements View.OnClickListener {
		
		public void onClick(View view) {
			grafik.setWoundAnimation(true);
		}
		
	}
	
	public class InterceptButtonListener implements View.OnClickListener {
		
		public void onClick(View view) {
			grafik.setInterceptAnimation(true);
		}
		
	}
	
	public class InfluenceButtonListener implements View.OnClickListener {
		
		public void onClick(View view) {
			// Category 2 shows fight buttons 4 to 7.
			toggleSkillCategoryButtons(2);
		}
		
	}
	
	public class MindHarvestButtonListener implements View.OnClickListener {
		
		public void onClick(View view) {
			grafik.setMindHarvestAnimation(true);
		}
		
	}
	
	public class InvisibleStrikeButtonListener implements View.OnClickListener {
		
		public void onClick(View view) {
			grafik.setInvisibleStrikeAnimation(true);
		}
		
	}
	
	public class DevilsPactButtonListener implements View.OnClickListener {
		
		public void onClick(View view) {
			grafik.setDevilsPactAnimation(true);
		}
		
	}
	
	public class DeliriumButtonListener implements View.OnClickListener {
		
		public void onClick(View view) {
			grafik.setDeliriumAnimation(true);
		}
		
	}
	
	public class MightButtonListener implements View.OnClickListener {
		
		public void onClick(View view) {
			// Category 3 shows the four might buttons, 8 to 11.
			toggleSkillCategoryButtons(3);
		}
		
	}
	
	public class DragToHellButtonListener implements View.OnClickListener {

		/**
		 * Each might listener starts its animation and then disables all four might buttons. They
		 * come back when the mightAnimationComplete message calls enableMightAttacks.
		 */
		public void onClick(View view) {
			grafik.setDragToHellAnimation(true);
			disableMightAttacks();
		}
		
	}
	
	public class BloodBurnButtonListener implements View.OnClickListener {

		public void onClick(View view) {
			grafik.setBloodBurnAnimation(true);
			disableMightAttacks();
		}
		
	}
	
	public class GoldChargeButtonListener implements View.OnClickListener {

		public void onClick(View v) {
			grafik.setGoldChargeAnimation(true);
			disableMightAttacks();
		}
		
	}
	
	public class XPChargeButtonListener implements View.OnClickListener {

		public void onClick(View v) {
			grafik.setXPChargeAnimation(true);
			disableMightAttacks();
		}
		
	}
	
	public class FeastButtonListener implements View.OnClickListener {

		public void onClick(View v) {
			grafik.setFeastAnimation(true);
			disableMightAttacks();
		}
		
	}
	
	public class DeathsAdvocateButtonListener implements View.OnClickListener {

		public void onClick(View view) {
			grafik.setReaperAnimation(true);
			disableMightAttacks();
		}
		
	}
	
	public class DaemonicusButtonListener implements View.OnClickListener {

		public void onClick(View view) {
			grafik.setDaemonicusAnimation(true);
			disableMightAttacks();
		}
		
	}
	
	public class SoulHarvestButtonListener implements View.OnClickListener {

		public void onClick(View view) {
			grafik.setSoulHarverstAnimation(true);
			disableMightAttacks();
		}
		
	}
	
	/**
	 * Twelve buttons in the fixed index order set by initComponents; the loops below depend on
	 * that order.
	 */
	private Button[] fightButtons;
	
	/**
	 * Hides all category and fight buttons; initCombatButtons makes the category buttons visible
	 * again.
	 */
	private void hideCombatButtons() {
		instinctButton.setVisibility(View.INVISIBLE);
		
		strikeButton.setVisibility(View.INVISIBLE);
		biteButton.setVisibility(View.INVISIBLE);
		woundButton.setVisibility(View.INVISIBLE);
		
		interceptButton.setVisibility(View.INVISIBLE);
		
		influenceButton.setVisibility(View.INVISIBLE);
		mindharvestButton.setVisibility(View.INVISIBLE);
		
		deliriumButton.setVisibility(View.INVISIBLE);
		invisiblestrikeButton.setVisibility(View.INVISIBLE);
		
		devilspactButton.setVisibility(View.INVISIBLE);
		
		specialButton.setVisibility(View.INVISIBLE);

		bottomLeftMightButton.setVisibility(View.INVISIBLE);
		bottomRightMightButton.setVisibility(View.INVISIBLE);

		topLeftMightButton.setVisibility(View.INVISIBLE);
		topRightMightButton.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * The button text and enabled arrays are read in fightButtons order, and both must hold at
	 * least 12 entries for the first loop. Among the first eight, any "Locked" button is dimmed to
	 * alpha 50 and the rest are kept opaque; mutate() makes the alpha change affect only that
	 * button's drawable.
	 */
	private void initCombatButtons() {
		profile.getCharacter().getSh().updateSkillsLock(profile.getCharacter().getRank());
		String[] buttonTexts = profile.getCharacter().getSh().getSkillsButtonTextForCombat(profile.getCharacter().getClasInt());
		boolean[] buttonEnableds = profile.getCharacter().getSh().getEnabledButtonsForCombat(profile.getCharacter().getClasInt());
		
		for(int i=0; i < fightButtons.length; i++) {
			fightButtons[i].setText(buttonTexts[i]);
			fightButtons[i].setEnabled(buttonEnableds[i]);
			if(fightButtons[i].getText().equals("Locked") && i < 8) {
				Drawable d = fightButtons[i].getBackground();
				d.mutate();
				d.setAlpha(50);
				fightButtons[i].setBackgroundDrawable(d);
			}
			else {
				Drawable d = fightButtons[i].getBackground();
				d.mutate();
				d.setAlpha(255);
				fightButtons[i].setBackgroundDrawable(d);    
			}
		}
		
		// For example, enabled flags {true, true, false, true, ...} give ownedAttacks [0, 1, 3].
		ownedAttacks = new Vector<Integer>();
		
		for(int i=0; i < buttonEnableds.length; i++) {
			if(buttonEnableds[i]) {
				ownedAttacks.add(i);
			}
		}
		
		// The might buttons always start disabled and dimmed, whatever the arrays said; they are
		// enabled later by enableMightAttacks.
		for(int i=8; i < 12; i++) {
			fightButtons[i].setEnabled(false);
			fightButtons[i].setText("Not Avaliable");
			Drawable d = fightButtons[i].getBackground();
			d.mutate();
			d.setAlpha(50);
			fightButtons[i].setBackgroundDrawable(d);
		}
		
		toggleSkillCategoryButtons(1);
		instinctButton.setVisibility(View.VISIBLE);
		influenceButton.setVisibility(View.VISIBLE);
		specialButton.setVisibility(View.VISIBLE);
	}
	
	/**
	 * If category 1 instinct pressed, 2 influence pressed,
	 * 3 wampire might pressed.
	 * @param categoryButtonPressed
	 */
	@SuppressWarnings("deprecation")
	private void toggleSkillCategoryButtons(int categoryButtonPressed) {
		// Resets all three category buttons to their normal background, so only the chosen one
		// ends up shown as pressed.
		instinctButton.setBackgroundResource(R.drawable.button_red_normal);
		influenceButton.setBackgroundResource(R.drawable.button_blue_normal);
		specialButton.setBackgroundResource(R.drawable.button_yellow_normal);
		
		for(int i=0; i < 12; i++) {
			fightButtons[i].setVisibility(View.INVISIBLE);
		}
		
		if(categoryButtonPressed == 1) {
			instinctButton.setBackgroundResource(R.drawable.button_red_pressed);
			for(int i=0; i < 4; i++) {
				fightButtons[i].setVisibility(View.VISIBLE);
			}
		}
		else if(categoryButtonPressed == 2) {
			influenceButton.setBackgroundResource(R.drawable.button_blue_pressed);
			for(int i=4; i < 8; i++) {
				fightButtons[i].setVisibility(View.VISIBLE);
			}
		}
		else {
			specialButton.setBackgroundResource(R.drawable.button_yellow_pressed);
			for(int i=8; i < 12; i++) {
				fightButtons[i].setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * Shows an indeterminate loading dialog. It is dismissed when the loadingBattleComplete
	 * message arrives, or in onDestroy.
	 */
	private void displayForest(int forestID) {
		grafik.setFightBackgroundID(forestID);
		
		grafik.setInitForestValues(true);
		grafik.setInForest(true);
		progressDialog = ProgressDialog.show(PvPGame.this, "Vampire's Fall", "Loading Battle...", true);
		
	}
	
	private boolean fightIsOver;

	/**
	 * Holds the activity only weakly, so pending messages do not keep a destroyed activity in
	 * memory; messages that arrive after it has been collected are ignored.
	 */
	static class RefreshHandler extends Handler {
		private final WeakReference<PvPGame> mActivity;

		RefreshHandler(PvPGame act) {
			mActivity = new WeakReference<PvPGame>(act);
		}

		@Override
		public void handleMessage(Message msg) {
			PvPGame activity = mActivity.get();
			if (activity != null) {
				activity.handleMessage(msg);
			}
		}        
	};

	/**
	 * Each flag in the bundle is checked on its own and in this order, so one message can trigger
	 * several branches.
	 */
	public void handleMessage(Message msg) {

		if(msg.getData().getBoolean("endGame")) {
		}

		if(msg.getData().getBoolean("updateButtons")) {
			// Both branches end in setEnabledFightButtons with the toSet value.
			if(msg.getData().getBoolean("toSet")) {
				enableMightAnimation();
			}
			else {
				setEnabledFightButtons(msg.getData().getBoolean("toSet"));
			}
		}

		if(msg.getData().getBoolean("updateLifeState")) {
		}
		
		if(msg.getData().getBoolean("loadingBattleComplete")) {
			progressDialog.dismiss();
			// Both branches set up the buttons. When this side did not start, the owned attacks
			// stay enabled; otherwise they are disabled until a later message enables them.
			if(!iStart) {
				initCombatButtons();
			}
			else {
				initCombatButtons();
				setEnabledFightButtons(false);
			}
		}

		if(msg.getData().getBoolean("playerGotHit")) {
		}

		if(msg.getData().getBoolean("unlockButtonsSimple")) {
			setEnabledFightButtons(msg.getData().getBoolean("bool"));
		}

		// Sent when a might animation ends. It re-enables the owned attacks and restores the might
		// buttons.
		if(msg.getData().getBoolean("mightAnimationComplete")) {
			setEnabledFightButtons(true);
			enableMightAttacks();
		}

		// A loss disables the buttons, marks the fight over so onPause will not abort it, shortens
		// buffs and stops the player timer. Closing the dialog finishes the activity.
		if(msg.getData().getBoolean("playerHasDied")) {
			setEnabledFightButtons(false);
			fightIsOver = true;
			decreaseBuffDuration();
			grafik.cancelPlayerTimer();
			SimpleDialog sd = new SimpleDialog();
			sd.initDialog(this, "You Lost!", new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
					
				}
			});
			sd.showDialog();
		}
		
		// Same as a loss, plus the win is scored locally and sent to the server.
		if(msg.getData().getBoolean("enemyHasDied")) {
			setEnabledFightButtons(false);
			fightIsOver = true;
			decreaseBuffDuration();
			grafik.cancelPlayerTimer();
			sendScoreToServer();
			SimpleDialog sd = new SimpleDialog();
			sd.initDialog(this, "You Won!", new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
					
				}
			});
			sd.showDialog();
		}
		
		// The opponent's yield counts as a win and stops the game loop, but buff durations are not
		// reduced here.
		if(msg.getData().getBoolean("opponentHasYielded")) {
			fightIsOver = true;
			grafik.cancelPlayerTimer();
			sendScoreToServer();
			grafik.setIsAlive(false);
			gameThread.setRunning(false);
			SimpleDialog sd = new SimpleDialog();
			sd.initDialog(this, "Your opponent gave up and you won!", new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
					
				}
			});
			sd.showDialog();
		}
		
		// A lost connection ends the battle with no score change and no buff decrease.
		if(msg.getData().getBoolean("battleConnectionLost")) {
			fightIsOver = true;
			grafik.cancelPlayerTimer();
			grafik.setIsAlive(false);
			gameThread.setRunning(false);
			SimpleDialog sd = new SimpleDialog();
			sd.initDialog(this, "Battle was cancelled due to connection errors!", new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
					
				}
			});
			sd.showDialog();
		}

	}
	
	/**
	 * Besides shortening the buffs, this counts the decreases per profile in a private preferences
	 * file. A stored count of 2 becomes 3 under the key profileID + "_numberOfDecreases", and
	 * commit writes it synchronously.
	 */
	private void decreaseBuffDuration() {
		buffManager.decreaseDuration();
		
		SharedPreferences settings = getSharedPreferences("vfall_temps.txt", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		int numberOfDecreases = settings.getInt(profile.getProfileID() + "_numberOfDecreases", 0);
		numberOfDecreases++;
		editor.putInt(profile.getProfileID() + "_numberOfDecreases", numberOfDecreases);
		editor.commit();
	}
	
	private void sendScoreToServer() {
		// Raises the local PvP score by 1 and sends an IncreasePVPScoreCommand carrying the
		// profile's PvP id through SendCommandToServerTask.
		profile.increasePvpScore(1);
		new SendCommandToServerTask(null).execute(new IncreasePVPScoreCommand(profile.getPvPID()));
	}
	
	private void enableMightAnimation() {
		setEnabledFightButtons(true);
	}
	
	/**
	 * Copies the might enabled flags onto buttons 8 onward, taking their text from entries 8
	 * onward of the combat text array, and dims any button that reads "Locked". It then shows the
	 * might group.
	 */
	private void enableMightAttacks() {
		boolean[] bools = profile.getCharacter().getSh().getEnabledMightButtonsForCombat(profile.getCharacter().getClasInt());
		String[] buttonTexts = profile.getCharacter().getSh().getSkillsButtonTextForCombat(profile.getCharacter().getClasInt());
		for(int i=0; i < bools.length; i++) {
			fightButtons[i+8].setEnabled(bools[i]);
			fightButtons[i+8].setText(buttonTexts[i+8]);
			if(fightButtons[i+8].getText().equals("Locked")) {
				Drawable d = fightButtons[i+8].getBackground();
				d.mutate();
				d.setAlpha(50);
				fightButtons[i+8].setBackgroundDrawable(d);
			}
			else {
				Drawable d = fightButtons[i+8].getBackground();
				d.mutate();
				d.setAlpha(255);
				fightButtons[i+8].setBackgroundDrawable(d);    
			}
			// While handling index 2, button 10 (the top-left slot) is forced to "Not Avaliable",
			// disabled and dimmed, overriding what the loop just set.
			if(i == 2) {
				fightButtons[10].setText("Not Avaliable");
				fightButtons[10].setEnabled(false);
				Drawable d = fightButtons[10].getBackground();
				d.mutate();
				d.setAlpha(50);
				fightButtons[10].setBackgroundDrawable(d);
			}
		}
		
		toggleSkillCategoryButtons(3);
	}
	
	/**
	 * Disables and dims all four might buttons, then switches the view back to the instinct group.
	 */
	private void disableMightAttacks() {
		boolean[] bools = profile.getCharacter().getSh().getEnabledMightButtonsForCombat(profile.getCharacter().getClasInt());
		for(int i=0; i < 4; i++) {
			fightButtons[i+8].setEnabled(false);
			Drawable d = fightButtons[i+8].getBackground();
			d.mutate();
			d.setAlpha(50);
			fightButtons[i+8].setBackgroundDrawable(d);   
		}
		
		toggleSkillCategoryButtons(1);
	}

	/**
	 * Toggles only the owned attacks. The might buttons are always left disabled, labelled "Not
	 * Avaliable" when their flag is set and "Locked" otherwise. This runs after loading completes,
	 * since ownedAttacks is created by initCombatButtons, and it needs at least four might flags.
	 */
	public void setEnabledFightButtons(boolean bool) {
		boolean[] bools = profile.getCharacter().getSh().getEnabledMightButtonsForCombat(profile.getCharacter().getClasInt());
		for(int i=0; i < ownedAttacks.size(); i++) {
			fightButtons[ownedAttacks.elementAt(i)].setEnabled(bool);
		}
		for(int i=8; i < 12; i++) {
			if(bools[i-8]) {
				fightButtons[i].setText("Not Avaliable");
			}
			else {
				fightButtons[i].setText("Locked");
			}
			fightButtons[i].setEnabled(false);
		}
	}
	
	private void showLostDialog()
	{
		SimpleDialog sd = new SimpleDialog();
		sd.initDialog(this, "You lost the fight!");
		sd.showDialog();
	}

	/**
	 * Clears references held by the activity, then requests garbage collection and blocks the
	 * calling thread for 60 ms.
	 */
	private void nullOwnRes() {
		itemImage = null;
		newItem = null;
		menuButton = null;
		backButton = null;
		instinctButton = null;
		strikeButton = null;
		biteButton = null;
		woundButton = null;
		interceptButton = null;
		influenceButton = null;
		mindharvestButton = null;
		deliriumButton = null;
		invisiblestrikeButton = null;
		devilspactButton = null;
		specialButton = null;

		soundPool = null;
		soundPoolMap = null;

		profile = null;

		System.gc();
		try {
			Thread.sleep(60);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

}
