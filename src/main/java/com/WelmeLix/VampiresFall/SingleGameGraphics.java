/*
 * Draws the game's screens onto a SurfaceView from one background GameThread: the city and travel
 * maps with a bobbing arrow over the player's map marker, the shop, tavern, door and mansion
 * backgrounds, the quest dialog, the intro and outro slide shows, the battle scene with its skill
 * and enemy animations, and the victory tally. The UI thread picks a scene by setting the in*
 * flags and asks for it to be built by setting an init* flag, through synchronized setters. On
 * each frame the thread runs updatePhysics, which moves timers forward by the milliseconds since
 * the last step, and then doDraw, which runs a scene's init method while its flag is set and then
 * paints that scene. A combat animation is a chain of timer windows: it settles damage on its
 * first step, moves sprites, and then hands over to the next animation, often through doEnemyTurn.
 * Results go back to the UI as Bundle messages on the application's graphics handler.
 */
package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import com.WelmeLix.Vampire.Graphics.Fireball;
import com.WelmeLix.Vampire.Graphics.MindFragment;

import java.text.DecimalFormat;
import java.util.Random;

public class SingleGameGraphics extends SurfaceView implements SurfaceHolder.Callback
{
	//Quest strings
	public static String nothingToSayString = "I have nothing to say to you at the moment.";
	/**
	 * Quest progress summary shown on the victory screen. initVictory sets it to the summary from
	 * before this kill, and victoryAnimation swaps in currentQuestNextSummary at the end of the XP
	 * step, unless no quest progress was gained.
	 */
	private String playerQuest;
	/**
	 * The text of increasedQuestProgress, drawn beside the quest line; victoryAnimation sets it to
	 * "0" when it moves the progress across.
	 */
	private String gainedQuest;
	private int questY;
	/**
	 * How far the quest moved on this victory: 1 for a counted kill, 0 when the kill does not
	 * count or the quest's criteria were already met, or the gold won for a money quest. Zero
	 * makes victoryAnimation skip straight past the quest step.
	 */
	private int increasedQuestProgress;
	/**
	 * Milliseconds since the current quest text began to appear. drawQuestText treats a value
	 * below 1 as its first call, opening the quest view and sending the title, and sets it back to
	 * 0 once the full text is out.
	 */
	private int textTimer;
	private String gainedXP;
	/**
	 * Quest summaries from before and after this victory. When the fight changed nothing the two
	 * are equal, so the swap in victoryAnimation shows the same line.
	 */
	private String currentQuestSummary;
	private String currentQuestNextSummary;

	/**
	 * True when initChurch found no quest for the current progress and map position; drawQuestText
	 * then reveals nothingToSayString instead of quest text.
	 */
	private boolean nothingToSayQuest;
	/**
	 * True when the victory dropped a blood stone or an item. It sets the item line's colour and
	 * decides whether victoryAnimation slides the item name or skips that step.
	 */
	private boolean gotItem;

	/**
	 * Used only through vibrate, which also checks vibrationOn, so it may stay null while
	 * vibration is off.
	 */
	private Vibrator v;

	/**
	 * Scene flags set from the UI thread. doDraw tests them in a fixed order (city maps, store,
	 * church, victory, travel, taverns, doors, mansion, intros and outros, forest) and draws only
	 * the first true one, so a caller switching scenes has to clear the flag of the previous
	 * scene.
	 */
	private boolean inCity3;
	private boolean inCity2;
	private boolean inStore;
	private boolean inForest;
	private boolean inChurch;
	private boolean inTravelC1toC2;
	private boolean inC2Tavern;
	private boolean inC2Doors;
	private boolean inC3Tavern;
	private boolean inC4Tavern;
	private boolean inC4Doors;
	private boolean inVictory;
	private boolean inC5Doors;
	private boolean inTavern;

	/**
	 * Rebuild requests. Setting one true makes doDraw call the matching init method on the next
	 * frame that draws that scene, and the init method sets it back to false, so the scene's
	 * images load once per request.
	 */
	private boolean initCity3Values, initCity2Values, initStoreValues, initForestValues, initChurchValues,
			initTravelC1toC2Values, initC2TavernValues, initC2DoorsValues,
			initC3TavernValues, initC4TavernValues, initC4DoorsValues, initVictoryValues, initC5DoorsValues,
	initC5TavernValues;

	/**
	 * Turned on by doDraw on the church's thirteenth frame and off by drawQuestText once the whole
	 * text has been sent.
	 */
	private boolean drawQuestText;

	//Health bars
	private int playerLifeTimer;
	/**
	 * Milliseconds into the current growth of the player's bar. updatePlayerLifeUp reads a value
	 * below 1 as its first call and captures the start and target widths then.
	 */
	private int playerLifeUpTimer;
	private int enemyLifeUpTimer;
	/**
	 * Drawn width of the enemy's bar. The right edge enemyLifeX2 stays fixed and drawLives
	 * recomputes enemyLifeX1 from this width on each frame, so the enemy's bar empties toward the
	 * right.
	 */
	private int enemyLifeWidth;
	/**
	 * Full bar width from initForest; updateEnemyLifeUp never grows the bar past it.
	 */
	private int enemyLifeOriginalWidth;
	private int enemyLifeX1;
	private int enemyLifeX2;
	private int enemyLifeY1;
	private int enemyLifeY2;
	/**
	 * Milliseconds into the current shrink of the enemy's bar; resetLifeTimers zeroes it so the
	 * next animation starts from the bar's new width.
	 */
	private int enemyLifeTimer;

	/**
	 * When false the life bars are skipped. The drag to hell and death's advocate animations clear
	 * it while they swap the background.
	 */
	private boolean drawLives;
	private Profile pf;
	private Enemy enemy;
	/**
	 * Attack code from the enemy's last decideAttack call. enemyDebuffAnimation and
	 * enemyHealAnimation read it to tell code 7 (focus drain) from 5 and code 8 (charge) from 6,
	 * because each pair shares one animation flag.
	 */
	private int INT_CURRENTATTACK;
	private boolean updatePlayerLife;
	private boolean updateEnemyLife;


	private int pfLifeX1;
	private int pfLifeX2;
	private int pfLifeY1;
	private int pfLifeY2;
	/**
	 * Drawn width of the player's bar. Its left edge pfLifeX1 stays fixed and drawLives recomputes
	 * pfLifeX2, so the player's bar empties toward the left.
	 */
	private int pfLifeWidth;
	private int pfLifeOriginalWidth;

	/**
	 * Start and target widths of the enemy bar's current animation, captured on its first step.
	 * tmpPlayerLife1 and tmpPlayerLife2 do the same for the player's bar.
	 */
	private int tmpEnemyLife1;
	private int tmpEnemyLife2;

	private boolean showPlayerDialogText;

	//Rendering information
	private Context mContext;
	/**
	 * Seeded from the clock. It rolls intercept misses and the random sizes of the mind and blood
	 * fragments.
	 */
	private Random rando = new Random(System.currentTimeMillis());
	/**
	 * Set through setGameMode. Mode 2 shows the enemy's name in place of its info line and adds
	 * the depth based item rolls in initVictory.
	 */
	private int gameMode = 1;
	private String enemylifeString;
	private String playerlifeString;

	// Show part of the intro or outro
	private boolean introAnimation;

	// used to scale image
	private float screenRatioX;
	/**
	 * Frame size divided by the 800x480 reference layout. Movement speeds and map coordinates are
	 * multiplied by these ratios so a scene keeps its proportions; a 1280x720 surface gives 1.6
	 * and 1.5.
	 */
	private float screenRatioY;

	// The canvas currently locked by the game thread
	private Canvas c;
	/**
	 * Set by the GameThread constructor. Each frame's physics and drawing, and each handler
	 * message, run while this object's monitor is held.
	 */
	private SurfaceHolder mSurfaceHolder;
	// Used to send messages to the UI thread
	private Handler mHandler;


	// Background default image
	private Bitmap mBackgroundImage;


	/**
	 * The view starts with isAlive true and mRun false. Both are volatile: the game thread spins
	 * on them, and without it may never see the UI thread's change.
	 */
	private volatile boolean isAlive = true;
	// Private necessary for the thread to run
	private volatile boolean mRun = false;
	/**
	 * Created in the constructor; surfaceCreated and surfaceDestroyed drive it through setRunning
	 * and join.
	 */
	private GameThread thread;

	/**
	 * Read by initVictory, which checks buffs 5 and 6 for gold and buffs 7 and 8 for XP, so it
	 * must be set before a victory scene is built.
	 */
	private BuffManager buffManager;

	//UI strings
	private String playerGold;
	private String enemyInfo;
	/**
	 * Profile id and character rank, drawn at the top left in battle.
	 */
	private String playerInfo;
	private String playerFocusString;
	/**
	 * Run flags of the expansion intro, expansion outro and outro slide shows. The init methods
	 * set them, and each slide method clears its own after the last slide.
	 */
	private boolean introExpansionAnimation;
	private boolean outroExpansionAnimation;
	private boolean outroAnimation;

	//UI
	private Paint playerLifeNumbersPaint;
	/**
	 * Text positions and paints for the battle's life numbers and name lines, all set in
	 * initForest from the frame size.
	 */
	private float playerLifeNumbersY;
	private float playerLifeNumbersX;
	private Paint lifeDrawPaint;
	private Paint enemyLifeNumbersPaint;
	private float enemyLifeNumbersY;
	private float enemyLifeNumbersX;
	private Paint playerInfoPaint;
	private float playerInfoX;
	private float playerInfoY;
	private Paint enemyInfoPaint;
	private float enemyInfoX;
	private float enemyInfoY;
	private Paint playerFocusPaint;
	private float playerFocusY;
	/**
	 * X of the player's gold total on the victory screen, 70% of the frame width.
	 */
	private int playerGoldX;

	// Position of the mini character, saved by an integer
	private int lastMiniPosition;
	/**
	 * Milliseconds summed by updatePhysics. Past 1000 it sends updateMemoryInfo and starts again,
	 * so the UI gets that message about once a second.
	 */
	private int leftTime;

	//XP and gold info
	private boolean xpChargeAnimation;

	/**
	 * The two halves of the XP charge wave. chargeAnimation moves their edges apart and fades
	 * them, and doDraw draws them while drawXPChargeBottom is set.
	 */
	private Drawable xpChargeBottomLeft;

	private Drawable xpChargeBottomRight;

	/**
	 * Shared by the XP and gold charge animations; both read and reset this one timer.
	 */
	private int chargeTimer;

	private boolean goldChargeAnimation;

	private Drawable goldChargeBottomLeft;
	private Drawable goldChargeBottomRight;


	//Character animations
	private boolean show_C_Attack;
	/**
	 * Character pose flags. setCharacterPose turns one of them on and the rest off, and doDraw
	 * draws the first true one in the order normal, attack, spell, bite open, bite closed.
	 */
	private boolean show_C_Normal, show_C_Spell, show_C_Bite_Closed, show_C_Bite_Open;
	private Drawable character_attack;
	private Drawable character_normal;

	/**
	 * Character box in pixels. initForest puts the left edge at 0; skill animations move it and
	 * put it back, and code that moves charX1 recomputes charX2 from charWidth right after.
	 */
	private int charX1;
	private int charY1;
	private int charX2;
	private int charY2;
	private int charWidth;
	private int charHeight;

	/**
	 * Character width saved on the first bite step. The bite and the rush back after it scale the
	 * width down from this value and back up to it.
	 */
	private int tempCharWidth;

	//Enemy animations
	private Drawable enemy_attack1, enemy_run, enemy_attack2;
	/**
	 * Enemy pose flags. setEnemyPose clears all nine and sets one; doDraw draws the normal, run,
	 * spell, debuff and heal poses before the character and the attack poses after it.
	 */
	private boolean show_E_Attack1, show_E_Attack2, show_E_Normal, show_E_Dubbelattack1, show_E_Dubbelattack2,
			show_E_Spell, show_E_Debuff, show_E_Heal,show_E_Run;
	/**
	 * Enemy box in pixels. Its home x is frameWidth/1.55 from initForest, and enemy moves end by
	 * snapping back to that x.
	 */
	private int enemyX1;
	private int enemyY1;
	private int enemyX2;
	private int enemyY2;
	private int enemyWidth;
	private int enemyHeight;

	/**
	 * Milliseconds into the bite; 10000 marks a bite refused for lack of focus.
	 */
	private int biteTimer;
	private int questBackgroundId;
	private int storeBackgroundId;
	private Bitmap dragToHell_background;
	private Bitmap reaper_background;

	/**
	 * Checked when enemyReturnAnimation ends: true starts another enemy turn, false hands the turn
	 * back through setFightButtonsWMight and enemyAttackFinished.
	 */
	private boolean enemyAttackAfterReturn;
	private boolean inOutro;
	private boolean inIntro;
	/**
	 * Which slide of an intro or outro is showing. Each slide method raises it when a slide ends,
	 * loads the next image by its value, and resets it to 0 after the last slide.
	 */
	private int introLaps;

	/**
	 * Box of the faded enemy copy that soul harvest pulls out of the enemy; it starts on the
	 * enemy's home box.
	 */
	private int enemyCopyX1;
	private int enemyCopyY1;
	private int enemyCopyX2;
	private int enemyCopyY2;
	private int enemyCopyWidth;
	private int enemyCopyHeight;
	private Drawable enemy_normal_copy;
	/**
	 * Y of the enemy's visible centre, used as the pivot when the soul harvest copy spins.
	 */
	private float enemy_copy_py;
	/**
	 * Milliseconds into the enemy's walk back home.
	 */
	private int enemyReturnTimer;

	/**
	 * Flag and timer of the "Might attack" banner.
	 */
	private boolean mightAnimation;
	private int mightTimer;



	/**
	 * Resource id of the battle background, decoded by initForest.
	 */
	private int fightBackgroundId;
	private boolean inMansion;
	private boolean victoryAnimation;
	/**
	 * Milliseconds into the victory tally. victoryAnimation parks it at 15000 when done, and
	 * getVictoryTimer exposes it.
	 */
	private int victoryTimer;
	// Background picture of the travel map
	private int travelBackgroundId;
	/**
	 * Resource id of the map image used by initCity4 and initCity5; the other maps decode fixed
	 * images.
	 */
	private int cityBackgroundID = 0;

	/**
	 * Codes of enemy actions. The values match the numbers doEnemyTurn compares the result of
	 * decideAttack with.
	 */
	private final int INT_ATTACK_1 = 1;
	private final int INT_ATTACK_2 = 2;
	private final int INT_DUBBELATTACK = 3;
	private final int INT_SPELL = 4;
	private final int INT_DEBUFF = 5;
	private final int INT_HEAL = 6;
	private final int INT_FOCUSDRAIN = 7;
	private final int INT_CHARGEATTACK = 8;

	//Internal information
	public final int CHURCH = 0;
	/**
	 * Map position codes, as stored in lastMiniPosition. Each map init method compares
	 * lastMiniPosition with its own range: 0 to 8 on the first city map, 9 to 13, 25 to 29, 40 and
	 * 41 on the travel map, then 14 to 24, 30 to 40, 41 to 53 and 54 to 65 on the later city maps.
	 */
	public final int STORE = 1;
	public final int TAVERN = 2;
	public final int MANSION = 3;
	public final int BRIDGE =4;
	public final int FOREST = 5;
	public final int SEHOUSE = 6;
	public final int NWHOUSE = 7;
	public final int MILL  = 8;
	public final int TC1C2ENTRANCE = 9;
	/**
	 * TC1C2BOSS is 40, the same value as C3_HIDDENPATH, and TC2C3BOSS is 41, the same as
	 * C4_TRAVELC3; which map init reads lastMiniPosition decides where the marker goes.
	 */
	public final int TC1C2BOSS = 40;
	public final int TC1C2B1 = 10;
	public final int TC1C2B2 = 11;
	public final int TC1C2B3 = 12;
	public final int TC1C2EXIT = 13;
	public final int C2_QUESTGIVER = 14;
	public final int C2_TAVERN = 15;
	public final int C2_STORE = 16;
	public final int C2_TRAVELC1 = 17;
	public final int C2_TRAVELC3 = 18;
	public final int C2_DOORS = 19;
	public final int C2_STONEHEDGE= 20;
	public final int C2_HOLE= 21;
	public final int C2_CABIN = 22;
	public final int C2_COW = 23;
	public final int C2_MINE = 24;
	public final int TC2C3ENTRANCE = 25;
	public final int TC2C3BOSS = 41;
	public final int TC2C3B1 = 26;
	public final int TC2C3B2 = 27;
	public final int TC2C3B3 = 28;
	public final int TC2C3EXIT = 29;
	public final int C3_QUESTGIVER = 30;
	public final int C3_TAVERN = 31;
	public final int C3_STORE = 32;
	public final int C3_TRAVELC2 = 33;
	public final int C3_DOOR = 34;
	public final int C3_CRYPT = 35;
	public final int C3_WOODENHOUSE = 36;
	public final int C3_FAMILYGRAVE = 37;
	public final int C3_STAIRS = 38;
	public final int C3_GRAVES = 39;
	public final int C3_HIDDENPATH = 40;
	public final int C4_TRAVELC3 = 41;
	public final int C4_TRAVELC5 = 42;
	public final int C4_STORE = 43;
	public final int C4_P2 = 44;
	public final int C4_P1 = 45;
	public final int C4_TWISTEDROAD = 46;
	public final int C4_UNHOLYSHRINE = 47;
	public final int C4_DARKPIT = 48;
	public final int C4_FIGHTCAVE = 49;
	public final int C4_DARKBATTLEFIELD = 50;
	public final int C4_SUPERMONSTER = 51;
	public final int C4_TAVERN = 52;
	public final int C4_QUESTGIVER = 53;
	public final int C5_TRAVELC4 = 54;
	public final int C5_STORE = 55;
	public final int C5_P2 = 56;
	public final int C5_P1 = 57;
	public final int C5_ARCHERY = 58;
	public final int C5_FIGHTCITY = 59;
	public final int C5_COUNCIL = 60;
	public final int C5_SUPERMONSTER = 61;
	public final int C5_LAKEOFBLOOD = 62;
	public final int C5_LASTCASTLE = 63;
	public final int C5_TAVERN = 64;
	public final int C5_QUESTGIVER = 65;

	/**
	 * True while the wound lines are drawn over the enemy; the wound animation and
	 * rushBackwardAnimation clear it.
	 */
	private boolean showWoundLines;



	/**
	 * Character XP before the victory. victoryAnimation and setPlayerXP set the XP to xpStart plus
	 * all or part of xpGain.
	 */
	private int xpStart;

	private int xpY;

	/**
	 * Frame counter of the church scene. initChurch and the map inits reset it, and the church
	 * path starts the quest text when it reads 12.
	 */
	private int elapsedFrames = 0;

	private int itemX;
	private int playerGoldInt;

	/**
	 * Makes the drag to hell and death's advocate animations decode their background only once
	 * inside their 800 to 1000 ms window.
	 */
	private boolean hasChangedBackground;



	private double frameCount;
	/**
	 * Milliseconds the cloud has travelled; calculateCloudMovement turns it into cloud1X.
	 */
	private long cloudTime;
	/**
	 * Milliseconds for the cloud to cross the whole frame width: 30000.
	 */
	private double cloudSpeed = 5000 * 6;

	// Paint for intro image
	private Paint introPaint;
	// Paint for background intro image
	private Paint introBackgroundPaint;

	/**
	 * Paints of the victory screen's gold, XP, quest number, quest summary and item lines, built
	 * in initVictory with sizes scaled by screenRatioX.
	 */
	private Paint paintXP;
	private Paint paintGold;
	private Paint paintQuest;
	private Paint paintPlayerQuest;

	/**
	 * Gold and XP won, after buffs and the set bonus. victoryAnimation counts these down while the
	 * totals go up.
	 */
	private int goldGain;
	private int xpGain;

	private Paint questTextPaint;
	private Paint paintItem;
	private String itemName;
	private int itemColor;

	/**
	 * Item won in the last victory, or null; getNewItem hands it to the UI.
	 */
	private Item newItem;
	private boolean hasActiveQuest;
	private boolean hasLeveledUp;

	/**
	 * Paint of the battle background. Its alpha carries the fade in of the replacement image in
	 * drag to hell and death's advocate, and it goes back to 255 when they end.
	 */
	private Paint reaperPaint;

	/**
	 * Paint of the "Might attack" banner; alpha and text size start at 0 and 1 and grow in
	 * mightAnimation.
	 */
	private Paint mightPaint;
	/**
	 * Where the item name ends its slide on the victory screen.
	 */
	private int playerItemX;
	private Drawable animation_delirium1;
	private Drawable animation_delirium2;
	private Drawable animation_delirium3;
	private boolean deliriumAnimation;
	private int deliriumTimer;
	/**
	 * Draw flags of the three delirium hit effects over the enemy box. Other skills reuse them for
	 * their hits: invisible strike shows the first, intercept the third.
	 */
	private boolean drawDeliriumAnimation1;
	private boolean drawDeliriumAnimation2;
	/**
	 * X edges of the two delirium clones, which share the character's y and width.
	 */
	private int delirium2X1;
	private int delirium2X2;
	private int delirium1X1;
	private int delirium1X2;
	private boolean drawDeliriumAnimation3;
	/**
	 * The weapon sprite drawn alone while wound and feast swing it; its box is cWeaponX1 to
	 * cWeaponY2 and tiltCharacterWeapon spins it by tiltAmount.
	 */
	private boolean drawCharacterWeapon;
	private Drawable character_weapon;
	private Drawable character_spell;
	private boolean tiltCharacterWeapon;
	private int cWeaponX1;
	private int cWeaponY1;
	private int cWeaponX2;
	private int cWeaponY2;
	/**
	 * Vertical distance from the weapon's pivot line down to a point a quarter of the way into the
	 * enemy's visible part. Wound and feast lower the weapon by up to this much so the swing
	 * reaches the enemy.
	 */
	private int cWeaponAlt;
	private boolean feastAnimation;
	private Drawable feastBigBlood;
	private Drawable feastHeart;
	private int feastTimer;
	private boolean drawFeastAnimation;
	private boolean drawGoldChargeTop;
	/**
	 * Geometry of the charge waves: a band between chargeBottomY1 and chargeBottomY2 (50% to 60%
	 * of the frame height), whose four x edges all start under the character's centre.
	 */
	private int chargeBottomY2;
	private int chargeBottomY1;
	private int chargeBottomLeftX2;
	private int chargeBottomRightX2;
	private int chargeBottomRightX1;
	private int chargeBottomLeftX1;
	private int chargeBottomUnderC;
	private int chargeTopYStreched;
	private int goldY;
	/**
	 * Wound flag, timer, and box of the wound lines over the enemy.
	 */
	private boolean woundAnimation;
	private int woundTimer;
	private Drawable wound_lines;
	private int woundX1;
	private int woundX2;
	private int woundY1;
	private int woundY2;
	/**
	 * Drag to hell flag and timer; 10000 in the timer marks a refused cast.
	 */
	private boolean dragToHellAnimation;
	private int dragToHellTimer;
	private int rushBackwardTimer;
	/**
	 * Set at the end of a bite; it moves the character back and restores its size before the
	 * enemy's turn.
	 */
	private boolean rushBackwardBiteAnimation;
	/**
	 * Set after a strike or delirium; rushBackwardAnimation moves the character home and then
	 * starts the enemy's turn.
	 */
	private boolean rushBackward;
	private int rushBackwardBiteTimer;
	/**
	 * The object an enemy spell throws, with its box. It flies left from inside the enemy toward
	 * the character.
	 */
	private Drawable enemy_spellObject;
	private boolean enemySpellAnimation;
	private int enemySpellTimer;
	private int enemySpellObjectY1;
	private boolean drawEnemySpellObject;
	private int enemySpellObjectWidth;
	private int enemySpellObjectHeight;
	private int enemySpellObjectX1;
	private int enemySpellObjectY2;
	private int enemySpellObjectX2;
	private boolean invisibleStrikeAnimation;
	private Drawable animation_invisibleStrike;
	private boolean drawInvisibleStrikeAnimation;
	private int invisibleStrikeTimer;
	/**
	 * Death's advocate flag and timer.
	 */
	private boolean deathsAdvocateAnimation;
	private int deathsAdvocateTimer;
	/**
	 * Item name drawn on the victory screen; empty when nothing dropped.
	 */
	private String gainedItem;
	/**
	 * Mirrored character images from mirrorBitmap; doDraw uses them in place of the normal ones
	 * while useInvertedCharacter is true.
	 */
	private Drawable character_normal_I;
	private Drawable character_spell_I;
	private Drawable character_attack_I;
	private boolean useInvertedCharacter;
	private boolean drawMightAnimation;
	private boolean drawXPChargeBottom;
	private boolean drawXPChargeTop;
	/**
	 * Draw flag of the mind harvest fragments and hands.
	 */
	private boolean drawMindHarvestAnimation;
	/**
	 * Twelve fragment drawables, each drawn by the MindFragment with the same index.
	 */
	private Drawable[] mindFragmentsDrawables;
	private MindFragment[] mindFragments;
	/**
	 * When false the life numbers and name lines are skipped.
	 */
	private boolean drawLivesNumbersAndInfo;
	private boolean soulHarvestAnimation;
	private int soulHarvestTimer;
	private boolean drawSoulHarvestAnimation;
	/**
	 * Cloud on the first city map; calculateCloudMovement moves only its x.
	 */
	private Drawable cloud1;
	private int cloud1Width;
	private int cloud1Height;
	private int cloud1X;
	private int cloud1Y;
	private boolean enemyDebuffAnimation;
	private Drawable enemy_debuff;
	private int enemyDebuffTimer;
	/**
	 * Rotates the character by tiltAmount around its box centre. tiltAmount is also the weapon
	 * spin angle, so whichever animation sets it last in a step decides both.
	 */
	private boolean tiltChar;
	private boolean tiltDelirium1;
	private boolean tiltDelirium2;
	private int tiltAmount;
	/**
	 * Timer and the two pose images of the enemy's double attack.
	 */
	private int enemyDubbelAttackTimer;
	private Drawable enemy_dubbelattack1;
	private Drawable enemy_dubbelattack2;
	private boolean enemyDubbelAttackAnimation;
	/**
	 * Gold won as text; it counts down to 0 during victoryAnimation.
	 */
	private String gainedGold;
	// Rect of the target position of the minicharacter
	private Rect miniPos;
	// The mini character drawn on the travel map
	private Drawable miniCharacter;
	// Initvalues for intro
	private boolean initIntroValues;
	// Initvalues for outro
	private boolean initOutroValues;
	/**
	 * Thrown fireball of blood burn, built in initForest and drawn with the bloodBurnFireball
	 * image.
	 */
	private Fireball fireball;
	private boolean mindHarvestAnimation;
	private int mindHarvestTimer;
	private Drawable mindHarvestHands;
	private Drawable bloodBurnFireball;
	private boolean initExpansionIntroValues;
	// Show part of the animation for the intro
	private boolean drawIntroBackground;
	// Show part of the animation for the outro
	private boolean drawOutroBackground;
	private String ana;
	private boolean initExpansionOutroValues;
	private boolean drawExpansionOutroBackground;
	private boolean drawExpansionIntroBackground;
	/**
	 * Devil's pact images, timer, and the circle box that the star shares.
	 */
	private Drawable devilsPactCircle;
	private int devilsPactTimer;
	private int devilsPactCircleX1;
	private int devilsPactCircleX2;
	private int devilsPactCircleY1;
	private int devilsPactCircleY2;
	private int devilsPactCircleWidth;
	private int devilsPactCircleHeight;
	private Drawable devilsPactStar;
	private boolean drawDevilsPactStar;
	private boolean drawDevilsPactCircle;
	/**
	 * Bite flag and its two mouth images, drawn in the character's box.
	 */
	private boolean biteAnimation;
	private Drawable bite_closed;
	private Drawable bite_open;
	/**
	 * Floating combat texts beside the enemy and the player. Animations stage a text with
	 * setCombatText or setCombatTextSecond and show it with startDrawing; doDraw advances them
	 * with the frame time.
	 */
	private CombatFloatingText behindEnemyText;
	private CombatFloatingText behindPlayerText;
	// If we have to update arrow
	private boolean updateArrowPhysics;
	// Formatting so we don't get more then one decimal place
	private DecimalFormat df;
	/**
	 * Fraction of the enemy image's height at the centre of its visible part; the enemy's rotation
	 * and the intercept arrow aim there.
	 */
	private double centerEnemyYPercent;
	private boolean devilsPactAnimation;
	/**
	 * Tip of the intercept arrow. initForest puts it on the enemy's centre and interceptAnimation
	 * moves it along the rope.
	 */
	private int arrowDestX;
	private int arrowDestY;
	/**
	 * Enemy centre that the pull back starts from.
	 */
	private int arrowLongX;
	private int arrowLongY;
	/**
	 * Vertical and horizontal legs from the arrow's launch point on the character to the enemy's
	 * centre; interceptAnimation moves the arrow and the enemy by fractions of them.
	 */
	private double intercept_opp;
	private double intercept_adj;
	/**
	 * Turns the enemy 30 degrees while intercept throws it.
	 */
	private boolean rotateEnemy;
	// Rect of the target position of the arrow
	private Rect arrowPos;
	// Rect of the bottom position of the arrow
	private Rect arrowBottomPos;
	private boolean interceptAnimation;
	private Drawable interceptArrow;
	private int arrowDegrees;
	private int interceptTimer;
	/**
	 * Milliseconds of the map arrow's bob; feeds the sine in calculateArrowMovement.
	 */
	private int arrowTimer;
	private int interceptArrowWidth;
	/**
	 * Set on the first intercept step from a 2 in 10 roll; a miss skips the pull and ends with red
	 * text.
	 */
	private boolean interceptMissed;
	private Paint arrowPaint;
	private double average = 0;
	/**
	 * Blood burn flag, timer, and the box of the fireball that grows and narrows; the Start values
	 * keep its full size.
	 */
	private boolean bloodBurnAnimation;
	private int bloodBurnTimer;
	private int bloodBurnFireballWidth;
	private int bloodBurnFireballHeight;
	private int bloodBurnFireballStartHeight;
	private int bloodBurnFireballStartWidth;
	/**
	 * Which layer the blood burn fireball is on: back draws it before the character, front after
	 * it, cast runs the thrown Fireball, and explosion draws over the enemy.
	 */
	private boolean drawBloodBurnFireballFront;
	private boolean drawBloodBurnFireballBack;
	private boolean drawBloodBurnFireballCast;
	private int bloodBurnFireballX1;
	private int bloodBurnFireballX2;
	private int bloodBurnFireballY1;
	private int bloodBurnFireballY2;
	private boolean drawBloodBurnExplosion;
	private Drawable bloodBurnExplosion;
	private Drawable enemy_heal;
	private Drawable enemy_normal;
	/**
	 * Enemy action flags. doEnemyTurn sets one and each animation clears its own when it ends.
	 */
	private boolean enemyAttack1Animation;
	private boolean enemyReturnAnimation;
	/**
	 * Spin of the soul harvest copy around enemy_copy_py, in degrees.
	 */
	private boolean rotateEnemyCopy;
	private int rotateEnemyCopyAngle;
	private boolean enemyAttack2Animation;
	private int enemyAttack2Timer;
	private boolean enemyHealAnimation;
	private int enemyHealTimer;
	private int enemyAttackTimer;
	/**
	 * When false the whole battle background, black fill included, is skipped; wound and feast
	 * clear it while the weapon flies.
	 */
	private boolean drawAnyForestBackground;
	/**
	 * Draws the background image; cleared while a replacement background is being loaded.
	 */
	private boolean drawForestBackground;
	private boolean inCity;
	private boolean inCity4;
	private boolean inCity5;
	private boolean initTavernValues;
	private boolean initCity4Values;
	private boolean initCity5Values;
	/**
	 * Draws the intercept rope and arrow.
	 */
	private boolean drawInterceptAnimation;
	private boolean drawGoldChargeBottom;
	// Arrow images will be displayed using a drawable
	private Drawable arrow;
	// Define arrowWidth
	private int arrowWidth;
	/**
	 * Twelve blood drops for feast, each with its own drawable.
	 */
	private Drawable[] bloodFragmentDrawables;
	private MindFragment[] bloodFragments;
	/**
	 * Daemonicus flag and images; the monster and portal boxes below start out equal.
	 */
	private boolean daemonicusAnimation;
	private Drawable daemonicusMonsterAttack;
	private int daemonicusMonsterHeight;
	private Drawable daemonicusMonsterNormal;
	private int daemonicusMonsterWidth;
	private int daemonicusMonsterX1;
	private int daemonicusMonsterX2;
	private int daemonicusMonsterY1;
	private int daemonicusMonsterY2;
	private Drawable daemonicusPortal;
	private int daemonicusPortalHeight;
	private int daemonicusPortalWidth;
	private int daemonicusPortalX1;
	private int daemonicusPortalX2;
	private int daemonicusPortalY1;
	private int daemonicusPortalY2;
	private int daemonicusTimer;
	private boolean drawChurchBackground;
	/**
	 * Draws the portal and both monster images; their alpha decides which monster image shows.
	 */
	private boolean drawDaemonicusAnimation;
	private boolean drawDaemonicusBlood;
	/**
	 * Poses of the delirium clones; checkIfDrawDelirium draws every flag of a clone that is true.
	 */
	private boolean drawDelirium1_Attack;
	private boolean drawDelirium1_Normal;
	private boolean drawDelirium1_Spell;
	private boolean drawDelirium2_Attack;
	private boolean drawDelirium2_Normal;
	private boolean drawDelirium2_Spell;
	/**
	 * Milliseconds since the previous physics step; set by updatePhysics and read by the timed
	 * animations.
	 */
	private double elapsed;
	private Drawable enemy_spell;
	/**
	 * Paints the canvas black under the background while a skill swaps the background image.
	 */
	private boolean fillBackgroundBlack;
	// Screen width and height
	private int frameHeight;
	private int frameWidth;
	/**
	 * X of the gained gold and XP text on the victory screen.
	 */
	private int goldX;
	private boolean inC5Tavern;
	private boolean inExpansionIntro;
	private boolean inExpansionOutro;
	private boolean initCity;
	private boolean initMansionValues;
	/**
	 * Y of the item line on the victory screen.
	 */
	private int itemY;
	/**
	 * Launch point of the intercept rope, on the character's vertical centre line, 1/2.3 of its
	 * height from the top.
	 */
	private float lineX1;
	private float lineY1;
	/**
	 * X of the quest summary on the victory screen.
	 */
	private int playerQuestX;
	// Everything related to the quests
	private Quest quest;
	/**
	 * Strike flag. strikeTimer is also the slide clock of the intro and outro methods and of
	 * fastForwardIntro.
	 */
	private boolean strikeAnimation;
	private int strikeTimer;
	/**
	 * End index of the quest text revealed so far.
	 */
	private int textFrom;
	private int textTo;
	/**
	 * Start and target widths of the player bar's current animation.
	 */
	private int tmpPlayerLife1;
	private int tmpPlayerLife2;
	/**
	 * Gate for vibrate.
	 */
	private boolean vibrationOn;



	/**
	 * Runs when the view is inflated. It registers the view for surface callbacks and builds the
	 * game thread; starting the thread is not done here.
	 */
	public SingleGameGraphics(final Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// get handles to some important objects
		SurfaceHolder holder = getHolder();
		// Without this callback surfaceCreated would never set mRun, and the loop would not draw.
		holder.addCallback(this);

		// the game thread is driven by the application's graphics handler
		thread = new GameThread(holder, context, ((VampiresFall)context.getApplicationContext()).getGraphicsHandler()) {
		};


		// Lets the view take key focus.
		setFocusable(true);

	}

		///////VOIDS////////
	
		public void nullAll(){
			// Clears both loop flags first so run() leaves its loops, then waits 200 ms so a frame
			// in progress can finish before the fields it draws with are nulled.
			isAlive = false;
			mRun = false;
			try {Thread.sleep(200);} catch (InterruptedException e) {e.printStackTrace();}

			
			
			 		// Drops references so the collector can free the images, paints and game
			 		// objects; after this, drawing would meet nulls, so it belongs after the loops
			 		// have stopped.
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
			 		
			 		 // recycle frees each bitmap's pixels at once; the fields are nulled right
			 		 // after because a recycled bitmap can no longer be drawn.
			 		 if (mBackgroundImage != null )
			        	  mBackgroundImage.recycle();
			          
			         if (reaper_background != null )
			        	 reaper_background.recycle();
			         
			         if (dragToHell_background != null )
			        	 dragToHell_background.recycle();
			 	
			         
			         mBackgroundImage = null;
			         reaper_background = null;
			         dragToHell_background = null;
			      
			          // The message helpers use mHandler and lock mSurfaceHolder, so none of them
			          // can be called after this point.
			          mHandler = null;  
			          	mSurfaceHolder = null;
			 // Asks for a collection, then sleeps again to give it time.
			 System.gc();
			          try {Thread.sleep(200);} catch (InterruptedException e) {e.printStackTrace();}
		}
	
		/**
		 * Shrinks the player's bar toward current health over updateSpeed ms. On the first call
		 * (timer below 1) it keeps the current width as the start and computes the target as
		 * health over maximum health times the full width frameWidth/4.3 + 0.5; each call adds the
		 * frame time and interpolates. With start 186, target 93, updateSpeed 300 and timer 150:
		 * 93 + 93 * 0.5 + 0.5 = 140. Callers call it inside a window about updateSpeed long, and
		 * resetLifeTimers then sets the exact width.
		 */
		private void updatePlayerLife (double updateSpeed){
			
			if (playerLifeTimer < 1){
				tmpPlayerLife1 = pfLifeWidth;
				tmpPlayerLife2 = (int) ((pf.getCharacter().getHealth() / pf.getCharacter().getMaxHealth()) * (((double)frameWidth / 4.3 + 0.5)));
			}
			
			playerLifeTimer += elapsed;
			
			pfLifeWidth = (int) (tmpPlayerLife2 + (tmpPlayerLife1 - tmpPlayerLife2) * (1 - (playerLifeTimer / updateSpeed)) + 0.5);
			// Widths below one pixel, negative results included, are drawn as no bar.
			if (pfLifeWidth < 1){
				pfLifeWidth = 0;
			}

			
		}
		
		/**
		 * Grows the player's bar toward current health, the mirror of updatePlayerLife: start
		 * width at factor 0, target at factor 1. With start 93, target 186, updateSpeedUp 3000 and
		 * the timer at 1500, the width is 93 + 93 * 0.5 + 0.5 = 140.
		 */
		private void updatePlayerLifeUp (double updateSpeedUp){
			if (playerLifeUpTimer < 1){
				tmpPlayerLife1 = pfLifeWidth;
				tmpPlayerLife2 = (int) ((pf.getCharacter().getHealth() / pf.getCharacter().getMaxHealth()) * (((double)frameWidth / 4.3 + 0.5)));
			}
			
			playerLifeUpTimer += elapsed;
			
			pfLifeWidth = (int) (tmpPlayerLife1 + (tmpPlayerLife2 - tmpPlayerLife1) * ((playerLifeUpTimer / updateSpeedUp)) + 0.5);		
			
			// Capped at the full width from initForest, so the growth never draws past the bar's
			// frame.
			if (pfLifeWidth > pfLifeOriginalWidth){
				pfLifeWidth = pfLifeOriginalWidth;
			}
				
		}

		
		/**
		 * Enemy counterpart of updatePlayerLife; the enemy's bar keeps its right edge fixed, so
		 * the shrink shows on its left side.
		 */
		private void updateEnemyLife (double updateSpeed){
			
			if (enemyLifeTimer < 1){
				tmpEnemyLife1 = enemyLifeWidth;
				tmpEnemyLife2 = (int) ((enemy.getHealth() / enemy.getMaxHealth()) * (((double)frameWidth / 4.3 + 0.5)));
			}
			
			enemyLifeTimer += elapsed;
			
			enemyLifeWidth = (int) (tmpEnemyLife2 + (tmpEnemyLife1 - tmpEnemyLife2) * (1 - (enemyLifeTimer / updateSpeed)) + 0.5);
			if (enemyLifeWidth < 1){
				enemyLifeWidth = 0;
			}
		}
		
		/**
		 * Enemy counterpart of updatePlayerLifeUp, used by enemyHealAnimation over 500 ms.
		 */
		private void updateEnemyLifeUp (double updateSpeedUp){
			if (enemyLifeUpTimer < 1){
				tmpEnemyLife1 = enemyLifeWidth;
				tmpEnemyLife2 = (int) ((enemy.getHealth() / enemy.getMaxHealth()) * (((double)frameWidth / 4.3 + 0.5)));
			}
			
			enemyLifeUpTimer += elapsed;
			
			enemyLifeWidth = (int) (tmpEnemyLife1 + (tmpEnemyLife2 - tmpEnemyLife1) * ((enemyLifeUpTimer / updateSpeedUp)) + 0.5);		
			
			if (enemyLifeWidth > enemyLifeOriginalWidth){
				enemyLifeWidth = enemyLifeOriginalWidth;
			}
			
		}
			
		
		
		
		
/////SET/GET/IS METHODS/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		
		public GameThread getThread() {
            // The inner GameThread built in the constructor.
            return thread;
        }
		
		/**
		 * The setters below lock the view object, while the game thread's frame holds
		 * mSurfaceHolder; this lock orders these calls among themselves and does not hold off a
		 * frame being drawn.
		 */
		public void setProfile(Profile profileS) {
    		synchronized(this){
    		pf = profileS;}
    	}
		
		/**
		 * Enemy of the next battle. initForest reads its images, health and info, so it must be
		 * set before the forest scene is built.
		 */
		public void setEnemy(Enemy enemyS) {
			synchronized(this){
			enemy = enemyS;}
		}
		
		
		public void setVibrator (Vibrator vib){
			synchronized(this){
			v = vib;}
		}
		
		/**
		 * The church path turns this on and drawQuestText turns it off; setting it by hand
		 * restarts or stops the reveal.
		 */
		public void setDrawQuestText ( boolean bo){
			synchronized(this){
			drawQuestText = bo;}
			}
    
	    /**
	     * Lets the UI restart the quest text reveal; drawQuestText treats 0 as a fresh start.
	     */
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
	
		/**
		 * Setting one of these animation flags true starts that animation on the next physics step
		 * while inForest, and the animation clears the flag when it ends. They only work after
		 * initForest has built the images and floating texts the animations use.
		 */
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
		
		/**
		 * Clearing it ends run() once the inner loop has stopped, which needs mRun to be false as
		 * well.
		 */
		public void setIsAlive(boolean bool){
			synchronized(this){
			isAlive = bool;}
		}
		
		/**
		 * run() and the scene init methods compute the ratios from the view size; before either
		 * has run they are 0.
		 */
		public float getScreenRatioX(){
			synchronized(this){
			return screenRatioX;}
		}
		
		public float getScreenRatioY(){
			synchronized(this){
			return screenRatioY;}
		}
		
		/**
		 * Scene flag setters; see the flag fields for the order in which doDraw tests them.
		 */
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
		 * These four getters read without the lock. The thread clears these flags itself when a
		 * slide show ends, so the UI can poll them.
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
		
		/**
		 * Pushes the slide clock past every fade threshold, so the next physics step ends the
		 * current intro or outro slide and loads the next one; each call skips one slide.
		 * strikeTimer is also the strike animation's clock.
		 */
		public void fastForwardIntro(){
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
		/**
		 * Starts the victory tally on the next physics step while inVictory.
		 */
		public void setStartVictoryAnimation(boolean bo){
			synchronized(this){
			victoryAnimation = bo;}
		}
		
		
		
		
		
		/**
		 * Init flag accessors: the UI sets a flag true to have the next frame rebuild that scene
		 * and can read it back to see whether the rebuild has run.
		 */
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
		 * Backs the field initCity, which is the first city map's rebuild flag.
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
		 * The intro and outro init flags are set and read without the lock.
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
		
		/**
		 * Must be set before initCity4 or initCity5 runs, since they decode this id.
		 */
		public void setCityBackgroundID(int backgroundID){
			synchronized(this){
				cityBackgroundID = backgroundID;
			}
		}
		
		/**
		 * Commits the full victory XP in one step, the value victoryAnimation reaches from 4000 ms
		 * on. xpStart and xpGain come from initVictory, so it belongs after a victory scene has
		 * been built.
		 */
		public void setPlayerXP(){	
			synchronized(this){	
				pf.getCharacter().setXp(xpStart + xpGain);
			}
		}

	
	/**
	 * Reaches 15000 once the tally has finished.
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
	
	/**
	 * The size setters let the UI override what run() and the init methods read; the next init
	 * that calls getWidth replaces it again.
	 */
	public void setFrameWidth(int fw) {
		synchronized (this) {
			this.frameWidth = fw;
		}
	}
	
	/**
	 * Only clears mRun: the thread keeps turning in its outer loop without locking the canvas
	 * until resume sets it again.
	 */
	public void pause() {
		mRun = false;
	}
	public void resume(){
		mRun = true;
	}
	
	/**
	 * Read by initForest for the enemy line and by initVictory for the depth item rolls.
	 */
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
	
	/**
	 * Read by initVictory for the reward buffs.
	 */
	public void setBuffManager(BuffManager bm) {
		this.buffManager = bm;
	}

	public Item getNewItem() {
		synchronized (this) {
			return newItem;
		}
	}
	

	/**
	 * True when the church scene found no quest; read without the lock.
	 */
	public boolean getIsEmptyQuest() {
		return nothingToSayQuest;
	}
	
	/**
	 * Background ids of the battle, travel map, store and church scenes, read by initForest,
	 * initTravelC1toC2, initStore and initChurch.
	 */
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
	
	/**
	 * The church path counts this up and starts the quest text at 12, so setting it moves that
	 * start.
	 */
	public void setElapsedFrames(int fh) {
		synchronized (this) {
			this.elapsedFrames = fh;
		}
	}
	
	public void setVibrationOn(boolean on) {
		this.vibrationOn = on;
	}
	
	/**
	 * The quest initChurch found, or null when there was nothing to say.
	 */
	public Quest getActiveQuest () {
		return quest;
	}
	
	/**
	 * Read by the map init methods to place the marker. A code a map does not list gives it a
	 * default spot, except in initCity and initTravelC1toC2, which keep the previous miniPos.
	 */
	public void setLastMiniPosition (int position) {
		this.lastMiniPosition = position;
	}
	
	/**
	 * The frame loop. As an inner class it reads and writes the view's fields directly:
	 * updatePhysics and doDraw run one after the other under the holder lock, and the scene inits,
	 * the animations and the view's message helpers are all called from them.
	 */
	public class GameThread extends Thread {

		/* When did we last run a step? */
		private long mLastTime;
		/**
		 * Pixel size of the last combined character image before its 70% scaling, recorded by
		 * combineImages and used by resize and resizeToBitmap as their canvas size.
		 */
		private int tmpHeight;
		private int tmpWidth;

		/**
		 * Fills the view's holder, handler and context, which the loop and the message helpers
		 * depend on.
		 */
		public GameThread(SurfaceHolder surfaceHolder, Context context, Handler handler) {
			mSurfaceHolder = surfaceHolder;
			mHandler = handler;
			mContext = context;
			// The pattern keeps one decimal place and appends a quoted literal suffix; used for
			// the buff and debuff texts.
			df = new DecimalFormat("##.0' %.'");
			frameCount = 0.0;
		}

		/**
		 * Does nothing; pausing is done by the view's pause, which clears mRun.
		 */
		public void pause() {
			
		}
	
		/**
		 * Puts mLastTime 100 ms in the future. updatePhysics moves nothing while mLastTime is
		 * ahead of the clock, so timers start about 100 ms later.
		 */
		public void doStart() {
			synchronized (mSurfaceHolder) {
				mLastTime = System.currentTimeMillis() + 100;
			}
		}

		public synchronized void restoreState(Bundle savedState) {
			
		}

		/**
		 * Empty, so resizes are not taken from here; the loop reads the size with getWidth and
		 * getHeight. The parameters shadow the tmpWidth and tmpHeight fields.
		 */
		public void setSurfaceSize(int tmpWidth, int tmpHeight) {
		}
		
		public void unpause() {
		}
		
	/**
	 * The Simulation Thread's "main" function. 
	 */
	@Override
		public void run() {

    		// Size and ratios are read once when the thread starts; the intro, outro, store and
    		// map init methods read them again before laying out their scenes.
    		frameWidth = getWidth();
    		frameHeight = getHeight();

    		float a = (float)frameWidth;
    		float b = (float)frameHeight;
    		// Scale relative to the 800x480 base layout
    		float ratioWidth = a / 800.0f;
    		// On an 800x480 view both ratios are 1, and the coordinates used across the class are
    		// then plain pixels.
    		float ratioHeight = b / 480.0f;
    		
    		screenRatioX = ratioWidth;
    		screenRatioY = ratioHeight;
    		
			// Outer loop: while mRun is false it turns without drawing, and it ends only once
			// isAlive is cleared and the inner loop has exited.
			while (isAlive) {
				while (mRun) {
					c = null;
					try {
						// Locks the whole surface. A null canvas means the surface cannot be drawn
						// yet, so the loop waits 20 ms and tries again.
						c = mSurfaceHolder.lockCanvas(null);

						if (c == null) {
							try {
								Thread.sleep(20);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							continue;
						}
						// The message helpers called during physics lock the same holder; the
						// thread already owns it here and Java monitors are reentrant, so they do
						// not block.
						synchronized(mSurfaceHolder) {
							

							// Physics runs first so the frame shows the state after this step;
							// doDraw may also call init methods that load a scene's images.
							updatePhysics();
							// Draw everything keep in mind the order of these draw functions
							doDraw();
						}
					} finally {
						// do this in a finally so that if an exception is thrown
						// during the above, we don't leave the Surface in an
						// inconsistent state
						if (c != null && mSurfaceHolder != null) {
							// Runs even when physics or drawing threw, so a locked canvas is given
							// back; the null check on mSurfaceHolder covers nullAll having cleared
							// it.
							mSurfaceHolder.unlockCanvasAndPost(c);
						}
					}
				}
			}
	
	}

	/**
	 * Returns the given bundle unchanged; nothing is saved.
	 */
	public Bundle saveState(Bundle map) {
		return map;
	}
	

	/**
	 * Setting false stops drawing; the thread ends only when isAlive is false as well.
	 */
	public void setRunning(boolean b) {
		mRun = b;
	}
	
	/**
	 * Each message helper builds a fresh Bundle with one or two keys and sends it to the graphics
	 * handler, which reads the keys by name, so a key's spelling is part of the contract. The
	 * holder lock serialises the sends with the frame loop. This one is sent by outroAnimation
	 * after its last slide.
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
	
	/**
	 * Sent by outroExpansionAnimation after its last slide.
	 */
	public void setExpansionOutroFinished(boolean message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("expansionOutroFinished", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	
	/**
	 * Sent by introExpansionAnimation after its last slide.
	 */
	public void setExpansionIntroFinished(boolean message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("expansionIntroFinished", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	
	/**
	 * Sent when a battle cannot be built: memory ran out in initForest, or combineImages found no
	 * profile.
	 */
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
	 * Sent about once a second from updatePhysics; the value is always true.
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
	
	/**
	 * Sent by enemyAttackFinished at the end of each enemy action, with the value true.
	 */
	public void setPlayerGotHit(boolean message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("playerGotHit", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	
	/**
	 * Sent when the might banner has finished.
	 */
	public void setMightAnimationComplete(boolean message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("mightAnimationComplete", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	/**
	 * Sent at the end of initForest once every battle image has loaded.
	 */
	public void setLoadingBattleComplete(boolean message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("loadingBattleComplete", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	/**
	 * initVictory sends this to show the XP bar and its text.
	 */
	public void setShowProgressBarAndText(boolean message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("showProgressBarAndText", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	
	/**
	 * True when an item went into the inventory, false for a blood stone.
	 */
	public void setShowViewItemButton(boolean message) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("showViewItemButton", message);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
	
	/**
	 * Sent by initVictory.
	 */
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
	 * Carries the bar flag and a label such as "XP: 120/300" or "Level Up!".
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
	 * "setShowQuestView" marks the message type and "Show QuestView" carries the value; the
	 * handler needs both keys.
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
	
	/**
	 * Sent on each step while the quest text is being revealed, with the part shown so far.
	 */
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
	 * Same two-key pattern: a type marker plus "Show playerDialogText" with the value.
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
	 * "updateButtonsWMight" marks the type and "toSet" carries the state; enemy actions use this
	 * one to hand the turn back.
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
	 * "updateButtons" marks the type and "bState" carries the state; skills send false when they
	 * start and true when they hand the turn back.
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
	
	/**
	 * Sent after life values change, right after resetLifeTimers.
	 */
	public void setUpdateLifeState(boolean bool) {
		synchronized (mSurfaceHolder) {
			Message msg = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("updateLifeState", bool);
			msg.setData(b);
			mHandler.sendMessage(msg);
		}
	}
		
		/**
		 * Paints one frame for the scene whose flag comes first in the chain below. A scene's init
		 * runs while its init flag is set, before anything is drawn, because it loads the images
		 * drawn next. In battle the order of the draw calls is the layering: background, bars,
		 * spell circles, back fireball, enemy copy and base pose, character, enemy attack poses,
		 * clones, weapon, hit effects, waves, arrow, texts and fragments, and the might banner on
		 * top.
		 */
		private void doDraw() {
			if (inCity) {
				c.save();
				// initCity clears initCity, so this runs once per request; it must come before the
				// draws because it loads mBackgroundImage, cloud1, miniCharacter and arrow.
				if (initCity) initCity();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
				// cloud1X comes from calculateCloudMovement on each step.
				cloud1.setBounds(cloud1X, cloud1Y, cloud1X + cloud1Width, cloud1Y + cloud1Height);
				cloud1.draw(c);
				miniCharacter.draw(c);
				// calculateArrowMovement changes arrowPos's top and bottom, so the bounds are set
				// again on every frame.
				arrow.setBounds(arrowPos);
				arrow.draw(c);
			} else if(inCity2) {
				c.save();
				if (initCity2Values) initCity2();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
				miniCharacter.draw(c);
				arrow.setBounds(arrowPos);
				arrow.draw(c);
			}  else if(inCity3) {
				c.save();
				if (initCity3Values) initCity3();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
				miniCharacter.draw(c);
				arrow.setBounds(arrowPos);
				arrow.draw(c);
			}  else if(inCity4) {
				c.save();
				if (initCity4Values) initCity4();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
				miniCharacter.draw(c);
				arrow.setBounds(arrowPos);
				arrow.draw(c);
			}  else if(inCity5) {
				c.save();
				if (initCity5Values) initCity5();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
				miniCharacter.draw(c);
				arrow.setBounds(arrowPos);
				arrow.draw(c);
			}  else if(inStore) {
				// The store's init runs before save because it reads the view size and loads the
				// background.
				if(initStoreValues) initStore();
				c.save();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
				restoreCanvas();
			} else if(inChurch) {
				if(initChurchValues) initChurch();
				
				// True only when elapsedFrames is 12, that is on the thirteenth church frame after
				// initChurch, so the background shows briefly before the dialog starts and the
				// flag is set just once.
				if(elapsedFrames > 11 && elapsedFrames < 13) setDrawQuestText(true);
				
				elapsedFrames++;
				
				if(drawChurchBackground) c.drawBitmap(mBackgroundImage, 0, 0, null);
				// Sends text to the UI; nothing is drawn on the canvas for it.
				if(drawQuestText) drawQuestText();
				
			} else if(inVictory) {
				if(initVictoryValues) initVictory();
				
				// The strings drawn below come from initVictory and are replaced by
				// victoryAnimation on each step, which makes the numbers count.
				c.drawBitmap(mBackgroundImage, 0, 0, null);
				c.drawText(gainedGold, goldX, goldY, paintGold);
				c.drawText(gainedXP, goldX, xpY, paintXP);
				c.drawText(playerGold, playerGoldX, goldY, paintGold);
				c.drawText(gainedQuest, goldX, questY, paintQuest);
				c.drawText(playerQuest, playerQuestX, questY, paintPlayerQuest);	
				c.drawText(gainedItem, itemX, itemY, paintItem);
				
			} else if(inTravelC1toC2) {
				if(initTravelC1toC2Values) initTravelC1toC2();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
				miniCharacter.draw(c);
				arrow.setBounds(arrowPos);
				arrow.draw(c);
			} else if(inTavern) {
				if(initTavernValues) initTavern();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
			} else if(inC2Tavern) {
				if(initC2TavernValues) initC2Tavern();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
			} else if(inC3Tavern) {
				if(initC3TavernValues) initC3Tavern();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
			} else if(inC4Tavern) {
				if(initC4TavernValues) initC4Tavern();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
			} else if(inC5Tavern) {
				if(initC5TavernValues) initC5Tavern();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
			} else if(inC2Doors) {
				if(initC2DoorsValues) initC2Doors();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
			} else if(inC4Doors) {
				if(initC4DoorsValues) initC4Doors();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
			} else if(inC5Doors) {
				if(initC5DoorsValues) initC5Doors();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
			} else if(inMansion) {
				if(initMansionValues) initMansion();
				c.drawBitmap(mBackgroundImage, 0, 0, null);
			} else if(inIntro) {
				if(initIntroValues) initIntro();
				if(drawIntroBackground) {
					// Opaque black over the whole canvas wipes the previous frame, so the slide
					// below fades in and out against black as introPaint's alpha changes.
					for(int i = 0; i < 5; i++) {
						c.drawPaint(introBackgroundPaint);
					}
					c.drawBitmap(mBackgroundImage, 0, 0, introPaint);
				}
			} else if(inExpansionIntro) {
				if(initExpansionIntroValues) initExpansionIntro();
				if(drawExpansionIntroBackground) {
					for(int i = 0; i < 5; i++) {
						c.drawPaint(introBackgroundPaint);
					}
					c.drawBitmap(mBackgroundImage, 0, 0, introPaint);
				}
			} else if(inOutro) {
				if(initOutroValues) initOutro();
				if(drawOutroBackground) {
					for(int i = 0; i < 5; i++) {
						c.drawPaint(introBackgroundPaint);
					}
					c.drawBitmap(mBackgroundImage, 0, 0, introPaint);
				}
			} else if(inExpansionOutro) {
				if(initExpansionOutroValues) initExpansionOutro();
				if(drawExpansionOutroBackground) {
					for(int i = 0; i < 5; i++) {
						c.drawPaint(introBackgroundPaint);
					}
					c.drawBitmap(mBackgroundImage, 0, 0, introPaint);
				}			
			} else if(inForest) {
				// initForest decodes many bitmaps. If memory runs out, the thread clears the
				// forest scene, stops both loops and asks the activity to finish.
				if(initForestValues) {
					try {
						initForest();
					} catch (OutOfMemoryError e) {
						initForestValues = false;
						inForest = false;
						isAlive = false;
						mRun = false;
						finishActivity(true);
					}
				}

				if (drawAnyForestBackground) {
					// Black under the background lets a background drawn at low alpha through
					// reaperPaint fade in from black.
					if (fillBackgroundBlack) c.drawColor(Color.BLACK);
					// Drawn through reaperPaint so the skill animations can fade a new background
					// in by alpha.
					if (drawForestBackground && mBackgroundImage != null && reaperPaint != null) c.drawBitmap(mBackgroundImage, 0, 0, reaperPaint);
				}

				// Bars and numbers come before the sprites, so sprites that move over them cover
				// them.
				if (drawLives) drawLives();
				if (drawLivesNumbersAndInfo) drawLivesInNumbersAndInfo();
			
				if (drawDevilsPactStar) {
					devilsPactStar.setBounds(devilsPactCircleX1, devilsPactCircleY1, devilsPactCircleX2, devilsPactCircleY2);
					devilsPactStar.draw(c);
				}
				if (drawDevilsPactCircle) {
					devilsPactCircle.setBounds(devilsPactCircleX1, devilsPactCircleY1, devilsPactCircleX2, devilsPactCircleY2);
					devilsPactCircle.draw(c);
				}
				// The back layer of the blood burn fireball is drawn before the character, so it
				// appears behind the body.
				if (drawBloodBurnFireballBack) {
					bloodBurnFireball.setBounds(bloodBurnFireballX1, bloodBurnFireballY1, bloodBurnFireballX2, bloodBurnFireballY2);
					bloodBurnFireball.draw(c);
				}
				// Both monster images are drawn each frame in one box; daemonicusAnimation shows
				// one of them by setting the other's alpha to 0.
				if (drawDaemonicusAnimation) {
					daemonicusPortal.setBounds(daemonicusPortalX1, daemonicusPortalY1, daemonicusPortalX2, daemonicusPortalY2);
					daemonicusMonsterNormal.setBounds(daemonicusMonsterX1, daemonicusMonsterY1, daemonicusMonsterX2, daemonicusMonsterY2);
					daemonicusMonsterAttack.setBounds(daemonicusMonsterX1, daemonicusMonsterY1, daemonicusMonsterX2, daemonicusMonsterY2);
					daemonicusPortal.draw(c);
					daemonicusMonsterNormal.draw(c);
					daemonicusMonsterAttack.draw(c);
				}
				if (drawSoulHarvestAnimation) {
					boolean shouldRestore = false;
					// save is called only when the canvas is rotated, so each restore below
					// matches a save.
					if (rotateEnemyCopy) {
						c.save();
						float px = (float) (enemyCopyX1 + (enemyCopyWidth / 2.0));
						c.rotate(rotateEnemyCopyAngle, px, enemy_copy_py);
						shouldRestore = true;
					}
					enemy_normal_copy.setBounds(enemyCopyX1, enemyCopyY1, enemyCopyX2, enemyCopyY2);
					enemy_normal_copy.draw(c);
					if(shouldRestore) restoreCanvas();
				}
				if (show_E_Normal) {
					boolean shouldRestore = false;
					// Intercept tilts the enemy 30 degrees around its visible centre while it is
					// thrown.
					if (rotateEnemy) {
						c.save();
						float px = (float) (enemyX1 + (enemyWidth / 2.0));
						c.rotate(30, px, (float) (enemyY1 + (enemyHeight * centerEnemyYPercent)));
						shouldRestore = true;
					}
					enemy_normal.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					enemy_normal.draw(c);
					if(shouldRestore) restoreCanvas();
				}
				else if (show_E_Run) {
					enemy_run.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					enemy_run.draw(c);
				}
				else if (show_E_Spell) {
					enemy_spell.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					enemy_spell.draw(c);
				}
				else if (show_E_Debuff) {
					enemy_debuff.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					enemy_debuff.draw(c);
				}
				else if (show_E_Heal) {
					enemy_heal.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					enemy_heal.draw(c);
				}
			
				c.save();
			
				boolean shouldRestore = false;
				// Tilts around the centre of the character's box; with charX1 0, charX2 320,
				// charY1 36 and charY2 356 the pivot is (160, 196).
				if (tiltChar) {
					float px = (float) (charX2 - ((charX2 - charX1) / 2.0));
					float py = (float) (charY2 - ((charY2 - charY1) / 2.0));
					c.rotate(tiltAmount, px, py);
					shouldRestore = true;
				}
			
				// Only the first true pose is drawn; the mirrored images are used while invisible
				// strike has put the character behind the enemy.
				if (show_C_Normal) {
					character_normal.setBounds(charX1, charY1, charX2, charY2);
					if (!useInvertedCharacter) character_normal.draw(c);
					else {
						character_normal_I.setBounds(charX1, charY1, charX2, charY2);
						character_normal_I.draw(c);
					}
				}
				else if (show_C_Attack) {
					character_attack.setBounds(charX1, charY1, charX2, charY2);
					if (!useInvertedCharacter) character_attack.draw(c);
					else {
						character_attack_I.setBounds(charX1, charY1, charX2, charY2);
						character_attack_I.draw(c);
					}
				}
				else if (show_C_Spell) {
					character_spell.setBounds(charX1, charY1, charX2, charY2);
					if (!useInvertedCharacter) character_spell.draw(c);
					else {
						character_spell_I.setBounds(charX1, charY1, charX2, charY2);
						character_spell_I.draw(c);
					}
				}
				else if (show_C_Bite_Open) {
					bite_open.setBounds(charX1, charY1, charX2, charY2);
					bite_open.draw(c);
				}
				else if (show_C_Bite_Closed) {
					bite_closed.setBounds(charX1, charY1, charX2, charY2);
					bite_closed.draw(c);
				}
				
				if(shouldRestore) restoreCanvas();
			
				// Attack poses come after the character, so an enemy that has run up to the player
				// is drawn in front of it.
				if (show_E_Attack1) {
					enemy_attack1.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					enemy_attack1.draw(c);
				}
				else if (show_E_Attack2) {
					enemy_attack2.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					enemy_attack2.draw(c);
				}
				else if (show_E_Dubbelattack1) {
					enemy_dubbelattack1.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					enemy_dubbelattack1.draw(c);
				}
				else if (show_E_Dubbelattack2) {
					enemy_dubbelattack2.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					enemy_dubbelattack2.draw(c);
				}

				if(drawEnemySpellObject) {
					enemy_spellObject.setBounds(enemySpellObjectX1, enemySpellObjectY1, enemySpellObjectX2, enemySpellObjectY2);
					enemy_spellObject.draw(c);
				}		
			
				// The delirium clones go over the enemy's attack poses and under the weapon.
				checkIfDrawDelirium();
			
				c.save();
			
				boolean hasTiltedWeapon = false;
				if (tiltCharacterWeapon) {
					hasTiltedWeapon = true;
					// Weapon pivot: 1/1.53 of the box width across and 1/2.8 of its height down
					// from the top left corner. For a 320 by 320 box at (-80, 36) the pivot is
					// (129, 150).
					float px = (float) (cWeaponX1 + (cWeaponX2 - cWeaponX1) / 1.53);
					float py = (float) (cWeaponY1 + (cWeaponY2 - cWeaponY1) / 2.8);
					c.rotate(tiltAmount, px, py);
				}
				if (drawCharacterWeapon) {
					character_weapon.setBounds(cWeaponX1, cWeaponY1, cWeaponX2, cWeaponY2);
					character_weapon.draw(c);
				}
				if (hasTiltedWeapon) restoreCanvas();
			
				if(showWoundLines) {
					wound_lines.setBounds(woundX1, woundY1, woundX2, woundY2);
					wound_lines.draw(c);
				}
			
				// The delirium hit effects use the enemy's current box, so they follow an enemy
				// that is moving.
				if(drawDeliriumAnimation1) {
					animation_delirium1.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					animation_delirium1.draw(c);
				}
			
				if(drawDeliriumAnimation2) {
					animation_delirium2.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					animation_delirium2.draw(c);
				}
			
				if(drawDeliriumAnimation3) {
					animation_delirium3.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					animation_delirium3.draw(c);
				}
			
				if(drawInvisibleStrikeAnimation) {
					animation_invisibleStrike.setBounds(charX1, charY1, charX2, charY2);
					animation_invisibleStrike.draw(c);
				}

				if(drawXPChargeTop) {}
			
				// Both wave halves share the y band and use the x edges that chargeAnimation moves
				// apart.
				if(drawXPChargeBottom) {
					xpChargeBottomLeft.setBounds(chargeBottomLeftX1, chargeBottomY1, chargeBottomLeftX2, chargeBottomY2);
					xpChargeBottomLeft.draw(c);
					xpChargeBottomRight.setBounds(chargeBottomRightX1, chargeBottomY1, chargeBottomRightX2, chargeBottomY2);
					xpChargeBottomRight.draw(c);
				}
			
				if(drawGoldChargeTop) {}
			
				if(drawGoldChargeBottom) {
					goldChargeBottomLeft.setBounds(chargeBottomLeftX1, chargeBottomY1, chargeBottomLeftX2, chargeBottomY2);
					goldChargeBottomLeft.draw(c);
					goldChargeBottomRight.setBounds(chargeBottomRightX1, chargeBottomY1, chargeBottomRightX2, chargeBottomY2);
					goldChargeBottomRight.draw(c);
				}
			
				// Three lines one pixel apart make a three pixel rope from the launch point to the
				// arrow tip; the arrow image is then drawn centred on the tip and turned by the
				// rope's angle.
				if(drawInterceptAnimation) {
					c.drawLine(lineX1, lineY1 - 1.0F, arrowDestX, arrowDestY - 1.0F, arrowPaint);
					c.drawLine(lineX1, lineY1, arrowDestX, arrowDestY, arrowPaint);
					c.drawLine(lineX1, lineY1 + 1.0F, arrowDestX, arrowDestY + 1.0F, arrowPaint);
					c.save();
					float px = (float) (arrowDestX + (interceptArrowWidth / 2.0));
					float py = (float) (arrowDestY + (interceptArrowWidth / 2.0));
					c.rotate(arrowDegrees, px, py);
					interceptArrow.setBounds((int)(arrowDestX - (interceptArrowWidth / 2.0)), (int)(arrowDestY - (interceptArrowWidth / 2.0)), (int)(arrowDestX + 
						(interceptArrowWidth / 2.0)), (int)(arrowDestY + (interceptArrowWidth / 2.0)));
					interceptArrow.draw(c);
					restoreCanvas();
				}
			
				// The floating texts and the fragments take the frame time as an int.
				int eelapsed = (int) elapsed;
				behindPlayerText.doDraw(c, eelapsed);
				behindEnemyText.doDraw(c, eelapsed);
			
				// Fragment i is drawn with drawable i; both arrays hold twelve.
				if(drawMindHarvestAnimation) {
					for(int i = 0; i < mindFragments.length; i++) {
						mindFragments[i].doDraw(c, mindFragmentsDrawables[i], eelapsed);
					}
					mindHarvestHands.draw(c);
				}
			
				if(drawFeastAnimation) {
					for(int i = 0; i < bloodFragments.length; i++) {
						bloodFragments[i].doDraw(c, bloodFragmentDrawables[i], eelapsed);
					}
					feastBigBlood.draw(c);
					feastHeart.draw(c);
				}
			
				if(drawBloodBurnFireballFront) {
					bloodBurnFireball.setBounds(bloodBurnFireballX1, bloodBurnFireballY1, bloodBurnFireballX2, bloodBurnFireballY2);
					bloodBurnFireball.draw(c);
				}
			
				// The thrown fireball is drawn with the same image as the growing one.
				if(drawBloodBurnFireballCast) fireball.doDraw(c, bloodBurnFireball, eelapsed);
			
				if(drawBloodBurnExplosion) {
					bloodBurnExplosion.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					bloodBurnExplosion.draw(c);
				}
			
				if(drawDaemonicusBlood) {
					feastBigBlood.draw(c);
				}
			
				if(drawMightAnimation) {
					// mightPaint is centred, so the banner sits in the middle of the frame.
					c.drawText("Might attack avaliable!", frameWidth / 2, frameHeight / 2, mightPaint);
				}
			}
		}
	
		/**
		 * Each rotated draw in doDraw is bracketed by a save and this restore; the check keeps
		 * restore from being called with nothing saved.
		 */
		private void restoreCanvas() {
			if(c.getSaveCount() > 0) c.restore();
		}


		/**
		 * Builds the battle: lays out the boxes from the frame size, resets the animation state,
		 * decodes and combines the character's clothing layers, loads the enemy's images, and then
		 * tells the UI that the battle is ready. It needs pf, enemy, fightBackgroundId and a frame
		 * size read by run().
		 */
		private void initForest() {

			// Frees the previous scene's images before the many battle bitmaps are decoded.
			nullAllImages();

			// Character Measurements
			charX1 = 0;
			// Sizes follow the frame height; on a 480 pixel frame the character is 320 by 320 with
			// its bottom at 356 and its top at 36.
			charWidth = (int)(frameHeight / 1.5 + .5);
			charY2 = (int)(frameHeight / 1.35 + .5);
			charHeight = (int)(frameHeight / 1.5 + .5);
			charX2 = charX1 + charWidth;
			charY1 = charY2 - charHeight;

			// Enemy Measurements
			enemyX1 = (int)(frameWidth / 1.55 + .5);
			// Enemy home box; on an 800x480 frame it is 231 pixels square with its left at 516,
			// its bottom at 312 and its top at 81.
			enemyWidth = (int)(frameHeight / 2.08 + .5);
			enemyY2 = (int)(frameHeight / 1.54 + .5);
			enemyHeight = (int)(frameHeight / 2.08 + .5);
			enemyX2 = enemyX1 + enemyWidth;
			enemyY1 = enemyY2 - enemyHeight;

			// Enemy Spell Object Measurements
			enemySpellObjectX1 = (int)(enemyX1 + enemyWidth * .3 + .5);
			// Spell object: a square a quarter of the enemy's width, 30% across and 10% down the
			// enemy; its y is replaced below when the enemy has a spell.
			enemySpellObjectWidth = (int)(enemyWidth / 4.0 + .5);
			enemySpellObjectY1 = (int)(enemyY1 + enemyHeight * .1 + .5);
			enemySpellObjectHeight = enemySpellObjectWidth;
			enemySpellObjectX2 = enemySpellObjectX1 + enemySpellObjectWidth;
			enemySpellObjectY2 = enemySpellObjectY1 + enemySpellObjectHeight;

			// Enemy Copy Measurements
			enemyCopyX1 = (int)(frameWidth / 1.55 + .5);
			// The soul harvest copy starts on the enemy's box.
			enemyCopyWidth = (int)(frameHeight / 2.08 + .5);
			enemyCopyY2 = (int)(frameHeight / 1.54 + .5);
			enemyCopyHeight = (int)(frameHeight / 2.08 + .5);
			enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
			enemyCopyY1 = enemyCopyY2 - enemyCopyHeight;

			// Daemonicus Monster Measurements
			daemonicusMonsterX1 = (int)(frameWidth * .3 + .5);
			// Monster and portal share one box, 30% across and 10% down the frame, 60% of the
			// frame height square.
			daemonicusMonsterWidth = (int)(frameHeight * .6 + .5);
			daemonicusMonsterY1 = (int)(frameHeight * .1 + .5);
			daemonicusMonsterHeight = (int)(frameHeight * .6 + .5);
			daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			daemonicusMonsterY2 = daemonicusMonsterY1 + daemonicusMonsterHeight;

			// Daemonicus Portal Measurements
			daemonicusPortalX1 = (int)(frameWidth * .3 + .5);
			daemonicusPortalWidth = (int)(frameHeight * .6 + .5);
			daemonicusPortalY1 = (int)(frameHeight * .1 + .5);
			daemonicusPortalHeight = (int)(frameHeight * .6 + .5);;
			daemonicusPortalX2 = daemonicusPortalX1 + daemonicusPortalWidth;
			daemonicusPortalY2 = daemonicusPortalY1 + daemonicusPortalHeight;

			// Wound Lines
			int tmpwidth = (int)(enemyWidth * 0.5);
			// Wound lines are half the enemy's width and a third of that tall, centred across the
			// enemy and vertically on its visible part at portion 0.7 from the bottom.
			int tmpheight = (int)(tmpwidth/3.0);
			woundX1 = (int)((enemyX1 + enemyWidth/2.0) - (tmpwidth/2.0));
			woundX2 = woundX1 + tmpwidth;
			// getEnemyRealHeightPercent decodes the enemy image and scans its pixels, so each of
			// these calls costs a full decode.
			double d = getEnemyRealHeightPercent(0.7, true);
			int tmpint1 = (int)(enemyY1 + enemyHeight * d);
			woundY1 = (int)(tmpint1 - (tmpheight/2.0));
			woundY2 = woundY1 + tmpheight;

			// Animation Delirium/Devil's Pact Measurements
			delirium1X1 = charX1;
			delirium1X2 = charX2;
			delirium2X1 = charX1;
			delirium2X2 = charX2;
			// The devil's pact circle starts frameWidth/8 from the left edge, at half the frame
			// height.
			devilsPactCircleX1 = (int)(frameWidth / 8.0);
			devilsPactCircleWidth = (int)(frameWidth / 3.5);
			devilsPactCircleX2 = devilsPactCircleX1 + devilsPactCircleWidth;
			devilsPactCircleY1 = (int)(frameHeight / 2.0);
			devilsPactCircleHeight = (int)(frameHeight / 8.0);
			devilsPactCircleY2 = devilsPactCircleY1 + devilsPactCircleHeight;

			// Tilting Weapon Measurements
			cWeaponX1 = charX1 - (charWidth/4);
			// The weapon's box is the character's box moved left by a quarter of its width.
			cWeaponX2 = cWeaponX1 + charWidth;
			cWeaponY1 = charY1;
			cWeaponY2 = charY2;
			// cWeaponAlt reaches from the weapon's pivot line down to a point a quarter of the way
			// into the enemy's visible part.
			double da = getEnemyRealHeightPercent(0.75, true);
			int tmpint = (int)(enemyY1 + enemyHeight * da);
			cWeaponAlt = (int)(tmpint - (cWeaponY1 + (cWeaponY2 - cWeaponY1)/2.8));

			// Intercept Arrow
			arrowPaint = new Paint();
			// Colour of the intercept rope.
			arrowPaint.setColor(Color.rgb(57, 37 , 0));
			interceptArrowWidth = (int)(frameHeight / 10.0);
			// The arrow tip starts at the centre of the enemy's visible part.
			centerEnemyYPercent = getEnemyRealHeightPercent(0.5, true);
			arrowLongX = (int)(enemyX1 + (enemyWidth/2.0));		// THE ARROW
			arrowLongY = (int)(enemyY1 + enemyHeight * centerEnemyYPercent);
			arrowDestX = (int)(enemyX1 + (enemyWidth/2.0));
			arrowDestY = (int)(enemyY1 + enemyHeight * centerEnemyYPercent);	// THE CENTER OF ENEMY
			// Legs of the line from the launch point to the enemy centre. On an 800x480 frame the
			// launch point is (160, 175) and the enemy centre x is 631, so adj is 471; opp depends
			// on where the enemy image's visible centre lies.
			intercept_opp = arrowDestY - (charY1 + (charY2 - charY1)/2.3);
			intercept_adj = arrowDestX - (charX1 + (charWidth/2.0));
			// atan of opp over adj, in degrees. adj is positive here, so the angle lies between
			// -90 and 90, and a target lower than the launch point gives a positive, clockwise
			// angle.
			arrowDegrees = (int) Math.toDegrees(Math.atan(intercept_opp/intercept_adj));

			// 2.3rd of the char height
			lineX1 = (float)(charX1 + (charWidth/2.0));
			// The rope starts 1/2.3 of the way down the character.
			lineY1 = (float)(charY1 + (charY2 - charY1)/2.3);
			c.drawLine(lineX1, lineY1, arrowDestX, arrowDestY, arrowPaint);

			// Pivot height for the spinning copy.
			enemy_copy_py = (float) (enemyY1 + enemyHeight * centerEnemyYPercent);

			// Might Animation
			mightPaint = new Paint();
			mightPaint.setColor(Color.WHITE);
			mightPaint.setTextAlign(Paint.Align.CENTER);
			// Invisible until mightAnimation grows it.
			mightPaint.setAlpha(0);
			mightPaint.setTextSize(1);

			// Booleans
			drawDelirium1_Normal = false;
			// Clears the draw flags a previous battle may have left on, so a new fight starts with
			// no effect showing.
			drawDelirium1_Attack = false;
			drawDelirium1_Spell = false;
			drawDelirium2_Normal = false;
			drawDelirium2_Attack = false;
			drawDelirium2_Spell = false;
			drawDeliriumAnimation1 = false;
			drawDeliriumAnimation2 = false;
			drawDeliriumAnimation3 = false;
			tiltDelirium1 = false;
			tiltDelirium2 = false;
			drawDevilsPactStar = false;
			drawDevilsPactCircle = false;
			drawMindHarvestAnimation = false;
			drawXPChargeTop = false;
			drawXPChargeBottom = false;
			drawGoldChargeTop = false;
			drawGoldChargeBottom = false;
			drawBloodBurnFireballFront = false;
			drawBloodBurnFireballBack = false;
			drawBloodBurnFireballCast = false;
			drawBloodBurnExplosion = false;
			drawFeastAnimation = false;
			drawSoulHarvestAnimation = false;
			drawDaemonicusAnimation = false;
			drawDaemonicusBlood = false;
			mightAnimation = false;
			useInvertedCharacter = false;

			// Floating Texts
			float width = (float)(frameHeight / 1.5);
			// Text width equals the character's width; 3000 and the text size scaled by
			// screenRatioX are passed through as given, and the last argument picks the side.
			behindPlayerText = new CombatFloatingText(frameWidth, width, 3000, 30 * screenRatioX, "left");
			behindEnemyText = new CombatFloatingText(frameWidth, width, 3000, 30 * screenRatioX, "right");

			// FIREBALL
			int fireballX1 = (int) (charX1 + charWidth * .20), 
					fireballX2 = (int) (charX1 + charWidth * .34), 
					fireballY1 = (int) (charY1 + charHeight * .036),
					fireballY2 = (int) (charY1 + charHeight * .343);
			// The growing blood burn fireball spans 20% to 80% of the character's width and 3.6%
			// to 34.3% of its height; the thrown Fireball gets the narrower 20% to 34% box. For a
			// 320 pixel character at x 0 that is x 64 to 256, and 64 to 108 for the thrown one.
			bloodBurnFireballX1 = fireballX1;
			bloodBurnFireballX2 = (int) (charX1 + charWidth * .8);
			bloodBurnFireballY1 = fireballY1;
			bloodBurnFireballY2 = fireballY2;

			bloodBurnFireballWidth = bloodBurnFireballX2 - bloodBurnFireballX1;
			bloodBurnFireballStartWidth = bloodBurnFireballX2 - bloodBurnFireballX1;
			bloodBurnFireballHeight = fireballY2 - fireballY1;
			bloodBurnFireballStartHeight = bloodBurnFireballHeight;

			fireball = new Fireball(fireballX1, fireballY1, fireballX2 - fireballX1, fireballY2 - fireballY1, screenRatioX, 400);

			// MIND FRAGMENTS
			int spawnpointX = (int) (enemyX1 + enemyWidth /2.0);
			// additive grows by 0.7 per fragment, so the divisor below runs from 10 down to 2.3
			// and the fragments start from a tenth down to about 43% of the enemy's height.
			double additive = 0;
			mindFragments = new MindFragment[12];
			for(int i = 0; i < mindFragments.length; i++) {
				// Width is frameWidth/40 plus a random value below frameWidth/15 (a tenth less a
				// third of that tenth). On an 800 pixel frame nextInt(53) plus 20 gives 20 to 72
				// pixels, and the height is 1.5 times the width.
				int w = (int) (rando.nextInt((int)((frameWidth/10.0) - (frameWidth/10.0)/3)) + (frameWidth/10.0)/4);
				int h = (int) (w * 1.5);
				int s_y1 = (int)(enemyY1 + enemyHeight/ (10-additive));
				mindFragments[i] = new MindFragment(spawnpointX, s_y1, w, h, screenRatioX, 900);
				additive += 0.7;
			}
			// Offsets are fixed per index; only the sizes are random.
			mindFragments[0].setOffset(1300);
			mindFragments[1].setOffset(200);
			mindFragments[2].setOffset(700);
			mindFragments[3].setOffset(1900);
			mindFragments[4].setOffset(300);
			mindFragments[5].setOffset(1400);
			mindFragments[6].setOffset(2300);
			mindFragments[7].setOffset(500);
			mindFragments[8].setOffset(2200);
			mindFragments[9].setOffset(1000);
			mindFragments[10].setOffset(1400);
			mindFragments[11].setOffset(800);

			spawnpointX = (int) (enemyX1 + enemyWidth/2.0);
			additive = 0;
			bloodFragments = new MindFragment[12];
			for(int i = 0; i < bloodFragments.length; i++) {
				// Blood drops run larger: on an 800 pixel frame nextInt(100) plus 20 gives 20 to
				// 119 pixels.
				int t = (int) (rando.nextInt((int)((frameWidth/10.0) * 1.5 - (frameWidth/10.0)/4)) + (frameWidth/10.0)/4);
				int h = (int) (t * 1.5);
				int s_y1 = (int)(enemyY1 + enemyHeight/ (10-additive));
				bloodFragments[i] = new MindFragment(spawnpointX, s_y1, t, h, screenRatioX, 900);
				additive += 0.7;
			}
			bloodFragments[0].setOffset(2500);
			bloodFragments[1].setOffset(1400);
			bloodFragments[2].setOffset(1900);
			bloodFragments[3].setOffset(3100);
			bloodFragments[4].setOffset(1500);
			bloodFragments[5].setOffset(2600);
			bloodFragments[6].setOffset(3500);
			bloodFragments[7].setOffset(1700);
			bloodFragments[8].setOffset(3400);
			bloodFragments[9].setOffset(2200);
			bloodFragments[10].setOffset(2600);
			bloodFragments[11].setOffset(2000);

			// A mind harvest left half done by a previous battle starts over.
			mindHarvestAnimation = false;
			mindHarvestTimer = 0;

			// Player and Enemy Life Measurements
			pfLifeX1 = (int) (frameWidth / 7.34 + .5);
			// Both bars are frameWidth/4.3 wide. On an 800x480 frame the player's bar runs from x
			// 109 to 295 and the enemy's from 506 to 692, both between y 14 and 37.
			pfLifeWidth = (int) (frameWidth / 4.3 + .5) ;
			pfLifeOriginalWidth = pfLifeWidth;
			pfLifeX2 = pfLifeX1 + pfLifeWidth;
			pfLifeY1 = (int)(frameHeight / 33.75 + 0.5);
			pfLifeY2 = (int) (frameHeight / 13.06 + 0.5);


			enemyLifeX2 = (int) (frameWidth / 1.156 + 0.5);
			enemyLifeWidth = (int) (frameWidth / 4.3 + .5) ;
			enemyLifeOriginalWidth = enemyLifeWidth;
			enemyLifeX1 = enemyLifeX2 - enemyLifeWidth;
			enemyLifeY1 = (int)(frameHeight / 33.75 + 0.5);
			enemyLifeY2 = (int) (frameHeight / 13.06 + 0.5);


			// Player and Enemy Info
			playerLifeNumbersX = (frameWidth / 40);
			playerLifeNumbersY = (frameHeight / 9);
			// Called before the life and focus strings are read, so they show the battle start
			// values.
			pf.getCharacter().prepareForBattle();
			playerlifeString = Integer.toString(pf.getCharacter().getHealth());
			enemylifeString = Integer.toString(enemy.getHealth());
			playerFocusString = Integer.toString(pf.getCharacter().getFocusPoints());
			// A new paint at full alpha; the skill animations fade it down and back up.
			reaperPaint = new Paint();
			playerLifeNumbersPaint = new Paint();
			playerLifeNumbersPaint.setColor(Color.BLACK);
			playerLifeNumbersPaint.setTextSize(35 * screenRatioX);

			playerInfoX = (frameWidth / 7);
			playerInfoY = (float) (frameHeight / 8.5 + .5);
			playerInfoPaint = new Paint();
			playerInfoPaint.setColor(Color.BLACK);
			playerInfoPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			playerInfoPaint.setTextSize(15 * screenRatioX);

			playerFocusPaint = new Paint();
			playerFocusPaint.setTextSize(27 * screenRatioX);
			playerFocusPaint.setColor(mContext.getResources().getColor(R.color.focusblue));
			playerFocusY = (float) (frameHeight / 3.7);

			enemyLifeNumbersX = (float) (frameWidth / 1.1428);
			enemyLifeNumbersY = (frameHeight / 9);
			enemyLifeNumbersPaint = new Paint();
			enemyLifeNumbersPaint.setColor(Color.BLACK);
			enemyLifeNumbersPaint.setTextSize(35 * screenRatioX);

			enemyInfoX = (float) (frameWidth / 1.55);
			enemyInfoY = (float)(frameHeight / 8.5 + .5);
			enemyInfoPaint = new Paint();
			// Boss names are drawn in the quest red colour.
			if(enemy.isBoss()) {
				enemyInfoPaint.setColor(mContext.getResources().getColor(R.color.questred));
			}
			else
				enemyInfoPaint.setColor(Color.BLACK);
			enemyInfoPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			enemyInfoPaint.setTextSize(15 * screenRatioX);
			
			// Character Drawables
			Character ch = pf.getCharacter();

			// combineImages draws the layers in array order, so later entries cover earlier ones:
			// cape, shirt, trousers, shoes, weapon, skin, face, hair. Resource names are built
			// from the worn piece and appearance numbers.
			Bitmap[] dl = new Bitmap[8];
			dl[0] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("item_cape_" + ch.getClothePiece(4) + "_normal", "drawable", mContext.getPackageName()));
			dl[1] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("item_shirt_" + ch.getClothePiece(2) + "_normal", "drawable", mContext.getPackageName()));
			dl[2] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("item_trousers_" + ch.getClothePiece(3) + "_normal", "drawable", mContext.getPackageName()));
			dl[3] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("item_shoe_" + ch.getClothePiece(5) + "_normal", "drawable", mContext.getPackageName()));
			dl[4] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("item_weapon_" + ch.getClothePiece(1) + "_normal", "drawable", mContext.getPackageName()));
			dl[5] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("create_skin_normal_" + ch.getAppearencePiece(1), "drawable", mContext.getPackageName()));
			dl[6] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("create_face_normal_" + ch.getAppearencePiece(2), "drawable", mContext.getPackageName()));
			dl[7] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("create_hair_normal_" + ch.getAppearencePiece(3), "drawable", mContext.getPackageName()));
			// combineImages must run before combineImagesToBitmap with the same parts: it records
			// tmpWidth and tmpHeight, which the female resize inside combineImagesToBitmap uses.
			character_normal = combineImages(dl);
			character_normal_I = mirrorBitmap(combineImagesToBitmap(dl));
			// The composites are new bitmaps, so the decoded layers can be recycled once both
			// composites exist.
			for(int i=0; i<dl.length; i++){
				dl[i].recycle();
			}
			System.gc();

			Bitmap[] dl1 = new Bitmap[7];
			dl1[0] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("item_shirt_" + ch.getClothePiece(2) + "_attack", "drawable", mContext.getPackageName()));
			dl1[1] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("item_trousers_" + ch.getClothePiece(3) + "_attack", "drawable", mContext.getPackageName()));
			dl1[2] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("item_shoe_" + ch.getClothePiece(5) + "_attack", "drawable", mContext.getPackageName()));
			dl1[3] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("item_weapon_" + ch.getClothePiece(1) + "_attack", "drawable", mContext.getPackageName()));
			dl1[4] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("create_skin_attack_" + ch.getAppearencePiece(1), "drawable", mContext.getPackageName()));
			dl1[5] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("create_hair_attack_" + ch.getAppearencePiece(3), "drawable", mContext.getPackageName()));
			dl1[6] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("item_cape_" + ch.getClothePiece(4) + "_attack", "drawable", mContext.getPackageName()));
			// The weapon layer is kept as its own drawable for the weapon swings, which is why
			// index 3 is left out of the recycle loop below.
			character_weapon = new BitmapDrawable(dl1[3]);
			character_attack = combineImages(dl1);
			character_attack_I = mirrorBitmap(combineImagesToBitmap(dl1));
			for(int i = 0; i < dl1.length; i++){
				if(i != 3)
					dl1[i].recycle();
			}
			System.gc();

			// Spell pose: spell shirt, weapon, skin and hair over the normal cape, trousers and
			// shoes, with no face layer.
			Bitmap[] dl2 = new Bitmap[7];
			dl2[0] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("item_cape_" + ch.getClothePiece(4) + "_normal", "drawable", mContext.getPackageName()));
			dl2[1] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("item_shirt_" + ch.getClothePiece(2) + "_spell", "drawable", mContext.getPackageName()));
			dl2[2] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("item_trousers_" + ch.getClothePiece(3) + "_normal", "drawable", mContext.getPackageName()));
			dl2[3] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("item_shoe_" + ch.getClothePiece(5) + "_normal", "drawable", mContext.getPackageName()));
			dl2[4] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("item_weapon_" + ch.getClothePiece(1) + "_spell", "drawable", mContext.getPackageName()));
			dl2[5] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("create_skin_spell_" + ch.getAppearencePiece(1), "drawable", mContext.getPackageName()));
			dl2[6] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("create_hair_spell_" + ch.getAppearencePiece(3), "drawable", mContext.getPackageName()));
			character_spell = combineImages(dl2);
			for(int i = 0; i < dl2.length; i++){
				dl2[i].recycle();
			}
			System.gc();

			// Background
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), fightBackgroundId);
			// Scaled to exactly the frame size so drawBitmap at (0, 0) fills the screen.
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);

			// Enemy Drawables
			Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), enemy.getImage_normal());
			// Each enemy image is scaled to 70% of its decoded size; doDraw stretches it to the
			// enemy box anyway.
			bmp = Bitmap.createScaledBitmap(bmp, (int)(bmp.getWidth()*0.7), (int)(bmp.getHeight()*0.7), true);
			enemy_normal = new BitmapDrawable(bmp);

			bmp = BitmapFactory.decodeResource(mContext.getResources(), enemy.getImage_run());
			bmp = Bitmap.createScaledBitmap(bmp, (int)(bmp.getWidth()*0.7), (int)(bmp.getHeight()*0.7), true);
			enemy_run = new BitmapDrawable(bmp);

			// Optional poses are loaded only for the moves this enemy has.
			if(enemy.isHasNormalAttack1()) {
				bmp = BitmapFactory.decodeResource(mContext.getResources(), enemy.getImage_attack1());
				bmp = Bitmap.createScaledBitmap(bmp, (int)(bmp.getWidth()*0.7), (int)(bmp.getHeight()*0.7), true);
				enemy_attack1= new BitmapDrawable(bmp);
			}

			if(enemy.isHasNormalAttack2()) {
				bmp = BitmapFactory.decodeResource(mContext.getResources(), enemy.getImage_attack2());
				bmp = Bitmap.createScaledBitmap(bmp, (int)(bmp.getWidth()*0.7), (int)(bmp.getHeight()*0.7), true);
				enemy_attack2 = new BitmapDrawable(bmp);
			}

			if(enemy.isHasDubbelAttack()) {
				bmp = BitmapFactory.decodeResource(mContext.getResources(), enemy.getImage_dubbelattack1());
				bmp = Bitmap.createScaledBitmap(bmp, (int)(bmp.getWidth()*0.7), (int)(bmp.getHeight()*0.7), true);
				enemy_dubbelattack1= new BitmapDrawable(bmp);
				bmp = BitmapFactory.decodeResource(mContext.getResources(), enemy.getImage_dubbelattack2());
				bmp = Bitmap.createScaledBitmap(bmp, (int)(bmp.getWidth()*0.7), (int)(bmp.getHeight()*0.7), true);
				enemy_dubbelattack2= new BitmapDrawable(bmp);
			}

			if(enemy.isHasSpell()) {
				bmp = BitmapFactory.decodeResource(mContext.getResources(), enemy.getImage_spell());
				bmp = Bitmap.createScaledBitmap(bmp, (int)(bmp.getWidth()*0.7), (int)(bmp.getHeight()*0.7), true);
				enemy_spell= new BitmapDrawable(bmp);
				bmp = BitmapFactory.decodeResource(mContext.getResources(), enemy.getImage_spellobject());
				bmp = Bitmap.createScaledBitmap(bmp, (int)(bmp.getWidth()*0.7), (int)(bmp.getHeight()*0.7), true);
				enemy_spellObject= new BitmapDrawable(bmp);

				// With a spell, the object is re-centred vertically on the spell image's visible
				// part at the enemy's spell height.
				double enemyYRatio = getEnemyRealHeightPercent(enemy.getSpellHeight(), false);
				int spellexit = (int) (enemyY1 + enemyHeight * enemyYRatio);
				enemySpellObjectY1 = (int) (spellexit - enemySpellObjectHeight/2.0);
				enemySpellObjectY2 = enemySpellObjectY1 + enemySpellObjectHeight;
			}

			if(enemy.isHasDebuff()) {
				bmp = BitmapFactory.decodeResource(mContext.getResources(), enemy.getImage_debuff());
				bmp = Bitmap.createScaledBitmap(bmp, (int)(bmp.getWidth()*0.7), (int)(bmp.getHeight()*0.7), true);
				enemy_debuff= new BitmapDrawable(bmp);
			}

			if(enemy.isHasHealing()) {
				bmp = BitmapFactory.decodeResource(mContext.getResources(), enemy.getImage_healing());
				bmp = Bitmap.createScaledBitmap(bmp, (int)(bmp.getWidth()*0.7), (int)(bmp.getHeight()*0.7), true);
				enemy_heal= new BitmapDrawable(bmp);
			}

			bmp = BitmapFactory.decodeResource(mContext.getResources(), enemy.getImage_normal());
			bmp = Bitmap.createScaledBitmap(bmp, (int)(bmp.getWidth()*0.7), (int)(bmp.getHeight()*0.7), true);
			// A separate bitmap for the soul harvest copy; mutate keeps alpha changes on this
			// drawable from reaching drawables that share its state.
			enemy_normal_copy = new BitmapDrawable(bmp);
			enemy_normal_copy.mutate();


			// Animations
			bite_open = mContext.getResources().getDrawable(R.drawable.animation_bite_open);
			// The animation images come from fixed resources and are the same in every battle.
			bite_closed = mContext.getResources().getDrawable(R.drawable.animation_bite_closed);
			wound_lines = mContext.getResources().getDrawable(R.drawable.animation_wound_lines);
			animation_delirium1 = mContext.getResources().getDrawable(R.drawable.animation_delirium1);
			animation_delirium2 = mContext.getResources().getDrawable(R.drawable.animation_delirium2);
			animation_delirium3 = mContext.getResources().getDrawable(R.drawable.animation_delirium3);
			animation_invisibleStrike = mContext.getResources().getDrawable(R.drawable.animation_invisiblestrike);
			devilsPactStar = mContext.getResources().getDrawable(R.drawable.animation_devilspact_star);
			devilsPactCircle = mContext.getResources().getDrawable(R.drawable.animation_devilspact_circle);
			mindHarvestHands = mContext.getResources().getDrawable(R.drawable.animation_mindharvest_hands);
			xpChargeBottomLeft = mContext.getResources().getDrawable(R.drawable.animation_xpcharge_leftwave);
			xpChargeBottomRight = mContext.getResources().getDrawable(R.drawable.animation_xpcharge_rightwave);
			goldChargeBottomLeft = mContext.getResources().getDrawable(R.drawable.animation_goldcharge_leftwave);
			goldChargeBottomRight = mContext.getResources().getDrawable(R.drawable.animation_goldcharge_rightwave);
			bloodBurnFireball = mContext.getResources().getDrawable(R.drawable.animation_bloodburn_fireball);
			bloodBurnExplosion = mContext.getResources().getDrawable(R.drawable.animation_bloodburn_explosion);
			feastBigBlood = mContext.getResources().getDrawable(R.drawable.animation_feast_bigblood);
			feastHeart = mContext.getResources().getDrawable(R.drawable.animation_feast_heart);
			daemonicusPortal = mContext.getResources().getDrawable(R.drawable.animation_daemonicus_hole);
			daemonicusMonsterNormal = mContext.getResources().getDrawable(R.drawable.animation_daemonicus_monsternormal);
			daemonicusMonsterAttack = mContext.getResources().getDrawable(R.drawable.animation_daemonicus_monsteattack);
			interceptArrow = mContext.getResources().getDrawable(R.drawable.animation_intercept_arrow);

			// Bounds
			mindHarvestHands.setAlpha(0);
			// The hands form a band across the character's width, starting 21% of the way down and
			// a 4.5th of its height tall.
			int y1 = (int) (charY1 + charHeight * .21), h = (int) (charHeight / 4.5), y2 = y1 + h;
			mindHarvestHands.setBounds(charX1, y1, charX2, y2);

			// Heart box: 45% to 65% across and 25% to 45% down the character; the big blood covers
			// the enemy's box.
			int x1 = (int) (charX1 + charWidth * .45);
			int x2 = (int) (charX1 + charWidth * .65);
			y1 = (int) (charY1 + charHeight * .25);
			y2 = (int) (charY1 + charHeight * .45);
			feastHeart.setBounds(x1, y1, x2, y2);
			feastBigBlood.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
			feastHeart.setAlpha(0);
			feastBigBlood.setAlpha(0);

			// One drawable per fragment, matched by index when doDraw draws them.
			mindFragmentsDrawables = new Drawable[12];
			bloodFragmentDrawables = new Drawable[12];
			for(int i = 0; i<mindFragmentsDrawables.length; i++) {
				mindFragmentsDrawables[i] = mContext.getResources().getDrawable(R.drawable.animation_mindharvest);
			}
			for(int i = 0; i<bloodFragmentDrawables.length; i++) {
				bloodFragmentDrawables[i] = mContext.getResources().getDrawable(R.drawable.animation_feast_smallblood);
			}

			tiltCharacterWeapon = false;
			drawCharacterWeapon = false;

			// The waves' four x edges all start under the character's centre, so the waves begin
			// with no width; chargeAnimation spreads them.
			chargeBottomY1 = (int) (frameHeight / 2.0);
			chargeBottomY2 = (int) (frameHeight * .6);
			chargeTopYStreched = (int) (charY1 + charHeight * .25);
			chargeBottomUnderC = (int) (charX1 + charWidth / 2.0);
			chargeBottomLeftX1 = chargeBottomUnderC;
			chargeBottomLeftX2 = chargeBottomUnderC;
			chargeBottomRightX1 = chargeBottomUnderC;
			chargeBottomRightX2 = chargeBottomUnderC;

			// Misc
			playerInfo = pf.getProfileID() + " - lvl " + ch.getRank();
			// Mode 2 shows the enemy's name in place of its info line.
			enemyInfo = enemy.getInfo(); if(gameMode == 2) enemyInfo = enemy.getName();

			lifeDrawPaint = new Paint();

			// From here the battle starts at rest: background on, bars and numbers on, normal
			// poses, and the skill flags and timers at zero.
			initForestValues = false;
			drawForestBackground = true;
			setCharacterPose(1);
			setEnemyPose(1);
			drawAnyForestBackground = true;
			fillBackgroundBlack = false;
			drawLives = true;
			drawLivesNumbersAndInfo = true;
			showWoundLines = false;
			strikeAnimation = false;
			rushBackward = false;
			interceptAnimation = false;
			biteAnimation = false;
			rushBackwardBiteAnimation = false;
			woundAnimation = false;
			deathsAdvocateAnimation = false;
			deliriumAnimation = false;
			invisibleStrikeAnimation = false;
			dragToHellAnimation = false;
			devilsPactAnimation = false;
			xpChargeAnimation = false;
			goldChargeAnimation = false;
			bloodBurnAnimation = false;
			feastAnimation = false;
			enemyAttack1Animation = false;
			enemyAttack2Animation = false;
			enemyDubbelAttackAnimation = false;
			enemySpellAnimation = false;
			enemyDebuffAnimation = false;
			enemyHealAnimation = false;
			enemyReturnAnimation = false;
			enemyAttackAfterReturn = false;
			drawMightAnimation = false;

			mightTimer = 0;
			enemyDubbelAttackTimer = 0;
			enemySpellTimer = 0;
			enemyDebuffTimer = 0;
			enemyHealTimer = 0;
			enemyAttackTimer = 0;
			enemyReturnTimer = 0;
			feastTimer = 0;
			bloodBurnTimer = 0;
			chargeTimer = 0;
			devilsPactTimer = 0;
			dragToHellTimer = 0;
			invisibleStrikeTimer = 0;
			deliriumTimer = 0;
			deathsAdvocateTimer = 0;
			woundTimer = 0;
			rushBackwardBiteTimer = 0;
			biteTimer = 0;
			interceptTimer = 0;
			strikeTimer = 0;
			rushBackwardTimer = 0;
			enemyLifeTimer = 0;
			enemyLifeUpTimer = 0;
			playerLifeTimer = 0;
			playerLifeUpTimer = 0;

			tiltChar = false;

			System.gc();

			// Tells the UI the battle has loaded and turns the fight buttons on.
			setLoadingBattleComplete(true);
			setFightButtons(true);
		}

    /**
     * Prepares the victory, store and church screens
     */


        private void initVictory() {

            // Frees the battle images; the enemy and profile objects stay for the reward logic
            // below.
            nullAllImages();

            mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.fight_victorybackground);
            mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);

            victoryTimer = 0;

            hasActiveQuest = false;
            increasedQuestProgress = 0;
            currentQuestSummary = "";
            currentQuestNextSummary = "";
            // Kill quests: when the accepted quest is not a money quest and this enemy is one of
            // its targets, the progress count goes up by one. The shown gain is 1, or 0 when the
            // quest's criteria were already met before this kill.
            if (pf.getQs().getQuest(pf.getProgress()).isAccepted() && !pf.getActiveQuest().isMoneyType()) {
                hasActiveQuest = true;
                currentQuestSummary = pf.getQs().getQuest(pf.getProgress()).getProgressString(pf.getCharacter().getGold());
                if (pf.getQs().getQuest(pf.getProgress()).checkIfIsTarget(enemy.getName())) {
                    if (pf.getQs().getQuest(pf.getProgress()).isCriteriaMet(pf.getCharacter().getGold())) {
                        increasedQuestProgress = 0;
                    } else {
                        increasedQuestProgress = 1;
                    }
                    pf.getQs().getQuest(pf.getProgress()).increaseProgressInt(1);
                    currentQuestNextSummary = pf.getQs().getQuest(pf.getProgress()).getProgressString(pf.getCharacter().getGold());
                }
            } else {
                currentQuestSummary = "No Active Quest";
            }
            // No change leaves the after-summary equal to the line before.
            if (currentQuestNextSummary.equals("")) {
                currentQuestNextSummary = currentQuestSummary;
            }

            // Base rewards from the enemy, before buffs.
            xpGain = enemy.getXpWorth();
            goldGain = enemy.getGoldWorth();

            // Each active buff adds its percentage of the running value, so two buffs compound:
            // 100 gold with buffs 5 and 6 at 0.2 gives 120 and then 144.
            if (buffManager.buffs.get(5).isActive()) {
                goldGain += goldGain * buffManager.buffs.get(5).getEffectPercent();
            }
            if (buffManager.buffs.get(6).isActive()) {
                goldGain += goldGain * buffManager.buffs.get(6).getEffectPercent();
            }
            if (buffManager.buffs.get(7).isActive()) {
                xpGain += xpGain * buffManager.buffs.get(7).getEffectPercent();
            }
            if (buffManager.buffs.get(8).isActive()) {
                xpGain += xpGain * buffManager.buffs.get(8).getEffectPercent();
            }

            // The set bonus comes after the buffs; 144 becomes 216.
            if (pf.getCharacter().hasFullMadistoSet()) {
                goldGain *= 1.5;
            }

            // Gold and XP before the reward. The gold is added right away, while the XP is added
            // step by step in victoryAnimation.
            playerGoldInt = pf.getCharacter().getGold();
            xpStart = pf.getCharacter().getXp();

            pf.getCharacter().addGold(goldGain);

            // Money quests measure progress in gold, so the before-summary uses the gold total
            // minus this gain and the shown gain is the gold won.
            if (pf.getQs().getQuest(pf.getProgress()).isAccepted() && pf.getActiveQuest().isMoneyType()) {
                hasActiveQuest = true;
                currentQuestSummary = pf.getQs().getQuest(pf.getProgress()).getProgressString(pf.getCharacter().getGold() - goldGain);
                increasedQuestProgress = goldGain;
                currentQuestNextSummary = pf.getQs().getQuest(pf.getProgress()).getProgressString(pf.getCharacter().getGold());
            }

            // Item state starts empty on each victory.
            newItem = null;
            gotItem = false;
            hasLeveledUp = false;
            // A blood stone drop replaces the whole item branch. The cave completion flags
            // further below are set either way.
            if (enemy.rollForBlood()) {
                gotItem = true;
                itemName = "Blood Stone";
                itemColor = Color.RED;
                pf.getInventory().incBloodStones();
                setShowViewItemButton(false);
            } else {
                // In mode 2 beyond depth 99: one Cainith item roll first; if it fails, one set
                // item roll per 50 levels past 99, stopping at the first hit. Depth 100 gives one
                // roll, 150 gives two, and 200 gives three.
                if (gameMode == 2 && pf.getHOTDDepth() > 99) {
                    if (!pf.getWorldItems().getWih().rollForCainithItem()) {
                        for (int i = 0; i < pf.getHOTDDepth() - 99; i += 50) {
                            if (pf.getWorldItems().getWih().rollForSetItem()) {
                                newItem = pf.getWorldItems().getWih().getSetItem();
                                break;
                            }
                        }
                    } else {
                        newItem = pf.getWorldItems().getWih().getCainithItem();
                    }
                }
                // With no special item, the normal roll can give a random item of the enemy's
                // level.
                if (newItem == null) {
                    if (pf.getWorldItems().getWih().rollForItem(pf.getProgress(), pf.getCharacter().hasFullDarkalSet())) {
                        newItem = pf.getWorldItems().getWih().getRandomItem(enemy.getLevel());
                    }
                }
                if (newItem != null) {
                    gotItem = true;
                    itemName = newItem.getName();
                    itemColor = newItem.getColor();
                    pf.getInventory().addItem(newItem);
                    setShowViewItemButton(true);
                }
            }
            // These flags are set by the enemy's name whether or not anything dropped.
            if (enemy.getName().equals("Emerald Dragon")) {
                pf.setHasCompletedCave1(true);
            } else if (enemy.getName().equals("Ancient Makite")) {
                pf.setHasCompletedCave2(true);
            }

            // Screen positions as fractions of the frame.
            goldX = (int) (frameWidth * 0.225);
            playerGoldX = (int) (frameWidth * 0.70);
            goldY = (int) (frameHeight * 0.305);
            questY = (int) (frameHeight * 0.600);
            playerQuestX = (int) (frameWidth * 0.5687);
            itemX = (int) (frameWidth * 0.125);
            itemY = (int) (frameHeight * 0.7575);
            playerItemX = (int) (frameWidth * 0.5875);
            xpY = (int) (frameHeight * 0.4425);

            paintGold = new Paint();
            paintGold.setColor(Color.YELLOW);
            paintGold.setTextSize(30 * screenRatioX);
            paintGold.setTextAlign(Paint.Align.LEFT);

            paintXP = new Paint();
            paintXP.setColor(Color.GREEN);
            paintXP.setTextSize(30 * screenRatioX);
            paintXP.setTextAlign(Paint.Align.LEFT);

            paintQuest = new Paint();
            paintQuest.setColor(Color.WHITE);
            paintQuest.setTextSize(30 * screenRatioX);
            paintQuest.setTextAlign(Paint.Align.LEFT);

            paintPlayerQuest = new Paint();
            paintPlayerQuest.setColor(Color.WHITE);
            paintPlayerQuest.setTextSize(20 * screenRatioX);
            paintPlayerQuest.setTextAlign(Paint.Align.LEFT);

            paintItem = new Paint();
            paintItem.setColor(Color.WHITE);
            paintItem.setTextSize(20 * screenRatioX);
            paintItem.setTextAlign(Paint.Align.LEFT);

            // With no drop the item line is blank.
            if (gotItem) {
                paintItem.setColor(itemColor);
            } else {
                itemName = "";
            }

            // The texts start at the full gains and at the gold total before the reward;
            // victoryAnimation then moves the numbers across.
            gainedGold = Integer.toString(goldGain);
            gainedXP = Integer.toString(xpGain);
            playerGold = Integer.toString(playerGoldInt);
            gainedQuest = Integer.toString(increasedQuestProgress);
            playerQuest = currentQuestSummary;
            gainedItem = itemName;

            victoryAnimation = false;

            // The bar shows the XP before the victory XP is added.
            setUpdateProgressBar(true, "XP: " + pf.getCharacter().getXp() + "/" + pf.getCharacter().getXpRoof());
            setShowProgressBarAndText(true);
            setShowContinueButton(true);

            initVictoryValues = false;
        }

        private void initStore() {

            // Frees the previous scene's images.
            nullAllImages();

            // A hall of Halls of the Dead is the first scene there, before any city has read the
            // size, so the size and ratios are read here as in initIntro.
            frameWidth = getWidth();
            frameHeight = getHeight();
            screenRatioX = frameWidth / 800f;
            screenRatioY = frameHeight / 480f;

            mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), storeBackgroundId);
            mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);

            initStoreValues = false;
        }

        private void initChurch() {

            nullAllImages();

            // The quest for the current progress at SingleGame's last map position; null means the
            // speaker has nothing to say.
            quest = pf.getQs().getQuest(pf.getProgress(), SingleGame.lastPosition);

            // Declare controls for drawing Church story dialog
            textTo = 0;
            // A zero timer makes drawQuestText open the quest view on its first call.
            textTimer = 0;
            setDrawQuestText(false);

            mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), questBackgroundId);
            mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);

            initChurchValues = false;

            if (quest == null) {
                nothingToSayQuest = true;
            } else {
                nothingToSayQuest = false;
            }

            // doDraw starts the dialog when this counter reaches 12.
            elapsedFrames = 0;
            drawChurchBackground = true;
        }

		/**
		 * Lays out the travel map between cities: the marker at the last position, a bobbing arrow
		 * above it, and the travel background.
		 */
		private void initTravelC1toC2()
		{
			nullAllImages();
			
			// Initialize values
			
			// Minicharacter and arrow
			miniCharacter = mContext.getResources().getDrawable(R.drawable.mini_character);
			arrow = mContext.getResources().getDrawable(R.drawable.arrow_minicharacter);
			
			// The marker is 7.66% of the frame height square and the arrow 17.5%; on a 480 pixel
			// frame that is 36 and 84 pixels.
			int miniPixelWidth = (int) (frameHeight*0.0766);
			arrowWidth = (int) (frameHeight*0.175);
			
			// Codes 9 to 13 and 40 belong to the TC1C2 constants and 25 to 29 and 41 to the TC2C3
			// ones. Spots are given on the 800x480 layout by the marker's bottom edge, except 12
			// and 13, which use frame fractions by the top edge. For code 9 on 800x480 the marker
			// spans x 100 to 136 and y 142 to 178.
			if (lastMiniPosition == 9)
			{
				int left = (int) (100 * screenRatioX);
				int right = left + miniPixelWidth;
				int bottom = (int) (178 * screenRatioY);
				int top = bottom - miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 10)
			{
				int left = (int) (320 * screenRatioX);
				int right = left + miniPixelWidth;
				int bottom = (int) (195 * screenRatioY);
				int top = bottom - miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 11)
			{
				int left = (int) (26 * screenRatioX);
				int right = left + miniPixelWidth;
				int bottom = (int) (265 * screenRatioY);
				int top = bottom - miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 12)
			{
				int left = (int) (frameWidth*0.8);
				int right = left + miniPixelWidth;
				int top = (int) (frameHeight*0.8);
				int bottom = top + miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 13)
			{
				int left = (int) (frameWidth*0.9);
				int right = left + miniPixelWidth;
				int top = (int) (frameHeight*0.8);
				int bottom = top + miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 25)
			{
				int left = (int) (98 * screenRatioX);
				int right = left + miniPixelWidth;
				int bottom = (int) (410 * screenRatioY);
				int top = bottom - miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 26)
			{
				int left = (int) (170 * screenRatioX);
				int right = left + miniPixelWidth;
				int bottom = (int) (310 * screenRatioY);
				int top = bottom - miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 27)
			{
				int left = (int) (390 * screenRatioX);
				int right = left + miniPixelWidth;
				int bottom = (int) (180 * screenRatioY);
				int top = bottom - miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 28)
			{
				int left = (int) (600 * screenRatioX);
				int right = left + miniPixelWidth;
				int bottom = (int) (290 * screenRatioY);
				int top = bottom - miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 29)
			{
				int left = (int) (770 * screenRatioX);
				int right = left + miniPixelWidth;
				int bottom = (int) (413 * screenRatioY);
				int top = bottom - miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 40)
			{
				int left = (int) (590 * screenRatioX);
				int right = left + miniPixelWidth;
				int bottom = (int) (160 * screenRatioY);
				int top = bottom - miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			else if (lastMiniPosition == 41)
			{
				int left = (int) (220 * screenRatioX);
				int right = left + miniPixelWidth;
				int bottom = (int) (410 * screenRatioY);
				int top = bottom - miniPixelWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			// A code not listed above leaves miniPos as it was.
			miniCharacter.setBounds(miniPos);
			
			// Arrow is centered above the mini character
			int positionX = (int) (miniPos.left + miniPixelWidth/2.0);
			// The arrow is centred over the marker and raised half an arrow width above it. For a
			// marker at x 100 and top 142 with width 36 and an 84 pixel arrow, the centre is 118
			// and the arrow spans x 76 to 160 and y 16 to 100.
			int centerX = (int) (positionX - arrowWidth/2.0);
			int rightArrow = centerX + arrowWidth;
			int bottomArrow = (int) (miniPos.top - (arrowWidth/2.0));
			int topArrow = bottomArrow - (arrowWidth);
			arrowPos = new Rect(centerX, topArrow, rightArrow, bottomArrow);
			// A separate rest copy; calculateArrowMovement moves arrowPos relative to it on each
			// step.
			arrowBottomPos = new Rect(centerX, topArrow, rightArrow, bottomArrow);
			updateArrowPhysics = true;
			
			// Background
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), travelBackgroundId);
			// Scaled to the frame so it fills the screen when drawn at (0, 0).
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			initTravelC1toC2Values = false;
		}
		
		private void initTavern()
		{
			// Frees the previous scene's images, decodes the fixed tavern background scaled to the
			// frame, and clears the request flag. The other tavern, door and mansion inits below
			// follow the same steps with their own image.
			nullAllImages();
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city1_tavern);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);

			
			initTavernValues = false;
		}
		
		private void initC2Tavern()
		{
			nullAllImages();
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city2_tavern);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			initC2TavernValues = false;
		}
		
		private void initC3Tavern()
		{
			nullAllImages();
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city3_tavern);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			initC3TavernValues = false;
		}
		
		private void initC4Tavern()
		{
			nullAllImages();
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city4_tavern);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			initC4TavernValues = false;
		}
		
		private void initC5Tavern()
		{
			nullAllImages();
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city5_tavern);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			initC5TavernValues = false;
		}
		
		private void initC2Doors()
		{
			nullAllImages();
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city2_doors);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			initC2DoorsValues = false;
		}
		
		private void initC4Doors()
		{
			nullAllImages();
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city4_doors);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			initC4DoorsValues = false;
		}
		
		private void initC5Doors()
		{
			nullAllImages();
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city5_doors);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			initC5DoorsValues = false;
		}
		
		private void initMansion()
		{			
			nullAllImages();
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city1_mansion);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			initMansionValues = false;
		}
		
		private void initIntro()
		{			
			// Frees the previous scene's images.
			nullAllImages();
			
			// Reads the size and ratios itself before laying out the slide.
			frameWidth = getWidth();
			frameHeight = getHeight();
			float width = (float) frameWidth;
			float height = (float) frameHeight;
			screenRatioX = width / 800f;
			screenRatioY = height / 480f;
			
			introPaint = new Paint();
			// Alpha 0 so the first slide fades in from black.
			introPaint.setAlpha(0);		
			introBackgroundPaint = new Paint();
			introBackgroundPaint.setColor(Color.BLACK);
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.intro_part1);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			// Starts the slide show; updatePhysics runs introAnimation while introAnimation is
			// true.
			drawIntroBackground = true;
			initIntroValues = false;
			introAnimation = true;	
		}
		
		private void initOutro()
		{			
			// Same setup as initIntro with the outro's first slide; outroAnimation then shows four
			// more.
			nullAllImages();
			
			frameWidth = getWidth();
			frameHeight = getHeight();
			float width = (float) frameWidth;
			float height = (float) frameHeight;
			screenRatioX = width / 800f;
			screenRatioY = height / 480f;
			
			introPaint = new Paint();
			introPaint.setAlpha(0);		
			introBackgroundPaint = new Paint();
			introBackgroundPaint.setColor(Color.BLACK);
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.outro1);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			drawOutroBackground = true;
			initOutroValues = false;
			outroAnimation = true;	
		}
		
		// Expansion
		private void initExpansionIntro()
		{			
			// Same setup for the expansion intro, whose animation shows five more slides.
			nullAllImages();
			
			frameWidth = getWidth();
			frameHeight = getHeight();
			float width = (float) frameWidth;
			float height = (float) frameHeight;
			screenRatioX = width / 800f;
			screenRatioY = height / 480f;
			
			introPaint = new Paint();
			introPaint.setAlpha(0);		
			introBackgroundPaint = new Paint();
			introBackgroundPaint.setColor(Color.BLACK);
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.expansionintro_0);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			drawExpansionIntroBackground = true;
			initExpansionIntroValues = false;
			introExpansionAnimation = true;
		}
		
		// Expansion
		private void initExpansionOutro()
		{			
			// Same setup for the expansion outro, whose animation shows five more slides.
			nullAllImages();
			
			frameWidth = getWidth();
			frameHeight = getHeight();
			float width = (float) frameWidth;
			float height = (float) frameHeight;
			screenRatioX = width / 800f;
			screenRatioY = height / 480f;
			
			introPaint = new Paint();
			introPaint.setAlpha(0);		
			introBackgroundPaint = new Paint();
			introBackgroundPaint.setColor(Color.BLACK);
			
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.finaloutro_0);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			
			drawExpansionOutroBackground = true;
			initExpansionOutroValues = false;
			outroExpansionAnimation = true;
		}


        /**
         * Lays out the first city map: size and ratios, the cloud, the background, the marker at
         * lastMiniPosition and the arrow above it.
         */
        private void initCity() {
            nullAllImages();
            frameWidth = getWidth();
            frameHeight = getHeight();

            float x = frameWidth;
            float y = frameHeight;

            screenRatioX = x / (float) 800;
            screenRatioY = y / (float) 480;

            // The cloud is a tenth of the frame each way.
            cloud1Width = frameWidth / 10;
            cloud1Height = frameHeight / 10;

            elapsedFrames = 0;

            int mapTime = 0;
            // Restarts the count toward the once a second memory message.
            leftTime = mapTime;

            mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city1);
            mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);

            cloud1 = mContext.getResources().getDrawable(R.drawable.moln1);

            miniCharacter = mContext.getResources().getDrawable(R.drawable.mini_character);
            arrow = mContext.getResources().getDrawable(R.drawable.arrow_minicharacter);
            int miniWidth = (int)((double)frameHeight * 0.0766);
            arrowWidth = (int)((double)frameHeight * 0.175);

            // Unknown positions keep the previous miniPos
            int x1,y1,x2,y2;
            // Codes 0 to 8 match CHURCH through MILL. Spots are frame fractions for the marker's
            // top left corner, and code 7 draws the marker 1.5 times larger. For code 0 on 800x480
            // the corner is (510, 155). A code not listed leaves miniPos unchanged.
            switch(lastMiniPosition) {
                case 0:
                    x1 = (int)(frameWidth * 0.6383);
                    x2 = x1 + miniWidth;
                    y1 = (int)(frameHeight* 0.3233);
                    y2 = y1 + miniWidth;
                    miniPos = new Rect(x1,y1,x2,y2);
                    break;
                case 1:
                    x1 = (int)(frameWidth * 0.2375);
                    x2 = x1 + miniWidth;
                    y1 = (int)(frameHeight* 0.5);
                    y2 = y1 + miniWidth;
                    miniPos = new Rect(x1,y1,x2,y2);
                    break;
                case 2:
                    x1 = (int)(frameWidth * 0.875);
                    x2 = x1 + miniWidth;
                    y1 = (int)(frameHeight* 0.4125);
                    y2 = y1 + miniWidth;
                    miniPos = new Rect(x1,y1,x2,y2);
                    break;
                case 8:
                    x1 = (int)(frameWidth * 0.4625);
                    x2 = x1 + miniWidth;
                    y1 = (int)(frameHeight * 0.635);
                    y2 = y1 + miniWidth;
                    miniPos = new Rect(x1,y1,x2,y2);
                    break;
                case 3:
                    x1 = (int)(frameWidth * 0.09);
                    x2 = x1 + miniWidth;
                    y1 = (int)(frameHeight * 0.5375);
                    y2 = y1 + miniWidth;
                    miniPos = new Rect(x1,y1,x2,y2);
                    break;
                case 5:
                    x1 = (int)(frameWidth * 0.1125);
                    x2 = x1 + miniWidth;
                    y1 = (int)(frameHeight * 0.675);
                    y2 = y1 + miniWidth;
                    miniPos = new Rect(x1,y1,x2,y2);
                    break;
                case 4:
                    x1 = (int)(frameWidth * 0.5275);
                    x2 = x1 + miniWidth;
                    y1 = (int)(frameHeight * 0.85);
                    y2 = y1 + miniWidth;
                    miniPos = new Rect(x1,y1,x2,y2);
                    break;
                case 6:
                    x1 = (int)(frameWidth * 0.7875);
                    x2 = x1 + miniWidth;
                    y1 = (int)(frameHeight * 0.7875);
                    y2 = y1 + miniWidth;
                    miniPos = new Rect(x1,y1,x2,y2);
                    break;
                case 7:
                    x1 = (int)(frameWidth * 0.415);
                    x2 = (int)(x1 + 1.5 * miniWidth);
                    y1 = (int)(frameHeight * 0.3775);
                    y2 = (int)(y1 + 1.5 * miniWidth);
                    miniPos = new Rect(x1,y1,x2,y2);
                    break;
            }

            miniCharacter.setBounds(miniPos);

            // The arrow is centred over the marker and half an arrow width above its top, as on
            // the travel map.
            int mx = (int)(miniPos.left+(double)miniWidth/2.0);
            x1 = (int)(mx - (double)arrowWidth/2.0);
            x2 = x1 + arrowWidth;

            int my = (int)(miniPos.top-(double)arrowWidth/2.0);
            y2 = my;
            y1 = y2 - arrowWidth;

            arrowPos = new Rect(x1,y1,x2,y2);

            arrowBottomPos = new Rect(x1,y1,x2,y2);

            updateArrowPhysics = true;

            initCity = false;
            // Asks for a collection after the old images were dropped.
            System.gc();
        }

        private void initCity2() {
            nullAllImages();
            frameWidth = getWidth();
            frameHeight = getHeight();

            float x = frameWidth;
            float y = frameHeight;

            screenRatioX = x / (float) 800;
            screenRatioY = y / (float) 480;

            cloud1Width = frameWidth / 10;
            cloud1Height = frameHeight / 10;

            elapsedFrames = 0;
            int mapTime = 0;
            leftTime = mapTime;

            mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.city2);
            mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);

            cloud1 = mContext.getResources().getDrawable(R.drawable.moln1);

            miniCharacter = mContext.getResources().getDrawable(R.drawable.mini_character);
            arrow = mContext.getResources().getDrawable(R.drawable.arrow_minicharacter);
            int miniWidth = (int)((double)frameHeight * 0.0766);
            arrowWidth = (int)((double)frameHeight * 0.175);

            // Positions are given on an 800x480 map by their bottom edge
            int x1,y1,x2,y2;
            if (lastMiniPosition == 14) {
                x1 = (int)(492.0f*screenRatioX);
                x2 = x1 + miniWidth;
                y2 = (int)(444.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else if (lastMiniPosition == 15) {
                x1 = (int)(525.0f*screenRatioX);
                x2 = x1 + miniWidth;
                y2 = (int)(373.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else if (lastMiniPosition == 16) {
                x1 = (int)(312.0f*screenRatioX);
                x2 = x1 + miniWidth;
                y2 = (int)(237.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else if (lastMiniPosition == 17) {
                x1 = (int)(58.0f*screenRatioX);
                x2 = x1 + miniWidth;
                y2 = (int)(155.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else if (lastMiniPosition == 18) {
                x1 = (int)(324.0f*screenRatioX);
                x2 = x1 + miniWidth;
                y2 = (int)(133.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else if (lastMiniPosition == 19) {
                x1 = (int)(430.0f*screenRatioX);
                x2 = x1 + miniWidth;
                y2 = (int)(153.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else if (lastMiniPosition == 20) {
                x1 = (int)(381.0f*screenRatioX);
                x2 = x1 + miniWidth;
                y2 = (int)(328.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else if (lastMiniPosition == 21) {
                x1 = (int)(170.0f*screenRatioX);
                x2 = x1 + miniWidth;
                y2 = (int)(420.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else if (lastMiniPosition == 22) {
                x1 = (int)(135.0f*screenRatioX);
                x2 = (int)(x1 + 1.5 * miniWidth);
                y2 = (int)(256.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else if (lastMiniPosition == 23) {
                x1 = (int)(769.0f*screenRatioX);
                x2 = (int)(x1 + 1.5 * miniWidth);
                y2 = (int)(229.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else if (lastMiniPosition == 24) {
                x1 = (int)(690.0f*screenRatioX);
                x2 = (int)(x1 + 1.5 * miniWidth);
                y2 = (int)(153.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }
            else {
                x1 = (int)(492.0f*screenRatioX);
                x2 = x1 + miniWidth;
                y2 = (int)(444.0f*screenRatioY);
                y1 = y2 - miniWidth;
                miniPos = new Rect(x1,y1,x2,y2);
            }

            miniCharacter.setBounds(miniPos);

            int mx = (int)(miniPos.left+(double)miniWidth/2.0);
            x1 = (int)(mx - (double)arrowWidth/2.0);
            x2 = x1 + arrowWidth;

            int my = (int)(miniPos.top-(double)arrowWidth/2.0);
            y2 = my;
            y1 = y2 - arrowWidth;

            arrowPos = new Rect(x1,y1,x2,y2);

            arrowBottomPos = new Rect(x1, y1, x2, y2);

            updateArrowPhysics = true;

            initCity2Values = false;
            System.gc();
        }




		private void initCity3() {
			nullAllImages();
			frameWidth = getWidth();
			frameHeight = getHeight();
			float frameWidthF = frameWidth;
			float frameHeightF = frameHeight;
			// Scale factors relative to the 800x480 reference layout
			screenRatioX = frameWidthF / 800.0F;
			screenRatioY = frameHeightF / 480.0F;
			cloud1Width = frameWidth / 10;
			cloud1Height = frameHeight / 10;
			elapsedFrames = 0;
			leftTime = 0;
			if (pf.getProgress() > 74) {
				mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(),
						R.drawable.city3_end);
			} else {
				mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(),
						R.drawable.city3);
			}
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage,
					frameWidth, frameHeight, true);
			cloud1 = mContext.getResources().getDrawable(R.drawable.moln1);
			miniCharacter = mContext.getResources().getDrawable(R.drawable.mini_character);
			arrow = mContext.getResources().getDrawable(R.drawable.arrow_minicharacter);
			int miniWidth = (int) (frameHeight * 0.0766);
			arrowWidth = (int) (frameHeight * 0.175);
			int x1;
			int x2;
			int y2;
			int y1;
			// Place the mini character at its last known map position
			if (lastMiniPosition == 30) {
				x1 = (int) (115.0F * screenRatioX);
				x2 = x1 + miniWidth;
				y2 = (int) (150.0F * screenRatioY);
				y1 = y2 - miniWidth;
				miniPos = new Rect(x1, y1, x2, y2);
			} else if (lastMiniPosition == 31) {
				int left = (int) (424.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (309.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 32) {
				int left = (int) (403.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (153.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 33) {
				int left = (int) (703.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (339.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 34) {
				int left = (int) (635.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (197.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 37) {
				int left = (int) (377.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (431.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 35) {
				int left = (int) (201.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (351.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 36) {
				int left = (int) (417.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (153.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 38) {
				int left = (int) (526.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (373.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 39) {
				int left = (int) (230.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (162.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 40) {
				int left = (int) (350.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (230.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else {
				int left = (int) (115.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (150.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			miniCharacter.setBounds(miniPos);
			// The arrow sits centred above the mini character
			int m = (int) (miniPos.left + miniWidth / 2.0);
			x1 = (int) (m - arrowWidth / 2.0);
			x2 = x1 + arrowWidth;
			y2 = (int) (miniPos.top - arrowWidth / 2.0);
			y1 = y2 - arrowWidth;
			arrowPos = new Rect(x1, y1, x2, y2);
			arrowBottomPos = new Rect(x1, y1, x2, y2);
			updateArrowPhysics = true;
			initCity3Values = false;
			System.gc();
		}

		private void initCity4() {
			nullAllImages();
			frameWidth = getWidth();
			frameHeight = getHeight();
			float frameWidthF = frameWidth;
			float frameHeightF = frameHeight;
			// Scale factors relative to the 800x480 reference layout
			screenRatioX = frameWidthF / 800.0F;
			screenRatioY = frameHeightF / 480.0F;
			cloud1Width = frameWidth / 10;
			cloud1Height = frameHeight / 10;
			elapsedFrames = 0;
			leftTime = 0;
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(),
					cityBackgroundID);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage,
					frameWidth, frameHeight, true);
			cloud1 = mContext.getResources().getDrawable(R.drawable.moln1);
			miniCharacter = mContext.getResources().getDrawable(R.drawable.mini_character);
			arrow = mContext.getResources().getDrawable(R.drawable.arrow_minicharacter);
			int miniWidth = (int) (frameHeight * 0.0766);
			arrowWidth = (int) (frameHeight * 0.175);
			int x1;
			int x2;
			int y2;
			int y1;
			// Place the mini character at its last known map position
			if (lastMiniPosition == 41) {
				x1 = (int) (78.0F * screenRatioX);
				x2 = x1 + miniWidth;
				y2 = (int) (207.0F * screenRatioY);
				y1 = y2 - miniWidth;
				miniPos = new Rect(x1, y1, x2, y2);
			} else if (lastMiniPosition == 53) {
				int left = (int) (15.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (170.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 46) {
				int left = (int) (270.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (167.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 47) {
				int left = (int) (105.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (433.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 48) {
				int left = (int) (663.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (126.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 43) {
				int left = (int) (408.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (126.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 49) {
				int left = (int) (52.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (115.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 49) {
				int left = (int) (52.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (115.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 50) {
				int left = (int) (171.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (298.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 52) {
				int left = (int) (481.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (388.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 51) {
				int left = (int) (653.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (170.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else if (lastMiniPosition == 42) {
				int left = (int) (400.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (170.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			} else {
				int left = (int) (415.0F * screenRatioX);
				int right = left + miniWidth;
				int bottom = (int) (210.0F * screenRatioY);
				int top = bottom - miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}
			miniCharacter.setBounds(miniPos);
			// The arrow sits centred above the mini character
			int m = (int) (miniPos.left + miniWidth / 2.0);
			x1 = (int) (m - arrowWidth / 2.0);
			x2 = x1 + arrowWidth;
			y2 = (int) (miniPos.top - arrowWidth / 2.0);
			y1 = y2 - arrowWidth;
			arrowPos = new Rect(x1, y1, x2, y2);
			arrowBottomPos = new Rect(x1, y1, x2, y2);
			updateArrowPhysics = true;
			initCity4Values = false;
			System.gc();
		}

		private void initCity5() {
			nullAllImages();
			frameWidth = getWidth();
			frameHeight = getHeight();

			float screenWidth = (float) frameWidth;
			float screenHeight = (float) frameHeight;

			screenRatioX = screenWidth / 800f;
			screenRatioY = screenHeight / 480f;

			cloud1Width = frameWidth / 10;
			cloud1Height = frameHeight / 10;
			elapsedFrames = 0;
			leftTime = 0;
			mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), cityBackgroundID);
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
			cloud1 = mContext.getResources().getDrawable(R.drawable.moln1);
			miniCharacter = mContext.getResources().getDrawable(R.drawable.mini_character);
			arrow = mContext.getResources().getDrawable(R.drawable.arrow_minicharacter);
			int miniWidth = (int)(frameHeight*0.0766);
			arrowWidth = (int)(frameHeight*0.175);

			//Place the character icon at its last map position
			if(lastMiniPosition == 65) {
				int left = (int)(85*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(260*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}else if(lastMiniPosition == 64) {
				int left = (int)(85*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(142*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}else if(lastMiniPosition == 62) {
				int left = (int)(258*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(315*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}else if(lastMiniPosition == 61) {
				int left = (int)(471*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(200*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}else if(lastMiniPosition == 60) {
				int left = (int)(593*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(382*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}else if(lastMiniPosition == 54) {
				int left = (int)(27*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(382*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}else if(lastMiniPosition == 59) {
				int left = (int)(142*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(228*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}else if(lastMiniPosition == 55) {
				int left = (int)(289*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(337*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}else if(lastMiniPosition == 58) {
				int left = (int)(477*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(368*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}else if(lastMiniPosition == 63) {
				int left = (int)(500*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(201*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}else{
				int left = (int)(380*screenRatioX);
				int right = left + miniWidth;
				int bottom = (int)(245*screenRatioY);
				int top = bottom-miniWidth;
				miniPos = new Rect(left, top, right, bottom);
			}

			miniCharacter.setBounds(miniPos);
			int center = (int) (miniPos.left + (miniWidth / 2.0));
			int left = (int) (center - (arrowWidth / 2.0));
			int right = (left + arrowWidth);
			int bottom = (int) (miniPos.top - (arrowWidth / 2.0));
			int top = (bottom - arrowWidth);
			arrowPos = new Rect(left, top, right, bottom);
			arrowBottomPos = new Rect(left, top, right, bottom);
			updateArrowPhysics = true;
			initCity5Values = false;
			System.gc();
		}

		private void updatePhysics() {
			long now = System.currentTimeMillis();
			if (mLastTime <= now) {

				elapsed = now - mLastTime;
				leftTime += elapsed;
				frameCount += 1;
				if(leftTime>1000){
					updateMemoryInfo();
					leftTime = 0;
				}

				if(inCity || inCity2 || inCity3 || inCity4 || inCity5){

					calculateCloudMovement();
					if(updateArrowPhysics){
						calculateArrowMovement();
					}

				}else if(inVictory){

					if(victoryAnimation){
						victoryAnimation();
					}

				}else if(inStore || inTavern || inMansion){

				}else if(inIntro){
					if(introAnimation){
						introAnimation();
					}

				}else if(inOutro){
					if(outroAnimation){
						outroAnimation();
					}
				}else if(inExpansionIntro){
					if(introExpansionAnimation){
						introExpansionAnimation();
					}
				}else if(inExpansionOutro){
					if(outroExpansionAnimation){
						outroExpansionAnimation();
					}
				}else if(inTravelC1toC2){
					if(updateArrowPhysics){
						calculateArrowMovement();
					}
				}else if(inForest){

					if(strikeAnimation){
						strikeAnimation();
					}
					if(rushBackward){
						rushBackwardAnimation();
					}
					if(enemyAttack1Animation){
						enemyAttackAnimation(1);
					}else if(enemyAttack2Animation){
						enemyAttackAnimation(2);
					}
					if(enemyDubbelAttackAnimation){
						enemyDubbelAttackAnimation();
					}
					if(enemySpellAnimation){
						enemySpellAnimation();
					}
					if(enemyDebuffAnimation){
						enemyDebuffAnimation();
					}
					if(enemyHealAnimation){
						enemyHealAnimation();
					}
					if(enemyReturnAnimation){
						enemyReturnAnimation();
					}
					if(interceptAnimation){
						interceptAnimation();
					}
					if(biteAnimation){
						biteAnimation();
					}
					if(rushBackwardBiteAnimation){
						rushBackwardBiteAnimation();
					}
					if(woundAnimation){
						woundAnimation();
					}
					if(deathsAdvocateAnimation){
						deathsAdvocateAnimation();
					}
					if(dragToHellAnimation){
						dragToHellAnimation();
					}
					if(deliriumAnimation){
						deliriumAnimation();
					}
					if(invisibleStrikeAnimation){
						invisibleStrikeAnimation();
					}
					if(devilsPactAnimation){
						devilsPactAnimation();
					}
					if(mindHarvestAnimation){
						mindHarvestAnimation();
					}
					if(goldChargeAnimation){
						chargeAnimation(2);
					}
					if(xpChargeAnimation){
						chargeAnimation(1);
					}
					if(bloodBurnAnimation){
						bloodBurnAnimation();
					}
					if(feastAnimation){
						feastAnimation();
					}
					if(daemonicusAnimation){
						daemonicusAnimation();
					}
					if(soulHarvestAnimation){
						soulHarvestAnimation();
					}
					if(mightAnimation){
						mightAnimation();
					}

				}
				mLastTime = now;

			}
		}
		
		private void introAnimation(){

			if(strikeTimer < 1){
				drawIntroBackground = true;
			}

			strikeTimer+=elapsed;

			if(strikeTimer<5000){//alpha 255 at 5 sec
				introPaint.setAlpha((int) ((strikeTimer/5000d)*255d));
			}
			if ((strikeTimer < 10000) && (strikeTimer > 5000)){//10sec
				introPaint.setAlpha(255);
			}

			if((strikeTimer > 10000)&&(strikeTimer < 15000)){//alpha 0 at 15 sec (10 sec)
				introPaint.setAlpha((int) ((1-((strikeTimer-10000)/5000d))*255d));
			}

			if(strikeTimer > 15000){

				// Vi fixa bakgrunder osv
				introLaps ++;
				Paint paint = new Paint();
				paint.setColor(Color.BLACK);
				for (int i=0; i<5; i++){
					c.drawPaint(paint);
				}
				drawIntroBackground = false;

				introPaint.setAlpha(0);
				strikeTimer = 0;
				//Here we load new backgrounds eller nått
				if (introLaps == 1){
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.intro_part2);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
				}
				else if (introLaps == 2){
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.intro_part3);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
				}
				else if(introLaps == 3){
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.intro_part4);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
				}
				else if(introLaps == 4){
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.intro_part6);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
				}
				else {
					questBackgroundId = R.drawable.city1_church;
					strikeTimer = 0;
					introAnimation = false;		
					inIntro = false;
					
					initIntroValues = false;
					initChurchValues = true;
					drawIntroBackground = false;
					inChurch = true;
					pf.setHasDoneIntro(true);
					MusicManager.stopMusic();
					introLaps = 0;
				}
			}//End of if strikeTime > 15000

		}//End of introAnimation
	

		private void outroExpansionAnimation()
		{
			if (strikeTimer < 1)
				drawExpansionOutroBackground = true;
			
			strikeTimer = (int) (strikeTimer + elapsed);

			// Fade in, hold, then fade out the current slide
			if (strikeTimer < 4000)
			{
				introPaint.setAlpha((int) (((double) strikeTimer / 4000.0) * 255));
			}
			
			if (strikeTimer < 14000)
			{
				if (strikeTimer > 4000)
					introPaint.setAlpha(255);
			}
			
			if (strikeTimer > 14000)
			{
				if (strikeTimer < 18000)
					introPaint.setAlpha((int) ((1.0 - ((double) (strikeTimer - 14000) / 4000.0)) * 255));
			}
			
			if (strikeTimer > 18000)
			{
				introLaps++;
				
				Paint p = new Paint();
				p.setColor(Color.BLACK);
				for (int i =0; i < 5; i++)
				c.drawPaint(p);
								
				drawExpansionOutroBackground = false;
				introPaint.setAlpha(0);
				
				strikeTimer = 0;
				
				if (introLaps == 1)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.finaloutro_1);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else if (introLaps == 2)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.finaloutro_2);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);	
				}
				else if (introLaps == 3)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.finaloutro_3);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else if (introLaps == 4)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.finaloutro_4);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else if (introLaps == 5)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.finaloutro_5);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else
				{
					strikeTimer = 0;
					
					outroExpansionAnimation = false;
					inExpansionOutro = false;
					initExpansionOutroValues = false;
					
					setExpansionOutroFinished(true);
					
					introLaps = 0;
				}
			}
		}
		
		private void introExpansionAnimation()
		{
			if (strikeTimer < 1)
				drawExpansionIntroBackground = true;
			
			strikeTimer = (int) (strikeTimer + elapsed);

			// Fade in, hold, then fade out the current slide
			if (strikeTimer < 4000)
			{
				introPaint.setAlpha((int) (((double) strikeTimer / 4000.0) * 255));
			}
			
			if (strikeTimer < 14000)
			{
				if (strikeTimer > 4000)
					introPaint.setAlpha(255);
			}
			
			if (strikeTimer > 14000)
			{
				if (strikeTimer < 18000)
					introPaint.setAlpha((int) ((1.0 - ((double) (strikeTimer - 14000) / 4000.0)) * 255));
			}
			
			if (strikeTimer > 18000)
			{
				introLaps++;
				
				Paint p = new Paint();
				p.setColor(Color.BLACK);
				for (int i =0; i < 5; i++)
				c.drawPaint(p);
								
				drawExpansionIntroBackground = false;
				introPaint.setAlpha(0);
				
				strikeTimer = 0;
				
				if (introLaps == 1)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.expansionintro_1);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else if (introLaps == 2)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.expansionintro_2);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);	
				}
				else if (introLaps == 3)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.expansionintro_3);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else if (introLaps == 4)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.expansionintro_4);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else if (introLaps == 5)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.expansionintro_5);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else
				{
					strikeTimer = 0;
					
					introExpansionAnimation = false;
					inExpansionIntro = false;
					initExpansionIntroValues = false;
					
					setExpansionIntroFinished(true);
					
					introLaps = 0;
				}
			}
		}
    	
    	private void outroAnimation()
		{
    		if (strikeTimer < 1)
				drawOutroBackground = true;
			
			strikeTimer = (int) (strikeTimer + elapsed);

			// Fade in, hold, then fade out the current slide
			if (strikeTimer < 4000)
			{
				introPaint.setAlpha((int) (((double) strikeTimer / 4000.0) * 255));
			}
			
			if (strikeTimer < 14000)
			{
				if (strikeTimer > 4000)
					introPaint.setAlpha(255);
			}
			
			if (strikeTimer > 14000)
			{
				if (strikeTimer < 18000)
					introPaint.setAlpha((int) ((1.0 - ((double) (strikeTimer - 14000) / 4000.0)) * 255));
			}
			
			if (strikeTimer > 18000)
			{
				introLaps++;
				
				Paint p = new Paint();
				p.setColor(Color.BLACK);
				for (int i =0; i < 5; i++)
				c.drawPaint(p);
								
				drawOutroBackground = false;
				introPaint.setAlpha(0);
				
				strikeTimer = 0;
				
				if (introLaps == 1)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.outro2);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else if (introLaps == 2)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.outro3);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);	
				}
				else if (introLaps == 3)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.outro4);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else if (introLaps == 4)
				{
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.outro5);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, 
							frameWidth, frameHeight, true);
				}
				else
				{
					strikeTimer = 0;
					
					outroAnimation = false;
					inOutro = false;
					initOutroValues = false;
					
					setOutroFinished(true);
					
					introLaps = 0;
				}
			}
		}
    	
    	private void calculateCloudMovement()
		{			
    		cloudTime = (long) (cloudTime + elapsed);
				
			cloud1X = (int) (((double) frameWidth) * (cloudTime / cloudSpeed) + 0.5);		
			
			// Restart the cloud off-screen once it has crossed the frame
			if (cloud1X > frameWidth)
			{
				cloudTime = -4000;
			}
		}
		
		private void calculateArrowMovement()
		{			
			arrowTimer = (int) (arrowTimer + elapsed);
			double radPerTick = arrowTimer / 500.0;
			
			arrowPos.top = (int) ((arrowBottomPos.top) - ((arrowWidth / 3.0) * Math.sin(radPerTick)));
			arrowPos.bottom = (int) ((arrowBottomPos.bottom) - ((arrowWidth / 3.0) * Math.sin(radPerTick)));
		}
		private void strikeAnimation()
		{
			// Deal the hit once at the start of the strike
			if (strikeTimer < 1)
			{
				int nAttack = pf.getCharacter().doStrike();
				int rDMG = enemy.getHit(nAttack);
				
				setFightButtons(false);
				
				behindEnemyText.setCombatText(rDMG + " dmg");
			}
			
			strikeTimer = (int) (strikeTimer + elapsed);

			if (strikeTimer <= 220)
			{
				tiltChar = true;
				tiltAmount = 30;
				charX1 = (int) (charX1 + 1.1 * screenRatioX * elapsed + 0.5);
				charX2 = charX1 + charWidth;
			}
			else if (strikeTimer > 220 && strikeTimer < 300)
			{
				setCharacterPose(2);
				charX1 = (int) (charX1 + 1.1 * screenRatioX * elapsed + 0.5);
				charX2 = charX1 + charWidth;
			}
			else if (strikeTimer > 300 && strikeTimer < 550)
			{
				tiltChar = false;
				setCharacterPose(2);
				charX1 = (int) (frameWidth / 2.1);
				charX2 = charX1 + charWidth;
				drawForestBackground = true;
				updateEnemyLife(250.0);
			}
			else if (strikeTimer > 550)
			{
				strikeAnimation = false;
				strikeTimer = 0;
				behindEnemyText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				setCharacterPose(1);
				rushBackward = true;
				resetLifeTimers();
				setUpdateLifeState(true);
			}
		}

        private void interceptAnimation() {
            boolean hasEnoughFocus = true;
            if (interceptTimer < 1) {
                if(pf.getCharacter().reduceFocusPoints(pf.getCharacter().getSh().getSkillAtIndex(1).getSkillCost())) {
                    int s = pf.getCharacter().doIntercept();

                    // 20% chance that the intercept misses
                    if (rando.nextInt(10) < 2) {
                        interceptMissed = true;
                    } else {
                        interceptMissed = false;
                    }

                    if (interceptMissed) {
                        behindEnemyText.setCombatText("Miss!");
                    } else {
                        int rDMG = enemy.getHit(s);
                        behindEnemyText.setCombatText(rDMG + " dmg");
                    }
                    //update player focus
                    setPlayerFocusString();
                    //disable buttons for a moment
                    setFightButtons(false);
                } else {
                    hasEnoughFocus = false;
                    interceptTimer = 10000;
                    setFightButtons(true);
                    behindPlayerText.setCombatText("Not enough Focus Points!");
                    behindPlayerText.startDrawing(SingleGameGraphics.this.mContext.getResources().getColor(R.color.battlered));


                }
            }
            interceptTimer += elapsed;
            if (interceptTimer < 500) {
                setCharacterPose(3);
                drawInterceptAnimation = true;
                arrowDestX = (int) (lineX1 + intercept_adj * (interceptTimer/500.0));
                arrowDestY = (int) (lineY1 + intercept_opp * (interceptTimer/500.0));
            }
            if (interceptTimer > 600 && interceptTimer < 1100) {
                if (interceptMissed) {
                    interceptTimer = 2601;
                } else {
                    // pull the enemy back along the arrow
                    arrowDestX = (int) (arrowLongX - intercept_adj * ((interceptTimer-600)/500.0));
                    arrowDestY = (int) (arrowLongY - intercept_opp * ((interceptTimer-600)/500.0));
                    enemyX1 = (int) (arrowDestX - enemyWidth / 2.0);
                    enemyY1 = (int) (arrowDestY - enemyHeight * centerEnemyYPercent);
                    enemyX2 = enemyX1 + enemyWidth;
                    enemyY2 = enemyY1 + enemyHeight;

                }

            }
            if (interceptTimer > 1000 && interceptTimer < 1100) {
                setCharacterPose(2);
            }
            if (interceptTimer > 1100 && interceptTimer < 2000) {
                drawDeliriumAnimation3 = true;
                drawInterceptAnimation = false;
                enemyReturnTimer = 0;
                enemyReturnAnimation = false;
                rotateEnemy = true;
                setCharacterPose(2);
                enemyX1 = (int) (enemyX1 + 1 * screenRatioX * elapsed + 0.5);
                enemyX2 = enemyX1 + enemyWidth;
                enemyY1 = (int) (enemyY1 - .4 * screenRatioY * elapsed + 0.5);
                enemyY2 = enemyY1 + enemyHeight;
                updateEnemyLife(900D);

            }
            if (interceptTimer > 2000 && interceptTimer < 2600) {
                rotateEnemy = false;
                drawDeliriumAnimation3 = false;
                setCharacterPose(1);
                enemy_normal.setAlpha((int) (255 * ((interceptTimer - 2000) / 600.0)));

                enemyX1 = (int) (frameWidth / 1.55 + 0.5);
                enemyWidth = (int) (frameHeight / 2.08 + 0.5);
                enemyY2 = (int) (frameHeight / 1.54 + 0.5);
                enemyHeight = (int) (frameHeight / 2.08 + 0.5);
                enemyX2 = enemyX1 + enemyWidth;
                enemyY1 = enemyY2 - enemyHeight;
            }
            if (interceptTimer > 2600) {
                drawInterceptAnimation = false;
                rotateEnemy = false;
                setCharacterPose(1);
                enemy_normal.setAlpha(255);
                enemyX1 = (int) (frameWidth / 1.55 + 0.5);
                enemyWidth = (int) (frameHeight / 2.08 + 0.5);
                enemyY2 = (int) (frameHeight / 1.54 + 0.5);
                enemyHeight = (int) (frameHeight / 2.08 + 0.5);
                enemyX2 = enemyX1 + enemyWidth;
                enemyY1 = enemyY2 - enemyHeight;
                if (hasEnoughFocus) {
                    if (interceptMissed) {
                        behindEnemyText.startDrawing(SingleGameGraphics.this.mContext.getResources().getColor(R.color.battlered));
                        interceptMissed = false;
                    } else {
                        behindEnemyText.startDrawing(SingleGameGraphics.this.mContext.getResources().getColor(R.color.battlegreen));
                    }
                    doEnemyTurn();
                }
                interceptTimer = 0;
                interceptAnimation = false;
                resetLifeTimers();
                setUpdateLifeState(true);
            }

        }

        private void biteAnimation() {
            boolean hasEnoughFocus = true;
            if (biteTimer < 1) {
                if(pf.getCharacter().reduceFocusPoints(pf.getCharacter().getSh().getSkillAtIndex(2).getSkillCost())) {
                    int[] s = pf.getCharacter().doBite();
                    int rDMG = enemy.getHit(s[0]);
                    pf.getCharacter().increaseHealth(s[1]);
                    //update player focus
                    setPlayerFocusString();
                    //disable buttons for a moment
                    setFightButtons(false);
                    behindEnemyText.setCombatText(rDMG + " dmg");
                    behindPlayerText.setCombatText("+" + s[1] + " HP");

                    tempCharWidth = charWidth;
                } else {
                    hasEnoughFocus = false;
                    biteTimer = 10000;
                    setFightButtons(true);
                    behindPlayerText.setCombatText("Not enough Focus Points!");
                    behindPlayerText.startDrawing(SingleGameGraphics.this.mContext.getResources().getColor(R.color.battlered));
                }
            }

            biteTimer += elapsed;
            if (biteTimer < 500) {
                setCharacterPose(3);
            }
            if (biteTimer > 500 && biteTimer < 1000) {
                charWidth = (int) (tempCharWidth * (1 - (biteTimer - 500) / 500.0) + 0.5);
                charX2 = charX1 + charWidth;
            }
            if (biteTimer > 1000 && biteTimer < 1500) {
                setCharacterPose(4);
                charWidth = (int) (tempCharWidth * ((biteTimer - 1000) / 500.0) + 0.5);
                charX2 = charX1 + charWidth;
            }
            if (biteTimer > 1500 && biteTimer < 1800) {
                charWidth = (int) (frameHeight / 2.08 + 0.5);
                charX1 = (int) (charX1 + 1.4D * screenRatioX * elapsed + 0.5D);
                charX2 = charX1 + charWidth;
            }
            if (biteTimer > 1750 && biteTimer < 1800) {
                setCharacterPose(5);
            }
            if (biteTimer > 1800 && biteTimer < 2050) {
                setCharacterPose(5);
                charX1 = (int) (frameWidth / 1.8);
                charX2 = charX1 + charWidth;
                updateEnemyLife(250D);
                updatePlayerLifeUp(250D);
            }
            if (biteTimer > 2050) {
                biteAnimation = false;
                biteTimer = 0;
                resetLifeTimers();
                if (hasEnoughFocus) {

                    behindEnemyText.startDrawing(SingleGameGraphics.this.mContext.getResources().getColor(R.color.battlegreen));
                    behindPlayerText.startDrawing(SingleGameGraphics.this.mContext.getResources().getColor(R.color.battlegreen));

                    setCharacterPose(4);
                    rushBackwardBiteAnimation = true;
                }
                setUpdateLifeState(true);
            }
        }

        private void woundAnimation() {
            boolean hasEnoughFocus = true;
            if (woundTimer < 1) {
                if(pf.getCharacter().reduceFocusPoints(pf.getCharacter().getSh().getSkillAtIndex(3).getSkillCost())) {
                    int[] s = pf.getCharacter().doWound();

                    int rDMG = enemy.getHit(s[0]);
                    s[1] = enemy.reduceArmor(pf.getCharacter().getSh().getSkillAtIndex(3).getWoundArmorDecrease(0));

                    //update player focus
                    setPlayerFocusString();
                    //disable buttons for a moment
                    setFightButtons(false);
                    behindEnemyText.setCombatText(rDMG + " dmg, -" + s[1] + "% Armor!");


                } else {
                    hasEnoughFocus = false;
                    woundTimer = 10000;
                    setFightButtons(true);
                    behindPlayerText.setCombatText("Not enough Focus Points!");
                    behindPlayerText.startDrawing(SingleGameGraphics.this.mContext.getResources().getColor(R.color.battlered));
                }
            }

            woundTimer += elapsed;
            if (woundTimer < 100) {
                setCharacterPose(2);
            }
            if (woundTimer > 100 && woundTimer < 500) {
                tiltCharacterWeapon = true;
                tiltAmount = (int) (360.0 * (1.0 - ((woundTimer - 100)/400.0)));
                drawAnyForestBackground = false;
                drawCharacterWeapon = true;
                cWeaponY1 = (int) (charY1 + cWeaponAlt * ((woundTimer - 100)/400.0));
                cWeaponY2 = cWeaponY1 + charHeight;
                cWeaponX1 = (int) (cWeaponX1 + 2.1 * screenRatioX * (elapsed / 2.0) + 0.5);
                cWeaponX2 = cWeaponX1 + charWidth;

            }
            if (woundTimer > 500 && woundTimer < 750) {
                drawAnyForestBackground = true;
                showWoundLines = true;
                cWeaponX1 = (int) (frameWidth / 2.0);
                cWeaponX2 = cWeaponX1 + charWidth;

                updateEnemyLife(250D);
            }
            if (woundTimer > 650 && woundTimer < 1050) {
                tiltCharacterWeapon = true;
                tiltAmount = (int) (360.0 * (1.0 - ((woundTimer - 650)/400.0)));
                cWeaponY1 = (int) (charY1 + cWeaponAlt * (1.0 - ((woundTimer - 650)/400.0)));
                cWeaponY2 = cWeaponY1 + charHeight;
                cWeaponX1 = (int) (cWeaponX1 + -2.5 * screenRatioX * (elapsed / 2.0) + 0.5);
                cWeaponX2 = cWeaponX1 + charWidth;

            }
            if (woundTimer > 1050) {
                woundAnimation = false;
                woundTimer = 0;
                showWoundLines = false;
                drawAnyForestBackground = true;
                drawCharacterWeapon = false;
                setCharacterPose(1);
                resetLifeTimers();
                setUpdateLifeState(true);
                if (hasEnoughFocus) {
                    doEnemyTurn();
                    behindEnemyText.startDrawing(SingleGameGraphics.this.mContext.getResources().getColor(R.color.battlegreen));
                }

            }
        }

        // Sets the current state of Mindharvest
        private void mindHarvestAnimation() {
            if (mindHarvestTimer < 1) { // on first run through
                drawMindHarvestAnimation = true;
                setPlayerFocusString();
                setFightButtons(false);
                behindPlayerText.setCombatText("+" + pf.getCharacter().doMindharvest() + " Focus");
                setCharacterPose(3);
                for (int i=0; i < mindFragments.length; i++) // begin mind fragments
                    mindFragments[i].startDrawing();
            }
            mindHarvestTimer += elapsed;
            // fade in the hands
            if (mindHarvestTimer > 500 && mindHarvestTimer < 3500)
                mindHarvestHands.setAlpha((int) (255*((mindHarvestTimer-500)/3000.0)));
            if (mindHarvestTimer > 3500 && mindHarvestTimer < 4000)
                mindHarvestHands.setAlpha(255);
            if (mindHarvestTimer > 4000) {
                setCharacterPose(1);
                mindHarvestHands.setAlpha(0);
                drawMindHarvestAnimation = false;
                mindHarvestAnimation = false;
                mindHarvestTimer = 0;
                behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
                setPlayerFocusString();
                doEnemyTurn();
            }
        }

        // Sets the current state of the Invisible Strike animation
        private void invisibleStrikeAnimation() {
            boolean hasEnoughFocus=true;
            if (invisibleStrikeTimer<1) { // on first run through
                if (pf.getCharacter().reduceFocusPoints(pf.getCharacter().getSh().getSkillAtIndex(5).getSkillCost())) {
                    int[] s = pf.getCharacter().doInvisibleStrike();
                    int rDMG = enemy.getHit(s[1]);

                    setPlayerFocusString();
                    setFightButtons(false);
                    if (s[0] == 0) // behind enemy text
                        behindEnemyText.setCombatText(rDMG + " dmg");
                    else behindEnemyText.setCombatText("Stealth Bonus! " + rDMG + " dmg");
                    hasEnoughFocus = true;

                } else { // not enough focus, show this
                    invisibleStrikeTimer = 10000;
                    behindPlayerText.setCombatText("Not enough Focus Points!");
                    behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlered));
                    hasEnoughFocus = false;

                    setFightButtons(true); // re-enable buttons
                }
            }
            invisibleStrikeTimer += elapsed;

            // start drawing

                if (invisibleStrikeTimer < 300) {setCharacterPose(3);}
                if (invisibleStrikeTimer > 300 && invisibleStrikeTimer < 350)
                    vibrate(10);
                if (invisibleStrikeTimer > 300 && invisibleStrikeTimer < 1000) {
                    show_C_Spell=false;
                    drawInvisibleStrikeAnimation = true;
                    animation_invisibleStrike.setAlpha((int)(255*(1.0-((invisibleStrikeTimer-300)/700.0))));
                }

                if (invisibleStrikeTimer > 1000 && invisibleStrikeTimer < 1100) {
                    drawInvisibleStrikeAnimation = false;
                    charX1=(int)((frameWidth/1.43)+0.5);
                    charX2=charX1+charWidth;
                    animation_invisibleStrike.setAlpha(255);
                    useInvertedCharacter = true;
                    setCharacterPose(2);
                }
                if (invisibleStrikeTimer > 1100 && invisibleStrikeTimer < 1300) {
                    drawInvisibleStrikeAnimation = true;
                    animation_invisibleStrike.setAlpha((int)(255*(1.0-((invisibleStrikeTimer-1100)/300.0))));
                }
                if (invisibleStrikeTimer > 1100 && invisibleStrikeTimer < 1350) {
                    setCharacterPose(2);
                    drawDeliriumAnimation1 = true;
                    vibrate(10);
                    updateEnemyLife(250.0);
                }
                if (invisibleStrikeTimer > 1350 && invisibleStrikeTimer < 1800) {
                    tiltChar = true;
                    tiltAmount = -30;
                    setCharacterPose(1);
                    resetLifeTimers();
                    charX1 += (-2.5*screenRatioX)*(elapsed/2)+0.5;
                    charX2=charX1+charWidth;
                }
                if (invisibleStrikeTimer > 1800) {
                    invisibleStrikeAnimation = false;
                    invisibleStrikeTimer = 0;
                    drawDeliriumAnimation1 = false;
                    useInvertedCharacter = false;
                    tiltChar = false;
                    tiltAmount = 30;
                    drawInvisibleStrikeAnimation = false;
                    setUpdateLifeState(true);
                    charX1 = 0;
                    charX2 = charX1+charWidth;
                    if (hasEnoughFocus) {
                        doEnemyTurn();
                        behindEnemyText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
                    }
                }
        }

        // Sets the current state of the Devil's Pact animation
        private void devilsPactAnimation() {
            boolean hasEnoughFocus=true;
            if (devilsPactTimer < 1) { // on first run through
                if (pf.getCharacter().isDevilsPactEffect()) {
                    devilsPactTimer = 10000;
                    hasEnoughFocus=false;
                    setFightButtons(true);
                    behindPlayerText.setCombatText("Already in effect!");
                    behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
                } else {
                    if (pf.getCharacter().reduceFocusPoints(pf.getCharacter().getSh().getSkillAtIndex(4).getSkillCost())) {
                        setPlayerFocusString();
                        setFightButtons(false);
                        pf.getCharacter().doDevilsPact();
                    } else { // not enough focus, show this
                        devilsPactTimer = 10000;
                        hasEnoughFocus=false;
                        setFightButtons(true);
                        behindPlayerText.setCombatText("Not enough Focus Points!");
                        behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlered));
                    }
                }
            }
            devilsPactTimer += elapsed;

            // start drawing

                if (devilsPactTimer < 300) {setCharacterPose(3);}
                    // pull to elemental form
                if (devilsPactTimer > 300 && devilsPactTimer < 1000) {
                    charY2 = (int) ((frameHeight / 1.35) - ((charHeight / 4.0) * ((devilsPactTimer - 300) / 700.0)));
                    charY1 = charY2 - charHeight;
                }
                    // pop & draw pentagram
                if (devilsPactTimer > 1000 && devilsPactTimer < 1300) {
                    devilsPactCircleWidth = (int) ((frameWidth / 6.0)*((devilsPactTimer-1000)/300.0));
                    devilsPactCircleHeight = (int) ((frameHeight / 8.0)*((devilsPactTimer-1000)/300.0));
                    devilsPactCircleX2 = devilsPactCircleX1+devilsPactCircleWidth;
                    devilsPactCircleY2 = devilsPactCircleY1+devilsPactCircleHeight;
                    drawDevilsPactCircle = true;
                    vibrate(5);
                }
                    // full pentagram, fade in star
                if (devilsPactTimer > 1300 && devilsPactTimer < 2000) {
                    devilsPactCircleWidth = (int) ((frameWidth / 6.0));
                    devilsPactCircleX2 = devilsPactCircleX1+devilsPactCircleWidth;
                    devilsPactCircleHeight = (int) ((frameHeight / 8.0));
                    devilsPactCircleY2 = devilsPactCircleY1+devilsPactCircleHeight;
                    devilsPactStar.setAlpha((int)(255*((devilsPactTimer-1300)/700.0)));
                    drawDevilsPactStar = true;
                }
                    // pull out of elemental form
                if (devilsPactTimer > 2000 && devilsPactTimer < 2700) {
                    charY2 = (int) ((frameHeight / 1.35) - ((charHeight / 4.0) * (1.0-((devilsPactTimer-2000) / 700.0))));
                    charY1 = charY2 - charHeight;
                }

                if (devilsPactTimer > 2700) {
                    devilsPactCircleWidth = (int) ((frameWidth / 6.0));
                    devilsPactCircleX2 = devilsPactCircleX1+devilsPactCircleWidth;
                    devilsPactCircleHeight = (int) ((frameHeight / 8.0));
                    devilsPactCircleY2 = devilsPactCircleY1+devilsPactCircleHeight;
                    setCharacterPose(1);
                    charY2 = (int) ((frameHeight / 1.35) + 0.5);
                    charHeight = (int) ((frameHeight / 1.5) + 0.5);
                    charY1 = charY2 - charHeight;
                    drawDevilsPactCircle = false;
                    drawDevilsPactStar = false;
                    devilsPactAnimation = false;
                    devilsPactTimer = 0;
                    if (hasEnoughFocus){
                        behindPlayerText.setCombatText("+"+df.format(pf.getCharacter().getSh().getSkillAtIndex(4).getDevilsPactBuff(0)*100) + " Aggression & Cunning");
                        behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
                        doEnemyTurn();
                    }

                }


        }


		// Timed delirium skill animation: two clones rush the enemy, then the character
		private void deliriumAnimation() {
			boolean hasEnoughFocus = true;
			if (deliriumTimer < 1) {
				if (pf.getCharacter().reduceFocusPoints(
						pf.getCharacter().getSh().getSkillAtIndex(7).getSkillCost())) {
					setFightButtons(false);
					int[] s = pf.getCharacter().doDelirium();
					int rDMG = enemy.getHit(s[0]);
					behindEnemyText.setCombatText(rDMG + " dmg");
					// s[1] == 1 means the skill was free, so the focus cost is refunded
					if (s[1] == 1) {
						pf.getCharacter().setFocusPoints(pf.getCharacter().getFocusPoints()
								+ pf.getCharacter().getSh().getSkillAtIndex(7).getSkillCost());
						behindPlayerText.setCombatText("No FP Cost!");
						behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
					}
					setPlayerFocusString();
				} else {
					// Jump past the end of the animation so it finishes at once
					deliriumTimer = 10000;
					hasEnoughFocus = false;
					setFightButtons(true);
					behindPlayerText.setCombatText("Not enough Focus Points!");
					behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlered));
				}
			}
			deliriumTimer = (int) (deliriumTimer + elapsed);
			if (deliriumTimer < 100) {
				setCharacterPose(3);
				vibrate(10);
			}
			if (deliriumTimer > 100 && deliriumTimer < 600) {
				drawDelirium1_Spell = true;
				drawDelirium2_Spell = true;
				delirium1X1 = (int) (delirium1X1 + -0.4 * screenRatioX * (elapsed / 2.0) + 0.5);
				delirium1X2 = delirium1X1 + charWidth;
				delirium2X1 = (int) (delirium2X1 + 0.4 * screenRatioX * (elapsed / 2.0) + 0.5);
				delirium2X2 = delirium2X1 + charWidth;
			}
			if (deliriumTimer > 600 && deliriumTimer < 900) {}
			if (deliriumTimer > 900 && deliriumTimer < 1250) {
				drawDelirium2_Normal = true;
				drawDelirium2_Attack = false;
				drawDelirium2_Spell = false;
				tiltDelirium2 = true;
				tiltAmount = 30;
				delirium2X1 = (int) (delirium2X1 + 1.4 * screenRatioX * (elapsed / 2.0) + 0.5);
				delirium2X2 = delirium2X1 + charWidth;
			}
			if (deliriumTimer > 1170 && deliriumTimer < 1250) {
				tiltDelirium2 = false;
				vibrate(10);
				drawDelirium2_Normal = false;
				drawDelirium2_Attack = true;
				drawDelirium2_Spell = false;
				delirium2X1 = (int) (delirium2X1 + 1.4 * screenRatioX * (elapsed / 2.0) + 0.5);
				delirium2X2 = delirium2X1 + charWidth;
				drawDeliriumAnimation1 = true;
			}
			if (deliriumTimer > 1250 && deliriumTimer < 1350) {
				drawDelirium2_Attack = false;
			}
			if (deliriumTimer > 1250 && deliriumTimer < 1800) {
				drawDelirium1_Normal = true;
				drawDelirium1_Attack = false;
				drawDelirium1_Spell = false;
				tiltDelirium1 = true;
				tiltAmount = 30;
				delirium1X1 = (int) (delirium1X1 + 1.4 * screenRatioX * (elapsed / 2.0) + 0.5);
				delirium1X2 = delirium1X1 + charWidth;
			}
			if (deliriumTimer > 1620 && deliriumTimer < 1800) {
				tiltDelirium1 = false;
				drawDelirium1_Normal = false;
				drawDelirium1_Attack = true;
				drawDelirium1_Spell = false;
				vibrate(10);
				delirium1X1 = (int) (delirium1X1 + 1.4 * screenRatioX * (elapsed / 2.0) + 0.5);
				delirium1X2 = delirium1X1 + charWidth;
				drawDeliriumAnimation2 = true;
			}
			if (deliriumTimer > 1800 && deliriumTimer < 1900) {
				drawDelirium1_Attack = false;
			}
			if (deliriumTimer > 1700 && deliriumTimer < 2100) {
				setCharacterPose(1);
				tiltChar = true;
				tiltAmount = 30;
				charX1 = (int) (charX1 + 1.4 * screenRatioX * (elapsed / 2.0) + 0.5);
				charX2 = charX1 + charWidth;
			}
			if (deliriumTimer > 2000 && deliriumTimer < 2100) {
				setCharacterPose(2);
				charX1 = (int) (charX1 + 1.4 * screenRatioX * (elapsed / 2.0) + 0.5);
				charX2 = charX1 + charWidth;
				vibrate(10);
				drawDeliriumAnimation3 = true;
			}
			if (deliriumTimer > 2100 && deliriumTimer < 2350) {
				tiltChar = false;
				vibrate(10);
				setCharacterPose(2);
				charX1 = (int) (frameWidth / 2.1);
				charX2 = charX1 + charWidth;
				updateEnemyLife(250.0);
			}
			if (deliriumTimer > 2350) {
				deliriumAnimation = false;
				deliriumTimer = 0;
				drawDeliriumAnimation1 = false;
				drawDeliriumAnimation2 = false;
				drawDeliriumAnimation3 = false;
				delirium1X1 = 0;
				delirium1X2 = delirium1X1 + charWidth;
				delirium2X1 = 0;
				delirium2X2 = delirium2X1 + charWidth;
				setCharacterPose(1);
				if (hasEnoughFocus) {
					rushBackward = true;
					behindEnemyText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				}
				resetLifeTimers();
				setUpdateLifeState(true);
			}
		}

		// Timed drag to hell skill animation: the background turns to the hell image and the reaper fades in
		private void dragToHellAnimation() {
			boolean isInEffect = false;
			if (dragToHellTimer < 1) {
				hasChangedBackground = false;
				if (pf.getCharacter().isHellOnEarthEffect()) {
					// Jump past the end of the animation so it finishes at once
					dragToHellTimer = 10000;
					setFightButtons(true);
					behindPlayerText.setCombatText("Already in effect!");
					behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
					isInEffect = true;
				} else {
					setFightButtons(false);
					pf.getCharacter().doDragToHell();
				}
			}
			dragToHellTimer = (int) (dragToHellTimer + elapsed);
			if (dragToHellTimer < 800) {
				setCharacterPose(3);
				vibrate(10);
			}
			if (dragToHellTimer > 800 && dragToHellTimer < 1000) {
				drawLives = false;
				drawLivesNumbersAndInfo = false;
				drawForestBackground = false;
				fillBackgroundBlack = true;
				if (!hasChangedBackground) {
					hasChangedBackground = true;
					mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(),
							R.drawable.animation_dragtohell);
					mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);
				}
			}
			if (dragToHellTimer > 1000 && dragToHellTimer < 2000) {
				drawLives = true;
				drawLivesNumbersAndInfo = true;
				drawForestBackground = true;
				reaperPaint.setAlpha((int) (200.0 * ((dragToHellTimer - 1000) / 1000.0)));
			}
			if (dragToHellTimer > 2000) {
				fillBackgroundBlack = false;
				dragToHellTimer = 0;
				dragToHellAnimation = false;
				reaperPaint.setAlpha(255);
				setCharacterPose(1);
				if (!isInEffect) {
					behindPlayerText.setCombatText("+"
							+ df.format(pf.getCharacter().getSh().getSkillAtIndex(9).getDragToHellBuff(0) * 100.0)
							+ " All stats");
					behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				}
				setFightButtons(true);
			}
		}

		// Timed blood burn skill animation: a fireball grows above the character, is thrown and explodes
		private void bloodBurnAnimation() {
			if (bloodBurnTimer < 1) {
				drawBloodBurnFireballBack = true;
				setFightButtons(false);
				int a = pf.getCharacter().doBloodBurn();
				int rDMG = enemy.getHit(a);
				behindEnemyText.setCombatText(rDMG + " dmg");
				drawBloodBurnFireballCast = true;
				fireball.setOffset(1400);
				fireball.startDrawing();
				bloodBurnFireball.setAlpha(60);
				setCharacterPose(3);
			}
			bloodBurnTimer = (int) (bloodBurnTimer + elapsed);
			if (bloodBurnTimer < 200) {
				bloodBurnFireballHeight = (int) (bloodBurnFireballStartHeight * (bloodBurnTimer / 200.0));
				bloodBurnFireballY1 = bloodBurnFireballY2 - bloodBurnFireballHeight;
			}
			if (bloodBurnTimer > 700 && bloodBurnTimer < 900) {
				bloodBurnFireballWidth = (int) (bloodBurnFireballStartWidth * (1.0 - (bloodBurnTimer - 700) / 200.0));
				bloodBurnFireballX2 = bloodBurnFireballX1 + bloodBurnFireballWidth;
				if (bloodBurnFireballX2 < charX1 + charWidth * 0.44) {
					bloodBurnFireballX2 = (int) (charX1 + charWidth * 0.44);
				}
			}
			if (bloodBurnTimer > 900 && bloodBurnTimer < 1400) {
				drawBloodBurnFireballBack = false;
				drawBloodBurnFireballFront = true;
				bloodBurnFireball.setAlpha((int) (60.0 + 130.0 * ((bloodBurnTimer - 900) / 500.0)));
			}
			if (bloodBurnTimer > 1400 && bloodBurnTimer < 1800) {
				bloodBurnFireball.setAlpha(190);
				setCharacterPose(2);
				drawBloodBurnFireballFront = false;
			}
			if (bloodBurnTimer > 1800 && bloodBurnTimer < 2050) {
				setCharacterPose(1);
				drawBloodBurnExplosion = true;
				bloodBurnExplosion.setAlpha((int) (255.0 * (1.0 - (bloodBurnTimer - 1800) / 250.0)));
				vibrate(10);
				updateEnemyLife(250.0);
			}
			if (bloodBurnTimer > 2050) {
				setCharacterPose(1);
				drawBloodBurnExplosion = false;
				drawBloodBurnFireballFront = false;
				drawBloodBurnFireballCast = false;
				// Put the fireball back at its start place above the character
				bloodBurnFireballX1 = (int) (charX1 + charWidth * 0.2);
				bloodBurnFireballX2 = (int) (charX1 + charWidth * 0.8);
				bloodBurnFireballY1 = (int) (charY1 + charHeight * 0.036);
				bloodBurnFireballY2 = (int) (charY1 + charHeight * 0.343);
				bloodBurnFireballWidth = bloodBurnFireballX2 - bloodBurnFireballX1;
				bloodBurnAnimation = false;
				bloodBurnTimer = 0;
				resetLifeTimers();
				behindEnemyText.startDrawing(mContext.getResources().getColor(R.color.battlered));
				setUpdateLifeState(true);
				setFightButtons(true);
			}
		}



		private void chargeAnimation(int spell) {
			double multiplier;
			
			if (chargeTimer < 1) {
				if (spell == 1) {
					multiplier = pf.getCharacter().doXPCharge();
					enemy.setXpMultiplier(multiplier);
				} else {
					multiplier = pf.getCharacter().doGoldCharge();
					enemy.setGoldMultiplier(multiplier);
				}
					
				setFightButtons(false);
				setCharacterPose(3);
			}
			chargeTimer = (int) (chargeTimer + elapsed);
			if (chargeTimer < 500) {
				//anim waiting
			}

			if (chargeTimer > 500 && chargeTimer < 600) {
				vibrate(10);
			}

			if (chargeTimer > 600 && chargeTimer < 1600) {
				//charge borders slide apart while fading out
				
				chargeBottomLeftX1 = (int) (chargeBottomLeftX1 + -.90 * screenRatioX * elapsed + 0.5);
				chargeBottomLeftX2 = (int) (chargeBottomLeftX2 + -.20 * screenRatioX * elapsed + 0.5);
				chargeBottomRightX1 = (int) (chargeBottomRightX1 + .20 * screenRatioX * elapsed + 0.5);
				chargeBottomRightX2 = (int) (chargeBottomRightX2 + .90 * screenRatioX * elapsed + 0.5);
				
				int alpha = (int) (255 * (1 - (double) (chargeTimer - 600)/ (1000)));
				if (alpha > 255) {
					alpha = 255;
				}
				
				
				if (spell == 1) {
				xpChargeBottomLeft.setAlpha(alpha);
				xpChargeBottomRight.setAlpha(alpha);
				drawXPChargeBottom = true;
				} else {
				goldChargeBottomLeft.setAlpha(alpha);
				goldChargeBottomRight.setAlpha(alpha);
				drawGoldChargeBottom = true;
				}

				}
		
			if (chargeTimer > 1600) {
				setCharacterPose(1);
				chargeBottomLeftX1 = chargeBottomUnderC;
				chargeBottomLeftX2 = chargeBottomUnderC;
				chargeBottomRightX1 = chargeBottomUnderC;
				chargeBottomRightX2 = chargeBottomUnderC;
				
				
				drawXPChargeTop = false;
				drawXPChargeBottom = false;
				drawGoldChargeTop = false;
				drawGoldChargeBottom = false;
				goldChargeAnimation = false;
				xpChargeAnimation = false;

				chargeTimer = 0;
			
			if (spell == 1) {
				behindPlayerText.setCombatText("Xp Charge Activated");
			} else {
				behindPlayerText.setCombatText("Gold Charge Activated");
			}	

				behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				setFightButtons(true);
		}
		}

		private void feastAnimation() {
            int heal;
			if (feastTimer < 1) {
				setFightButtons(false);
				
				heal = pf.getCharacter().doFeast();
					
			behindPlayerText.setCombatText("+" + heal + " HP");
								
			for (int a = 0; a < bloodFragments.length; a++) {
				bloodFragments[a].startDrawing();
			}
		
			feastHeart.setAlpha(0);
			feastBigBlood.setAlpha(0);
			drawFeastAnimation = true;
			}

			feastTimer = (int) (feastTimer + elapsed);

			if (feastTimer < 100) {
				setCharacterPose(2);
			}

			if (feastTimer > 100 && feastTimer < 500) {
				tiltCharacterWeapon = true;
				tiltAmount = (int) (360 * (1 - (double) (feastTimer - 100)/ (400)));
				drawAnyForestBackground = false;
				drawCharacterWeapon = true;
				cWeaponY1 = (int) (charY1 + cWeaponAlt * ((double) (feastTimer - 100) / (400)));
				cWeaponY2 = cWeaponY1+ charHeight;
				
				cWeaponX1 = (int) (cWeaponX1 + 2.1 * screenRatioX * (elapsed / 2) + 0.5);
				cWeaponX2 = cWeaponX1+ charWidth;

			}
			
			if (feastTimer > 500 && feastTimer < 750) {
				drawAnyForestBackground = true;
				feastBigBlood.setAlpha(200);
				
				cWeaponX1 = (frameWidth/2 );
				cWeaponX2 = cWeaponX1+ charWidth;

			}
			
			if (feastTimer > 650 && feastTimer < 1050) {
				tiltCharacterWeapon = true;
				tiltAmount = (int) (360 * (1 - (double)(feastTimer-650)/ (400)));
				
				cWeaponY1 = (int) (charY1 + cWeaponAlt * (1 - (double) (feastTimer - 650)/ (400)));
                cWeaponY2 = cWeaponY1 + charHeight;
				
                cWeaponX1 = (int) (cWeaponX1 + -2.5 * screenRatioX * (elapsed / 2) + 0.5);
				cWeaponX2 = cWeaponX1 + charWidth;

		
			}
			
			if (feastTimer > 1050 && feastTimer < 1150) {
				setCharacterPose(1);
				drawCharacterWeapon = false;
			}
			
			if (feastTimer > 1200 && feastTimer < 4200) {
				setCharacterPose(3);
				feastHeart.setAlpha((int) (255 * ((feastTimer - 1200) / (3000.0))));
				feastBigBlood.setAlpha((int) (200 * (1 - (feastTimer - 1200) / (3000.0))));
				updatePlayerLifeUp(3000.0);
					}
			
			if (feastTimer > 4200 && feastTimer < 4450) {
				feastHeart.setAlpha(255);
				feastBigBlood.setAlpha(0);
			}
			
			if (feastTimer > 4450) {
				feastAnimation = false;
				feastTimer = 0;
				drawFeastAnimation = false;
				feastHeart.setAlpha(0);
				feastBigBlood.setAlpha(0);
				setCharacterPose(1);
				resetLifeTimers();
				setUpdateLifeState(true);
				behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				setFightButtons(true);
			}

		}
		
		private void deathsAdvocateAnimation() {
			boolean isInEffect = false;
			if (deathsAdvocateTimer < 1) {
			hasChangedBackground = false;
			if (pf.getCharacter().isDeathsAdvocateEffect()) {
				deathsAdvocateTimer = 10000;
				setFightButtons(true);
				behindPlayerText.setCombatText("Already in effect!");
				behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				isInEffect = true;
			} else {
				setFightButtons(false);
				pf.getCharacter().doDeathsAdvocate();
			}

			}
			
			deathsAdvocateTimer  = (int) (deathsAdvocateTimer + elapsed);
			if (deathsAdvocateTimer < 800) {
				setCharacterPose(3);
				vibrate(10);
			}
			if  (deathsAdvocateTimer > 800 && deathsAdvocateTimer < 1000) {
				drawLives = false;
				drawLivesNumbersAndInfo = false;
				drawForestBackground = false;
				fillBackgroundBlack = true;
				
				if (!hasChangedBackground) {
					hasChangedBackground = true;
					mBackgroundImage = BitmapFactory.decodeResource(
							mContext.getResources(),
							R.drawable.animation_deathsadvocate);
					mBackgroundImage = Bitmap.createScaledBitmap(
							mBackgroundImage, frameWidth, frameHeight, true);
						
				}
			}
			if (deathsAdvocateTimer > 1000 && deathsAdvocateTimer < 2000  ) {
				drawLives = true;
				drawLivesNumbersAndInfo = true;
				drawForestBackground = true;
				
				reaperPaint.setAlpha((int)((((deathsAdvocateTimer - 1000)/1000.0))*100));
			}
			if (deathsAdvocateTimer > 2000) {
				fillBackgroundBlack = false;
				deathsAdvocateTimer = 0;
				deathsAdvocateAnimation = false;
				reaperPaint.setAlpha(255);
				setCharacterPose(1);
				if (!isInEffect) {
					behindPlayerText.setCombatText("+" + df.format(pf.getCharacter().getSh().getSkillAtIndex(13).getDeathsAdvocateBuff(0) * 100) + " All stats");
					behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				}
				setFightButtons(true);
				
			}

		}

		private void daemonicusAnimation() {
			int damage,rDMG;
			if (daemonicusTimer < 1) {
				setFightButtons(false);
			
				damage =  pf.getCharacter().doDaemonicus();
				rDMG = enemy.getHit(damage);
				behindEnemyText.setCombatText(rDMG + " dmg");
				setCharacterPose(3);

			daemonicusMonsterNormal.setAlpha(0);
			daemonicusMonsterAttack.setAlpha(0);
			daemonicusPortal.setAlpha(0);
			feastBigBlood.setAlpha(160);
			
			drawDaemonicusAnimation = true;
			}

			daemonicusTimer = (int) (daemonicusTimer + elapsed);

			if (daemonicusTimer < 700) {
				daemonicusPortal.setAlpha((int)(255*(daemonicusTimer/(700.0))));
			}

			if (daemonicusTimer > 700 && daemonicusTimer < 900) {
				daemonicusPortal.setAlpha(255);
				daemonicusMonsterNormal.setAlpha(255);
				
				daemonicusMonsterWidth = (int) ((0.6*frameHeight)*((daemonicusTimer-700)/200.0));
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}
			if (daemonicusTimer > 900 && daemonicusTimer < 1400) {
				daemonicusMonsterWidth = (int) (0.6*frameHeight + 0.5);
			}
			
			if (daemonicusTimer > 1400 && daemonicusTimer < 1600) {
			daemonicusMonsterX1 = (int) (daemonicusMonsterX1 + 0.5 * screenRatioX * elapsed + 0.5);
			daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
		
			}
			if (daemonicusTimer > 1600 && daemonicusTimer < 1800) {
				daemonicusMonsterNormal.setAlpha(0);
				daemonicusMonsterAttack.setAlpha(255);
			}
			
			if (daemonicusTimer > 1800 && daemonicusTimer < 2200) {
				drawDaemonicusBlood = true;
				updateEnemyLife(400.0);			
			}
			
			if (daemonicusTimer > 2200 && daemonicusTimer < 2400) {
				drawDaemonicusBlood = false;
				
				daemonicusMonsterAttack.setAlpha(0);
				daemonicusMonsterNormal.setAlpha(255);
				
				daemonicusMonsterX1 = (int) (daemonicusMonsterX1 + -0.5 * screenRatioX * elapsed + 0.5);
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}

			if (daemonicusTimer > 2400 && daemonicusTimer < 2600) {
				daemonicusMonsterWidth = (int) ((0.6*frameHeight)*(1 - ((daemonicusTimer-2400) / 200.0)));
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}
			
			if (daemonicusTimer > 2600 && daemonicusTimer < 2800) {
				daemonicusMonsterAttack.setAlpha(0);
				daemonicusMonsterNormal.setAlpha(0);
				
				daemonicusPortal.setAlpha((int)((255) * (1-(daemonicusTimer-2600)/200.0)));
			}
			
			if (daemonicusTimer > 2800) {
				drawDaemonicusAnimation = false;
				daemonicusTimer = 0;
				daemonicusAnimation = false;
				setCharacterPose(1);
				resetLifeTimers();
				behindEnemyText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				setUpdateLifeState(true);
				setFightButtons(true);
			}
				

		}
		
    	private void soulHarvestAnimation() {
			if(soulHarvestTimer < 1) {
				setFightButtons(false);
				enemyCopyX1 = (int)((frameWidth / 1.55) +0.5);
				enemyCopyWidth = (int)((frameHeight / 2.08) +0.5);
				
				enemyCopyY2 = (int)((frameHeight / 1.54) +0.5);
				enemyCopyHeight = (int)((frameHeight / 2.08) +0.5);
				
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
				enemyCopyY1 = enemyCopyY2 - enemyCopyHeight;
				
				rotateEnemyCopy = false;
				rotateEnemyCopyAngle = 0;
				enemy_normal_copy.setAlpha(70);
				int bonus = pf.getCharacter().doSoulHarvest();
				behindPlayerText.setCombatText("+" + bonus + "% Damage Bonus");
				setCharacterPose(3);
				drawSoulHarvestAnimation = true;
			}
			
			soulHarvestTimer += elapsed;
			
			if (soulHarvestTimer < 500)
			{
				enemyCopyX1 += -0.3*screenRatioX * elapsed + 0.5;
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
			}
			
			if (soulHarvestTimer > 500 && soulHarvestTimer < 1000)
			{
				enemyCopyX1 += 0.2*screenRatioX * elapsed + 0.5;
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
			}
			
			if (soulHarvestTimer > 1000 && soulHarvestTimer < 1300)
			{
				charX1 += -0.4*screenRatioX * elapsed + 0.5;
				charX2 = charX1 + charWidth;
				
				enemyCopyX1 += -0.5*screenRatioX * elapsed + 0.5;
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
			}
			
			if (soulHarvestTimer > 1300 && soulHarvestTimer < 1800)
			{
				enemyCopyX1 += -0.7*screenRatioX * elapsed + 0.5;
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
				rotateEnemyCopy = true;
				rotateEnemyCopyAngle = (int)(-900.0 * ((double)(soulHarvestTimer - 1300)/500));
			}
			
			if (soulHarvestTimer > 1800 && soulHarvestTimer < 2100)
			{
				drawSoulHarvestAnimation = false;
				charX1 += 0.4*screenRatioX * elapsed + 0.5;
				charX2 = charX1 + charWidth;
			}
			
			if (soulHarvestTimer > 2100)
			{
				charX1 = 0;
				charX2 = charX1 + charWidth;
				
				setPlayerFocusString();
				setCharacterPose(1);
				soulHarvestAnimation = false;
				soulHarvestTimer = 0;
				
				behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				setPlayerFocusString();
				setFightButtons(true);
			}
			
		}

		private void rushBackwardAnimation() {
			rushBackwardTimer += elapsed;
			charX1 +=  -1*screenRatioX * elapsed + 0.5;
			charX2 = charX1 + charWidth;
			
			if(rushBackwardTimer > 400) {
				rushBackward = false;
				rushBackwardTimer = 0;
				showWoundLines = false;
				charX1 = 0;
				charX2 = charX1 + charWidth;
				doEnemyTurn();
			}
		}
		
		private void rushBackwardBiteAnimation() {
			rushBackwardBiteTimer += elapsed;
			charX1 +=  -1.2*screenRatioX * elapsed + 0.5;
			charX2 = charX1 + charWidth;
			
			if(rushBackwardBiteTimer > 300 && rushBackwardBiteTimer < 800) {
				charX1 = 0;
				charWidth = (int)(tempCharWidth * (1 - ((double)(rushBackwardBiteTimer - 300))/500) + 0.5);
				charX2 = charX1 + charWidth;
			}
			
			if(rushBackwardBiteTimer > 800 && rushBackwardBiteTimer < 1300) {
				setCharacterPose(3);
				charX1 = 0;
				charWidth = (int)(tempCharWidth * (((double)(rushBackwardBiteTimer - 800))/500) + 0.5);
				charX2 = charX1 + charWidth;
			}
			
			if(rushBackwardBiteTimer > 1300) {
				rushBackwardBiteAnimation = false;
				rushBackwardBiteTimer = 0;
				setCharacterPose(1);
				charX1 = 0;
				charWidth = (int)((frameHeight / 1.5) +0.5);
				charX2 = charX1 + charWidth;
				
				doEnemyTurn();
			}
			
		}
		
		
		
		// Lets a living enemy pick its next attack and starts the matching animation
		private void doEnemyTurn() {
			if(!enemy.checkIfDead()) {
				int attack = enemy.decideAttack(pf.getCharacter());
				if(attack == 1) {
					enemyAttack1Animation = true;
				} else if (attack == 2) {
					enemyAttack2Animation = true;
				} else if(attack == 3)  {
					enemyDubbelAttackAnimation = true;
				} else if (attack == 4) {
					enemySpellAnimation = true;
				} else if (attack == 5) {
					enemyDebuffAnimation = true;
				} else if(attack == 6) {
					enemyHealAnimation = true;
				} else if(attack == 7) {
					enemyDebuffAnimation = true;
				} else if(attack == 8) {
					enemyHealAnimation = true;
				}
				INT_CURRENTATTACK = attack;
			}
		}
		
		private void enemyAttackFinished() {
			setPlayerGotHit(true);
		}
		
		private void enemyAttackAnimation(int attackType) {
			if(enemyAttackTimer < 1) {
				// Damage is settled on the first frame; attackType picks the roll and, later, pose 3 or 4.
				int hitValue = attackType == 2 ? enemy.doAttack2() : enemy.doAttack1();
				int[] info = pf.getCharacter().getHit(hitValue);
				boolean playerGotHit = false;
				if(info[0] == 1) {
					playerGotHit = true;
				} else {
					playerGotHit = false;
				}
				behindPlayerText.setCombatTextSecond("-" + info[1] + " HP");
				if(playerGotHit == false) {
					behindPlayerText.setCombatTextSecond("Dodge!");
				}
				
			}
			enemyAttackTimer = (int) (enemyAttackTimer + elapsed);
			
			if (enemyAttackTimer > 500 && enemyAttackTimer < 900) {
				enemyX1 += -1.7*screenRatioX * (elapsed/2) + 0.5;
				enemyX2 = enemyX1 + enemyWidth;
				setEnemyPose(2);
			}
			else if(enemyAttackTimer > 900 && enemyAttackTimer < 1200) {
				enemyX1 = (int)((frameWidth / 6.0) +0.5);
				enemyX2 = enemyX1 + enemyWidth;
				
				if(attackType == 1) {
					setEnemyPose(3);
				} else {
					setEnemyPose(4);
				}
				
				updatePlayerLife(300);
			}
			
			else if(enemyAttackTimer > 1200) {
				enemyAttackAfterReturn = false;
				behindPlayerText.setCombatText(behindPlayerText.getCombatTextSecond());
				if(behindPlayerText.getCombatText().equals("Dodge!")) {
					behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				} else {
					behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlered));
				}
				setPlayerFocusString();
				resetLifeTimers();
				
				enemyReturnAnimation = true;
			
				enemyAttackTimer = 0;
				enemyAttack1Animation = false;
				enemyAttack2Animation = false;
				
				setUpdateLifeState(true);
			}
			
		}
		
		private void enemyDubbelAttackAnimation() {
			if(enemyDubbelAttackTimer < 1) {
				int hitValue = enemy.doDubbelAttack();
				int[] info = pf.getCharacter().getHit(hitValue);
				boolean playerGotHit = false;
				if(info[0] == 1) {
					playerGotHit = true;
				} else {
					playerGotHit = false;
				}
				behindPlayerText.setCombatTextSecond("-" + info[1] + " HP");
				if(playerGotHit == false) {
					behindPlayerText.setCombatTextSecond("Dodge!");
				}
			}
			enemyDubbelAttackTimer = (int) (enemyDubbelAttackTimer + elapsed);
			
			if (enemyDubbelAttackTimer > 500 && enemyDubbelAttackTimer < 900) {
				enemyX1 += -1.7*screenRatioX * (elapsed/2) + 0.5;
				enemyX2 = enemyX1 + enemyWidth;
				setEnemyPose(2);
			}
			if(enemyDubbelAttackTimer > 900 && enemyDubbelAttackTimer < 1300) {
				enemyX1 = (int)((frameWidth / 6.0) +0.5);
				enemyX2 = enemyX1 + enemyWidth;
				
				setEnemyPose(5);
				
				updatePlayerLife(800);
			}
			if(enemyDubbelAttackTimer > 1300 && enemyDubbelAttackTimer < 1700) {
				setEnemyPose(6);
				updatePlayerLife(800);
			}
			
			if(enemyDubbelAttackTimer > 1700) {
				enemyAttackAfterReturn = false;
				behindPlayerText.setCombatText(behindPlayerText.getCombatTextSecond());
				if(behindPlayerText.getCombatText().equals("Dodge!")) {
					behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				} else {
					behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlered));
				}
				setPlayerFocusString();
				resetLifeTimers();
				
				enemyReturnAnimation = true;
			
				enemyDubbelAttackTimer = 0;
				enemyDubbelAttackAnimation = false;
				
				setUpdateLifeState(true);
			}
		}
		
		private void enemySpellAnimation() {
			if(enemySpellTimer < 1) {
				int hitValue = enemy.doSpell();
				int[] info = pf.getCharacter().getHit(hitValue);
				boolean playerGotHit = false;
				if(info[0] == 1) {
					playerGotHit = true;
				} else {
					playerGotHit = false;
				}
				behindPlayerText.setCombatTextSecond("-" + info[1] + " HP");
				if(playerGotHit == false) {
					behindPlayerText.setCombatTextSecond("Dodge!");
				}
			}
			
			enemySpellTimer = (int) (enemySpellTimer + elapsed);
			
			if(enemySpellTimer > 500 && enemySpellTimer < 900) {
				drawEnemySpellObject = true;
				enemySpellObjectX1 += -1*screenRatioX * (elapsed) + 0.5;
				enemySpellObjectX2 = enemySpellObjectX1 + enemySpellObjectWidth;
				setEnemyPose(7);
			}
			
			if(enemySpellTimer > 900 && enemySpellTimer < 1500) {
				enemySpellObjectX1 = (int)((enemyX1) + (enemyWidth * 0.3) + 0.5);
				enemySpellObjectX2 = enemySpellObjectX1 + enemySpellObjectWidth;
				enemySpellObjectX1 = (int)((charX1) + ((charWidth / 2.0)) + 0.5);
				enemySpellObjectX2 = enemySpellObjectX1 + enemySpellObjectWidth;
				updatePlayerLife(600);
			}
			
			if(enemySpellTimer > 1500) {
				enemyAttackAfterReturn = false;
				behindPlayerText.setCombatText(behindPlayerText.getCombatTextSecond());
				if(behindPlayerText.getCombatText().equals("Dodge!")) {
					behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
				} else {
					behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlered));
				}
				setPlayerFocusString();
				resetLifeTimers();
				
				drawEnemySpellObject = false;
				enemySpellObjectX1 = (int)((enemyX1) + (enemyWidth * 0.3) + 0.5);
				enemySpellObjectX2 = enemySpellObjectX1 + enemySpellObjectWidth;
			
				enemySpellTimer = 0;
				enemySpellAnimation = false;
				
				setEnemyPose(1);
				
				setUpdateLifeState(true);
				setFightButtonsWMight(true);
				
				enemyAttackFinished();
			}
		}

		private void enemyDebuffAnimation() {
			if (enemyDebuffTimer < 1) {
				if (INT_CURRENTATTACK == 7) {
					int reduce = (int) (pf.getCharacter().getFocusPointsMax() * enemy.doFocusDrain() + 0.5);
					pf.getCharacter().reduceFocusPoints(reduce);
					behindPlayerText.setCombatTextSecond("-" + reduce + " FP");
					pf.getCharacter().regenerateFocusPoints();
				} else {
					double debuffValue = enemy.doDebuff();
					behindPlayerText.setCombatTextSecond("-" + df.format(debuffValue*100) + "Weapon DMG");
					pf.getCharacter().regenerateFocusPoints();
				}
				
			}
			enemyDebuffTimer = (int) (enemyDebuffTimer + elapsed);
			if (enemyDebuffTimer > 500 && enemyDebuffTimer < 1000) {
				setEnemyPose(8);
			}
			if (enemyDebuffTimer > 1000) {
				setEnemyPose(1);
				behindPlayerText.setCombatText(behindPlayerText.getCombatTextSecond());
				behindPlayerText.startDrawing(mContext.getResources()
						.getColor(R.color.battlered));
				setPlayerFocusString();
				enemyDebuffTimer = 0;
				enemyDebuffAnimation = false;
				setUpdateLifeState(true);
				setFightButtonsWMight(true);
			
				enemyAttackFinished();
			}
		}

		private void enemyHealAnimation() {

			if (enemyHealTimer < 1) {
				if (INT_CURRENTATTACK == 8) {
					enemy.doChargeAttack();
					behindEnemyText.setCombatTextSecond("Charging");
					pf.getCharacter().regenerateFocusPoints();
				} else {
					enemy.doHeal();
					behindEnemyText.setCombatTextSecond("Heal");
					pf.getCharacter().regenerateFocusPoints();
				}
				
			}
			enemyHealTimer = (int) (enemyHealTimer + elapsed);
			if (enemyHealTimer > 500 && enemyHealTimer < 1000) {
				setEnemyPose(9);
				updateEnemyLifeUp(500);
			}
			if (enemyHealTimer > 1000) {
				setEnemyPose(1);
				behindEnemyText.setCombatText(behindEnemyText
						.getCombatTextSecond());
				behindEnemyText.startDrawing(mContext.getResources()
						.getColor(R.color.battlered));
				enemyHealTimer = 0;
				enemyHealAnimation = false;
				setPlayerFocusString();
				resetLifeTimers();
				setUpdateLifeState(true);
				setFightButtonsWMight(true);
				enemyAttackFinished();
			
			}
		}

		private void enemyReturnAnimation() {

			enemyReturnTimer = (int) (enemyReturnTimer + elapsed);
			if (enemyReturnTimer < 400) {
				setEnemyPose(1);
				enemyX1 = (int) (enemyX1 + 0.90 * screenRatioX * elapsed + 0.5);
				enemyX2 = enemyX1 + enemyWidth;
			} else {
				enemyReturnTimer = 0;
				enemyReturnAnimation = false;
				enemyX1 = (int) ((frameWidth / 1.55) + 0.5);
				enemyX2 = enemyX1 + enemyWidth;				
				if(enemyAttackAfterReturn) {
					doEnemyTurn();
				} else {
			
					setFightButtonsWMight(true);
					enemyAttackFinished();
				}
			}
		}
		
		private void victoryAnimation() {
			if (victoryTimer < 1) {
				victoryTimer = 2001;
			}
			victoryTimer = (int) (victoryTimer + elapsed);
			if (victoryTimer > 2000 && victoryTimer < 3000) {
				int g = (int) (goldGain * (1 - (victoryTimer - 2000) / 1000.0));
				int pg = (int) (playerGoldInt + goldGain
						* ((victoryTimer - 2000) / 1000.0));
				gainedGold = Integer.toString(g);
				playerGold = Integer.toString(pg);
			}
			String label;
			if (victoryTimer > 3000 && victoryTimer < 4000) {
				gainedGold = Integer.toString(0);
				playerGold = Integer.toString(playerGoldInt + goldGain);
				int gxp = (int) (xpGain * (1 - (victoryTimer - 3000) / 1000.0));
				int pxp = (int) (xpGain * ((victoryTimer - 3000) / 1000.0));

				if (pf.getCharacter().setXp(xpStart + pxp)) {
					hasLeveledUp = true;
				}
				
				if (!hasLeveledUp) {
					label = "XP: " + pf.getCharacter().getXp() + "/"
							+ pf.getCharacter().getXpRoof();
				} else {
					label = "Level Up!";
					vibrate(10);
				}
				setUpdateProgressBar(true, label);
				gainedXP = Integer.toString(gxp);
			}
			if (victoryTimer > 4000 && victoryTimer < 4500) {
				if (pf.getCharacter().setXp(xpStart + xpGain)) {
					hasLeveledUp = true;
				}
				if (!hasLeveledUp) {
					label = "XP: " + pf.getCharacter().getXp() + "/"
							+ pf.getCharacter().getXpRoof();
				} else {
					label = "Level Up!";
				}
				setUpdateProgressBar(true, label);
				gainedXP = Integer.toString(0);
				if (increasedQuestProgress == 0) {
					victoryTimer = 4500;
				} else {
					gainedQuest = Integer.toString(0);
					playerQuest = currentQuestNextSummary;
				}
			}
			if (victoryTimer > 4500 && victoryTimer < 5000) {
				if(gotItem) {
					itemX = (int) (frameWidth * 0.125 + ((frameWidth * 0.5875) - (frameWidth * 0.125)) * ((victoryTimer - 4500) / 500.0));
				} else {
					victoryTimer = 5000;
				}
			}
			if (victoryTimer > 5000 && victoryTimer < 15000) {
				itemX = playerItemX;
				gainedGold = Integer.toString(0);
				playerGold = Integer.toString(playerGoldInt + goldGain);
				
				victoryAnimation = false;
				victoryTimer = 15000;
			}
		}

		private void mightAnimation() {
			if (mightTimer < 1) {
				mightPaint.setAlpha(0);
				mightPaint.setTextSize(1.0f);
				drawMightAnimation = true;
			}
			mightTimer = (int) (mightTimer + elapsed);
			if (mightTimer < 500) {
				int maxSize = (int) (frameHeight * 0.1);
				mightPaint
						.setAlpha((int) (255 * (mightTimer / 500.0)));
				mightPaint
						.setTextSize((float) (maxSize * (mightTimer / 500.0)));
			}
			if (mightTimer < 1500 && mightTimer > 500) {
				mightPaint.setAlpha(255);
				mightPaint.setTextSize((float) (frameHeight * 0.1));
			}
			if (mightTimer > 1500) {
				drawMightAnimation = false;
				mightAnimation = false;
				mightTimer = 0;
				setMightAnimationComplete(true);
				mightTimer = 0;
			}
		}

		private void drawLives() {

			pfLifeX2 = pfLifeX1 + pfLifeWidth;
			enemyLifeX1 = enemyLifeX2 - enemyLifeWidth;
			lifeDrawPaint.setColor(Color.RED);
			c.drawRect(pfLifeX1, pfLifeY1, pfLifeX2, pfLifeY2,
					lifeDrawPaint);
			c.drawRect(enemyLifeX1, enemyLifeY1, enemyLifeX2, enemyLifeY2,
					lifeDrawPaint);

		}

		private void drawLivesInNumbersAndInfo() {
			c.drawText(playerlifeString, playerLifeNumbersX,
					playerLifeNumbersY, playerLifeNumbersPaint);
			c.drawText(playerInfo, playerInfoX, playerInfoY,
					playerInfoPaint);
			c.drawText(enemylifeString, enemyLifeNumbersX,
					enemyLifeNumbersY, enemyLifeNumbersPaint);
			c.drawText(enemyInfo, enemyInfoX, enemyInfoY, enemyInfoPaint);
			c.drawText(playerFocusString, playerLifeNumbersX, playerFocusY,
					playerFocusPaint);
		}

		private void setPlayerLifeString() {
			playerlifeString = Integer.toString(pf.getCharacter().getHealth());
		}

		private void setPlayerFocusString() {
			playerFocusString = Integer.toString(pf.getCharacter().getFocusPoints());
		}

		private void setEnemyLifeString() {
			enemylifeString = Integer.toString(enemy.getHealth());
		}

		private void drawQuestText() {
			if (!nothingToSayQuest) {
				if (textTimer < 1) {
					setShowQuestView(true);
					setQuestTitle(quest.getQuestTitle());
				}
				textTimer = (int) (textTimer + elapsed);

				// Text is revealed at 16 tokens per second
				double d = ((quest.getQuestTextTokens() / 16.0) * 1000);
				int timeTo = (int) (d);

				if (textTimer < timeTo) {
					textTo = (int) (quest.getQuestTextTokens() * (textTimer / d));
					if (textTo > quest.getQuestTextTokens()) {
						textTo = quest.getQuestTextTokens();
					}
					String toSend = quest.getQuestText().substring(0, textTo);
					setQuestText(toSend);
				}

				if (textTimer > timeTo) {
					setDrawQuestText(false);
					setQuestText(quest.getQuestText());
					textTimer = 0;
					setPlayerDialogText(quest.getPlayerResponse());
					setPlayerDialogTextVisibility(true);
				}
			} else if (nothingToSayQuest) {
				if (textTimer < 1) {
					setShowQuestView(true);
					setQuestTitle("...");
				}
				textTimer = (int) (textTimer + elapsed);

				double d = ((nothingToSayString.length() / 16.0) * 1000);
				int timeTo = (int) (d);

				if (textTimer < timeTo) {
					textTo = (int) (nothingToSayString.length() * (textTimer / d));
					if (textTo > nothingToSayString.length()) {
						textTo = nothingToSayString.length();
					}
					String toSend = nothingToSayString.substring(0, textTo);
					setQuestText(toSend);
				}

				if (textTimer > timeTo) {
					setDrawQuestText(false);
					setQuestText(nothingToSayString);
					textTimer = 0;
					setPlayerDialogText("Ok.");
					setPlayerDialogTextVisibility(true);
				}
			}
		}
		
		// Returns the relative y position within the enemy image, measured between its
		// first and last non-transparent rows, at the given portion from the bottom.
		private double getEnemyRealHeightPercent(double portion, boolean normal) {
			
			Bitmap enemyImage;
			
			if(normal) {
				enemyImage = BitmapFactory.decodeResource(mContext.getResources(),enemy.getImage_normal());
			} else {
				enemyImage = BitmapFactory.decodeResource(mContext.getResources(),enemy.getImage_spell());
			}
			int y1 = 0, y2 = 0;
			for (int y = 0; y < enemyImage.getHeight(); y++) {
				for (int x = 0; x < enemyImage.getWidth(); x++) {
					if (enemyImage.getPixel(x, y) != Color.TRANSPARENT) {
						y1 = y;
						break;
					}
				}
				if (y1 != 0)
					break;
			}
			for (int y = enemyImage.getHeight()-1; y > 0; y--) {
				for (int x = 0; x < enemyImage.getWidth(); x++) {
					if (enemyImage.getPixel(x, y) != Color.TRANSPARENT) {
						y2 = y;
						break;
					}
				}
				if (y2 != 0)
					break;
			}
			int centerY = (int) (y1+(y2-y1)*(1-portion));
			double result =  (double)centerY/( enemyImage.getHeight());
			return result;
		}

		// Sets the character's pose
		private void setCharacterPose(int pose) {

			if (pose == 1) {
				show_C_Normal = true;
				show_C_Attack = false;
				show_C_Spell = false;
				show_C_Bite_Open = false;
				show_C_Bite_Closed = false;
			} else if (pose == 2) {
				show_C_Normal = false;
				show_C_Attack = true;
				show_C_Spell = false;
				show_C_Bite_Open = false;
				show_C_Bite_Closed = false;
			} else if (pose == 3) {
				show_C_Normal = false;
				show_C_Attack = false;
				show_C_Spell = true;
				show_C_Bite_Open = false;
				show_C_Bite_Closed = false;
			} else if (pose == 4) {
				show_C_Normal = false;
				show_C_Attack = false;
				show_C_Spell = false;
				show_C_Bite_Open = true;
				show_C_Bite_Closed = false;
			} else if (pose == 5) {
				show_C_Normal = false;
				show_C_Attack = false;
				show_C_Spell = false;
				show_C_Bite_Open = false;
				show_C_Bite_Closed = true;
			}
		}

		// Sets the enemy's pose
		private void setEnemyPose(int pose) {

			show_E_Normal = false;
			show_E_Run = false;
			show_E_Attack1 = false;
			show_E_Attack2 = false;
			show_E_Dubbelattack1 = false;
			show_E_Dubbelattack2 = false;
			show_E_Spell = false;
			show_E_Debuff = false;
			show_E_Heal = false;

			if (pose == 1) {
				show_E_Normal = true;
			} else if (pose == 2) {
				show_E_Run = true;
			} else if (pose == 3) {
				show_E_Attack1 = true;
			} else if (pose == 4) {
				show_E_Attack2 = true;
			} else if (pose == 5) {
				show_E_Dubbelattack1 = true;
			} else if (pose == 6) {
				show_E_Dubbelattack2 = true;
			} else if (pose == 7) {
				show_E_Spell = true;
			} else if (pose == 8) {
				show_E_Debuff = true;
			} else if (pose == 9) {
				show_E_Heal = true;
			}
		}

		// Resets the over time life gain and loss to zero
		private void resetLifeTimers() {
			playerLifeTimer = 0;
			playerLifeUpTimer = 0;
			enemyLifeTimer = 0;
			enemyLifeUpTimer = 0;
			enemyLifeWidth = (int) (enemy.getHealth() / enemy.getMaxHealth() * (frameWidth / 4.3 + 0.5));
			pfLifeWidth = (int) (pf.getCharacter().getHealth() / pf.getCharacter().getMaxHealth() * (frameWidth / 4.3 + 0.5));
			setEnemyLifeString();
			setPlayerLifeString();
		}

		// Checks if the delirium images are to be drawn
		private void checkIfDrawDelirium() {
			boolean shouldRestore = false;
			if (tiltDelirium1) {
				float px = delirium1X2 - (delirium1X2 - delirium1X1) / 2;
				float py = charY2 - (charY2 - charY1) / 2;
				c.save();
				c.rotate(30, px, py);
				shouldRestore = true;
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
			if (shouldRestore) {
				restoreCanvas();
			}
			shouldRestore = false;
			if (tiltDelirium2) {
				float px = delirium2X2 - (delirium2X2 - delirium2X1) / 2;
				float py = charY2 - (charY2 - charY1) / 2;
				c.save();
				c.rotate(30, px, py);
				shouldRestore = true;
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
			if (shouldRestore) {
				restoreCanvas();
			}
		}

		// Vibrates the device for the given amount of milliseconds
		private void vibrate(int time) {
			if (vibrationOn) {
				v.vibrate(time);
			}
		}

		// A method that takes a Drawable and resizes it dimension and returns it has a Drawable
		public Drawable resize(Drawable image) {
			int width = tmpWidth;
			int height = tmpHeight;

			Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

			int imgWidth = (int) ((width * 0.82) + 0.5);
			int imgHeight = (int) ((height * 0.935) + 0.5);
			int x1 = (int) ((width / 2.0) - (imgWidth / 2.0));
			int x2 = x1 + imgWidth;
			int y1 = height - imgHeight;
			int y2 = height;

			Canvas canvas = new Canvas(newBitmap);
			image.setBounds(x1, y1, x2, y2);
			image.draw(canvas);
			Drawable da = new BitmapDrawable(newBitmap);
			return da;
		}

		// A method that takes a Drawable and resizes it dimension and returns it has a Bitmap
		public Bitmap resizeToBitmap(Drawable image) {
			int width = tmpWidth;
			int height = tmpHeight;

			Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

			int imgWidth = (int) ((width * 0.82) + 0.5);
			int imgHeight = (int) ((height * 0.935) + 0.5);
			int x1 = (int) ((width / 2.0) - (imgWidth / 2.0));
			int x2 = x1 + imgWidth;
			int y1 = height - imgHeight;
			int y2 = height;

			Canvas canvas = new Canvas(newBitmap);
			image.setBounds(x1, y1, x2, y2);
			image.draw(canvas);
			return newBitmap;
		}

		// Combines an array of individual images and returns
		// them has one image as a Drawable
		private Drawable combineImages(Bitmap[] parts) {
			int width = 0, height = 0;

			width = parts[0].getWidth();
			height = parts[0].getHeight();

			tmpWidth = width;
			tmpHeight = height;

			Bitmap combBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

			Canvas comboImage = new Canvas(combBitmap);

			for (int i = 0; i < parts.length; i++) {
				comboImage.drawBitmap(parts[i], 0f, 0f, null);
			}

			combBitmap = Bitmap.createScaledBitmap(combBitmap, (int) (combBitmap.getWidth() * 0.7), (int) (combBitmap.getHeight() * 0.7), false);

			Drawable d = new BitmapDrawable(combBitmap);
			if (pf == null && ((VampiresFall) mContext.getApplicationContext()).getPf() != null) {
				pf = ((VampiresFall) mContext.getApplicationContext()).getPf();
			} else if (pf == null && ((VampiresFall) mContext.getApplicationContext()).getPf() == null) {
				// Something went very wrong!
				initForestValues = false;
				inForest = false;
				isAlive = false;
				mRun = false;

				finishActivity(true);

				System.exit(0);
			}
			if (pf.isFemale()) {
				d = resize(d);
			}

			return d;
		}

		// Combines an array of individual images and returns
		// them has one image as a Bitmap
		private Bitmap combineImagesToBitmap(Bitmap[] parts) {
			int width = 0, height = 0;

			width = parts[0].getWidth();
			height = parts[0].getHeight();

			Bitmap combBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

			Canvas comboImage = new Canvas(combBitmap);

			for (int i = 0; i < parts.length; i++) {
				comboImage.drawBitmap(parts[i], 0f, 0f, null);
			}

			combBitmap = Bitmap.createScaledBitmap(combBitmap, (int) (combBitmap.getWidth() * 0.7), (int) (combBitmap.getHeight() * 0.7), false);

			if (pf.isFemale()) {
				combBitmap = resizeToBitmap(new BitmapDrawable(combBitmap));
			}

			return combBitmap;
		}

		// Takes a Bitmap and mirrors it and returns it as a Drawable
		private Drawable mirrorBitmap(Bitmap toMirror) {
			Matrix matrixMirrorY = new Matrix();
			matrixMirrorY.setValues(new float[] { -1, 0, 0, 0, 1, 0, 0, 0, 1 });
			Matrix matrix = new Matrix();
			matrix.postConcat(matrixMirrorY);

			Bitmap mirrorBitmap = Bitmap.createBitmap(toMirror, 0, 0, toMirror.getWidth(), toMirror.getHeight(), matrix, true);

			Drawable d = new BitmapDrawable(mirrorBitmap);
			return d;
		}

		// Nullifies all images and sets them for garbage collection
		private void nullAllImages() {
			// Enemy images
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

			// Character images
			character_normal = null;
			character_attack = null;
			character_spell = null;
			character_normal_I = null;
			character_attack_I = null;
			character_spell_I = null;

			// Blood splash
			bite_open = null;
			bite_closed = null;
			wound_lines = null;

			// Animation images
			animation_delirium1 = null;
			animation_delirium2 = null;
			animation_delirium3 = null;
			animation_invisibleStrike = null;

			character_weapon = null;
			devilsPactCircle = null;
			devilsPactStar = null;

			if (mindFragmentsDrawables != null) {
				for (int i = 0; i < mindFragmentsDrawables.length; i++) {
					mindFragmentsDrawables[i] = null;
				}
				mindFragmentsDrawables = null;
			}

			if (bloodFragmentDrawables != null) {
				for (int i = 0; i < bloodFragmentDrawables.length; i++) {
					bloodFragmentDrawables[i] = null;
				}
				bloodFragmentDrawables = null;
			}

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
			// Background images
			if (mBackgroundImage != null) {
				mBackgroundImage.recycle();
			}
			if (reaper_background != null) {
				reaper_background.recycle();
			}
			if (dragToHell_background != null) {
				dragToHell_background.recycle();
			}

			mBackgroundImage = null;
			reaper_background = null;
			dragToHell_background = null;

			if (mindFragments != null) {
				for (int i = 0; i < mindFragments.length; i++) {
					mindFragments[i] = null;
				}
				mindFragments = null;
			}

			if (bloodFragments != null) {
				for (int i = 0; i < bloodFragments.length; i++) {
					bloodFragments[i] = null;
				}
				bloodFragments = null;
			}

			if (fireball != null) {
				fireball = null;
			}

			System.gc();

			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
}// End of tgame loop
	
    
    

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
		
		thread.setSurfaceSize(width, height);

	}

	/*
	 * Callback invoked when the Surface has been created and is ready to be
	 * used.
	 */
    @Override
	public void surfaceCreated(SurfaceHolder holder) {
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
		thread.setRunning(false);
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {

			}
		}
	}
}// End of class
