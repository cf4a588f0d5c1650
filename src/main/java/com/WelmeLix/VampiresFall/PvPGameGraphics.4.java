package com.WelmeLix.VampiresFall;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.WelmeLix.Vampire.NetObjects.BattleData;
import java.util.Random;

/**
 * Fight screen for a player-versus-player battle, drawn on a SurfaceView. Every box and text size
 * is derived from the current view size, so layout depends on the frame rather than on fixed
 * pixels.
 */
public class PvPGameGraphics extends SurfaceView implements SurfaceHolder.Callback {
    private String activePlayerName;
    private Paint activePlayerPaint;
    private Drawable animation_delirium1;
    private Drawable animation_delirium2;
    private Drawable animation_delirium3;
    private Drawable animation_invisibleStrike;
    private Paint arrowPaint;
    private CombatFloatingText behindEnemyText;
    private CombatFloatingText behindPlayerText;
    private boolean biteAnimation;
    private int biteTimer;
    private Drawable bite_closed;
    private Drawable bite_open;
    private boolean bloodBurnAnimation;
    private Drawable bloodBurnExplosion;
    private Drawable bloodBurnFireball;
    private int bloodBurnFireballHeight;
    private int bloodBurnFireballStartHeight;
    private int bloodBurnFireballStartWidth;
    private int bloodBurnFireballWidth;
    private int bloodBurnFireballX1;
    private int bloodBurnFireballX2;
    private int bloodBurnFireballY1;
    private int bloodBurnFireballY2;
    private int bloodBurnTimer;
    private int charHeight;
    private int charWidth;
    private int charX1;
    private int charX2;
    private int charY1;
    private int charY2;
    private Drawable character_attack;
    private Drawable character_attack_I;
    private Drawable character_normal;
    private Drawable character_normal_I;
    private Drawable character_spell;
    private Drawable character_weapon;
    private int chargeBottomLeftX1;
    private int chargeBottomLeftX2;
    private int chargeBottomRightX1;
    private int chargeBottomRightX2;
    private int chargeBottomUnderC;
    private int chargeBottomY1;
    private int chargeBottomY2;
    private int chargeTimer;
    private int chargeTopYStreched;
    private boolean countPlayerTime;
    private Drawable daemonicusMonsterAttack;
    private Drawable daemonicusMonsterAttackOpp;
    private int daemonicusMonsterHeight;
    private Drawable daemonicusMonsterNormal;
    private Drawable daemonicusMonsterNormalOpp;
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
    private boolean deathsAdvocateAnimation;
    private int deathsAdvocateTimer;
    private int delirium1X1;
    private int delirium1X2;
    private int delirium2X1;
    private int delirium2X2;
    private boolean deliriumAnimation;
    private int deliriumTimer;
    private boolean devilsPactAnimation;
    private Drawable devilsPactCircle;
    private int devilsPactCircleHeight;
    private int devilsPactCircleWidth;
    private int devilsPactCircleX1;
    private int devilsPactCircleX2;
    private int devilsPactCircleY1;
    private int devilsPactCircleY2;
    private Drawable devilsPactStar;
    private int devilsPactTimer;
    private boolean dragToHellAnimation;
    private int dragToHellTimer;
    private boolean drawAnyForestBackground;
    private boolean drawBloodBurnExplosion;
    private boolean drawBloodBurnFireballBack;
    private boolean drawBloodBurnFireballCast;
    private boolean drawBloodBurnFireballFront;
    private boolean drawCharacterWeapon;
    private boolean drawDaemonicusAnimation;
    private boolean drawDaemonicusBlood;
    private boolean drawDelirium1_Attack;
    private boolean drawDelirium1_Normal;
    private boolean drawDelirium1_Spell;
    private boolean drawDelirium2_Attack;
    private boolean drawDelirium2_Normal;
    private boolean drawDelirium2_Spell;
    private boolean drawDeliriumAnimation1;
    private boolean drawDeliriumAnimation2;
    private boolean drawDeliriumAnimation3;
    private boolean drawDevilsPactCircle;
    private boolean drawDevilsPactStar;
    private boolean drawDragToHellBackground;
    private boolean drawFeastAnimation;
    private boolean drawForestBackground;
    private boolean drawGoldChargeBottom;
    private boolean drawGoldChargeTop;
    private boolean drawLives;
    private boolean drawLivesNumbersAndInfo;
    private boolean drawMightAnimation;
    private boolean drawMindHarvestAnimation;
    private boolean drawOppCharacterNormal;
    private boolean drawReaperBackground;
    private boolean drawSoulHarvestAnimation;
    private boolean drawXPChargeBottom;
    private boolean drawXPChargeTop;
    private boolean enemyAttackAfterReturn;
    private BattleData enemyBattleData;
    private int enemyCopyHeight;
    private int enemyCopyWidth;
    private int enemyCopyX1;
    private int enemyCopyX2;
    private int enemyCopyY1;
    private int enemyCopyY2;
    private int enemyHeight;
    private String enemyInfo;
    private Paint enemyInfoPaint;
    private float enemyInfoX;


    /**
     * Thread that owns loading and drawing of the fight. Its init routine fills in the outer
     * view's fields.
     */
    public class GameThread extends Thread {

        // Sets up the fight screen: sizes, paints, drawables, animation flags and timers.
        private void initForest(){
            nullAllImages();
            opponentYieldedTimer = maxOpponentYieldedTimer;

            // getWidth() and getHeight() return 0 until the view has been laid out. If that
            // happens, every box derived below collapses to zero and the fragment loops throw,
            // because Random.nextInt needs a positive bound.
            frameWidth = getWidth();
            frameHeight = getHeight();

            float fww = frameWidth;
            float fwh = frameHeight;
            float wwratio = 800;
            float whratio = 480;


            // Scale factors against an 800x480 reference layout. A 1280x720 frame gives
            // screenRatioX 1.6 and screenRatioY 1.5. Text sizes and the turn arrow centre are
            // multiplied by these.
            screenRatioX = fww/wwratio;
            screenRatioY = fwh/whratio;

            // activePlayerName must be set before init, or equals() throws. The turn goes to this
            // device only when the names match exactly, and the player's clock runs only on that
            // side.
            if(activePlayerName.equals(myBattleData.getName())){
                playerTurn = true;
                countPlayerTime=true;
            }
            else{
                playerTurn = false;
                countPlayerTime=false;
            }



            charX1 = 0;
            // Character width comes from frame height, so the box stays square on any aspect
            // ratio. At 480 high: width and height 320, charY2 = 355.6+0.5 gives 356, so charY1 =
            // 36.
            charWidth = (int)((frameHeight/1.5)+0.5);
            charY2 = (int)((frameHeight/1.35)+0.5);
            charHeight = (int)((frameHeight/1.5)+0.5);



            charX2 = charX1+charWidth;
            charY1 = charY2-charHeight;

            // The enemy box is the player box mirrored to the right edge. At 800 wide, enemyX1 =
            // 480 and enemyX2 = 800.
            enemyWidth = charWidth;
            enemyX2 = frameWidth;
            enemyX1 = enemyX2-enemyWidth;
            enemyY2 = charY2;
            enemyHeight = charHeight;
            enemyY1 = charY1;

            // Smaller enemy duplicate. At 800x480: X1 = 516, width and height 231, Y2 = 312, Y1 =
            // 81.
            enemyCopyX1 = (int)((frameWidth/1.55)+0.5);
            enemyCopyWidth = (int)((frameHeight/2.08)+0.5);
            enemyCopyY2 = (int)((frameHeight/1.54)+0.5);
            enemyCopyHeight = (int)((frameHeight/2.08)+0.5);
            enemyCopyX2 = enemyCopyX1+enemyCopyWidth;
            enemyCopyY1 = enemyCopyY2-enemyCopyHeight;

            // The monster and the portal share one box: 30% of width across, 10% of height down,
            // square and 60% of height on a side. At 800x480: 240..528 by 48..336.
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

            // The wound is half the enemy width and a third of that tall. It is centred across the
            // enemy, a third of the way down. At enemy width 320: 160x53 at x 560..720, y
            // 142..195.
            int woundWidth=(int)((int)((int)(0.5*enemyWidth)));
            int woundHeight=(int)((int)((int)(woundWidth/3)));
            woundX1 = (int)(enemyX1+(enemyWidth/2.0)-(woundWidth/2.0));
            woundX2 = (int)((int)((int)(woundX1+woundWidth)));
            woundY1 = (int)(enemyY1 + (enemyHeight/3.0));
            woundY2 = (int)((int)((int)(woundY1+woundHeight)));

            // Both delirium copies start exactly over the player box.
            delirium1X1 = charX1;
            delirium1X2 = charX2;
            delirium2X1 = charX1;
            delirium2X2 = charX2;

            // At 800x480: circle x 100..328, y 240..300.
            devilsPactCircleX1 = (int)(frameWidth/8.0);
            devilsPactCircleWidth = (int)(frameWidth/3.5);
            devilsPactCircleX2 = (int)((int)(devilsPactCircleX1+devilsPactCircleWidth));
            devilsPactCircleY1 = (int)(frameHeight/2.0);
            devilsPactCircleHeight = (int)((frameHeight/8.0));
            devilsPactCircleY2 = (int)(devilsPactCircleY1+devilsPactCircleHeight);

            arrowPaint = new Paint();
            arrowPaint.setColor(Color.rgb(57, 37, 0));

            enemy_copy_py = (float)(enemyY1+(enemyHeight*0.5));

            mightPaint = new Paint();
            mightPaint.setColor(Color.WHITE);
            mightPaint.setTextAlign(Paint.Align.CENTER);
            // Starts fully transparent and at size 1, so it draws nothing until the might
            // animation changes it.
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
            // Both floating texts get a placeholder string and are stopped straight away. They
            // exist and hold text, but stay hidden until a real combat text is set.
            behindPlayerText = new CombatFloatingText(frameWidth,cpty,3000,30*screenRatioX,"left");

            float cptx_behindEnemy = (float)(frameWidth/1.3);
            behindEnemyText = new CombatFloatingText(frameWidth,cpty,3000,30*screenRatioX,"right");

            behindPlayerText.setCombatText("Hej");
            behindEnemyText.setCombatText("Hej");
            behindPlayerText.stopDrawing();
            behindEnemyText.stopDrawing();





            // The bolt box sits in the upper-left part of the player. At char 320x320 from y 36: x
            // 64..108, y 37..145.
            int boltX1 =(int)(charX1+(charWidth*0.2));
            int boltX2 =(int)(charX1+(charWidth*0.34));
            int boltY1 =(int)(charY1+(charHeight*0.036));
            int boltY2 =(int)(charY1+(charHeight*0.343));

            // The fireball keeps the bolt's top, bottom and left edge but runs to 80% of the
            // character width. At char width 320 that is x 64..256.
            bloodBurnFireballX1 = boltX1;
            bloodBurnFireballX2 = (int)(charX1+(charWidth*0.8));
            bloodBurnFireballY1 = boltY1;
            bloodBurnFireballY2 = boltY2;

            // Width and StartWidth begin equal, and so do Height and StartHeight. The Start values
            // keep the initial size separately from the working one.
            bloodBurnFireballWidth = (int)(bloodBurnFireballX2-bloodBurnFireballX1);
            bloodBurnFireballStartWidth = (int)(bloodBurnFireballX2-bloodBurnFireballX1);
            bloodBurnFireballHeight = (int)(bloodBurnFireballY2-bloodBurnFireballY1);
            bloodBurnFireballStartHeight = (int)(bloodBurnFireballHeight);


            fireball = new Fireball(boltX1,boltY1,boltX2-boltX1,boltY2-boltY1,screenRatioX,400);


            // mindFragments must already hold at least 12 slots, because the offsets below index
            // 0..11.
            int minX1 = (int)(enemyX1+(enemyWidth/2.0));
            int ww = (int)((frameWidth/10.0)*2.0);
            int whh = (int)(1.5*ww);
            double wwAdd = 0;
            Random rand = new Random();
            for(int i = 0; i < mindFragments.length; i++){
                // Fragment width is random in [frameWidth/40, frameWidth/40 + frameWidth/15),
                // height 1.5x width. At 800 wide: 20..72 wide.
                int xxxx = (int)(rand.nextInt((int)((frameWidth/10.0)-(frameWidth/10.0/3.0)))+(frameWidth/10.0/4.0));
                int ttt = (int)(xxxx*1.5);
                // The divisor drops by 0.7 per fragment, from 10 to 2.3 at the 12th, so later
                // fragments start lower on the enemy. At enemy height 320 from y 36: 68 first,
                // about 175 last.
                int yyAAA = (int)(enemyY1+(enemyHeight/(10.0-wwAdd)));
                mindFragments[i] = new MindFragment(minX1,yyAAA,xxxx,ttt,screenRatioX,900);
                wwAdd+=0.7;
            }

            // Fixed per-index offsets stagger when each fragment starts, so they do not all move
            // at once. Changing the array length means changing this list too.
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
                // Blood drops come out larger than mind fragments. Width is random in
                // [frameWidth/40, frameWidth/40 + frameWidth/8). At 800 wide: 20..119.
                int xx = (int)(rand.nextInt((int)(((frameWidth/10.0)*1.5)-(frameWidth/10.0/4.0)))+(frameWidth/10.0/4.0));
                int tt = (int)(xx*1.5);
                int ee = (int)(enemyY1+(enemyHeight/(10.0-addAdd)));
                bloodFragments[i] = new MindFragment(bloodX1,ee,xx,tt,screenRatioX,900);

                addAdd+=0.7;
            }

            // Staggered start offsets, as for the mind fragments. They need at least 12 slots.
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



            // Player life bar at 800x480: x 109..295, y 14..37. The original width is kept as the
            // full-health reference.
            pfLifeX1 = (int)((frameWidth/7.34)+0.5);
            pfLifeWidth = (int)((frameWidth/4.3)+0.5);
            pfLifeOriginalWidth = pfLifeWidth;

            pfLifeX2 = pfLifeX1+pfLifeWidth;
            pfLifeY1 = (int)((frameHeight/33.75)+0.5);
            pfLifeY2 = (int)((frameHeight/13.06)+0.5);


            // The enemy bar is anchored by its right edge, then X1 is derived from it. At 800
            // wide: x 506..692.
            enemyLifeX2 = (int)((frameWidth/1.156)+0.5);
            enemyLifeWidth = (int)((frameWidth/4.3)+0.5);
            enemyLifeOriginalWidth = enemyLifeWidth;

            enemyLifeX1 = enemyLifeX2-enemyLifeWidth;
            enemyLifeY1 = (int)((frameHeight/33.75)+0.5);
            enemyLifeY2 = (int)((frameHeight/13.06)+0.5);


            // Integer division: at 800x480 this is x 20, y 53.
            playerLifeNumbersX = frameWidth/40;
            playerLifeNumbersY = frameHeight/9;
            // These strings are snapshots taken at init, so they do not follow later health
            // changes by themselves.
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

            // Both combined images are built before any source layer is recycled, since each call
            // reads the whole array.
            character_normal = combineImages(chBitmapsNorml,pf.isFemale());
            character_normal_I = mirrorBitmap(combineImagesToBitmap(chBitmapsNorml,pf.isFemale()));
            for(int i = 0;i<chBitmapsNorml.length;i++){
                chBitmapsNorml[i].recycle();
            }

            // Lets the collector reclaim the recycled layers before the next batch is decoded.
            System.gc();
            // Seven layers with no face. Unlike the normal pose, the cape comes last here, so it
            // is stacked differently.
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

            // Index 3 is the weapon layer. This drawable keeps using it, which is why the loop
            // below spares it.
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
            // The spell pose takes its shirt, weapon, skin and hair from the _spell variants.
            // Cape, trousers and shoes reuse the _normal images, and no mirrored spell image is
            // made.
            Bitmap[] chBitmapsSpell = new Bitmap[7];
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

            // Opponent images load only after the player's layers are recycled, which keeps peak
            // bitmap memory lower.
            initOpponentImages();

            drawOppCharacterNormal = true;




            // The decoded background is replaced by a copy stretched to the exact frame size, with
            // filtering on. Aspect ratio is not kept.
            mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(),
                    fightBackgroundId);
            mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage
                    ,frameWidth, frameHeight,true);



            // The opponent's bite images are mirrored bitmaps so they face the other way. The
            // player's bite images are plain drawables in their original orientation.
            Bitmap bite_open_tmp = BitmapFactory.decodeResource(mContext.getResources(),
                    R.drawable.animation_bite_open);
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

            // Mirrored monster frames for when the opponent summons it.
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

            // Arrow centre in reference coordinates (370,42), scaled to the frame. Width is a
            // thirtieth of frame width, height twice that. At 800x480: x 357..383, y 16..68.
            turnArrowCenterX = 370*screenRatioX;
            turnArrowCenterY = 42*screenRatioY;
            turnArrowWidth = (int)(frameWidth/30.0);
            turnArrowHeight = turnArrowWidth*2;
            turnArrowX1 = (int)(turnArrowCenterX - (turnArrowWidth/2.0));
            turnArrowX2 = (int)(turnArrowX1+turnArrowWidth);
            turnArrowY1 = (int)(turnArrowCenterY-(turnArrowHeight/2.0));
            turnArrowY2 = (int)(turnArrowY1+turnArrowHeight);
            turnArrow.setBounds(turnArrowX1,turnArrowY1,turnArrowX2,turnArrowY2);




            // Starts hidden. The band begins at 21% of character height and is height/4.5 tall. At
            // 480 high: y 103..174, across the whole player width.
            mindHarvestHands.setAlpha(0);
            int mhY1 = (int)((int)(charY1+(charHeight*0.21)));
            int mhHeight = (int)(charHeight/4.5);
            int mhY2 = mhY1+mhHeight;
            mindHarvestHands.setBounds(charX1,mhY1,charX2,mhY2);


            // Heart box inside the player: at char 320x320 from y 36, x 134..198, y 132..196. The
            // big blood covers the whole enemy box, and both start transparent.
            int fX1 = (int)(charX1+(charWidth*0.42));
            int fX2 = (int)(charX1+(charWidth*0.62));
            int fY1 = (int)(charY1+(charHeight*0.3));
            int fY2 = (int)(charY1+(charHeight*0.5));
            feastHeart.setBounds(fX1,fY1,fX2,fY2);
            feastBigBlood.setBounds(enemyX1,enemyY1,enemyX2,enemyY2);

            feastHeart.setAlpha(0);
            feastBigBlood.setAlpha(0);


            // Twelve drawables each, one per fragment, matching the twelve fragment slots.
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


            // At 480 high the bottom waves span y 240..288, and the stretched top sits at y 116.
            chargeBottomY1 = (int)(frameHeight/2.0);
            chargeBottomY2 = (int)(frameHeight*0.6);

            chargeTopYStreched = (int)(charY1+(charHeight*0.25));

            chargeBottomUnderC = (int)(charX1+(charWidth/2.0));

            // All four wave edges start at the player's centre line, zero width, so the charge
            // waves begin from the middle. At 320 width that is x 160.
            chargeBottomLeftX1 = chargeBottomUnderC;
            chargeBottomLeftX2 = chargeBottomUnderC;
            chargeBottomRightX1 = chargeBottomUnderC;
            chargeBottomRightX2 = chargeBottomUnderC;


            // Rounded to the nearest whole number, and both sides start at full life. The enemy
            // maximum is taken as received, with no rounding.
            playerMaxLife= (int)(character.getMaxHealth()+0.5);
            playerLife = playerMaxLife;
            playerInfo = pf.getPvPUserName()+" - lvl "+character.getRank();

            enemyMaxLife= enemyBattleData.getMaxHealth();

            enemyLife = enemyMaxLife;
            enemyInfo = enemyBattleData.getInfoForBattle();




            lifeDrawPaint = new Paint();



            // Clearing this flag records that the fight values are set. Poses are set only after
            // every pose drawable above exists.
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


            // Every animation flag and timer starts cleared, so no effect is left running when a
            // fight begins.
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

            // Signalled last, once every field above is assigned, so nothing sees a half-built
            // screen.
            setLoadingBattleComplete(true);


        }

    }

}
