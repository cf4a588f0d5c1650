package com.WelmeLix.VampiresFall;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import com.WelmeLix.Vampire.Graphics.Fireball;
import com.WelmeLix.Vampire.Graphics.MindFragment;

/**
 * This surface view holds the battle scene's geometry, drawables and per-animation flags and
 * timers.
 */
public class SingleGameGraphics extends SurfaceView implements SurfaceHolder.Callback{

	private boolean drawAnyForestBackground;
	private boolean drawLives;
	private boolean drawLivesNumbersAndInfo;
	private boolean biteAnimation;
	private boolean deathsAdvocateAnimation;
	private boolean deliriumAnimation;
	private boolean drawSoulHarvestAnimation;
	private boolean drawMindHarvestAnimation;
	private boolean dragToHellAnimation;
	private boolean devilsPactAnimation;
	private boolean bloodBurnAnimation;
	private boolean enemyAttack1Animation;
	private boolean enemyAttack2Animation;
	private boolean drawXPChargeTop;
	private boolean drawXPChargeBottom;
	private boolean drawGoldChargeTop;
	private boolean drawGoldChargeBottom;

	private Drawable bloodBurnFireball;
	private Drawable bloodBurnExplosion;

	private MindFragment[] bloodFragments;

	private Drawable[] bloodFragmentDrawables;

	private boolean enemyAttackAfterReturn;

	private int enemyAttackTimer;

	private int deathsAdvocateTimer;
	private int deliriumTimer;

	private int devilsPactTimer;
	private int dragToHellTimer;

	private int bloodBurnTimer;
	private int chargeTimer;

	private int biteTimer;


	private Enemy enemy;
	private Canvas c;

	private CombatFloatingText behindPlayerText;
	private CombatFloatingText behindEnemyText;

	private Drawable character_normal;
	private Drawable character_normal_I;
	private Drawable character_attack;
	private Drawable character_attack_I;
	private Drawable character_weapon;
	private Drawable character_spell;

	private Drawable bite_open;
	private Drawable bite_closed;

	private Drawable animation_delirium1;
	private Drawable animation_delirium2;
	private Drawable animation_delirium3;
	private Drawable animation_invisibleStrike;
	private Drawable devilsPactStar;
	private Drawable devilsPactCircle;

	private Drawable daemonicusPortal;
	private Drawable daemonicusMonsterNormal;
	private Drawable daemonicusMonsterAttack;

	private boolean drawBloodBurnFireballFront;
	private boolean drawBloodBurnFireballBack;
	private boolean drawBloodBurnFireballCast;
	private boolean drawBloodBurnExplosion;

	private int bloodBurnFireballX1;
	private int bloodBurnFireballX2;
	private int bloodBurnFireballY1;
	private int bloodBurnFireballY2;
	private int bloodBurnFireballWidth;
	private int bloodBurnFireballHeight;
	private int bloodBurnFireballStartWidth;
	private int bloodBurnFireballStartHeight;

	private int daemonicusMonsterX1;
	private int daemonicusMonsterY1;
	private int daemonicusMonsterX2;
	private int daemonicusMonsterY2;
	private int daemonicusMonsterWidth;
	private int daemonicusMonsterHeight;

	private int daemonicusPortalX1;
	private int daemonicusPortalY1;
	private int daemonicusPortalX2;
	private int daemonicusPortalY2;
	private int daemonicusPortalWidth;
	private int daemonicusPortalHeight;

	private int devilsPactCircleX1;
	private int devilsPactCircleY1;
	private int devilsPactCircleX2;
	private int devilsPactCircleY2;
	private int devilsPactCircleWidth;
	private int devilsPactCircleHeight;

	private int delirium1X1;
	private int delirium2X1;
	private int delirium1X2;
	private int delirium2X2;

	private boolean drawDelirium1_Attack;
	private boolean drawDelirium1_Normal;
	private boolean drawDelirium1_Spell;
	private boolean drawDelirium2_Attack;
	private boolean drawDelirium2_Normal;
	private boolean drawDelirium2_Spell;
	private boolean drawDeliriumAnimation1;
	private boolean drawDeliriumAnimation2;
	private boolean drawDeliriumAnimation3;

	private boolean drawMightAnimation;

	private int arrowLongX;
	private int arrowLongY;
	private int arrowDestX;
	private int arrowDestY;
	private int arrowDegrees;
	private Paint arrowPaint;
	private double centerEnemyYPercent;


	private boolean drawCharacterWeapon;

	private boolean drawDevilsPactStar;
	private boolean drawDevilsPactCircle;

	private boolean drawDaemonicusAnimation;
	private boolean drawDaemonicusBlood;
	private boolean drawFeastAnimation;

	private boolean drawForestBackground;

	private int charX1;
	private int charY1;
	private int charX2;
	private int charY2;
	private int charWidth;
	private int charHeight;

	private int enemyCopyX1;
	private int enemyCopyWidth;
	private int enemyCopyHeight;

	private int cWeaponX1;
	private int cWeaponY1;
	private int cWeaponX2;
	private int cWeaponY2;
	private int cWeaponAlt;

	private int chargeBottomY1;
	private int chargeBottomY2;
	private int chargeTopYStreched;
	private int chargeBottomUnderC;
	private int chargeBottomLeftX1;
	private int chargeBottomLeftX2;
	private int chargeBottomRightX1;
	private int chargeBottomRightX2;

	public class GameThread extends Thread {

		/**
		 * This rebuilds all battle layout from frameWidth and frameHeight, loads the character,
		 * enemy and animation drawables, and resets every animation flag and timer.
		 */
		private void initForest() {

			nullAllImages();

			// Character Measurements
			charX1 = 0;
			// Adding .5 before the int cast rounds non-negative values to the nearest pixel. With
			// frameHeight 480, charWidth = charHeight = 320 and charY2 = 356, so charY1 = 36. Both
			// width and height come from frameHeight, so the box stays square whatever the aspect
			// ratio.
			charWidth = (int)(frameHeight / 1.5 + .5);
			charY2 = (int)(frameHeight / 1.35 + .5);
			charHeight = (int)(frameHeight / 1.5 + .5);
			charX2 = charX1 + charWidth;
			charY1 = charY2 - charHeight;

			// Enemy Measurements
			enemyX1 = (int)(frameWidth / 1.55 + .5);
			// X comes from frameWidth and the size from frameHeight. With an 800x480 frame:
			// enemyX1 = 516, width = height = 231, enemyY2 = 312, enemyY1 = 81.
			enemyWidth = (int)(frameHeight / 2.08 + .5);
			enemyY2 = (int)(frameHeight / 1.54 + .5);
			enemyHeight = (int)(frameHeight / 2.08 + .5);
			enemyX2 = enemyX1 + enemyWidth;
			enemyY1 = enemyY2 - enemyHeight;

			// Enemy Spell Object Measurements
			enemySpellObjectX1 = (int)(enemyX1 + enemyWidth * .3 + .5);
			enemySpellObjectWidth = (int)(enemyWidth / 4.0 + .5);
			enemySpellObjectY1 = (int)(enemyY1 + enemyHeight * .1 + .5);
			// The spell object is square: its height reuses the width, a quarter of enemyWidth.
			enemySpellObjectHeight = enemySpellObjectWidth;
			enemySpellObjectX2 = enemySpellObjectX1 + enemySpellObjectWidth;
			enemySpellObjectY2 = enemySpellObjectY1 + enemySpellObjectHeight;

			// Enemy Copy Measurements
			enemyCopyX1 = (int)(frameWidth / 1.55 + .5);
			enemyCopyWidth = (int)(frameHeight / 2.08 + .5);
			enemyCopyY2 = (int)(frameHeight / 1.54 + .5);
			enemyCopyHeight = (int)(frameHeight / 2.08 + .5);
			enemyCopyX2 = enemyCopyX1 + enemyCopyWidth;
			enemyCopyY1 = enemyCopyY2 - enemyCopyHeight;

			// Daemonicus Monster Measurements
			daemonicusMonsterX1 = (int)(frameWidth * .3 + .5);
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
			int tmpheight = (int)(tmpwidth/3.0);
			woundX1 = (int)((enemyX1 + enemyWidth/2.0) - (tmpwidth/2.0));
			woundX2 = woundX1 + tmpwidth;
			double d = getEnemyRealHeightPercent(0.7, true);
			int tmpint1 = (int)(enemyY1 + enemyHeight * d);
			woundY1 = (int)(tmpint1 - (tmpheight/2.0));
			woundY2 = woundY1 + tmpheight;

			// Animation Delirium/Devil's Pact Measurements
			delirium1X1 = charX1;
			delirium1X2 = charX2;
			delirium2X1 = charX1;
			delirium2X2 = charX2;
			// Unlike the character, the circle is sized entirely from frame fractions.
			devilsPactCircleX1 = (int)(frameWidth / 8.0);
			devilsPactCircleWidth = (int)(frameWidth / 3.5);
			devilsPactCircleX2 = devilsPactCircleX1 + devilsPactCircleWidth;
			devilsPactCircleY1 = (int)(frameHeight / 2.0);
			devilsPactCircleHeight = (int)(frameHeight / 8.0);
			devilsPactCircleY2 = devilsPactCircleY1 + devilsPactCircleHeight;

			// Tilting Weapon Measurements
			cWeaponX1 = charX1 - (charWidth/4);
			cWeaponX2 = cWeaponX1 + charWidth;
			cWeaponY1 = charY1;
			cWeaponY2 = charY2;
			double da = getEnemyRealHeightPercent(0.75, true);
			int tmpint = (int)(enemyY1 + enemyHeight * da);
			// This is the vertical distance from a point 1/2.8 down the weapon box to the enemy at
			// the 0.75 height ratio.
			cWeaponAlt = (int)(tmpint - (cWeaponY1 + (cWeaponY2 - cWeaponY1)/2.8));

			// Intercept Arrow
			arrowPaint = new Paint();
			arrowPaint.setColor(Color.rgb(57, 37 , 0));
			interceptArrowWidth = (int)(frameHeight / 10.0);
			centerEnemyYPercent = getEnemyRealHeightPercent(0.5, true);
			arrowLongX = (int)(enemyX1 + (enemyWidth/2.0));		// THE ARROW
			arrowLongY = (int)(enemyY1 + enemyHeight * centerEnemyYPercent);
			arrowDestX = (int)(enemyX1 + (enemyWidth/2.0));
			arrowDestY = (int)(enemyY1 + enemyHeight * centerEnemyYPercent);	// THE CENTER OF ENEMY
			// These are the vertical and horizontal distances from a point on the character
			// (centre X, 1/2.3 down) to the enemy centre.
			intercept_opp = arrowDestY - (charY1 + (charY2 - charY1)/2.3);
			intercept_adj = arrowDestX - (charX1 + (charWidth/2.0));
			arrowDegrees = (int) Math.toDegrees(Math.tan(intercept_opp/intercept_adj));

			// 2.3rd of the char height
			lineX1 = (float)(charX1 + (charWidth/2.0));
			lineY1 = (float)(charY1 + (charY2 - charY1)/2.3);
			c.drawLine(lineX1, lineY1, arrowDestX, arrowDestY, arrowPaint);

			enemy_copy_py = (float) (enemyY1 + enemyHeight * centerEnemyYPercent);

			// Might Animation
			mightPaint = new Paint();
			mightPaint.setColor(Color.WHITE);
			mightPaint.setTextAlign(Paint.Align.CENTER);
			// Might text starts fully transparent at size 1.
			mightPaint.setAlpha(0);
			mightPaint.setTextSize(1);

			// Booleans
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
			behindPlayerText = new CombatFloatingText(frameWidth, width, 3000, 30 * screenRatioX, "left");
			behindEnemyText = new CombatFloatingText(frameWidth, width, 3000, 30 * screenRatioX, "right");

			// FIREBALL
			int fireballX1 = (int) (charX1 + charWidth * .20), 
					fireballX2 = (int) (charX1 + charWidth * .34), 
					fireballY1 = (int) (charY1 + charHeight * .036),
					fireballY2 = (int) (charY1 + charHeight * .343);
			bloodBurnFireballX1 = fireballX1;
			// The Blood Burn fireball shares the fireball's top-left but stretches to 80% of the
			// character width: 64..256, width 192 for charWidth 320.
			bloodBurnFireballX2 = (int) (charX1 + charWidth * .8);
			bloodBurnFireballY1 = fireballY1;
			bloodBurnFireballY2 = fireballY2;

			bloodBurnFireballWidth = bloodBurnFireballX2 - bloodBurnFireballX1;
			// The start width and height keep the initial size alongside the working width and
			// height.
			bloodBurnFireballStartWidth = bloodBurnFireballX2 - bloodBurnFireballX1;
			bloodBurnFireballHeight = fireballY2 - fireballY1;
			bloodBurnFireballStartHeight = bloodBurnFireballHeight;

			fireball = new Fireball(fireballX1, fireballY1, fireballX2 - fireballX1, fireballY2 - fireballY1, screenRatioX, 400);

			// MIND FRAGMENTS
			int spawnpointX = (int) (enemyX1 + enemyWidth /2.0);
			double additive = 0;
			mindFragments = new MindFragment[12];
			for(int i = 0; i < mindFragments.length; i++) {
				// The nextInt bound is (int)(frameWidth/15) and must be at least 1, so frameWidth
				// must be at least 15. With frameWidth 800 the bound is 53, and w falls in 20..72.
				int w = (int) (rando.nextInt((int)((frameWidth/10.0) - (frameWidth/10.0)/3)) + (frameWidth/10.0)/4);
				int h = (int) (w * 1.5);
				// The divisor is 10 - 0.7*i, which runs from 10 down to 2.3 over 12 entries, so
				// spawn points step from 10% to about 43% of enemyHeight below enemyY1. Beyond 15
				// entries the divisor would become zero or negative.
				int s_y1 = (int)(enemyY1 + enemyHeight/ (10-additive));
				mindFragments[i] = new MindFragment(spawnpointX, s_y1, w, h, screenRatioX, 900);
				additive += 0.7;
			}
			// Each fragment gets a fixed, uneven offset. These indices assume the array length of
			// 12 set above.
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
				// Here the bound is (int)(frameWidth * 0.125): for frameWidth 800 it is 100, and t
				// falls in 20..119. Blood fragments are therefore larger than mind fragments.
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

			mindHarvestAnimation = false;
			mindHarvestTimer = 0;

			// Player and Enemy Life Measurements
			pfLifeX1 = (int) (frameWidth / 7.34 + .5);
			pfLifeWidth = (int) (frameWidth / 4.3 + .5) ;
			pfLifeOriginalWidth = pfLifeWidth;
			pfLifeX2 = pfLifeX1 + pfLifeWidth;
			pfLifeY1 = (int)(frameHeight / 33.75 + 0.5);
			pfLifeY2 = (int) (frameHeight / 13.06 + 0.5);


			// The enemy bar is anchored at its right edge: for frameWidth 800, X2 is 692 and X1 is
			// 506. Both bars share Y 14..37 at frameHeight 480.
			enemyLifeX2 = (int) (frameWidth / 1.156 + 0.5);
			enemyLifeWidth = (int) (frameWidth / 4.3 + .5) ;
			enemyLifeOriginalWidth = enemyLifeWidth;
			enemyLifeX1 = enemyLifeX2 - enemyLifeWidth;
			enemyLifeY1 = (int)(frameHeight / 33.75 + 0.5);
			enemyLifeY2 = (int) (frameHeight / 13.06 + 0.5);


			// Player and Enemy Info
			playerLifeNumbersX = (int) (frameWidth / 40);
			playerLifeNumbersY = (int) (frameHeight / 9);
			// This runs before health and focus are read below, so the strings reflect the state
			// prepareForBattle leaves.
			pf.getCharacter().prepareForBattle();
			playerlifeString = Integer.toString(pf.getCharacter().getHealth());
			enemylifeString = Integer.toString(enemy.getHealth());
			playerFocusString = Integer.toString(pf.getCharacter().getFocusPoints());
			reaperPaint = new Paint();
			playerLifeNumbersPaint = new Paint();
			playerLifeNumbersPaint.setColor(Color.BLACK);
			playerLifeNumbersPaint.setTextSize(35 * screenRatioX);

			playerInfoX = (int) (frameWidth / 7);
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
			enemyLifeNumbersY = (int) (frameHeight / 9);
			enemyLifeNumbersPaint = new Paint();
			enemyLifeNumbersPaint.setColor(Color.BLACK);
			enemyLifeNumbersPaint.setTextSize(35 * screenRatioX);

			enemyInfoX = (float) (frameWidth / 1.55);
			enemyInfoY = (float)(frameHeight / 8.5 + .5);
			enemyInfoPaint = new Paint();
			// A boss's info text is drawn in questred; every other enemy's is drawn in black.
			if(enemy.isBoss()) {
				enemyInfoPaint.setColor(mContext.getResources().getColor(R.color.questred));
			}
			else
				enemyInfoPaint.setColor(Color.BLACK);
			enemyInfoPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			enemyInfoPaint.setTextSize(15 * screenRatioX);
			
			// Character Drawables
			Character ch = pf.getCharacter();

			// Layers are passed to combineImages in array order. Only the normal pose includes a
			// face layer.
			Bitmap[] dl = new Bitmap[8];
			dl[0] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("item_cape_" + ch.getClothePiece(4) + "_normal", "drawable", mContext.getPackageName()));
			dl[1] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("item_shirt_" + ch.getClothePiece(2) + "_normal", "drawable", mContext.getPackageName()));
			dl[2] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("item_trousers_" + ch.getClothePiece(3) + "_normal", "drawable", mContext.getPackageName()));
			dl[3] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("item_shoe_" + ch.getClothePiece(5) + "_normal", "drawable", mContext.getPackageName()));
			dl[4] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("item_weapon_" + ch.getClothePiece(1) + "_normal", "drawable", mContext.getPackageName()));
			dl[5] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("create_skin_normal_" + ch.getAppearencePiece(1), "drawable", mContext.getPackageName()));
			dl[6] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("create_face_normal_" + ch.getAppearencePiece(2), "drawable", mContext.getPackageName()));
			dl[7] = BitmapFactory.decodeResource(mContext.getResources(), mContext.getResources().getIdentifier("create_hair_normal_" + ch.getAppearencePiece(3), "drawable", mContext.getPackageName()));
			// Both the combined drawable and its mirrored copy are built from dl, so the recycle
			// loop must come after both calls.
			character_normal = combineImages(dl);
			character_normal_I = mirrorBitmap(combineImagesToBitmap(dl));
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
			// dl1[3] is wrapped directly in character_weapon, so it is the one bitmap skipped by
			// the recycle loop below. Recycling it would leave character_weapon drawing a recycled
			// bitmap.
			character_weapon = new BitmapDrawable(dl1[3]);
			character_attack = combineImages(dl1);
			character_attack_I = mirrorBitmap(combineImagesToBitmap(dl1));
			for(int i = 0; i < dl1.length; i++){
				if(i != 3)
					dl1[i].recycle();
			}
			System.gc();

			// The spell pose reuses the normal cape, trousers and shoes, with spell versions of
			// the shirt, weapon, skin and hair. No mirrored spell image is built.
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
			// The background is stretched to exactly the frame size, without keeping its aspect
			// ratio.
			mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);

			// Enemy Drawables
			Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), enemy.getImage_normal());
			bmp = Bitmap.createScaledBitmap(bmp, (int)(bmp.getWidth()*0.7), (int)(bmp.getHeight()*0.7), true);
			enemy_normal = new BitmapDrawable(bmp);

			bmp = BitmapFactory.decodeResource(mContext.getResources(), enemy.getImage_run());
			bmp = Bitmap.createScaledBitmap(bmp, (int)(bmp.getWidth()*0.7), (int)(bmp.getHeight()*0.7), true);
			enemy_run = new BitmapDrawable(bmp);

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

				// This re-centres the spell object vertically on the enemy's spell height,
				// replacing the Y values set in the first measurement block. The X values and the
				// size are kept.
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

			// The normal image is decoded a second time so the copy has its own bitmap. mutate()
			// also gives the copy its own drawable state, so changes made to it do not reach
			// enemy_normal.
			bmp = BitmapFactory.decodeResource(mContext.getResources(), enemy.getImage_normal());
			bmp = Bitmap.createScaledBitmap(bmp, (int)(bmp.getWidth()*0.7), (int)(bmp.getHeight()*0.7), true);
			enemy_normal_copy = new BitmapDrawable(bmp);
			enemy_normal_copy.mutate();


			// Animations
			bite_open = mContext.getResources().getDrawable(R.drawable.animation_bite_open);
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
			// The hands band starts 21% down the character box and is charHeight/4.5 tall. For
			// charY1 36 and charHeight 320 that is Y 103..174.
			int y1 = (int) (charY1 + charHeight * .21), h = (int) (charHeight / 4.5), y2 = y1 + h;
			mindHarvestHands.setBounds(charX1, y1, charX2, y2);

			int x1 = (int) (charX1 + charWidth * .45);
			int x2 = (int) (charX1 + charWidth * .65);
			y1 = (int) (charY1 + charHeight * .25);
			y2 = (int) (charY1 + charHeight * .45);
			feastHeart.setBounds(x1, y1, x2, y2);
			feastBigBlood.setBounds(enemyX1, enemyY1, enemyX2, enemyY2);
			feastHeart.setAlpha(0);
			feastBigBlood.setAlpha(0);

			// One drawable per fragment; both lengths must match the 12 fragments created above.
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

			// All four wave edges start collapsed at the X under the character's centre. The
			// bottom band spans 50-60% of the frame height.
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
			// In game mode 2 the enemy's name replaces its info string.
			enemyInfo = enemy.getInfo(); if(gameMode == 2) enemyInfo = enemy.getName();

			lifeDrawPaint = new Paint();

			initForestValues = false;
			drawForestBackground = true;
			// Poses are set only after every drawable above has been loaded.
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

			// Loading is flagged complete and the fight buttons enabled only after every
			// measurement, drawable and reset above is done.
			setLoadingBattleComplete(true);
			setFightButtons(true);
		}
	}
}
