package com.WelmeLix.VampiresFall;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.WelmeLix.Rpg.Dialogs.BuyStatsDialog;
import com.WelmeLix.Rpg.Dialogs.Chest;
import com.WelmeLix.Rpg.Dialogs.LevelUpDialog;
import com.WelmeLix.Rpg.Dialogs.SimpleDialog;
import com.WelmeLix.Rpg.Dialogs.SimpleDialog2Buttons;
import com.WelmeLix.Vampire.AsyncTasks.SaveProfileTask;
import com.WelmeLix.Vampire.AsyncTasks.SendCommandToServerTask;
import com.WelmeLix.Vampire.Graphics.ImageCutter;
import com.WelmeLix.Vampire.Helpers.CombatHelper;
import com.WelmeLix.Vampire.Helpers.LoadSaveHelper;
import com.WelmeLix.Vampire.Helpers.TutorialHelper;
import com.WelmeLix.Vampire.ListAdapters.HOTDScoresListAdapter;
import com.WelmeLix.Vampire.NetCommands.BaseCommand;
import com.WelmeLix.Vampire.NetCommands.GetHOTDScoresCommand;
import com.WelmeLix.Vampire.NetCommands.SendHOTDScoreCommand;
import com.WelmeLix.Vampire.NetObjects.HOTDScore;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The single player game screen: hosts SingleGameGraphics for the profile chosen in ProfileList or
 * made in CharacterCreationCopy, and opens on the intro for a new profile, else on its city. Taps
 * on a city map move the marker to a spot, and a tap on the marked spot enters it. In Halls of the
 * Dead (game mode 2) it opens on the hall of the profile's depth instead.
 */
public class SingleGame extends Activity {

	/**
	 * The quest giver the player last spoke to; initChurch asks the quest server for its quest.
	 */
	public static int lastPosition;

	/**
	 * The spots of the city 1 map, indexed by position id, each {minX, maxX, minY, maxY} in the
	 * 800x480 map space around the marker's place for that position.
	 */
	private static final int[][] CITY1_SPOTS = {
		{486, 571, 140, 205},	// 0 quest giver
		{165, 250, 225, 290},	// 1 store
		{675, 760, 183, 248},	// 2 tavern
		{47, 132, 243, 308},	// 3 mansion
		{397, 482, 393, 458},	// 4 bridge
		{65, 150, 309, 374},	// 5 forest
		{605, 690, 363, 428},	// 6 south-east house
		{307, 392, 166, 231},	// 7 north-west house
		{345, 430, 290, 355}};	// 8 mill

	/**
	 * The spots of the other maps, placed like city 1's around the marker's place (left, bottom)
	 * of each position in SingleGameGraphics. Where two markers nearly meet, the boxes are cut
	 * between them. City 2's ids run from 14, city 3's from 30; the others list their ids.
	 */
	private static final int[][] CITY2_SPOTS = {
		{467, 552, 393, 458},	// 14 quest giver
		{500, 585, 322, 387},	// 15 tavern
		{287, 372, 186, 251},	// 16 store
		{33, 118, 104, 169},	// 17 road to city 1
		{299, 384, 82, 147},	// 18 road to city 3
		{405, 490, 102, 167},	// 19 hall of many doors
		{356, 441, 277, 342},	// 20 stonehedge
		{145, 230, 369, 434},	// 21 hole
		{110, 195, 205, 270},	// 22 cabin
		{744, 829, 178, 243},	// 23 cow
		{665, 750, 102, 167}};	// 24 mine
	private static final int[][] CITY3_SPOTS = {
		{90, 175, 99, 164},		// 30 quest giver
		{399, 484, 258, 323},	// 31 tavern
		{378, 428, 102, 167},	// 32 store
		{678, 763, 288, 353},	// 33 road to city 2
		{610, 695, 146, 211},	// 34 door
		{176, 261, 300, 365},	// 35 crypt
		{428, 477, 102, 167},	// 36 wooden house
		{352, 437, 380, 445},	// 37 family graves
		{501, 586, 322, 387},	// 38 stairs
		{205, 290, 111, 176},	// 39 graves
		{325, 410, 179, 244}};	// 40 hidden path
	// 44 and 45 (P2, P1) have no marker place, no monsters and no quests: they are left out.
	private static final int[] CITY4_IDS = {41, 42, 43, 46, 47, 48, 49, 50, 51, 52, 53};
	private static final int[][] CITY4_SPOTS = {
		{53, 138, 156, 221},	// 41 hidden path to city 3
		{375, 460, 119, 184},	// 42 way to city 5
		{383, 468, 75, 140},	// 43 store
		{245, 330, 116, 181},	// 46 twisted road
		{80, 165, 382, 447},	// 47 unholy shrine
		{638, 723, 75, 140},	// 48 dark pit
		{27, 112, 64, 129},		// 49 fight cave
		{146, 231, 247, 312},	// 50 dark battlefield
		{628, 713, 119, 184},	// 51 hall of doors
		{456, 541, 337, 402},	// 52 tavern
		{-10, 75, 119, 184}};	// 53 quest giver
	// 56 and 57 (P2, P1) are left out as city 4's.
	private static final int[] CITY5_IDS = {54, 55, 58, 59, 60, 61, 62, 63, 64, 65};
	private static final int[][] CITY5_SPOTS = {
		{2, 87, 331, 396},		// 54 way to city 4
		{291, 349, 286, 351},	// 55 store
		{452, 537, 317, 382},	// 58 archery
		{117, 202, 177, 242},	// 59 fight city
		{568, 653, 331, 396},	// 60 council
		{446, 503, 149, 214},	// 61 hall of doors
		{233, 291, 264, 312},	// 62 lake of blood
		{503, 560, 150, 215},	// 63 last castle
		{60, 145, 91, 156},		// 64 tavern
		{60, 145, 209, 274}};	// 65 quest giver
	// The travel maps: entry, three battles, boss, exit.
	private static final int[] TRAVEL1_IDS = {9, 10, 11, 12, 40, 13};
	private static final int[][] TRAVEL1_SPOTS = {
		{75, 160, 127, 192}, {295, 380, 144, 209}, {1, 86, 214, 279},
		{615, 700, 369, 434}, {565, 650, 109, 174}, {695, 780, 369, 434}};
	private static final int[] TRAVEL2_IDS = {25, 26, 27, 28, 41, 29};
	private static final int[][] TRAVEL2_SPOTS = {
		{73, 158, 359, 424}, {145, 230, 259, 324}, {365, 450, 129, 194},
		{575, 660, 239, 304}, {195, 280, 359, 424}, {745, 830, 362, 427}};
	// A door hall's five doors stand side by side.
	private static final int DOOR_WIDTH = 160;

	// The mansion: chest to the left, stat trainer in the middle, shrine to the right.
	private static final int[] MANSION_CHEST = {0, 266, 0, 480};
	private static final int[] MANSION_STATS = {266, 533, 0, 480};
	private static final int[] MANSION_SHRINE = {533, 800, 0, 480};
	// The tavern's tables, where its fights start; the right half is the bar.
	private static final int[] TAVERN_FIGHT = {0, 400, 0, 480};

	// Menu item ids are the tabs of CharacterViewActivity; the next one opens the item enhancement.
	private static final String[] CHARACTER_SCREENS = {"Vampire", "Inventory", "Skills", "Quests"};

	// Halls of the Dead: the doors of halls 1 to 9 (as many as HOTDHall has monsters for), in a
	// row across the 800x480 hall, and the exit below them.
	private static final int[] HALL_DOORS = {4, 3, 4, 5, 4, 3, 3, 3, 1};
	private static final int[] HALL_EXIT = {340, 460, 390, 470};
	// The options menu entry with the Halls of the Dead's Legends board.
	private static final int LEGENDS = CHARACTER_SCREENS.length + 1;

	private SingleGameGraphics grafik;
	private SingleGameGraphics.GameThread gameThread;
	private ExecutorService executor;
	private RefreshHandler handler;
	private Profile pf;
	private BuffManager bm;
	private SimpleDialog2Buttons sd2b;
	private WorldMonsters worldMonsters;
	private Enemy enemy;
	private Vibrator vibrator;
	private boolean vibrationOn;
	private ProgressDialog progressDialog;
	private int miniPosition;
	// The travel map shown (1: city 1 to 2, 2: city 2 to 3), 0 off the road; the road's battle
	// being fought (1-3, 4 the boss), 0 for other fights.
	private int travelMap;
	private int travelFight;
	private boolean fighting;
	private boolean mightReady;
	// Whether the game thread last gave the player the turn; no attack of theirs animates then.
	private boolean playersTurn;
	// The store, the tavern's bar and the forge keep the game's music.
	private boolean continueMusic;
	private Item newItem;
	private ImageView itemImage;
	private ImageCutter iCutter;
	// 1 the story, 2 Halls of the Dead.
	private int gameMode;
	private HOTDHall hall;
	private int hallDoor;

	private Button menuButton, continueButton, viewItemButton, playerDialogButton;
	private View questPanel;
	private TextView questTitle, questText, xpProgressText;
	private ProgressBar xpProgressBar;

	private Button instinctButton, influenceButton, specialButton;
	private Button[] fightButtons;
	private Vector<Integer> ownedAttacks;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// The view takes the handler once, in its constructor, so it is set before inflating.
		handler = new RefreshHandler(this);
		VampiresFall app = (VampiresFall) getApplicationContext();
		app.setGraphicsHandler(handler);
		setContentView(R.layout.singlegame);
		grafik = (SingleGameGraphics) findViewById(R.id.grafik);
		initComponents();
		hideCombatButtons();

		gameMode = getIntent().getIntExtra("com.Sample.VampireT1.gameMode", 1);
		String profileID = getIntent().getStringExtra("com.Sample.VampireT1.ProfileID");
		if (profileID == null)
			profileID = ProfileList.selected_profile;
		pf = app.getPf();
		if (pf == null)
			pf = new LoadSaveHelper().loadGame(this, profileID, false);
		app.setPf(pf);

		bm = new BuffManager();
		bm.loadBuffs(pf.getBuffDurations());
		pf.getCharacter().setBuffManager(bm);
		worldMonsters = new WorldMonsters(this);

		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vibrationOn = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("vibration", true);
		grafik.setProfile(pf);
		grafik.setBuffManager(bm);
		grafik.setGameMode(gameMode);
		grafik.setVibrator(vibrator);
		grafik.setVibrationOn(vibrationOn);
		grafik.setIsAlive(true);

		executor = Executors.newSingleThreadExecutor();
		gameThread = grafik.getThread();
		gameThread.doStart();
		executor.execute(gameThread);

		if (gameMode == 2) {
			enterHall();
			new TutorialHelper().checkIfHasDoneTutorial(pf.getProfileID(), "hotd", this);
		} else if (!pf.hasDoneIntro()) {
			// The intro ends in the church, at the first quest giver.
			lastPosition = 1;
			grafik.setInitIntroValues(true);
			grafik.setInIntro(true);
			MusicManager.startMusic(this, MusicManager.MUSIC_INTRO, true);
		} else {
			displayCity(pf.getCity());
		}
	}

	private void initComponents() {
		menuButton = (Button) findViewById(R.id.menuButton);
		continueButton = (Button) findViewById(R.id.continueButton);
		viewItemButton = (Button) findViewById(R.id.viewItemButton);
		playerDialogButton = (Button) findViewById(R.id.playerDialogButton);
		questPanel = findViewById(R.id.questPanel);
		questTitle = (TextView) findViewById(R.id.questPanelTitle);
		questText = (TextView) findViewById(R.id.questPanelText);
		xpProgressText = (TextView) findViewById(R.id.xpProgressText);
		xpProgressBar = (ProgressBar) findViewById(R.id.xpProgressBar);

		instinctButton = (Button) findViewById(R.id.instinctButton);
		influenceButton = (Button) findViewById(R.id.influenceButton);
		specialButton = (Button) findViewById(R.id.specialButton);

		// Slots as PvPGame's: 0-3 the instinct panel, 4-7 the influence panel, 8-11 the might
		// panel, in the order of the skills of SkillsHelper.
		fightButtons = new Button[] {(Button) findViewById(R.id.strikeButton), (Button) findViewById(R.id.interceptButton),
				(Button) findViewById(R.id.biteButton), (Button) findViewById(R.id.woundButton),
				(Button) findViewById(R.id.devilspactButton), (Button) findViewById(R.id.invisibleStrikeButton),
				(Button) findViewById(R.id.mindHarvestButton), (Button) findViewById(R.id.deliriumButton),
				(Button) findViewById(R.id.bottomLeftMightButton), (Button) findViewById(R.id.bottomRightMightButton),
				(Button) findViewById(R.id.topLeftMightButton), (Button) findViewById(R.id.topRightMightButton)};

		menuButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openOptionsMenu();
			}
		});
		continueButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				continueAfterVictory();
			}
		});
		viewItemButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showNewItem();
			}
		});
		questText.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A tap on the quest text shows the rest of it at once.
				grafik.setTextTimer(1000000);
			}
		});
		playerDialogButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				answerQuestGiver();
			}
		});
		instinctButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				toggleSkillCategoryButtons(1);
			}
		});
		influenceButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				toggleSkillCategoryButtons(2);
			}
		});
		specialButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				toggleSkillCategoryButtons(3);
			}
		});
		for (int i = 0; i < fightButtons.length; i++) {
			final int slot = i;
			fightButtons[i].setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					useSkill(slot);
				}
			});
		}
	}

	/**
	 * Starts the animation of the skill in the slot; the might slots are class 1's Blood Burn,
	 * Drag to Hell, Gold Charge and Feast, or the others' Daemonicus, Death's Advocate, XP Charge
	 * and Soul Harvest, as PvPGame's listeners.
	 */
	private void useSkill(int slot) {
		boolean blood = pf.getCharacter().getClasInt() == 1;
		switch (slot) {
			case 0: grafik.setStrikeAnimation(true); break;
			case 1: grafik.setInterceptAnimation(true); break;
			case 2: grafik.setBiteAnimation(true); break;
			case 3: grafik.setWoundAnimation(true); break;
			case 4: grafik.setDevilsPactAnimation(true); break;
			case 5: grafik.setInvisibleStrikeAnimation(true); break;
			case 6: grafik.setMindHarvestAnimation(true); break;
			case 7: grafik.setDeliriumAnimation(true); break;
			case 8: if (blood) grafik.setBloodBurnAnimation(true); else grafik.setDaemonicusAnimation(true); break;
			case 9: if (blood) grafik.setDragToHellAnimation(true); else grafik.setReaperAnimation(true); break;
			case 10: if (blood) grafik.setGoldChargeAnimation(true); else grafik.setXPChargeAnimation(true); break;
			case 11: if (blood) grafik.setFeastAnimation(true); else grafik.setSoulHarverstAnimation(true); break;
		}
		if (slot >= 8) {
			// A might attack is spent once used.
			mightReady = false;
			disableMightAttacks();
		}
	}

	/**
	 * Clears every scene flag, under the lock the game thread draws with, so no frame runs
	 * half of the old scene after it. Callers then set the new scene's init flag before its
	 * scene flag, so no frame draws a scene that is not loaded yet.
	 */
	private void clearScenes() {
		synchronized (grafik.getHolder()) {
			grafik.setStartVictoryAnimation(false);
			grafik.setInCity(false);
			grafik.setInCity2(false);
			grafik.setInCity3(false);
			grafik.setInCity4(false);
			grafik.setInCity5(false);
			grafik.setInStore(false);
			grafik.setInChurch(false);
			grafik.setInVictory(false);
			grafik.setInTravelC1toC2(false);
			grafik.setInTavern(false);
			grafik.setInC2Tavern(false);
			grafik.setInC3Tavern(false);
			grafik.setInC4Tavern(false);
			grafik.setInC5Tavern(false);
			grafik.setInC2Doors(false);
			grafik.setInC4Doors(false);
			grafik.setInC5Doors(false);
			grafik.setInMansion(false);
			grafik.setInIntro(false);
			grafik.setInExpansionIntro(false);
			grafik.setInOutro(false);
			grafik.setInExpansionOutro(false);
			grafik.setInForest(false);
		}
		questPanel.setVisibility(View.INVISIBLE);
		playerDialogButton.setVisibility(View.INVISIBLE);
		menuButton.setVisibility(View.INVISIBLE);
	}

	private void displayCity(int city) {
		// Fights on the road return to it.
		if (travelMap != 0) {
			displayTravel(travelMap, miniPosition);
			return;
		}
		if (playEnding())
			return;
		clearScenes();
		if (city == 2) {
			grafik.setInitCity2Values(true);
			grafik.setInCity2(true);
		} else if (city == 3) {
			grafik.setInitCity3Values(true);
			grafik.setInCity3(true);
		} else if (city == 4) {
			grafik.setCityBackgroundID(R.drawable.city4);
			grafik.setInitCity4Values(true);
			grafik.setInCity4(true);
		} else if (city == 5) {
			grafik.setCityBackgroundID(R.drawable.city5);
			grafik.setInitCity5Values(true);
			grafik.setInCity5(true);
		} else {
			grafik.setInitCityValues(true);
			grafik.setInCity(true);
		}
		menuButton.setVisibility(View.VISIBLE);
		MusicManager.startMusic(this, city == 4 ? MusicManager.MUSIC_CITY_4
				: city == 5 ? MusicManager.MUSIC_CITY_5 : MusicManager.MUSIC_CITY_1TO3, true, true);
		new TutorialHelper().checkIfHasDoneTutorial(pf.getProfileID(), "City1", this);
		if (pf.hasExpansion())
			new TutorialHelper().checkIfHasDoneTutorial(pf.getProfileID(), "Has expansion", this);
	}

	private boolean isInCity() {
		return grafik.getInCity() || grafik.getInCity2() || grafik.getInCity3() || grafik.getInCity4()
				|| grafik.getInCity5();
	}

	/**
	 * Moves the marker to the position; reloading the city's map places it.
	 */
	private void moveMarker(int position) {
		miniPosition = position;
		grafik.setLastMiniPosition(position);
		if (travelMap != 0) {
			grafik.setInitTravelC1toC2Values(true);
			return;
		}
		int city = pf.getCity();
		if (city == 2)
			grafik.setInitCity2Values(true);
		else if (city == 3)
			grafik.setInitCity3Values(true);
		else if (city == 4)
			grafik.setInitCity4Values(true);
		else if (city == 5)
			grafik.setInitCity5Values(true);
		else
			grafik.setInitCityValues(true);
	}

	/**
	 * Finds the tapped spot of a map whose first position id is firstID: the marked spot is
	 * entered, another one gets the marker.
	 */
	private void touchMap(MotionEvent e, int[][] spots, int firstID) {
		for (int i = 0; i < spots.length; i++) {
			if (hasClicked(e, spots[i])) {
				if (firstID + i == miniPosition)
					enterSpot(firstID + i);
				else
					moveMarker(firstID + i);
				return;
			}
		}
	}

	/** As touchMap for a map whose spots list their position ids. */
	private void touchMap(MotionEvent e, int[][] spots, int[] ids) {
		for (int i = 0; i < spots.length; i++) {
			if (hasClicked(e, spots[i])) {
				if (ids[i] == miniPosition)
					enterSpot(ids[i]);
				else
					moveMarker(ids[i]);
				return;
			}
		}
	}

	/**
	 * Opens the spot at the map position (the ids of SingleGameGraphics). The travel maps reuse
	 * 40 and 41 (their bosses), so their spots are told apart first.
	 */
	private void enterSpot(int position) {
		if (travelMap != 0) {
			enterTravelSpot(position);
			return;
		}
		switch (position) {
			case 0: displayQuestGiver(1, R.drawable.city1_church); break;
			case 1: openScreen(StoreTabActivity.class); break;
			case 2: displayTavern(); break;
			case 3: displayMansion(); break;
			case 4: displayTravel(1, TRAVEL1_IDS[0]); break;
			case 5: startFight(worldMonsters.FOREST, "Forest", R.drawable.fightbackground_forest); break;
			case 6: startFight(worldMonsters.SEHOUSE, "SE-House", R.drawable.fightbackground_house); break;
			case 7: startFight(worldMonsters.NWHOUSE, "NW-House", R.drawable.fightbackground_house); break;
			case 8: startFight(worldMonsters.MILL, "Mill", R.drawable.fightbackground_mill); break;

			case 14: displayQuestGiver(4, R.drawable.city2_questgiver); break;
			case 15: displayCityTavern(); break;
			case 16: openScreen(StoreTabActivity.class); break;
			case 17: displayTravel(1, TRAVEL1_IDS[5]); break;
			case 18: displayTravel(2, TRAVEL2_IDS[0]); break;
			case 19: displayDoors(); break;
			case 20: startFight(worldMonsters.C2_STONEHEDGE, "C2_Stonehedge", R.drawable.fightbackground_city2); break;
			case 21: startFight(worldMonsters.C2_HOLE, "C2_Hole", R.drawable.fightbackground_city2); break;
			case 22: startFight(worldMonsters.C2_CABIN, "C2_Cabin", R.drawable.fightbackground_city2); break;
			case 23: startFight(worldMonsters.C2_COW, "C2_Cow", R.drawable.fightbackground_city2); break;
			case 24: startFight(worldMonsters.C2_MINE, "C2_Mine", R.drawable.fightbackground_city2); break;

			case 30: displayQuestGiver(7, R.drawable.city3_questgiver); break;
			case 31: displayCityTavern(); break;
			case 32: openScreen(StoreTabActivity.class); break;
			case 33: displayTravel(2, TRAVEL2_IDS[5]); break;
			case 34: startFight(worldMonsters.C3_DOOR, "C3_Door", R.drawable.fightbackground_city3); break;
			case 35: startFight(worldMonsters.C3_CRYPT, "C3_Crypt", R.drawable.fightbackground_city3); break;
			case 36: startFight(worldMonsters.C3_WOODENHOUSE, "C3_WoodenHouse", R.drawable.fightbackground_city3); break;
			case 37: startFight(worldMonsters.C3_FAMILYGRAVE, "C3_FamilyGraves", R.drawable.fightbackground_city3); break;
			case 38: startFight(worldMonsters.C3_STAIRS, "C3_Stairs", R.drawable.fightbackground_city3); break;
			case 39: startFight(worldMonsters.C3_GRAVES, "C3_Graves", R.drawable.fightbackground_city3); break;
			case 40: takeHiddenPath(); break;

			case 41: arrive(3, 40); break;
			case 42: arrive(5, 54); break;
			case 43: openScreen(StoreTabActivity.class); break;
			case 46: startFight(worldMonsters.C4_TWISTEDROAD, "C4_TWISTEDROAD", R.drawable.fightbackground_city4); break;
			case 47: startFight(worldMonsters.C4_UNHOLYSHRINE, "C4_UNHOLYSHRINE", R.drawable.fightbackground_city4); break;
			case 48: startFight(worldMonsters.C4_DARKPIT, "C4_DARKPIT", R.drawable.fightbackground_city4); break;
			case 49: startFight(worldMonsters.C4_FIGHTCAVE, "C4_FIGHTCAVE", R.drawable.fightbackground_city4); break;
			case 50: startFight(worldMonsters.C4_DARKBATTLEFIELD, "C4_DARKBATTLEFIELD", R.drawable.fightbackground_city4); break;
			case 51: displayDoors(); break;
			case 52: displayCityTavern(); break;
			case 53: displayQuestGiver(8, R.drawable.city4_questgiver); break;

			case 54: arrive(4, 42); break;
			case 55: openScreen(StoreTabActivity.class); break;
			case 58: startFight(worldMonsters.C5_ARCHERY, "C5_ARCHERY", R.drawable.fightbackground_city5); break;
			case 59: startFight(worldMonsters.C5_FIGHTCITY, "C5_FIGHTCITY", R.drawable.fightbackground_city5); break;
			case 60: startFight(worldMonsters.C5_COUNCIL, "C5_COUNCIL", R.drawable.fightbackground_city5); break;
			case 61: displayDoors(); break;
			case 62: startFight(worldMonsters.C5_LAKEOFBLOOD, "C5_LAKEOFBLOOD", R.drawable.fightbackground_city5); break;
			case 63: startFight(worldMonsters.C5_LASTCASTLE, "C5_LASTCASTLE", R.drawable.fightbackground_city5); break;
			case 64: displayCityTavern(); break;
			case 65: displayQuestGiver(10, R.drawable.city5_questgiver); break;
		}
	}

	private void displayTravel(int map, int position) {
		clearScenes();
		travelMap = map;
		miniPosition = position;
		grafik.setLastMiniPosition(position);
		grafik.setTravelBackgroundID(map == 1 ? R.drawable.travel_c1toc2 : R.drawable.travel_c2toc3);
		grafik.setInitTravelC1toC2Values(true);
		grafik.setInTravelC1toC2(true);
		menuButton.setVisibility(View.VISIBLE);
	}

	/**
	 * A spot of the travel map: the entry and the exit lead to the cities at its ends; each of
	 * the three battles is won once (the profile's travel-combat flags), then the boss, whose
	 * defeat pays the ferryman (city 1 to 2) or the guard (city 2 to 3) and opens the exit.
	 */
	private void enterTravelSpot(int position) {
		int[] ids = travelMap == 1 ? TRAVEL1_IDS : TRAVEL2_IDS;
		boolean[] won = travelMap == 1 ? pf.getTravelCombatBooleans() : pf.getTravelCombatBooleans2();
		boolean paid = travelMap == 1 ? pf.hasPaidFerryman() : pf.hasPaidGuard();
		if (position == ids[0]) {
			arrive(travelMap, travelMap == 1 ? 4 : 18);
		} else if (position == ids[5]) {
			if (paid)
				arrive(travelMap + 1, travelMap == 1 ? 17 : 33);
			else
				showMessage("You must defeat the boss of the road before you can pass.");
		} else if (position == ids[4]) {
			if (!paid && won[0] && won[1] && won[2])
				startTravelFight(4);
			else if (!paid)
				showMessage("You must win the battles on the road before you face its boss.");
		} else {
			for (int i = 1; i < 4; i++)
				if (position == ids[i] && !won[i - 1])
					startTravelFight(i);
		}
	}

	/**
	 * The roads have no monsters of their own: their battles and boss take monsters of the
	 * places at the road's ends, weakest first.
	 */
	private void startTravelFight(int fight) {
		WorldMonsters wm = worldMonsters;
		int[] pools = travelMap == 1 ? new int[] {wm.MILL, wm.NWHOUSE, wm.C2_COW, wm.C2_MINE}
				: new int[] {wm.C2_HOLE, wm.C2_CABIN, wm.C2_STONEHEDGE, wm.C3_CRYPT};
		startFight(worldMonsters.getRandomEnemy(pools[fight - 1]), R.drawable.fightbackground_travel);
		travelFight = fight;
	}

	/** Marks the road's battle or boss won. */
	private void markTravelFight() {
		if (travelFight == 4 && travelMap == 1)
			pf.setPaidFerryman(true);
		else if (travelFight == 4)
			pf.setPaidGuard(true);
		else if (travelFight > 0)
			(travelMap == 1 ? pf.getTravelCombatBooleans() : pf.getTravelCombatBooleans2())[travelFight - 1] = true;
	}

	/**
	 * Enters a city from a road or a neighbouring city, with the marker on the way taken.
	 */
	private void arrive(int city, int position) {
		travelMap = 0;
		pf.setCity(city);
		fulfilVisitQuest(city == 2 ? 24 : city == 3 ? 49 : -1);
		miniPosition = position;
		grafik.setLastMiniPosition(position);
		displayCity(city);
	}

	/**
	 * City 3's hidden path leads to the expansion's city 4: only for a profile that has the
	 * expansion and has finished the main story; the first time through its intro.
	 */
	private void takeHiddenPath() {
		if (!pf.hasExpansion() || pf.getProgress() < 75) {
			showMessage("This path opens with the expansion Vampire's Fall: Redemption, once the main story is completed.");
		} else if (!pf.hasDoneExpansionIntro()) {
			clearScenes();
			grafik.setInitExpansionIntroValues(true);
			grafik.setInExpansionIntro(true);
			MusicManager.startMusic(this, MusicManager.MUSIC_INTRO, true, true);
		} else {
			arrive(4, 41);
		}
	}

	/**
	 * The story's end (progress 75) plays the outro and the expansion's end (126) its outro,
	 * each once; the view sends outroFinished or expansionOutroFinished after the last picture.
	 */
	private boolean playEnding() {
		if (pf.getProgress() >= 75 && !pf.hasDoneOutro()) {
			clearScenes();
			grafik.setInitOutroValues(true);
			grafik.setInOutro(true);
		} else if (pf.getProgress() >= 126 && !pf.hasDoneExpansionOutro()) {
			clearScenes();
			grafik.setInitExpansionOutroValues(true);
			grafik.setInExpansionOutro(true);
		} else {
			return false;
		}
		MusicManager.startMusic(this, MusicManager.MUSIC_INTRO, true, true);
		return true;
	}

	/** The taverns of cities 2-5 are their bars: a tap opens the blood shots. */
	private void displayCityTavern() {
		clearScenes();
		int city = pf.getCity();
		if (city == 2) {
			grafik.setInitC2TavernValues(true);
			grafik.setInC2Tavern(true);
		} else if (city == 3) {
			grafik.setInitC3TavernValues(true);
			grafik.setInC3Tavern(true);
		} else if (city == 4) {
			grafik.setInitC4TavernValues(true);
			grafik.setInC4Tavern(true);
		} else {
			grafik.setInitC5TavernValues(true);
			grafik.setInC5Tavern(true);
		}
		MusicManager.startTavernMusic(this, true);
	}

	private boolean isInCityTavern() {
		return grafik.getInC2Tavern() || grafik.getInC3Tavern() || grafik.getInC4Tavern() || grafik.getInC5Tavern();
	}

	private void displayDoors() {
		clearScenes();
		int city = pf.getCity();
		if (city == 2) {
			grafik.setInitC2DoorsValues(true);
			grafik.setInC2Doors(true);
		} else if (city == 4) {
			grafik.setInitC4DoorsValues(true);
			grafik.setInC4Doors(true);
		} else {
			grafik.setInitC5DoorsValues(true);
			grafik.setInC5Doors(true);
		}
	}

	/**
	 * A door of a hall: city 2's doors hold its door monsters ("C2_Door1..5"), city 4's and 5's
	 * one super monster each.
	 */
	private void enterDoor(MotionEvent e) {
		int door = Math.min(4, (int) (e.getX() / (DOOR_WIDTH * grafik.getScreenRatioX())));
		int city = pf.getCity();
		if (city == 2)
			startFight(worldMonsters.C2_DOOR1 + door, "C2_Door" + (door + 1), R.drawable.fightbackground_doors);
		else
			startFight(worldMonsters.getSuperMonster(city == 4 ? worldMonsters.C4_SUPERMONSTER
					: worldMonsters.C5_SUPERMONSTER, door), R.drawable.fightbackground_doors);
	}

	private void displayQuestGiver(int questGiver, int backgroundID) {
		clearScenes();
		lastPosition = questGiver;
		grafik.setQuestBackgroundID(backgroundID);
		grafik.setInitChurchValues(true);
		grafik.setInChurch(true);
	}

	private void displayTavern() {
		clearScenes();
		grafik.setInitTavernValues(true);
		grafik.setInTavern(true);
		MusicManager.startMusic(this, MusicManager.MUSIC_TAVERN_1, true, true);
	}

	/**
	 * The quests that ask for a visit, not a kill, are fulfilled by it: "The Mansion" (progress
	 * 10) and the moves to Valonto (24) and Cryptal (49).
	 */
	private void fulfilVisitQuest(int progress) {
		Quest quest = pf.getActiveQuest();
		if (quest.isAccepted() && pf.getProgress() == progress && !quest.isCriteriaMet(pf.getCharacter().getGold()))
			quest.increaseProgressInt(1);
	}

	private void displayMansion() {
		fulfilVisitQuest(10);
		clearScenes();
		grafik.setInitMansionValues(true);
		grafik.setInMansion(true);
	}

	/**
	 * A fight at a location: a quest target when the active quest sends one there, else one of
	 * the location's monsters.
	 */
	private void startFight(int location, String locString, int backgroundID) {
		startFight(worldMonsters.getEnemy(pf.getProgress(), location, pf, locString), backgroundID);
	}

	private void startFight(Enemy fightEnemy, int backgroundID) {
		enemy = fightEnemy;
		travelFight = 0;
		// Pool enemies are shared and keep the health they ended the last fight with.
		enemy.prepareForBattle();
		showFight(backgroundID);
	}

	private void showFight(int backgroundID) {
		clearScenes();
		fighting = true;
		mightReady = false;
		grafik.setEnemy(enemy);
		grafik.setFightBackgroundID(backgroundID);
		grafik.setInitForestValues(true);
		grafik.setInForest(true);
		progressDialog = ProgressDialog.show(this, "Vampire's Fall", "Loading Battle...", true);
		MusicManager.startMusic(this, enemy.isBoss() ? MusicManager.MUSIC_FIGHT_BOSS
				: MusicManager.MUSIC_FIGHT_NORMAL, true, true);
	}

	/**
	 * The hall of the profile's depth. Past depth 9 the nine halls come round again; their
	 * monsters' level still grows with the depth.
	 */
	private void enterHall() {
		int design = (pf.getHOTDDepth() - 1) % HALL_DOORS.length + 1;
		int doors = HALL_DOORS[design - 1];
		int[][] coords = new int[doors][];
		for (int i = 0; i < doors; i++) {
			int middle = 800 * (2 * i + 1) / (2 * doors);
			coords[i] = new int[] {middle - 50, middle + 50, 140, 340};
		}
		hall = new HOTDHall(design, doors, coords, HALL_EXIT);
		displayHall();
	}

	/** A hall has no scene of its own: it is shown as the store scene. */
	private void displayHall() {
		clearScenes();
		grafik.setStoreBackgroundID(hall.getBackgroundID(this));
		grafik.setInitStoreValues(true);
		grafik.setInStore(true);
		menuButton.setVisibility(View.VISIBLE);
		MusicManager.startMusic(this, MusicManager.MUSIC_MENU, true, true);
	}

	/**
	 * A door still closed starts its fight; the exit of a cleared hall leads one deeper.
	 */
	private void touchHall(MotionEvent e) {
		for (int i = 0; i < hall.getDoors(); i++) {
			if (hasClicked(e, hall.getSubCoords(i)) && !hall.getSpecificDoorIsDone(i)) {
				hallDoor = i + 1;
				enemy = hall.getMonster(pf.getHOTDDepth(), hallDoor, this);
				showFight(hall.getFightBackgroundID(this));
				return;
			}
		}
		if (hasClicked(e, hall.getExitCoords())) {
			if (hall.hasCompletedHall()) {
				pf.setHOTDDepth(pf.getHOTDDepth() + 1);
				new SaveProfileTask(this).execute(pf);
				new SendCommandToServerTask(null).execute(new SendHOTDScoreCommand(pf.getPvPID(), pf.getHOTDDepth()));
				enterHall();
			} else {
				showMessage("Monsters left in this hall: " + hall.getMonstersLeft());
			}
		}
	}

	/** Back from a fight to the hall, or to the city. */
	private void displayHallOrCity() {
		if (gameMode == 2)
			displayHall();
		else
			displayCity(pf.getCity());
	}

	/** The Legends board: the deepest players of Halls of the Dead, from the game server. */
	private void showLegends() {
		final Dialog legends = new Dialog(this);
		legends.setTitle("Legends");
		final ListView list = new ListView(this);
		legends.setContentView(list);
		legends.setCancelable(true);
		legends.show();
		new SendCommandToServerTask(new SendCommandToServerTask.PostExec() {
			public void postExec(BaseCommand bs) {
				// No reply leaves the board empty.
				GetHOTDScoresCommand scores = (GetHOTDScoresCommand) bs;
				if (scores != null && scores.scores != null)
					list.setAdapter(new HOTDScoresListAdapter(SingleGame.this, R.layout.leaderboardlisthotd,
							new ArrayList<HOTDScore>(scores.scores)));
			}
		}).execute(new GetHOTDScoresCommand());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (grafik.getInIntro() || grafik.getInOutro() || grafik.getInExpansionIntro()
					|| grafik.getInExpansionOutro()) {
				grafik.fastForwardIntro();
			} else if (grafik.getInCity()) {
				touchMap(event, CITY1_SPOTS, 0);
			} else if (grafik.getInTavern()) {
				if (hasClicked(event, TAVERN_FIGHT))
					startFight(worldMonsters.TAVERN, "Tavern", R.drawable.fightbackground_tavern);
				else
					openScreen(BuffStoreActivity.class);
			} else if (gameMode == 2 && grafik.getInStore()) {
				touchHall(event);
			} else if (grafik.getInTravelC1toC2()) {
				touchMap(event, travelMap == 1 ? TRAVEL1_SPOTS : TRAVEL2_SPOTS, travelMap == 1 ? TRAVEL1_IDS : TRAVEL2_IDS);
			} else if (grafik.getInCity2()) {
				touchMap(event, CITY2_SPOTS, 14);
			} else if (grafik.getInCity3()) {
				touchMap(event, CITY3_SPOTS, 30);
			} else if (grafik.getInCity4()) {
				touchMap(event, CITY4_SPOTS, CITY4_IDS);
			} else if (grafik.getInCity5()) {
				touchMap(event, CITY5_SPOTS, CITY5_IDS);
			} else if (isInCityTavern()) {
				openScreen(BuffStoreActivity.class);
			} else if (grafik.getInC2Doors() || grafik.getInC4Doors() || grafik.getInC5Doors()) {
				enterDoor(event);
			} else if (grafik.getInMansion()) {
				if (hasClicked(event, MANSION_CHEST))
					new Chest(this, pf).showDialog();
				else if (hasClicked(event, MANSION_STATS))
					new BuyStatsDialog(this, pf);
				else if (hasClicked(event, MANSION_SHRINE))
					displayShrine();
			}
		}
		return true;
	}

	/**
	 * pos is {minX, maxX, minY, maxY} in the 800x480 space, scaled by the screen ratio as in
	 * PvPGame.
	 */
	private boolean hasClicked(MotionEvent e, int[] pos) {
		return e.getX() > pos[0] * grafik.getScreenRatioX()
				&& e.getX() < pos[1] * grafik.getScreenRatioX()
				&& e.getY() > pos[2] * grafik.getScreenRatioY()
				&& e.getY() < pos[3] * grafik.getScreenRatioY();
	}

	private void displayShrine() {
		final Dialog customDialog = new Dialog(this);
		customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		customDialog.setContentView(R.layout.mansion_reset);
		customDialog.setCancelable(true);

		customDialog.findViewById(R.id.resetStats).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				customDialog.cancel();
				sd2b = new SimpleDialog2Buttons(SingleGame.this,
						"Are you sure you want to reset your stat points for 10 000 gold?",
						new NegativeListener(), new YesResetStatsListener());
				sd2b.showDialog();
			}
		});
		customDialog.findViewById(R.id.resetSkills).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				customDialog.cancel();
				sd2b = new SimpleDialog2Buttons(SingleGame.this,
						"Are you sure you want to reset your skill points for 10 000 gold?",
						new NegativeListener(), new YesResetSkillsListener());
				sd2b.showDialog();
			}
		});
		customDialog.show();
	}

	public class NegativeListener implements View.OnClickListener {
		public void onClick(View v) {
			sd2b.closeDialog();
		}
	}

	public class YesResetStatsListener implements View.OnClickListener {
		public void onClick(View v) {
			if (pf.getCharacter().getGold() < 10000) {
				showMessage("You don't have enough money to perform this action!");
			} else {
				pf.getCharacter().reduceGold(10000);
				// Refunds 5 points per rank above 1.
				pf.getCharacter().setLevelUpPoints((pf.getCharacter().getRank() - 1) * 5);
				pf.getCharacter().resetStatPoints();
				showMessage("Stat points have been reset.");
			}
			sd2b.closeDialog();
		}
	}

	public class YesResetSkillsListener implements View.OnClickListener {
		public void onClick(View v) {
			if (pf.getCharacter().getGold() < 10000) {
				showMessage("You don't have enough money to perform this action!");
			} else {
				pf.getCharacter().reduceGold(10000);
				// One skill point per rank above 1.
				pf.getCharacter().setSkillPointsFree(pf.getCharacter().getRank() - 1);
				pf.getCharacter().getSh().resetSkills();
				showMessage("Skill points have been reset.");
			}
			sd2b.closeDialog();
		}
	}

	private void showMessage(String message) {
		SimpleDialog sd = new SimpleDialog();
		sd.initDialog(this, message);
		sd.showDialog();
	}

	/**
	 * The reply to a quest giver accepts the quest, or turns it in when its criteria are met and
	 * shows the next one; otherwise it leaves for the city.
	 */
	private void answerQuestGiver() {
		Quest quest = grafik.getActiveQuest();
		Character ch = pf.getCharacter();
		if (grafik.getIsEmptyQuest() || quest == null) {
			displayCity(pf.getCity());
		} else if (!quest.isAccepted()) {
			quest.setAccepted(true);
			displayCity(pf.getCity());
		} else if (quest.isCriteriaMet(ch.getGold())) {
			// Money quests are paid with the gold they asked for.
			if (quest.isMoneyType())
				ch.reduceGold(quest.getProgressIntGoal());
			ch.addGold(quest.getGoldReward());
			ch.setXp(ch.getXp() + quest.getXpReward());
			String reward = quest.getGoldReward() + " gold and " + quest.getXpReward() + " XP";
			if (quest.getRewardItem() != null) {
				Item item = getRewardItem(quest.getRewardItem());
				pf.getInventory().addItem(item);
				reward += " and " + item.getName();
			}
			pf.increaseProgress(1);
			questPanel.setVisibility(View.INVISIBLE);
			playerDialogButton.setVisibility(View.INVISIBLE);
			// The quest giver starts over with the next quest.
			grafik.setInitChurchValues(true);
			showMessage("Quest completed! You received " + reward + ".");
			checkLevelUp();
			new SaveProfileTask(this).execute(pf);
		} else {
			displayCity(pf.getCity());
		}
	}

	private Item getRewardItem(String name) {
		for (Item item : pf.getWorldItems().getQuestItems())
			if (item.getName().equals(name))
				return item;
		return pf.getWorldItems().getItemByName(name);
	}

	private void checkLevelUp() {
		if (pf.getCharacter().checkIfDinged()) {
			MusicManager.startEffect(this, MusicManager.EFFECT_LEVELUP);
			LevelUpDialog lvlUpDialog = new LevelUpDialog(pf, this);
			lvlUpDialog.initDialog();
			lvlUpDialog.showDialog();
			new TutorialHelper().checkIfHasDoneTutorial(pf.getProfileID(), "First Ding", this);
		}
	}

	/**
	 * Checks who died, which the view leaves to the activity.
	 */
	private void checkLifeState() {
		if (!fighting)
			return;
		if (enemy.checkIfDead())
			winFight();
		else if (pf.getCharacter().checkIfDead())
			loseFight();
	}

	private void endFight() {
		fighting = false;
		mightReady = false;
		hideCombatButtons();
		grafik.cancelCombatAnimations();
		// Buff durations count fights.
		bm.decreaseDuration();
		pf.setBuffDurations(bm.getBuffs());
	}

	private void winFight() {
		markTravelFight();
		endFight();
		if (gameMode == 2)
			hall.setSpecificDoorIsDone(hallDoor - 1, true);
		clearScenes();
		grafik.setInitVictoryValues(true);
		grafik.setInVictory(true);
		MusicManager.stopMusic();
		MusicManager.startEffect(this, MusicManager.EFFECT_FIGHT_VICTORY);
	}

	private void loseFight() {
		endFight();
		new SaveProfileTask(this).execute(pf);
		displayHallOrCity();
		showMessage("You lost the fight!");
	}

	/**
	 * Continue on the victory scene: the XP the victory animation has not counted yet, the
	 * level-up, a save and the city.
	 */
	private void continueAfterVictory() {
		boolean countXP = grafik.getVictoryTimer() < 15000;
		continueButton.setVisibility(View.INVISIBLE);
		viewItemButton.setVisibility(View.INVISIBLE);
		xpProgressBar.setVisibility(View.INVISIBLE);
		xpProgressText.setVisibility(View.INVISIBLE);
		displayHallOrCity();
		if (countXP)
			grafik.setPlayerXP();
		checkLevelUp();
		new SaveProfileTask(this).execute(pf);
	}

	private void showNewItem() {
		newItem = grafik.getNewItem();
		final Dialog customDialog = new Dialog(this);
		customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		customDialog.setContentView(R.layout.selecteditem);
		customDialog.setCancelable(true);
		((TextView) customDialog.findViewById(R.id.itemStats)).setText(newItem.viewBuffs());
		TextView itemTitle = (TextView) customDialog.findViewById(R.id.itemTitle);
		itemTitle.setText(newItem.getNameAndEnhancement() + " - " + newItem.getQualityString());
		itemTitle.setTextColor(newItem.getColor());
		itemImage = (ImageView) customDialog.findViewById(R.id.itemImage);
		customDialog.findViewById(R.id.backFromItemButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				customDialog.cancel();
			}
		});
		// The drop is only shown here; it is equipped from the inventory.
		customDialog.findViewById(R.id.equipButton).setVisibility(View.GONE);
		customDialog.show();
		// Rings and necklaces have no image of their own.
		if (newItem.getType() == Item.RING) {
			itemImage.setBackgroundResource(R.drawable.item_ring);
		} else if (newItem.getType() == Item.NECKLACE) {
			itemImage.setBackgroundResource(R.drawable.item_necklace);
		} else {
			iCutter = new ImageCutter(this, newItem, handler);
			iCutter.setCutOneItem(true);
			new Thread(iCutter).start();
		}
	}

	private void playerGotHit() {
		if (!fighting)
			return;
		if (vibrationOn)
			vibrator.vibrate(100);
		checkLifeState();
		if (fighting && !mightReady
				&& new CombatHelper(enemy.getMightProb(), pf.getCharacter().getRank()).shouldGetMight()) {
			grafik.setMightAnimation(true);
			MusicManager.startEffect(this, MusicManager.EFFECT_FIGHT_MIGHTATTACK);
		}
	}

	private void hideCombatButtons() {
		instinctButton.setVisibility(View.INVISIBLE);
		influenceButton.setVisibility(View.INVISIBLE);
		specialButton.setVisibility(View.INVISIBLE);
		for (int i = 0; i < fightButtons.length; i++)
			fightButtons[i].setVisibility(View.INVISIBLE);
	}

	/**
	 * Built as PvPGame.initCombatButtons from the character's skills; might slots wait for a
	 * might roll.
	 */
	private void initCombatButtons() {
		Character ch = pf.getCharacter();
		ch.getSh().updateSkillsLock(ch.getRank());
		String[] buttonTexts = ch.getSh().getSkillsButtonTextForCombat(ch.getClasInt());
		boolean[] buttonEnableds = ch.getSh().getEnabledButtonsForCombat(ch.getClasInt());
		ownedAttacks = new Vector<Integer>();
		for (int i = 0; i < fightButtons.length; i++) {
			fightButtons[i].setText(buttonTexts[i]);
			fightButtons[i].setEnabled(buttonEnableds[i]);
			setAlpha(fightButtons[i], buttonEnableds[i] ? 255 : 50);
			if (buttonEnableds[i])
				ownedAttacks.add(i);
		}
		for (int i = 8; i < 12; i++) {
			fightButtons[i].setEnabled(false);
			fightButtons[i].setText("Not Avaliable");
			setAlpha(fightButtons[i], 50);
		}
		toggleSkillCategoryButtons(1);
		instinctButton.setVisibility(View.VISIBLE);
		influenceButton.setVisibility(View.VISIBLE);
		specialButton.setVisibility(View.VISIBLE);

		TutorialHelper th = new TutorialHelper();
		th.checkIfHasDoneTutorial(pf.getProfileID(), "Combat1", this);
		if (ownedAttacks.contains(4))
			th.checkIfHasDoneTutorial(pf.getProfileID(), "Combat2", this);
		for (boolean might : ch.getSh().getEnabledMightButtonsForCombat(ch.getClasInt()))
			if (might) {
				th.checkIfHasDoneTutorial(pf.getProfileID(), "Combat3", this);
				break;
			}
	}

	@SuppressWarnings("deprecation")
	private void setAlpha(Button button, int alpha) {
		// mutate() gives the button its own drawable state.
		Drawable d = button.getBackground();
		d.mutate();
		d.setAlpha(alpha);
		button.setBackgroundDrawable(d);
	}

	/**
	 * 1 instinct, 2 influence, 3 might: shows that panel's four slots.
	 */
	private void toggleSkillCategoryButtons(int categoryButtonPressed) {
		instinctButton.setBackgroundResource(categoryButtonPressed == 1 ? R.drawable.button_red_pressed : R.drawable.button_red_normal);
		influenceButton.setBackgroundResource(categoryButtonPressed == 2 ? R.drawable.button_blue_pressed : R.drawable.button_blue_normal);
		specialButton.setBackgroundResource(categoryButtonPressed == 3 ? R.drawable.button_yellow_pressed : R.drawable.button_yellow_normal);
		for (int i = 0; i < 12; i++)
			fightButtons[i].setVisibility(i / 4 == categoryButtonPressed - 1 ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Toggles the owned attacks; the might slots stay off here, as in PvPGame.
	 */
	private void setEnabledFightButtons(boolean bool) {
		boolean[] bools = pf.getCharacter().getSh().getEnabledMightButtonsForCombat(pf.getCharacter().getClasInt());
		for (int i = 0; i < ownedAttacks.size(); i++)
			fightButtons[ownedAttacks.elementAt(i)].setEnabled(bool);
		for (int i = 8; i < 12; i++) {
			fightButtons[i].setText(bools[i - 8] ? "Not Avaliable" : "Locked");
			fightButtons[i].setEnabled(false);
		}
	}

	private void enableMightAttacks() {
		boolean[] bools = pf.getCharacter().getSh().getEnabledMightButtonsForCombat(pf.getCharacter().getClasInt());
		String[] buttonTexts = pf.getCharacter().getSh().getSkillsButtonTextForCombat(pf.getCharacter().getClasInt());
		for (int i = 0; i < bools.length; i++) {
			fightButtons[i + 8].setEnabled(bools[i]);
			fightButtons[i + 8].setText(buttonTexts[i + 8]);
			setAlpha(fightButtons[i + 8], bools[i] ? 255 : 50);
		}
		toggleSkillCategoryButtons(3);
	}

	private void disableMightAttacks() {
		for (int i = 8; i < 12; i++) {
			fightButtons[i].setEnabled(false);
			setAlpha(fightButtons[i], 50);
		}
		toggleSkillCategoryButtons(1);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		for (int i = 0; i < CHARACTER_SCREENS.length; i++)
			menu.add(0, i, i, CHARACTER_SCREENS[i]);
		menu.add(0, CHARACTER_SCREENS.length, CHARACTER_SCREENS.length, "Enhance Items");
		if (gameMode == 2)
			menu.add(0, LEGENDS, LEGENDS, "Legends");
		return true;
	}

	/** The store, the tavern's bar and the item enhancement return here with REORDER_TO_FRONT. */
	private void openScreen(Class<?> screen) {
		Intent i = new Intent(this, screen);
		i.putExtra("com.Sample.VampireT1.ProfileID", pf.getProfileID());
		continueMusic = true;
		startActivity(i);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == CHARACTER_SCREENS.length) {
			openScreen(ItemEnhancementActivity.class);
			return true;
		}
		if (item.getItemId() == LEGENDS) {
			showLegends();
			return true;
		}
		// The screens return here with REORDER_TO_FRONT.
		((VampiresFall) getApplicationContext()).setTabNumber(item.getItemId());
		Intent i = new Intent(this, CharacterViewActivity.class);
		i.putExtra("com.example.VampireT1.ProfileID", pf.getProfileID());
		startActivity(i);
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		grafik.resume();
		continueMusic = false;
		MusicManager.resumeMusic(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		grafik.pause();
		pf.setBuffDurations(bm.getBuffs());
		new LoadSaveHelper().saveGame(pf, this);
		if (!continueMusic)
			MusicManager.pauseMusic();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		executor.shutdownNow();
		gameThread.setRunning(false);
		grafik.setIsAlive(false);
		grafik.nullAll();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (grafik.getInForest()) {
				sd2b = new SimpleDialog2Buttons(this, "Are you sure you want to forfeit the battle?",
						new NegativeListener(), new View.OnClickListener() {
							public void onClick(View v) {
								sd2b.closeDialog();
								if (fighting)
									loseFight();
							}
						});
				sd2b.showDialog();
			} else if (grafik.getInVictory()) {
				continueAfterVictory();
			} else if (isInCity() || grafik.getInIntro() || gameMode == 2 && grafik.getInStore()) {
				askIfGoOutsideCity();
			} else {
				displayCity(pf.getCity());
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void askIfGoOutsideCity() {
		sd2b = new SimpleDialog2Buttons(this, "Are you sure you want to go outside the city?",
				new NegativeListener(), new View.OnClickListener() {
					public void onClick(View v) {
						sd2b.closeDialog();
						Intent i = new Intent(getApplicationContext(), MainMenu.class);
						i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(i);
						finish();
					}
				});
		sd2b.showDialog();
	}

	/**
	 * The keys the view sends (SingleGameGraphics); one message may carry several.
	 */
	private void handleMessage(Message msg) {
		Bundle b = msg.getData();
		if (b.getBoolean("finishActivity"))
			finish();
		if (b.getBoolean("workIsDone") && itemImage != null)
			itemImage.setImageBitmap(iCutter.getBitmap());

		if (b.getBoolean("setShowQuestView"))
			questPanel.setVisibility(b.getBoolean("Show QuestView") ? View.VISIBLE : View.INVISIBLE);
		if (b.getBoolean("setQuestTitle"))
			questTitle.setText(b.getString("questTitle"));
		if (b.getBoolean("setQuestText"))
			questText.setText(b.getString("questText"));
		if (b.getBoolean("setPlayerDialogText"))
			playerDialogButton.setText(b.getString("playerDialogText"));
		if (b.getBoolean("setPlayerDialogVisibility"))
			playerDialogButton.setVisibility(b.getBoolean("Show playerDialogText") ? View.VISIBLE : View.INVISIBLE);

		if (b.getBoolean("showProgressBarAndText")) {
			xpProgressBar.setVisibility(View.VISIBLE);
			xpProgressText.setVisibility(View.VISIBLE);
		}
		if (b.getBoolean("updateProgressBar")) {
			xpProgressBar.setProgress(pf.getCharacter().getXPProgress());
			xpProgressText.setText(b.getString("xpProgressText"));
		}
		if (b.containsKey("showViewItemButton"))
			viewItemButton.setVisibility(b.getBoolean("showViewItemButton") ? View.VISIBLE : View.INVISIBLE);
		if (b.getBoolean("showContinueButton")) {
			continueButton.setVisibility(View.VISIBLE);
			grafik.setStartVictoryAnimation(true);
		}

		if (b.getBoolean("loadingBattleComplete") && fighting) {
			if (progressDialog != null)
				progressDialog.dismiss();
			initCombatButtons();
		}
		if (b.getBoolean("updateButtons") && fighting)
			setEnabledFightButtons(playersTurn = b.getBoolean("bState"));
		if (b.getBoolean("updateButtonsWMight") && fighting) {
			setEnabledFightButtons(playersTurn = b.getBoolean("toSet"));
			if (mightReady)
				enableMightAttacks();
		}
		// A might roll that ends during the player's attack waits for their next turn.
		if (b.getBoolean("mightAnimationComplete") && fighting) {
			mightReady = true;
			if (playersTurn) {
				setEnabledFightButtons(true);
				enableMightAttacks();
			}
		}
		if (b.getBoolean("outroFinished")) {
			pf.setHasDoneOutro(true);
			displayCity(pf.getCity());
			new TutorialHelper().checkIfHasDoneTutorial(pf.getProfileID(), "Finished Game", this);
		}
		if (b.getBoolean("expansionOutroFinished")) {
			pf.setHasDoneExpansionOutro(true);
			displayCity(pf.getCity());
			new TutorialHelper().checkIfHasDoneTutorial(pf.getProfileID(), "Finished Expansion Game", this);
		}
		if (b.getBoolean("expansionIntroFinished")) {
			pf.setHasDoneExpansionIntro(true);
			// The expansion's quests start after the first "End" entry.
			if (pf.getProgress() == 75)
				pf.increaseProgress(1);
			arrive(4, 41);
		}
		if (b.getBoolean("updateLifeState"))
			checkLifeState();
		if (b.getBoolean("playerGotHit"))
			playerGotHit();
	}

	static class RefreshHandler extends Handler {
		private final WeakReference<SingleGame> mActivity;

		RefreshHandler(SingleGame act) {
			mActivity = new WeakReference<SingleGame>(act);
		}

		@Override
		public void handleMessage(Message msg) {
			SingleGame activity = mActivity.get();
			if (activity != null)
				activity.handleMessage(msg);
		}
	}
}
