package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.WelmeLix.Vampire.Graphics.CombatFloatingText;

import java.text.DecimalFormat;

public class SingleGameGraphics extends SurfaceView implements SurfaceHolder.Callback {

	public static String nothingToSayString = "I have nothing to say to you at the moment.";

	private Canvas c;
	
	private Quest quest;

	private String gainedGold;
	private String gainedXP;
	private String gainedQuest;
	private String playerGold;
	private String playerQuest;
	
	private String enemylifeString;
	private String playerlifeString;
	private String enemyInfo;
	private String playerInfo;
	private String currentQuestNextSummary;
	
	private String playerFocusString;
	private float playerFocusY;

	private float playerInfoX;
	private float playerInfoY;
	private float playerLifeNumbersX;
	private float playerLifeNumbersY;
	private float enemyInfoX;
	private float enemyInfoY;
	private float enemyLifeNumbersX;
	private float enemyLifeNumbersY;

	private float screenRatioX;

	private int pfLifeX1;
	private int pfLifeX2;
	private int pfLifeY1;
	private int pfLifeY2;
	private int pfLifeWidth;
	private int enemyLifeX1;
	private int enemyLifeX2;
	private int enemyLifeY1;
	private int enemyLifeY2;
	private int enemyLifeWidth;

	private DecimalFormat df;

	private int xpGain;
	private int xpStart;
	private int goldGain;
	private int textTimer;
	private int textTo;
	private int playerGoldInt;
	private int INT_CURRENTATTACK;
	private int mightTimer;
	private int increasedQuestProgress;
	private int enemyHealTimer;
	private int enemyDebuffTimer;
	private int enemyReturnTimer;
	private int victoryTimer;

	private boolean drawLives;
	private boolean drawQuestText;
	private boolean nothingToSayQuest;
	private boolean enemyAttackAfterReturn;
	private boolean enemyHealAnimation;
	private boolean enemyDebuffAnimation;
	private boolean enemyReturnAnimation;
	private boolean victoryAnimation;
	private boolean hasLeveledUp;
	private boolean gotItem;

	private int playerItemX;
	
	private int itemX;
	
	private int enemyX1;
	private int enemyX2;
	private int enemyWidth;

	private Paint lifeDrawPaint;
	private Paint enemyLifeNumbersPaint;
	private Paint playerLifeNumbersPaint;
	private Paint enemyInfoPaint;
	private Paint playerInfoPaint;
	private Paint playerFocusPaint;

	private Paint mightPaint;
	private boolean mightAnimation;
	private boolean drawMightAnimation;

	private Context mContext;
	
	private double elapsed;
	
	private Enemy enemy;
	private Profile pf;
	
	private CombatFloatingText behindPlayerText;
	private CombatFloatingText behindEnemyText;

	private int frameWidth;
	private int frameHeight;

	public class GameThread extends Thread {

		private void enemyDebuffAnimation() {
			if (enemyDebuffTimer < 1) {
				if (INT_CURRENTATTACK == 7) {
					// The drain is a fraction of maximum focus, rounded half up. Example: max 40
					// with a drain of 0.25 gives 10.
					int reduce = (int) (pf.getCharacter().getFocusPointsMax() * enemy.doFocusDrain() + 0.5);
					pf.getCharacter().reduceFocusPoints(reduce);
					behindPlayerText.setCombatTextSecond("-" + reduce + " FP");
					pf.getCharacter().regenerateFocusPoints();
				} else {
					double debuffValue = enemy.doDebuff();
					behindPlayerText.setCombatTextSecond("-" + df.format(debuffValue*100) + "Weapon DMG");
					pf.getCharacter().regenerateFocusPoints();
				}
				
			}
			// The action runs only on the first frame, while the timer is still below 1. Elapsed
			// time is truncated to whole milliseconds as it accumulates.
			enemyDebuffTimer = (int) (enemyDebuffTimer + elapsed);
			if (enemyDebuffTimer > 500 && enemyDebuffTimer < 1000) {
				setEnemyPose(8);
			}
			if (enemyDebuffTimer > 1000) {
				setEnemyPose(1);
				// The text is staged with setCombatTextSecond on the first frame and is shown only
				// when the animation ends.
				behindPlayerText.setCombatText(behindPlayerText.getCombatTextSecond());
				behindPlayerText.startDrawing(mContext.getResources()
						.getColor(R.color.battlered));
				setPlayerFocusString();
				enemyDebuffTimer = 0;
				enemyDebuffAnimation = false;
				setUpdateLifeState(true);
				setFightButtonsWMight(true);
			
				enemyAttackFinished();
			}
		}

		private void enemyHealAnimation() {

			if (enemyHealTimer < 1) {
				if (INT_CURRENTATTACK == 8) {
					enemy.doChargeAttack();
					behindEnemyText.setCombatTextSecond("Charging");
					pf.getCharacter().regenerateFocusPoints();
				} else {
					enemy.doHeal();
					behindEnemyText.setCombatTextSecond("Heal");
					pf.getCharacter().regenerateFocusPoints();
				}
				
			}
			enemyHealTimer = (int) (enemyHealTimer + elapsed);
			if (enemyHealTimer > 500 && enemyHealTimer < 1000) {
				setEnemyPose(9);
				updateEnemyLifeUp(500);
			}
			if (enemyHealTimer > 1000) {
				setEnemyPose(1);
				behindEnemyText.setCombatText(behindEnemyText
						.getCombatTextSecond());
				behindEnemyText.startDrawing(mContext.getResources()
						.getColor(R.color.battlered));
				enemyHealTimer = 0;
				enemyHealAnimation = false;
				setPlayerFocusString();
				resetLifeTimers();
				setUpdateLifeState(true);
				setFightButtonsWMight(true);
				enemyAttackFinished();
			
			}
		}

		private void enemyReturnAnimation() {

			enemyReturnTimer = (int) (enemyReturnTimer + elapsed);
			if (enemyReturnTimer < 400) {
				setEnemyPose(1);
				// Moves right by 0.9 × screenRatioX pixels per millisecond, rounded, for up to 400
				// ms.
				enemyX1 = (int) (enemyX1 + 0.90 * screenRatioX * elapsed + 0.5);
				enemyX2 = enemyX1 + enemyWidth;
			} else {
				enemyReturnTimer = 0;
				enemyReturnAnimation = false;
				// Snaps to the rest position whatever the stepping reached. Example: width 1280
				// gives 826.
				enemyX1 = (int) ((frameWidth / 1.55) + 0.5);
				enemyX2 = enemyX1 + enemyWidth;				
				// When chained, doEnemyTurn runs next and the fight buttons stay disabled.
				if(enemyAttackAfterReturn) {
					doEnemyTurn();
				} else {
			
					setFightButtonsWMight(true);
					enemyAttackFinished();
				}
			}
		}
		
		private void victoryAnimation() {
			// Starting at 2001 puts the first frame straight into the gold phase. The phases are:
			// 2000-3000 gold, 3000-4000 XP, 4000-4500 settle XP and quest, 4500-5000 item slide,
			// then finish.
			if (victoryTimer < 1) {
				victoryTimer = 2001;
			}
			victoryTimer = (int) (victoryTimer + elapsed);
			if (victoryTimer > 2000 && victoryTimer < 3000) {
				// Gold counts across linearly over one second. Example: goldGain 200 at 2500 ms
				// gives g 100 and pg playerGoldInt + 100.
				int g = (int) (goldGain * (1 - (victoryTimer - 2000) / 1000.0));
				int pg = (int) (playerGoldInt + goldGain
						* ((victoryTimer - 2000) / 1000.0));
				gainedGold = Integer.toString(g);
				playerGold = Integer.toString(pg);
			}
			String label;
			if (victoryTimer > 3000 && victoryTimer < 4000) {
				gainedGold = Integer.toString(0);
				playerGold = Integer.toString(playerGoldInt + goldGain);
				int gxp = (int) (xpGain * (1 - (victoryTimer - 3000) / 1000.0));
				int pxp = (int) (xpGain * ((victoryTimer - 3000) / 1000.0));

				// Once set, hasLeveledUp stays true for the rest of this animation, so the label
				// never reverts to the XP numbers.
				if (pf.getCharacter().setXp(xpStart + pxp)) {
					hasLeveledUp = true;
				}
				
				if (!hasLeveledUp) {
					label = "XP: " + pf.getCharacter().getXp() + "/"
							+ pf.getCharacter().getXpRoof();
				} else {
					label = "Level Up!";
					// This runs on every frame of the XP phase after a level up, not just once.
					vibrate(10);
				}
				setUpdateProgressBar(true, label);
				gainedXP = Integer.toString(gxp);
			}
			if (victoryTimer > 4000 && victoryTimer < 4500) {
				if (pf.getCharacter().setXp(xpStart + xpGain)) {
					hasLeveledUp = true;
				}
				if (!hasLeveledUp) {
					label = "XP: " + pf.getCharacter().getXp() + "/"
							+ pf.getCharacter().getXpRoof();
				} else {
					label = "Level Up!";
				}
				setUpdateProgressBar(true, label);
				gainedXP = Integer.toString(0);
				if (increasedQuestProgress == 0) {
					// With no quest progress this jumps to the item phase, and the next frame's
					// elapsed time carries it past 4500.
					victoryTimer = 4500;
				} else {
					gainedQuest = Integer.toString(0);
					playerQuest = currentQuestNextSummary;
				}
			}
			if (victoryTimer > 4500 && victoryTimer < 5000) {
				if(gotItem) {
					// The item slides from 12.5% to 58.75% of the frame width over 500 ms.
					// Example: width 800 moves it from 100 to 470.
					itemX = (int) (frameWidth * 0.125 + ((frameWidth * 0.5875) - (frameWidth * 0.125)) * ((victoryTimer - 4500) / 500.0));
				} else {
					victoryTimer = 5000;
				}
			}
			if (victoryTimer > 5000 && victoryTimer < 15000) {
				itemX = playerItemX;
				gainedGold = Integer.toString(0);
				playerGold = Integer.toString(playerGoldInt + goldGain);
				
				victoryAnimation = false;
				// 15000 keeps this final block from running again on a later frame.
				victoryTimer = 15000;
			}
		}

		private void mightAnimation() {
			if (mightTimer < 1) {
				mightPaint.setAlpha(0);
				mightPaint.setTextSize(1.0f);
				drawMightAnimation = true;
			}
			mightTimer = (int) (mightTimer + elapsed);
			if (mightTimer < 500) {
				// Fades in over 500 ms, holds until 1500 ms, then ends. Example: frameHeight 720
				// at 250 ms gives alpha 127 and text size 36.
				int maxSize = (int) (frameHeight * 0.1);
				mightPaint
						.setAlpha((int) (255 * (mightTimer / 500.0)));
				mightPaint
						.setTextSize((float) (maxSize * (mightTimer / 500.0)));
			}
			if (mightTimer < 1500 && mightTimer > 500) {
				mightPaint.setAlpha(255);
				mightPaint.setTextSize((float) (frameHeight * 0.1));
			}
			if (mightTimer > 1500) {
				drawMightAnimation = false;
				mightAnimation = false;
				mightTimer = 0;
				setMightAnimationComplete(true);
				mightTimer = 0;
			}
		}

		private void drawLives() {

			// The player bar grows rightward from X1 and the enemy bar grows leftward from X2.
			pfLifeX2 = pfLifeX1 + pfLifeWidth;
			enemyLifeX1 = enemyLifeX2 - enemyLifeWidth;
			lifeDrawPaint.setColor(Color.RED);
			c.drawRect(pfLifeX1, pfLifeY1, pfLifeX2, pfLifeY2,
					lifeDrawPaint);
			c.drawRect(enemyLifeX1, enemyLifeY1, enemyLifeX2, enemyLifeY2,
					lifeDrawPaint);

		}

		private void drawLivesInNumbersAndInfo() {
			c.drawText(playerlifeString, playerLifeNumbersX,
					playerLifeNumbersY, playerLifeNumbersPaint);
			c.drawText(playerInfo, playerInfoX, playerInfoY,
					playerInfoPaint);
			c.drawText(enemylifeString, enemyLifeNumbersX,
					enemyLifeNumbersY, enemyLifeNumbersPaint);
			c.drawText(enemyInfo, enemyInfoX, enemyInfoY, enemyInfoPaint);
			c.drawText(playerFocusString, playerLifeNumbersX, playerFocusY,
					playerFocusPaint);
		}

		private void setPlayerLifeString() {
			playerlifeString = Integer.toString(pf.getCharacter().getHealth());
		}

		private void setPlayerFocusString() {
			playerFocusString = Integer.toString(pf.getCharacter().getFocusPoints());
		}

		private void setEnemyLifeString() {
			enemylifeString = Integer.toString(enemy.getHealth());
		}

		private void drawQuestText() {
			if (!nothingToSayQuest) {
				if (textTimer < 1) {
					setShowQuestView(true);
					setQuestTitle(quest.getQuestTitle());
				}
				textTimer = (int) (textTimer + elapsed);

				// Text is revealed at 16 tokens per second
				double d = (double) ((quest.getQuestTextTokens() / 16.0) * 1000);
				int timeTo = (int) (d);

				if (textTimer < timeTo) {
					// The same count is used as a substring index, so getQuestTextTokens must not
					// exceed the quest text length. Example: 48 tokens gives d = 3000 ms, and at
					// 1500 ms textTo is 24.
					textTo = (int) (quest.getQuestTextTokens() * (textTimer / d));
					if (textTo > quest.getQuestTextTokens()) {
						textTo = quest.getQuestTextTokens();
					}
					String toSend = quest.getQuestText().substring(0, textTo);
					setQuestText(toSend);
				}

				// The comparison is strict, so a frame landing exactly on timeTo does nothing and
				// the next frame completes the text.
				if (textTimer > timeTo) {
					setDrawQuestText(false);
					setQuestText(quest.getQuestText());
					textTimer = 0;
					setPlayerDialogText(quest.getPlayerResponse());
					setPlayerDialogTextVisibility(true);
				}
			} else if (nothingToSayQuest) {
				if (textTimer < 1) {
					setShowQuestView(true);
					setQuestTitle("...");
				}
				textTimer = (int) (textTimer + elapsed);

				double d = (double) ((nothingToSayString.length() / 16.0) * 1000);
				int timeTo = (int) (d);

				if (textTimer < timeTo) {
					textTo = (int) (nothingToSayString.length() * (textTimer / d));
					if (textTo > nothingToSayString.length()) {
						textTo = nothingToSayString.length();
					}
					String toSend = nothingToSayString.substring(0, textTo);
					setQuestText(toSend);
				}

				if (textTimer > timeTo) {
					setDrawQuestText(false);
					setQuestText(nothingToSayString);
					textTimer = 0;
					setPlayerDialogText("Ok.");
					setPlayerDialogTextVisibility(true);
				}
			}
		}
		
		// Returns the relative y position within the enemy image, measured between its
		// first and last non-transparent rows, at the given portion from the bottom.
		private double getEnemyRealHeightPercent(double portion, boolean normal) {
			
			Bitmap enemyImage;
			
			if(normal) {
				// The bitmap is decoded again on every call, so this should not run per frame.
				enemyImage = BitmapFactory.decodeResource(mContext.getResources(),enemy.getImage_normal());
			} else {
				enemyImage = BitmapFactory.decodeResource(mContext.getResources(),enemy.getImage_spell());
			}
			int y1 = 0, y2 = 0;
			for (int y = 0; y < enemyImage.getHeight(); y++) {
				for (int x = 0; x < enemyImage.getWidth(); x++) {
					if (enemyImage.getPixel(x, y) != Color.TRANSPARENT) {
						y1 = y;
						break;
					}
				}
				if (y1 != 0)
					break;
			}
			for (int y = enemyImage.getHeight()-1; y > 0; y--) {
				for (int x = 0; x < enemyImage.getWidth(); x++) {
					if (enemyImage.getPixel(x, y) != Color.TRANSPARENT) {
						y2 = y;
						break;
					}
				}
				if (y2 != 0)
					break;
			}
			int centerY = (int) (y1+(y2-y1)*(1-portion));
			double result =  (double)centerY/( enemyImage.getHeight());
			return result;
		}
	}

}
