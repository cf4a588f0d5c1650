package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import com.WelmeLix.Vampire.Graphics.MindFragment;

import java.text.DecimalFormat;

public class SingleGameGraphics extends SurfaceView implements
        SurfaceHolder.Callback {

    /********* VARIOUS *********/
    private Context mContext;
    private Profile pf;
    private Enemy enemy;
    private float screenRatioX;
    private DecimalFormat df;
    private double elapsed;
    private CombatFloatingText behindPlayerText, behindEnemyText;


    /********* CHARACTER *********/
    private int charX1, charX2, charY1, charY2;
    private int charWidth, charHeight;
    private boolean updateEnemyLife;


    /********* DEVIL'S PACT ANIMATION *********/
    private boolean useInvertedCharacter, devilsPactAnimation, drawDevilsPactCircle, drawDevilsPactStar;
    private int devilsPactCircleX1, devilsPactCircleX2, devilsPactCircleY1, devilsPactCircleY2;
    private int devilsPactCircleWidth, devilsPactCircleHeight;
    private Drawable devilsPactStar;
    private int devilsPactTimer = 0;


    /********* INVISIBLE STRIKE ANIMATION *********/
    private boolean invisibleStrikeAnimation, drawInvisibleStrikeAnimation, drawDeliriumAnimation1;
    private int invisibleStrikeTimer = 0;
    private Drawable animation_invisibleStrike;


    /********* MINDHARVEST ANIMATION *********/
    private MindFragment[] mindFragments;
    private boolean mindHarvestAnimation, drawMindHarvestAnimation, show_C_Spell;
    private int mindHarvestTimer = 0;
    private Drawable  mindHarvestHands;

    /********* EFFECTS *********/
    private int tiltAmount = 0;
    private boolean tiltChar = false;
    private int frameWidth, frameHeight; // Frame dimensions


    public class GameThread extends Thread {

        // Sets the current state of Mindharvest
        private void mindHarvestAnimation() {
            // A timer below 1 marks the first frame, because every finished run resets it to 0.
            // Focus is gained and the text is set here, but the text is only drawn when the
            // animation ends.
            if (mindHarvestTimer < 1) { // on first run through
                drawMindHarvestAnimation = true;
                setPlayerFocusString();
                setFightButtons(false);
                behindPlayerText.setCombatText("+" + pf.getCharacter().doMindharvest() + " Focus");
                setCharacterPose(3);
                for (int i=0; i < mindFragments.length; i++) // begin mind fragments
                    mindFragments[i].startDrawing();
            }
            // Compound assignment narrows to int, so any fraction of elapsed is dropped on every
            // frame.
            mindHarvestTimer += elapsed;
            // fade in the hands
            if (mindHarvestTimer > 500 && mindHarvestTimer < 3500)
                mindHarvestHands.setAlpha((int) (255*((mindHarvestTimer-500)/3000.0)));
            if (mindHarvestTimer > 3500 && mindHarvestTimer < 4000)
                mindHarvestHands.setAlpha(255);
            // The comparison is strict, so a timer of exactly 4000 waits one more frame. Focus is
            // shown again after the gain, and then the enemy acts.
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
            // This local starts true on every call. Only a failed first frame sets it false, and
            // that same call finishes the animation.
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
                    // Jumping past 1800 makes the final branch run on this same call, so the
                    // animation ends at once without giving the enemy a turn.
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
                // Every window runs on each frame whose timer falls inside it, so vibrate and
                // later updateEnemyLife repeat once per frame there.
                if (invisibleStrikeTimer > 300 && invisibleStrikeTimer < 350)
                    vibrate(10);
                if (invisibleStrikeTimer > 300 && invisibleStrikeTimer < 1000) {
                    show_C_Spell=false;
                    drawInvisibleStrikeAnimation = true;
                    // The alpha fades from 255 to 0 over 300 to 1000; for example, a timer of 650
                    // gives 127.
                    animation_invisibleStrike.setAlpha((int)(255*(1.0-((invisibleStrikeTimer-300)/700.0))));
                }

                if (invisibleStrikeTimer > 1000 && invisibleStrikeTimer < 1100) {
                    drawInvisibleStrikeAnimation = false;
                    // The inverted character moves to the far side with rounding; for example, a
                    // frameWidth of 1000 gives 699.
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
                // This window overlaps the fade above between 1100 and 1300.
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
                    // The int += double truncates. With screenRatioX 1 and elapsed 16, 699 becomes
                    // 679 after adding -19.5.
                    charX1 += (-2.5*screenRatioX)*(elapsed/2)+0.5;
                    charX2=charX1+charWidth;
                }
                // Position, tilt and inversion go back to their resting values. The damage text
                // appears only once the enemy turn begins.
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
            // A pact already in effect is refused, so it cannot stack. The jump to 10000 ends the
            // animation on this call.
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
                    // The character rises by up to a quarter of its height; for example, at 650 it
                    // is raised by charHeight/8.
                    charY2 = (int) ((frameHeight / 1.35) - ((charHeight / 4.0) * ((devilsPactTimer - 300) / 700.0)));
                    charY1 = charY2 - charHeight;
                }
                    // pop & draw pentagram
                if (devilsPactTimer > 1000 && devilsPactTimer < 1300) {
                    // The circle grows from its fixed X1/Y1 corner to a full size of frameWidth/6
                    // by frameHeight/8 over 300.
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
                    // This mirrors the rise above, lowering the character back over 2000 to 2700.
                    charY2 = (int) ((frameHeight / 1.35) - ((charHeight / 4.0) * (1.0-((devilsPactTimer-2000) / 700.0))));
                    charY1 = charY2 - charHeight;
                }

                if (devilsPactTimer > 2700) {
                    devilsPactCircleWidth = (int) ((frameWidth / 6.0));
                    devilsPactCircleX2 = devilsPactCircleX1+devilsPactCircleWidth;
                    devilsPactCircleHeight = (int) ((frameHeight / 8.0));
                    devilsPactCircleY2 = devilsPactCircleY1+devilsPactCircleHeight;
                    setCharacterPose(1);
                    // Resting geometry is rebuilt with rounding; for example, a frameHeight of
                    // 1080 gives charY2 800, charHeight 720 and charY1 80.
                    charY2 = (int) ((frameHeight / 1.35) + 0.5);
                    charHeight = (int) ((frameHeight / 1.5) + 0.5);
                    charY1 = charY2 - charHeight;
                    drawDevilsPactCircle = false;
                    drawDevilsPactStar = false;
                    devilsPactAnimation = false;
                    devilsPactTimer = 0;
                    if (hasEnoughFocus){
                        // The buff is multiplied by 100 before formatting, so 0.15 becomes 15.
                        behindPlayerText.setCombatText("+"+df.format(pf.getCharacter().getSh().getSkillAtIndex(4).getDevilsPactBuff(0)*100) + " Aggression & Cunning");
                        behindPlayerText.startDrawing(mContext.getResources().getColor(R.color.battlegreen));
                        doEnemyTurn();
                    }

                }


        }
    }

}
