/*
 * Lets the player design a new vampire character and turns it into a saved game before opening the
 * game screen. On start, a worker on a thread pool prepares the portrait layers; a main-thread
 * Handler then shows them, and the arrow buttons cycle skin, face and hair over them. The create
 * button checks the name, class and three numeric fields, then runs a second worker that builds
 * the Profile, writes it to an encrypted save file plus a copy, and reports a game point to the
 * server. Workers never touch views: they post Bundle flags to the Handler, which dismisses the
 * progress dialog and either shows an error or starts SingleGame.
 */
package com.WelmeLix.VampiresFall;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.WelmeLix.Rpg.Dialogs.SimpleDialog;
import com.WelmeLix.Vampire.AsyncTasks.SendCommandToServerTask;
import com.WelmeLix.Vampire.Graphics.ImageZoomer;
import com.WelmeLix.Vampire.Helpers.DeviceID;
import com.WelmeLix.Vampire.NetCommands.BaseCommand;
import com.WelmeLix.Vampire.NetCommands.SendGamePointCommand;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.text.DecimalFormat;
import java.util.Vector;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class CharacterCreation extends Activity
{
	/**
	 * Shows the layered portrait; updateCImage rebuilds its background whenever a selection
	 * changes.
	 */
	private ImageView cImage;
	/**
	 * Indexes into skins, faces and hairs, kept inside 0..faces.length-1 by countUp and countDown;
	 * skin starts at 3 (initAttributes), face and hair at 0.
	 */
	private int selectedSkin;
	private int selectedFace;
	private int selectedHair;
	/**
	 * These hold nulls until the image worker finishes, when the Handler replaces all three with
	 * the zoomer's arrays; waitForMemory sets them to null.
	 */
	private Drawable[] faces = new Drawable[6];
	private Drawable[] hairs = new Drawable[6];
	private Drawable[] skins = new Drawable[6];

	private EditText editName;
	private EditText editProgress;
	/**
	 * Filled by CreateListener from the text fields and read later by CreateGame on a worker
	 * thread.
	 */
	private int chosen_progress;
	private EditText editLevel;
	private int chosenLevel;
	private EditText editGold;
	private int chosenGold;
	private Drawable clothes;
	/**
	 * Reference to the running image worker, dropped once its arrays have been taken over.
	 */
	private ImageZoomer iz;
	/**
	 * Shared by both workers' flows; shown while images load or the game is created, dismissed by
	 * RefreshHandler.
	 */
	private ProgressDialog progressDialog;
	private RefreshHandler cHandler;
	private Spinner spinner;

	/**
	 * Built by CreateGame; showSpendPointsDialog and its buttons read and change the same object,
	 * so it must not be null when that dialog opens.
	 */
	private Profile profile;
	private Button leftFaceButton;
	private Button rightFaceButton;
	private Button leftHairButton;
	private Button rightHairButton;
	private Button leftSkinButton;
	private Button rightSkinButton;
	private Button infoButton;
	private Button createCharacterButton;
	/**
	 * Capitalised character name; it becomes the profile ID, the save file name, the preference
	 * key prefix and the extra passed to SingleGame.
	 */
	private String newCharName;
	/**
	 * 1 for the "Blood" class, 2 for any other selected class.
	 */
	private int newCharClass;
	/**
	 * Pool from initExecutor that runs both the image worker and CreateGame; shut down in
	 * onDestroy.
	 */
	private Executor executor;
	/**
	 * When true, onPause leaves music playing; onResume resets it to false each time the activity
	 * comes back.
	 */
	private boolean continueMusic;
	/**
	 * Result of the last saveGame call: true unless the main save file was fully written.
	 */
	private boolean saveFailed;

	/**
	 * Stat-point dialog built by showSpendPointsDialog; the OK button closes it once the points
	 * are spent and the save works.
	 */
	private Dialog customDialog = null;
	private TextView title;
	private ImageView levelUpSkillImage;
	private TextView newSkillText;
	
	private TextView charPointsLeftL;
	private TextView charStrenghtL;
	private TextView charDefenseL;
	private TextView charFocusL;
	private TextView charLifeForceL;
	private TextView charIntelligenceL;
	private Button okB;

	/**
	 * Order matters here: views must exist before listeners are attached, and the executor and the
	 * handler must exist before createZoomedImages, which hands the handler to the image worker
	 * and submits it to the executor.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		logHeap();
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.charactercreation);

		initComponents();
		initListeners();
		initAttributes();
		initExecutor();
		// Created on the UI thread, so handleMessage runs there and may touch views, while workers
		// only post messages to it.
		cHandler = new RefreshHandler();

		// Starts image loading last, so any message the worker posts finds every field ready.
		createZoomedImages();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		continueMusic = false;
	}

	@Override
	public void onPause()
	{
		// Music pauses on every pause unless continueMusic was set to true since the last resume.
		super.onPause();
		if (continueMusic == false)
		{
			MusicManager.pauseMusic();
		}
	}

	/**
	 * Writes native and Java heap figures to the debug log; called on start and right before the
	 * game screen opens.
	 */
	private void logHeap()
	{
		// Byte counts become megabytes by dividing by 1048576 (2^20); for example 20971520 bytes
		// gives 20.00.
		Double allocated = new Double(Debug.getNativeHeapAllocatedSize()) / new Double((1048576));
		Double available = new Double(Debug.getNativeHeapSize()) / 1048576.0;
		Double free = new Double(Debug.getNativeHeapFreeSize()) / 1048576.0;

		// Exactly two fraction digits, so 3.5 is printed as 3.50.
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);

		Log.d("gettings", "debug. =================================");
		Log.d("gettings", "debug.heap native: allocated " + df.format(allocated) + "MB of " + df.format(available) + "MB (" + df.format(free) + "MB free)");
		Log.d("gettings", "debug.memory: allocated: " + df.format(new Double(Runtime.getRuntime().totalMemory() / 1048576)) + "MB of " + df.format(new Double(Runtime.getRuntime().maxMemory() / 1048576)) + "MB (" + df.format(new Double(Runtime.getRuntime().freeMemory() / 1048576)) + "MB free)");
	}

	/**
	 * Initialize graphic components
	 */
	private void initComponents()
	{
		// Each single-line text field keeps its input to one line; the three numeric fields are
		// parsed later by CreateListener.
		cImage = (ImageView) findViewById(R.id.cCreateImage);

		editName = (EditText) findViewById(R.id.cCreateName);
		editName.setSingleLine(true);

		editProgress = (EditText) findViewById(R.id.edittext2);
		editProgress.setSingleLine(true);

		editLevel = (EditText) findViewById(R.id.edittext3);
		editLevel.setSingleLine(true);

		editGold = (EditText) findViewById(R.id.edittext4);
		editGold.setSingleLine(true);

		//
		// Image Buttons
		//

		leftFaceButton = (Button) findViewById(R.id.leftFaceButton);
		rightFaceButton = (Button) findViewById(R.id.rightFaceButton);
		leftHairButton = (Button) findViewById(R.id.leftHairButton);
		rightHairButton = (Button) findViewById(R.id.rightHairButton);
		leftSkinButton = (Button) findViewById(R.id.leftSkinButton);
		rightSkinButton = (Button) findViewById(R.id.rightSkinButton);

		//
		// Spinner
		//
		spinner = (Spinner) findViewById(R.id.spinner);
		// Class names come from the classes array resource; InfoListener and CreateListener
		// compare the chosen entry's text with "[None]", "Death" and "Blood".
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.classes, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);

		infoButton = (Button) findViewById(R.id.cInfoButton);
		createCharacterButton = (Button) findViewById(R.id.createCharacterButton);

	}

	private void createZoomedImages()
	{
		// The zoomer receives the handler so it can report back with the imagesAreDone flag.
		iz = new ImageZoomer(this, cHandler);
		executor.execute(iz);
		// Only the first call creates the dialog; later code checks that it exists before reusing
		// it.
		if (progressDialog == null)
			progressDialog = ProgressDialog.show(this, "Vampire's Fall", "Loading Images...", true);
	}

	/**
	 * Init Listeners
	 */
	private void initListeners()
	{
		// Both editor listeners only hide the keyboard; every click listener changes state and
		// redraws or starts work.
		editName.setOnEditorActionListener(new EditNameListener());
		editLevel.setOnEditorActionListener(new EditLVLListener());
		leftFaceButton.setOnClickListener(new LeftFaceListener());
		rightFaceButton.setOnClickListener(new RightFaceListener());
		leftHairButton.setOnClickListener(new LeftHairListener());
		rightHairButton.setOnClickListener(new RightHairListener());
		leftSkinButton.setOnClickListener(new LeftSkinListener());
		rightSkinButton.setOnClickListener(new RightSkinListener());
		spinner.setOnItemSelectedListener(new SpinnerItemListener());
		infoButton.setOnClickListener(new InfoListener());
		createCharacterButton.setOnClickListener(new CreateListener());
	}

	private void initAttributes()
	{
		// Skin starts at index 3; face and hair keep their default of 0.
		selectedSkin = 3;
	}

	/**
	 * Updates the main character image.
	 */
	private void updateCImage()
	{
		// Layers are drawn in array order, so clothes are at the bottom and hair is on top,
		// covering face and skin where they overlap.
		Drawable[] layers = new Drawable[4];
		layers[0] = clothes;
		layers[1] = skins[selectedSkin];
		layers[2] = faces[selectedFace];
		layers[3] = hairs[selectedHair];
		// set up a layerdrawble object and apply it to the cImage.
		LayerDrawable ld = new LayerDrawable(layers);
		cImage.setBackgroundDrawable(ld);
	}

	private int countUp(int index)
	{
		// Moves forward and wraps at the end: with six faces, countUp(5) returns 0 and countUp(2)
		// returns 3. Face, hair and skin all use the face count, so the three arrays need the same
		// length.
		int res = (index + 1 > faces.length - 1) ? 0 : index + 1;
		return res;
	}

	private int countDown(int index)
	{
		// Moves back and wraps at the start: with six faces, countDown(0) returns 5 and
		// countDown(4) returns 3.
		int res = (index - 1 < 0) ? faces.length - 1 : index - 1;
		return res;
	}

	/**
	 * Runs each worker report on the UI thread. Every message carries a Bundle whose flag says
	 * which event happened, and all three flags are checked on their own.
	 */
	class RefreshHandler extends Handler
	{
		@Override
		public void handleMessage(Message msg)
		{
			// Game created and saved: free the portrait images, clear the application's profile
			// holder, then open SingleGame with the character name and close this screen.
			if (msg.getData().getBoolean("workIsDone"))
			{
				progressDialog.dismiss();
				// Frees the portrait images before the next screen loads; it also nulls the arrow
				// buttons, so nothing here may redraw the portrait afterwards.
				waitForMemory();
				Intent startGame = new Intent(CharacterCreation.this, SingleGame.class);
				startGame.putExtra("com.Example.VampireT1.ProfileID", newCharName);
				System.gc();

				logHeap();
				((VampiresFall) getApplicationContext()).setPf(null);
				startActivity(startGame);
				finish();
			}

			// The save failed inside CreateGame: close the progress dialog and ask for another
			// name, leaving the player on this screen to retry.
			if (msg.getData().getBoolean("saveFailed"))
			{
				progressDialog.dismiss();
				createInfoDialog("Could not save the character. Please try another name.");
			}

			// Images are ready: take over the worker's arrays, draw the first portrait and drop
			// the worker reference.
			if (msg.getData().getBoolean("imagesAreDone"))
			{
				progressDialog.dismiss();
				skins = iz.getSkins();
				hairs = iz.getHairs();
				faces = iz.getFaces();
				clothes = iz.getClothes();
				updateCImage();
				iz = null;
			}
		}
	}

	/**
	 * Shows a one-message SimpleDialog; it must be called on the UI thread, which is why workers
	 * go through the handler instead.
	 */
	private void createInfoDialog(String message)
	{
		SimpleDialog sd = new SimpleDialog();
		sd.initDialog(this, message);
		sd.showDialog();
	}

	private void initExecutor()
	{
		// Queue capacity is 2. With 5 core threads, a sixth task waits in the queue and extra
		// threads start only when it is full, up to 100.
		BlockingQueue<Runnable> worksQueue = new ArrayBlockingQueue<Runnable>(2);
		RejectedExecutionHandler executionHandler = new MyRejectedExecutionHandler();
		executor = new ThreadPoolExecutor(5, 100, 10, TimeUnit.SECONDS, worksQueue, executionHandler);
	}

	/**
	 * Runs when the pool can take no more work; its empty body means a rejected task is dropped
	 * without any message.
	 */
	private class MyRejectedExecutionHandler implements RejectedExecutionHandler
	{
		@Override
		public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor)
		{
		}
	}

	/**
	 * Runs on the pool thread, so it only sets fields and posts to cHandler. It builds the
	 * character from the chosen class, looks and numbers, fills the profile, saves it and then
	 * reports success or failure.
	 */
	public class CreateGame implements Runnable
	{
		private Character newChar;

		@Override
		public void run()
		{
			// Class, skin, face and hair come from the fields CreateListener and the arrow buttons
			// set before this task was submitted.
			newChar = new Character(newCharClass, selectedSkin, selectedFace, selectedHair);
			profile = new Profile();
			newChar.setGold(chosenGold);
			newChar.setRankFromCC(chosenLevel);
			profile.setProgress(chosen_progress);
			// Every recruit item goes into the inventory; the first seven are also equipped, so
			// the recruit list needs at least seven items.
			Character_Inventory inventory = new Character_Inventory();
			WorldItems worldItems = new WorldItems(CharacterCreation.this);

			QuestServer qs = new QuestServer();
			profile.setQs(qs);
			Vector<Item> recruitsItems = worldItems.getRecruitsItems();
            for (int i = 0;i < recruitsItems.size();i++)
            {
                inventory.addItem(recruitsItems.elementAt(i));
            }
            newChar.equipItem(recruitsItems.elementAt(0));
            newChar.equipItem(recruitsItems.elementAt(1));
            newChar.equipItem(recruitsItems.elementAt(2));
            newChar.equipItem(recruitsItems.elementAt(3));
            newChar.equipItem(recruitsItems.elementAt(4));
            newChar.equipItem(recruitsItems.elementAt(5));
            newChar.equipItem(recruitsItems.elementAt(6));

			profile.setCharacter(newChar);
			profile.setProfileID(newCharName);
			profile.setInventory(inventory);
			profile.setWorldItems(worldItems);
			profile.setCurrentQuest("Speak to the preist inside the church.");
			// saveGame sets saveFailed, which decides whether the game point is sent and which
			// message the handler gets.
			saveGame(profile);
			// On failure it returns early, so nothing is sent to the server and workIsDone is
			// never posted.
			if (saveFailed)
			{
				Message msg = cHandler.obtainMessage();
				Bundle data = new Bundle();
				data.putBoolean("saveFailed", true);
				msg.setData(data);
				cHandler.sendMessage(msg);
				return;
			}
			// Send game point to server
			new SendCommandToServerTask(null).execute(new BaseCommand[] { new SendGamePointCommand(profile.getProgress(), DeviceID.ID(CharacterCreation.this), profile.getProfileID(), profile.getPvPUserName(), profile.getCharacter().getRank(), profile.getCharacter().getGold(), profile.getCharacter().getClasSimple()) });

			// The server command is only started, not awaited, so the game screen can open before
			// it completes.
			setWorkIsDone(true);
		}

		/**
		 * Posts the workIsDone flag; the handler acts only on true.
		 */
		public void setWorkIsDone(boolean message)
		{
			Message msg = cHandler.obtainMessage();
			Bundle data = new Bundle();
			data.putBoolean("workIsDone", message);
			msg.setData(data);
			cHandler.sendMessage(msg);
		}
	}

	/**
	 * Builds a modal dialog where the player spends the character's level-up points. Each plus
	 * button spends one point on one stat, and OK saves and opens the game only once no points
	 * remain. profile must already be set, because every label and button reads it.
	 */
	public void showSpendPointsDialog()
	{
		customDialog = new Dialog(this);
		customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		customDialog.setContentView(R.layout.leveluplayout);
		// Back cannot close it, so the player leaves only through OK.
		customDialog.setCancelable(false);

		// creating dialog
		title = (TextView) customDialog.findViewById(R.id.levelUpTitle);
		title.setText("Please distribute 10 stat points");

		levelUpSkillImage = (ImageView) customDialog.findViewById(R.id.levelUpSkillImage);
		newSkillText = (TextView) customDialog.findViewById(R.id.levelUpNewSkill);

		
		// The shared level-up layout also shows a new skill; here that text is hidden and the
		// image is cleared.
		newSkillText.setVisibility(View.INVISIBLE);
		levelUpSkillImage.setBackgroundResource(0);
		charPointsLeftL = (TextView) customDialog.findViewById(R.id.characterPointsLeft);
		charStrenghtL = (TextView) customDialog.findViewById(R.id.characterAggressionL);
		charDefenseL = (TextView) customDialog.findViewById(R.id.characterDefenseL);
		charFocusL = (TextView) customDialog.findViewById(R.id.characterFocusL);
		charLifeForceL = (TextView) customDialog.findViewById(R.id.characterLifeforceL);
		charIntelligenceL =(TextView) customDialog.findViewById(R.id.characterCunningL);

		// Labels start from the character's current values and are refreshed by each plus button.
		charPointsLeftL.setText("Statpoints left: " + profile.getCharacter().getLevelUpPoints());
		charStrenghtL.setText(Integer.toString(profile.getCharacter().getAggression()));
		charDefenseL.setText(Integer.toString(profile.getCharacter().getReaction()));
		charFocusL.setText(Integer.toString(profile.getCharacter().getFocus()));
		charLifeForceL.setText(Integer.toString(profile.getCharacter().getLifeforce()));
		charIntelligenceL.setText(Integer.toString(profile.getCharacter().getCunning()));
		
		//==== Dialog buttons / initialize ====//
		Button infoStrenghtB = (Button) customDialog.findViewById(R.id.infoAggressionB);
		Button infoDefenseB = (Button) customDialog.findViewById(R.id.infoDefenseB);
		Button infoFocusB = (Button) customDialog.findViewById(R.id.infoFocusB);
		Button infoLifeForceB = (Button) customDialog.findViewById(R.id.infoLifeforceB);
		Button infoIntelligenceB = (Button) customDialog.findViewById(R.id.infoCunningB);

		Button incStrenghtB = (Button) customDialog.findViewById(R.id.increaseAggressionB);
		Button incDefenseB = (Button) customDialog.findViewById(R.id.increaseDefenseB);
		Button incFocusB = (Button) customDialog.findViewById(R.id.increaseFocusB);
		Button incLifeForceB = (Button) customDialog.findViewById(R.id.increaseLifeforceB);
		Button incIntelligenceB = (Button) customDialog.findViewById(R.id.increaseCunningB);
		okB = (Button) customDialog.findViewById(R.id.okB);

		//==== Buttons effects ====//
		incStrenghtB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// A stat rises only while points remain; for example, with 10 points ten presses
				// bring the counter to 0 and later presses do nothing.
				if(profile.getCharacter().getLevelUpPoints() > 0)
				{					
					profile.getCharacter().setAggression(profile.getCharacter().getAggression() + 1);
					profile.getCharacter().reduceLevelUpPoints(1);
					charPointsLeftL.setText("Statpoints left: " + profile.getCharacter().getLevelUpPoints());
					charStrenghtL.setText(Integer.toString(profile.getCharacter().getAggression()));
				}
			}
		});
		
		incDefenseB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if(profile.getCharacter().getLevelUpPoints() > 0)
				{					
					profile.getCharacter().setReaction(profile.getCharacter().getReaction() + 1);
					profile.getCharacter().reduceLevelUpPoints(1);
					charPointsLeftL.setText("Statpoints left: " + profile.getCharacter().getLevelUpPoints());
					charDefenseL.setText(Integer.toString(profile.getCharacter().getReaction()));
				}
			}
		});
		
		incFocusB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if(profile.getCharacter().getLevelUpPoints() > 0)
				{					
					profile.getCharacter().setFocus(profile.getCharacter().getFocus() + 1);
					profile.getCharacter().reduceLevelUpPoints(1);
					charPointsLeftL.setText("Statpoints left: " + profile.getCharacter().getLevelUpPoints());
					charFocusL.setText(Integer.toString(profile.getCharacter().getFocus()));
				}
			}
		});
		
		incLifeForceB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			
				if(profile.getCharacter().getLevelUpPoints() > 0)
				{					
					profile.getCharacter().setLifeforce(profile.getCharacter().getLifeforce() + 1);
					profile.getCharacter().reduceLevelUpPoints(1);
					charPointsLeftL.setText("Statpoints left: " + profile.getCharacter().getLevelUpPoints());
					charLifeForceL.setText(Integer.toString(profile.getCharacter().getLifeforce()));
				}
			}
		});
		
		incIntelligenceB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if(profile.getCharacter().getLevelUpPoints() > 0)
				{					
					profile.getCharacter().setCunning(profile.getCharacter().getCunning() + 1);
					profile.getCharacter().reduceLevelUpPoints(1);
					charPointsLeftL.setText("Statpoints left: " + profile.getCharacter().getLevelUpPoints());
					charIntelligenceL.setText(Integer.toString(profile.getCharacter().getCunning()));
				}
			}
		});		

		okB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// OK works only when the points count is below 1; otherwise it reminds the player
				// to spend the rest.
				if(profile.getCharacter().getLevelUpPoints() < 1)
				{
				// Saved again so the spent points are in the file before the game screen loads it.
				saveGame(profile);
				if (saveFailed)
				{
					createInfoDialog("Could not save the character. Please try another name.");
					return;
				}
				// The dialog closes only after a good save, so a failed save leaves it open for
				// another try.
				customDialog.cancel();
				Intent startGame = new Intent(CharacterCreation.this, SingleGame.class);
				startGame.putExtra("com.Example.VampireT1.ProfileID", newCharName);
				System.gc();

				logHeap();
				startActivity(startGame);
				finish();
				}
				else
				{
					SimpleDialog sd = new SimpleDialog();
					sd.initDialog(CharacterCreation.this, "You still have stat points to distribute!");
					sd.showDialog();					
				}
				
			}
		});
		
		// Each info button only explains its stat and changes nothing.
		infoStrenghtB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(CharacterCreation.this, "Aggression determines the effect of Instinct attacks.");
				sd.showDialog();
			}
		});
		
		infoDefenseB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(CharacterCreation.this, "Reaction determines your chance of dodging attacks.");
				sd.showDialog();
			}
		});
		
		infoFocusB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(CharacterCreation.this, "Focus determines how fast you regenerate focus points during combat.");
				sd.showDialog();
			}
		});
		
		infoLifeForceB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(CharacterCreation.this, "Lifeforce determines your maximum health.");
				sd.showDialog();
			}
		});
		
		infoIntelligenceB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(CharacterCreation.this, "Cunning determines the effect of Influence attacks.");
				sd.showDialog();
			}
		});
		
		// Listeners are attached before showing, so no press can arrive unhandled.
		customDialog.show();
	}

	// ==================
	//
	// LISTENER CLASSES
	//
	// ==================

	public class EditNameListener implements TextView.OnEditorActionListener
	{

		/**
		 * Hides the keyboard when Enter arrives as a key event; returning false still lets the
		 * field do its normal action.
		 */
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
		{
			if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
			{
				InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				in.hideSoftInputFromWindow(editName.getApplicationWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
			}
			return false;
		}
	}

	public class EditLVLListener implements TextView.OnEditorActionListener
	{

		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
		{
			// Same as the name field; the token from editName belongs to the same activity window,
			// so it hides the keyboard opened by the level field too.
			if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
			{
				InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				in.hideSoftInputFromWindow(editName.getApplicationWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
			}
			return false;
		}
	}

	/**
	 * Each arrow button moves one selection with wraparound and redraws the portrait.
	 */
	public class LeftFaceListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			selectedFace = countDown(selectedFace);
			updateCImage();
		}
	}

	public class RightFaceListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			selectedFace = countUp(selectedFace);
			updateCImage();
		}
	}

	public class LeftHairListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			selectedHair = countDown(selectedHair);
			updateCImage();
		}
	}

	public class RightHairListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			selectedHair = countUp(selectedHair);
			updateCImage();
		}
	}

	public class LeftSkinListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			selectedSkin = countDown(selectedSkin);
			updateCImage();
		}
	}

	public class RightSkinListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			selectedSkin = countUp(selectedSkin);
			updateCImage();
		}
	}

	/**
	 * Nothing happens on selection; the class is read from the spinner only when info or create is
	 * pressed.
	 */
	public class SpinnerItemListener implements AdapterView.OnItemSelectedListener
	{
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
		{
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent)
		{
		}
	}

	public class InfoListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v1)
		{
			// Chooses a text by the selected entry's label; a label other than the three checked
			// shows nothing.
			if (spinner.getSelectedItem().toString().equals("[None]"))
			{
				createInfoDialog("Select a class and press this button to view information about a class.");
			}
			else if (spinner.getSelectedItem().toString().equals("Death"))
			{
				createInfoDialog("Death Vampires are brutes of the vampire society. Killing has made them very distant from their former human selves. They are slightly more offensive than Blood Vampires.");
			}
			else if (spinner.getSelectedItem().toString().equals("Blood"))
			{
				createInfoDialog("Blood Vampires are completely limitless when it comes to blood. Rumors have it they even drink from other vampires, just for the fun of it. They are slightly more defensive than Death Vampires.");
			}
		}
	}

	public class CreateListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v1)
		{
			// Spaces at both ends are removed, so a name of only spaces counts as empty.
			String name = editName.getText().toString().trim();
			if (name == null || name.length() < 1)
			{
				createInfoDialog("Please select a character name.");
			}
			else
			{
				// The "[None]" entry means no class chosen, and creation stops here.
				if (spinner.getSelectedItem().toString().equals("[None]"))
				{
					createInfoDialog("Please select a class.");
				}
				else
				{
					newCharName = name;
					// Only the first letter is changed: "mira" becomes "Mira", while "Mira" and
					// "9lives" stay as they are.
					if (java.lang.Character.isLowerCase(newCharName.charAt(0)))
					{
						newCharName = java.lang.Character.toUpperCase(newCharName.charAt(0)) + newCharName.substring(1, newCharName.length());
					}
					// "Blood" maps to 1; "Death" or any other entry maps to 2.
					if (spinner.getSelectedItem().toString().equals("Blood"))
					{
						newCharClass = 1;
					}
					else
					{
						newCharClass = 2;
					}
					
					// All three fields must be whole numbers; empty text or "12a" stops creation.
					// Values parsed before the bad field stay assigned, so progress "5" with level
					// "x" leaves chosen_progress at 5.
					try
					{
						String value = editProgress.getText().toString();
						chosen_progress = Integer.parseInt(value);
						value = editLevel.getText().toString();
						chosenLevel = Integer.parseInt(value);
						value = editGold.getText().toString();
						chosenGold = Integer.parseInt(value);
					}
					catch (NumberFormatException nfe)
					{
						createInfoDialog("Please enter numbers for progress, level and gold.");
						return;
					}

					// The fields are set before submitting, so the worker sees the final name,
					// class and numbers.
					CreateGame cg = new CreateGame();
					executor.execute(cg);
					// The dialog is reused only after the image load made it; it is shown again
					// unless already showing.
					if (progressDialog != null)
					{
						if (progressDialog.isShowing() == false)
						{
							progressDialog = ProgressDialog.show(CharacterCreation.this, "Vampire's Fall", "Creating Game...", true);
						}
					}					
				}
			}
		}
	}

	private void saveGame(Profile profile)
	{
		// The summary for the load screen is written first, keyed by the profile ID plus img1,
		// img2, img3, time and info (class text followed by " Vampire Lvl " and the rank). It is
		// committed whether or not the save file below succeeds.
		SharedPreferences settings = getSharedPreferences("saved_games.txt", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(profile.getProfileID() + "img1", profile.getCharacter().getSkinInt());
		editor.putInt(profile.getProfileID() + "img2", profile.getCharacter().getFaceInt());
		editor.putInt(profile.getProfileID() + "img3", profile.getCharacter().getHairInt());
		editor.putLong(profile.getProfileID() + "time", profile.getLastSaveTimeStamp());
		editor.putString(profile.getProfileID() + "info", profile.getCharacter().getClas() + " Vampire Lvl " + profile.getCharacter().getRank());
		editor.commit();

		File cacheDir = getSaveDir();
		File suspend_f = new File(cacheDir, profile.getProfileID());
		FileOutputStream fos = null;
		ObjectOutputStream out = null;
		// Starts as failed and becomes false only after writeObject returns, so any exception up
		// to that point leaves the save marked failed.
		saveFailed = true;
		try
		{
			// checkSaveFile throws for a name that leaves the save directory; the catch below logs
			// it and saveFailed stays true.
			fos = new FileOutputStream(checkSaveFile(cacheDir, suspend_f));
			byte[] key = ("MyDoubleLongInt").getBytes();
			DESKeySpec desKeySpec = new DESKeySpec(key);
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey desKey = keyFactory.generateSecret(desKeySpec);
			// The profile is serialized through a DES/ECB/PKCS5Padding cipher stream, with a key
			// made from a fixed string; any loader must use the same key and transformation.
			Cipher desCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			desCipher.init(Cipher.ENCRYPT_MODE, desKey);
			CipherOutputStream cos = new CipherOutputStream(fos, desCipher);
			out = new ObjectOutputStream(cos);
			out.writeObject(profile);
			saveFailed = false;
		}
		catch (FileNotFoundException fnf) {
		    fnf.printStackTrace();
		}
		catch (IOException io) {
		    io.printStackTrace();
		}
		catch (Exception ex) {
		    ex.printStackTrace();
		} finally {
		    // Closing the object stream also closes the cipher stream, which writes the last
		    // padded block; without the close the file would end early.
		    if (out != null) {
			try {
			    out.close();
			}
			catch (Exception ex) {
			    ex.printStackTrace();
			}
		    }
		}
		// make a copy
		File suspend_f2 = new File(cacheDir, profile.getProfileID() + "c0py");
		// Second file named after the profile ID with "c0py" added, written the same way; its
		// errors are only logged and never change saveFailed.
		FileOutputStream fos2 = null;
		ObjectOutputStream out2 = null;
		try
		{
			fos2 = new FileOutputStream(checkSaveFile(cacheDir, suspend_f2));
			byte[] key = ("MyDoubleLongInt").getBytes();
			DESKeySpec desKeySpec = new DESKeySpec(key);
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey desKey = keyFactory.generateSecret(desKeySpec);
			Cipher desCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			desCipher.init(Cipher.ENCRYPT_MODE, desKey);
			CipherOutputStream cos = new CipherOutputStream(fos2, desCipher);
			out2 = new ObjectOutputStream(cos);
			out2.writeObject(profile);
		}
		catch (FileNotFoundException fnf){
		    fnf.printStackTrace();
		}
		catch (IOException io) {
		    io.printStackTrace();
		}
		catch (Exception ex) {
		    ex.printStackTrace();
		} finally {
		    if (out2 != null) {
			try {
			    out2.close();
			}
			catch (Exception ex) {
			    ex.printStackTrace();
			}
		    }
		}
	}

	/**
	 * Makes sure a save file lies directly inside the save directory.
	 */
	private File checkSaveFile(File dir, File file) throws IOException
	{
		// Compares canonical paths: "Mira" resolves into the directory itself and passes, while
		// "a/b" has parent Saves/a and ".." resolves outside, so both throw IOException. A null
		// dir is compared with the canonical current directory.
		File base = (dir != null) ? dir.getCanonicalFile() : new File("").getCanonicalFile();
		File parent = file.getCanonicalFile().getParentFile();
		if (parent == null || !parent.equals(base))
		{
			throw new IOException("Invalid profile name: " + file.getName());
		}
		return file;
	}

	/**
	 * Get a directory for files to be saved or read.
	 */
	private File getSaveDir()
	{
		// Chooses the save folder from the "listprefsaves" preference (default "Detect") and
		// creates VFall/Saves under it if missing. An unknown option logs an error and returns
		// null, and then save files are named relative to the current directory.
		File f = null;
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		String saveOption = settings.getString("listprefsaves", "Detect");
		if (saveOption.equals("Detect"))
		{
			boolean mExternalStorageAvailable = false;
			String state = Environment.getExternalStorageState();

			// Detect uses external storage only when it is mounted; otherwise it falls back to the
			// app's internal files directory.
			if (Environment.MEDIA_MOUNTED.equals(state))
			{
				// We can read and write the media
				mExternalStorageAvailable = true;
			}
			else
			{
				mExternalStorageAvailable = false;
			}

			File sdDir = null;
			if (mExternalStorageAvailable)
			{
				sdDir = Environment.getExternalStorageDirectory();
			}
			else
			{
				sdDir = getApplicationContext().getFilesDir();
			}
			f = new File(sdDir.getAbsolutePath() + "/VFall/Saves");
			if (f.exists() == false)
			{
				f.mkdirs();
			}

		}
		else if (saveOption.equals("SD-Card"))
		{
			// "SD-Card" uses external storage without checking its state.
			File sdDir = Environment.getExternalStorageDirectory();
			f = new File(sdDir.getAbsolutePath() + "/VFall/Saves");
			if (f.exists() == false)
			{
				f.mkdirs();
			}
		}
		else if (saveOption.equals("Phone memory"))
		{
			// "Phone memory" always uses the app's internal files directory.
			File sdDir = getApplicationContext().getFilesDir();
			f = new File(sdDir.getAbsolutePath() + "/VFall/Saves");
			if (f.exists() == false)
			{
				f.mkdirs();
			}
		}
		else
		{
			try
			{
				// Thrown and caught at once only to log a stack trace; the caller receives null.
				throw new Exception("Save option error");
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				f = null;
			}
		}
		return f;
	}

	/**
	 * Shutting down lets running tasks finish but makes the pool refuse new ones.
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		((ThreadPoolExecutor) executor).shutdown();
	}

	/**
	 * Releases the portrait drawables and arrow buttons so the next screen has memory, then may
	 * ask for another collection.
	 */
	private void waitForMemory()
	{
		// The null check makes it run once: after the first call skins is null, so a back press
		// after a finished creation skips straight to the heap check.
		if (skins != null)
		{
			cImage.setBackgroundDrawable(null);
			// Loops over the skin count and clears faces and hairs with the same index, so the
			// three arrays must be the same length.
			for (int i = 0; i < skins.length; i++)
			{
				skins[i] = null;
				faces[i] = null;
				hairs[i] = null;
			}
			skins = null;
			faces = null;
			hairs = null;
			clothes = null;
			// Button backgrounds are cleared as well as the references, so the views stop holding
			// their images.
			leftFaceButton.setBackgroundDrawable(null);
			rightFaceButton.setBackgroundDrawable(null);
			leftHairButton.setBackgroundDrawable(null);
			rightHairButton.setBackgroundDrawable(null);
			leftSkinButton.setBackgroundDrawable(null);
			rightSkinButton.setBackgroundDrawable(null);
			leftFaceButton = null;
			rightFaceButton = null;
			leftHairButton = null;
			rightHairButton = null;
			leftSkinButton = null;
			rightSkinButton = null;
			System.gc();
		}
		// Request another collection if the native heap is above 19 MB
		Double allocated = new Double(Debug.getNativeHeapAllocatedSize()) / new Double((1048576));
		// Another collection is requested only when native allocation is above 19 MB; for example
		// 20.5 MB triggers it and 18 MB does not.
		if (allocated > 19)
		{
			System.gc();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean ret = false;
		// Only the first Back event is handled (repeat count 0): it frees images, closes the
		// screen and consumes the key, while held repeats and other keys go to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			waitForMemory();
			finish();
			ret = true;
		}
		else
		{
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}
}
