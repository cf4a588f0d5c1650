package com.WelmeLix.VampiresFall;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.WelmeLix.Vampire.Graphics.CombatFloatingText;
import com.WelmeLix.Vampire.Graphics.MindFragment;
import com.WelmeLix.Vampire.NetObjects.BattleData;
import java.text.DecimalFormat;

public class PvPGameGraphics extends SurfaceView implements SurfaceHolder.Callback {

    private Profile pf;
    private CombatFloatingText behindPlayerText, behindEnemyText;
    private BattleData enemyBattleData, myBattleData;
    private DecimalFormat df;
    private double elapsed;
    private float screenRatioX;
    private int frameWidth;

    //Character and enemy positions
    private int charX1, charY1, charX2, charY2, charWidth, charHeight;
    private int enemyX1, enemyY1, enemyX2, enemyY2;

    //Character weapon
    private int cWeaponX1, cWeaponY1, cWeaponX2, cWeaponY2, cWeaponAlt, tiltAmount;
    private boolean drawCharacterWeapon, tiltCharacterWeapon;

    private boolean drawLives, drawLivesNumbersAndInfo, drawForestBackground;

    private boolean feastAnimation, deathsAdvocateAnimation, feastAnimationOpp, deathsAdvocateAnimationOpp;
    private int feastTimer, deathsAdvocateTimer;

    //Feast Variables
    private Drawable feastHeart, feastBigBlood;
    private boolean drawFeastAnimation, drawFeastAnimationOpp;
    private MindFragment[] bloodFragments;

    //Death's Advocate
    private boolean fillBackgroundBlack, drawAnyForestBackground;
    private Paint reaperPaint;

    //Second/Opp Weapon Animation
    private boolean drawCharacterWeaponOpp, tiltCharacterWeaponOpp;


    public class GameThread extends Thread {

        //Handles the graphics for the might attacks

        private void feastAnimation() {
            // The timer doubles as the first-frame flag: this block only runs while it is below 1,
            // and it is reset to 0 when the animation ends. The same feastTimer is shared with
            // feastAnimationOpp.
            if(feastTimer < 1) {
                setUnlockButtonsSimple(false);

                int healHPAmount = pf.getCharacter().doFeast();

                behindPlayerText.setCombatText("+" + healHPAmount  + " HP");

                for(int i = 0; i < bloodFragments.length; i++)
                    bloodFragments[i].startDrawing();
                feastHeart.setAlpha(0);
                feastBigBlood.setAlpha(0);
                drawFeastAnimation = true;
                // Index 1 holds the heal amount, which is the same index feastAnimationOpp reads
                // from the enemy's battle data.
                myBattleData.setCurrentMightAttack(12);
                myBattleData.setAttackMightInfo(new int[] {1, healHPAmount});
            }

            // The cast truncates, so each frame adds only the whole milliseconds of elapsed.
            feastTimer = (int) (feastTimer + elapsed);

            if(feastTimer < 100)
                setCharacterPose(2);

            if(feastTimer > 100 && feastTimer < 500) {
                tiltCharacterWeapon = true;
                // The tilt runs from 360 down to 0 over 400 ms. At feastTimer 300 it is 360 * (1 -
                // 200/400) = 180.
                tiltAmount = (int) (360 * (1 - (feastTimer - 100) / 400.0));
                drawAnyForestBackground = false;
                drawCharacterWeapon = true;
                cWeaponY1 = (int) ((charY1) + (cWeaponAlt * (((feastTimer - 100) / 400.0))));
                cWeaponY2 = cWeaponY1 + charHeight;
                // The weapon moves per frame in proportion to elapsed and screen width. With
                // screenRatioX 1 and elapsed 20 it moves 2.1 * 10 + .5 = 21.5, truncated to 21 px.
                cWeaponX1 = (int) ((cWeaponX1) + (2.1 * screenRatioX * ((elapsed / 2.0)) + .5));
                cWeaponX2 = cWeaponX1 + charWidth;
            } if(feastTimer > 500 && feastTimer < 750) {
                drawAnyForestBackground = true;
                feastBigBlood.setAlpha(200);
                // This overlaps the next phase between 650 and 750, so there each frame restarts
                // the return movement from mid-screen.
                cWeaponX1 = (int) (frameWidth / 2.0);
                cWeaponX2 = cWeaponX1 + charWidth;
            } if(feastTimer > 650 && feastTimer < 1050) {
                tiltCharacterWeapon = true;
                tiltAmount = (int) (360 * (1 - (feastTimer - 650) / 400.0));
                // This mirrors the 100–500 phase and brings the weapon back from charY1 +
                // cWeaponAlt to charY1.
                cWeaponY1 = (int) ((charY1) + (cWeaponAlt * (1 - ((feastTimer - 650) / 400.0))));
                cWeaponY2 = cWeaponY1 + charHeight;
                cWeaponX1 = (int) ((cWeaponX1) + (-2.5 * screenRatioX * ((elapsed / 2.0)) + .5));
                cWeaponX2 = cWeaponX1 + charWidth;
            } if(feastTimer > 1050 && feastTimer < 1150) {
                setCharacterPose(1);
                drawCharacterWeapon = false;
            } if(feastTimer > 1200 && feastTimer < 4200) {
                setCharacterPose(3);
                // The heart fades in as the blood fades out over 3000 ms. At 2700 the heart alpha
                // is 127 and the blood alpha is 100.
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

        private void feastAnimationOpp() {
            if(feastTimer < 1) {
                setUnlockButtonsSimple(false);

                // Element 1 is the heal amount the opponent's side stored. Health is applied here
                // at the start, before the animation plays.
                int[] attackInfo = enemyBattleData.getAttackMightInfo();
                behindEnemyText.setCombatText("+" + attackInfo[1] + " HP");
                enemyBattleData.increaseHealth(attackInfo[1]);

                for (int i = 0; i < bloodFragments.length; i++)
                    bloodFragments[i].startDrawing();
                feastHeart.setAlpha(0);
                feastBigBlood.setAlpha(0);
                drawFeastAnimationOpp = true;

                int x1 = (int) (enemyX1 + (charWidth * .42));
                int x2 = (int) (enemyX1 + (charWidth * .62));
                int y1 = (int) (enemyY1 + (charHeight * .3));
                int y2 = (int) (enemyY1 + (charHeight * .5));

                // This moves the heart onto the enemy and the big blood onto the player. Both are
                // swapped back when the animation ends.
                feastHeart.setBounds(x1, y1, x2, y2);

                // The opponent's weapon reuses the player's cWeapon fields and charY1. Only the
                // draw and tilt flags differ.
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

        private void deathsAdvocateAnimation() {

            // This is local because it is only needed on the frame it is set. The 10000 start
            // pushes the timer past 2000 in that same frame.
            boolean alreadyInEffect = false;

            if(deathsAdvocateTimer < 1) {
                if(pf.getCharacter().isDeathsAdvocateEffect()) {
                    // The timer jumps straight past the end so the animation finishes this frame.
                    // Buttons are unlocked and mightAttackFinished is skipped.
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
                // This vibrates on every frame of the first 800 ms.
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
                // The reaper fades in from 0 to 100 between 1000 and 2000 ms, so at 1500 the alpha
                // is 50. It is set to 255 once the animation ends.
                reaperPaint.setAlpha((int)(((deathsAdvocateTimer - 1000)/ 1000.0) * 100));
            } if(deathsAdvocateTimer > 2000) {
                fillBackgroundBlack = false;
                deathsAdvocateTimer = 0;
                deathsAdvocateAnimation = false;
                reaperPaint.setAlpha(255);
                setCharacterPose(1);

                if(!alreadyInEffect) {
                    // The buff factor is shown as a percentage, so 0.15 becomes 15 before df
                    // formats it.
                    behindPlayerText.setCombatText("+" + df.format(pf.getCharacter().getSh().getSkillAtIndex(12).getDeathsAdvocateBuff(0) * 100) + "% All stats");
                    behindPlayerText.startDrawing(Color.GREEN);
                    mightAttackFinished();
                }
            }
        }

        private void deathsAdvocateAnimationOpp() {
            // Unlike the player's version, this has no already-in-effect check, and reaperPaint is
            // never faded.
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


    }
}
