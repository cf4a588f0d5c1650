package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import com.WelmeLix.Vampire.Graphics.Fireball;
import com.WelmeLix.Vampire.Graphics.MindFragment;
import com.WelmeLix.Vampire.NetObjects.BattleData;
import com.WelmeLix.Vampire.Network.BattlePinger;
import com.WelmeLix.Vampire.Network.ServerSlave;
import java.text.DecimalFormat;
import java.util.concurrent.Executor;

/**
 * Surface-backed battle view for a player-versus-player fight. It owns the GameThread that draws
 * the scene. Other code drives it through the setters, which raise animation flags and swap in
 * profile and battle data.
 */
public class PvPGameGraphics extends SurfaceView implements SurfaceHolder.Callback{	
	/**
	 * Each countdown below is paired with its maximum. The current value starts equal to the
	 * maximum so a fresh battle begins full.
	 */
	private long maxOpponentYieldedTimer = 25000;
	private long opponentYieldedTimer = 25000;
	private int maxPvpTime = 20000;
	private int pvpTimer = 20000;
	private String timeLeftString = "";
	private Handler mHandler;
	private Item newItem;
	private GameThread thread;
	private float enemy_copy_py;
	private float turnArrowCenterY;
	private float turnArrowCenterX;
	private int pfLifeY1;
	private int pfLifeX1;
	private int pfLifeY2;
	private int pfLifeX2;
	private int pfLifeWidth;
	private int pfLifeOriginalWidth;
	private int enemyLifeX1;
	private int enemyLifeY1;
	private int enemyLifeX2;
	private int enemyLifeY2;
	private int enemyLifeWidth;
	private int enemyLifeOriginalWidth;
	private String enemyInfo;
	private String playerInfo;
	private Paint lifeDrawPaint;
	private Paint activePlayerPaint;
	private String activePlayerName;
	private String enemylifeString;
	private String playerlifeString;
	private String ana;
	
	private boolean playerGotHit;
	private boolean enemyGotHit;
	private CombatFloatingText behindEnemyText;
	private CombatFloatingText behindPlayerText;
	
	
	private int enemyMaxLife;
	private int enemyLife;
	private int playerMaxLife;
	private int playerLife;
	private Drawable turnArrow;
	private Drawable bloodBurnFireball;
	private int bloodBurnFireballWidth;
	private int bloodBurnFireballHeight;
	private int bloodBurnFireballX1;
	private int bloodBurnFireballY1;
	private int bloodBurnFireballX2;
	private int bloodBurnFireballY2;
	private Drawable bloodBurnExplosion;
	private boolean mightAnimation;
	private boolean drawMightAnimation;
	private boolean enemyMightAnimation;
	private boolean playerTurn;
	private Paint enemyInfoPaint;
	private Paint playerInfoPaint;
	private float enemyInfoX;
	private float enemyInfoY;
	private float playerInfoX;
	private float playerInfoY;
	private boolean woundAnimation;
	private boolean woundAnimationOpp;
	private Paint enemyLifeNumbersPaint;
	private float enemyLifeNumbersX;
	private float enemyLifeNumbersY;
	private Paint playerLifeNumbersPaint;
	private float playerLifeNumbersX;
	private float playerLifeNumbersY;
	private float playerFocusY;
	private Paint playerFocusPaint;
	private String playerFocusString;
	private boolean inForest;
	
	private float screenRatioX;
	private float screenRatioY;
	private double intercept_adj;
	private double intercept_opp;
	private boolean drawOppCharacterNormal;
	private boolean drawOppCharacterAttack;
	private boolean drawOppCharacterSpell;
	private boolean rotateEnemyCopy;
	private boolean rotateEnemy;
	private int rotateEnemyCopyAngle;

	/**
	 * Location codes 0 to 8, one per map place.
	 */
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
	private Paint reaperPaint;
	private Paint mightPaint;

	private boolean initCity;
	private boolean startCountDown;
	
	private int fightBackgroundId;
	
	private boolean daemonicusAnimation;
	private boolean daemonicusAnimationOpp;
	private Drawable daemonicusPortal;
	private int daemonicusPortalWidth;
	private int daemonicusPortalHeight;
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
	private int daemonicusMonsterX1;
	private int daemonicusMonsterY1;
	private int daemonicusMonsterX2;
	private int daemonicusMonsterY2;
	private int daemonicusMonsterWidth;
	private int daemonicusMonsterHeight;
	
	private Drawable devilsPactCircle;
	private Drawable devilsPactStar;
		
	private int charWidth;
	private int charHeight;
	private boolean rushBackward;
	private boolean rushBackwardBiteAnimation;
	private boolean rushBackwardBiteAnimationOpp;
	private BattlePinger battlePinger;
	private BattleData enemyBattleData;
	private BattleData myBattleData;
	private boolean show_C_Normal;
	private boolean show_C_Attack;
	private boolean show_C_Spell;
	private boolean show_C_Bite_Open;
	private boolean show_C_Bite_Closed;
	private boolean enemyAttackAfterReturn;
	private int tempCharWidth;
	private int tempEnemyWidth;
	private int turnArrowWidth;
	private int turnArrowHeight;
	private int turnArrowX1;
	private int turnArrowY1;
	private int turnArrowX2;
	private int turnArrowY2;
	
	private boolean strikeAnimation;
	private boolean strikeAnimationOpp;
	private boolean fillBackgroundBlack;
	private boolean showWoundLines;
	private boolean showWoundLinesOpp;
	private boolean vibrationOn;
	private boolean soundOn;
	private boolean useInvertedCharacter;
	private boolean useInvertedOppCharacter;
	
	private boolean biteAnimation;
	private boolean biteAnimationOpp;
	private int biteTimer;
	
	private boolean drawLivesNumbersAndInfo;
	private boolean drawLives;
	private boolean interceptAnimation;
	private boolean interceptAnimationOpp;
	private boolean deathsAdvocateAnimation;
	private boolean deathsAdvocateAnimationOpp;
	private int deathsAdvocateTimer;
	private boolean dragToHellAnimation;
	private boolean dragToHellAnimationOpp;
	private int dragToHellTimer;
	
	private boolean drawInterceptAnimation;
	private boolean drawEnemyMightAnimation;

	//Arrow
	private int arrowLongX;
	private int arrowLongY;
	private float lineX1;
	private float lineY1;
	private int arrowDestX;
	private int arrowDestY;
	private boolean inVictory;
	private int arrowDegrees;
	private Paint arrowPaint;
	
	private Drawable interceptArrow;
	private int interceptArrowWidth;
	private boolean countPlayerTime;
	
	private boolean drawDragToHellBackground;
	private boolean drawReaperBackground;
	private boolean tiltChar;
	private boolean tiltOppChar;
	private int tiltAmount;

	private Bitmap mBackgroundImage;
	private boolean drawForestBackground;
	private boolean drawAnyForestBackground;
	
	private int frameWidth;
	private int frameHeight;
	private Drawable character_normal;
	private Drawable character_attack;
	private Drawable character_spell;
	private Drawable character_normal_I;
	private Drawable character_attack_I;
	private Drawable oppcharacter_normal;
	private Drawable oppcharacter_attack;
	private Drawable oppcharacter_spell;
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
	private Drawable animation_invisibleStrike;
	private Drawable oppcharacter_weapon;
	private boolean drawCharacterWeaponOpp;
	private boolean tiltCharacterWeaponOpp;
	private Drawable character_weapon;
	private boolean drawCharacterWeapon;
	private boolean tiltCharacterWeapon;
	
	
	///////// DELIRIUM ANIMATION ///////////
	private boolean deliriumAnimation, deliriumAnimationOpp, tiltDelirium1, tiltDelirium2;
	private int delirium1X1, delirium1X2;
	private int delirium2X1, delirium2X2; 
	private int charY1, charX1;
	private boolean drawDelirium1_Normal, drawDelirium2_Normal;
	private boolean drawDelirium1_Attack, drawDelirium2_Attack;
	private boolean drawDelirium1_Spell, drawDelirium2_Spell;
	private boolean deliriumOpp;
	private int deliriumTimer;
	
	private boolean feastAnimation, feastAnimationOpp;
	private boolean drawFeastAnimation, drawFeastAnimationOpp;
	private Drawable feastBigBlood;
	private Drawable feastHeart;
	
	private boolean mindHarvestAnimation, mindHarvestAnimationOpp;
	private Drawable mindHarvestHands;
	private int mindHarvestTimer;
	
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
	
	/**
	 * Fragment objects and their drawables are parallel arrays of 12, so index i of one matches
	 * index i of the other.
	 */
	private MindFragment[] mindFragments = new MindFragment[12];
	private MindFragment[] bloodFragments = new MindFragment[12];
	private Drawable[] mindFragmentsDrawables = new Drawable[12];
	private Drawable[] bloodFragmentDrawables = new Drawable[12];
	
	private boolean drawMindHarvestAnimation;
	private boolean drawMindHarvestAnimationOpp;
	
	private boolean drawSoulHarvestAnimation;
	private boolean drawSoulHarvestAnimationOpp;
	private boolean rushBackwardOpp;
	private int rushBackwardTimer;
	private int rushBackwardBiteTimer;
	private int chargeTimer;
	private int chargeTopY2;
	private int chargeBottomY1;
	private int chargeBottomLeftX1;
	private int chargeBottomUnderC;
	private int chargeBottomLeftX2;
	private int chargeBottomRightX1;
	private int chargeTopYStreched;
	private int chargeBottomRightX2;
	private int chargeBottomY2;
	private int enemyCopyY1;
	private int enemyCopyX1;
	private int enemyCopyY2;
	private int enemyCopyX2;
	private int enemyCopyHeight;
	private int enemyCopyWidth;
	private int enemyHeight;
	private int enemyWidth;
	private int enemyY1;
	private int enemyX1;
	private int enemyY2;
	private int enemyX2;
	private int charX2;
	private int charY2;
	private int daemonicusTimer;
	private boolean drawDevilsPactStar, drawDevilsPactStarOpp;
	private boolean drawDevilsPactCircle, drawDevilsPactCircleOpp;
	private int devilsPactCircleWidth;
	private int devilsPactCircleHeight;
	private int devilsPactCircleX1;
	private int devilsPactCircleY1;
	private int devilsPactCircleX2;
	private int devilsPactCircleY2;
	private int devilsPactTimer;
	private int interceptTimer;
	private int tmpPlayerLife1;
	private int tmpPlayerLife2;
	private int playerLifeTimer;
	private int playerLifeUpTimer;
	private int enemyLifeTimer;
	private int enemyLifeUpTimer;
	private int tmpEnemyLife1;
	private int tmpEnemyLife2;
	private boolean bloodBurnAnimation;
	private boolean bloodBurnAnimationOpp;
	private boolean drawBloodBurnFireballBack;
	private int bloodBurnFireballStartWidth;
	private int bloodBurnFireballStartHeight;
	private int bloodBurnTimer;
	private boolean drawBloodBurnExplosion;
	private int cWeaponX1;
	private int cWeaponY1;
	private int cWeaponX2;
	private int cWeaponY2;
	private Fireball fireball;
	private boolean devilsPactAnimation;
	private boolean devilsPactAnimationOpp;
	private boolean soulHarvestAnimation;
	private boolean soulHarvestAnimationOpp;
	private int soulHarvestTimer;
	private Paint timeLeftPaint;
	private int leftTime;
	
	private Context mContext;
	
	private SurfaceHolder mSurfaceHolder;
	
	private Profile pf;
	private boolean mRun;
	private double frameCount;
	private double elapsed;
	private double average;
	private int cWeaponAlt;
	private boolean initForestValues;
	private Vibrator v;
	private boolean isAlive = true;
	private Executor executor;
	private ServerSlave serverSlave;
	private DecimalFormat df;
	private boolean initVictoryValues;
	private boolean drawBloodBurnFireballBackOpp;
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
	
	private boolean invisibleStrikeAnimation;
	private boolean invisibleStrikeAnimationOpp;
	private int strikeTimer;
	private int woundX1;
	private int woundY1;
	private int woundX2;
	private int woundY2;
	private int invisibleStrikeTimer;
	private int feastTimer;

	private int woundTimer;

	private int mightTimer;
	private int turnArrowTimer;
	
	

	/**
	 * Layout-inflated constructor. The application context must be a VampiresFall or the cast
	 * throws ClassCastException.
	 */
	public PvPGameGraphics(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// register our interest in hearing about changes to our surface
		SurfaceHolder holder = getHolder();
		// Without this callback the view never hears surface create, change or destroy events.
		holder.addCallback(this);

		thread = new GameThread(holder, context, ((VampiresFall) context.getApplicationContext()).getGraphicsPVPHandler()){
		};
		
		setFocusable(true); // make sure we get key events
	}
	
	/**
	 * Stops the view and drops its references so graphics memory can be reclaimed. After this, pf,
	 * the drawables, the fragment drawable arrays and the holder are null, so no update or draw
	 * may run again.
	 */
	public void nullAll(){
		// The run flags are cleared before anything is nulled, so a loop checking them stops
		// reading these fields first.
		isAlive = false;
		mRun = false;
		
		// Gives a running loop about 200 ms to notice the cleared flags before the fields it uses
		// become null. If interrupted, the stack trace is printed and clearing continues anyway.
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
		// The bitmap's pixel memory is released explicitly before the reference goes. Drawing a
		// recycled bitmap throws, which is one more reason this must run after the loop has
		// stopped.
		if(mBackgroundImage!=null) mBackgroundImage.recycle();
		mBackgroundImage = null;
		character_normal = null;
		character_attack = null;
		character_spell = null;
		
		mHandler = null;
		
		mSurfaceHolder = null;
		
		// Only a hint to the collector. Nothing here depends on a collection actually happening.
		System.gc();
		
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}	
	}
	
	private Canvas c;
	
	/**
	 * Shrinks the player life bar from its current width toward the width for current health over
	 * `time` ms, advancing by `elapsed` per call. A timer below 1 marks the start of a pass, so
	 * the caller must reset playerLifeTimer to 0 to begin a new one.
	 */
	private void updatePlayerLife(double time){
		// On the first call of a pass, the start width and target width are captured once and kept
		// for the rest of the pass.
		if(playerLifeTimer < 1){
			tmpPlayerLife1 = pfLifeWidth;
			double tDouble = pf.getCharacter().getHealth() / pf.getCharacter().getMaxHealth();
			// Full bar width is frameWidth/4.3 rounded. With frameWidth 860, that is 200.5, so a
			// character at half health gets a target of 100.
			tmpPlayerLife2 = (int) ((tDouble) *((frameWidth/4.3)+.5));
		}
		// `elapsed` is added rather than a fixed step, so the animation length stays near `time`
		// whatever the frame rate.
		playerLifeTimer += elapsed;
		// Linear blend from start to target. With start 200, target 100, time 1000 and timer 250,
		// this gives 100 + 100*0.75 + .5 = 175.5, which becomes 175. At timer == time the width
		// equals the target.
		pfLifeWidth = (int)(tmpPlayerLife2 + ((tmpPlayerLife1-tmpPlayerLife2)*(1-((double)playerLifeTimer / time)))+.5);
		// Keeps the drawn width from going negative.
		if(pfLifeWidth < 1) pfLifeWidth = 0;
	}
	/**
	 * Mirror of updatePlayerLife for healing. It grows the bar from the captured start toward the
	 * target, driven by playerLifeUpTimer, which must be reset to 0 for each pass.
	 */
	private void updatePlayerLifeUp(double time){
		if(playerLifeUpTimer < 1){
			tmpPlayerLife1 = pfLifeWidth;
			double tDouble = pf.getCharacter().getHealth() / pf.getCharacter().getMaxHealth();
			tmpPlayerLife2 = (int) ((tDouble) *((frameWidth/4.3)+.5));
		}
		playerLifeUpTimer += elapsed;
		
		// With start 100, target 150, time 500 and timer 100, this gives 100 + 50*0.2 + .5 =
		// 110.5, which becomes 110.
		pfLifeWidth = (int)(tmpPlayerLife1 + ((tmpPlayerLife2-tmpPlayerLife1)*(((double)playerLifeUpTimer / time)))+.5);
		// Caps the bar at its original full width so a heal never draws past the frame.
		if(pfLifeWidth > pfLifeOriginalWidth) pfLifeWidth = pfLifeOriginalWidth;
	}
	/**
	 * Enemy counterpart of updatePlayerLife, driven by enemyLifeTimer and the enemy BattleData.
	 */
	private void updateEnemyLife(double time){
		if(enemyLifeTimer < 1){
			tmpEnemyLife1 = enemyLifeWidth;
			// Max health is taken as a double, so the ratio keeps its fraction. With health 30 of
			// 120 and frameWidth 860, the target is 0.25 * 200.5, which becomes 50.
			double tDouble = (double)enemyBattleData.getMaxHealth();
			tmpEnemyLife2 = (int)((double)(enemyBattleData.getHealth() / tDouble) *((frameWidth/4.3)+.5));
		}
		enemyLifeTimer += elapsed;
		// Same blend as the player bar: start width at timer 0, target width at timer == time.
		enemyLifeWidth = (int)(tmpEnemyLife2 + ((tmpEnemyLife1-tmpEnemyLife2)*(1-((double)enemyLifeTimer / time)))+.5);
		if(enemyLifeWidth < 1) enemyLifeWidth = 0;
	}
	/**
	 * Enemy counterpart of updatePlayerLifeUp, capped at enemyLifeOriginalWidth. Both operands are
	 * cast to double, so a partial health ratio is kept.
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
	 * The setters below write under this view's monitor, so a reader that takes the same lock sees
	 * the new value.
	 */
	public void setProfile(Profile p){
		synchronized(this){
			pf = p;
		}
	}
	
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
	 * Public entry point for the enemy pose codes handled in setAEnemyPose.
	 */
	public void changeEnemyPose(int pose){
		setAEnemyPose(pose);
	}
	
	/**
	 * Pose codes: 1 normal, 2 attack, 3 spell, 4 bite open, 5 bite closed.
	 */
	private void setAEnemyPose(int pose)
	{
		// All pose flags are cleared first so at most one pose is drawn at a time.
		this.drawOppCharacterNormal = false;
		this.drawOppCharacterAttack = false;
		this.drawOppCharacterSpell = false;
		this.drawOppBiteOpen = false;
		this.drawOppBiteClosed = false;
		
		// Any code outside 1 to 5 leaves every pose flag false.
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
	 * Despite the method name, this drives the deathsAdvocateAnimation flag.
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
	

	
	
}
