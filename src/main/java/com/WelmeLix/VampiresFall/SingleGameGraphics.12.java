package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import java.util.Random;

public class SingleGameGraphics extends SurfaceView implements SurfaceHolder.Callback {
    private int arrowDestX;
    private int arrowDestY;
    private int arrowLongX;
    private int arrowLongY;
    private CombatFloatingText behindEnemyText;
    private CombatFloatingText behindPlayerText;
    private boolean biteAnimation;
    private int biteTimer;
    private int cWeaponAlt;
    private int cWeaponX1;
    private int cWeaponX2;
    private int cWeaponY1;
    private int cWeaponY2;
    private double centerEnemyYPercent;
    private int charHeight;
    private int charWidth;
    private int charX1;
    private int charX2;
    private int charY1;
    private boolean drawAnyForestBackground;
    private boolean drawCharacterWeapon;
    private boolean drawDeliriumAnimation3;
    private boolean drawInterceptAnimation;
    private double elapsed;
    private Enemy enemy;
    private int enemyHeight;
    private boolean enemyReturnAnimation;
    private int enemyReturnTimer;
    private int enemyWidth;
    private int enemyX1;
    private int enemyX2;
    private int enemyY1;
    private int enemyY2;
    private Drawable enemy_normal;
    private int frameHeight;
    private int frameWidth;
    private boolean interceptAnimation;
    private boolean interceptMissed;
    private int interceptTimer;
    private double intercept_adj;
    private double intercept_opp;
    private float lineX1;
    private float lineY1;
    private Context mContext;
    private Profile pf;
    private boolean rotateEnemy;
    private boolean rushBackwardBiteAnimation;
    private float screenRatioX;
    private float screenRatioY;
    private boolean showWoundLines;
    private int tempCharWidth;
    private int tiltAmount;
    private boolean tiltCharacterWeapon;
    private boolean updateEnemyLife;
    private boolean woundAnimation;
    private int woundTimer;
    private Random rando;

    public class GameThread extends Thread {

        /**
         * Advanced once per frame while interceptAnimation is set. Stages are keyed to
         * milliseconds on interceptTimer with strict bounds, so frames landing exactly on 500,
         * 600, 1100, 2000 or 2600 match no stage, and nothing moves between 500 and 600.
         */
        private void interceptAnimation() {
            boolean hasEnoughFocus = true;
            // A timer below 1 means no elapsed time has been added yet, so the skill cost is
            // charged and the hit is rolled only here.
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
                    // hasEnoughFocus is local and starts true on every call, so it is only false
                    // in the very call where the check fails. That works because the jump to 10000
                    // finishes the animation in that call, and doEnemyTurn is skipped.
                    hasEnoughFocus = false;
                    interceptTimer = 10000;
                    setFightButtons(true);
                    behindPlayerText.setCombatText("Not enough Focus Points!");
                    behindPlayerText.startDrawing(SingleGameGraphics.this.mContext.getResources().getColor(R.color.battlered));


                }
            }
            // The int timer takes a double through compound assignment, which narrows it, so the
            // fractional part of each frame's elapsed time is dropped. A failed focus check has
            // already set it to 10000, so the closing stage below runs in this same call.
            interceptTimer += elapsed;
            if (interceptTimer < 500) {
                setCharacterPose(3);
                drawInterceptAnimation = true;
                // The arrow grows from (lineX1, lineY1) over 500 ms. For example, with
                // intercept_adj = 400, at 250 ms arrowDestX is lineX1 + 200.
                arrowDestX = (int) (lineX1 + intercept_adj * (interceptTimer/500.0));
                arrowDestY = (int) (lineY1 + intercept_opp * (interceptTimer/500.0));
            }
            if (interceptTimer > 600 && interceptTimer < 1100) {
                if (interceptMissed) {
                    // 2601 skips the pull, knock-back and fade stages and lands in the closing
                    // stage further down in this same call.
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
                // Movement is scaled by elapsed so the speed doesn't depend on frame rate: 1 px
                // per ms right and 0.4 px per ms up, times the screen ratio. The + 0.5 rounds the
                // value.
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
                // The enemy fades in from 0 to 255 over 600 ms. For example, at 2300 ms the alpha
                // is 127.
                enemy_normal.setAlpha((int) (255 * ((interceptTimer - 2000) / 600.0)));

                enemyX1 = (int) (frameWidth / 1.55 + 0.5);
                // Width and height both come from frameHeight, so the enemy box is square. For
                // example, frameHeight 1040 gives 500.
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
                // The home position is set again because the fade stage is skipped on a miss, or
                // by a long frame.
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
                // Back to 0 so that the next use charges focus again.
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

                    // Saved so that the shrink and regrow below scale from the width at the start
                    // of the bite.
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
                // Width goes from full to 0 between 500 and 1000 ms, then from 0 back to full by
                // 1500 ms. At 750 ms it is half.
                charWidth = (int) (tempCharWidth * (1 - (biteTimer - 500) / 500.0) + 0.5);
                charX2 = charX1 + charWidth;
            }
            if (biteTimer > 1000 && biteTimer < 1500) {
                setCharacterPose(4);
                charWidth = (int) (tempCharWidth * ((biteTimer - 1000) / 500.0) + 0.5);
                charX2 = charX1 + charWidth;
            }
            if (biteTimer > 1500 && biteTimer < 1800) {
                // From here on the width follows frameHeight rather than the saved width.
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
            // Unlike the other skills, doEnemyTurn isn't called here. On success,
            // rushBackwardBiteAnimation is set instead.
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
                    // s[1] is overwritten with the armor reduction that enemy.reduceArmor returns,
                    // which is the figure shown in the text.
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
                // The weapon spins from 360 to 0 degrees over 400 ms while dropping by cWeaponAlt.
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
            // This overlaps the 500–750 stage. Between 650 and 750 ms both run, and this one's
            // position and tilt are written last, while the enemy life keeps updating.
            if (woundTimer > 650 && woundTimer < 1050) {
                tiltCharacterWeapon = true;
                tiltAmount = (int) (360.0 * (1.0 - ((woundTimer - 650)/400.0)));
                cWeaponY1 = (int) (charY1 + cWeaponAlt * (1.0 - ((woundTimer - 650)/400.0)));
                cWeaponY2 = cWeaponY1 + charHeight;
                // The return speed of -2.5 is a little faster than the outward 2.1, so the weapon
                // travels back from frameWidth / 2.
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
    }
}
