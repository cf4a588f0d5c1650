/*
 * Quest record, serialized with the profile, holding its texts, rewards, target names and
 * locations. Its progress is either a counter, progressInt, raised toward progressIntGoal, or for
 * money-type quests the gold passed in by the caller. isMoneyType alone decides which of the two
 * getProgressString and isCriteriaMet use.
 */
package com.WelmeLix.VampiresFall;

import java.io.Serializable;

public class Quest implements Serializable {
	private static final long serialVersionUID = 1L;
	private boolean isCompleted = false;
	private int progressIntGoal;
	private int progressInt;
	private String progressString;
	private int goldReward;
	private int xpReward;
	private String questSummary;
	private String questText;
	private float questTextSize;
	private int questTextTokens;
	private String questTitle;
	private String playerResponse;
	private boolean hasAccepted;
	private String[] targetNames;
	private String[] locations;
	/**
	 * Defaults to 100 until setProbablity changes it.
	 */
	private int probablity = 100;
	private String rewardItem;
	private boolean isMoneyType;
	
	public Quest(String title) {
		questTitle = title;
	}
	
	public void setQuestText(String questText) {
		this.questText = questText;
		// The token count is the text's character count, e.g. "Go north." gives 9; a null text
		// throws here.
		questTextTokens = questText.length();
	}
	
	public String getQuestText() {
		return questText;
	}
	
	public int getQuestTextTokens() {
		return questTextTokens;
	}
	
	public void setQuestTextSize(float questTextSize) {
		this.questTextSize = questTextSize;
	}
	
	public float getQuestTextSize() {
		return questTextSize;
	}

	public void setQuestSummary(String questSummary) {
		this.questSummary = questSummary;
	}

	public String getQuestSummary() {
		return questSummary;
	}

	public void setXpReward(int xpReward) {
		this.xpReward = xpReward;
	}

	public int getXpReward() {
		return xpReward;
	}

	public void setGoldReward(int goldReward) {
		this.goldReward = goldReward;
	}

	public int getGoldReward() {
		return goldReward;
	}

	public void setIsCompleted(boolean isCompleted) {
		this.isCompleted = isCompleted;
	}

	public boolean getIsCompleted() {
		return isCompleted;
	}

	public void setProgressString(String progressString) {
		this.progressString = progressString;
	}

	public String getProgressString(int gold) {
		// Example: progressString "Rats slain: ", progressInt 3, goal 5 gives "Rats slain: 3/5";
		// for a money quest with gold 120 and goal 200 it gives "Rats slain: 120/200", and the
		// counter is ignored.
		return !isMoneyType ? progressString + progressInt + "/" + progressIntGoal : progressString + gold + "/" + progressIntGoal;
	}

	/**
	 * Met when the counter, or the passed gold for money quests, is at least the goal; with a goal
	 * of 0, any non-negative value meets it.
	 */
	public boolean isCriteriaMet(int gold) {
		boolean criteriaMet = true;
		if(!isMoneyType) {
		if (progressInt < progressIntGoal)
			criteriaMet = false;
		} else {
			if(gold < progressIntGoal) criteriaMet = false;
		}
		return criteriaMet;
	}

	public void setProgressInt(int progressInt) {
		this.progressInt = progressInt;
	}
	
	public void increaseProgressInt(int progressInt) {
		this.progressInt += progressInt;
		// Clamps at the goal: at 4 of 5, adding 3 leaves 5. Nothing clamps the value from below,
		// so negative increments can push it under zero.
		if(this.progressInt >= progressIntGoal) {
			this.progressInt = progressIntGoal;
		}
	}	

	public int getProgressInt() {
		return progressInt;
	}
	
	public void setQuestTitle(String questTitle) {
		this.questTitle = questTitle;
	}
	
	public String getQuestTitle() {
		return questTitle;
	}
	
	public void setProgressIntGoal(int progressIntGoal) {
		this.progressIntGoal = progressIntGoal;
	}

	public int getProgressIntGoal() {
		return progressIntGoal;
	}
	
	public void setPlayerResponse(String playerResponse) {
		this.playerResponse = playerResponse;
	}

	public String getPlayerResponse() {
		return playerResponse;
	}	
	
	public void setAccepted(boolean hasAccepted) {
		this.hasAccepted = hasAccepted;
	}

	public boolean isAccepted() {
		return hasAccepted;
	}	
	
	/**
	 * Keeps the caller's array by reference.
	 */
	public void setTargetNames(String targetName[]) {
		this.targetNames = targetName;
	}

	public String[] getTargetName() {
		return targetNames;
	}	
	
	/**
	 * Exact, case-sensitive match against every entry; the loop does not stop at the first match,
	 * but the result is the same.
	 */
	public boolean checkIfIsTarget(String name) {
		boolean isTarget = false; 		
		
		// A quest with no target list matches no name.
		if(targetNames == null) {
			isTarget = false;
		} else {
			for(int i = 0; i < (targetNames).length; i++) {
				// A null entry in the array throws here, because equals is called on the entry.
				if(targetNames[i].equals(name))
					isTarget = true;
			}
		}
		
		return isTarget;
	}
	
	public void setLocations(String[] locations) {
		this.locations = locations;
	}

	public String[] getLocations() {
		return locations;
	}
	
	public void setProbablity(int probablity) {
		this.probablity = probablity;
	}

	public int getProbablity() {
		return probablity;
	}
	
	public void setRewardItem(String rewardItem) {
		this.rewardItem = rewardItem;
	}

	public String getRewardItem() {
		return rewardItem;
	}

	public boolean isMoneyType() {
		return isMoneyType;
	}

	public void setMoneyType(boolean isMoneyType) {
		this.isMoneyType = isMoneyType;
	}

}
