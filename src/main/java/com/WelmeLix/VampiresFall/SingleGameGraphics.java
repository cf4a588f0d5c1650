package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import com.WelmeLix.Vampire.Graphics.Fireball;
import com.WelmeLix.Vampire.Graphics.MindFragment;

import java.text.DecimalFormat;
import java.util.Random;

/**
 * A SurfaceView that receives its own surface lifecycle through SurfaceHolder.Callback and hands
 * drawing to a GameThread built in the constructor. The many boolean flags and int timers below
 * hold per-animation and per-location state.
 */
public class SingleGameGraphics extends SurfaceView implements SurfaceHolder.Callback
{
	//Quest strings
	public static String nothingToSayString = "I have nothing to say to you at the moment.";
	private String playerQuest;
	private String gainedQuest;
	private int questY;
	private int increasedQuestProgress;
	private int textTimer;
	private String gainedXP;
	private String currentQuestSummary;
	private String currentQuestNextSummary;

	private boolean nothingToSayQuest;
	private boolean gotItem;

	private Vibrator v;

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
	 * All of these flags start false by Java default. Each one stays false until the code for its
	 * area sets it.
	 */
	private boolean initCity3Values, initCity2Values, initStoreValues, initForestValues, initChurchValues,
			initTravelC1toC2Values, initC2TavernValues, initC2DoorsValues,
			initC3TavernValues, initC4TavernValues, initC4DoorsValues, initVictoryValues, initC5DoorsValues,
	initC5TavernValues;

	private boolean drawQuestText;

	//Health bars
	private int playerLifeTimer;
	private int playerLifeUpTimer;
	private int enemyLifeUpTimer;
	private int enemyLifeWidth;
	private int enemyLifeOriginalWidth;
	private int enemyLifeX1;
	private int enemyLifeX2;
	private int enemyLifeY1;
	private int enemyLifeY2;
	private int enemyLifeTimer;

	private boolean drawLives;
	private Profile pf;
	private Enemy enemy;
	private int INT_CURRENTATTACK;
	private boolean updatePlayerLife;
	private boolean updateEnemyLife;


	private int pfLifeX1;
	private int pfLifeX2;
	private int pfLifeY1;
	private int pfLifeY2;
	private int pfLifeWidth;
	private int pfLifeOriginalWidth;

	private int tmpEnemyLife1;
	private int tmpEnemyLife2;

	private boolean showPlayerDialogText;

	//Rendering information
	private Context mContext;
	/**
	 * Seeding from the wall clock means two instances created within the same millisecond draw
	 * identical random sequences.
	 */
	private Random rando = new Random(System.currentTimeMillis());
	private int gameMode = 1;
	private String enemylifeString;
	private String playerlifeString;

	private boolean introAnimation;

	private float screenRatioX;
	private float screenRatioY;

	private Canvas c;
	private SurfaceHolder mSurfaceHolder;
	private Handler mHandler;


	private Bitmap mBackgroundImage;


	/**
	 * The view starts with isAlive true and mRun false.
	 */
	private boolean isAlive = true;
	private boolean mRun = false;
	private GameThread thread;

	private BuffManager buffManager;

	//UI strings
	private String playerGold;
	private String enemyInfo;
	private String playerInfo;
	private String playerFocusString;
	private boolean introExpansionAnimation;
	private boolean outroExpansionAnimation;
	private boolean outroAnimation;

	//UI
	private Paint playerLifeNumbersPaint;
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
	private int playerGoldX;

	private int lastMiniPosition;
	private int leftTime;

	//XP and gold info
	private boolean xpChargeAnimation;

	private Drawable xpChargeBottomLeft;

	private Drawable xpChargeBottomRight;

	private int chargeTimer;

	private boolean goldChargeAnimation;

	private Drawable goldChargeBottomLeft;
	private Drawable goldChargeBottomRight;


	//Character animations
	private boolean show_C_Attack;
	private boolean show_C_Normal, show_C_Spell, show_C_Bite_Closed, show_C_Bite_Open;
	private Drawable character_attack;
	private Drawable character_normal;

	private int charX1;
	private int charY1;
	private int charX2;
	private int charY2;
	private int charWidth;
	private int charHeight;

	private int tempCharWidth;

	//Enemy animations
	private Drawable enemy_attack1, enemy_run, enemy_attack2;
	private boolean show_E_Attack1, show_E_Attack2, show_E_Normal, show_E_Dubbelattack1, show_E_Dubbelattack2,
			show_E_Spell, show_E_Debuff, show_E_Heal,show_E_Run;
	private int enemyX1;
	private int enemyY1;
	private int enemyX2;
	private int enemyY2;
	private int enemyWidth;
	private int enemyHeight;

	private int biteTimer;
	private int questBackgroundId;
	private int storeBackgroundId;
	private Bitmap dragToHell_background;
	private Bitmap reaper_background;

	private boolean enemyAttackAfterReturn;
	private boolean inOutro;
	private boolean inIntro;
	private int introLaps;

	private int enemyCopyX1;
	private int enemyCopyY1;
	private int enemyCopyX2;
	private int enemyCopyY2;
	private int enemyCopyWidth;
	private int enemyCopyHeight;
	private Drawable enemy_normal_copy;
	private float enemy_copy_py;
	private int enemyReturnTimer;

	private boolean mightAnimation;
	private int mightTimer;



	private int fightBackgroundId;
	private boolean inMansion;
	private boolean victoryAnimation;
	private int victoryTimer;
	private int travelBackgroundId;
	private int cityBackgroundID = 0;

	/**
	 * Attack ids run from 1 to 8 and are compared against INT_CURRENTATTACK. That field defaults
	 * to 0, which matches none of them, so no comparison against these ids succeeds until it has
	 * been assigned.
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
	 * TC1C2BOSS is 40, the same value as C3_HIDDENPATH below, so any comparison against one also
	 * matches the other. A switch cannot list both as case labels, because duplicate constant
	 * labels do not compile.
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
	/**
	 * TC2C3BOSS is 41, the same value as C4_TRAVELC3 below, so the same rule applies: equal
	 * comparisons match both, and they cannot both be case labels in one switch.
	 */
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

	private boolean showWoundLines;



	private int xpStart;

	private int xpY;

	private int elapsedFrames = 0;

	private int itemX;
	private int playerGoldInt;

	private boolean hasChangedBackground;



	private double frameCount;
	private long cloudTime;
	/**
	 * The constant product is 5000 * 6 = 30000. It is stored as a double, so arithmetic with it is
	 * done in floating point rather than as truncating integer division.
	 */
	private double cloudSpeed = 5000 * 6;

	private Paint introPaint;
	private Paint introBackgroundPaint;

	private Paint paintXP;
	private Paint paintGold;
	private Paint paintQuest;
	private Paint paintPlayerQuest;

	private int goldGain;
	private int xpGain;

	private Paint questTextPaint;
	private Paint paintItem;
	private String itemName;
	private int itemColor;

	private Item newItem;
	private boolean hasActiveQuest;
	private boolean hasLeveledUp;

	private Paint reaperPaint;

	private Paint mightPaint;
	private int playerItemX;
	private Drawable animation_delirium1;
	private Drawable animation_delirium2;
	private Drawable animation_delirium3;
	private boolean deliriumAnimation;
	private int deliriumTimer;
	private boolean drawDeliriumAnimation1;
	private boolean drawDeliriumAnimation2;
	private int delirium2X1;
	private int delirium2X2;
	private int delirium1X1;
	private int delirium1X2;
	private boolean drawDeliriumAnimation3;
	private boolean drawCharacterWeapon;
	private Drawable character_weapon;
	private Drawable character_spell;
	private boolean tiltCharacterWeapon;
	private int cWeaponX1;
	private int cWeaponY1;
	private int cWeaponX2;
	private int cWeaponY2;
	private int cWeaponAlt;
	private boolean feastAnimation;
	private Drawable feastBigBlood;
	private Drawable feastHeart;
	private int feastTimer;
	private boolean drawFeastAnimation;
	private boolean drawGoldChargeTop;
	private int chargeBottomY2;
	private int chargeBottomY1;
	private int chargeBottomLeftX2;
	private int chargeBottomRightX2;
	private int chargeBottomRightX1;
	private int chargeBottomLeftX1;
	private int chargeBottomUnderC;
	private int chargeTopYStreched;
	private int goldY;
	private boolean woundAnimation;
	private int woundTimer;
	private Drawable wound_lines;
	private int woundX1;
	private int woundX2;
	private int woundY1;
	private int woundY2;
	private boolean dragToHellAnimation;
	private int dragToHellTimer;
	private int rushBackwardTimer;
	private boolean rushBackwardBiteAnimation;
	private boolean rushBackward;
	private int rushBackwardBiteTimer;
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
	private boolean deathsAdvocateAnimation;
	private int deathsAdvocateTimer;
	private String gainedItem;
	private Drawable character_normal_I;
	private Drawable character_spell_I;
	private Drawable character_attack_I;
	private boolean useInvertedCharacter;
	private boolean drawMightAnimation;
	private boolean drawXPChargeBottom;
	private boolean drawXPChargeTop;
	private boolean drawMindHarvestAnimation;
	private Drawable[] mindFragmentsDrawables;
	private MindFragment[] mindFragments;
	private boolean drawLivesNumbersAndInfo;
	private boolean soulHarvestAnimation;
	private int soulHarvestTimer;
	private boolean drawSoulHarvestAnimation;
	private Drawable cloud1;
	private int cloud1Width;
	private int cloud1Height;
	private int cloud1X;
	private int cloud1Y;
	private boolean enemyDebuffAnimation;
	private Drawable enemy_debuff;
	private int enemyDebuffTimer;
	private boolean tiltChar;
	private boolean tiltDelirium1;
	private boolean tiltDelirium2;
	private int tiltAmount;
	private int enemyDubbelAttackTimer;
	private Drawable enemy_dubbelattack1;
	private Drawable enemy_dubbelattack2;
	private boolean enemyDubbelAttackAnimation;
	private String gainedGold;
	private Rect miniPos;
	private Drawable miniCharacter;
	private boolean initIntroValues;
	private boolean initOutroValues;
	private Fireball fireball;
	private boolean mindHarvestAnimation;
	private int mindHarvestTimer;
	private Drawable mindHarvestHands;
	private Drawable bloodBurnFireball;
	private boolean initExpansionIntroValues;
	private boolean drawIntroBackground;
	private boolean drawOutroBackground;
	private String ana;
	private boolean initExpansionOutroValues;
	private boolean drawExpansionOutroBackground;
	private boolean drawExpansionIntroBackground;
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
	private boolean biteAnimation;
	private Drawable bite_closed;
	private Drawable bite_open;
	private CombatFloatingText behindEnemyText;
	private CombatFloatingText behindPlayerText;
	private boolean updateArrowPhysics;
	private DecimalFormat df;
	private double centerEnemyYPercent;
	private boolean devilsPactAnimation;
	private int arrowDestX;
	private int arrowDestY;
	private int arrowLongX;
	private int arrowLongY;
	private double intercept_opp;
	private double intercept_adj;
	private boolean rotateEnemy;
	private Rect arrowPos;
	private Rect arrowBottomPos;
	private boolean interceptAnimation;
	private Drawable interceptArrow;
	private int arrowDegrees;
	private int interceptTimer;
	private int arrowTimer;
	private int interceptArrowWidth;
	private boolean interceptMissed;
	private Paint arrowPaint;
	private double average = 0;
	private boolean bloodBurnAnimation;
	private int bloodBurnTimer;
	private int bloodBurnFireballWidth;
	private int bloodBurnFireballHeight;
	private int bloodBurnFireballStartHeight;
	private int bloodBurnFireballStartWidth;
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
	private boolean enemyAttack1Animation;
	private boolean enemyReturnAnimation;
	private boolean rotateEnemyCopy;
	private int rotateEnemyCopyAngle;
	private boolean enemyAttack2Animation;
	private int enemyAttack2Timer;
	private boolean enemyHealAnimation;
	private int enemyHealTimer;
	private int enemyAttackTimer;
	private boolean drawAnyForestBackground;
	private boolean drawForestBackground;
	private boolean inCity;
	private boolean inCity4;
	private boolean inCity5;
	private boolean initTavernValues;
	private boolean initCity4Values;
	private boolean initCity5Values;
	private boolean drawInterceptAnimation;
	private boolean drawGoldChargeBottom;
	private Drawable arrow;
	private int arrowWidth;
	private Drawable[] bloodFragmentDrawables;
	private MindFragment[] bloodFragments;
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
	private boolean drawDaemonicusAnimation;
	private boolean drawDaemonicusBlood;
	private boolean drawDelirium1_Attack;
	private boolean drawDelirium1_Normal;
	private boolean drawDelirium1_Spell;
	private boolean drawDelirium2_Attack;
	private boolean drawDelirium2_Normal;
	private boolean drawDelirium2_Spell;
	private double elapsed;
	private Drawable enemy_spell;
	private boolean fillBackgroundBlack;
	private int frameHeight;
	private int frameWidth;
	private int goldX;
	private boolean inC5Tavern;
	private boolean inExpansionIntro;
	private boolean inExpansionOutro;
	private boolean initCity;
	private boolean initMansionValues;
	private int itemY;
	private float lineX1;
	private float lineY1;
	private int playerQuestX;
	private Quest quest;
	private boolean strikeAnimation;
	private int strikeTimer;
	private int textFrom;
	private int textTo;
	private int tmpPlayerLife1;
	private int tmpPlayerLife2;
	private boolean vibrationOn;



	/**
	 * The application object must be a VampiresFall, otherwise the cast in the thread construction
	 * throws ClassCastException while the view is being built. The thread is only created here;
	 * nothing in this constructor starts it.
	 */
	public SingleGameGraphics(final Context context, AttributeSet attrs)
	{
		// This two-argument form is the constructor Android calls when the view is inflated from
		// an XML layout, and the super call has to come first.
		super(context, attrs);

		// get handles to some important objects
		SurfaceHolder holder = getHolder();
		// Registering this view as the holder's callback is what routes surfaceCreated,
		// surfaceChanged and surfaceDestroyed to this class. Without it, the surface lifecycle
		// would never be reported here. It happens in the constructor, so the callback is in place
		// before the surface is first created once the view is attached to a window.
		holder.addCallback(this);

		// the game thread is driven by the application's graphics handler
		thread = new GameThread(holder, context, ((VampiresFall)context.getApplicationContext()).getGraphicsHandler()) {
		};


		// Making the view focusable lets it take focus and receive key events.
		setFocusable(true);

	}


}
