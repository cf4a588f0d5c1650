package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class SingleGameGraphics extends SurfaceView implements SurfaceHolder.Callback {
    private Context mContext;

    private Profile pf;
    private BuffManager buffManager;

    // Members holding single game instance references
    private Enemy enemy;
    private Quest quest;

    // Church members
    private int questBackgroundId;
    private boolean initChurchValues;
    private boolean drawChurchBackground;
    private int textTo;
    private int textTimer;

    private boolean nothingToSayQuest;

    // Victory Fight members
    private boolean initVictoryValues;
    private int goldGain;
    private String currentQuestSummary;
    private String currentQuestNextSummary;
    private boolean hasActiveQuest;
    private int increasedQuestProgress;
    private int xpStart;
    private int xpGain;
    private boolean hasLeveledUp;

    private boolean gotItem;
    private Item newItem;
    private String itemName;
    private int itemColor;

    private String gainedGold;
    private String playerGold;
    private int playerGoldInt;
    private String gainedXP;
    private String gainedQuest;
    private String playerQuest;
    private String gainedItem;

    private Bitmap mBackgroundImage;
    private int frameWidth;
    private int frameHeight;
    private Paint paintGold;
    private int goldX;
    private int goldY;
    private int playerGoldX;
    private Paint paintPlayerQuest;
    private int questY;
    private Paint paintQuest;
    private int playerQuestX;
    private Paint paintItem;
    private int itemX;
    private int itemY;
    private int playerItemX;
    private Paint paintXP;
    private int xpY;

    // Store members
    private boolean initStoreValues;
    private int storeBackgroundId;

    // Victory animation members
    private boolean victoryAnimation;
    private int victoryTimer;

    // Game status
    private int gameMode;
    private int elapsedFrames;

    // Screen Ratios
    private float screenRatioX;

    /**
     * Prepares the victory, store and church screens
     */
    public class GameThread extends Thread {

        private void initVictory() {

            nullAllImages();

            mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.fight_victorybackground);
            mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);

            victoryTimer = 0;

            hasActiveQuest = false;
            increasedQuestProgress = 0;
            currentQuestSummary = "";
            currentQuestNextSummary = "";
            // Non-money quests are settled before the reward gold is added. Money quests are
            // settled further down, after addGold, because their progress depends on the new gold
            // total.
            if (pf.getQs().getQuest(pf.getProgress()).isAccepted() && !pf.getActiveQuest().isMoneyType()) {
                hasActiveQuest = true;
                currentQuestSummary = pf.getQs().getQuest(pf.getProgress()).getProgressString(pf.getCharacter().getGold());
                if (pf.getQs().getQuest(pf.getProgress()).checkIfIsTarget(enemy.getName())) {
                    // The progress counter is raised even when the criteria were already met. The
                    // shown gain is 1 only if the quest was still unfinished before this kill.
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
            // If the enemy was not a target, the "after" text is the same as the "before" text.
            if (currentQuestNextSummary.equals("")) {
                currentQuestNextSummary = currentQuestSummary;
            }

            xpGain = enemy.getXpWorth();
            goldGain = enemy.getGoldWorth();

            // Each active buff scales the already-raised amount, so two buffs compound. With a
            // rate of 0.5 on each, 100 becomes 150, then 225. The compound assignment truncates
            // the result back to int.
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

            if (pf.getCharacter().hasFullMadistoSet()) {
                // Truncates to int: 25 becomes 37.
                goldGain *= 1.5;
            }

            // Gold and XP are captured before the reward is applied, so the screen can show the
            // pre-victory values.
            playerGoldInt = pf.getCharacter().getGold();
            xpStart = pf.getCharacter().getXp();

            pf.getCharacter().addGold(goldGain);

            if (pf.getQs().getQuest(pf.getProgress()).isAccepted() && pf.getActiveQuest().isMoneyType()) {
                hasActiveQuest = true;
                // Subtracting goldGain rebuilds the quest text as it stood before this reward.
                currentQuestSummary = pf.getQs().getQuest(pf.getProgress()).getProgressString(pf.getCharacter().getGold() - goldGain);
                increasedQuestProgress = goldGain;
                currentQuestNextSummary = pf.getQs().getQuest(pf.getProgress()).getProgressString(pf.getCharacter().getGold());
            }

            // These fields outlive a single fight, so each victory resets them before rolling
            // drops.
            newItem = null;
            gotItem = false;
            hasLeveledUp = false;
            // A blood stone drop replaces the whole item branch, including the cave completion
            // flags below.
            if (enemy.rollForBlood()) {
                gotItem = true;
                itemName = "Blood Stone";
                itemColor = Color.RED;
                pf.getInventory().incBloodStones();
                setShowViewItemButton(false);
            } else {
                // Past depth 99 in mode 2, if the first roll fails, there is one more roll for
                // every 50 levels of depth beyond 99. Depth 100 gives 1 roll; depth 200 gives 3 (i
                // = 0, 50, 100).
                if (gameMode == 2 && pf.getHOTDDepth() > 99) {
                    if (!pf.getWorldItems().getWih().initImageEffect()) {
                        for (int i = 0; i < pf.getHOTDDepth() - 99; i += 50) {
                            if (pf.getWorldItems().getWih().initImageEffect2()) {
                                newItem = pf.getWorldItems().getWih().getImageEffect2();
                                break;
                            }
                        }
                    } else {
                        newItem = pf.getWorldItems().getWih().getImageEffect();
                    }
                }
                // The regular drop roll runs only when the deep-dungeon rolls yielded nothing.
                if (newItem == null) {
                    if (pf.getWorldItems().getWih().rollForItem(pf.getProgress(), pf.getCharacter().hasFullDarkalSet())) {
                        newItem = pf.getWorldItems().getWih().getRandomItem(enemy.getLevel());
                    }
                }
                if (enemy.getName().equals("Emerald Dragon")) {
                    pf.setHasCompletedCave1(true);
                } else if (enemy.getName().equals("Ancient Makite")) {
                    pf.setHasCompletedCave2(true);
                }

                if (newItem != null) {
                    gotItem = true;
                    itemName = newItem.getName();
                    itemColor = newItem.getColor();
                    pf.getInventory().addItem(newItem);
                    setShowViewItemButton(true);
                }
            }

            // Positions are fractions of the frame so the layout follows the surface size. A
            // 1280-wide frame gives goldX = 288.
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
            // Text size is scaled by the horizontal screen ratio to match the scaled background.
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

            if (gotItem) {
                paintItem.setColor(itemColor);
            } else {
                // Clears any name left from an earlier victory when nothing dropped this time.
                itemName = "";
            }

            gainedGold = Integer.toString(goldGain);
            gainedXP = Integer.toString(xpGain);
            playerGold = Integer.toString(playerGoldInt);
            gainedQuest = Integer.toString(increasedQuestProgress);
            playerQuest = currentQuestSummary;
            gainedItem = itemName;

            victoryAnimation = false;

            setUpdateProgressBar(true, "XP: " + pf.getCharacter().getXp() + "/" + pf.getCharacter().getXpRoof());
            setShowProgressBarAndText(true);
            setShowContinueButton(true);

            // Clearing the flag stops this setup from running again, which would grant the reward
            // twice.
            initVictoryValues = false;
        }

        private void initStore() {

            nullAllImages();

            mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), storeBackgroundId);
            // The background is stretched to exactly the frame size, with no regard to aspect
            // ratio.
            mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);

            initStoreValues = false;
        }

        private void initChurch() {

            nullAllImages();

            quest = pf.getQs().getQuest(pf.getProgress(), SingleGame.lastPosition);

            // Declare controls for drawing Church story dialog
            textTo = 0;
            textTimer = 0;
            setDrawQuestText(false);

            mBackgroundImage = BitmapFactory.decodeResource(mContext.getResources(), questBackgroundId);
            mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, frameWidth, frameHeight, true);

            initChurchValues = false;

            // A null quest at this position switches the church dialog to the "nothing to say"
            // case.
            if (quest == null) {
                nothingToSayQuest = true;
            } else {
                nothingToSayQuest = false;
            }

            // The frame counter restarts so the church timing starts from zero on each entry.
            elapsedFrames = 0;
            drawChurchBackground = true;
        }
    }
}
