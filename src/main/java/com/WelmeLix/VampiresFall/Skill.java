/*
 * Models one combat skill: a focus-point cost that grows with invested skill points, ownership and
 * unlock flags, image ids, and the text shown on the combat button, the skills tab and the upgrade
 * dialog. The cost is a base plus a per-point extra, and increaseSkillPoints caps points at seven.
 * Buff values are built from a static base per skill plus a fixed step per point.
 * getBuffForDialogString matches the exact skill name to pick the right getter and formats the
 * result as whole percentages. The bases are static, so every Skill shares them, and the setters
 * change them for all instances.
 */
package com.WelmeLix.VampiresFall;

import java.io.Serializable;

public class Skill implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private String skillName;
	/**
	 * skillCost is the base cost and skillCostExtra is added once per skill point, so the two
	 * together set the cost at any level.
	 */
	private int skillCost, skillCostExtra, skillPoints, unlockLevel;
	/**
	 * Upper bound that increaseSkillPoints enforces; setSkillPoints does not check it.
	 */
	private final int SKILL_POINTS_MAX = 7;
	private String description, summary;
	/**
	 * isOwnedByPlayer drives the combat button and the skills tab image; isUnlocked is only stored
	 * and returned here.
	 */
	private boolean isOwnedByPlayer, isUnlocked;
	/**
	 * Numeric image ids: one for an owned skill and one for a locked skill.
	 */
	private int skillImage, skillImageLocked;
	private String buffsInfo;
	
	// Constructor
	public Skill(String skillName, int unlockLevel, int skillCost, int skillCostExtra){
		// Goes through the setters for name and level; skillPoints starts at 0 by default, so a
		// new skill costs exactly skillCost.
		this.setSkillName(skillName);
		this.setUnlockLevel(unlockLevel);
		this.skillCost = skillCost;
		this.skillCostExtra = skillCostExtra;
	}
	public void setSkillCost(int skillCost){
		this.skillCost = skillCost;
	}
	public int getSkillCost(){
		// Example: base 10, extra 2, 3 points gives 10 + 2*3 = 16.
		return skillCost + skillCostExtra * skillPoints;
	}
	public int getNextSkillCost(){
		// Cost one point ahead, without changing skillPoints; the example above gives 18.
		return skillCost + skillCostExtra * (skillPoints + 1);
	}
	public void setSkillCostExtra(int skillCostExtra){
		this.skillCostExtra = skillCostExtra;
	}
	public void setSkillPoints(int skillPoints){
		this.skillPoints = skillPoints;
	}
	public int getSkillPoints(){
		return skillPoints;
	}
	public void increaseSkillPoints(int quantity){
		this.skillPoints += quantity;
		// Clamps after adding, so increaseSkillPoints(3) at 6 points ends at 7. A negative
		// quantity is not clamped at zero.
		if(skillPoints > SKILL_POINTS_MAX) skillPoints = SKILL_POINTS_MAX;
	}
	public void resetSkillPoints(){
		this.skillPoints = 0;
	}
	public void setSkillName(String skillName){
		this.skillName = skillName;
	}
	public String getSkillName(){
		return skillName;
	}
	public void setOwnedByPlayer(boolean isOwnedByPlayer){
		this.isOwnedByPlayer = isOwnedByPlayer;
	}
	public boolean isOwnedByPlayer(){
		return isOwnedByPlayer;
	}
	public void setDescription(String description){
		this.description = description;
	}
	public String getDescription(){
		return description;
	}
	public void setSummary(String summary){
		this.summary = summary;
	}
	public String getSummary(){
		return summary;
	}
	public void setSkillImage(int imageId){
		skillImage = imageId;
	}
	public int getSkillImage(){
		return skillImage;
	}
	public void setSkillImageLocked(int imageId){
		skillImageLocked = imageId;
	}
	public int getSkillImageLocked(){
		return skillImageLocked;
	}
	public void refreshSkillImages(int imageId1, int imageId2){
		skillImage = imageId1;
		skillImageLocked = imageId2;
	}
	public void setUnlocked(boolean isUnlocked){
		this.isUnlocked = isUnlocked;
	}
	public boolean isUnlocked(){
		return isUnlocked;
	}
	public String getSkillTextCombatButton(){
		// An owned skill shows its name, a line break and its current cost, such as "Strike\n16
		// FP". Any other skill shows "Locked".
		if(isOwnedByPlayer) return skillName + "\n" + getSkillCost() + " FP";
		else return "Locked";
	}
	public boolean getSkillCombatButtonEnabled(){
		if(isOwnedByPlayer) return true;
		else return false;
	}
	public int getSkillImageForSkillsTab(){
		// The locked image is used whenever the player does not own the skill, whatever isUnlocked
		// says.
		if(isOwnedByPlayer) return skillImage;
		return skillImageLocked;
	}
	public String getSkillPointsForSkillsTab(){
		return skillPoints + "/" + SKILL_POINTS_MAX;
	}
	public String getFocusCostString(){
		return "Focus Cost: " + getSkillCost();
	}
	public String getFocusCostNextString(){
		// increaseSkillPoints never pushes points past the cap, so this branch runs only after
		// setSkillPoints set a larger value. Otherwise the next-level cost is shown, using the
		// same formula as getNextSkillCost.
		if(skillPoints > SKILL_POINTS_MAX) return "Focus Cost: " + getSkillCost();
		return "Focus Cost: " + (skillCost + skillCostExtra * (skillPoints + 1));
	}
	public String getNameForDialogString(){
		return skillName + " - " + getSkillPoints() + "/" + SKILL_POINTS_MAX;
	}
	public String getBuffForDialogString(int skillPointIncrease){
	
		// Stays null and is returned as null when skillName matches none of the names below;
		// matching is exact and case-sensitive.
		String s = null;
		
		if(skillName.equals("Strike")){
			double d = getStrikeMultiplier(skillPointIncrease);
			// Turns the multiplier into a percentage rounded half up. Example: Strike with 3
			// points and an increase of 1 gives 1.0 + 0.05*4 = 1.2, so the text reads 120.
			int i = (int) (d * 100 + 0.5);
			s = i + " % Weapon damage.";
		} else if (skillName.equals("Intercept")){
			double d = getInterceptMultiplier(skillPointIncrease);
			int i = (int) (d * 100 + 0.5);
			s = i + " % Weapon damage. 20% chance to miss the enemy.";
		} else if (skillName.equals("Bite")){
			double d1 = getBiteMultiplier(skillPointIncrease);
			int i1 = (int) (d1 * 100 + 0.5);
			double d2 = getBiteHealMultiplier(skillPointIncrease);
			int i2 = (int) (d2 * 100 + 0.5);
			s = i1 + " % Weapon damage & Heal yourself for " + i2 + " % of that damage.";
		} else if (skillName.equals("Wound")){
			double d1 = getWoundMultiplier(skillPointIncrease);
			int i1 = (int) (d1 * 100 + 0.5);
			double d2 = getWoundArmorDecrease(skillPointIncrease);
			int i2 = (int) (d2 * 100 + 0.5);
			s = i1 + " % Weapon damage & decrease enemy armor by " + i2 + " %.";
		} else if (skillName.equals("Devil's Pact")){
			double d = getDevilsPactBuff(skillPointIncrease);
			int i = (int) (d * 100 + 0.5);
			s = "Increase Aggression & Cunning by " + i + " %.";
		} else if (skillName.equals("Invisible Strike")){
			double d = getInvisibleStrikeMultiplier(skillPointIncrease);
			int i = (int) (d * 100 + 0.5);
			int prob = getInvisibleStrikeProb(skillPointIncrease);
			s = prob+ " % chance to do " + i + " % weapon damage.";
		} else if (skillName.equals("Mind Harvest")){
			double d = getMindHarvestRegen(skillPointIncrease);
			int i = (int) (d * 100 + 0.5);
			// The lower bound of 30 is fixed text; only the upper percentage grows with points.
			s = "Regenerate 30-" + i + " % of your maximum FP.";
		} else if (skillName.equals("Delirium")){
			double d = getDeliriumMultiplier(skillPointIncrease);
			int i = (int) (d * 100 + 0.5);
			int prob = getDeliriumFreeProb(skillPointIncrease);
			s = i + " % Weapon damage. " + prob + " % probability to not cost any FP.";
		} else if (skillName.equals("Drag To Hell")){
			double d = getDragToHellBuff(skillPointIncrease);
			int i = (int) (d * 100 + 0.5);
			s = "Increase stats by " + i + " %.";
		} else if (skillName.equals("Blood Burn")){
			double d = getBloodBurnMultiplier(skillPointIncrease);
			int i = (int) (d * 100 + 0.5);
			s = i + " % weapon damage.";
		} else if (skillName.equals("Gold Charge")){
			double d = getGoldMultiplier(skillPointIncrease);
			int i = (int) (d * 100 + 0.5);
			s = i + " % Extra gold if you win the fight.";
		} else if (skillName.equals("Feast")){
			double d = getFeastMultiplier(skillPointIncrease);
			int i = (int) (d * 100 + 0.5);
			s = "Regenerate " + i + " % of your maximum health.";
		}else if (skillName.equals("Death's Advocate")){
			double d = getDeathsAdvocateBuff(skillPointIncrease);
			int i = (int) (d * 100 + 0.5);
			s = "Increase stats by " + i + " %.";
		}else if (skillName.equals("Daemonicus")){
			double d = getDaemonicusMultiplier(skillPointIncrease);
			int i = (int) (d * 100 + 0.5);
			s = i + " % weapon damage.";
		}else if (skillName.equals("XP Charge")){
			double d = getXpMultiplier(skillPointIncrease);
			int i = (int) (d * 100 + 0.5);
			s = i + " % Extra XP if you win the fight.";
		}else if (skillName.equals("Soul Harvest")){
			double d = getSoulHarvestMultiplier(skillPointIncrease);
			int i = (int) (d * 100 + 0.5);
			s = "Increase damage done by " + i + " %. Stacks on each use.";
		}
		
		return s;
	}
	// Buffs !
	private static transient double strikeMultiplier = 1.0, interceptMultiplier = 1.5, biteMultiplier = 0.5,
			biteHealMultiplier = 0.7, woundMultiplier = 0.5, woundArmorDecrease = 0.25, devilsPactBuff = 0.5,
			invisibleStrikeMultiplier = 2.5, mindharvestRegen = 0.5,
			deliriumMultiplier = 2.0, dragToHellBuff = 0.3, bloodBurnMultiplier = 2.0, goldMultiplier = 1.5,
			feastMultiplier = 0.25, deathsAdvocateBuff = 0.3, daemonicusMultiplier = 2.0, xpMultiplier = 2.0,
			soulHarvestMultiplier = 0.1;
	/**
	 * These two chances are whole percentages and do not grow with skill points.
	 */
	private static transient int invisibleStrikeProb = 50, deliriumFreeProb = 35;
	/**
	 * Every buff getter adds skillPointIncrease to the current points, so the dialog can preview
	 * the next level with 1 or the current level with 0.
	 */
	public double getStrikeMultiplier(int skillPointIncrease){
		return strikeMultiplier + 0.05 * (skillPoints + skillPointIncrease);
	}
	public double getMindHarvestRegen(int skillPointIncrease){
		return mindharvestRegen + 0.05 * (skillPoints + skillPointIncrease);
	}
	public double getInterceptMultiplier(int skillPointIncrease){
		return interceptMultiplier + 0.1 * (skillPoints + skillPointIncrease);
	}
	public double getBiteMultiplier(int skillPointIncrease){
		return biteMultiplier + 0.05 * (skillPoints + skillPointIncrease);
	}
	public double getBiteHealMultiplier(int skillPointIncrease){
		return biteHealMultiplier + 0.05 * (skillPoints + skillPointIncrease);
	}
	public double getWoundMultiplier(int skillPointIncrease){
		return woundMultiplier + 0.05 * (skillPoints + skillPointIncrease);
	}
	public double getWoundArmorDecrease(int skillPointIncrease){
		return woundArmorDecrease + 0.05 * (skillPoints + skillPointIncrease);
	}
	public double getDevilsPactBuff(int skillPointIncrease){
		return devilsPactBuff + 0.1 * (skillPoints + skillPointIncrease);
	}
	public double getInvisibleStrikeMultiplier(int skillPointIncrease){
		return invisibleStrikeMultiplier + 0.1 * (skillPoints + skillPointIncrease);
	}
	public int getInvisibleStrikeProb(int skillPointIncrease){
		// Ignores its argument and always returns the base chance.
		return invisibleStrikeProb;
	}
	public double getDeliriumMultiplier(int skillPointIncrease){
		return deliriumMultiplier + 0.1 * (skillPoints + skillPointIncrease);
	}
	public int getDeliriumFreeProb(int skillPointIncrease){
		// The zero factor leaves the chance constant at every level.
		return deliriumFreeProb + 0 * (skillPoints + skillPointIncrease);
	}
	public double getDragToHellBuff(int skillPointIncrease){
		return dragToHellBuff + 0.05 * (skillPoints + skillPointIncrease);
	}
	public double getDeathsAdvocateBuff(int skillPointIncrease){
		return deathsAdvocateBuff + 0.05 * (skillPoints + skillPointIncrease);
	}
	public void setUnlockLevel(int level){
		unlockLevel = level;
	}
	public int getUnlockLevel(){
		return unlockLevel;
	}
	public void setBuffsInfo(String info){
		buffsInfo = info;
	}
	public String getBuffsInfo(){
		return buffsInfo;
	}
	public void setBloodBurnMultiplier(double d){
		// Writes the shared static base, so every Skill's Blood Burn value changes, not just this
		// instance's.
		bloodBurnMultiplier = d;
	}
	public double getBloodBurnMultiplier(int skillPointIncrease){
		return bloodBurnMultiplier + 0.2 * (skillPoints + skillPointIncrease);
	}
	public void setGoldMultiplier(double d){
		goldMultiplier = d;
	}
	public double getGoldMultiplier(int skillPointIncrease){
		return goldMultiplier + 0.1 * (skillPoints + skillPointIncrease);
	}
	public void setFeastMultiplier(double d){
		feastMultiplier = d;
	}
	public double getFeastMultiplier(int skillPointIncrease){
		// The step is 0.03 per point. Example: 7 points with no increase gives 0.25 + 0.21 = 0.46,
		// shown as 46 %.
		return feastMultiplier + 0.03 * (skillPoints + skillPointIncrease);
	}
	public void setDaemonicusMultiplier(double d){
		daemonicusMultiplier = d;
	}
	public double getDaemonicusMultiplier(int skillPointIncrease){
		return daemonicusMultiplier + 0.2 * (skillPoints + skillPointIncrease);
	}
	public void setXpMultiplier(double d){
		xpMultiplier = d;
	}
	public double getXpMultiplier(int skillPointIncrease){
		return xpMultiplier + 0.2 * (skillPoints + skillPointIncrease);
	}
	public void setSoulHarvestMultiplier(double d){
		soulHarvestMultiplier = d;
	}
	public double getSoulHarvestMultiplier(int skillPointIncrease){
		// The smallest step of all, 0.02 per point. Example: 5 points with an increase of 1 gives
		// 0.1 + 0.12 = 0.22, shown as 22 %.
		return soulHarvestMultiplier + 0.02 * (skillPoints + skillPointIncrease);
	}
	
}
