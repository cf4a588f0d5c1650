/*
 * Runs and draws a two-player battle on an Android SurfaceView. A GameThread locks the canvas in a
 * loop. Each time it calls updatePhysics, which advances every animation whose flag is set by the
 * elapsed milliseconds, and then doDraw, which paints the background, life bars, both fighters and
 * the effects. The first frame runs initForest, which builds the sprites and all positions
 * relative to the screen. The player's moves start through the UI setters and are resolved on
 * their first animation frame against the opponent's BattleData, then sent with messageToServer.
 * The opponent's moves arrive through BattlePingHandler and handleMessage, and messageFromServer
 * picks the matching mirrored animation. Each finished animation calls playerAttackFinished,
 * mightAttackFinished or enemyAttackFinished to hand over the turn, and status changes reach the
 * hosting screen as Bundle messages on the application's handler.
 */
package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.WelmeLix.Vampire.AsyncTasks.SendCommandToPlayerTask;
import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import com.WelmeLix.Vampire.Graphics.Fireball;
import com.WelmeLix.Vampire.Graphics.MindFragment;
import com.WelmeLix.Vampire.NetObjects.BattleData;
import com.WelmeLix.Vampire.NetP2PCommands.P2PBaseCommand;
import com.WelmeLix.Vampire.NetP2PCommands.P2PBattleDataTransfer;
import com.WelmeLix.Vampire.NetP2PCommands.P2PFightInterrupted;
import com.WelmeLix.Vampire.Network.BattlePinger;
import com.WelmeLix.Vampire.Network.ServerSlave;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.Random;
import java.util.concurrent.Executor;

public class PvPGameGraphics extends SurfaceView implements SurfaceHolder.Callback{	
	/**
	 * Milliseconds the opponent may take before updatePhysics reports that they have yielded.
	 * opponentYieldedTimer counts down from this value only on the opponent's turn, and it is set
	 * back to this value during the player's turn and after each report.
	 */
	private long maxOpponentYieldedTimer = 25000;
	private long opponentYieldedTimer = 25000;
	/**
	 * Length of one player turn in milliseconds. pvpTimer counts down from this value in
	 * countPlayerTime and is set back to it in enemyAttackFinished when the turn returns to the
	 * player.
	 */
	private int maxPvpTime = 20000;
	private int pvpTimer = 20000;
	/**
	 * Whole seconds left in the player's turn, rounded by countPlayerTime. It is drawn beside the
	 * turn arrow while countPlayerTime is set and emptied when the turn ends.
	 */
	private String timeLeftString = "";
	/** Message handler used by the thread to report state changes */
	private Handler mHandler;
	private Item newItem;
	private GameThread thread;
	/**
	 * Y pivot used to spin the soul-harvest copy of a fighter. initForest sets it to the vertical
	 * centre of the enemy box.
	 */
	private float enemy_copy_py;
	/**
	 * Centre of the turn arrow in pixels; doDraw rotates the arrow by plus or minus 50 degrees
	 * around this point. initForest sets it from the 800x480 design position scaled by
	 * screenRatioX and screenRatioY.
	 */
	private float turnArrowCenterY;
	private float turnArrowCenterX;
	/**
	 * Player life bar rectangle. pfLifeWidth is tweened toward the current health by
	 * updatePlayerLife and updatePlayerLifeUp, and pfLifeOriginalWidth is the full-health width
	 * that caps any growth.
	 */
	private int pfLifeY1;
	private int pfLifeX1;
	private int pfLifeY2;
	private int pfLifeX2;
	private int pfLifeWidth;
	private int pfLifeOriginalWidth;
	/**
	 * Enemy life bar rectangle. It is anchored at enemyLifeX2, and drawLives recomputes
	 * enemyLifeX1 from the width, so a shrinking bar loses length on its left side toward the
	 * right edge.
	 */
	private int enemyLifeX1;
	private int enemyLifeY1;
	private int enemyLifeX2;
	private int enemyLifeY2;
	private int enemyLifeWidth;
	private int enemyLifeOriginalWidth;
	/**
	 * Name and level lines drawn under the life bars; initForest builds them from the profile and
	 * from the opponent's BattleData.
	 */
	private String enemyInfo;
	private String playerInfo;
	private Paint lifeDrawPaint;
	private Paint activePlayerPaint;
	/**
	 * Name of the fighter whose turn it is. initForest compares it with myBattleData's name to
	 * decide who starts, so it must be set before the first frame, and it changes whenever the
	 * turn passes.
	 */
	private String activePlayerName;
	private String enemylifeString;
	private String playerlifeString;
	private String ana;
	
    // boolean stating if player was hit
	private boolean playerGotHit;
    // boolean stating if enemy was hit
	private boolean enemyGotHit;
    /**
     * floating text displayed when a match action happens (pop up)
     */
	//Floating Text
	private CombatFloatingText behindEnemyText;
     // Combat floating text display.
	// TEXT
    /**
     * floating text displayed when a match action happens (pop up)
     */
	private CombatFloatingText behindPlayerText;
	
	
	/**
	 * Copied from the character and the opponent's BattleData in initForest. The bars and numbers
	 * themselves read health from those objects, not from these fields.
	 */
	private int enemyMaxLife;
	private int enemyLife;
	private int playerMaxLife;
	private int playerLife;
	private Drawable turnArrow;
    // Drawable for Blood Burn animation
	private Drawable bloodBurnFireball;
	/**
	 * Current size of the blood-burn fireball while it grows and narrows. The start values keep
	 * its initial size, so every phase scales from the same base.
	 */
	private int bloodBurnFireballWidth;
	private int bloodBurnFireballHeight;
    // Bloodburn Fireball render positions    
    // dimensions of blood burn's fireball
	private int bloodBurnFireballX1;
	private int bloodBurnFireballY1;
	private int bloodBurnFireballX2;
	private int bloodBurnFireballY2;
	private Drawable bloodBurnExplosion;
	/**
	 * Set when the player enters a turn holding a might attack, or through setMightAnimation. It
	 * runs mightAnimation, which shows the banner and then tells the host with
	 * setMightAnimationComplete.
	 */
	private boolean mightAnimation;
	/**
	 * While set, doDraw writes the player's might banner at the screen centre using mightPaint.
	 */
	private boolean drawMightAnimation;
	/**
	 * Set by checkIfEnemyGotMight after the player's move when the enemy held a might attack at
	 * the moment of the hit. It runs the enemy banner, which sends no message.
	 */
	private boolean enemyMightAnimation;
	/**
	 * Chooses the direction of the turn arrow. While it is true, the opponent's yield countdown is
	 * held at its maximum.
	 */
	private boolean playerTurn;
	private Paint enemyInfoPaint;
	private Paint playerInfoPaint;
	private float enemyInfoX;
	private float enemyInfoY;
	private float playerInfoX;
	private float playerInfoY;
	/**
	 * Wound (thrown weapon) animations for the player and the opponent; updatePhysics runs each
	 * one while its flag is set.
	 */
	private boolean woundAnimation;
	private boolean woundAnimationOpp;
	private Paint enemyLifeNumbersPaint;
	private float enemyLifeNumbersX;
	private float enemyLifeNumbersY;
	private Paint playerLifeNumbersPaint;
	private float playerLifeNumbersX;
	private float playerLifeNumbersY;
	/**
	 * Baseline of the focus-point number. It is drawn at the same X as the player's life number,
	 * about a quarter of the way down the screen.
	 */
	private float playerFocusY;
	private Paint playerFocusPaint;
	private String playerFocusString;
	/**
	 * Master switch for both updatePhysics and doDraw: when it is false, nothing animates or
	 * draws. The GameThread constructor sets it to true.
	 */
	private boolean inForest;
	
	/**
	 * Frame size divided by the 800x480 design size. Every fixed pixel offset, text size and speed
	 * in pixels per millisecond is multiplied by these. For example, a 1280x720 view gives 1.6 and
	 * 1.5.
	 */
	private float screenRatioX;
	private float screenRatioY;
	/**
	 * Horizontal distance from the caster's centre to the target's centre, measured at the start
	 * of an intercept. The arrow tip and the pulled fighter move along it.
	 */
	private double intercept_adj;
	private double intercept_opp;
  // Opponent GFX
	private boolean drawOppCharacterNormal;
	private boolean drawOppCharacterAttack;
	// OPPONENT RELATED
	private boolean drawOppCharacterSpell;
	/**
	 * Soul-harvest copy rotation. It is switched on only during the spinning phase;
	 * rotateEnemyCopyAngle is in degrees and pivots on the copy's centre.
	 */
	private boolean rotateEnemyCopy;
	private boolean rotateEnemy;
	private int rotateEnemyCopyAngle;

	public final int CHURCH = 0;
	public final int STORE = 1;
	public final int TAVERN = 2;
	public final int MANSION = 3;
	public final int BRIDGE = 4;
	public final int FOREST = 5;
	public final int SEHOUSE = 6;
	public final int NWHOUSE = 7;
	public final int MILL = 8;
	
	
	private double centerEnemyYPercent;
    // paint for the reaper overlay
	private Paint reaperPaint;
	/**
	 * Centred white text paint for the might banners. Its alpha and size are animated from 0 and 1
	 * up to 255 and a tenth of the frame height.
	 */
	private Paint mightPaint;

	private boolean initCity;
	private boolean startCountDown;
	
	/**
	 * Drawable resource ID of the fight backdrop. initForest decodes it and scales it to the
	 * frame, so it must be set through setFightBackgroundID before the first frame.
	 */
	private int fightBackgroundId;
	
	//Animation info
	private boolean daemonicusAnimation;
	private boolean daemonicusAnimationOpp;
	private Drawable daemonicusPortal;
	/**
	 * Portal and monster sizes come from frameHeight only, so they stay square whatever the
	 * screen's aspect ratio is.
	 */
	private int daemonicusPortalWidth;
	private int daemonicusPortalHeight;
    // Daemonicus render values
	private int daemonicusPortalX1;
	private int daemonicusPortalY1;
	private int daemonicusPortalX2;
	private int daemonicusPortalY2;
	private boolean drawDaemonicusAnimation;
	private boolean drawDaemonicusAnimationOpp;
	private boolean drawDaemonicusBlood;
	private boolean drawDaemonicusBloodOpp;
	private Drawable daemonicusMonsterNormal;
	private Drawable daemonicusMonsterAttack;
	private Drawable daemonicusMonsterNormalOpp;
	private Drawable daemonicusMonsterAttackOpp;
    // Daemonicus render values
	private int daemonicusMonsterX1;
	private int daemonicusMonsterY1;
	private int daemonicusMonsterX2;
	private int daemonicusMonsterY2;
	private int daemonicusMonsterWidth;
	private int daemonicusMonsterHeight;
	
	private Drawable devilsPactCircle;
	private Drawable devilsPactStar;
		
	//Character info
	private int charWidth;
	private int charHeight;
	/**
	 * Set when a strike or delirium ends. rushBackwardAnimation slides the player home and then
	 * ends the turn.
	 */
	private boolean rushBackward;
	private boolean rushBackwardBiteAnimation;
	private boolean rushBackwardBiteAnimationOpp;
	/**
	 * Created in setExecutor with a BattlePingHandler, which feeds opponent turns into
	 * handleMessage. It is released and dropped when the fight ends or through cancelBattlePinger.
	 */
	private BattlePinger battlePinger;
	// The enemy battledata contains information about the oppponents stats
	private BattleData enemyBattleData;
    /**
     * match data of player and his enemy
     */
	private BattleData myBattleData;
  // Character GFX
	private boolean show_C_Normal;
	private boolean show_C_Attack;
	private boolean show_C_Spell;
	private boolean show_C_Bite_Open;
	private boolean show_C_Bite_Closed;
	private boolean enemyAttackAfterReturn;
	/**
	 * Sprite widths saved when a bite starts, so the shrink and grow phases scale from the full
	 * width and not from the already changed value.
	 */
	private int tempCharWidth;
	private int tempEnemyWidth;
	/**
	 * Turn arrow box. Its width is a thirtieth of the frame width and its height is twice that. It
	 * is centred on turnArrowCenterX/Y and set once in initForest.
	 */
	private int turnArrowWidth;
	private int turnArrowHeight;
	private int turnArrowX1;
	private int turnArrowY1;
	private int turnArrowX2;
	private int turnArrowY2;
	
	private boolean strikeAnimation;
	private boolean strikeAnimationOpp;
	/** What to draw for the fight back drop */
    //Death's Advocate
	private boolean fillBackgroundBlack;
	private boolean showWoundLines;
	private boolean showWoundLinesOpp;
  // Vibration
	private boolean vibrationOn;
	private boolean soundOn;
	/**
	 * Selects the mirrored sprite. The invisible strike uses it after it moves a fighter to the
	 * other side of the screen.
	 */
	private boolean useInvertedCharacter;
	private boolean useInvertedOppCharacter;
	
	private boolean biteAnimation;
	private boolean biteAnimationOpp;
	/**
	 * Shared by biteAnimation and biteAnimationOpp; each of them sets it back to 0 when it
	 * finishes.
	 */
	private int biteTimer;
	
	private boolean drawLivesNumbersAndInfo;
    // booleans to allow the color changing of screen areas (to black)
	private boolean drawLives;
	/**
	 * Intercept animations (arrow and pull) for the player and the opponent.
	 */
	private boolean interceptAnimation;
	private boolean interceptAnimationOpp;
	private boolean deathsAdvocateAnimation;
	private boolean deathsAdvocateAnimationOpp;
	private int deathsAdvocateTimer;
	private boolean dragToHellAnimation;
    // the enemy's specific animations
	private boolean dragToHellAnimationOpp;
	private int dragToHellTimer;
	
	/**
	 * While set, doDraw draws the intercept line from lineX1/lineY1 to the arrow tip and the
	 * rotated arrowhead at the tip.
	 */
	private boolean drawInterceptAnimation;
	private boolean drawEnemyMightAnimation;

	//Arrow
	private int arrowLongX;
	private int arrowLongY;
	/**
	 * Tail of the intercept line at the caster's centre. The tip travels away from this point and
	 * back to it.
	 */
	private float lineX1;
	private float lineY1;
	// Intercept animation variables
	private int arrowDestX;
	private int arrowDestY;
	private boolean inVictory;
	/**
	 * Rotation of the arrowhead around the tip: 0 when the player fires to the right, -180 when
	 * the opponent fires to the left.
	 */
	private int arrowDegrees;
	private Paint arrowPaint;
	
	private Drawable interceptArrow;
	/**
	 * The arrowhead is a square with sides one tenth of the frame height, centred on the tip.
	 */
	private int interceptArrowWidth;
	// Whether the turn timer is shown
	private boolean countPlayerTime;
	
	private boolean drawDragToHellBackground;
	private boolean drawReaperBackground;
	/**
	 * A single rotation in degrees shared by every tilted item: both fighters and both thrown
	 * weapons. Whichever animation set it last decides the angle of all of them in a frame.
	 */
	private boolean tiltChar;
	private boolean tiltOppChar;
	private int tiltAmount;

	/**
	 * Backdrop decoded from fightBackgroundId and scaled to exactly frameWidth by frameHeight.
	 * nullAll recycles it.
	 */
	private Bitmap mBackgroundImage;
	// Flags to draw
	private boolean drawForestBackground;
	/**
	 * Master background switch. When it is false, doDraw paints neither the bitmap nor the black
	 * fill. The weapon throws in wound and feast clear it while the weapon flies.
	 */
	private boolean drawAnyForestBackground;
	
	/**
	 * View size read from getWidth and getHeight in initForest. Almost every position is a
	 * fraction of these two values.
	 */
	private int frameWidth;
	private int frameHeight;
	/**
	 * Player sprites. Each one is composed in initForest by layering item and appearance bitmaps;
	 * the _I variants are horizontally mirrored.
	 */
	private Drawable character_normal;
	private Drawable character_attack;
	private Drawable character_spell;
	private Drawable character_normal_I;
	private Drawable character_attack_I;
  // Opponent sprites
	private Drawable oppcharacter_normal;
	private Drawable oppcharacter_attack;
	private Drawable oppcharacter_spell;
	/**
	 * Bite poses. The player uses the resources as they are; the opponent versions are mirrored
	 * copies of the same resources.
	 */
	private Drawable bite_open;
	private Drawable bite_closed;
	private Drawable oppcharacter_normal_I;
	private Drawable oppcharacter_attack_I;
	private Drawable oppBiteOpen;
	private Drawable oppBiteClosed;
	private Drawable wound_lines;
	private Drawable animation_delirium1;
	private Drawable animation_delirium2;
	private Drawable animation_delirium3;
	// VARIABLES FOR DRAWING
	private Drawable animation_invisibleStrike;
	/**
	 * Wraps the opponent's attack-pose weapon bitmap. initOpponentImages therefore skips that
	 * layer when it recycles the others.
	 */
	private Drawable oppcharacter_weapon;
    //Second/Opp Weapon Animation
	private boolean drawCharacterWeaponOpp;
	private boolean tiltCharacterWeaponOpp;
	private Drawable character_weapon;
	private boolean drawCharacterWeapon;
	private boolean tiltCharacterWeapon;
	
	
	///////// DELIRIUM ANIMATION ///////////
	private boolean deliriumAnimation, deliriumAnimationOpp, tiltDelirium1, tiltDelirium2;
	private int delirium1X1, delirium1X2;
	private int delirium2X1, delirium2X2; 
	// Character sprite positions
    // specific location for effects based on character's location
    //Character and enemy positions
	private int charY1, charX1;
	private boolean drawDelirium1_Normal, drawDelirium2_Normal;
	private boolean drawDelirium1_Attack, drawDelirium2_Attack;
	private boolean drawDelirium1_Spell, drawDelirium2_Spell;
  // Other objects
	private boolean deliriumOpp;
	private int deliriumTimer;
	
	private boolean feastAnimation, feastAnimationOpp;
	private boolean drawFeastAnimation, drawFeastAnimationOpp;
	// Drawables
	private Drawable feastBigBlood;
    //Feast Variables
	private Drawable feastHeart;
	
	private boolean mindHarvestAnimation, mindHarvestAnimationOpp;
	private Drawable mindHarvestHands;
	private int mindHarvestTimer;
	
	/**
	 * Charge effects. When their bottom flag is set, doDraw draws two waves between the
	 * chargeBottom bounds.
	 */
	private boolean goldChargeAnimation;
	private Drawable goldChargeBottomLeft;
	private Drawable goldChargeBottomRight;
	private boolean drawGoldChargeTop;
	private boolean drawGoldChargeBottom;
	
	private boolean xpChargeAnimation;
	private Drawable xpChargeBottomLeft;
	private Drawable xpChargeBottomRight;
	private boolean drawXPChargeTop;
	private boolean drawXPChargeBottom;
	
	// PARTICLES
	private MindFragment[] mindFragments = new MindFragment[12];
	private MindFragment[] bloodFragments = new MindFragment[12];
	private Drawable[] mindFragmentsDrawables = new Drawable[12];
	private Drawable[] bloodFragmentDrawables = new Drawable[12];
	
	private boolean drawMindHarvestAnimation;
	private boolean drawMindHarvestAnimationOpp;
	
	private boolean drawSoulHarvestAnimation;
	private boolean drawSoulHarvestAnimationOpp;
	private boolean rushBackwardOpp;
	/**
	 * Shared by rushBackwardAnimation and rushBackwardAnimationOpp and set back to 0 by each one
	 * when it finishes.
	 */
	private int rushBackwardTimer;
	private int rushBackwardBiteTimer;
	private int chargeTimer;
	/**
	 * Charge wave geometry. initForest puts all four X bounds at the centre of the player, so the
	 * waves have zero width until something widens them.
	 */
	private int chargeTopY2;
	private int chargeBottomY1;
	// Charge Bottom positions
	private int chargeBottomLeftX1;
	private int chargeBottomUnderC;
	private int chargeBottomLeftX2;
	private int chargeBottomRightX1;
	private int chargeTopYStreched;
	private int chargeBottomRightX2;
	private int chargeBottomY2;
	/**
	 * Box of the translucent fighter copy used by soul harvest. The first frame of either
	 * soul-harvest animation copies it from the enemy's current box.
	 */
	private int enemyCopyY1;
    // Copy dimension variables
	//Copy of the enemy used by the soul harvest animation
	private int enemyCopyX1;
	private int enemyCopyY2;
	private int enemyCopyX2;
	private int enemyCopyHeight;
	private int enemyCopyWidth;
	private int enemyHeight;
	// View variables
	//Enemy info
	private int enemyWidth;
	private int enemyY1;
	// Enemy sprite positions
	private int enemyX1;
	private int enemyY2;
	private int enemyX2;
	private int charX2;
	private int charY2;
	private int daemonicusTimer;
	/**
	 * Devil's pact overlay flags and circle box. The Opp flags draw the same box mirrored around
	 * the vertical centre line.
	 */
	private boolean drawDevilsPactStar, drawDevilsPactStarOpp;
	private boolean drawDevilsPactCircle, drawDevilsPactCircleOpp;
	private int devilsPactCircleWidth;
	private int devilsPactCircleHeight;
    // Devil's pact render positions
	private int devilsPactCircleX1;
	private int devilsPactCircleY1;
	private int devilsPactCircleX2;
	private int devilsPactCircleY2;
	private int devilsPactTimer;
	private int interceptTimer;
	/**
	 * Start and target widths for the current life-bar tween. They are captured on the first step
	 * after resetLifeTimers.
	 */
	private int tmpPlayerLife1;
	private int tmpPlayerLife2;
	/**
	 * Milliseconds spent in the current life-bar tween. A value below 1 tells the update methods
	 * to take a new snapshot. resetLifeTimers zeroes all four timers.
	 */
	private int playerLifeTimer;
	private int playerLifeUpTimer;
	private int enemyLifeTimer;
	private int enemyLifeUpTimer;
	private int tmpEnemyLife1;
	private int tmpEnemyLife2;
    // booleans to allow certain animations to run their course before executing another animation
	private boolean bloodBurnAnimation;
	private boolean bloodBurnAnimationOpp;
	/**
	 * The fireball is drawn behind the fighters first. Around 900 ms the front flag takes over,
	 * and the fireball is then drawn above the fighters and the particles.
	 */
	private boolean drawBloodBurnFireballBack;
	/**
	 * Fireball size at rest. The growth and narrowing phases scale these values instead of
	 * accumulating changes, so frame-time jitter does not drift the size.
	 */
	private int bloodBurnFireballStartWidth;
	private int bloodBurnFireballStartHeight;
    // int for counting timers for various animations
	private int bloodBurnTimer;
	private boolean drawBloodBurnExplosion;
	// Character weapon sprite positions
    //Character weapon
	private int cWeaponX1;
	private int cWeaponY1;
	private int cWeaponX2;
	private int cWeaponY2;
	// The Fireball class is responsible for drawing the fireball
    /**
     * fireball to be drawn for animations
     */
	private Fireball fireball;
	private boolean devilsPactAnimation;
	private boolean devilsPactAnimationOpp;
	private boolean soulHarvestAnimation;
	private boolean soulHarvestAnimationOpp;
	private int soulHarvestTimer;
	private Paint timeLeftPaint;
	/**
	 * Milliseconds added up since the last memory printout; every 5000 ms it is cleared and
	 * printMemoryInfo runs.
	 */
	private int leftTime;
	
	/** Handle to the application context */
	private Context mContext;
	
	/** Handle to the surface manager object we interact with */
	private SurfaceHolder mSurfaceHolder;
	
	// GAME RELATED
    // profile data
	//The profile of the player
	private Profile pf;
	// volatile: the game thread spins on mRun and isAlive while the UI thread sets them.
	private volatile boolean mRun;
	/**
	 * Count of physics steps taken.
	 */
	private double frameCount;
    // Used for draw animation
    // elapsed time for animations
	//Time added to the animation timers on each update
	private double elapsed;
	private double average;
	/**
	 * Vertical drift of the thrown weapon at full flight progress, added to charY1 in proportion
	 * to how far the throw has gone.
	 */
	private int cWeaponAlt;
	/**
	 * When true, the next doDraw runs initForest and rebuilds every sprite and position. The
	 * constructor sets it, and setInitForestValues lets the host force a rebuild.
	 */
	private boolean initForestValues;
	private Vibrator v;
	/**
	 * Outer loop condition of the render thread. Once both it and mRun are false, run returns.
	 */
	private volatile boolean isAlive = true;
	/**
	 * Runs the ServerSlave job that cleans up battle data once a fight is decided.
	 */
	private Executor executor;
	private ServerSlave serverSlave;
    // number formatter
	private DecimalFormat df;
	private boolean initVictoryValues;
	private boolean drawBloodBurnFireballBackOpp;
	// boolean to allow drawing of drawables
	private boolean drawBloodBurnFireballCast;
	private boolean drawBloodBurnFireballCastOpp;
	private boolean drawBloodBurnFireballFront;
	private boolean drawBloodBurnFireballFrontOpp;
	private boolean drawInvisibleStrikeAnimation;
	private boolean drawInvisibleStrikeAnimationOpp;
	private boolean drawDeliriumAnimation1;
	private boolean drawDeliriumAnimation1Opp;
	private boolean drawDeliriumAnimation2;
	private boolean drawDeliriumAnimation2Opp;
	private boolean drawDeliriumAnimation3;
	private boolean drawDeliriumAnimation3Opp;
	private boolean drawBloodBurnExplosionOpp;
	private boolean drawOppBiteOpen;
	private boolean drawOppBiteClosed;
	
	/**
	 * Invisible strike animations for the player and the opponent.
	 */
	private boolean invisibleStrikeAnimation;
	private boolean invisibleStrikeAnimationOpp;
    //Strike Animation
	private int strikeTimer;
	/**
	 * Wound lines box centred on the enemy. initForest sets it; the opponent's version is mirrored
	 * and turned by doDraw.
	 */
	private int woundX1;
	private int woundY1;
	private int woundX2;
	private int woundY2;
	private int invisibleStrikeTimer;
	private int feastTimer;

	private int woundTimer;

	/**
	 * Shared by mightAnimation and enemyMightAnimation. Each one sets it back to 0 at 1500 ms.
	 */
	private int mightTimer;
	/**
	 * Position within the turn arrow's 4000 ms fade cycle: the first 2000 ms fade in and the next
	 * 2000 ms fade out.
	 */
	private int turnArrowTimer;
	
	

	/**
	 * Registers this view for surface callbacks and creates the render thread. The thread does not
	 * draw until surfaceCreated sets it running and the host supplies the profile, both BattleData
	 * objects and the background.
	 */
	public PvPGameGraphics(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// register our interest in hearing about changes to our surface
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);

		// The handler comes from the application object, so messages reach whatever screen holds
		// that handler. The context's application must be a VampiresFall.
		thread = new GameThread(holder, context, ((VampiresFall) context.getApplicationContext()).getGraphicsPVPHandler()){
		};
		
		setFocusable(true); // make sure we get key events
	}
	
	/**
	 * Stops the render loop and drops drawables, paints, the profile and the surface references so
	 * they can be collected. The sleeps before and after give the render thread time to leave a
	 * frame that is using these fields.
	 */
	public void nullAll(){
		// Both loop flags are cleared before any reference is nulled, so the loop stops instead of
		// touching fields that are being cleared.
		isAlive = false;
		mRun = false;
		
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}	
		
		c = null;
		
		v = null;
		pf = null;
		
		enemyInfo = null;
		playerInfo = null;
		lifeDrawPaint = null;
		playerlifeString = null;
		enemylifeString = null;
		enemyLifeNumbersPaint = null;
		playerInfoPaint = null;
		enemyInfoPaint = null;
		playerLifeNumbersPaint = null;
		oppcharacter_normal = null;
		oppcharacter_attack = null;
		oppcharacter_spell = null;
		oppcharacter_normal_I = null;
		oppcharacter_attack_I = null;
		oppBiteOpen = null;
		oppBiteClosed = null;
		character_normal = null;
		character_attack = null;
		character_spell = null;
		character_normal_I = null;
		character_attack_I = null;
		bite_open = null;
		bite_closed = null;
		wound_lines = null;
		animation_delirium1 = null;
		animation_delirium2= null;
		animation_delirium3= null;
		animation_invisibleStrike= null;
		oppcharacter_weapon = null;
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
		daemonicusMonsterNormalOpp = null;
		daemonicusMonsterAttackOpp = null;
		
		interceptArrow = null;
		// Recycling frees the backdrop's pixel memory at once; the bitmap can no longer be drawn
		// after this.
		if(mBackgroundImage!=null) mBackgroundImage.recycle();
		mBackgroundImage = null;
		character_normal = null;
		character_attack = null;
		character_spell = null;
		
		mHandler = null;
		
		mSurfaceHolder = null;
		
		System.gc();
		
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}	
	}
	
	// Canvas
	private Canvas c;
	
	/**
	 * Tweens the player's bar down to the width that matches current health. time is the length of
	 * the tween in milliseconds, and the step comes from the elapsed field that updatePhysics
	 * sets. The first call after resetLifeTimers records the start width and the target.
	 */
	private void updatePlayerLife(double time){
		if(playerLifeTimer < 1){
			tmpPlayerLife1 = pfLifeWidth;
			double tDouble = pf.getCharacter().getHealth() / pf.getCharacter().getMaxHealth();
			// Target width is the health ratio times the full width. For example, with frameWidth
			// 800 the full width is 800/4.3 + 0.5 = 186.55, so 60 of 100 health gives 111.
			tmpPlayerLife2 = (int) ((tDouble) *((frameWidth/4.3)+.5));
		}
		playerLifeTimer += elapsed;
		// Linear blend: at timer 0 it gives the start width and at timer equal to time it gives
		// the target. The added 0.5 rounds to the nearest pixel.
		pfLifeWidth = (int)(tmpPlayerLife2 + ((tmpPlayerLife1-tmpPlayerLife2)*(1-((double)playerLifeTimer / time)))+.5);
		// A bar that shrinks below one pixel is held at zero.
		if(pfLifeWidth < 1) pfLifeWidth = 0;
	}
	/**
	 * Tweens the player's bar up toward current health after healing, with the same
	 * snapshot-on-first-call rule as updatePlayerLife.
	 */
	private void updatePlayerLifeUp(double time){
		if(playerLifeUpTimer < 1){
			tmpPlayerLife1 = pfLifeWidth;
			double tDouble = pf.getCharacter().getHealth() / pf.getCharacter().getMaxHealth();
			tmpPlayerLife2 = (int) ((tDouble) *((frameWidth/4.3)+.5));
		}
		playerLifeUpTimer += elapsed;
		
		pfLifeWidth = (int)(tmpPlayerLife1 + ((tmpPlayerLife2-tmpPlayerLife1)*(((double)playerLifeUpTimer / time)))+.5);
		// Growth is capped at the full-health width set in initForest.
		if(pfLifeWidth > pfLifeOriginalWidth) pfLifeWidth = pfLifeOriginalWidth;
	}
	/**
	 * Enemy version of the shrinking tween. For example, a start width of 186, a target of 93 (50
	 * of 100 health on an 800-wide view) and time 250 give 93 + 93 × 0.5 + 0.5 = 140 after 125 ms.
	 */
	private void updateEnemyLife(double time){
		if(enemyLifeTimer < 1){
			tmpEnemyLife1 = enemyLifeWidth;
			double tDouble = (double)enemyBattleData.getMaxHealth();
			tmpEnemyLife2 = (int)((enemyBattleData.getHealth() / tDouble) *((frameWidth/4.3)+.5));
		}
		enemyLifeTimer += elapsed;
		enemyLifeWidth = (int)(tmpEnemyLife2 + ((tmpEnemyLife1-tmpEnemyLife2)*(1-((double)enemyLifeTimer / time)))+.5);
		if(enemyLifeWidth < 1) enemyLifeWidth = 0;
	}
	/**
	 * Grows the enemy's bar toward its current health, as in feastAnimationOpp and
	 * biteAnimationOpp where the opponent heals. It is capped at enemyLifeOriginalWidth.
	 */
	private void updateEnemyLifeUp(double time){
		if(enemyLifeUpTimer < 1){
			tmpEnemyLife1 = enemyLifeWidth;
			tmpEnemyLife2 = (int) (((double)enemyBattleData.getHealth() / (double)enemyBattleData.getMaxHealth()) *((frameWidth/4.3)+.5));
		}
		enemyLifeUpTimer += elapsed;
		
		enemyLifeWidth = (int)(tmpEnemyLife1 + ((tmpEnemyLife2-tmpEnemyLife1)*((double)enemyLifeUpTimer / time))+.5);
		if(enemyLifeWidth > enemyLifeOriginalWidth) enemyLifeWidth = enemyLifeOriginalWidth;
	}

	/**
	 * Fetches the animation thread corresponding to this view.
	 * 
	 * @return the animation thread
	 */
	public GameThread getThread() {
		return thread;
	}
	
	/**
	 * Must be called before the first frame, because initForest reads the character's appearance,
	 * health and focus from this profile.
	 */
	public void setProfile(Profile p){
		synchronized(this){
			pf = p;
		}
	}
	
	/**
	 * The opponent's data. initForest reads its name, health and appearance, and handleMessage
	 * replaces it with the pinger's copy on each opponent turn.
	 */
	public void setBattleData(BattleData bd){
		synchronized(this){
			enemyBattleData = bd;
		}
	}
	
	public void setMyBattleData(BattleData bd){
		synchronized(this){
			myBattleData = bd;
		}
	}
	
	public void setVibrator(Vibrator l_vib){
		synchronized(this){
			v = l_vib;
		}
	}
	
	/**
	 * Public entry point to the pose switch. It uses the numbers 1 to 5 as setEnemyPose does; any
	 * other value leaves no opponent pose flag set, so no opponent sprite is drawn.
	 */
	public void changeEnemyPose(int pose){
		setAEnemyPose(pose);
	}
	
	private void setAEnemyPose(int pose)
	{
		// All five flags are cleared first, so at most one pose is ever active.
		this.drawOppCharacterNormal = false;
		this.drawOppCharacterAttack = false;
		this.drawOppCharacterSpell = false;
		this.drawOppBiteOpen = false;
		this.drawOppBiteClosed = false;
		
		if(pose == 1)
		{
			this.drawOppCharacterNormal = true;
		}
		else if(pose == 2)
		{
			this.drawOppCharacterAttack = true;
		}
		else if(pose == 3)
		{
			this.drawOppCharacterSpell = true;
		}
		else if(pose ==4)
		{
			drawOppBiteOpen = true;
		}
		else if(pose==5)
		{
			drawOppBiteClosed = true;
		}
	}
	
	/**
	 * Starts the player's strike. From the next physics step, updatePhysics runs strikeAnimation
	 * until that method clears the flag.
	 */
	public void setStrikeAnimation(boolean animate){
		synchronized(this){
			strikeAnimation = animate;
		}
	}
	
	public void setBiteAnimation(boolean animate){
		synchronized(this){
			biteAnimation = animate;
		}
	}
	
	public void setWoundAnimation(boolean animate){
		synchronized(this){
			woundAnimation = animate;
		}
	}
	
	public void setInterceptAnimation(boolean animate){
		synchronized(this){
			interceptAnimation = animate;
		}
	}
	
	/**
	 * Starts the death's advocate animation; the reaper naming refers to that flag.
	 */
	public void setReaperAnimation(boolean animate){
		synchronized(this){
			deathsAdvocateAnimation = animate;
		}
	}
	
	public void setDragToHellAnimation(boolean animate){
		synchronized(this){
			dragToHellAnimation = animate;
		}
	}
	

	
	
// Surface view that draws player-versus-player battles.
	
	
	
	static class BattlePingHandler extends Handler {
		
		
		/**
		 * The view is held through a WeakReference, so a queued message does not keep a closed
		 * battle screen in memory; handleMessage runs only while the view is still reachable.
		 */
		private final WeakReference<PvPGameGraphics> mActivity;
		BattlePingHandler(PvPGameGraphics activity) {
			mActivity = new WeakReference<PvPGameGraphics>(activity);
		}
		
		
		@Override
		public void handleMessage(Message msg) {
			// get returns null once the view has been collected, and the message is then dropped.
			PvPGameGraphics activity = mActivity.get();
			if(activity != null)
				activity.handleMessage(msg);
		}		
	}
	
	/**
	 * Handles the pinger's message. Each key is tested on its own, so one message may carry
	 * several of them.
	 */
	public void handleMessage(Message m) {
		
		// The key myTurn means the pinger holds the opponent's new move. Locking the SurfaceHolder
		// waits until the render thread finishes its frame, so the BattleData objects are swapped
		// and the next animation chosen between frames.
		if(m.getData().getBoolean("myTurn")) {
			synchronized (mSurfaceHolder) {
				this.enemyBattleData = this.battlePinger.getBattleData();
				this.myBattleData = this.battlePinger.getMyBattleData();
				thread.messageFromServer();
			}
		}
		// Forwarded to the host through the same message path that updatePhysics uses for a
		// timed-out opponent.
		if(m.getData().getBoolean("opponentHasYielded")) {
			thread.setOpponentHasYielded(true);
		}
		// A cancelled battle is reported to the host as a lost connection.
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
	
	/**
	 * Stops the turn countdown in updatePhysics without changing whose turn it is.
	 */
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
	 * Render thread. It shares every field of the enclosing view, holds the turn and animation
	 * logic, and posts status messages to the application handler.
	 */
	public class GameThread extends Thread {
	
		// ATTACK RELATED		
    	// boolean stating if OPPONENT attacked YOU with one of the special MIGHT ATTACKS
		private boolean enemyGotMightAttack;
		/**
		 * Wall-clock time of the previous physics step. While it lies in the future, updatePhysics
		 * returns without doing anything.
		 */
		private long mLastTime;
		private final int INT_ATTACK_1 = 1;
		private final int INT_ATTACK_2 = 2;
		private final int INT_DUBBELATTACK = 3;
		private final int INT_SPELL = 4;
		private final int INT_DEBUFF = 5;
		private final int INT_HEAL = 6;
		private boolean safe;
	
		/**
		 * Stores the holder, handler and context in the enclosing view's fields and schedules
		 * initForest for the first frame.
		 */
		public GameThread(SurfaceHolder surfaceHolder, Context context,
				Handler handler) {
			mSurfaceHolder = surfaceHolder;
			mHandler = handler;
			mContext = context;
			safe = false;
        	// The quoted part is a literal suffix. For example, a buff of 0.1 times 100 formats as
        	// "10.0 %.".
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
		
		/**
		 * Moves mLastTime 100 ms into the future, so updatePhysics skips its steps until that
		 * moment has passed.
		 */
		public void doStart() {
        
			synchronized (mSurfaceHolder) {
            	
            	mLastTime = System.currentTimeMillis() + 100;
            	
        	}
		}
	
		@Override
		public void run() {		

			
			
			// The outer loop keeps the thread alive while mRun is false, so resume or setRunning
			// can start drawing again without a new thread.
			while(isAlive) {
				while (mRun) {
					c = null;
					try {
						// Locks the whole surface. lockCanvas returns null while the surface is
						// not ready, and the loop then waits 20 ms and tries again.
						c = mSurfaceHolder.lockCanvas(null);
						
						if(c == null) {
							try {
								Thread.sleep(20);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						} else {
							// updatePhysics and doDraw run under the SurfaceHolder lock, the same
							// lock used by handleMessage and the message setters, so changes from
							// the UI thread land between frames.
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
		
		/**
		 * Size of the last image passed to combineImages or combineImagesToBitmap, before scaling.
		 * The resize methods read it, so a resize must follow the combine call for the same set of
		 * layers.
		 */
		private int tmpwidth;
		private int tmpheight;
		
		/**
		 * Does nothing; initForest takes the size from getWidth and getHeight instead.
		 */
		public void setSurfaceSize(int width, int height) {
		}
	
		/**
		 * Like the setters that follow, it posts a Bundle with one boolean key to the host's
		 * handler under the surface lock. The host tells the events apart by key name.
		 */
		public void setPlayerHasDied(boolean message) {
            synchronized (mSurfaceHolder) {
            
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
	    		
		/**
		 * The key is always true and the enable state travels in "bool". Moves send false on their
		 * first frame, and the turn returning to the player sends true.
		 */
		public void setUnlockButtonsSimple(boolean message) {
            synchronized (mSurfaceHolder) {
            
            	Message msg = mHandler.obtainMessage();
                Bundle bundle = new Bundle();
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
		
	    /**
	     * Carries both a flag and the text to show next to the progress bar.
	     */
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
		
	    /**
	     * Two keys: one marks the message type, and "Show QuestView", with its space, holds the
	     * visibility.
	     */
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
	    
	    /**
	     * Uses "updateButtons" as a marker and "toSet" for the enabled state.
	     */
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

	/**
	 * GameThread
	 * This is where we keep track of all of the sprites in our view,
	 * updating them and drawing them on the SurfaceView's canvas.
	 */
		/**
		 * Draws the sprites onto the SurfaceView's canvas.
		 */
		private void doDraw() 
		{
			// Paints one frame in layers, each over the ones before: backdrop, turn arrow and
			// timer, bars and labels, devil's pact, rear fireball, daemonicus, soul-harvest
			// copies, opponent at rest, player, opponent in action, delirium copies, weapons,
			// wound lines, overlays, intercept arrow, floating text and particles, front fireball,
			// explosions, blood and banners. Several drawables serve more than one purpose, so
			// each draw sets its bounds first.
			if(inForest == true)
			{
				if(initForestValues == true)
				{
					// Runs on the render thread under the surface lock before anything is drawn,
					// so the sprites and positions exist by the time the rest of this method uses
					// them.
					initForest();
				}
				
				if(drawAnyForestBackground == true)
				{					
					if( ( drawForestBackground == true ) && (mBackgroundImage != null ) )
					{
						// Check to make sure not null
						c.drawBitmap(mBackgroundImage, 0, 0, null);
					}
					if(fillBackgroundBlack == true)
					{
						c.drawColor(Color.BLACK);
					}
				}
		        // Update the timer to animate the turn arrow
		        turnArrowTimer += elapsed;	        
		        // Example: at turnArrowTimer 3000 the fade-out branch gives 255 × (1 - 1000/2000)
		        // = 127. The frame that resets the timer draws the arrow fully transparent.
		        int alpha = 0;
		        // Fade the turn arrow in from 0 to 255 alpha over 2000 ms
		        if(turnArrowTimer < 2000)
		        {
		        	alpha = (int) ( 255 * ( turnArrowTimer / 2000.0 ) );
		        } 
		        // Fade the turn arrow out from 255 to 0 alpha over the next 2000 ms
		        else if(turnArrowTimer < 4000)
		        {
		        	alpha = (int) ( 255 * ( 1 - (turnArrowTimer - 2000) / 2000.0 ) );		    
		        }
		        else
		        { 
		        	// Reset
		        	turnArrowTimer = 0;	        
		        }
		        turnArrow.setAlpha(alpha);
		        // Save the canvas to add rotation
				c.save();
		    	// If player's turn then angle is 50 otherwise -50
    			if(playerTurn == true)
    			{			
    				// Rotate around the turn arrow center
    				c.rotate(50, turnArrowCenterX, turnArrowCenterY);    						
    			}
    			else
    			{
    				// Rotate around the turn arrow center
    				c.rotate(-50, turnArrowCenterX, turnArrowCenterY);    						
    			}
				turnArrow.draw(c);
				// Restore the canvas back to normal
				c.restore();
				if(countPlayerTime == true)
				{
					// The position is given in 800x480 design units and scaled to the view.
					c.drawText(timeLeftString, 430 * screenRatioX, 60 * screenRatioY, timeLeftPaint);
				}
				
				// Draw the lives
				if(drawLives == true)
				{
					drawLives();						
				}
					
				// Draw the lives as numbers
				if(drawLivesNumbersAndInfo == true)
				{
					drawLivesInNumbersAndInfo();								
				}
			
				if(drawDevilsPactStar == true)
				{
					devilsPactStar.setBounds(devilsPactCircleX1, devilsPactCircleY1, devilsPactCircleX2, devilsPactCircleY2);
					devilsPactStar.draw(c);
				}
				
				// Mirrored for the opponent
				if(drawDevilsPactStarOpp == true)
				{
						// Subtracting both X ends from frameWidth mirrors the box across the
						// vertical centre line. For example, with frameWidth 800, 100..328 becomes
						// 472..700.
						devilsPactStar.setBounds((frameWidth - devilsPactCircleX2), devilsPactCircleY1, (frameWidth- devilsPactCircleX1), devilsPactCircleY2);					
						devilsPactStar.draw(c);					
				}
				
				if(drawDevilsPactCircle == true)
				{
					devilsPactCircle.setBounds(devilsPactCircleX1, devilsPactCircleY1, devilsPactCircleX2, devilsPactCircleY2);
					devilsPactCircle.draw(c);
				}
				
				// Mirrored for the opponent
				if(drawDevilsPactCircleOpp == true)
				{
						devilsPactCircle.setBounds((frameWidth - devilsPactCircleX2), devilsPactCircleY1, (frameWidth- devilsPactCircleX1), devilsPactCircleY2);	
						devilsPactCircle.draw(c);					
				}
				
				// Bloodburn fireball drawn behind the characters
				if(drawBloodBurnFireballBack == true)
				{
					bloodBurnFireball.setBounds(bloodBurnFireballX1, bloodBurnFireballY1, bloodBurnFireballX2, bloodBurnFireballY2);
					bloodBurnFireball.draw(c);
				}
				
				// Bloodburn fireball drawn behind the characters
				if(drawBloodBurnFireballBackOpp == true)
				{
					bloodBurnFireball.setBounds(frameWidth - bloodBurnFireballX2, bloodBurnFireballY1, frameWidth - bloodBurnFireballX1, bloodBurnFireballY2);
					bloodBurnFireball.draw(c);
				}

				
				if(drawDaemonicusAnimation == true)
				{
					// Both monster drawables are drawn on every frame. Which one shows is decided
					// by the alphas that daemonicusAnimation sets.
					daemonicusPortal.setBounds(daemonicusPortalX1, daemonicusPortalY1, daemonicusPortalX2, daemonicusPortalY2);
					daemonicusMonsterNormal.setBounds(daemonicusMonsterX1, daemonicusMonsterY1, daemonicusMonsterX2, daemonicusMonsterY2);
					daemonicusMonsterAttack.setBounds(daemonicusMonsterX1, daemonicusMonsterY1, daemonicusMonsterX2, daemonicusMonsterY2);
					
					daemonicusPortal.draw(c);
					daemonicusMonsterNormal.draw(c);
					daemonicusMonsterAttack.draw(c);					
				}
				
				if(drawDaemonicusAnimationOpp == true)
				{
					// Invert the positions for the opp
					int tempX1 = frameWidth - daemonicusPortalX2; 
					int tempX2 = frameWidth - daemonicusPortalX1;
					
					// Save the canvas
				    c.save();						    
				    
				    // Rotate the portal 180 degrees
				    // Rotate around center of bitmap
    			    c.rotate(180, (float)(tempX1 + ((tempX2 - tempX1) / 2.0)), (float)(daemonicusPortalY1 + ((daemonicusPortalY2 - daemonicusPortalY1) / 2.0)));    		
				    // Draw at center
    			    daemonicusPortal.setBounds(tempX1, daemonicusPortalY1, tempX2, daemonicusPortalY2);
					daemonicusPortal.draw(c);
					// Restore canvas
					c.restore();
					
					// Invert the positions for the opp
					tempX1 = frameWidth - daemonicusMonsterX2; 
					tempX2 = frameWidth - daemonicusMonsterX1;
					
					daemonicusMonsterNormalOpp.setBounds(tempX1, daemonicusMonsterY1, tempX2, daemonicusMonsterY2);
					daemonicusMonsterAttackOpp.setBounds(tempX1, daemonicusMonsterY1, tempX2, daemonicusMonsterY2);
					

					daemonicusMonsterNormalOpp.draw(c);
					daemonicusMonsterAttackOpp.draw(c);
				}
				
				if(drawSoulHarvestAnimation == true)
				{
					boolean restoreCanvas = false;
					if(rotateEnemyCopy == true)
					{
						// Save the canvas
					    c.save();						    

					    // Rotate around center 
	    			    c.rotate(rotateEnemyCopyAngle,
	    			    		(float)(enemyCopyX1 + enemyCopyWidth/2.0),
	    			    		enemy_copy_py);		    		
					   
					    restoreCanvas = true;
					}
					// Set copy's alpha levels
					oppcharacter_normal.setAlpha(130);
					// Render
					oppcharacter_normal.setBounds(enemyCopyX1, enemyCopyY1, enemyCopyX2, enemyCopyY2);
					oppcharacter_normal.draw(c);
					// Reset alpha levels
					oppcharacter_normal.setAlpha(255);
					
					if(restoreCanvas == true)
					{
						// Restore canvas
						c.restore();
					}
				}	
				
				if(drawSoulHarvestAnimationOpp == true)
				{
					boolean restoreCanvas = false;
					
					// Invert the positions for the opp
					int tempX1 = frameWidth - enemyCopyX2; 
					int tempX2 = frameWidth - enemyCopyX1;
					
					// Handle bitmap rotation through a canvas rotation
					if(rotateEnemyCopy == true)
					{
						// Save the canvas
					    c.save();						    

					    // Rotate around center 
	    			    c.rotate(rotateEnemyCopyAngle,
	    			    		(float)(tempX1 + enemyCopyWidth/2.0),
	    			    		enemy_copy_py);
					    
					    // Flip flag
					    restoreCanvas = true;
					}
					
					// Set copy's alpha levels
					character_normal.setAlpha(130);
					
					// Render
					character_normal.setBounds(tempX1, enemyCopyY1, tempX2, enemyCopyY2);
					character_normal.draw(c);		
					
					// Reset alpha levels
					character_normal.setAlpha(255);
					
					if(restoreCanvas == true)
					{
						// Restore canvas
						c.restore();
					}
				}
				
				// Tilt the opponent for dodging
			if(tiltOppChar == true )
			{
				// Save the canvas
			    c.save();
			    // math for half of height/width to find center
			     float px = (float) (enemyX2 - ((enemyX2 - enemyX1 ) / 2.0) ); 
			    float py = (float) (enemyY2 - ((enemyY2 - enemyY1 ) / 2.0) );
			    // Rotate around center
			    c.rotate(tiltAmount, px, py  );    		

			} 
		
				// Draw the opponent, using the inverted sprite if set
				if(drawOppCharacterNormal == true )
				{
					oppcharacter_normal.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					if(useInvertedOppCharacter == false)
					{
						oppcharacter_normal.draw(c);
					} else
					{
						oppcharacter_normal_I.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
						oppcharacter_normal_I.draw(c);
					}

				}

				// Restore opp character tilts			
				if(tiltOppChar == true )
				{		 
				    // Restore canvas
				    c.restore();    
				}
					
				//Tilt the character for dodging
				if(tiltChar == true )
				{
					// Save the canvas
				    c.save();
				    // math for half of height/width to find center
				    float px = (float) (charX2 - ((charX2 - charX1 ) / 2.0) ); 
				    float py = (float) (charY2 - ((charY2 - charY1 ) / 2.0) );
				    // Rotate around center
				    c.rotate(tiltAmount, px, py  );
				  

				}
				
				if(show_C_Normal == true)
				{
					character_normal.setBounds(charX1, charY1, charX2, charY2);
					
					if(useInvertedCharacter == false)
					{
						character_normal.draw(c);
					} else
					{
						character_normal_I.setBounds(charX1, charY1, charX2, charY2);
						character_normal_I .draw(c);
					}
					
				}
				else if(show_C_Attack == true)
				{
					character_attack.setBounds(charX1, charY1, charX2, charY2);
					if(useInvertedCharacter == false)
					{
						character_attack.draw(c);
					} else
					{				
						character_attack_I.setBounds(charX1, charY1, charX2, charY2);
						character_attack_I .draw(c);
					}
				}
				else if(show_C_Spell == true)
				{
					// The spell and bite poses have no mirrored variant, so useInvertedCharacter
					// has no effect on them.
					character_spell.setBounds(charX1, charY1, charX2, charY2);
					character_spell.draw(c);
				}
				else if(show_C_Bite_Open == true)
				{
					bite_open.setBounds(charX1, charY1, charX2, charY2);
					bite_open.draw(c);
				}
				else if(show_C_Bite_Closed == true)
				{
					bite_closed.setBounds(charX1, charY1, charX2, charY2);
					bite_closed.draw(c);
				}

				// If character is tilting then restore the canvas
				if(tiltChar == true )
				{				 
				    // Restore canvas
				    c.restore();    
				}
				
				// Draw the opponent, using the inverted sprite if set
				if(drawOppCharacterAttack == true )
				{
					oppcharacter_attack.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					if(useInvertedOppCharacter == false)
					{
						oppcharacter_attack.draw(c);
					} else
					{
						oppcharacter_attack_I.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
						oppcharacter_attack_I.draw(c);
					}
				}
				else if(drawOppCharacterSpell == true )
				{
					oppcharacter_spell.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					oppcharacter_spell.draw(c);
				}
				else if(drawOppBiteOpen == true )
				{
					oppBiteOpen.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					oppBiteOpen.draw(c);
				}
				else if(drawOppBiteClosed == true )
				{
					oppBiteClosed.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					oppBiteClosed.draw(c);
				}
				
				// Only one of these draws anything, depending on deliriumOpp.
				checkIfDrawDelirium();
				checkIfDrawDeliriumOpp();
				
				// Create a check so if tilted we restore canvas
				boolean tiltedWeapon = false;
				// Save the canvas
				c.save();
				if(tiltCharacterWeapon == true)
				{
					tiltedWeapon = true;
				    // Pivot point on the weapon
				    float px = (float) (cWeaponX1 + ((cWeaponX2 - cWeaponX1 ) / 1.53) ); 
				    // The pivot sits at about 65% of the weapon's width and 36% of its height. For
				    // example, a 320-wide box starting at x 100 pivots at x 309.
				    float py = (float) (cWeaponY1 + ((cWeaponY2 - cWeaponY1 ) / 2.8) );
				    // Rotate around the pivot
				    c.rotate(tiltAmount, px, py  );
				}
				if(drawCharacterWeapon == true )
				{
					character_weapon.setBounds(cWeaponX1, cWeaponY1, cWeaponX2, cWeaponY2);
					character_weapon.draw(c);
				}
				// If tilted restore from the tilt canvas
				if(tiltedWeapon == true)
				{
				    // Restore canvas
				    c.restore();    
				}
				
				// Save the canvas
				c.save();
				if(tiltCharacterWeaponOpp == true)
				{
					tiltedWeapon = true;
				    // Mirrored weapon position
				    int tempX1 = (int) (frameWidth - cWeaponX2 - (enemyWidth / 2.0)); 
				    int tempX2 = (int) (frameWidth - cWeaponX1 - (enemyWidth / 2.0));
				    
				    float px = (float) (tempX1 + ((tempX2 - tempX1 ) / 1.53) ); 
				    float py = (float) (cWeaponY1 + ((cWeaponY2 - cWeaponY1 ) / 2.8) );
				    // Rotate around the pivot
				    c.rotate(tiltAmount, px, py  );
				}
				if(drawCharacterWeaponOpp == true )
				{
					int tempX1 = (int) (frameWidth - cWeaponX2 - (enemyWidth / 2.5)); 
				    int tempX2 = (int) (frameWidth - cWeaponX1 - (enemyWidth / 2.5));
				    
					oppcharacter_weapon.setBounds(tempX1, cWeaponY1, tempX2, cWeaponY2);
					oppcharacter_weapon.draw(c);
				}
				// If tilted restore from the tilt canvas
				if(tiltedWeapon == true)
				{
				    // Restore canvas
				    c.restore();    
				}
				
				if(showWoundLines == true)
				{
					wound_lines.setBounds(woundX1, woundY1, woundX2, woundY2);
					wound_lines.draw(c);
				}
				
				// show lines on opp
				if(showWoundLinesOpp == true)
				{
					// Save the canvas
					c.save();
					// The opponent's wound lines are mirrored to the player's side and turned 180
					// degrees about their centre.
					int tempX1 = frameWidth - woundX2; 
				    int tempX2 = frameWidth - woundX1;
				    
				    float px = (float) (tempX1 + ((tempX2 - tempX1 ) / 2.0) ); 
					float py = (float) (woundY1 + ((woundY2 - woundY1 ) / 2.0) );
					// Rotate 180
					c.rotate(180, px, py  );

					wound_lines.setBounds(tempX1, woundY1, tempX2, woundY2);
					wound_lines.draw(c);
					
					// Restore canvas
					c.restore();
				}
				
				// Overlays 1 to 3 appear on the enemy box for the player's moves; the Opp versions
				// draw the same images over the player.
				if(drawDeliriumAnimation1 == true)
				{
					animation_delirium1.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					animation_delirium1.draw(c);
				}
				if(drawDeliriumAnimation2 == true)
				{
					animation_delirium2.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					animation_delirium2.draw(c);
				}
				if(drawDeliriumAnimation3 == true)
				{			
					animation_delirium3.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					animation_delirium3.draw(c);
				}
				
				if(drawDeliriumAnimation1Opp == true)
				{
					animation_delirium1.setBounds(charX1, charY1, charX2, charY2);
					animation_delirium1.draw(c);
				}
				if(drawDeliriumAnimation2Opp == true)
				{
					animation_delirium2.setBounds(charX1, charY1, charX2, charY2);
					animation_delirium2.draw(c);
				}
				if(drawDeliriumAnimation3Opp == true)
				{
					animation_delirium3.setBounds(charX1, charY1, charX2, charY2);
					animation_delirium3.draw(c);
				}
				
				if(drawInvisibleStrikeAnimation == true)
				{
					animation_invisibleStrike.setBounds(charX1, charY1, charX2, charY2);
					animation_invisibleStrike.draw(c);
				}
				
				if(drawInvisibleStrikeAnimationOpp == true)
				{
					animation_invisibleStrike.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					animation_invisibleStrike.draw(c);
				}
				
				if(drawXPChargeTop == true)
				{
				}
				
				if(drawXPChargeBottom == true)
				{
					
					xpChargeBottomLeft.setBounds(chargeBottomLeftX1, chargeBottomY1, chargeBottomLeftX2, chargeBottomY2);
					xpChargeBottomLeft.draw(c);
					xpChargeBottomRight.setBounds(chargeBottomRightX1, chargeBottomY1, chargeBottomRightX2, chargeBottomY2);
					xpChargeBottomRight.draw(c);
				}
				
				if(drawGoldChargeTop == true)
				{
				}
				
				if(drawGoldChargeBottom == true)
				{
					goldChargeBottomLeft.setBounds(chargeBottomLeftX1, chargeBottomY1, chargeBottomLeftX2, chargeBottomY2);
					goldChargeBottomLeft.draw(c);
					goldChargeBottomRight.setBounds(chargeBottomRightX1, chargeBottomY1, chargeBottomRightX2, chargeBottomY2);
					goldChargeBottomRight.draw(c);				
				}
				
				if(drawInterceptAnimation == true )
				{				
					// Three parallel lines one pixel apart give the intercept line a three-pixel
					// thickness.
					c.drawLine(lineX1, lineY1 - 1, arrowDestX, arrowDestY - 1, arrowPaint);
					c.drawLine(lineX1, lineY1, arrowDestX, arrowDestY, arrowPaint);
					c.drawLine(lineX1, lineY1 + 1, arrowDestX, arrowDestY + 1, arrowPaint);
					
					// Save the canvas to add rotation
					c.save();
				    
					// Rotate around center of bitmap
   			    	c.rotate(arrowDegrees, arrowDestX, arrowDestY);    		
    			
    			    // The arrowhead is rotated about the tip, so arrowDegrees only changes its
    			    // direction, not its position.
    			    interceptArrow.setBounds((int)(arrowDestX - interceptArrowWidth/2.0), (int)(arrowDestY - interceptArrowWidth/2.0), (int)(arrowDestX + interceptArrowWidth/2.0),(int)(arrowDestY + interceptArrowWidth/2.0));
    			    interceptArrow.draw(c);
					// Restore the canvas back to normal
					c.restore();
					
					
				}
	
				// Separate save/restore
				c.save();
				// Floating text and particles advance by the same frame time that the physics step
				// used.
				int elapsedInt = (int)elapsed;
				// Draw combat floating text
				behindPlayerText.doDraw(c, elapsedInt);				
				behindEnemyText.doDraw(c, elapsedInt);
				
				// Sequentially loop through each mind fragement and draw
				if(drawMindHarvestAnimation == true )
				{
					for(int i = 0; i < mindFragments.length; i++ )
					{
						mindFragments[i].doDraw(c, mindFragmentsDrawables[i], elapsedInt);
					}
					// The same hands drawable serves both sides; mindHarvestAnimationOpp moves its
					// bounds onto the enemy and back again.
					mindHarvestHands.draw(c);
				}
				// Sequentially loop through each mind fragement and draw
				if(drawMindHarvestAnimationOpp == true )
				{
					for(int i = 0; i < mindFragments.length; i++ )
					{
						mindFragments[i].doDrawInverted(c, mindFragmentsDrawables[i], elapsedInt, frameWidth);
					}
					mindHarvestHands.draw(c);
				}
				if(drawFeastAnimation == true )
				{
					for(int i = 0; i < bloodFragments.length; i++ )
					{
						bloodFragments[i].doDraw(c, bloodFragmentDrawables[i], elapsedInt);
					}
					
					// Heart and big blood bounds are set in initForest and changed by the
					// opponent's feast and daemonicus animations.
					feastBigBlood.draw(c);
					feastHeart.draw(c);
				}
				// Sequentially loop through each blood fragment and draw
				if(drawFeastAnimationOpp == true )
				{
					for(int i = 0; i < bloodFragments.length; i++ )
					{
						bloodFragments[i].doDrawInverted(c, bloodFragmentDrawables[i], elapsedInt, frameWidth);
					}				
					feastBigBlood.draw(c);
					feastHeart.draw(c);
				}
				
				// All fragments should be drawn above this point
				
				// Bloodburn should be drawn above fragments
				//draw fireball fly
				if(drawBloodBurnFireballFront == true)
				{
					bloodBurnFireball.setBounds(bloodBurnFireballX1, bloodBurnFireballY1, bloodBurnFireballX2, bloodBurnFireballY2);
					bloodBurnFireball.draw(c);
				}
				
				// Bloodburn fireball cast animation
				if(drawBloodBurnFireballCast == true)
				{
					// The cast effect advances with elapsedInt and is drawn with the fireball
					// drawable's current alpha.
					fireball.doDraw(c, bloodBurnFireball, elapsedInt);
				}
				// Bloodburn fireball draw on enemy 
				if(drawBloodBurnExplosion == true)
				{
					bloodBurnExplosion.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
					bloodBurnExplosion.draw(c);
				}
				
				//draw fireball fly
				if(drawBloodBurnFireballFrontOpp == true)
				{
					int tempX1 = (frameWidth - bloodBurnFireballX2); 
				    int tempX2 = (frameWidth - bloodBurnFireballX1);
					bloodBurnFireball.setBounds(tempX1, bloodBurnFireballY1, tempX2, bloodBurnFireballY2);
					bloodBurnFireball.draw(c);
				}
				
				// Bloodburn fireball cast animation
				if(drawBloodBurnFireballCastOpp == true)
				{
					fireball.doDrawInverted(c, bloodBurnFireball, elapsedInt, frameWidth);
				}
				// Bloodburn fireball draw on the player's character
				if(drawBloodBurnExplosionOpp == true)
				{
					bloodBurnExplosion.setBounds(charX1, charY1, charX2, charY2);
					bloodBurnExplosion.draw(c);
				}
				
				// If blood from daemonicus should be drawn
				if(drawDaemonicusBlood == true )
				{					
					feastBigBlood.draw(c);
				}
				
				// If blood from daemonicus should be drawn
				if(drawDaemonicusBloodOpp == true )
				{					
					feastBigBlood.draw(c);
				}
				// Centre-aligned text at the middle of the screen; mightAnimation sets
				// mightPaint's alpha and size.
				if(drawMightAnimation == true )
				{
					c.drawText("Might attack avaliable!", frameWidth / 2,frameHeight / 2, mightPaint);
				}
				if(drawEnemyMightAnimation == true )
				{
					c.drawText(enemyBattleData.getName() + " got a Might Attack!", frameWidth / 2,frameHeight / 2, mightPaint);
				}
				
				// End animation
				// Reset to completed canvas
				c.restore();
			} // end of if in forest			
		}


        // Sets up the fight screen: sizes, paints, drawables, animation flags and timers.
        private void initForest(){
            // Clears any previous sprites first, so a forced rebuild does not hold old and new
            // bitmaps at the same time, and restarts the opponent's yield countdown.
            nullAllImages();
            opponentYieldedTimer = maxOpponentYieldedTimer;

            frameWidth = getWidth();
            frameHeight = getHeight();

            float fww = frameWidth;
            float fwh = frameHeight;
            float wwratio = 800;
            float whratio = 480;


            // Scale from the 800x480 design; for example, 1280x720 gives 1.6 and 1.5.
            screenRatioX = fww/wwratio;
            screenRatioY = fwh/whratio;

            // The fighter named by activePlayerName moves first, and only that side's countdown
            // starts.
            if(activePlayerName.equals(myBattleData.getName())){
                playerTurn = true;
                countPlayerTime=true;
            }
            else{
                playerTurn = false;
                countPlayerTime=false;
            }



            charX1 = 0;
            // Example for a height of 480: the width and height become 320 and Y2 becomes 356, so
            // the player box spans y 36..356 from x 0 to 320.
            charWidth = (int)((frameHeight/1.5)+0.5);
            charY2 = (int)((frameHeight/1.35)+0.5);
            charHeight = (int)((frameHeight/1.5)+0.5);



            charX2 = charX1+charWidth;
            charY1 = charY2-charHeight;

            // The enemy uses the same square box against the right edge; on an 800-wide view it
            // spans x 480..800.
            enemyWidth = charWidth;
            enemyX2 = frameWidth;
            enemyX1 = enemyX2-enemyWidth;
            enemyY2 = charY2;
            enemyHeight = charHeight;
            enemyY1 = charY1;

            enemyCopyX1 = (int)((frameWidth/1.55)+0.5);
            enemyCopyWidth = (int)((frameHeight/2.08)+0.5);
            enemyCopyY2 = (int)((frameHeight/1.54)+0.5);
            enemyCopyHeight = (int)((frameHeight/2.08)+0.5);
            enemyCopyX2 = enemyCopyX1+enemyCopyWidth;
            enemyCopyY1 = enemyCopyY2-enemyCopyHeight;

            daemonicusMonsterX1 = (int)((0.3*frameWidth)+0.5);
            daemonicusMonsterWidth = (int)((0.6*frameHeight)+0.5);
            daemonicusMonsterY1 = (int)((0.1*frameHeight)+0.5);
            daemonicusMonsterHeight = (int)((0.6*frameHeight)+0.5);
            daemonicusMonsterX2 = daemonicusMonsterX1+daemonicusMonsterWidth;
            daemonicusMonsterY2 = daemonicusMonsterY1+daemonicusMonsterHeight;

            daemonicusPortalX1 = (int)((0.3*frameWidth)+0.5);
            daemonicusPortalWidth = (int)((0.6*frameHeight)+0.5);
            daemonicusPortalY1 = (int)((0.1*frameHeight)+0.5);
            daemonicusPortalHeight = (int)((0.6*frameHeight)+0.5);
            daemonicusPortalX2 = daemonicusPortalX1+daemonicusPortalWidth;
            daemonicusPortalY2 = daemonicusPortalY1+daemonicusPortalHeight;

            // Example with enemyWidth 320 at x 480 and top 36: the wound is 160 by 53 and starts
            // at x 560, y 142.
            int woundWidth=(((int)(0.5*enemyWidth)));
            int woundHeight=(((woundWidth/3)));
            woundX1 = (int)(enemyX1+(enemyWidth/2.0)-(woundWidth/2.0));
            woundX2 = (((woundX1+woundWidth)));
            woundY1 = (int)(enemyY1 + (enemyHeight/3.0));
            woundY2 = (((woundY1+woundHeight)));

            delirium1X1 = charX1;
            delirium1X2 = charX2;
            delirium2X1 = charX1;
            delirium2X2 = charX2;

            // Example for 800x480: the circle starts at x 100, is 228 wide and spans y 240..300.
            // The devil's pact animations later set the width to frameWidth/6.
            devilsPactCircleX1 = (int)(frameWidth/8.0);
            devilsPactCircleWidth = (int)(frameWidth/3.5);
            devilsPactCircleX2 = ((devilsPactCircleX1+devilsPactCircleWidth));
            devilsPactCircleY1 = (int)(frameHeight/2.0);
            devilsPactCircleHeight = (int)((frameHeight/8.0));
            devilsPactCircleY2 = (devilsPactCircleY1+devilsPactCircleHeight);

            arrowPaint = new Paint();
            arrowPaint.setColor(Color.rgb(57, 37, 0));

            enemy_copy_py = (float)(enemyY1+(enemyHeight*0.5));

            mightPaint = new Paint();
            mightPaint.setColor(Color.WHITE);
            mightPaint.setTextAlign(Paint.Align.CENTER);
            // Starts invisible at size 1; the might animations grow it from there.
            mightPaint.setAlpha(0);
            mightPaint.setTextSize(1);

            activePlayerPaint = new Paint();
            activePlayerPaint.setColor(Color.WHITE);
            activePlayerPaint.setTextAlign(Paint.Align.CENTER);
            activePlayerPaint.setAlpha(255);
            activePlayerPaint.setTextSize((float)(frameHeight*0.05));




            drawDelirium1_Normal = false;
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
            drawMindHarvestAnimation= false;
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
            useInvertedOppCharacter = false;



            float cptx_1 = (float) (frameWidth/30.0);
            float cpty = (float)(frameHeight/1.5);
            // Both texts are created and stopped at once, so nothing floats until an animation
            // calls startDrawing.
            behindPlayerText = new CombatFloatingText(frameWidth,cpty,3000,30*screenRatioX,"left");

            float cptx_behindEnemy = (float)(frameWidth/1.3);
            behindEnemyText = new CombatFloatingText(frameWidth,cpty,3000,30*screenRatioX,"right");

            behindPlayerText.setCombatText("Hej");
            behindEnemyText.setCombatText("Hej");
            behindPlayerText.stopDrawing();
            behindEnemyText.stopDrawing();





            // The bolt region sits near the player's raised hand. The cast effect uses the narrow
            // bolt, and the blood-burn fireball stretches to 80% of the player's width.
            int boltX1 =(int)(charX1+(charWidth*0.2));
            int boltX2 =(int)(charX1+(charWidth*0.34));
            int boltY1 =(int)(charY1+(charHeight*0.036));
            int boltY2 =(int)(charY1+(charHeight*0.343));

            bloodBurnFireballX1 = boltX1;
            bloodBurnFireballX2 = (int)(charX1+(charWidth*0.8));
            bloodBurnFireballY1 = boltY1;
            bloodBurnFireballY2 = boltY2;

            bloodBurnFireballWidth = (bloodBurnFireballX2-bloodBurnFireballX1);
            bloodBurnFireballStartWidth = (bloodBurnFireballX2-bloodBurnFireballX1);
            bloodBurnFireballHeight = (bloodBurnFireballY2-bloodBurnFireballY1);
            bloodBurnFireballStartHeight = (bloodBurnFireballHeight);


            fireball = new Fireball(boltX1,boltY1,boltX2-boltX1,boltY2-boltY1,screenRatioX,400);


            int minX1 = (int)(enemyX1+(enemyWidth/2.0));
            int ww = (int)((frameWidth/10.0)*2.0);
            int whh = (int)(1.5*ww);
            double wwAdd = 0;
            Random rand = new Random();
            for(int i = 0; i < mindFragments.length; i++){
                // Random width between a quarter of a tenth of the frame and most of a tenth. For
                // 800 this is nextInt(53) + 20, so 20 to 72 pixels wide, and 1.5 times that tall.
                int xxxx = (int)(rand.nextInt((int)((frameWidth/10.0)-(frameWidth/10.0/3.0)))+(frameWidth/10.0/4.0));
                int ttt = (int)(xxxx*1.5);
                // Each next fragment starts lower: the divisor falls by 0.7 per index, from
                // enemyHeight/10 for the first to enemyHeight/2.3 for the twelfth.
                int yyAAA = (int)(enemyY1+(enemyHeight/(10.0-wwAdd)));
                mindFragments[i] = new MindFragment(minX1,yyAAA,xxxx,ttt,screenRatioX,900);
                wwAdd+=0.7;
            }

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


            int bloodX1 = (int)(enemyX1+(enemyWidth/2.0));
            int ww2 = (int)((frameWidth/10.0)*2.0);
            int whh2 = (int)((1.5)*ww2);
            double addAdd = 0;
            for(int i = 0; i < bloodFragments.length; i++){
                // Blood drops are wider than mind fragments; for 800 this is nextInt(100) + 20, so
                // 20 to 119 pixels.
                int xx = (int)(rand.nextInt((int)(((frameWidth/10.0)*1.5)-(frameWidth/10.0/4.0)))+(frameWidth/10.0/4.0));
                int tt = (int)(xx*1.5);
                int ee = (int)(enemyY1+(enemyHeight/(10.0-addAdd)));
                bloodFragments[i] = new MindFragment(bloodX1,ee,xx,tt,screenRatioX,900);

                addAdd+=0.7;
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

            mindHarvestAnimation = false;
            mindHarvestTimer = 0;



            // Example for 800x480: the player bar is x 109..295, y 14..37, and the enemy bar is x
            // 506..692, each 186 wide at full health.
            pfLifeX1 = (int)((frameWidth/7.34)+0.5);
            pfLifeWidth = (int)((frameWidth/4.3)+0.5);
            pfLifeOriginalWidth = pfLifeWidth;

            pfLifeX2 = pfLifeX1+pfLifeWidth;
            pfLifeY1 = (int)((frameHeight/33.75)+0.5);
            pfLifeY2 = (int)((frameHeight/13.06)+0.5);


            enemyLifeX2 = (int)((frameWidth/1.156)+0.5);
            enemyLifeWidth = (int)((frameWidth/4.3)+0.5);
            enemyLifeOriginalWidth = enemyLifeWidth;

            enemyLifeX1 = enemyLifeX2-enemyLifeWidth;
            enemyLifeY1 = (int)((frameHeight/33.75)+0.5);
            enemyLifeY2 = (int)((frameHeight/13.06)+0.5);


            playerLifeNumbersX = frameWidth/40;
            playerLifeNumbersY = frameHeight/9;
            playerlifeString = String.valueOf(pf.getCharacter().getHealth());
            enemylifeString = String.valueOf(enemyBattleData.getHealth());
            playerFocusString = String.valueOf(pf.getCharacter().getFocusPoints());
            reaperPaint = new Paint();


            playerLifeNumbersPaint = new Paint();
            playerLifeNumbersPaint.setColor(Color.BLACK);
            playerLifeNumbersPaint.setTextSize(35*screenRatioX);

            playerInfoX=(frameWidth/7);
            playerInfoY=(float)((frameHeight/8.5)+0.5);
            playerInfoPaint = new Paint();
            playerInfoPaint.setColor(Color.BLACK);
            playerInfoPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            playerInfoPaint.setTextSize(15*screenRatioX);

            playerFocusPaint = new Paint();
            playerFocusPaint.setTextSize(27*screenRatioX);
            playerFocusPaint.setColor(mContext.getResources().
                    getColor(R.color.focusblue));
            playerFocusY = (float)((frameHeight/3.7));

            enemyLifeNumbersX = (float)(frameWidth/1.1428);
            enemyLifeNumbersY = frameHeight/9;
            enemyLifeNumbersPaint = new Paint();
            enemyLifeNumbersPaint.setColor(Color.BLACK);
            enemyLifeNumbersPaint.setTextSize(35*screenRatioX);

            enemyInfoX= (float)(frameWidth/1.55);
            enemyInfoY= (float)((frameHeight/8.5)+0.5);
            enemyInfoPaint = new Paint();
            enemyInfoPaint.setColor(Color.BLACK);
            enemyInfoPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            enemyInfoPaint.setTextSize(15*screenRatioX);

            Character character = pf.getCharacter();
            //create character here:
            Bitmap[] chBitmapsNorml = new Bitmap[8];
            // The eight layers are drawn in array order, so the cape is the bottom layer and the
            // hair the top. Resource names are built from the equipped item and appearance
            // numbers.
            chBitmapsNorml[0] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("item_cape_"
                            + character.getClothePiece(4)+"_normal",
                            "drawable", mContext.getPackageName()));
            chBitmapsNorml[1] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("item_shirt_"
                            + character.getClothePiece(2)+"_normal",
                            "drawable", mContext.getPackageName()));
            chBitmapsNorml[2] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("item_trousers_"
                            + character.getClothePiece(3)+"_normal",
                            "drawable", mContext.getPackageName()));
            chBitmapsNorml[3] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("item_shoe_"
                            + character.getClothePiece(5)+"_normal",
                            "drawable", mContext.getPackageName()));
            chBitmapsNorml[4] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("item_weapon_"
                            + character.getClothePiece(1)+"_normal",
                            "drawable", mContext.getPackageName()));
            chBitmapsNorml[5] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("create_skin_normal_"
                            + character.getAppearencePiece(1),
                            "drawable", mContext.getPackageName()));
            chBitmapsNorml[6] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("create_face_normal_"
                            + character.getAppearencePiece(2),
                            "drawable", mContext.getPackageName()));
            chBitmapsNorml[7] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("create_hair_normal_"
                            + character.getAppearencePiece(3),
                            "drawable", mContext.getPackageName()));

            // For female profiles the composite is also passed through resize, which redraws the
            // figure smaller inside the unscaled layer size.
            character_normal = combineImages(chBitmapsNorml,pf.isFemale());
            character_normal_I = mirrorBitmap(combineImagesToBitmap(chBitmapsNorml,pf.isFemale()));
            // The layers are no longer needed once the composite exists, because the composite is
            // a new bitmap.
            for(int i = 0;i<chBitmapsNorml.length;i++){
                chBitmapsNorml[i].recycle();
            }

            System.gc();
            Bitmap[] chBitmapsAttack = new Bitmap[7];
            chBitmapsAttack[0] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("item_shirt_"
                            + character.getClothePiece(2)+"_attack",
                            "drawable", mContext.getPackageName()));
            chBitmapsAttack[1] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("item_trousers_"
                            + character.getClothePiece(3)+"_attack",
                            "drawable", mContext.getPackageName()));
            chBitmapsAttack[2] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("item_shoe_"
                            + character.getClothePiece(5)+"_attack",
                            "drawable", mContext.getPackageName()));
            chBitmapsAttack[3] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("item_weapon_"
                            + character.getClothePiece(1)+"_attack",
                            "drawable", mContext.getPackageName()));
            chBitmapsAttack[4] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("create_skin_attack_"
                            + character.getAppearencePiece(1),
                            "drawable", mContext.getPackageName()));
            chBitmapsAttack[5] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("create_hair_attack_"
                            + character.getAppearencePiece(3),
                            "drawable", mContext.getPackageName()));
            chBitmapsAttack[6] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("item_cape_"
                            + character.getClothePiece(4)+"_attack",
                            "drawable", mContext.getPackageName()));

            // The weapon layer is wrapped for the thrown-weapon animations, so the loop below
            // keeps it and recycles only the other layers.
            character_weapon = new BitmapDrawable(chBitmapsAttack[3]);
            character_attack = combineImages(chBitmapsAttack,pf.isFemale());
            character_attack_I = mirrorBitmap(combineImagesToBitmap(chBitmapsAttack,pf.isFemale()));
            // the weapon bitmap stays alive, character_weapon still uses it
            for(int i = 0;i<chBitmapsAttack.length;i++){
                if(i!=3) {
                    chBitmapsAttack[i].recycle();
                }
            }
            System.gc();
            Bitmap[] chBitmapsSpell = new Bitmap[7];
            // The spell pose reuses the rest cape, trousers and shoes with spell-specific shirt,
            // weapon, skin and hair. Like the attack pose, it has no face layer.
            chBitmapsSpell[0] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("item_cape_"
                            + character.getClothePiece(4)+"_normal",
                            "drawable", mContext.getPackageName()));
            chBitmapsSpell[1] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("item_shirt_"
                            + character.getClothePiece(2)+"_spell",
                            "drawable", mContext.getPackageName()));
            chBitmapsSpell[2] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("item_trousers_"
                            + character.getClothePiece(3)+"_normal",
                            "drawable", mContext.getPackageName()));
            chBitmapsSpell[3] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("item_shoe_"
                            + character.getClothePiece(5)+"_normal",
                            "drawable", mContext.getPackageName()));
            chBitmapsSpell[4] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("item_weapon_"
                            + character.getClothePiece(1)+"_spell",
                            "drawable", mContext.getPackageName()));
            chBitmapsSpell[5] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("create_skin_spell_"
                            + character.getAppearencePiece(1),
                            "drawable", mContext.getPackageName()));
            chBitmapsSpell[6] = BitmapFactory.decodeResource(mContext.getResources(),
                    mContext.getResources().getIdentifier("create_hair_spell_"
                            + character.getAppearencePiece(3),
                            "drawable", mContext.getPackageName()));

            character_spell = combineImages(chBitmapsSpell,pf.isFemale());
            for(int i = 0;i<chBitmapsSpell.length;i++){
                    chBitmapsSpell[i].recycle();

            }

            System.gc();

            initOpponentImages();

            drawOppCharacterNormal = true;




            // The decoded backdrop is replaced by a copy scaled to the view, so it can be drawn at
            // 0,0 without a transform.
            mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(),
                    fightBackgroundId);
            mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage
                    ,frameWidth, frameHeight,true);



            Bitmap bite_open_tmp = BitmapFactory.decodeResource(mContext.getResources(),
                    R.drawable.animation_bite_open);
            // The opponent's bite poses are mirrored copies; the player's use the resources
            // unchanged.
            oppBiteOpen = mirrorBitmap(bite_open_tmp);
            Bitmap bite_closed_tmp = BitmapFactory.decodeResource(mContext.getResources(),
                    R.drawable.animation_bite_closed);
            oppBiteClosed = mirrorBitmap(bite_closed_tmp);
            bite_open = mContext.getResources().getDrawable(
                    R.drawable.animation_bite_open);

            bite_closed = mContext.getResources().getDrawable(
                    R.drawable.animation_bite_closed);
            wound_lines = mContext.getResources().getDrawable(
                    R.drawable.animation_wound_lines);
            animation_delirium1 = mContext.getResources().getDrawable(
                    R.drawable.animation_delirium1);
            animation_delirium2 = mContext.getResources().getDrawable(
                    R.drawable.animation_delirium2);
            animation_delirium3 = mContext.getResources().getDrawable(
                    R.drawable.animation_delirium3);
            animation_invisibleStrike = mContext.getResources().getDrawable(
                    R.drawable.animation_invisiblestrike);

            devilsPactStar = mContext.getResources().getDrawable(
                    R.drawable.animation_devilspact_star);
            devilsPactCircle = mContext.getResources().getDrawable(
                    R.drawable.animation_devilspact_circle);
            mindHarvestHands = mContext.getResources().getDrawable(
                    R.drawable.animation_mindharvest_hands);
            xpChargeBottomLeft = mContext.getResources().getDrawable(
                    R.drawable.animation_xpcharge_leftwave);
            xpChargeBottomRight = mContext.getResources().getDrawable(
                    R.drawable.animation_xpcharge_rightwave);
            goldChargeBottomLeft = mContext.getResources().getDrawable(
                    R.drawable.animation_goldcharge_leftwave);
            goldChargeBottomRight = mContext.getResources().getDrawable(
                    R.drawable.animation_goldcharge_rightwave);
            bloodBurnFireball = mContext.getResources().getDrawable(
                    R.drawable.animation_bloodburn_fireball);
            bloodBurnExplosion = mContext.getResources().getDrawable(
                    R.drawable.animation_bloodburn_explosion);
            feastBigBlood = mContext.getResources().getDrawable(
                    R.drawable.animation_feast_bigblood);
            feastHeart = mContext.getResources().getDrawable(
                    R.drawable.animation_feast_heart);
            daemonicusPortal = mContext.getResources().getDrawable(
                    R.drawable.animation_daemonicus_hole);
            daemonicusMonsterNormal = mContext.getResources().getDrawable(
                    R.drawable.animation_daemonicus_monsternormal);
            daemonicusMonsterAttack = mContext.getResources().getDrawable(
                    R.drawable.animation_daemonicus_monsteattack);

            // The opponent's monsters are mirrored so they face the player; the shared portal is
            // turned by doDraw instead.
            daemonicusMonsterNormalOpp = mirrorBitmap(BitmapFactory.decodeResource(mContext.getResources(),
                    R.drawable.animation_daemonicus_monsternormal));
            daemonicusMonsterAttackOpp = mirrorBitmap(BitmapFactory.decodeResource(mContext.getResources(),
                    R.drawable.animation_daemonicus_monsteattack));


            interceptArrow = mContext.getResources().getDrawable(
                    R.drawable.animation_intercept_arrow);

            turnArrow = mContext.getResources().getDrawable(
                    R.drawable.turnarrow);



            timeLeftPaint = new Paint();
            timeLeftPaint.setColor(Color.BLACK);
            timeLeftPaint.setTextAlign(Paint.Align.CENTER);
            timeLeftPaint.setTextSize(20*screenRatioX);

            // The arrow sits at design point (370, 42), scaled to the view, next to the timer text
            // at (430, 60).
            turnArrowCenterX = 370*screenRatioX;
            turnArrowCenterY = 42*screenRatioY;
            turnArrowWidth = (int)(frameWidth/30.0);
            turnArrowHeight = turnArrowWidth*2;
            turnArrowX1 = (int)(turnArrowCenterX - (turnArrowWidth/2.0));
            turnArrowX2 = (turnArrowX1+turnArrowWidth);
            turnArrowY1 = (int)(turnArrowCenterY-(turnArrowHeight/2.0));
            turnArrowY2 = (turnArrowY1+turnArrowHeight);
            turnArrow.setBounds(turnArrowX1,turnArrowY1,turnArrowX2,turnArrowY2);




            // The hands start invisible across the player's width, 21% down the box and a 4.5th of
            // its height tall.
            mindHarvestHands.setAlpha(0);
            int mhY1 = ((int)(charY1+(charHeight*0.21)));
            int mhHeight = (int)(charHeight/4.5);
            int mhY2 = mhY1+mhHeight;
            mindHarvestHands.setBounds(charX1,mhY1,charX2,mhY2);


            // The heart sits on the player's chest region and the big blood on the enemy; both
            // start fully transparent.
            int fX1 = (int)(charX1+(charWidth*0.42));
            int fX2 = (int)(charX1+(charWidth*0.62));
            int fY1 = (int)(charY1+(charHeight*0.3));
            int fY2 = (int)(charY1+(charHeight*0.5));
            feastHeart.setBounds(fX1,fY1,fX2,fY2);
            feastBigBlood.setBounds(enemyX1,enemyY1,enemyX2,enemyY2);

            feastHeart.setAlpha(0);
            feastBigBlood.setAlpha(0);


            // New arrays are needed because nullAllImages set these to null.
            mindFragmentsDrawables = new Drawable[12];
            bloodFragmentDrawables = new Drawable[12];
            for(int i = 0;i<mindFragmentsDrawables.length;i++){
                mindFragmentsDrawables[i]= mContext.getResources().getDrawable(
                        R.drawable.animation_mindharvest);
            }
            for(int i = 0;i<bloodFragmentDrawables.length;i++){
                bloodFragmentDrawables[i]= mContext.getResources().getDrawable(
                        R.drawable.animation_feast_smallblood);
            }



            tiltCharacterWeapon = false;
            drawCharacterWeapon = false;


            chargeBottomY1 = (int)(frameHeight/2.0);
            chargeBottomY2 = (int)(frameHeight*0.6);

            chargeTopYStreched = (int)(charY1+(charHeight*0.25));

            chargeBottomUnderC = (int)(charX1+(charWidth/2.0));

            // All four wave ends start at the centre of the player.
            chargeBottomLeftX1 = chargeBottomUnderC;
            chargeBottomLeftX2 = chargeBottomUnderC;
            chargeBottomRightX1 = chargeBottomUnderC;
            chargeBottomRightX2 = chargeBottomUnderC;


            playerMaxLife= (int)(character.getMaxHealth()+0.5);
            playerLife = playerMaxLife;
            playerInfo = pf.getPvPUserName()+" - lvl "+character.getRank();

            enemyMaxLife= enemyBattleData.getMaxHealth();

            enemyLife = enemyMaxLife;
            enemyInfo = enemyBattleData.getInfoForBattle();




            lifeDrawPaint = new Paint();



            // Cleared so the next doDraw skips setup; setInitForestValues can set it again.
            initForestValues = false;
            drawForestBackground = true;
            setCharacterPose(1);
            setEnemyPose(1);


            drawAnyForestBackground = true;
            fillBackgroundBlack = false;
            drawLives = true;
            drawLivesNumbersAndInfo = true;

            drawReaperBackground = false;
            drawDragToHellBackground = false;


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
            dragToHellAnimation=false;
            devilsPactAnimation=false;

            xpChargeAnimation = false;
            goldChargeAnimation = false;
            bloodBurnAnimation = false;
            feastAnimation = false;

            enemyAttackAfterReturn = false;



            drawMightAnimation = false;


            mightTimer = 0;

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

            // Tells the host that setup is finished and the battle can be shown.
            setLoadingBattleComplete(true);


        }


        //Physics
        private void updatePhysics() {
            // Advances every active animation by the milliseconds since the last call and runs the
            // turn timers. The render loop calls it once per frame, before doDraw.
            long now = System.currentTimeMillis();

            // Returns without updating mLastTime, so the skipped time is not lost but counted once
            // now passes it.
            if (mLastTime > now) return;
            elapsed = now - mLastTime;

            leftTime += elapsed;

            frameCount++;

            if (leftTime > 5000) {
                leftTime = 0;
                printMemoryInfo();
            }

            if (inForest) {
                // Gaps of five seconds or more are not counted against the opponent, for example
                // the first step when mLastTime is still 0 or the first frame after a long pause.
                if (elapsed < 5000) {
                    opponentYieldedTimer -= elapsed;
                }
                // During the player's turn the countdown is held at its maximum. On the opponent's
                // turn, reaching zero reports a yield and starts another 25 seconds.
                if (playerTurn) {
                    opponentYieldedTimer = maxOpponentYieldedTimer;
                } else if (opponentYieldedTimer < 0) {
                    setOpponentHasYielded(true);
                    opponentYieldedTimer = maxOpponentYieldedTimer;
                }

                if (countPlayerTime) {
                    countPlayerTime();
                }

                // Player animations run first, then the opponent's variants. Each method checks
                // its own timer, so several can advance in the same step.
                if (strikeAnimation) {
                    strikeAnimation();
                }
                if (rushBackward) {
                    rushBackwardAnimation();
                }
                if (interceptAnimation) {
                    interceptAnimation();
                }
                if (biteAnimation) {
                    biteAnimation();
                }
                if (rushBackwardBiteAnimation) {
                    rushBackwardBiteAnimation();
                }
                if (woundAnimation) {
                    woundAnimation();
                }
                if (deathsAdvocateAnimation) {
                    deathsAdvocateAnimation();
                }
                if (dragToHellAnimation) {
                    dragToHellAnimation();
                }
                if (deliriumAnimation) {
                    deliriumAnimation();
                }
                if (invisibleStrikeAnimation) {
                    invisibleStrikeAnimation();
                }
                if (devilsPactAnimation) {
                    devilsPactAnimation();
                }
                if (mindHarvestAnimation) {
                    mindHarvestAnimation();
                }
                if (bloodBurnAnimation) {
                    bloodBurnAnimation();
                }
                if (feastAnimation) {
                    feastAnimation();
                }
                if (daemonicusAnimation) {
                    daemonicusAnimation();
                }
                if (soulHarvestAnimation) {
                    soulHarvestAnimation();
                }
                if (mightAnimation) {
                    mightAnimation();
                }
                if (enemyMightAnimation) {
                    enemyMightAnimation();
                }

                if (strikeAnimationOpp) {
                    strikeAnimationOpp();
                }
                if (rushBackwardOpp) {
                    rushBackwardAnimationOpp();
                }
                if (interceptAnimationOpp) {
                    interceptAnimationOpp();
                }
                if (biteAnimationOpp) {
                    biteAnimationOpp();
                }
                if (rushBackwardBiteAnimationOpp) {
                    rushBackwardBiteAnimationOpp();
                }
                if (woundAnimationOpp) {
                    woundAnimationOpp();
                }
                if (devilsPactAnimationOpp) {
                    devilsPactAnimationOpp();
                }
                if (invisibleStrikeAnimationOpp) {
                    invisibleStrikeAnimationOpp();
                }
                if (mindHarvestAnimationOpp) {
                    mindHarvestAnimationOpp();
                }
                if (deliriumAnimationOpp) {
                    deliriumAnimationOpp();
                }
                if (deathsAdvocateAnimationOpp) {
                    deathsAdvocateAnimationOpp();
                }
                if (dragToHellAnimationOpp) {
                    dragToHellAnimationOpp();
                }
                if (bloodBurnAnimationOpp) {
                    bloodBurnAnimationOpp();
                }
                if (feastAnimationOpp) {
                    feastAnimationOpp();
                }
                if (daemonicusAnimationOpp) {
                    daemonicusAnimationOpp();
                }
                if (soulHarvestAnimationOpp) {
                    soulHarvestAnimationOpp();
                }
            }

            // Recorded last, so the next step measures from the start of this one.
            mLastTime = now;
        }

        private void printMemoryInfo() {
            // Converts native heap sizes from bytes to megabytes by dividing by 1048576.
            Double allocated = Double.valueOf(new Double(Debug.getNativeHeapAllocatedSize())/new Double((1048576.0)));
            Double available = Double.valueOf(new Double(Debug.getNativeHeapSize())/1048576.0);
            Double free = Double.valueOf(new Double(Debug.getNativeHeapFreeSize())/1048576.0);
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(2);
            df.setMinimumFractionDigits(2);
        }

        /**
         * Counts the player's turn down and ends it when time runs out.
         */
        private void countPlayerTime(){

            pvpTimer = (int) (pvpTimer - elapsed);

            // Rounded to whole seconds. For example, 19984 ms shows 20 and 1400 ms shows 1.
            int a = (int) ((pvpTimer /1000.0)+0.5);

            timeLeftString = Integer.toString(a);

            // On timeout the buttons lock, the move is set to -1 and the turn passes to the
            // opponent, whose messageFromServer treats -1 as no attack.
            if(pvpTimer < 0){
                setUnlockButtonsSimple(false);
                timeLeftString = "";
                myBattleData.setCurrentAttack(-1);
                activePlayerName = enemyBattleData.getName();
                playerTurn = false;
                countPlayerTime=false;
                messageToServer();
            }

        }

        /**
         * Applies the opponent's move delivered by handleMessage by setting one opponent animation
         * flag; that animation then applies the damage and hands back the turn.
         */
        private void messageFromServer(){
            pf.updateProfile(myBattleData);

            // Might attack IDs match those written by the player-side animations: 9 drag to hell,
            // 10 blood burn, 12 feast, 13 death's advocate, 14 daemonicus, 16 soul harvest. Any
            // other ID starts nothing.
            if(enemyBattleData.isHasMightAttack() && enemyBattleData.getCurrentMightAttack()!=0){
                switch (enemyBattleData.getCurrentMightAttack()){
                    case 9:
                        dragToHellAnimationOpp = true;
                        break;
                    case 10:
                        bloodBurnAnimationOpp = true;
                        break;
                    case 12:
                        feastAnimationOpp = true;
                        break;
                    case 13:
                        deathsAdvocateAnimationOpp = true;
                        break;
                    case 14:
                        daemonicusAnimationOpp = true;
                        break;
                    case 16:
                        soulHarvestAnimationOpp = true;
                        break;
                }
            }else {
                // Without a pending might attack, the player's focus regenerates before the
                // opponent's normal move plays.
                pf.getCharacter().regenerateFocusPoints();
                setPlayerFocusString();

                if(enemyBattleData.getCurrentMightAttack()==0){
                    enemyBattleData.setHasMightAttack(false);
                }

                // -1 means the opponent made no move, for example after a timeout, so the turn
                // returns at once.
                if(enemyBattleData.getCurrentAttack()==-1){
                    enemyAttackFinished();
                }else{
                    // Normal attack IDs match the player side: 1 strike, 2 devil's pact, 3
                    // intercept, 4 invisible strike, 5 bite, 6 mind harvest, 7 wound, 8 delirium.
                    switch (enemyBattleData.getCurrentAttack()){
                        case 1:
                            strikeAnimationOpp = true;
                            break;
                        case 2:
                            devilsPactAnimationOpp = true;
                            break;
                        case 3:
                            interceptAnimationOpp = true;
                            break;
                        case 4:
                            invisibleStrikeAnimationOpp = true;
                            break;
                        case 5:
                            biteAnimationOpp = true;
                            break;
                        case 6:
                            mindHarvestAnimationOpp = true;
                            break;
                        case 7:
                            woundAnimationOpp = true;
                            break;
                        case 8:
                            deliriumAnimationOpp = true;
                            break;
                    }
                }
            }
        }
        /**
         * Ends the player's turn after a normal move: hands the turn to the opponent, checks for a
         * winner, announces an enemy might attack and snaps the bars to actual health.
         */
        private void playerAttackFinished(){
            timeLeftString = "";
            activePlayerName = enemyBattleData.getName();
            playerTurn = false;
            checkIfFightIsOver();

            checkIfEnemyGotMight();

            resetLifeTimers();
        }
        /**
         * A might attack does not end the turn. The buttons unlock so the player can still make a
         * normal move, which carries the might fields to the opponent. If the fight is already
         * decided, the data is sent at once.
         */
        private void mightAttackFinished(){
            resetLifeTimers();
            if(! (pf.getCharacter().checkIfDead() || enemyBattleData.checkIfDead())){
                setUnlockButtonsSimple(true); // unlock buttons if not fight over
            }else{
                messageToServer();
            }
            checkIfFightIsOver();
        }

        /**
         * Runs after each opponent animation. If the opponent's might attack played first and a
         * normal attack is still pending, that attack plays next; otherwise the turn returns to
         * the player.
         */
        private void enemyAttackFinished(){
            resetLifeTimers();
            checkIfFightIsOver();

            if(enemyBattleData.isHasMightAttack()&&enemyBattleData.getCurrentAttack()!=-1){

                pf.getCharacter().regenerateFocusPoints();
                setPlayerFocusString();

                enemyBattleData.setHasMightAttack(false);

                switch (enemyBattleData.getCurrentAttack()){
                    case 1:
                        strikeAnimationOpp = true;
                        break;
                    case 2:
                        devilsPactAnimationOpp = true;
                        break;
                    case 3:
                        interceptAnimationOpp = true;
                        break;
                    case 4:
                        invisibleStrikeAnimationOpp = true;
                        break;
                    case 5:
                        biteAnimationOpp = true;
                        break;
                    case 6:
                        mindHarvestAnimationOpp = true;
                        break;
                    case 7:
                        woundAnimationOpp = true;
                        break;
                    case 8:
                        deliriumAnimationOpp = true;
                        break;
                }
            }else{
                // A pending might attack shows the banner instead of unlocking the buttons;
                // mightAnimation then notifies the host.
                if(myBattleData.isHasMightAttack()){
                    mightAnimation = true;
                }else{
                    setUnlockButtonsSimple(true); // unlock buttons
                }
                activePlayerName = myBattleData.getName();
                pvpTimer = maxPvpTime;
                playerTurn = true;
                countPlayerTime = true;
            }
        }

        /**
         * Sends both BattleData objects to the opponent as one P2P command on a background task,
         * addressed by player IDs.
         */
        private void messageToServer(){

            P2PBattleDataTransfer command = new P2PBattleDataTransfer(myBattleData,enemyBattleData);
            command.fromPlayerID = pf.getPvPID();
            command.toPlayerID = enemyBattleData.getPlayerID();

            new SendCommandToPlayerTask().execute(new P2PBaseCommand[]{command});
        }

        /**
         * When either fighter is dead, stops the animations, releases the pinger, asks the server
         * to clear the battle data and tells the host the result. The player's death is checked
         * first, so if both are dead the player has lost.
         */
        private void checkIfFightIsOver(){

            if(pf.getCharacter().checkIfDead() || enemyBattleData.checkIfDead()){

                cancelCombatAnimations();
                if(battlePinger != null){
                    battlePinger.releaseResources();
                }
                battlePinger = null;

                // remove entries from database
                executor.execute(new ServerSlave(ServerSlave.MODE_CLEAN_BATTLEDATA,pf.getPvPUserName()));

                if(pf.getCharacter().checkIfDead()){
                    setPlayerHasDied(true);
                }else if(enemyBattleData.checkIfDead()){
                    setEnemyHasDied(true);
                }
            }
        }

        private void stopPlayerTimer(){
            countPlayerTime = false;
        }

        /**
         * The player's basic strike. The first frame resolves and sends the hit. Then the player
         * lunges tilted for 220 ms, switches to the attack pose, holds mid-screen until 550 ms
         * while the enemy bar drains, and rushes home.
         */
        private void strikeAnimation(){

            if(strikeTimer < 1){

                stopPlayerTimer();

                setUnlockButtonsSimple(false);

                int nAttack = pf.getCharacter().doStrike();
                // getHit returns a pair: a hit flag (1 means hit) and the damage.
                int[] info = enemyBattleData.getHit(nAttack);
                if(info[0]==1){
                    enemyGotHit= true;
                }else{
                    enemyGotHit= false;
                }
                enemyGotMightAttack = enemyBattleData.isHasMightAttack();
                if(!enemyGotHit){
                    behindEnemyText.setCombatText("Dodge!");
                    myBattleData.setCurrentAttack(1);
                    myBattleData.setAttackInfo(new int[]{0,info[1]});
                }else{
                    behindEnemyText.setCombatText(info[1] + " dmg");
                    myBattleData.setCurrentAttack(1);
                    myBattleData.setAttackInfo(new int[]{1,info[1]});
                }
                // Sent on the first frame, so the opponent starts animating while this one plays.
                messageToServer();
            }

            strikeTimer += elapsed;

            if(strikeTimer <=220){
                tiltChar = true;
                tiltAmount = 30;
                // Speed is 1.1 design pixels per millisecond; at ratio 1 and 16 ms frames that is
                // about 18 pixels a frame.
                charX1 += (1.1*screenRatioX* elapsed)+0.5;
                charX2 = charX1 + charWidth;
            }else if(strikeTimer > 220 && strikeTimer<300){
                setCharacterPose(2);
                charX1 += (1.1*screenRatioX* elapsed)+0.5;
                charX2 = charX1 + charWidth;
            }else if(strikeTimer > 300 && strikeTimer <550){
                tiltChar = false;
                setCharacterPose(2);
                // Snaps to just short of mid-screen for the impact, whatever distance the lunge
                // covered.
                charX1 = (int)(frameWidth/2.1);
                charX2 = charX1 + charWidth;

                drawForestBackground = true;
                updateEnemyLife(250);
            }else if(strikeTimer > 550){
                strikeAnimation = false;
                strikeTimer = 0;
                if(enemyGotHit){
                    behindEnemyText.startDrawing(Color.GREEN);
                }else{
                    behindEnemyText.startDrawing(Color.RED);
                }

                setCharacterPose(1);
                // rushBackwardAnimation ends the turn once the player is home.
                rushBackward = true;
                resetLifeTimers();
            }
        }

        private void checkIfEnemyGotMight(){
            if(enemyGotMightAttack){
                enemyMightAnimation = true;
            }
        }


        /**
         * Intercept: costs the focus of skill 1. The arrow flies to the enemy, pulls it back
         * toward the player, and the enemy is knocked up and away before it returns to its place.
         */
        private void interceptAnimation() {
            boolean hasEnoughFocus = true;
            if(interceptTimer < 1){
                if(pf.getCharacter().reduceFocusPoints(pf.getCharacter().getSh().getSkillAtIndex(1).getSkillCost())){
                    stopPlayerTimer();
                    setUnlockButtonsSimple(false);
                    setPlayerFocusString();
                int nAttack = pf.getCharacter().doIntercept();
                    int [] info = enemyBattleData.getHit(nAttack);
                    if(info[0] == 1){
                        enemyGotHit = true;
                    }
                    else
                        enemyGotHit = false;

                    enemyGotMightAttack = enemyBattleData.isHasMightAttack();
                    if(!enemyGotHit){
                        behindEnemyText.setCombatText("Dodge!");
                        myBattleData.setCurrentAttack(3);
                        myBattleData.setAttackInfo(new int[]{0, 0});
                    }
                    else
                    {
                        myBattleData.setCurrentAttack(3);
                         behindEnemyText.setCombatText(info[1] + " dmg");
                        myBattleData.setAttackInfo(new int[]{1, info[1]});
                    }
                    messageToServer();
            }
                else{
                    // Skip straight to the end of the animation
                    interceptTimer = 10000;
                    hasEnoughFocus = false;
                    setUnlockButtonsSimple(true);
                    behindPlayerText.setCombatText("Not enough Focus Points!");
                    behindPlayerText.startDrawing(Color.RED);
                }
                interceptArrowWidth = (frameHeight/10);
                arrowLongX = (int)(enemyX1 + (enemyWidth/2.0));
                arrowLongY = (int)(enemyY1 +(enemyHeight*0.4));
                arrowDestX = (int)(enemyX1 + (enemyWidth/2.0));
                arrowDestY = (int)(enemyY1 +(enemyHeight*0.4));
                // Example: player centre 160 and enemy centre 640 give 480.
                intercept_adj = arrowDestX - (charX1+(charWidth/2.0));
                arrowDegrees = 0;
                lineX1 = (float)(charX1+(charWidth/2.0));
                lineY1 = (float)(charY1+(charWidth*0.4));
                c.drawLine(lineX1,lineY1,arrowDestX,arrowDestY,arrowPaint);
            }
            interceptTimer+=elapsed;
            if(interceptTimer < 500){
                setCharacterPose(3);
                drawInterceptAnimation=true;
                // The tip travels from the caster to the target over 500 ms; at 250 ms with a
                // distance of 480 it is at 400.
                arrowDestX = (int) (lineX1 + intercept_adj*(interceptTimer/500.0));
            }

            if(interceptTimer > 600 && interceptTimer <1100){
                // Between 600 and 1100 ms the tip slides back and drags the enemy, centred on it;
                // at 850 ms the enemy's centre is at 640 - 240 = 400.
                arrowDestX = (int)(arrowLongX - intercept_adj*((interceptTimer-600)/500.0));
                enemyX1 = (int) (arrowDestX - (enemyWidth/2.0));
                enemyX2 = (enemyX1+enemyWidth);
            }

            if(interceptTimer > 1000 && interceptTimer <1100){
                setCharacterPose(2);

            }

            if(interceptTimer > 1100 && interceptTimer <2000){
                drawDeliriumAnimation3 = true;
                drawInterceptAnimation=false;
                tiltOppChar =true;
                tiltAmount = 30;
                setCharacterPose(2);
                // Knockback moves the enemy right at 1 and up at 0.4 design pixels per millisecond
                // while its bar drains over 900 ms.
                enemyX1 = (int)(enemyX1 + 1.0*screenRatioX*elapsed+0.5);
                enemyX2 = (enemyX1+enemyWidth);
                enemyY1 = (int)(enemyY1 - 0.4*screenRatioY*elapsed+0.5);
                enemyY2 = enemyY1 + enemyHeight;
                updateEnemyLife(900);
            }

            if(interceptTimer > 2000 && interceptTimer <2600){
                tiltOppChar =false;
                tiltAmount = 0;
                drawDeliriumAnimation3 = false;
                setCharacterPose(1);
                // The enemy's resting box is rebuilt from the player's box, because the knockback
                // changed it frame by frame.
                enemyX2 = frameWidth;
                enemyX1 = enemyX2-enemyWidth;
                enemyY2 = charY2;
                enemyHeight = charHeight;
                enemyY1 = charY1;

            }

            if(interceptTimer > 2600){
                tiltOppChar =false;
                tiltAmount = 0;

                setCharacterPose(1);
                enemyX2 = frameWidth;
                enemyX1 = enemyX2-enemyWidth;
                enemyY2 = charY2;
                enemyHeight = charHeight;
                enemyY1 = charY1;
                if(hasEnoughFocus) {
                    if (enemyGotHit) {
                        behindEnemyText.startDrawing(Color.GREEN);
                    }
                    else{
                        behindEnemyText.startDrawing(Color.RED);
                    }
                    playerAttackFinished();
                }
                interceptTimer =0;
                interceptAnimation = false;
                resetLifeTimers();
            }
        }

        /**
         * The opponent's intercept, mirrored. It applies the damage from the opponent's attack
         * info on the first frame, and the player's box is pulled and knocked left.
         */
        private void interceptAnimationOpp() {

            if(interceptTimer < 1){

                setUnlockButtonsSimple(false);
                int [] info = enemyBattleData.getAttackInfo();
                if(info[0] == 1){
                    playerGotHit = true;
                }
                else
                    playerGotHit = false;

                if(!playerGotHit){
                    behindPlayerText.setCombatText("Dodge!");
                }
                else
                {

                    pf.getCharacter().reduceHP(info[1]);
                    behindPlayerText.setCombatText("-" + info[1] + " HP");
                }

                interceptArrowWidth = (frameHeight/10);
                arrowLongX = (int)(charX1+ (charWidth/2.0));
                arrowLongY = (int)(charY1 + (charHeight*0.4));
                arrowDestX = (int) (charX1 + (charWidth/2.0));
                arrowDestY = (int) (charY1 + (charHeight*0.4));
                intercept_adj = (enemyX1+(enemyWidth/2.0)) - arrowDestX;
                arrowDegrees = -180;
                lineX1 = (float)(enemyX1+(enemyWidth/2.0));
                lineY1 = (float)(enemyY1 + (enemyHeight*0.4));
                c.drawLine(lineX1,lineY1,arrowDestX,arrowDestY,arrowPaint);
            }
            interceptTimer+=elapsed;
            if(interceptTimer < 500){
                setEnemyPose(3);
                drawInterceptAnimation=true;
                arrowDestX = (int) (lineX1 - intercept_adj*(interceptTimer/500.0));
            }

            if(interceptTimer > 600 && interceptTimer <1100){
                arrowDestX = (int)(arrowLongX + intercept_adj*((interceptTimer-600)/500.0));
                charX1 = (int)(arrowDestX - (charWidth/2.0));
                charX2 = (charX1+charWidth);
            }

            if(interceptTimer > 1000 && interceptTimer <1100){
                setEnemyPose(2);
            }

            if(interceptTimer > 1100 && interceptTimer <2000){
                drawDeliriumAnimation3Opp = true;
                drawInterceptAnimation=false;
                tiltChar=true;
                tiltAmount = -30;
                setEnemyPose(2);

                charX1 = (int)(charX1 + -1.0*screenRatioX*elapsed+0.5);
                charX2 = charX1+charWidth;
                charY1 = (int)(charY1 - 0.4*screenRatioY*elapsed+0.5);
                charY2 = charY1 +charHeight;

                updatePlayerLife(900);
            }

            if(interceptTimer > 2000 && interceptTimer <2600){
                tiltChar=false;
                drawDeliriumAnimation3Opp = false;
                setEnemyPose(1);
                // Rebuilds the player's resting box from frameHeight, as initForest does, because
                // the pull and knockback moved it.
                charX1 = 0;
                charWidth = (int)((frameHeight/1.5)+0.5);
                charY2 = (int)((frameHeight/1.35)+0.5);
                charHeight = (int)((frameHeight/1.5)+0.5);
                charX2 = charX1 + charWidth;
                charY1 = charY2-charHeight;
            }

            if(interceptTimer > 2600){
                tiltChar=false;

                setEnemyPose(1);
                charX1 = 0;
                charWidth = (int)((frameHeight/1.5)+0.5);
                charY2 = (int)((frameHeight/1.35)+0.5);
                charHeight = (int)((frameHeight/1.5)+0.5);
                charX2 = charX1 + charWidth;
                charY1 = charY2-charHeight;
                if(playerGotHit) {
                    behindPlayerText.startDrawing(Color.RED);
                }
                else{
                    behindPlayerText.startDrawing(Color.GREEN);
                }

                interceptTimer =0;
                interceptAnimationOpp = false;
                enemyAttackFinished();
            }
        }

        /**
         * The opponent's strike, mirrored. It applies the damage read from the opponent's attack
         * info, then lunges left, holds with enemyX2 at frameWidth/1.9 while the player's bar
         * drains, and rushes back.
         */
        private void strikeAnimationOpp() {
            if(strikeTimer < 1){

                setUnlockButtonsSimple(false);
                int [] info = enemyBattleData.getAttackInfo();
                if(info[0] == 1){
                    playerGotHit = true;
                }
                else
                    playerGotHit = false;

                if(!playerGotHit){
                    behindPlayerText.setCombatText("Dodge!");
                }
                else
                {

                    pf.getCharacter().reduceHP(info[1]);
                    behindPlayerText.setCombatText("-" + info[1] + " HP");
                }

            }
            strikeTimer+=elapsed;
            if(strikeTimer <= 220){
                tiltOppChar = true;
                tiltAmount=-30;
                enemyX1 = (int) (enemyX1 + (screenRatioX*-1.1*elapsed) +0.5);
                enemyX2 = (enemyX1 + enemyWidth);
            }
            else if(strikeTimer > 220 && strikeTimer < 300){
                setEnemyPose(2);
                enemyX1 = (int) (enemyX1 + (screenRatioX*-1.1*elapsed) +0.5);
                enemyX2 = (enemyX1 + enemyWidth);
            }
            else if(strikeTimer > 300 && strikeTimer < 550){
                tiltOppChar = false;
                setEnemyPose(2);
                enemyX2 = (int) (frameWidth/1.9);
                enemyX1 = enemyX2 - enemyWidth;
                updatePlayerLife(250);
            }
            else if(strikeTimer > 550){
                strikeAnimationOpp =false;
                strikeTimer = 0;
                if(playerGotHit) {
                    behindPlayerText.startDrawing(Color.RED);
                }
                else{
                    behindPlayerText.startDrawing(Color.GREEN);
                }
                //End of Animation
                setEnemyPose(1);
                rushBackwardOpp = true;
                resetLifeTimers();
            }
        }

/**
 * Bite: costs the focus of skill 2. The player vanishes and reappears with the bite open, dashes
 * across, bites, and the enemy loses health while the player heals.
 */
private void biteAnimation(){
	
			boolean hasEnoughFocus = true;
			if (biteTimer < 1) {
				boolean attackHasEnoughFocus = pf.getCharacter()
						.reduceFocusPoints(
								pf.getCharacter().getSh()
										.getSkillAtIndex(2).getSkillCost());
				if (attackHasEnoughFocus) {
					tempCharWidth = charWidth;
					setUnlockButtonsSimple(false);
					setPlayerFocusString();
					stopPlayerTimer();
					// doBite returns the attack value and the amount healed. On a hit the info
					// array carries three values, and the opponent's side requires all three.
					int[] nAttack = pf.getCharacter().doBite();
					int[] info = enemyBattleData.getHit(nAttack[0]);
					if (info[0] == 1) {
						enemyGotHit = true;
					} else {
						enemyGotHit = false;
					}
					enemyGotMightAttack = enemyBattleData.isHasMightAttack();
					if (!enemyGotHit) {
						// dodge
						behindEnemyText.setCombatText("Dodge!");
						myBattleData.setCurrentAttack(5);
						myBattleData.setAttackInfo(new int[]{0,0});
					} else {
						pf.getCharacter().increaseHealth(nAttack[1]);
						behindPlayerText.setCombatText("+" + nAttack[1] + " HP");
						behindEnemyText.setCombatText(info[1] + " dmg");
						myBattleData.setCurrentAttack(5);
						myBattleData.setAttackInfo(new int[]{1,info[1],nAttack[1]});
					}
					messageToServer();
				} else {
					// Not enough focus: jumping the timer makes the final branch run in this call
					// without starting the rush home.
					biteTimer = 10000;
					hasEnoughFocus = false;
					setUnlockButtonsSimple(true);
					behindPlayerText.setCombatText("Not enough Focus Points!");
					behindPlayerText.startDrawing(Color.RED);
				}

			}

			biteTimer += elapsed;
			if (biteTimer < 500) {
				setCharacterPose(3);
			}
			if (biteTimer > 500 && biteTimer < 1000) {
				// character shrinks until it disappears
				charWidth = (int) (tempCharWidth * (1 - ((double)(biteTimer - 500))/500) + .5);
				charX2 = charX1 + charWidth;

			}
			if (biteTimer > 1000 && biteTimer < 1500) {
				// character grows back to its full width
				setCharacterPose(4);
				charWidth = (int) (tempCharWidth * ((double)(biteTimer - 1000)/500) +  .5);
				charX2 = charX1 + charWidth;
			}
			// character rushes to the right
			if (biteTimer > 1500 && biteTimer < 1800) {
				// For the dash the box narrows to frameHeight/2.08 and moves right at 1.4 design
				// pixels per millisecond.
				charWidth = (int) ((frameHeight / 2.08 )+ .5);
				charX1 += (1.4 * screenRatioX * elapsed) + .5; // move x1 position to the right
				charX2 = charX1 + charWidth;
			}
			if (biteTimer > 1750 && biteTimer < 1800) {
				setCharacterPose(5);
			}
			if (biteTimer > 1800 && biteTimer < 2050) {
				// hold position for 1/4 second
				setCharacterPose(5);
				charX1 = (int) (frameWidth / 1.8);
				charX2 = charX1 + charWidth;
				updateEnemyLife(250);
				// Both bars tween together: the enemy's down and the player's up by the healed
				// amount.
				updatePlayerLifeUp(250);
			}
			if (biteTimer > 2050) {
				biteAnimation = false;
				biteTimer = 0;
				resetLifeTimers();
				if (hasEnoughFocus) {
					if (enemyGotHit) {
						behindEnemyText.startDrawing(Color.GREEN);
						behindPlayerText.startDrawing(Color.GREEN);
					} else {
						behindEnemyText.startDrawing(Color.RED);
					}
					setCharacterPose(4);
					// rushBackwardBiteAnimation returns the player and ends the turn.
					rushBackwardBiteAnimation = true;
				}
			}
}

/**
 * The opponent's bite, mirrored. A missing or short info array counts as a dodge. On a hit the
 * player loses info[1] and the opponent heals info[2].
 */
private void biteAnimationOpp() {
			if (biteTimer < 1) {
				setUnlockButtonsSimple(false);
				int[] info = enemyBattleData.getAttackInfo();
				if (info != null && info.length >= 3 && info[0] == 1) {
					playerGotHit = true;
				} else {
					playerGotHit = false;
				}
				if (!playerGotHit) {
					// dodge
					behindPlayerText.setCombatText("Dodge!");
				} else {
					pf.getCharacter().reduceHP(info[1]);
					behindPlayerText.setCombatText("-" + info[1] + " HP");
					enemyBattleData.increaseHealth(info[2]);
					behindEnemyText.setCombatText("+" + info[2] + " HP");
				}
				tempEnemyWidth = enemyWidth;
			}

			biteTimer += elapsed;
			if (biteTimer < 500) {
				setEnemyPose(3);
			}
			if (biteTimer > 500 && biteTimer < 1000) {
				// enemy shrinks until it disappears
				enemyWidth = (int) (tempEnemyWidth * (1 - ((double)(biteTimer - 500))/500) + .5);
				enemyX1 = enemyX2 - enemyWidth;
			}
			if (biteTimer > 1000 && biteTimer < 1500) {
				// enemy grows back to its full width
				setEnemyPose(4);
				enemyWidth = (int) (tempEnemyWidth * ((double)(biteTimer - 1000)/500) + .5);
				enemyX1 = enemyX2 - enemyWidth;
			}
			// enemy rushes to the left
			if (biteTimer > 1500 && biteTimer < 1800) {
				enemyWidth = (int) ((frameHeight / 2.08) + .5);
				enemyX1 += (-1.4 * screenRatioX * elapsed) + .5; // move x1 position to the left
				enemyX2 = enemyX1 + enemyWidth;
			}
			if (biteTimer > 1750 && biteTimer < 1800) {
				setEnemyPose(5);
			}
			if (biteTimer > 1800 && biteTimer < 2050) {
				// hold position for 1/4 second
				setEnemyPose(5);
				enemyX2 = (int) (frameWidth / 2.8);
				enemyX1 = enemyX2 - enemyWidth;
				updateEnemyLifeUp(250);
				updatePlayerLife(250);
			}
			if (biteTimer > 2050) {
				biteAnimationOpp = false;
				biteTimer = 0;
				setEnemyPose(4);
				// rushBackwardBiteAnimationOpp returns the opponent and calls enemyAttackFinished.
				rushBackwardBiteAnimationOpp = true;
				resetLifeTimers();
				if (playerGotHit) {
					behindEnemyText.startDrawing(Color.RED);
					behindPlayerText.startDrawing(Color.RED);
				} else {
					behindPlayerText.startDrawing(Color.GREEN);
				}
			}
		}

/**
 * Wound: costs the focus of skill 3. The weapon spins out to the enemy, wound lines show and the
 * enemy's armour drops, then the weapon spins back. The turn ends without a rush home.
 */
private void woundAnimation() {
			boolean hasEnoughFocus = true;
			if (woundTimer < 1) {
				boolean attackHasEnoughFocus = pf
						.getCharacter()
						.reduceFocusPoints(
								pf.getCharacter().getSh()
										.getSkillAtIndex(3).getSkillCost());
				if (attackHasEnoughFocus) {
					setUnlockButtonsSimple(false);
					setPlayerFocusString();
					stopPlayerTimer();
					int[] s = pf.getCharacter().doWound();
					int[] info = enemyBattleData.getHit(s[0]);
					if (info[0] == 1) {
						enemyGotHit = true;
					} else {
						enemyGotHit = false;
					}
					enemyGotMightAttack = enemyBattleData.isHasMightAttack();
					if (!enemyGotHit) {
						// dodge
						behindEnemyText.setCombatText("Dodge!");
						myBattleData.setCurrentAttack(7);
						myBattleData.setAttackInfo(new int[]{0,0});
					} else {

						behindEnemyText.setCombatText(info[1] 
									+ " dmg  Armor decreased!");
						// On a hit the enemy's armour is lowered locally and the same amount is
						// sent as the third info value, so the opponent's client can show it.
						enemyBattleData.reduceArmor(pf.getCharacter().getSh().
								getSkillAtIndex(3).getWoundArmorDecrease(0));


						myBattleData.setCurrentAttack(7);
						int wound_armor  =(int) pf.getCharacter().getSh().getSkillAtIndex(
										3).getWoundArmorDecrease(0);
						myBattleData.setAttackInfo(new int[]{1,info[1],wound_armor});
					}
					messageToServer();
				} else {
					woundTimer = 10000;
					hasEnoughFocus = false;
					setUnlockButtonsSimple(true);
					behindPlayerText.setCombatText("Not enough Focus Points!");
					behindPlayerText.startDrawing(Color.RED);
				}

			}

			woundTimer += elapsed;
			if (woundTimer < 100) {
				setCharacterPose(2);
			}
			if (woundTimer > 100 && woundTimer < 500) { // animate tilt for 2/5 of a second
				// weapon thrown from character to enemy.
				// weapon rotates at same time.
				// character weapon is drawn for this animation
				tiltCharacterWeapon = true;
				// One full spin over 400 ms; for example, at 300 ms the angle is 360 × (1 -
				// 200/400) = 180.
				tiltAmount = (int) (360* (1 - ((double)(woundTimer - 100))/400));
				drawAnyForestBackground = false;
				drawCharacterWeapon = true;
				// move towards enemy
				cWeaponY1 = (int) (charY1 + (cWeaponAlt * (((double)(woundTimer - 100))/400)));
				cWeaponY2 = (cWeaponY1 + charHeight);
				cWeaponX1 += (2.1 * screenRatioX * (elapsed/2))+.5;
				cWeaponX2 = (cWeaponX1 + charWidth);
				// at .5 second, wound appears.
			}
			if (woundTimer > 500 && woundTimer < 750) {
				// wound appears for 1/4 second
				drawAnyForestBackground = true;
				showWoundLines = true;
				// place weapon at the enemy location
				cWeaponX1 = (int) (frameWidth / 2.0);
				cWeaponX2 = (cWeaponX1 + charWidth);
				updateEnemyLife(250);
			}
			if (woundTimer > 650 && woundTimer < 1050) {
				// animate tilt for 2/5 of a second
				// weapon thrown from enemy back to character.
				// weapon rotates at same time.
				tiltCharacterWeapon = true;
				tiltAmount = (int) (360* (1 - ((double)(woundTimer - 650))/400));
				// move towards character
				cWeaponY1 = (int)(charY1 + (cWeaponAlt * (1 - (((double)(woundTimer - 650)) /400))));  // make the opposite of above
				cWeaponY2 = (cWeaponY1 + charHeight);
				cWeaponX1 += (-2.5 * screenRatioX * (elapsed/2))+.5;
				cWeaponX2 = (cWeaponX1 + charWidth);
			}
			if (woundTimer > 1050) {
				// end animation, reset values to starting values
				woundAnimation = false;
				woundTimer = 0;
				showWoundLines = false;
				drawAnyForestBackground = true;
				drawCharacterWeapon = false;
				setCharacterPose(1);
				resetLifeTimers();
				if (hasEnoughFocus) {
					if (enemyGotHit) {
						behindEnemyText.startDrawing(Color.GREEN);
					} else {
						behindEnemyText.startDrawing(Color.RED);
					}
					// indicate your action is complete
					playerAttackFinished();

				}
			}
		}


		/**
		 * The opponent's wound, mirrored. The floating text shows both the health lost and the
		 * armour percentage from the third info value.
		 */
		private void woundAnimationOpp() {

			if (woundTimer < 1) {
				setUnlockButtonsSimple(false);
				int[] info = enemyBattleData.getAttackInfo();
				if (info[0] == 1)
					playerGotHit = true;
				else
					playerGotHit = false;
				if (!playerGotHit)
					behindPlayerText.setCombatText("Dodge!");
				else {
					pf.getCharacter().reduceHP(info[1]);
					behindPlayerText.setCombatText("-" + info[1] + " HP. -" + info[2] + "% Armor");
				}
			}
			woundTimer += elapsed;

			if (woundTimer < 100) {
				setEnemyPose(2);
			}
			if (woundTimer > 100 && woundTimer < 500) {
				tiltCharacterWeaponOpp = true;
				tiltAmount = (int) (360 * (1 - ((woundTimer - 100) / 400.0)));
				drawAnyForestBackground = false;
				drawCharacterWeaponOpp = true;
				cWeaponY1 = (int) (charY1 + (cWeaponAlt * ((woundTimer - 100) / 400.0)));
				cWeaponY2 = cWeaponY1 + charHeight;
				cWeaponX1 = (int) (cWeaponX1 + ((2.1 * screenRatioX) * (elapsed / 2.)) + .5);
				cWeaponX2 = cWeaponX1 + charWidth;
			}
			if (woundTimer > 500 && woundTimer < 750) {
				drawAnyForestBackground = true;
				showWoundLinesOpp = true;
				cWeaponX1 = (int) (frameWidth / 2.);
				cWeaponX2 = cWeaponX1 + charWidth;
				updatePlayerLife(250);

			}
			if (woundTimer > 650 && woundTimer < 1050) {
				tiltCharacterWeaponOpp = true;
				tiltAmount = (int) (360 * (1 - ((woundTimer - 650) / 400.0)));
				cWeaponY1 = (int) (charY1 + (cWeaponAlt * (1 - ((woundTimer - 650) / 400.0))));
				cWeaponY2 = cWeaponY1 + charHeight;
				cWeaponX1 = (int) (cWeaponX1 + ((-2.5 * screenRatioX) * (elapsed / 2.)) + .5);
				cWeaponX2 = cWeaponX1 + charWidth;
			}
			if (woundTimer > 1050) {
				woundAnimationOpp = false;
				woundTimer = 0;
				showWoundLinesOpp = false;
				drawAnyForestBackground = true;
				drawCharacterWeaponOpp = false;
				setEnemyPose(1);
				if (playerGotHit)
					behindPlayerText.startDrawing(Color.RED);
				else
					behindPlayerText.startDrawing(Color.GREEN);
				enemyAttackFinished();

			}
		}

		/**
		 * Devil's pact: if it is already active, nothing is spent and the text says so. Otherwise
		 * it costs the focus of skill 4 and sends move 2. The player rises while a circle and a
		 * star appear under it, then sinks back.
		 */
		private void devilsPactAnimation() {
			boolean hasEnoughFocus = true;

			if (devilsPactTimer < 1) {

				if (pf.getCharacter().isDevilsPactEffect()) {
					devilsPactTimer = 10000;
					hasEnoughFocus = false;
					setUnlockButtonsSimple(true);
					behindPlayerText.setCombatText("Already in effect!");
					behindPlayerText.startDrawing(Color.GREEN);

				} else if (pf.getCharacter().reduceFocusPoints(
						pf.getCharacter().getSh().getSkillAtIndex(4).getSkillCost())) {
					setPlayerFocusString();
					setUnlockButtonsSimple(false);
					stopPlayerTimer();
					pf.getCharacter().doDevilsPact();
					myBattleData.setCurrentAttack(2);
					messageToServer();

				} else {
					devilsPactTimer = 10000;
					hasEnoughFocus = false;
					setUnlockButtonsSimple(true);
					behindPlayerText.setCombatText("Not enough Focus Points!");
					behindPlayerText.startDrawing(Color.RED);
				}
			}

			devilsPactTimer += elapsed;

			if (devilsPactTimer < 300) {
				setCharacterPose(3);
			}
			if (devilsPactTimer > 300 && devilsPactTimer < 1000) {
				// Rises by a quarter of its height over 700 ms; with a height of 320 it is 40
				// pixels up at 650 ms.
				charY2 = (int) ((frameHeight / 1.35) - ((charHeight / 4.) * ((devilsPactTimer - 300) / 700.)));
				charY1 = charY2 - charHeight;
			}
			if (devilsPactTimer > 1000 && devilsPactTimer < 1300) {
				// The circle grows from nothing to a sixth of the frame width and an eighth of its
				// height over 300 ms, and then stays at that size.
				devilsPactCircleWidth = (int) ((frameWidth / 6.) * ((devilsPactTimer - 1000) / 300.));
				devilsPactCircleHeight = (int) ((frameHeight / 8.) * ((devilsPactTimer - 1000) / 300.));
				devilsPactCircleX2 = devilsPactCircleX1 + devilsPactCircleWidth;
				devilsPactCircleY2 = devilsPactCircleY1 + devilsPactCircleHeight;
				drawDevilsPactCircle = true;
				vibrate(5);
			}
			if (devilsPactTimer > 1300 && devilsPactTimer < 2000) {
				devilsPactCircleWidth = (int) ((frameWidth / 6.));
				devilsPactCircleX2 = devilsPactCircleX1 + devilsPactCircleWidth;
				devilsPactCircleHeight = (int) ((frameHeight / 8.));
				devilsPactCircleY2 = devilsPactCircleY1 + devilsPactCircleHeight;

				// The star fades in over 700 ms on top of the finished circle.
				devilsPactStar.setAlpha((int) (255 * ((devilsPactTimer - 1300) / 700.)));
				drawDevilsPactStar = true;
			}
			if (devilsPactTimer > 2000 && devilsPactTimer < 2700) {
				charY2 = (int) ((frameHeight / 1.35) - ((charHeight / 4.) * (1 - ((devilsPactTimer - 2000) / 700.))));
				charY1 = charY2 - charHeight;
			}
			if (devilsPactTimer > 2700) {
				devilsPactCircleWidth = (int) ((frameWidth / 6.));
				devilsPactCircleX2 = devilsPactCircleX1 + devilsPactCircleWidth;
				devilsPactCircleHeight = (int) ((frameHeight / 8.));
				devilsPactCircleY2 = devilsPactCircleY1 + devilsPactCircleHeight;

				setCharacterPose(1);
				charY2 = (int) ((frameHeight / 1.35) + .5);
				charHeight = (int) ((frameHeight / 1.5) + .5);
				charY1 = charY2 - charHeight;

				drawDevilsPactCircle = false;
				drawDevilsPactStar = false;
				devilsPactAnimation = false;
				devilsPactTimer = 0;
				if (hasEnoughFocus) {
					// Example: a buff of 0.1 shows as "+10.0 %. Aggression & Cunning".
					behindPlayerText.setCombatText("+"+ df.format(pf.getCharacter().getSh().getSkillAtIndex(4).getDevilsPactBuff(0) * 100)
							+ " Aggression & Cunning");
					behindPlayerText.startDrawing(Color.GREEN);
					playerAttackFinished();
				}
			}

		}

		/**
		 * The opponent's devil's pact, mirrored. No data is read; it only announces the buff and
		 * plays the rise, circle and star.
		 */
		private void devilsPactAnimationOpp() {

			if (devilsPactTimer < 1) {

				setUnlockButtonsSimple(false);
				behindEnemyText.setCombatText("Aggression & Cunning buffed!");
			}

			devilsPactTimer += elapsed;

			if (devilsPactTimer < 300) {
				setEnemyPose(3);
			}
			if (devilsPactTimer > 300 && devilsPactTimer < 1000) {
				enemyY2 = (int) ((frameHeight / 1.35) - ((enemyHeight / 4.) * ((devilsPactTimer - 300) / 700.)));
				enemyY1 = enemyY2 - enemyHeight;
			}
			if (devilsPactTimer > 1000 && devilsPactTimer < 1300) {
				devilsPactCircleWidth = (int) ((frameWidth / 6.) * ((devilsPactTimer - 1000) / 300.));
				devilsPactCircleHeight = (int) ((frameHeight / 8.) * ((devilsPactTimer - 1000) / 300.));
				devilsPactCircleX2 = devilsPactCircleX1 + devilsPactCircleWidth;
				devilsPactCircleY2 = devilsPactCircleY1 + devilsPactCircleHeight;
				drawDevilsPactCircleOpp = true;
				vibrate(5);
			}
			if (devilsPactTimer > 1300 && devilsPactTimer < 2000) {
				devilsPactCircleWidth = (int) ((frameWidth / 6.));
				devilsPactCircleX2 = devilsPactCircleX1 + devilsPactCircleWidth;
				devilsPactCircleHeight = (int) ((frameHeight / 8.));
				devilsPactCircleY2 = devilsPactCircleY1 + devilsPactCircleHeight;

				devilsPactStar.setAlpha((int) (255 * ((devilsPactTimer - 1300) / 700.)));
				drawDevilsPactStarOpp = true;
			}
			if (devilsPactTimer > 2000 && devilsPactTimer < 2700) {
				enemyY2 = (int) ((frameHeight / 1.35) - ((enemyHeight / 4.) * (1 - ((devilsPactTimer - 2000) / 700.))));
				enemyY1 = enemyY2 - enemyHeight;
			}
			if (devilsPactTimer > 2700) {
				devilsPactCircleWidth = (int) ((frameWidth / 6.));
				devilsPactCircleX2 = devilsPactCircleX1 + devilsPactCircleWidth;
				devilsPactCircleHeight = (int) ((frameHeight / 8.));
				devilsPactCircleY2 = devilsPactCircleY1 + devilsPactCircleHeight;

				setEnemyPose(1);
				enemyY2 = (int) ((frameHeight / 1.35) + .5);
				enemyHeight = (int) ((frameHeight / 1.5) + .5);
				enemyY1 = enemyY2 - enemyHeight;

				drawDevilsPactCircleOpp = false;
				drawDevilsPactStarOpp = false;
				devilsPactAnimationOpp = false;
				devilsPactTimer = 0;
				behindEnemyText.startDrawing(Color.RED);
				enemyAttackFinished();
			}

		}

	// THREADS
		
		private void mindHarvestAnimation(){
			// When initialized
			if(mindHarvestTimer < 1){
				// Mind harvest has no focus cost. doMindharvest returns the focus gained, which is
				// shown, and move 6 is sent at once.
				drawMindHarvestAnimation = true;
				setPlayerFocusString();
				setUnlockButtonsSimple(false); // Locks the buttons
				stopPlayerTimer(); // Stops the timer of the character
				
				behindPlayerText.setCombatText("+" + pf.getCharacter().doMindharvest() + " Focus");
				// Sets the pose of the character
				setCharacterPose(3);
				
				// Start the particles!
				for(int i = 0;i < mindFragments.length;i++){
					mindFragments[i].startDrawing();
				}
				
				// Inform my battle data (6 = mind harvest)
				myBattleData.setCurrentAttack(6);
				messageToServer();
			}
			// On any call
			// Animation stuff
			mindHarvestTimer += elapsed; // Animation Timer
			if(mindHarvestTimer > 500 && mindHarvestTimer < 3500){
				// The hands fade in over three seconds; at 2000 ms the alpha is 255 × 1500/3000 =
				// 127.
				mindHarvestHands.setAlpha((int)(255 * ((mindHarvestTimer - 500) / 3000.0)));
			}
			if(mindHarvestTimer > 3500 && mindHarvestTimer < 4000){
				mindHarvestHands.setAlpha(255);
			}
			if(mindHarvestTimer > 4000){ // reset attack to the starting point
				setCharacterPose(1);
				mindHarvestHands.setAlpha(0);
				drawMindHarvestAnimation = false;
				mindHarvestAnimation = false;
				mindHarvestTimer = 0;
				behindPlayerText.startDrawing(Color.GREEN);

				// Update focus string
				setPlayerFocusString();
				playerAttackFinished();
			}
		}
		
		/**
		 * The opponent's mind harvest. It moves the shared hands onto the enemy box and puts them
		 * back over the player at the end.
		 */
		private void mindHarvestAnimationOpp(){
			if(mindHarvestTimer < 1){
				setUnlockButtonsSimple(false);
				behindEnemyText.setCombatText("Focus Gained");
				// Sets the pose of the character
				setEnemyPose(3);
				
				// Start the drawing!
				drawMindHarvestAnimationOpp = true;
				// Start the particles!
				for(int i = 0;i < mindFragments.length;i++){
					mindFragments[i].startDrawing();
				}
				int mharvestHandsY1 =(int)(charY1 + charHeight * 0.21);
				int mharvestHandsHeigth = (int)(charHeight/4.5);
				int mharvestHandsY2 = mharvestHandsY1 + mharvestHandsHeigth;
				mindHarvestHands.setBounds(enemyX1, mharvestHandsY1, enemyX2, mharvestHandsY2);
			}
			// On any call
			// Animation stuff
			mindHarvestTimer += elapsed; // Animation Timer
			if(mindHarvestTimer > 500 && mindHarvestTimer < 3500){
				mindHarvestHands.setAlpha((int)(255 * ((mindHarvestTimer - 500) / 3000.0)));
			}
			if(mindHarvestTimer > 3500 && mindHarvestTimer < 4000){
				mindHarvestHands.setAlpha(255);
			}
			if(mindHarvestTimer > 4000){ // reset attack to the starting point
				setEnemyPose(1);
				mindHarvestHands.setAlpha(0);
				drawMindHarvestAnimationOpp = false;
				mindHarvestAnimationOpp = false;
				mindHarvestTimer = 0;
				behindEnemyText.startDrawing(Color.RED);
				
				// Set the mind harvest hands back to the player's position
				int mharvestHandsY1 = (int)(charY1 + charHeight * 0.21);
				int mharvestHandsHeigth = (int)(charHeight/4.5);
				int mharvestHandsY2 = mharvestHandsY1 + mharvestHandsHeigth;
				mindHarvestHands.setBounds(charX1, mharvestHandsY1, charX2, mharvestHandsY2);
				enemyAttackFinished();
			}
		}
		
		/**
		 * Invisible strike: costs the focus of skill 5. The player fades out, reappears mirrored
		 * on the enemy's side, strikes, and slides back tilted.
		 */
		private void invisibleStrikeAnimation(){
			// When initialized
			boolean hasEnoughFocus = true;
			if(invisibleStrikeTimer < 1){
				if(pf.getCharacter().reduceFocusPoints(pf.getCharacter().getSh().getSkillAtIndex(5).getSkillCost())){
					setUnlockButtonsSimple(false); // Locks the buttons
					setPlayerFocusString();
					stopPlayerTimer(); // Stops the timer of the character
					
					// doInvisibleStrike returns a stealth flag and the attack value; the flag only
					// changes the wording of the damage text.
					int strikeResult[] = pf.getCharacter().doInvisibleStrike();
					int info[] = enemyBattleData.getHit(strikeResult[1]);
					if(info[0] == 1){ // If we got a hit
						enemyGotHit = true;
					}else{
						enemyGotHit = false;
					}
					enemyGotMightAttack = enemyBattleData.isHasMightAttack();
					
					// 4 = invisible strike
					if(!enemyGotHit){
						behindEnemyText.setCombatText("Dodge!");
						myBattleData.setCurrentAttack(4);
						myBattleData.setAttackInfo(new int[]{0 ,0});
					}else{
						if(strikeResult[0] == 0){ // means no stealth bonus
							behindEnemyText.setCombatText(info[1] + " dmg");
						}else{
							behindEnemyText.setCombatText("Stealth Bonus! " + info[1] + " dmg");
						}
						myBattleData.setCurrentAttack(4);
						myBattleData.setAttackInfo(new int[]{1, info[1]});
					}
					
					// Inform the server that i performed a move
					messageToServer();
				}else{ // If not enough focus
					invisibleStrikeTimer = 10000; // to stop animation from going on
					hasEnoughFocus = false;
					setUnlockButtonsSimple(true);
					behindPlayerText.setCombatText("Not enough Focus Points!");
					behindPlayerText.startDrawing(Color.RED);
				}
			}
			// On any call
			// Every step we increase the timer value according to the current time difference
			invisibleStrikeTimer += elapsed; // Animation Timer
			if(invisibleStrikeTimer < 300){
				setCharacterPose(3);
			}
			if(invisibleStrikeTimer > 300 && invisibleStrikeTimer < 350){
				vibrate(10);
			}
			// Show the strike animation
			if(invisibleStrikeTimer > 300 && invisibleStrikeTimer < 1000){
				show_C_Spell = false;
				drawInvisibleStrikeAnimation = true;
				animation_invisibleStrike.setAlpha((int)(255 * (1-(invisibleStrikeTimer - 300) / 700.0)));
			}
			// Instantely bring the player to the enemy's previous position and inverse character
			if(invisibleStrikeTimer > 1000 && invisibleStrikeTimer < 1100){
				drawInvisibleStrikeAnimation = false;
				// Example: on an 800-wide view the player jumps to x 560, which puts the box over
				// the enemy's resting place.
				charX1 = (int)((frameWidth / 1.43) + 0.5);
				charX2 = charX1 + charWidth;
				animation_invisibleStrike.setAlpha(255);
				useInvertedCharacter = true;
				setCharacterPose(2);
			}
			// Fade out the strike animation
			if(invisibleStrikeTimer > 1100 && invisibleStrikeTimer < 1300){
				drawInvisibleStrikeAnimation = true;
				animation_invisibleStrike.setAlpha((int)(255 * (1-(invisibleStrikeTimer - 1100) / 300.0)));
			}
			// Show the delirium animation and update the enemy's life
			if(invisibleStrikeTimer > 1100 && invisibleStrikeTimer < 1350){
				setCharacterPose(2);
				drawDeliriumAnimation1 = true;
				vibrate(10);
				updateEnemyLife(250);
			}
			// Move the tilted player back
			if(invisibleStrikeTimer > 1350 && invisibleStrikeTimer < 1800){
				tiltChar = true;
				tiltAmount = -30;
				setCharacterPose(1);
				// resets the life timers
				resetLifeTimers();	
				charX1 = (int)(charX1 + -2.5 * screenRatioX*(elapsed/2) + 0.5);
				charX2 = charX1 + charWidth;
			}
			// Reset attack to the starting point
			if(invisibleStrikeTimer > 1800){
				invisibleStrikeAnimation = false;
				invisibleStrikeTimer = 0;
				drawDeliriumAnimation1 = false;
				useInvertedCharacter = false;
				tiltChar = false;
				// The player's tilt is set back to 30 degrees so the next tilted animation starts
				// from a known angle.
				tiltAmount = 30;
				drawInvisibleStrikeAnimation = false;
				charX1 = 0;
				charX2 = charX1+charWidth;
				if(hasEnoughFocus){
					if(enemyGotHit){
						behindEnemyText.startDrawing(Color.GREEN);
					}else{
						behindEnemyText.startDrawing(Color.RED);
					}
					playerAttackFinished();
				}
			}
		}
		
		// Enemy is using invisibleStrike attack
		private void invisibleStrikeAnimationOpp(){
			// When initialized
			if(invisibleStrikeTimer < 1){
				setUnlockButtonsSimple(false); // Locks the buttons
				
				int info[] = enemyBattleData.getAttackInfo();
				if(info[0] == 1){ // If the attack hit
					playerGotHit = true;
				}else{
					playerGotHit = false;
				}
								
				if(!playerGotHit){
					behindPlayerText.setCombatText("Dodge!");
				}else{ // Means we got hit
					// Apply the enemy's damage
					pf.getCharacter().reduceHP(info[1]);
					behindPlayerText.setCombatText("-" + info[1] + " HP");
				}
			}
			// On any call
			// Every step we increase the timer value according to the current time difference
			invisibleStrikeTimer += elapsed; // Animation Timer
			if(invisibleStrikeTimer < 300){
				setEnemyPose(3);
			}
			if(invisibleStrikeTimer > 300 && invisibleStrikeTimer < 350){
				vibrate(10);
			}
			// Show the strike animation
			if(invisibleStrikeTimer > 300 && invisibleStrikeTimer < 1000){
				drawOppCharacterSpell = false;
				drawInvisibleStrikeAnimationOpp = true;
				animation_invisibleStrike.setAlpha((int)(255 * (1-(invisibleStrikeTimer - 300) / 700.0)));
			}
			// Instantely bring the enemy to the player's previous position
			if(invisibleStrikeTimer > 1000 && invisibleStrikeTimer < 1100){
				drawInvisibleStrikeAnimationOpp = false;
				enemyX2 = (int)(frameWidth - frameWidth / 1.43 + 0.5);
				enemyX1 = enemyX2-enemyWidth;
				animation_invisibleStrike.setAlpha(255);
				useInvertedOppCharacter = true;
				setEnemyPose(2);
			}
			// Fade out the strike animation
			if(invisibleStrikeTimer > 1100 && invisibleStrikeTimer < 1300){
				drawInvisibleStrikeAnimationOpp = true;
				animation_invisibleStrike.setAlpha((int)(255 * (1-(invisibleStrikeTimer - 1100) / 300.0)));
			}
			// Show the delirium animation and update the player's life
			if(invisibleStrikeTimer > 1100 && invisibleStrikeTimer < 1350){
				setEnemyPose(2);
				drawDeliriumAnimation1Opp = true;
				vibrate(10);
				updatePlayerLife(250);
			}
			// Move the tilted enemy back
			if(invisibleStrikeTimer > 1350 && invisibleStrikeTimer < 1800){
				tiltOppChar = true;
				tiltAmount = 30;
				setEnemyPose(1);
				// resets the life timers
				resetLifeTimers();			
				enemyX1 = (int)(enemyX1 + 2.5 * screenRatioX*(elapsed/2) + 0.5);
				enemyX2 = enemyX1 + enemyWidth;
			}
			// Reset attack to the starting point
			if(invisibleStrikeTimer > 1800){
				invisibleStrikeAnimationOpp = false;
				invisibleStrikeTimer = 0;
				drawDeliriumAnimation1Opp = false;
				useInvertedOppCharacter = false;
				tiltOppChar = false;
				tiltAmount = -30;
				drawInvisibleStrikeAnimationOpp = false;
				enemyX2 = frameWidth;
				enemyX1 = enemyX2-enemyWidth;
				if(playerGotHit){
					behindPlayerText.startDrawing(Color.RED);
				}else{
					behindPlayerText.startDrawing(Color.GREEN);
				}
				enemyAttackFinished();
			}
		}

		
		
		
		/**
		 * Delirium: costs the focus of skill 7. Two ghost copies step out of the player and strike
		 * in turn, then the player dashes in for a third hit before rushing home.
		 */
		private void deliriumAnimation()
		{
			int[] spellInfoCheck;
			int[] attackInfo;
			boolean deliriumSuccess = true;
			
			if(deliriumTimer <= 0)
			{
				if(pf.getCharacter().reduceFocusPoints(pf.getCharacter().getSh().getSkillAtIndex(7).getSkillCost()))
				{
					setUnlockButtonsSimple(false);
					setPlayerFocusString();
					stopPlayerTimer();
					
					spellInfoCheck = pf.getCharacter().doDelirium();
					
					attackInfo = enemyBattleData.getHit(spellInfoCheck[0]);
					
					if(attackInfo[0] == 1)
					{
						enemyGotHit = true;
					}
					else
					{
						enemyGotHit = false;
					}
					
					enemyGotMightAttack = enemyBattleData.isHasMightAttack(); 
					
					if(enemyGotHit == false)
					{
						behindEnemyText.setCombatText("Dodge!");
						myBattleData.setCurrentAttack(8);
						myBattleData.setAttackInfo(new int[]{0,0});
					}
					else
					{
						behindEnemyText.setCombatText(attackInfo[1]+" dmg");
						if(spellInfoCheck[1] == 1)
						{
							// When doDelirium's second value is 1 the cost is refunded, so a hit
							// can be free.
							pf.getCharacter().setFocusPoints(pf.getCharacter().getFocusPoints() + pf.getCharacter().getSh().getSkillAtIndex(7).getSkillCost());
							behindPlayerText.setCombatText("No FP Cost!");
							behindPlayerText.startDrawing(Color.GREEN);
						}
						
						myBattleData.setCurrentAttack(8);
						myBattleData.setAttackInfo(new int[]{1,attackInfo[1]});
					}
					
					//send data to the server
					messageToServer();
				}
				else
				{
					// Not enough focus: the closing branch runs in this call, and because
					// deliriumSuccess is false the rush home and the turn change do not happen.
					deliriumTimer = 10000;
					deliriumSuccess = false;
					setUnlockButtonsSimple(true);
					behindPlayerText.setCombatText("Not enough Focus Points!");
					behindPlayerText.startDrawing(Color.RED);
				}
			}
			
			deliriumTimer += elapsed;
			
			if(deliriumTimer < 100)
			{
				setCharacterPose(3);
				vibrate(10);
			}
			
			if(deliriumTimer > 100 && deliriumTimer < 600)
			{
				drawDelirium1_Spell = true;
				drawDelirium2_Spell = true;
				
				// The copies drift apart at 0.4 design pixels per millisecond of half the frame
				// time: the first to the left, the second to the right.
				delirium1X1 = (int) (delirium1X1 + (-.4 * screenRatioX*(elapsed/2) )+ 0.5);
				delirium1X2 = delirium1X1 + charWidth;
				delirium2X1 = (int) (delirium2X1 + (.4 * screenRatioX*(elapsed/2) )+ 0.5);
				delirium2X2 = delirium2X1 + charWidth;
				
				
			}
			
			
			if(deliriumTimer > 600 && deliriumTimer < 900)
			{

			}
			
			if(deliriumTimer > 900 && deliriumTimer < 1250)
			{
				drawDelirium2_Normal = true;
				drawDelirium2_Attack = false;
				drawDelirium2_Spell = false;
				
				tiltDelirium2 = true;
				tiltAmount = 30;
				
				delirium2X1 = (int) (delirium2X1 + (1.4 * screenRatioX * (elapsed/2) )+ 0.5);
				delirium2X2 = delirium2X1 + charWidth;
				
			}
			
			if(deliriumTimer > 1170 && deliriumTimer < 1250)
			{
				tiltDelirium2 = false;
				vibrate(10);
				
				drawDelirium2_Normal = false;
				drawDelirium2_Attack = true;
				drawDelirium2_Spell = false;
				
				delirium2X1 = (int) (delirium2X1 + (1.4 * screenRatioX * (elapsed/2) )+ 0.5);
				delirium2X2 = delirium2X1 + charWidth;
				
				// Each copy's hit shows one delirium overlay on the enemy, and the player's own
				// final hit shows the third.
				drawDeliriumAnimation1 = true;
			}
			
			if(deliriumTimer > 1250 && deliriumTimer < 1350)
			{
				drawDelirium2_Attack = false;
			}
			
			if(deliriumTimer > 1250 && deliriumTimer < 1800)
			{
				drawDelirium1_Normal = true;
				drawDelirium1_Attack = false;
				drawDelirium1_Spell = false;
				
				tiltDelirium1 = true;
				tiltAmount = 30;
				
				delirium1X1 = (int) (delirium1X1 + (1.4 * screenRatioX * (elapsed/2) )+ 0.5);
				delirium1X2 = delirium1X1 + charWidth;
				
			}
			
			if(deliriumTimer > 1620 && deliriumTimer < 1800)
			{
				tiltDelirium1 = false;
				
				drawDelirium1_Normal = false;
				drawDelirium1_Attack = true;
				drawDelirium1_Spell = false;
				
				vibrate(10);
				
				delirium1X1 = (int) (delirium1X1 + (1.4 * screenRatioX * (elapsed/2) )+ 0.5);
				delirium1X2 = delirium1X1 + charWidth;
				
				drawDeliriumAnimation2 = true;
			}
			
			if(deliriumTimer > 1800 && deliriumTimer < 1900)
			{
				drawDelirium1_Attack = false;
			}
			
			
			
			if(deliriumTimer > 1700 && deliriumTimer < 2100)
			{
				setCharacterPose(1);
				tiltChar = true;
				tiltAmount = 30;
				
				charX1 = (int) (charX1 + (1.4 * screenRatioX * (elapsed/2) )+ 0.5);
				charX2 = charX1 + charWidth;
			}
			
			if(deliriumTimer > 2000 && deliriumTimer < 2100)
			{
				setCharacterPose(2);
				charX1 = (int) (charX1 + (1.4 * screenRatioX * (elapsed/2) )+ 0.5);
				charX2 = charX1 + charWidth;
				vibrate(10);
				drawDeliriumAnimation3 = true;
			}
			
			if(deliriumTimer > 2100 && deliriumTimer < 2350)
			{		
				tiltChar = false;
				vibrate(10);
				setCharacterPose(2);
				charX1 = (int) (frameWidth / 2.1);
				charX2 = charX1 + charWidth;
				
				updateEnemyLife(250);
			}
			
			// This happens last
			if(deliriumTimer > 2350)
			{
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
				
				if(deliriumSuccess)
				{
					if(enemyGotHit)
					{
						behindEnemyText.startDrawing(Color.GREEN);
					}
					else
					{
						behindEnemyText.startDrawing(Color.RED);
					}
					
					// rushBackwardAnimation returns the player and then ends the turn.
					rushBackward = true;
				}
				
				
					
				resetLifeTimers();
			}
		}
		
		/**
		 * The opponent's delirium. It applies the damage on the first frame and sets deliriumOpp
		 * so the copies are drawn mirrored in the opponent's sprites, then dashes the enemy left.
		 */
		private void deliriumAnimationOpp()
		{
			int[] attackInfo;
				
				if(deliriumTimer <= 0)
				{
					setUnlockButtonsSimple(false);
					
					attackInfo = enemyBattleData.getAttackInfo();
					
					if(attackInfo[0] == 1)
					{
						playerGotHit = true;
					}
					else
					{
						playerGotHit = false;
					}
					
					
					if(playerGotHit == false)
					{
						behindPlayerText.setCombatText("Dodge!");
					}
					else
					{
						pf.getCharacter().reduceHP(attackInfo[1]);
						behindPlayerText.setCombatText("-"+attackInfo[1]+" HP");
					}
					
					// Switches the copies to the mirrored drawer for as long as this animation
					// runs.
					deliriumOpp = true;
				}
				
				deliriumTimer += elapsed;
				
				if(deliriumTimer < 100)
				{
					setEnemyPose(3);
					vibrate(10);
				}
				
				
				if(deliriumTimer > 100 && deliriumTimer < 600)
				{
					drawDelirium1_Spell = true;
					drawDelirium2_Spell = true;
					
					delirium1X1 = (int) (delirium1X1 + (-.4 * screenRatioX*(elapsed/2) )+ 0.5);
					delirium1X2 = delirium1X1 + charWidth;
					delirium2X1 = (int) (delirium2X1 + (.4 * screenRatioX*(elapsed/2) )+ 0.5);
					delirium2X2 = delirium2X1 + charWidth;
					
					
				}
				
				
				if(deliriumTimer > 600 && deliriumTimer < 900)
				{

				}
				
				if(deliriumTimer > 900 && deliriumTimer < 1250)
				{
					drawDelirium2_Normal = true;
					drawDelirium2_Attack = false;
					drawDelirium2_Spell = false;
					
					tiltDelirium2 = true;
					tiltAmount = 30;
					
					delirium2X1 = (int) (delirium2X1 + (1.4 * screenRatioX * (elapsed/2) )+ 0.5);
					delirium2X2 = delirium2X1 + charWidth;
					
				}
				
				if(deliriumTimer > 1170 && deliriumTimer < 1250)
				{
					tiltDelirium2 = false;
					vibrate(10);
					
					drawDelirium2_Normal = false;
					drawDelirium2_Attack = true;
					drawDelirium2_Spell = false;
					
					delirium2X1 = (int) (delirium2X1 + (1.4 * screenRatioX * (elapsed/2) )+ 0.5);
					delirium2X2 = delirium2X1 + charWidth;
					
					drawDeliriumAnimation1Opp = true;
				}
				
				if(deliriumTimer > 1250 && deliriumTimer < 1350)
				{
					drawDelirium2_Attack = false;
				}
				
				if(deliriumTimer > 1250 && deliriumTimer < 1800)
				{
					drawDelirium1_Normal = true;
					drawDelirium1_Attack = false;
					drawDelirium1_Spell = false;
					
					tiltDelirium1 = true;
					tiltAmount = 30;
					
					delirium1X1 = (int) (delirium1X1 + (1.4 * screenRatioX * (elapsed/2) )+ 0.5);
					delirium1X2 = delirium1X1 + charWidth;
					
				}
				
				if(deliriumTimer > 1620 && deliriumTimer < 1800)
				{
					tiltDelirium1 = false;
					
					drawDelirium1_Normal = false;
					drawDelirium1_Attack = true;
					drawDelirium1_Spell = false;
					
					vibrate(10);
					
					delirium1X1 = (int) (delirium1X1 + (1.4 * screenRatioX * (elapsed/2) )+ 0.5);
					delirium1X2 = delirium1X1 + charWidth;
					
					drawDeliriumAnimation2Opp = true;
				}
				
				if(deliriumTimer > 1800 && deliriumTimer < 1900)
				{
					drawDelirium1_Attack = false;
				}
				
				
				
				if(deliriumTimer > 1700 && deliriumTimer < 2100)
				{
					setEnemyPose(1);
					tiltOppChar = true;
					tiltAmount = -30;
					
					enemyX1 = (int) (enemyX1 + ((-1.4) * screenRatioX * (elapsed/2) )+ 0.5);
					enemyX2 = enemyX1 + enemyWidth;
				}
				
				if(deliriumTimer > 2000 && deliriumTimer < 2100)
				{
					setEnemyPose(2);
					enemyX1 = (int) (enemyX1 + ((-1.4) * screenRatioX * (elapsed/2) )+ 0.5);
					enemyX2 = enemyX1 + enemyWidth;
					vibrate(10);
					drawDeliriumAnimation3Opp = true;
				}
				
				if(deliriumTimer > 2100 && deliriumTimer < 2350)
				{		
					tiltOppChar = false;
					vibrate(10);
					setEnemyPose(2);
					// The enemy parks with its right edge at frameWidth/1.9 while the player's bar
					// drains.
					enemyX2 = (int) (frameWidth / 1.9 );
					enemyX1 = enemyX2 - enemyWidth;
					
					updatePlayerLife(250);
					
				}
				
				// This happens last
				if(deliriumTimer > 2350)
				{
					
					
					deliriumOpp = false;
					deliriumAnimationOpp = false;
					deliriumTimer = 0;
					drawDeliriumAnimation1Opp = false;
					drawDeliriumAnimation2Opp = false;
					drawDeliriumAnimation3Opp = false;
					
					delirium1X1 = 0;
					delirium1X2 = delirium1X1 + charWidth;
					delirium2X1 = 0;
					delirium2X2 = delirium2X1 + charWidth;
					
					setEnemyPose(1);
					// rushBackwardAnimationOpp returns the opponent and calls enemyAttackFinished.
					rushBackwardOpp = true;
					
					if(playerGotHit)
					{
						behindPlayerText.startDrawing(Color.RED);
					}
					else
					{
						behindPlayerText.startDrawing(Color.GREEN);
					}
					
				}
			}

    /**
     * the animation thread
     */
    	
    	/**
    	 * method responsible for running the Drag to Hell animation
    	 * 
    	 * elapsed is the time passed since the last frame;
    	 */
    	private void dragToHellAnimation() {
    		
    		// Drag to hell, a might attack with no focus cost. If it is already active, nothing
    		// happens except a message. Otherwise the buff is applied and might ID 9 is recorded
    		// for the next send.
    		boolean isInEffect = false;
    		
    		if (dragToHellTimer < 1) {
    			
    			if (pf.getCharacter().isHellOnEarthEffect()) {
    				// hell on earth in effect, fail
    				dragToHellTimer = 10000;
    				setUnlockButtonsSimple(true);
    				
    				behindPlayerText.setCombatText("Already in effect!");
				    behindPlayerText.startDrawing(Color.GREEN);
				    isInEffect = true;
    				
    			} else {
					setUnlockButtonsSimple(false);
					pf.getCharacter().doDragToHell();
					myBattleData.setCurrentMightAttack(9);
				    
    			}    			
    		}
    		
    		dragToHellTimer += elapsed;
    		
    		if (dragToHellTimer < 800) {
    			
    			setCharacterPose(3);
				
				vibrate(10);
    			
    		}
    		
    		
    		if (dragToHellTimer > 800 && dragToHellTimer < 1000) {
    			
    			// paint black
    			
    			drawLives = false;
    			drawLivesNumbersAndInfo = false;
    			drawForestBackground = false;
    			
    			fillBackgroundBlack = true;
    			
    		}
    
    		if (dragToHellTimer > 1000 && dragToHellTimer < 2000) {
    			// reveal and lower alpha of black,
    			// and draw reaper.
    			
    			drawLives = true;
    			drawLivesNumbersAndInfo = true;
    			drawForestBackground = true;
    			
    			// The reaper paint's alpha rises from 0 to 200 over the reveal second.
    			reaperPaint.setAlpha((int) (200 * ((dragToHellTimer - 1000) / 1000.0)));
    			
    		}
    		
    		if (dragToHellTimer > 2000) {
    			fillBackgroundBlack = false;
    			dragToHellTimer = 0;
    			
    			dragToHellAnimation = false;
    			reaperPaint.setAlpha(255);    			
    			setCharacterPose(1);
    			
    			if (!isInEffect) {
    				
	    			// Example: a buff of 0.05 shows as "+5.0 %. All stats".
	    			behindPlayerText.setCombatText("+" + df.format(pf.getCharacter().getSh().getSkillAtIndex(9).getDragToHellBuff(0) * 100) + " All stats");
	    			behindPlayerText.startDrawing(Color.GREEN);   			
				    
				    mightAttackFinished();
    			}
					
    		}    		 	
    	}
    	
    	/**
    	 * The opponent's drag to hell: the same blackout and reveal, with no data read and a
    	 * stats-buff message.
    	 */
    	private void dragToHellAnimationOpp() {

    		if (dragToHellTimer < 1) {
    			
    			setUnlockButtonsSimple(false);
    			
    			behindEnemyText.setCombatText("Stats buff!");
    		}
    		
    		dragToHellTimer += elapsed;
    		
    		if (dragToHellTimer < 800) {
    			
    			setEnemyPose(3);
    			
    			vibrate(10);
    			    			
    		}
    		
    		
    		if (dragToHellTimer > 800 && dragToHellTimer < 1000) {
    			// transition into black
    			

    			drawLives = false;
    			drawLivesNumbersAndInfo = false;
    			drawForestBackground = false;
    			
    			fillBackgroundBlack = true;
    			
    		}
    
    		if (dragToHellTimer > 1000 && dragToHellTimer < 2000) {
    			// reveal from black
    			
    			drawLives = true;
    			drawLivesNumbersAndInfo = true;
    			drawForestBackground = true;
    			
    		}
    		
    		if (dragToHellTimer > 2000) {
    			fillBackgroundBlack = false;
    			dragToHellTimer = 0;
    			
    			dragToHellAnimationOpp = false;
    			
    			setEnemyPose(1);
    			
    			// play a floating text
    			behindEnemyText.startDrawing(Color.RED);
    			
    			enemyAttackFinished();    			
    		}
    	}
    	
        /**
         * method responsible for running the Blood Burn animation
         * 
         * elapsed is the time passed since the last frame;
         */
        private void bloodBurnAnimation() {
        	
        	// Blood burn, a might attack with no focus cost. It resolves the hit, records might ID
        	// 10 with its info for the next send and starts the fireball cast behind the player.
        	if (bloodBurnTimer < 1) {
        		
        		// first time, calculate players attack stuff
        		setUnlockButtonsSimple(false);

                // who is the player focused on this round
                setPlayerFocusString();
                
                int attackRoll = pf.getCharacter().doBloodBurn();
                
                int[] info = enemyBattleData.getHit(attackRoll);
                
                if (info[0] == 1) {
                	// remembered for the end of the animation
                	enemyGotHit = true;
                	
                	
                } else {
                	enemyGotHit = false;
                }
                
                enemyGotMightAttack = enemyBattleData.isHasMightAttack();
                
                // for leftsided float text for opp.
    			if (!enemyGotHit) {
        			behindEnemyText.setCombatText("Dodge!");
        			myBattleData.setCurrentMightAttack(10);
        			myBattleData.setAttackMightInfo(new int[] { 0, 0 });
        		} else {

        			//  for leftsided float text for opp.
        			behindEnemyText.setCombatText( info[1] + " dmg");
        			myBattleData.setCurrentMightAttack(10);
        			myBattleData.setAttackMightInfo(new int[] { 1, info[1] });
        		}
                
                drawBloodBurnFireballBack = true;
                drawBloodBurnFireballCast = true;
                
                // set fireball effect
                fireball.setOffset(1400);
                fireball.startDrawing();
                bloodBurnFireball.setAlpha(60);
                
                setCharacterPose(3);                
        	}
        	
        	bloodBurnTimer += elapsed;
        	
        	// grow the fireball
        	if (bloodBurnTimer < 200) {
        		
        		// The fireball grows upward from its bottom edge over 200 ms, because Y1 is
        		// derived from the fixed Y2.
        		bloodBurnFireballHeight = (int) (bloodBurnFireballStartHeight * (bloodBurnTimer / 200.0));
    			bloodBurnFireballY1 = bloodBurnFireballY2 - bloodBurnFireballHeight;
    			
        	}
        	
        	// shrink the fireball's width
        	if (bloodBurnTimer > 700 && bloodBurnTimer < 900) {
        		
        		// The width narrows over 200 ms but is never less than 44% of the player's width
        		// from the left edge of the player.
        		bloodBurnFireballWidth = (int) (bloodBurnFireballStartWidth * (1 - ((bloodBurnTimer - 700) / 200.0)));
    			bloodBurnFireballX2 = bloodBurnFireballX1 + bloodBurnFireballWidth;
    			
    			if (bloodBurnFireballX2 < charX1 + (charWidth * 0.44)) {
    				bloodBurnFireballX2 = (int) (charX1 + (charWidth * 0.44));
    			}
        	}
        	
        	if (bloodBurnTimer > 900 && bloodBurnTimer < 1400) {

        		// fireball moves to the front and fades in
        		drawBloodBurnFireballBack = false;
        		drawBloodBurnFireballFront = true;
        		// Fades from 60 to 190 while in front; at 1150 ms it is 60 + 65 = 125.
        		bloodBurnFireball.setAlpha((int) (60 + (130 * ((bloodBurnTimer - 900) / 500.0))));
        		
        	}
        	
        	if (bloodBurnTimer > 1400 && bloodBurnTimer < 1800) {

        		// fireball launched
        		bloodBurnFireball.setAlpha(190);
        		setCharacterPose(2);
        		drawBloodBurnFireballFront = false;
        		
        	}
        	
        	if (bloodBurnTimer > 1800 && bloodBurnTimer < 2050) {
        		// explosion fade and animate opp hp
        		setCharacterPose(1);        		
        		drawBloodBurnExplosion = true;
        		// The explosion on the enemy fades from full to clear over 250 ms while the enemy
        		// bar drains.
        		bloodBurnExplosion.setAlpha((int) (255 * (1 - ((bloodBurnTimer - 1800) / 250.0))));
        		vibrate(10);
        		updateEnemyLife(250.0);
        	}
        	
        	if (bloodBurnTimer > 2050) {
        		// reset the fireball's dimensions
        		setCharacterPose(1);
        		drawBloodBurnExplosion = false;
        		drawBloodBurnFireballFront = false;
        		drawBloodBurnFireballCast = false;
        		// The fireball box is rebuilt from the player's box, as in initForest, for the
        		// next cast.
        		bloodBurnFireballX1 = (int) (charX1 + (charWidth * 0.2));
        		bloodBurnFireballX2 = (int) (charX1 + (charWidth * 0.8));
        		bloodBurnFireballY1 = (int) (charY1 + (charHeight * 0.036));
        		bloodBurnFireballY2 = (int) (charY1 + (charHeight * 0.343));
        		bloodBurnFireballWidth = bloodBurnFireballX2 - bloodBurnFireballX1;
        		
        		bloodBurnAnimation = false;
        		bloodBurnTimer = 0;
        		
        		behindEnemyText.startDrawing(Color.RED);
  			  
        		// play a floating text here.
        		if (enemyGotHit) {
        			behindEnemyText.startDrawing(Color.GREEN);
        			
        		} else {
        			behindEnemyText.startDrawing(Color.RED);
        		}
        		
        		mightAttackFinished();
        	}
        	
        }
        
        /**
         * method responsible for running the enemy's Blood Burn animation
         * 
         * elapsed is the time passed since the last frame;
         */
        private void bloodBurnAnimationOpp() {
        	
        	// The opponent's blood burn. It reads hit and damage from the opponent's might info
        	// and keeps the player's fireball coordinates, which doDraw mirrors to the opponent's
        	// side.
        	if (bloodBurnTimer < 1) {
        		// first time, apply the enemy's attack
        		
        		setUnlockButtonsSimple(false);

        		// the enemy's might attack info tells if the player was hit and the damage
    			int[] info = enemyBattleData.getAttackMightInfo();
                		
                if (info[0] == 1) {
                	playerGotHit = true;
                	
                } else {
                	playerGotHit = false;
                }
                
                if (!playerGotHit) {
        			// play misses float text for right sided float text
        			behindPlayerText.setCombatText("Dodge!");
        		} else {
        			pf.getCharacter().reduceHP(info[1]);
            			
        			// play damage float text for right sided float text
        			behindPlayerText.setCombatText("-" + info[1] + " HP");
        			
        		}
                
                drawBloodBurnFireballCastOpp = true;
                drawBloodBurnFireballBackOpp = true;
                
                // set fireball effect
                fireball.setOffset(1400);
                fireball.startDrawing();
                bloodBurnFireball.setAlpha(60);
                
                setEnemyPose(3);                
        	}
        	
        	bloodBurnTimer += elapsed;
        	
        	// grow the fireball
        	if (bloodBurnTimer < 200) {
        		
        		bloodBurnFireballHeight = (int) (bloodBurnFireballStartHeight * (bloodBurnTimer / 200.0));
    			bloodBurnFireballY1 = bloodBurnFireballY2 - bloodBurnFireballHeight;
    			
        	}
        	
        	// shrink the fireball's width
        	if (bloodBurnTimer > 700 && bloodBurnTimer < 900) {
        		
        		bloodBurnFireballWidth = (int) (bloodBurnFireballStartWidth * (1 - ((bloodBurnTimer - 700) / 200.0)));
    			bloodBurnFireballX2 = bloodBurnFireballX1 + bloodBurnFireballWidth;
    			
    			if (bloodBurnFireballX2 < charX1 + (charWidth * 0.44)) {
    				bloodBurnFireballX2 = (int) (charX1 + (charWidth * 0.44));
    			}
        	}
        	
        	if (bloodBurnTimer > 900 && bloodBurnTimer < 1400) {

        		// fireball moves to the front and fades in
        		drawBloodBurnFireballBackOpp = false;
        		drawBloodBurnFireballFrontOpp = true;
        		bloodBurnFireball.setAlpha((int) (60 + (130 * ((bloodBurnTimer - 900) / 500.0))));
        		
        	}
        	
        	if (bloodBurnTimer > 1400 && bloodBurnTimer < 1800) {

        		// fireball launched
        		bloodBurnFireball.setAlpha(190);
        		setEnemyPose(2);
        		drawBloodBurnFireballFrontOpp = false;
        		
        	}
        	
        	if (bloodBurnTimer > 1800 && bloodBurnTimer < 2050) {
        		// explosion fade and animate player hp
        		setEnemyPose(1);        		
        		drawBloodBurnExplosionOpp = true;
        		bloodBurnExplosion.setAlpha((int) (255 * (1 - ((bloodBurnTimer - 1800) / 250.0))));
        		vibrate(10);
        		updatePlayerLife(250.0);
        	}
        	
        	if (bloodBurnTimer > 2050) {
        		// reset the fireball's dimensions
        		setEnemyPose(1);
        		drawBloodBurnExplosionOpp = false;
        		drawBloodBurnFireballFrontOpp = false;
        		drawBloodBurnFireballCastOpp = false;
        		bloodBurnFireballX1 = (int) (charX1 + (charWidth * 0.2));
        		bloodBurnFireballX2 = (int) (charX1 + (charWidth * 0.8));
        		bloodBurnFireballY1 = (int) (charY1 + (charHeight * 0.036));
        		bloodBurnFireballY2 = (int) (charY1 + (charHeight * 0.343));
        		bloodBurnFireballWidth = bloodBurnFireballX2 - bloodBurnFireballX1;
        		
        		bloodBurnAnimationOpp = false;
        		bloodBurnTimer = 0;
        		
        		if (playerGotHit) {
        			behindPlayerText.startDrawing(Color.RED);
        		} else {
        			behindPlayerText.startDrawing(Color.GREEN);
        		}
        		
        		enemyAttackFinished();
        	}        	
        }	


        //Handles the graphics for the might attacks

        private void feastAnimation() {
            // Feast, a might attack. doFeast returns the amount healed, which is shown and
            // recorded under might ID 12.
            if(feastTimer < 1) {
                setUnlockButtonsSimple(false);

                int healHPAmount = pf.getCharacter().doFeast();

                behindPlayerText.setCombatText("+" + healHPAmount  + " HP");

                for(int i = 0; i < bloodFragments.length; i++)
                    bloodFragments[i].startDrawing();
                feastHeart.setAlpha(0);
                feastBigBlood.setAlpha(0);
                drawFeastAnimation = true;
                myBattleData.setCurrentMightAttack(12);
                myBattleData.setAttackMightInfo(new int[] {1, healHPAmount});
            }

            feastTimer = (int) (feastTimer + elapsed);

            if(feastTimer < 100)
                setCharacterPose(2);

            if(feastTimer > 100 && feastTimer < 500) {
                // The weapon spin-out and return use the same timing and formulas as the wound
                // throw; the big blood appears on the enemy at 500 ms.
                tiltCharacterWeapon = true;
                tiltAmount = (int) (360 * (1 - (feastTimer - 100) / 400.0));
                drawAnyForestBackground = false;
                drawCharacterWeapon = true;
                cWeaponY1 = (int) ((charY1) + (cWeaponAlt * (((feastTimer - 100) / 400.0))));
                cWeaponY2 = cWeaponY1 + charHeight;
                cWeaponX1 = (int) ((cWeaponX1) + (2.1 * screenRatioX * ((elapsed / 2.0)) + .5));
                cWeaponX2 = cWeaponX1 + charWidth;
            } if(feastTimer > 500 && feastTimer < 750) {
                drawAnyForestBackground = true;
                feastBigBlood.setAlpha(200);
                cWeaponX1 = (int) (frameWidth / 2.0);
                cWeaponX2 = cWeaponX1 + charWidth;
            } if(feastTimer > 650 && feastTimer < 1050) {
                tiltCharacterWeapon = true;
                tiltAmount = (int) (360 * (1 - (feastTimer - 650) / 400.0));
                cWeaponY1 = (int) ((charY1) + (cWeaponAlt * (1 - ((feastTimer - 650) / 400.0))));
                cWeaponY2 = cWeaponY1 + charHeight;
                cWeaponX1 = (int) ((cWeaponX1) + (-2.5 * screenRatioX * ((elapsed / 2.0)) + .5));
                cWeaponX2 = cWeaponX1 + charWidth;
            } if(feastTimer > 1050 && feastTimer < 1150) {
                setCharacterPose(1);
                drawCharacterWeapon = false;
            } if(feastTimer > 1200 && feastTimer < 4200) {
                setCharacterPose(3);
                // Over three seconds the heart fades in, the blood fades out and the player's bar
                // grows; at 2700 ms the heart is at 127 and the blood at 100.
                feastHeart.setAlpha((int) (255 *((feastTimer - 1200)/ 3000.0)));
                feastBigBlood.setAlpha((int) (200 *(1 - ((feastTimer - 1200)/ 3000.0))));
                updatePlayerLifeUp(3000.0);
            } if(feastTimer > 4200 && feastTimer < 4450) {
                feastHeart.setAlpha(255);
                feastBigBlood.setAlpha(0);
            } if(feastTimer > 4450) {
                feastAnimation = false;
                feastTimer = 0;
                drawFeastAnimation = false;
                feastHeart.setAlpha(0);
                feastBigBlood.setAlpha(0);
                setCharacterPose(1);
                resetLifeTimers();
                behindPlayerText.startDrawing(Color.GREEN);

                mightAttackFinished();
            }
        }

        /**
         * The opponent's feast. It heals the opponent by the might info amount and moves the heart
         * onto the enemy and the big blood onto the player, then puts both back at the end.
         */
        private void feastAnimationOpp() {
            if(feastTimer < 1) {
                setUnlockButtonsSimple(false);

                int[] attackInfo = enemyBattleData.getAttackMightInfo();
                behindEnemyText.setCombatText("+" + attackInfo[1] + " HP");
                enemyBattleData.increaseHealth(attackInfo[1]);

                for (int i = 0; i < bloodFragments.length; i++)
                    bloodFragments[i].startDrawing();
                feastHeart.setAlpha(0);
                feastBigBlood.setAlpha(0);
                drawFeastAnimationOpp = true;

                // The heart uses the player's width and height proportions on the enemy's box; the
                // two boxes are the same size at rest.
                int x1 = (int) (enemyX1 + (charWidth * .42));
                int x2 = (int) (enemyX1 + (charWidth * .62));
                int y1 = (int) (enemyY1 + (charHeight * .3));
                int y2 = (int) (enemyY1 + (charHeight * .5));

                feastHeart.setBounds(x1, y1, x2, y2);

                feastBigBlood.setBounds(charX1, charY1, charX2, charY2);

            }

            feastTimer = (int) (feastTimer + elapsed);

            if(feastTimer < 100)
                setEnemyPose(2);

            if(feastTimer > 100 && feastTimer < 500) {
                tiltCharacterWeaponOpp = true ;
                tiltAmount = (int) (360 * (1 - (feastTimer - 100) / 400.0));
                drawAnyForestBackground = false;
                drawCharacterWeaponOpp = true;
                cWeaponY1 = (int) ((charY1) + (cWeaponAlt * (((feastTimer - 100) / 400.0))));
                cWeaponY2 = cWeaponY1 + charHeight;
                cWeaponX1 = (int) ((cWeaponX1) + (2.1 * screenRatioX * ((elapsed / 2.0)) + .5));
                cWeaponX2 = cWeaponX1 + charWidth;
            } if(feastTimer > 500 && feastTimer < 750) {
                drawAnyForestBackground = true;
                feastBigBlood.setAlpha(200);
                cWeaponX1 = (int) (frameWidth / 2.0);
                cWeaponX2 = cWeaponX1 + charWidth;
            } if(feastTimer > 650 && feastTimer < 1050) {
                tiltCharacterWeaponOpp = true;
                tiltAmount = (int) (360 * (1 - (feastTimer - 650) / 400.0));
                cWeaponY1 = (int) ((charY1) + (cWeaponAlt * (1 - ((feastTimer - 650) / 400.0))));
                cWeaponY2 = cWeaponY1 + charHeight;
                cWeaponX1 = (int) ((cWeaponX1) + (-2.5 * screenRatioX * ((elapsed / 2.0)) + .5));
                cWeaponX2 = cWeaponX1 + charWidth;
            } if(feastTimer > 1050 && feastTimer < 1150) {
                setEnemyPose(1);
                drawCharacterWeaponOpp = false;
            } if(feastTimer > 1200 && feastTimer < 4200) {
                setEnemyPose(3);
                feastHeart.setAlpha((int) (255 *((feastTimer - 1200)/ 3000.0)));
                feastBigBlood.setAlpha((int) (200 *(1 - ((feastTimer - 1200)/ 3000.0))));
                updateEnemyLifeUp(3000.0);
            } if(feastTimer > 4200 && feastTimer < 4450) {
                feastHeart.setAlpha(255);
                feastBigBlood.setAlpha(0);
            } if(feastTimer > 4450) {

                //Restore the player's feast bounds
                int x1 = (int) (charX1 + (charWidth * .42));
                int x2 = (int) (charX1 + (charWidth * .62));
                int y1 = (int) (charY1 + (charHeight * .3));
                int y2 = (int) (charY1 + (charHeight * .5));

                feastHeart.setBounds(x1, y1, x2, y2);

                feastBigBlood.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);

                feastAnimationOpp = false;
                feastTimer = 0;
                drawFeastAnimationOpp = false;
                feastHeart.setAlpha(0);
                feastBigBlood.setAlpha(0);
                setEnemyPose(1);

                behindEnemyText.startDrawing(Color.RED);
                enemyAttackFinished();
            }
        }

        /**
         * Death's advocate, a might attack recorded under ID 13. It has the same blackout shape as
         * drag to hell, and its reaper alpha rises only to 100.
         */
        private void deathsAdvocateAnimation() {

            boolean alreadyInEffect = false;

            if(deathsAdvocateTimer < 1) {
                if(pf.getCharacter().isDeathsAdvocateEffect()) {
                    deathsAdvocateTimer = 10000;
                    setUnlockButtonsSimple(true);
                    behindPlayerText.setCombatText("Already in effect!");
                    behindPlayerText.startDrawing(Color.GREEN);
                    alreadyInEffect = true;
                } else {
                    setUnlockButtonsSimple(false);
                    pf.getCharacter().doDeathsAdvocate();
                    myBattleData.setCurrentMightAttack(13);
                }
            }

            deathsAdvocateTimer = (int) (deathsAdvocateTimer + elapsed);

            if(deathsAdvocateTimer < 800) {
                setCharacterPose(3);
                vibrate(10);
            } if(deathsAdvocateTimer > 800 && deathsAdvocateTimer < 1000) {
                drawLives = false;
                drawLivesNumbersAndInfo = false;
                drawForestBackground = false;
                fillBackgroundBlack = true;
            } if(deathsAdvocateTimer > 1000 && deathsAdvocateTimer < 2000) {
                drawLives = true;
                drawLivesNumbersAndInfo = true;
                drawForestBackground = true;
                reaperPaint.setAlpha((int)(((deathsAdvocateTimer - 1000)/ 1000.0) * 100));
            } if(deathsAdvocateTimer > 2000) {
                fillBackgroundBlack = false;
                deathsAdvocateTimer = 0;
                deathsAdvocateAnimation = false;
                reaperPaint.setAlpha(255);
                setCharacterPose(1);

                if(!alreadyInEffect) {
                    // Example: a buff of 0.2 shows as "+20.0 %. % All stats", with the literal
                    // suffix from df followed by this text.
                    behindPlayerText.setCombatText("+" + df.format(pf.getCharacter().getSh().getSkillAtIndex(13).getDeathsAdvocateBuff(0) * 100) + "% All stats");
                    behindPlayerText.startDrawing(Color.GREEN);
                    mightAttackFinished();
                }
            }
        }

        /**
         * The opponent's death's advocate: blackout and reveal with a stats-buff message.
         */
        private void deathsAdvocateAnimationOpp() {
            if(deathsAdvocateTimer < 1) {
                setUnlockButtonsSimple(false);

                behindEnemyText.setCombatText("Stats buff");
            }

            deathsAdvocateTimer = (int) (deathsAdvocateTimer + elapsed);

            if(deathsAdvocateTimer < 800) {
                setEnemyPose(3);
                vibrate(10);
            } if(deathsAdvocateTimer > 800 && deathsAdvocateTimer < 1000) {
                drawLives = false;
                drawLivesNumbersAndInfo = false;
                drawForestBackground = false;
                fillBackgroundBlack = true;
            } if(deathsAdvocateTimer > 1000 && deathsAdvocateTimer < 2000) {
                drawLives = true;
                drawLivesNumbersAndInfo = true;
                drawForestBackground = true;
            } if(deathsAdvocateTimer > 2000) {
                fillBackgroundBlack = false;
                deathsAdvocateTimer = 0;
                deathsAdvocateAnimationOpp = false;
                setEnemyPose(1);

                behindEnemyText.startDrawing(Color.RED);
                enemyAttackFinished();
            }
        }


		/**
		 * Daemonicus, a might attack recorded under ID 14. A portal opens, a monster grows out of
		 * it, steps forward, bites the enemy, steps back, shrinks and the portal fades.
		 */
		private void daemonicusAnimation(){
			
			if(daemonicusTimer < 1){
				setUnlockButtonsSimple(false);
				setPlayerFocusString();
				
				int damage = pf.getCharacter().doDaemonicus();
				
				int[] info = enemyBattleData.getHit(damage);
				
				if(info[0] == 1){
					enemyGotHit = true;
				}else{
					enemyGotHit = false;
				}
				
				enemyGotMightAttack = enemyBattleData.isHasMightAttack();
				
				if(!enemyGotHit){
					behindEnemyText.setCombatText("Dodge!");
					
					myBattleData.setCurrentMightAttack(14);
					myBattleData.setAttackMightInfo(new int[]{0, 0});
				}else{
					behindEnemyText.setCombatText(info[1] + " dmg");
					
					myBattleData.setCurrentMightAttack(14);
					myBattleData.setAttackMightInfo(new int[]{1, info[1]});
				}
				
				setCharacterPose(3);
				
				daemonicusMonsterNormal.setAlpha(0);
				daemonicusMonsterAttack.setAlpha(0);
				daemonicusPortal.setAlpha(0);
				
				// The blood shown on the bite uses the feast's big blood drawable at partial
				// alpha.
				feastBigBlood.setAlpha(160);
				
				drawDaemonicusAnimation = true;
			}
			
			daemonicusTimer += elapsed;
			
			if(daemonicusTimer < 700)
				daemonicusPortal.setAlpha((int)(255 * ((double)daemonicusTimer / 700)));
			
			if(daemonicusTimer > 700 && daemonicusTimer < 900){
				daemonicusPortal.setAlpha(255);
				daemonicusMonsterNormal.setAlpha(255);
				// The monster grows from nothing to 0.6 × frameHeight over 200 ms; at 800 ms with
				// a height of 480 it is 144 wide.
				daemonicusMonsterWidth = (int)((frameHeight * .6) * ((daemonicusTimer - 700) / 200.0));
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}
			
			if(daemonicusTimer > 900 && daemonicusTimer < 1400){
				daemonicusMonsterWidth = (int)((frameHeight * .6) + .5);
			}
			
			if(daemonicusTimer > 1400 && daemonicusTimer < 1600){
				// The forward step at 0.5 design pixels per millisecond for 200 ms is matched by
				// an equal backward step later.
				daemonicusMonsterX1 = (int)(daemonicusMonsterX1 + .5 * screenRatioX * elapsed + .5);
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}
			
			if(daemonicusTimer > 1600 && daemonicusTimer < 1800){
				daemonicusMonsterNormal.setAlpha(0);
				daemonicusMonsterAttack.setAlpha(255);
			}
			
			if(daemonicusTimer > 1800 && daemonicusTimer < 2200){
				drawDaemonicusBlood = true;
				updateEnemyLife(400);
			}
		
			if(daemonicusTimer > 2200 && daemonicusTimer < 2400){
				drawDaemonicusBlood = false;
				daemonicusMonsterAttack.setAlpha(0);
				daemonicusMonsterNormal.setAlpha(255);
				
				daemonicusMonsterX1 = (int)(daemonicusMonsterX1 + -.5 * screenRatioX * elapsed + .5);
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}
			
			if(daemonicusTimer > 2400 && daemonicusTimer < 2600){
				daemonicusMonsterWidth = (int)((frameHeight * .6) * (1 - ((daemonicusTimer - 2400) / 200.0)));
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}
			
			if(daemonicusTimer > 2600 && daemonicusTimer < 2800){
				daemonicusMonsterAttack.setAlpha(0);
				daemonicusMonsterNormal.setAlpha(0);
				daemonicusPortal.setAlpha((int)(255 * (1 - ((daemonicusTimer - 2600)/200.0))));
			}
			
			if(daemonicusTimer > 2800){
				drawDaemonicusAnimation = false;
				daemonicusTimer = 0;
				daemonicusAnimation = false;
				
				setCharacterPose(1);
				
				if(enemyGotHit)
					behindEnemyText.startDrawing(Color.GREEN);
				else
					behindEnemyText.startDrawing(Color.RED);
				
				mightAttackFinished();
			}
			
		}
		
		/**
		 * The opponent's daemonicus. It applies damage from the might info. The geometry stays in
		 * the player's coordinates and doDraw mirrors it; the big blood is moved onto the player
		 * and back.
		 */
		private void daemonicusAnimationOpp(){
			
			if(daemonicusTimer < 1){
				
				setUnlockButtonsSimple(false);
				
				int[] info = enemyBattleData.getAttackMightInfo();
				
				if(info[0] == 1){
					playerGotHit = true;
				}else{
					playerGotHit = false;
				}
				
				if(!playerGotHit){
					behindPlayerText.setCombatText("Dodge!");
				}else{
					pf.getCharacter().reduceHP(info[1]);
					behindPlayerText.setCombatText("-" + info[1] + " HP");
				}
				
				setEnemyPose(3);
				
				daemonicusMonsterNormalOpp.setAlpha(0);
				daemonicusMonsterAttackOpp.setAlpha(0);
				daemonicusPortal.setAlpha(0);
				
				feastBigBlood.setAlpha(160);
				
				drawDaemonicusAnimationOpp = true;
				
				feastBigBlood.setBounds(charX1, charY1, charX2, charY2);
			}
			
			daemonicusTimer += elapsed;
			
			if(daemonicusTimer < 700)
				daemonicusPortal.setAlpha((int)(255 * ((double)daemonicusTimer / 700)));
			
			if(daemonicusTimer > 700 && daemonicusTimer < 900){
				daemonicusPortal.setAlpha(255);
				daemonicusMonsterNormalOpp.setAlpha(255);
				daemonicusMonsterWidth = (int)((frameHeight * .6) * ((daemonicusTimer - 700) / 200.0));
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}
			
			if(daemonicusTimer > 900 && daemonicusTimer < 1400){
				daemonicusMonsterWidth = (int)((frameHeight * .6) + .5);
			}
			
			if(daemonicusTimer > 1400 && daemonicusTimer < 1600){
				daemonicusMonsterX1 = (int)(daemonicusMonsterX1 + .5 * screenRatioX * elapsed + .5);
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}
			
			if(daemonicusTimer > 1600 && daemonicusTimer < 1800){
				daemonicusMonsterNormalOpp.setAlpha(0);
				daemonicusMonsterAttackOpp.setAlpha(255);
			}
			
			if(daemonicusTimer > 1800 && daemonicusTimer < 2200){
				drawDaemonicusBloodOpp = true;
				updatePlayerLife(400);
			}
		
			if(daemonicusTimer > 2200 && daemonicusTimer < 2400){
				drawDaemonicusBloodOpp = false;
				daemonicusMonsterAttackOpp.setAlpha(0);
				daemonicusMonsterNormalOpp.setAlpha(255);
				daemonicusMonsterX1 = (int)(daemonicusMonsterX1 + -.5 * screenRatioX * elapsed + .5);
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}
			
			if(daemonicusTimer > 2400 && daemonicusTimer < 2600){
				daemonicusMonsterWidth = (int)((frameHeight * .6) * (1 - ((daemonicusTimer - 2400) / 200.0)));
				daemonicusMonsterX2 = daemonicusMonsterX1 + daemonicusMonsterWidth;
			}
			
			if(daemonicusTimer > 2600 && daemonicusTimer < 2800){
				daemonicusMonsterAttackOpp.setAlpha(0);
				daemonicusMonsterNormalOpp.setAlpha(0);
				daemonicusPortal.setAlpha((int)(255 * (1 - ((daemonicusTimer - 2600)/200.0))));
			}
			
			if(daemonicusTimer > 2800){
				
				feastBigBlood.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
				
				drawDaemonicusAnimationOpp = false;
				daemonicusTimer = 0;
				daemonicusAnimationOpp = false;
				
				setEnemyPose(1);
				
				if(playerGotHit)
					behindPlayerText.startDrawing(Color.RED);
				else
					behindPlayerText.startDrawing(Color.GREEN);
				
				enemyAttackFinished();
			}
		}		
		
		/**
		 * Soul harvest, a might attack recorded under ID 16. A translucent copy of the enemy
		 * drifts out, is pulled and then flung spinning off to the left while the player steps
		 * back and forward.
		 */
		private void soulHarvestAnimation(){
			
			if(soulHarvestTimer < 1){
				setUnlockButtonsSimple(false);
				
				// The copy starts on the enemy's current box; the rotation resets here because the
				// last run left it switched on.
				enemyCopyX1 = enemyX1;
				enemyCopyWidth = enemyWidth;
				enemyCopyY2 = enemyY2;
				enemyCopyHeight = enemyHeight;
				enemyCopyX2 = enemyX2;
				enemyCopyY1 = enemyY1;
				rotateEnemyCopy = false;
				rotateEnemyCopyAngle = 0;
				
				int bonus = pf.getCharacter().doSoulHarvest();
				
				behindPlayerText.setCombatText("+" + bonus + "% Damage Bonus");
				
				myBattleData.setCurrentMightAttack(16);
				
				setCharacterPose(3);
				
				drawSoulHarvestAnimation = true;
				
			}
			
			soulHarvestTimer += elapsed;
			
			if(soulHarvestTimer < 500){
				enemyCopyX1 = (int)(enemyCopyX1 + -.3*screenRatioX*elapsed + .5);
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
			}
			
			if(soulHarvestTimer > 500 && soulHarvestTimer < 1000){
				enemyCopyX1 = (int)(enemyCopyX1 + .2*screenRatioX*elapsed + .5);
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
			}
			
			if(soulHarvestTimer > 1000 && soulHarvestTimer < 1300){
				charX1 = (int)(charX1 + -.4*screenRatioX*elapsed + .5);
				charX2 = charX1 + charWidth;
				
				enemyCopyX1 = (int)(enemyCopyX1 + -.5*screenRatioX*elapsed + .5);
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
			}
			
			if(soulHarvestTimer > 1300 && soulHarvestTimer < 1800){
				
				enemyCopyX1 = (int)(enemyCopyX1 + -.7*screenRatioX*elapsed + .5);
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
				rotateEnemyCopy = true;
				// Spins to -900 degrees, two and a half turns, over 500 ms; at 1550 ms it is -450.
				rotateEnemyCopyAngle = (int)(-900 * ((soulHarvestTimer - 1300) / 500.0));
				
			}
			
			if(soulHarvestTimer > 1800 && soulHarvestTimer < 2100){
				drawSoulHarvestAnimation = false;
				
				charX1 = (int)(charX1 + .4*screenRatioX*elapsed + .5);
				charX2 = charX1 + charWidth;
			}
			
			if(soulHarvestTimer > 2100){
				drawSoulHarvestAnimation = false;
				
				charX1 = 0;
				charX2 = charX1 + charWidth;
				
				setPlayerFocusString();
				setCharacterPose(1);
				
				soulHarvestAnimation = false;
				soulHarvestTimer = 0;
				behindPlayerText.startDrawing(Color.GREEN);
				
				setPlayerFocusString();
				
				mightAttackFinished();
			}
			
		}


		/**
		 * The opponent's soul harvest. The copy box is computed as for the player and doDraw
		 * mirrors it, drawing the player's sprite; the enemy steps right and back.
		 */
		private void soulHarvestAnimationOpp(){

			if(soulHarvestTimer < 1){
				setUnlockButtonsSimple(false);
				behindEnemyText.setCombatText("Damage bonus");
				enemyCopyX1 = enemyX1;
				enemyCopyWidth = enemyWidth;
				enemyCopyY2 = enemyY2;
				enemyCopyHeight = enemyHeight;
				enemyCopyX2 = enemyX2;
				enemyCopyY1 = enemyY1;

				rotateEnemyCopy = false;
				rotateEnemyCopyAngle = 0;

				setEnemyPose(3);
				drawSoulHarvestAnimationOpp = true;
			}

			soulHarvestTimer += elapsed;
			//First step
			if(soulHarvestTimer < 500){
				enemyCopyX1 += -0.3d*screenRatioX * elapsed+0.5d;
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
			}
			//Second step
			if(soulHarvestTimer > 500 && soulHarvestTimer < 1000){
				enemyCopyX1 += 0.2d*screenRatioX * elapsed+0.5d;
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
			}
			//Third step
			if(soulHarvestTimer > 1000 && soulHarvestTimer < 1300){
				enemyX1 += 0.4d*screenRatioX * elapsed+0.5d;
				enemyX2 = enemyX1 + enemyWidth;

				enemyCopyX1 += -0.5d*screenRatioX * elapsed+0.5d;
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
			}

			//Fourth step
			if(soulHarvestTimer > 1300 && soulHarvestTimer < 1800){
				enemyCopyX1 += -0.7d*screenRatioX * elapsed + 0.5d;
				enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;

				rotateEnemyCopy = true;
				rotateEnemyCopyAngle = (int)(-900*((soulHarvestTimer-1300)/500d));

			}

			//Fifth step
			if(soulHarvestTimer > 1800 && soulHarvestTimer < 2100){
				drawSoulHarvestAnimationOpp = false;

				enemyX1 += -0.4d*screenRatioX * elapsed + 0.5d;
				enemyX2 = enemyX1 + enemyWidth;
			}

			if(soulHarvestTimer > 2100){
				enemyX2 = frameWidth;
				enemyX1 = enemyX2 - enemyWidth;
				setEnemyPose(1);
				soulHarvestAnimationOpp = false;
				soulHarvestTimer = 0;
				behindEnemyText.startDrawing(Color.RED);
				enemyAttackFinished();
			}
		}

		/**
		 * Slides the player left at 1 design pixel per millisecond for 400 ms, then snaps it home
		 * and ends the player's turn.
		 */
		private void rushBackwardAnimation() {

			rushBackwardTimer += elapsed;

			charX1 += -1d*screenRatioX * elapsed + 0.5d;
			charX2 = charX1 + charWidth;

			if(rushBackwardTimer > 400){
				rushBackward = false;
				rushBackwardTimer = 0;
				showWoundLines = false;
				charX1 = 0;
				charX2 = charX1 + charWidth;
				playerAttackFinished();
			}
		}

		/**
		 * Slides the opponent right for 400 ms, then snaps it to the right edge and calls
		 * enemyAttackFinished.
		 */
		private void rushBackwardAnimationOpp() {
			rushBackwardTimer += elapsed;

			enemyX1 += 1d*screenRatioX * elapsed + 0.5d;
			enemyX2 = enemyX1 + enemyWidth;

			if(rushBackwardTimer > 400){
				rushBackwardOpp = false;
				rushBackwardTimer = 0;
				showWoundLines = false;
				enemyX2 = frameWidth;
				enemyX1 = enemyX2 - enemyWidth;
				enemyAttackFinished();
			}
		}

		/**
		 * Returns the player after a bite: it moves left, shrinks to nothing at the left edge,
		 * then grows back in the spell pose before ending the turn.
		 */
		private void rushBackwardBiteAnimation(){

			rushBackwardBiteTimer += elapsed;

			charX1 += -1.2d*screenRatioX * elapsed + 0.5d;
			charX2 = charX1 + charWidth;

			// Shrink the character towards the left edge
			if(rushBackwardBiteTimer > 300 && rushBackwardBiteTimer < 800){
				charX1 = 0;

				// Scales from the width saved when the bite started, not from the narrowed dash
				// width.
				charWidth = (int) (tempCharWidth*(1-(rushBackwardBiteTimer-300)/500d)+0.5d);

				charX2 = charX1 + charWidth;

			}

			// Grow back in the third pose
			if(rushBackwardBiteTimer > 800 && rushBackwardBiteTimer < 1300){
				setCharacterPose(3);

				charX1 = 0;
				charWidth = (int) (tempCharWidth*((rushBackwardBiteTimer-800d)/500d)+0.5d);
				charX2 = charX1 + charWidth;

			}

			if(rushBackwardBiteTimer > 1300){
				rushBackwardBiteAnimation = false;
				rushBackwardBiteTimer = 0;

				setCharacterPose(1);
				charX1 = 0;
				// Brings back the resting width, because the dash had set it to frameHeight/2.08.
				charWidth = (int) (frameHeight/1.5d + 0.5d);
				charX2 = charX1 + charWidth;

				playerAttackFinished();
			}

		}

		private void rushBackwardBiteAnimationOpp(){

			rushBackwardBiteTimer += elapsed;

			enemyX1 += 1.2d*screenRatioX * elapsed + 0.5d;
			enemyX2 = enemyX1 + enemyWidth;

			if(rushBackwardBiteTimer > 300 && rushBackwardBiteTimer < 800){
				enemyX2 = frameWidth;
				enemyWidth = (int) (tempEnemyWidth*(1-(rushBackwardBiteTimer-300)/500d)+0.5d);
				enemyX1 = enemyX2 - enemyWidth;
			}

			if(rushBackwardBiteTimer > 800 && rushBackwardBiteTimer < 1300){
				setEnemyPose(3);
				enemyX2 = frameWidth;
				enemyWidth = (int) (tempEnemyWidth*((rushBackwardBiteTimer-800d)/500d)+0.5d);
				enemyX1 = enemyX2 - enemyWidth;

			}
			if(rushBackwardBiteTimer > 1300){
				rushBackwardBiteAnimationOpp = false;
				rushBackwardBiteTimer = 0;
				setEnemyPose(1);
				// The opponent's width returns to the player's width, which is the shared resting
				// size.
				enemyWidth = charWidth;
				enemyX2 = frameWidth;
				enemyX1 = enemyX2 - enemyWidth;
				enemyHeight = charHeight;
				enemyAttackFinished();
			}

		}

		/**
		 * Shows the player's might banner, growing and fading in for 500 ms and holding until 1500
		 * ms, then tells the host.
		 */
		private void mightAnimation(){
			if(mightTimer < 1){
				mightPaint.setAlpha(0);
				mightPaint.setTextSize(1);
				drawMightAnimation = true;
			}

			mightTimer += elapsed;

			if(mightTimer < 500){
				int maxSize = (int) ((double)frameHeight*0.1d);
				// Example: at 250 ms on a 480-high view the alpha is 127 and the text size is 24,
				// half of the final 48.
				mightPaint.setAlpha((int)(255d * (mightTimer/500d)));
				mightPaint.setTextSize((float) ((maxSize * (mightTimer/500d))));
			}

			if(mightTimer < 1500 && mightTimer > 500){
				mightPaint.setAlpha(255);
				mightPaint.setTextSize((float) ((double)frameHeight*0.1d));
			}

			if(mightTimer > 1500){
				drawMightAnimation = false;
				mightAnimation = false;
				mightTimer = 0;
				// The host decides what to offer; this animation does not unlock the buttons.
				setMightAnimationComplete(true);
			}
		}

		/**
		 * Same banner timing for the enemy's might attack, but it posts no message when it ends.
		 */
		private void enemyMightAnimation(){
			if(mightTimer < 1){
				mightPaint.setAlpha(0);
				mightPaint.setTextSize(1);
				drawEnemyMightAnimation = true;
			}

			mightTimer += elapsed;

			if(mightTimer < 500){
				int maxSize = (int) ((double)frameHeight*0.1d);
				mightPaint.setAlpha((int)(255d * (mightTimer/500d)));
				mightPaint.setTextSize((float) ((maxSize * (mightTimer/500d))));
			}

			if(mightTimer < 1500 && mightTimer > 500){
				mightPaint.setAlpha(255);
				mightPaint.setTextSize((float) ((double)frameHeight*0.1d));
			}

			if(mightTimer > 1500){
				drawEnemyMightAnimation = false;
				enemyMightAnimation = false;
				mightTimer = 0;
			}
		}

		private void drawLives(){
			// The rectangle ends are recomputed from the tweened widths on every frame; the
			// player's bar stays on its left edge and the enemy's on its right edge.
			pfLifeX2 = pfLifeX1 + pfLifeWidth;
			enemyLifeX1 = enemyLifeX2 - enemyLifeWidth;

			lifeDrawPaint.setColor(Color.RED);
			c.drawRect(pfLifeX1, pfLifeY1, pfLifeX2, pfLifeY2, lifeDrawPaint);
			c.drawRect(enemyLifeX1, enemyLifeY1, enemyLifeX2, enemyLifeY2, lifeDrawPaint);
		}

		/**
		 * The health and focus numbers change only when resetLifeTimers or the focus setter
		 * refreshes their strings, not during the bar tweens.
		 */
		private void drawLivesInNumbersAndInfo(){
			c.drawText(playerlifeString, playerLifeNumbersX , playerLifeNumbersY, playerLifeNumbersPaint);
			c.drawText(playerInfo, playerInfoX, playerInfoY, playerInfoPaint);
			c.drawText(enemylifeString, enemyLifeNumbersX , enemyLifeNumbersY, enemyLifeNumbersPaint);
			c.drawText(enemyInfo, enemyInfoX, enemyInfoY, enemyInfoPaint);
			c.drawText(playerFocusString, playerLifeNumbersX , playerFocusY, playerFocusPaint);
		}

		private void setPlayerLifeString(){
			playerlifeString = Integer.toString(pf.getCharacter().getHealth());
		}

		private void setPlayerFocusString(){
			playerFocusString = Integer.toString(pf.getCharacter().getFocusPoints());
		}

		private void setEnemyLifeString(){
			enemylifeString = Integer.toString(enemyBattleData.getHealth());
		}


  /**
   * Builds the opponent's sprites from its BattleData in the same layer order as the player's.
   * Here the plain fields hold the mirrored composite and the _I fields the unmirrored one.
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
    // The _I composite goes through combineImages and the female resize, while the mirrored one
    // goes through combineImagesToBitmap.
    oppcharacter_normal_I = combineImages(normal,enemyBattleData.isFemale());
    
    for (int i=0;i<normal.length;i++) {
      normal[i].recycle();
    }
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
    
    
    for (int i=0;i<attack.length;i++) {
      // The weapon layer stays alive because oppcharacter_weapon wraps it.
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
   * Pose numbers 1 to 5 are normal, attack, spell, bite open and bite closed. Any other value
   * leaves the player undrawn.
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
   * Same mapping for the opponent as setAEnemyPose.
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

    /**
     * Draws the player's two delirium copies at their own X ranges, turning a copy by a fixed 30
     * degrees about its centre while its tilt flag is set.
     */
    private void checkIfDrawDelirium(){
      // Delirium Player
      if (!deliriumOpp) {
        boolean saved = false;
        if (tiltDelirium1) {
          c.save();
          int x = delirium1X2 - (delirium1X2-delirium1X1)/2;
          int y = charY2 - (charY2 - charY1)/2;
          c.rotate(30,x,y);
          saved = true;
        }
        
        if (drawDelirium1_Normal) {
          // The copies reuse the player's own sprite drawables, which is why every draw sets the
          // bounds first.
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
          c.save();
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
    
    /**
     * Draws the opponent's delirium copies from the same copy positions mirrored across the frame,
     * with the opponent's sprites and a -30 degree tilt.
     */
    private void checkIfDrawDeliriumOpp(){
    // Delirium Opponent
  if (deliriumOpp) {
    // Delirium 1
    int newX1 = frameWidth-delirium1X2;
    int newX2 = frameWidth-delirium1X1;
    boolean saved = false;
    if (tiltDelirium1) {
      c.save();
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
      c.save();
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
   * Ends all bar tweens and snaps both bars and numbers to actual health. The next tween call then
   * takes a fresh snapshot.
   */
  private void resetLifeTimers() {
    playerLifeTimer = 0;
    playerLifeUpTimer = 0;
    enemyLifeTimer = 0;
    enemyLifeUpTimer = 0;
    // Example: 30 of 100 health on an 800-wide view gives 0.3 × 186.55 = 55 pixels.
    enemyLifeWidth = (int) ((double) enemyBattleData.getHealth() / (double) enemyBattleData.getMaxHealth() * (frameWidth/4.3 + 0.5));
    pfLifeWidth = (int) (pf.getCharacter().getHealth() / pf.getCharacter().getMaxHealth() * (frameWidth/4.3 + 0.5));
    setEnemyLifeString();
    setPlayerLifeString();
  }

    /**
     * Vibrates for the given number of milliseconds when vibration is enabled.
     */
    private void vibrate (int duration) {
      if (vibrationOn)
        v.vibrate(duration);
    }

// Drawable and bitmap fields for the player-vs-player game view, plus a thread that resizes,
// combines, mirrors and releases those images.

        // Redraws the image on a canvas of the stored size, at 82% width and 93.5% height,
        // centred horizontally and aligned to the bottom edge.
        public Drawable resize(Drawable image) {

            int width = tmpwidth;
            int height = tmpheight;
            Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Example: for a 280x280 layer size the image is drawn at 230x262, from x 25 to 255
            // and y 18 to 280.
            int trimX = (int) (width*0.82 +.5);
            int nh = (int) ( height * 0.935 +.5);

            int trimA = (int)(width/2.0- trimX/2.0);
            int trimB =trimA + trimX;
            int trimC = height-nh;
            int trimD =  height;

            Canvas canvas = new Canvas(newBitmap);
            image.setBounds(trimA, trimC, trimB, trimD);
            image.draw(canvas);

            Drawable da = new BitmapDrawable(newBitmap);

            return da;
        }

        /**
         * Same layout as resize, but returns the bitmap itself so it can be mirrored.
         */
        public Bitmap resizeToBitmap(Drawable image) {

            int width = tmpwidth;
            int height = tmpheight;
            Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            int trimX = (int) (width*0.82 +.5);
            int nh = (int) ( height * 0.935 +.5);

            int trimA = (int)(width/2.0- trimX/2.0);
            int trimB =trimA + trimX;
            int trimC = height-nh;
            int trimD =  height;

            Canvas canvas = new Canvas(newBitmap);
            image.setBounds(trimA, trimC, trimB, trimD);
            image.draw(canvas);

            return newBitmap;
        }

        /**
         * Stacks every layer at the origin onto a canvas the size of the first layer, so all
         * layers are expected to share that size; larger parts would be clipped.
         */
        private Drawable combineImages(Bitmap[] images, boolean resize) {

            int width, height = 0;

            width = images[0].getWidth();
            height = images[0].getHeight();

            // The unscaled size is recorded, so a later resize draws the 70% image onto a canvas
            // of the original layer size.
            tmpwidth = width;
            tmpheight = height;

            Bitmap combBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas comboImage = new Canvas(combBitmap);

            for (int i = 0; i < images.length; i++) {

                comboImage.drawBitmap(images[i], 0.0f, 0.0f, null);

            }

            // Shrinks the composite to 70% without filtering.
            combBitmap = Bitmap.createScaledBitmap(combBitmap, (int) (combBitmap.getWidth() * 0.7), (int)(combBitmap.getHeight()*0.7), false);
            Drawable d = new BitmapDrawable(combBitmap);

            if (resize == true) {
                d = resize(d);
            }

            return d;
        }

        /**
         * Same stacking and scaling as combineImages, but returns a Bitmap so the caller can
         * mirror it.
         */
        private Bitmap combineImagesToBitmap(Bitmap[] images, boolean resize) {

            Bitmap finalOutfit = null;

            int width, height = 0;

            width = images[0].getWidth();
            height = images[0].getHeight();

            tmpwidth = width;
            tmpheight = height;

            Bitmap combBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas comboImage = new Canvas(combBitmap);

            for (int i = 0; i < images.length; i++) {

                comboImage.drawBitmap(images[i], 0.0f, 0.0f, null);

            }

            combBitmap = Bitmap.createScaledBitmap(combBitmap, (int) (combBitmap.getWidth() * 0.7), (int)(combBitmap.getHeight()*0.7), false);


            if (resize == true) {
                finalOutfit = resizeToBitmap(new BitmapDrawable(combBitmap));
            } else {

                finalOutfit = combBitmap;
            }

            return finalOutfit;
        }

        /**
         * Flips the bitmap horizontally into a new bitmap with filtering; createBitmap moves the
         * flipped result back to the origin.
         */
        private Drawable mirrorBitmap(Bitmap bm) {

            Matrix matrixMirrorY = new Matrix();
            matrixMirrorY.setValues(new float[]{
                    -1, 0, 0,
                    0, 1, 0,
                    0, 0, 1});

            Matrix matrix = new Matrix();
            matrix.postConcat(matrixMirrorY);

            // Creating Bitmap that have the above Matrix transformation

            // using the original bitmap, and the matrix to flip it
            Bitmap tmp = Bitmap.createBitmap(
                    bm,             // The original bitmap
                    0, 0,           // Starting X,Y coordinates
                    bm.getWidth(),  // Width of the region to use
                    bm.getHeight(), // Height of the region to use
                    matrix,
                    true);

            Drawable d = new BitmapDrawable(tmp);

            return d;
        }

        /**
         * Drops references to the previous sprites so they can be collected before initForest
         * decodes new ones, then requests a collection and waits 50 ms.
         */
        private void nullAllImages() {

            mBackgroundImage = null;
            character_normal = null;
            character_attack = null;
            character_spell = null;

            character_normal_I = null;
            character_attack_I = null;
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
            mindFragmentsDrawables = null;
            bloodFragmentDrawables = null;



            System.gc();

            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
	}
    
    /**
     * Stops drawing; the thread stays in its outer loop until resume sets mRun again.
     */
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
    
    /**
     * Raises the render thread to the highest Java priority and enables its drawing loop.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        thread.setPriority(10);
        thread.setRunning(true);
    }
    
    /**
     * Stops drawing and waits on join until the render thread has finished, retrying the join if
     * interrupted.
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
	public void setVibrationOn(boolean b) {
		vibrationOn = b;
	}
	public void setSoundOn(boolean b) {
		soundOn = b;
	}
	public void setActivePlayerName(String name) {
		activePlayerName = name;
	}
	/**
	 * Also creates the battle pinger, so myBattleData must be set before this call because the
	 * pinger is given the player's name.
	 */
	public void setExecutor(Executor executor) {
		this.executor = executor;
		this.battlePinger = new BattlePinger(new BattlePingHandler(this), this.myBattleData.getName());
	}
	
	public void cancelBattlePinger() {
		if(battlePinger != null){
			battlePinger.releaseResources();
		}
		battlePinger = null;
	}

	/**
	 * Tells the opponent that the fight stopped because of the connection.
	 */
	public void abortFight() {
		P2PFightInterrupted command = new P2PFightInterrupted(P2PFightInterrupted.CONNECTION);
		command.fromPlayerID = this.myBattleData.getPlayerID();
		command.toPlayerID = this.enemyBattleData.getPlayerID();
		new SendCommandToPlayerTask().execute(command);
	}
	
	/**
	 * Tells the opponent that this player gave up.
	 */
	public void forfeitFight() {
		P2PFightInterrupted command = new P2PFightInterrupted(P2PFightInterrupted.FORFEIT);
		command.fromPlayerID = this.myBattleData.getPlayerID();
		command.toPlayerID = this.enemyBattleData.getPlayerID();
		new SendCommandToPlayerTask().execute(command);
	}
	
	/**
	 * Clears the player's animation flags, all the shared timers and the floating texts, and
	 * restores the normal backdrop, bars and labels. checkIfFightIsOver calls it when the fight is
	 * decided.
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
			this.behindPlayerText.stopDrawing();
			this.behindEnemyText.stopDrawing();
			tiltChar = false;
		}
	}
}
