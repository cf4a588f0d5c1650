package com.WelmeLix.VampiresFall;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import com.WelmeLix.Vampire.NetObjects.BattleData;

public class PvPGameGraphics extends SurfaceView implements SurfaceHolder.Callback{
    private CombatFloatingText behindEnemyText;
    private CombatFloatingText behindPlayerText;
    private Profile pf;
    private int frameWidth;
    private int frameHeight;
    private int charWidth;
    private int charHeight;
    private int enemyWidth;
    private int enemyHeight;
    private int charX1,charX2,charY1,charY2;
    private int enemyX1,enemyX2,enemyY1,enemyY2;
    private float screenRatioX, screenRatioY;

    private Canvas c;
    private double elapsed;
    private BattleData myBattleData;
    private BattleData enemyBattleData;
    //Strike Animation
    private int strikeTimer;
    private int interceptTimer;
    private boolean tiltChar;
    private boolean tiltOppChar;
    private int tiltAmount;
    private boolean strikeAnimationOpp;
    private boolean interceptAnimationOpp;
    private boolean playerGotHit;
    private boolean enemyGotHit;
    private boolean rushBackwardOpp;
    private boolean interceptAnimation;
    private boolean drawInterceptAnimation;
    private boolean drawDeliriumAnimation3;
    private boolean drawDeliriumAnimation3Opp;


    private int arrowLongX, arrowLongY, arrowDestX, arrowDestY;
    private int interceptArrowWidth;
    private float lineX1, lineY1;
    private double intercept_adj;
    private int arrowDegrees;
    private Paint arrowPaint;

    public class GameThread extends Thread{
        private boolean enemyGotMightAttack;

        /**
         * Runs once per frame while the intercept plays. The timer is advanced by elapsed ms each
         * call, so every phase below is picked by time, not by frame count.
         */
        private void interceptAnimation() {
            boolean hasEnoughFocus = true;
            // The first call of a new intercept (timer still 0) does the one-time work: spends
            // focus, resolves the hit, reports it and sets up the arrow.
            if(interceptTimer < 1){
                // Focus is spent before anything is resolved. If the cost cannot be paid, no hit
                // is rolled and nothing is sent.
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
                        // Attack 3 is recorded together with {hit flag, damage} before
                        // messageToServer(), so the message carries this intercept's result.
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
                interceptArrowWidth = (int)(frameHeight/10);
                arrowLongX = (int)(enemyX1 + (enemyWidth/2.0));
                arrowLongY = (int)(enemyY1 +(enemyHeight*0.4));
                arrowDestX = (int)(enemyX1 + (enemyWidth/2.0));
                arrowDestY = (int)(enemyY1 +(enemyHeight*0.4));
                // This is the horizontal gap between the two centres. For example, with the player
                // centre at x=100 and the enemy centre at x=700, the gap is 600.
                intercept_adj = arrowDestX - (charX1+(charWidth/2.0));
                arrowDegrees = 0;
                lineX1 = (float)(charX1+(charWidth/2.0));
                lineY1 = (float)(charY1+(charWidth*0.4));
                c.drawLine(lineX1,lineY1,arrowDestX,arrowDestY,arrowPaint);
            }
            interceptTimer+=elapsed;
            // During 0–500 ms the arrow tip grows from the player toward the enemy. In the
            // example, at 250 ms the tip is at 100 + 600*0.5 = 400.
            if(interceptTimer < 500){
                setCharacterPose(3);
                drawInterceptAnimation=true;
                arrowDestX = (int) (lineX1 + intercept_adj*(interceptTimer/500.0));
            }

            // During 600–1100 ms the arrow shrinks back, and the enemy is re-centred on the tip so
            // it is dragged along. In the example, at 850 ms the tip and enemy centre are at 700 -
            // 600*0.5 = 400. From 500 to 600 ms no branch runs, so the arrow holds at full length.
            if(interceptTimer > 600 && interceptTimer <1100){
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
                // The enemy is moved by a per-frame delta scaled by elapsed and the screen ratio,
                // so it travels the same distance on any frame rate and screen size. Adding 0.5
                // rounds to the nearest pixel.
                enemyX1 = (int)(enemyX1 + 1.0*screenRatioX*elapsed+0.5);
                enemyX2 = (enemyX1+enemyWidth);
                enemyY1 = (int)(enemyY1 - 0.4*screenRatioY*elapsed+0.5);
                enemyY2 = enemyY1 + enemyHeight;
                updateEnemyLife(900);
            }

            // This puts the enemy back at its resting spot: right-aligned to the frame and level
            // with the player.
            if(interceptTimer > 2000 && interceptTimer <2600){
                tiltOppChar =false;
                tiltAmount = 0;
                drawDeliriumAnimation3 = false;
                setCharacterPose(1);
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
                // Green means the player's hit landed and red means it was dodged. Both only show
                // when focus was paid.
                if(hasEnoughFocus) {
                    if (enemyGotHit) {
                        behindEnemyText.startDrawing(Color.GREEN);
                    }
                    else{
                        behindEnemyText.startDrawing(Color.RED);
                    }
                    playerAttackFinished();
                }
                // Resetting to 0 lets the next intercept run its first-call setup again.
                interceptTimer =0;
                interceptAnimation = false;
                resetLifeTimers();
            }
        }

        /**
         * This mirrors interceptAnimation(), but the result comes from the opponent's battle data
         * instead of being rolled here.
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

                    // HP is taken only once, on the first call, not on every frame.
                    pf.getCharacter().reduceHP(info[1]);
                    behindPlayerText.setCombatText("-" + info[1] + " HP");
                }

                interceptArrowWidth = (int)(frameHeight/10);
                arrowLongX = (int)(charX1+ (charWidth/2.0));
                arrowLongY = (int)(charY1 + (charHeight*0.4));
                arrowDestX = (int) (charX1 + (charWidth/2.0));
                arrowDestY = (int) (charY1 + (charHeight*0.4));
                intercept_adj = (enemyX1+(enemyWidth/2.0)) - arrowDestX;
                // The arrow points the other way because it is fired from the enemy toward the
                // player.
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
                charY2 = enemyY1 +charHeight;

                updatePlayerLife(900);
            }

            if(interceptTimer > 2000 && interceptTimer <2600){
                tiltChar=false;
                drawDeliriumAnimation3Opp = false;
                setEnemyPose(1);
                charX1 = 0;
                // The player's resting box is rebuilt from the frame height. For example, with
                // frameHeight=720 the width and height are 480, charY2=533 and charY1=53.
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
                // Colours are from the player's side: red means the player was hit, green means
                // the player dodged.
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
         * The opponent's strike uses the same first-call pattern, applying HP loss and text once.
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
            // Before 300 ms the enemy slides left toward the player, tilted, by elapsed-scaled
            // steps.
            if(strikeTimer < 300){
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
                // During 300–550 ms the enemy is pinned just past mid-screen while the player's
                // life bar updates.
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
                // rushBackwardOpp hands the return trip to the code that moves the enemy back.
                rushBackwardOpp = true;
                resetLifeTimers();
            }
        }

}
}
