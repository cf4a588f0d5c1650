/*
 * Runs the character-creation screen: the player steps through face, hair and skin images, picks a
 * gender and one of two vampire classes, and enters a name. Each choice rebuilds a four-layer
 * preview in cImage from cropped bitmaps. CreateListener validates the input and hands CreateGame
 * to a thread pool, which builds and saves the Profile and posts a message to RefreshHandler. The
 * handler then runs on the UI thread, drops the preview drawables and starts SingleGame. The
 * selection fields, newCharName, newCharClass and profile are shared between the UI thread and
 * that worker, and onCreate must create cHandler before any task can post to it.
 */
package com.WelmeLix.VampiresFall;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * One activity holds both the appearance picker and an optional stat-point dialog, and it saves
 * the new profile itself rather than through a separate store.
 */
public class CharacterCreationCopy extends Activity {
	/**
	 * onResume resets this to false, so onPause pauses the music unless something sets it to true
	 * after the activity resumed.
	 */
	private boolean continueMusic;
	/**
	 * Face and hair indices run 0..5; the stored image index adds attributePreset, so female art
	 * is read from 6..11.
	 */
	private int selectedFace;
	private int selectedHair;
	/**
	 * Skin is not offset by gender; initAttributes starts it at 3.
	 */
	private int selectedSkin;
	// 0 for male, 6 for female; offsets the face and hair image index
	private int attributePreset = 0;
	/**
	 * Width and height of the last bitmap cutImage processed; resize reads them, so resize must
	 * run right after the cutImage call that set them.
	 */
	private int tmpWidth = 0;
	private int tmpHeight = 0;
	/**
	 * The class choice. DeathListener and BloodListener always set one true and the other false,
	 * and both start false until the player taps one.
	 */
	private boolean bloodPressed, deathPressed;
	private EditText editName;
	private Button leftFaceButton, rightFaceButton;
	private Button leftHairButton, rightHairButton;
	private Button leftSkinButton, rightSkinButton;
	private ImageView cImage;
	private Button deathButton, bloodButton;
	private Button maleButton, femaleButton;
	private Button infoButton, createCharacterButton;
	/**
	 * The current preview layers, also used by waitForMemory as a marker that the images have not
	 * been released yet.
	 */
	private Drawable activeFace, activeHair, activeSkin;
	private Drawable clothes;

	/**
	 * Validated name, set by CreateListener before CreateGame starts; it becomes the profile ID,
	 * the save file name and the extra passed to SingleGame.
	 */
	private String newCharName;
	/**
	 * 1 for Blood and 2 for Death, passed to the Character constructor in CreateGame.
	 */
	private int newCharClass;
	private ProgressDialog progressDialog;

	private Dialog customDialog = null;

	private TextView charPointsLeftL, charStrenghtL, charDefenseL,
			charFocusL, charLifeForceL, charIntelligenceL;
	private TextView title, newSkillText;
	private ImageView levelUpSkillImage;
	private Button okB;

	/**
	 * Filled in by CreateGame on the worker thread; showSpendPointsDialog reads it and needs it to
	 * be set first.
	 */
	private Profile profile;

	private ImageZoomer iz;
	/**
	 * Built in onCreate on the UI thread, so its messages are handled there even when they are
	 * sent from executor threads.
	 */
	private RefreshHandler cHandler;
	/**
	 * A ThreadPoolExecutor (set in initExecutor), cast back to that type in onDestroy to shut it
	 * down.
	 */
	private Executor executor;

	/**
	 * Sets up a full-screen, screen-on window. The order matters: views are looked up before
	 * listeners attach to them, selectedSkin gets its start value before initImages reads it, and
	 * the executor and handler exist before any task can be submitted.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = getWindow();
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.charactercreationcopy);
		initComponents();
		initListeners();
		initAttributes();
		initExecutor();
		cHandler = new RefreshHandler();
		initImages();
	}

	/**
	 * Each resume clears the flag, so only an action taken after this resume can keep the music
	 * playing through the next pause.
	 */
	@Override
	public void onResume() {
		super.onResume();
		continueMusic = false;
	}

	@Override
	public void onPause() {
		super.onPause();
		if (!continueMusic) {
			MusicManager.pauseMusic();
		}
	}

	/**
	 * Looks up every widget used later and applies the asset font to the name field, the create
	 * button and the four labels.
	 */
	private void initComponents() {
		Typeface font = Typeface.createFromAsset(getAssets(),
				"Chantelli_Antiqua.ttf");

		cImage = (ImageView) findViewById(R.id.cCreateImage);
		editName = (EditText) findViewById(R.id.cCreateName);
		leftFaceButton = (Button) findViewById(R.id.leftFaceButton);
		rightFaceButton = (Button) findViewById(R.id.rightFaceButton);
		leftHairButton = (Button) findViewById(R.id.leftHairButton);
		rightHairButton = (Button) findViewById(R.id.rightHairButton);
		leftSkinButton = (Button) findViewById(R.id.leftSkinButton);
		rightSkinButton = (Button) findViewById(R.id.rightSkinButton);
		deathButton = (Button) findViewById(R.id.createDeathButton);
		bloodButton = (Button) findViewById(R.id.createBloodButton);
		maleButton = (Button) findViewById(R.id.genderButtonMale);
		femaleButton = (Button) findViewById(R.id.genderButtonFemale);
		infoButton = (Button) findViewById(R.id.createClassInfo);
		createCharacterButton = (Button) findViewById(R.id.createCharacterButton);
		TextView faceText = (TextView) findViewById(R.id.faceText);
		TextView hairText = (TextView) findViewById(R.id.hairText);
		TextView skinText = (TextView) findViewById(R.id.skinText);
		TextView nameText = (TextView) findViewById(R.id.nameText);

		editName.setTypeface(font);
		createCharacterButton.setTypeface(font);
		faceText.setTypeface(font);
		hairText.setTypeface(font);
		skinText.setTypeface(font);
		nameText.setTypeface(font);
	}

	/**
	 * Starts an ImageZoomer on the pool with cHandler as its callback target and shows a
	 * non-cancelable-style indeterminate progress dialog, but only creates a new one when no
	 * dialog exists yet.
	 */
	private void createZoomedImages() {
		iz = new ImageZoomer(this, cHandler);
		executor.execute(iz);
		if (progressDialog == null) {
			progressDialog = ProgressDialog.show(this, "Vampire's Fall",
					"Loading Images...", true);
		}
	}

	private void initListeners() {
		editName.setOnEditorActionListener(new EditNameListener());
		leftFaceButton.setOnClickListener(new LeftFaceListener());
		rightFaceButton.setOnClickListener(new RightFaceListener());
		leftHairButton.setOnClickListener(new LeftHairListener());
		rightHairButton.setOnClickListener(new RightHairListener());
		leftSkinButton.setOnClickListener(new LeftSkinListener());
		rightSkinButton.setOnClickListener(new RightSkinListener());
		deathButton.setOnClickListener(new DeathListener());
		bloodButton.setOnClickListener(new BloodListener());
		maleButton.setOnClickListener(new MaleListener());
		femaleButton.setOnClickListener(new FemaleListener());
		infoButton.setOnClickListener(new InfoListener());
		createCharacterButton.setOnClickListener(new CreateListener());
	}

	private void initAttributes() {
		selectedSkin = 3;
	}

	/**
	 * Builds the first preview from the raw face and hair indices without attributePreset; this
	 * matches updateCImage only because attributePreset is still 0 here.
	 */
	private void initImages() {
		Bitmap b = BitmapFactory.decodeResource(getResources(), getResources()
				.getIdentifier("create_face_normal_" + (selectedFace),
						"drawable", getPackageName()));
		activeFace = cutImage(b);
		b = BitmapFactory.decodeResource(getResources(), getResources()
				.getIdentifier("create_hair_normal_" + (selectedHair),
						"drawable", getPackageName()));
		activeHair = cutImage(b);
		b = BitmapFactory.decodeResource(getResources(), getResources()
				.getIdentifier("create_skin_normal_" + selectedSkin,
						"drawable", getPackageName()));
		activeSkin = cutImage(b);
		b = BitmapFactory.decodeResource(getResources(),
				R.drawable.creation_clothes);
		clothes = cutImage(b);
		// Layer order decides drawing order: clothes at the bottom, then skin, face and hair on
		// top.
		Drawable[] layers = new Drawable[4];
		layers[0] = clothes;
		layers[1] = activeSkin;
		layers[2] = activeFace;
		layers[3] = activeHair;
		LayerDrawable ld = new LayerDrawable(layers);
		cImage.setBackgroundDrawable(ld);
	}

	/**
	 * Rebuilds the preview after a change: caller 1 reloads the face, 2 the hair, 3 the skin, and
	 * any other value reloads all three. Clothes are always reloaded and cropped again.
	 */
	private void updateCImage(int caller) {
		Bitmap b;
		if (caller == 1) {
			b = BitmapFactory.decodeResource(getResources(), getResources()
					.getIdentifier(
							"create_face_normal_"
									+ (selectedFace + attributePreset),
							"drawable", getPackageName()));
			activeFace = cutImage(b);
		} else if (caller == 2) {
			b = BitmapFactory.decodeResource(getResources(), getResources()
					.getIdentifier(
							"create_hair_normal_"
									+ (selectedHair + attributePreset),
							"drawable", getPackageName()));
			activeHair = cutImage(b);
		} else if (caller == 3) {
			b = BitmapFactory.decodeResource(getResources(), getResources()
					.getIdentifier("create_skin_normal_" + selectedSkin,
							"drawable", getPackageName()));
			activeSkin = cutImage(b);
		} else {
			// Used by the gender buttons (caller 4): changing attributePreset changes face and
			// hair resource names and the crop path in cutImage, so all layers must be redone.
			b = BitmapFactory.decodeResource(getResources(), getResources()
					.getIdentifier(
							"create_face_normal_"
									+ (selectedFace + attributePreset),
							"drawable", getPackageName()));
			activeFace = cutImage(b);
			b = BitmapFactory.decodeResource(getResources(), getResources()
					.getIdentifier(
							"create_hair_normal_"
									+ (selectedHair + attributePreset),
							"drawable", getPackageName()));
			activeHair = cutImage(b);
			b = BitmapFactory.decodeResource(getResources(), getResources()
					.getIdentifier("create_skin_normal_" + selectedSkin,
							"drawable", getPackageName()));
			activeSkin = cutImage(b);
		}
		// Clothes go through cutImage each time, so after a gender switch they also take the
		// resize path and stay aligned with the other layers.
		b = BitmapFactory.decodeResource(getResources(),
				R.drawable.creation_clothes);
		clothes = cutImage(b);
		Drawable[] layers = new Drawable[4];
		layers[0] = clothes;
		layers[1] = activeSkin;
		layers[2] = activeFace;
		layers[3] = activeHair;
		LayerDrawable ld = new LayerDrawable(layers);
		cImage.setBackgroundDrawable(ld);
	}

	/**
	 * Wraps forward through 0..5: countUp(4) = 5, countUp(5) = 0.
	 */
	private int countUp(int value) {
		if ((value + 1) > 5)
			return 0;
		else
			return value + 1;
	}

	/**
	 * Wraps backward through 0..5: countDown(1) = 0, countDown(0) = 5.
	 */
	private int countDown(int value) {
		if ((value - 1) < 0)
			return 5;
		else
			return value - 1;
	}

	/**
	 * Compares the name, ignoring case, with each file name in the save directory, so "bob"
	 * clashes with an existing "Bob" save file.
	 */
	private boolean isNameInUse(String name) {
		boolean isinuse = false;
		String[] profiles = getSaveDir().list();
		// list() returns null when the directory cannot be read; an empty array makes that case
		// count as "not in use".
		if (profiles == null) {
			profiles = new String[0];
		}
		for (int i = 0; i < profiles.length; i++)
			if (profiles[i].equalsIgnoreCase(name)) {
				isinuse = true;
				break;
			}
		return isinuse;
	}

	private void createInfoDialog(String message) {
		SimpleDialog sd = new SimpleDialog();
		sd.initDialog(this, message);
		sd.showDialog();
	}

	/**
	 * Keeps 5 core threads with up to 100 in total and a queue of 2, and idle extra threads end
	 * after 10 seconds. Once 5 threads are busy, new tasks wait in the queue. When the queue is
	 * full, more threads are started, and only beyond 100 threads does the rejection handler see
	 * the task.
	 */
	private void initExecutor() {
		BlockingQueue<Runnable> worksQueue = new ArrayBlockingQueue<Runnable>(2);
		RejectedExecutionHandler executionHandler = new
				MyRejectedExecutionHandler();
		executor = new ThreadPoolExecutor(5, 100, 10, TimeUnit.SECONDS,
				worksQueue, executionHandler);
	}

	/**
	 * Shows a modal dialog in which the player spends profile's level-up points one at a time on
	 * five stats, and can leave it only when none are left. profile must already hold a character
	 * when this runs.
	 */
	public void showSpendPointsDialog() {
		customDialog = new Dialog(this);
		customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		customDialog.setContentView(R.layout.leveluplayout);
		customDialog.setCancelable(false);

		title = (TextView) customDialog.findViewById(R.id.levelUpTitle);
		title.setText("Please distribute 10 stat points");

		levelUpSkillImage = (ImageView) customDialog
				.findViewById(R.id.levelUpSkillImage);
		newSkillText = (TextView) customDialog.findViewById(R.id.levelUpNewSkill);
		// The shared level-up layout has a new-skill area; here it is hidden and its image cleared
		// because no skill is granted.
		newSkillText.setVisibility(View.INVISIBLE);
		levelUpSkillImage.setBackgroundResource(0);
		charPointsLeftL = (TextView) customDialog
				.findViewById(R.id.characterPointsLeft);
		charStrenghtL = (TextView) customDialog
				.findViewById(R.id.characterAggressionL);
		charDefenseL = (TextView) customDialog
				.findViewById(R.id.characterDefenseL);
		charFocusL = (TextView) customDialog
				.findViewById(R.id.characterFocusL);
		charLifeForceL = (TextView) customDialog
				.findViewById(R.id.characterLifeforceL);
		charIntelligenceL = (TextView) customDialog
				.findViewById(R.id.characterCunningL);

		charPointsLeftL.setText("Statpoints left: "
				+ profile.getCharacter().getLevelUpPoints());
		charStrenghtL.setText(Integer.toString(profile.getCharacter()
				.getAggression()));
		charDefenseL.setText(Integer.toString(profile.getCharacter()
				.getReaction()));
		charFocusL.setText(Integer.toString(profile.getCharacter()
				.getFocus()));
		charLifeForceL.setText(Integer.toString(profile.getCharacter()
				.getLifeforce()));
		charIntelligenceL.setText(Integer.toString(profile.getCharacter()
				.getCunning()));

		Button infoStrenghtB = (Button) customDialog
				.findViewById(R.id.infoAggressionB);
		Button infoDefenseB = (Button) customDialog
				.findViewById(R.id.infoDefenseB);
		Button infoFocusB = (Button) customDialog
				.findViewById(R.id.infoFocusB);
		Button infoLifeForceB = (Button) customDialog
				.findViewById(R.id.infoLifeforceB);
		Button infoIntelligenceB = (Button) customDialog
				.findViewById(R.id.infoCunningB);
		Button incStrenghtB = (Button) customDialog
				.findViewById(R.id.increaseAggressionB);
		Button incDefenseB = (Button) customDialog
				.findViewById(R.id.increaseDefenseB);
		Button incFocusB = (Button) customDialog
				.findViewById(R.id.increaseFocusB);
		Button incLifeForceB = (Button) customDialog
				.findViewById(R.id.increaseLifeforceB);
		Button incIntelligenceB = (Button) customDialog
				.findViewById(R.id.increaseCunningB);

		okB = (Button) customDialog.findViewById(R.id.okB);

		incStrenghtB.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each increment is guarded by points > 0 and spends exactly one point, so the
				// total raised across stats equals the points available.
				if (profile.getCharacter().getLevelUpPoints() > 0) {
					profile.getCharacter().setAggression(
							profile.getCharacter().getAggression() + 1);
					profile.getCharacter().reduceLevelUpPoints(1);
					charPointsLeftL.setText("Statpoints left: "
							+ profile.getCharacter().getLevelUpPoints());
					charStrenghtL.setText(Integer.toString(profile
							.getCharacter().getAggression()));
				}

			}
		});

		incDefenseB.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (profile.getCharacter().getLevelUpPoints() > 0) {
					profile.getCharacter().setReaction(
							profile.getCharacter().getReaction() + 1);
					profile.getCharacter().reduceLevelUpPoints(1);
					charPointsLeftL.setText("Statpoints left: "
							+ profile.getCharacter().getLevelUpPoints());
					charDefenseL.setText(Integer.toString(profile
							.getCharacter().getReaction()));
				}

			}
		});
		incFocusB.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (profile.getCharacter().getLevelUpPoints() > 0) {
					profile.getCharacter().setFocus(
							profile.getCharacter().getFocus() + 1);
					profile.getCharacter().reduceLevelUpPoints(1);
					charPointsLeftL.setText("Statpoints left: "
							+ profile.getCharacter().getLevelUpPoints());
					charFocusL.setText(Integer.toString(profile.getCharacter()
							.getFocus()));
				}
			}
		});

		incLifeForceB.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (profile.getCharacter().getLevelUpPoints() > 0) {
					profile.getCharacter().setLifeforce(
							profile.getCharacter().getLifeforce() + 1);
					profile.getCharacter().reduceLevelUpPoints(1);
					charPointsLeftL.setText("Statpoints left: "
							+ profile.getCharacter().getLevelUpPoints());
					charLifeForceL.setText(Integer.toString(profile
							.getCharacter().getLifeforce()));
				}

			}
		});

		incIntelligenceB.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (profile.getCharacter().getLevelUpPoints() > 0) {
					profile.getCharacter().setCunning(
							profile.getCharacter().getCunning() + 1);
					profile.getCharacter().reduceLevelUpPoints(1);
					charPointsLeftL.setText("Statpoints left: "
							+ profile.getCharacter().getLevelUpPoints());
					charIntelligenceL.setText(Integer.toString(profile
							.getCharacter().getCunning()));
				}

			}
		});

		okB.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Leaving is allowed only at zero points. The dialog closes, the updated profile
				// is saved, and SingleGame starts with the name as the profile ID before this
				// activity finishes.
				if (profile.getCharacter().getLevelUpPoints() < 1) {
					customDialog.cancel();
					saveGame(profile);

					Intent startGame = new Intent(CharacterCreationCopy.this,
							SingleGame.class);
					startGame.putExtra("com.Sample.VampireT1.ProfileID",
							newCharName);
					System.gc();

					startActivity(startGame);
					finish();
				} else {
					SimpleDialog sd = new SimpleDialog();
					sd.initDialog(CharacterCreationCopy.this,
							"You still have stat points to distribute!");
					sd.showDialog();
				}

			}
		});

		infoStrenghtB.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(CharacterCreationCopy.this,
						"Aggression determines the effect of Instinct attacks.");
				sd.showDialog();

			}
		});

		infoDefenseB.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(CharacterCreationCopy.this,
						"Reaction determines your chance of dodging attacks.");
				sd.showDialog();

			}
		});
		infoFocusB.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(
						CharacterCreationCopy.this,
						"Focus determines how fast you regenerate focus points during combat.");
				sd.showDialog();

			}
		});

		infoLifeForceB.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(CharacterCreationCopy.this,
						"Lifeforce determines your maximum health.");
				sd.showDialog();

			}
		});
		infoIntelligenceB.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(CharacterCreationCopy.this,
						"Cunning determines the effect of Influence attacks.");
				sd.showDialog();

			}
		});
		customDialog.show();

	}

	/**
	 * Redraws a drawable into a canvas of the last cutImage size, scaled to 82% width and 93.5%
	 * height. It is centred horizontally and aligned to the bottom edge.
	 */
	public Drawable resize(Drawable image) {
		int width = tmpWidth;
		int height = tmpHeight;
		Bitmap newBitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		// Rounded scale: for a 200x300 source, imgWidth = (int)(164 + 0.5) = 164 and imgHeight =
		// (int)(280.5 + 0.5) = 281.
		int imgWidth = (int) (width * 0.82 + 0.5);
		int imgHeight = (int) (height * 0.935 + 0.5);
		// Centres horizontally: x1 = (int)(100 - 82) = 18 and x2 = 182 for the example above.
		int x1 = (int) (((width / 2.0) - (imgWidth / 2.0)));
		int x2 = x1 + imgWidth;
		// Bottom-aligns: y1 = 300 - 281 = 19 and y2 = 300, leaving the empty margin at the top.
		int y1 = height - imgHeight;
		int y2 = height;
		Canvas canvas = new Canvas(newBitmap);
		image.setBounds(x1, y1, x2, y2);
		image.draw(canvas);
		Drawable da = new BitmapDrawable(newBitmap);
		return da;
	}

	/**
	 * Crops the centre 60% of the bitmap in each direction and stretches it back to the full size.
	 * It records the size for resize, and adds the resize step when the female preset is active.
	 */
	public Drawable cutImage(Bitmap image) {
		int width = image.getWidth();
		int height = image.getHeight();
		tmpWidth = width;
		tmpHeight = height;
		Bitmap newBitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		// For a 200-pixel width the source strip is x 40..160, scaled to 0..200, which enlarges
		// the figure by about 1.67.
		int x1 = (int) (width * 0.2);
		int x2 = (int) (width * 0.8);
		int y1 = (int) (height * 0.2);
		int y2 = (int) (height * 0.8);
		Canvas canvas = new Canvas(newBitmap);
		Rect r1 = new Rect(x1, y1, x2, y2);
		Rect r2 = new Rect(0, 0, width, height);
		canvas.drawBitmap(image, r1, r2, null);
		Drawable da;
		// A preset of 0 (male) keeps the plain crop; any other value adds the extra shrink so the
		// layers line up with the female art.
		if (attributePreset == 0) {
			da = new BitmapDrawable(newBitmap);
		} else {
			Drawable da1 = new BitmapDrawable(newBitmap);
			da = resize(da1);
		}
		return da;
	}

	/**
	 * Writes the summary fields to SharedPreferences first, then serializes the whole profile
	 * twice: into a file named by the profile ID, and into the same name with "c0py" appended. Any
	 * failure is printed and swallowed, so callers get no sign that a write failed.
	 */
	private void saveGame(Profile profile) {

		// The keys are built from the profile ID plus a suffix, so the save list can show skin,
		// face, hair, save time and a class/level line without opening the save file.
		SharedPreferences settings = getSharedPreferences("saved_games.txt", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(profile.getProfileID() + "img1", profile.getCharacter()
				.getSkinInt());
		editor.putInt(profile.getProfileID() + "img2", profile.getCharacter()
				.getFaceInt());
		editor.putInt(profile.getProfileID() + "img3", profile.getCharacter()
				.getHairInt());
		editor.putLong(profile.getProfileID() + "time",
				profile.getLastSaveTimeStamp());
		editor.putString(profile.getProfileID() + "info", profile.getCharacter()
				.getClas()
				+ " Vampire Lvl "
				+ profile.getCharacter().getRank());
		editor.commit();
		// The save directory comes from the same lookup isNameInUse uses, so the name check and
		// the file written here point to the same place.
		final File cacheDir = getSaveDir();
		File suspend_f = new File(cacheDir, profile.getProfileID());

		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		CipherOutputStream cos = null;

		try {
			fos = new FileOutputStream(suspend_f);
			// DESKeySpec reads only the first 8 bytes of this array. The read side must use the
			// same bytes and the same DES/ECB/PKCS5Padding transformation to get the object back.
			byte[] key = ("MyDoubleLongInt").getBytes();
			DESKeySpec desKeySpec = new DESKeySpec(key);
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
			Cipher desCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			desCipher.init(Cipher.ENCRYPT_MODE, secretKey);
			// The profile goes through Java serialization, then the cipher, then the file, so
			// Profile and every object it holds must be Serializable.
			cos = new CipherOutputStream(fos, desCipher);
			oos = new ObjectOutputStream(cos);
			oos.writeObject(profile);
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closing the ObjectOutputStream closes the whole chain; the cipher writes its final
			// padded block only on that close, so a save without it would be cut short.
			try {
				if (oos != null) {
					oos.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// A second file with the same encrypted content, written only after the first one is
		// closed.
		suspend_f = new File(cacheDir, profile.getProfileID() + "c0py");

		fos = null;
		oos = null;
		cos = null;
		try {
			fos = new FileOutputStream(suspend_f);
			byte[] key = ("MyDoubleLongInt").getBytes();
			DESKeySpec desKeySpec = new DESKeySpec(key);
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
			Cipher desCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			desCipher.init(Cipher.ENCRYPT_MODE, secretKey);
			cos = new CipherOutputStream(fos, desCipher);
			oos = new ObjectOutputStream(cos);
			oos.writeObject(profile);
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (oos != null) {
					oos.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Picks the save folder from the "listprefsaves" preference, with "Detect" as default. Detect
	 * uses external storage when it is mounted and the app's internal files directory otherwise.
	 * "SD-Card" and "Phone memory" force one or the other, and VFall/Saves is created under it
	 * when missing.
	 */
	private File getSaveDir() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		String loc = prefs.getString("listprefsaves", "Detect");
		File cacheDir = null;
		if (loc.equals("Detect")) {

			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				File sdDir = Environment.getExternalStorageDirectory();
				cacheDir = new File(sdDir.getAbsolutePath()
						+ "/VFall/Saves");
				if (!cacheDir.exists()) {
					cacheDir.mkdirs();
				}
			} else {
				File sdDir = getApplicationContext().getFilesDir();
				cacheDir = new File(sdDir.getAbsolutePath()
						+ "/VFall/Saves");
				if (!cacheDir.exists()) {
					cacheDir.mkdirs();
				}
			}

		} else if (loc.equals("SD-Card")) {
			File sdDir = Environment.getExternalStorageDirectory();
			cacheDir = new File(sdDir.getAbsolutePath()
					+ "/VFall/Saves");
			if (!cacheDir.exists()) {
				cacheDir.mkdirs();
			}
		} else if (loc.equals("Phone memory")) {
			File sdDir = getApplicationContext().getFilesDir();
			cacheDir = new File(sdDir.getAbsolutePath()
					+ "/VFall/Saves");
			if (!cacheDir.exists()) {
				cacheDir.mkdirs();
			}
		} else {
			// Any other preference value only prints a stack trace, and the method returns null.
			try {
				throw new Exception("Save option error");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return cacheDir;

	}

	/**
	 * Dismisses a showing progress dialog so it does not outlive the activity window. shutdown()
	 * stops new tasks but lets running and queued ones finish.
	 */
	@Override
	protected void onDestroy() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		((ThreadPoolExecutor) executor).shutdown();
		super.onDestroy();
	}

	/**
	 * Both callbacks have empty bodies, so any item choice is ignored.
	 */
	public class SpinnerItemListener implements OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	/**
	 * Handles the worker's completion message on the UI thread.
	 */
	class RefreshHandler extends Handler {

		@Override
		public void handleMessage(Message m) {
			// Acts only when the bundle says the work is done; a message with false or no flag is
			// ignored.
			if (m.getData().getBoolean("workIsDone")) {
				waitForMemory();
				Intent startGame = new Intent(CharacterCreationCopy.this,
						SingleGame.class);
				startGame.putExtra("com.Sample.VampireT1.ProfileID", newCharName);
				// Before launching, the preview drawables are released and the application's pf
				// reference is cleared.
				System.gc();
				((VampiresFall) getApplicationContext()).setPf(null);
				startActivity(startGame);
				finish();
			}
		}

	}

	/**
	 * Runs on the executor thread. It assembles a level-1 character with the chosen class and
	 * look, a starter inventory, world items and a quest server. It then saves the profile, sends
	 * a progress command to the server, and posts a completion message to cHandler.
	 */
	public class CreateGame implements Runnable {
		private Character newChar;

		@Override
		public void run() {
			// Face and hair include attributePreset, so a female choice of face 2 is stored as 8;
			// skin is stored as chosen.
			newChar = new Character(newCharClass, selectedSkin, selectedFace
					+ attributePreset, selectedHair + attributePreset);
			profile = new Profile();

			newChar.setRankFromCC(1);

			Character_Inventory inventory = new Character_Inventory();

			WorldItems worldItems = new WorldItems(
					CharacterCreationCopy.this);
			QuestServer qs = new QuestServer();
			profile.setQs(qs);

			Vector<Item> recruitsItems = worldItems.getRecruitsItems();

			for (int i = 0; i < recruitsItems.size(); i++) {
				inventory.addItem(recruitsItems.elementAt(i));
			}

			// Equips the first seven recruit items, so getRecruitsItems must return at least seven
			// entries or elementAt throws.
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
			// Only preset 6 marks the profile as female; the male preset leaves the Profile
			// default.
			if (attributePreset == 6) {
				profile.setFemale(true);
			}

			// Saving happens before the server command and the completion message, so the files
			// already exist when SingleGame opens the profile by name.
			saveGame(profile);

			// The server command runs in its own async task, so its result does not hold up the
			// completion message sent next.
			new SendCommandToServerTask(null).execute(new BaseCommand[] {
					new SendGamePointCommand(profile.getProgress(), DeviceID
							.ID(CharacterCreationCopy.this), profile
							.getProfileID(), profile.getPvPUserName(), profile
							.getCharacter().getRank(), profile.getCharacter()
							.getGold(), profile.getCharacter()
							.getClasSimple()) });

			setWorkIsDone(true);

		}

		/**
		 * Wraps the flag in a bundle under "workIsDone", the key RefreshHandler reads, and sends
		 * it to the UI-thread handler.
		 */
		public void setWorkIsDone(boolean message) {
			Message msg = cHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("workIsDone", message);
			msg.setData(b);
			cHandler.sendMessage(msg);
		}
	}

	/**
	 * The callback body is empty, so a task rejected by the pool is dropped without any notice.
	 */
	private class MyRejectedExecutionHandler implements RejectedExecutionHandler {

		@Override
		public void rejectedExecution(Runnable runnable,
				ThreadPoolExecutor executor) {
		}

	}

	/**
	 * Releases the preview and arrow-button drawables and then requests garbage collection. The
	 * activeSkin check makes a second call do nothing, because the first call sets it to null.
	 */
	private void waitForMemory() {
		if (activeSkin != null) {
			cImage.setBackgroundDrawable(null);
			clothes = null;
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

			activeFace = null;
			activeSkin = null;
			activeHair = null;

			// Runs only when something was released; the whole block is skipped once the images
			// are gone.
			System.gc();

		}
	}

	/**
	 * Reads native heap allocated, total and free sizes from Debug and divides each by 1048576 to
	 * get MiB, with a two-decimal format prepared.
	 */
	private void logHeap() {
		Double allocated = Double
				.valueOf((new Double(Debug.getNativeHeapAllocatedSize()))
						/ ((new Double(1048576))));
		Double heapSize = Double
				.valueOf((new Double(Debug.getNativeHeapSize()))
						/ ((new Double(1048576))));
		Double heapRemaining = Double
				.valueOf((new Double(Debug.getNativeHeapFreeSize()))
						/ ((new Double(1048576))));
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
	}

	/**
	 * A first press of Back releases the images, finishes the activity and consumes the event.
	 * Auto-repeats and other keys go to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			waitForMemory();
			finish();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;

	}

	/**
	 * Face arrows step the face index and redraw only the face layer (caller 1). The hair and skin
	 * listeners below do the same with callers 2 and 3.
	 */
	public class LeftFaceListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			selectedFace = countDown(selectedFace);
			updateCImage(1);
			logHeap();
		}
	}

	public class RightFaceListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			selectedFace = countUp(selectedFace);
			updateCImage(1);

		}
	}

	public class LeftHairListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			selectedHair = countDown(selectedHair);
			updateCImage(2);
		}
	}

	public class RightHairListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			selectedHair = countUp(selectedHair);
			updateCImage(2);
		}
	}

	public class LeftSkinListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			selectedSkin = countDown(selectedSkin);
			updateCImage(3);
		}
	}

	public class RightSkinListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			selectedSkin = countUp(selectedSkin);
			updateCImage(3);
		}
	}

	/**
	 * Shows the Death button as pressed and the Blood button as normal. The two flags are set as a
	 * pair so that exactly one class stays selected.
	 */
	public class DeathListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			deathButton.setBackgroundResource(R.drawable.creation_death_pressed);
			bloodButton.setBackgroundResource(R.drawable.creation_blood_normal);
			deathPressed = true;
			bloodPressed = false;
		}
	}

	public class BloodListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			deathButton.setBackgroundResource(R.drawable.creation_death_normal);
			bloodButton.setBackgroundResource(R.drawable.creation_blood_pressed);
			deathPressed = false;
			bloodPressed = true;
		}
	}

	/**
	 * Setting attributePreset to 0 and redrawing with caller 4 reloads face, hair and skin with
	 * male indices and the plain crop.
	 */
	public class MaleListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			maleButton
					.setBackgroundResource(R.drawable.create_gender_male_pressed);
			femaleButton
					.setBackgroundResource(R.drawable.create_gender_female_normal);
			attributePreset = 0;
			updateCImage(4);
		}
	}

	/**
	 * Preset 6 shifts face and hair to the female images and makes cutImage apply resize to every
	 * layer.
	 */
	public class FemaleListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			maleButton
					.setBackgroundResource(R.drawable.create_gender_male_normal);
			femaleButton
					.setBackgroundResource(R.drawable.create_gender_female_pressed);
			attributePreset = 6;
			updateCImage(4);

		}
	}

	/**
	 * With no class chosen it explains both classes; otherwise it shows only the text for the
	 * chosen one.
	 */
	public class InfoListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			if (!deathPressed && !bloodPressed) {
				createInfoDialog("Death Vampires are brutes of the vampire society. Killing has made them very distant from their former human selves. They are slightly more offensive than Blood Vampires. \n\nBlood Vampires are completely limitless when it comes to blood. Rumors have it they even drink from other vampires, just for the fun of it. They are slightly more defensive than Death Vampires.");
			} else if (deathPressed) {
				createInfoDialog("Death Vampires are brutes of the vampire society. Killing has made them very distant from their former human selves. They are slightly more offensive than Blood Vampires. ");
			} else if (bloodPressed) {
				createInfoDialog("Blood Vampires are completely limitless when it comes to blood. Rumors have it they even drink from other vampires, just for the fun of it. They are slightly more defensive than Death Vampires.");
			}
		}
	}

	/**
	 * Validates input in this order: non-empty name, allowed characters, class chosen, name not
	 * already a save file. The first failure shows a message and stops. On success it records name
	 * and class, shows a progress dialog and starts CreateGame.
	 */
	public class CreateListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			// The name is trimmed first, so a name of only spaces counts as empty.
			String name = editName.getText().toString().trim();
			if (name == null || name.length() < 1) {
				createInfoDialog("Please select a character name.");
				return;
			}
			// Only the first character is capitalised: "bob7" becomes "Bob7", while "bOB" becomes
			// "BOB".
			if (java.lang.Character.isLowerCase(name.charAt(0))) {
				name = java.lang.Character.toUpperCase(name.charAt(0))
						+ name.substring(1, name.length());
			}
			String temp = name;
			// Each character is checked, lower-cased, against this set of ASCII letters and
			// digits, so spaces, accents and punctuation are rejected.
			String test = "abcdefghijklmnopqrstuvwxyz1234567890";
			boolean isGood = true;
			temp = temp.toLowerCase();
			for (int i = 0; i < temp.length(); i++) {
				if (!test.contains(temp.subSequence(i, i + 1))) {
					isGood = false;
					break;
				}
			}
			if (isGood == false) {
				createInfoDialog("Invalid characters. Valid character are A-Z, a-z, 0-9.");
				return;
			}
			if (!bloodPressed && !deathPressed) {
				createInfoDialog("Please select a class.");
				return;
			} else if (isNameInUse(name)) {
				createInfoDialog("There's already a profile with that name. Please select another name.");
				return;
			}
			newCharName = name;
			// One flag is always true by this point, because the check above returns when both are
			// false.
			if (bloodPressed) {
				newCharClass = 1;

			} else if (deathPressed) {
				newCharClass = 2;
			}
			// A new progress dialog is shown only when none is visible, so a second tap does not
			// stack dialogs, though it does queue another CreateGame.
			if (progressDialog == null ||!progressDialog.isShowing())
			   progressDialog = ProgressDialog.show(CharacterCreationCopy.this,
					"Vampire's Fall", "Creating Game...", true);

			CreateGame cg = new CreateGame();
			executor.execute(cg);

		}
	}

	/**
	 * Same behaviour as EditNameListener: on an Enter key event it hides the soft keyboard using
	 * the name field's window token.
	 */
	public class EditLVLListener implements TextView.OnEditorActionListener {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			if (event != null) {
				if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

					InputMethodManager in = (InputMethodManager) (CharacterCreationCopy.this)
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					in.hideSoftInputFromWindow(editName
							.getApplicationWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);

				}
			}
			return false;
		}
	}

	/**
	 * Hides the keyboard when Enter arrives as a key event. IME actions often come with a null
	 * event and are left alone. Returning false lets the default editor action run as well.
	 */
	public class EditNameListener implements TextView.OnEditorActionListener {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			if (event != null) {
				if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

					InputMethodManager in = (InputMethodManager) (CharacterCreationCopy.this)
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					in.hideSoftInputFromWindow(editName
							.getApplicationWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);

				}
			}
			return false;
		}
	}

}
