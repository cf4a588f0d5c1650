/*
 * Builds and holds a fixed table of sixteen combat skills and answers the game's questions about
 * them: which skills a level unlocks, what the combat and skills-tab buttons show, and which skill
 * a level newly grants. Slots 0–7 hold skills shared by every class, 8–11 the class 1 skills and
 * 12–15 the class 2 skills. Every lookup here depends on that layout and on SKILL ordinals
 * matching it. The constructor fills the table and then calls updateSkillImageIds, which repairs
 * swapped slots before attaching drawable ids. The rank checks read a field that setRank must fill
 * first.
 */
package com.WelmeLix.VampiresFall;

import java.io.Serializable;
import java.util.LinkedList;

public class SkillsHelper implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Declared in the same order as the skills array, so an ordinal is an array index; getSkill
	 * and initExpansionUpdates rely on this.
	 */
	public enum SKILL {STRIKE,INTERCEPT,BITE,WOUND,DEVILSPACT,INVISIBLESTRIKE,MINDHARVEST,DELIRIUM,BLOODBURN,DRAGTOHELL,GOLDCHARGE,FEAST,DAEMONICUS,DEATHSADVOCATE,XPCHARGE,SOULHARVEST};
	
	/**
	 * Always 16 entries, addressed by constant positions throughout, so no slot may be null.
	 */
	Skill[] skills;
	
	public SkillsHelper(int klass){
		// Strike is the only skill marked unlocked and owned here; the others keep Skill's
		// defaults until updateSkillsLock runs.
		Skill strike = new Skill("Strike",0, 0,0);
		strike.setDescription("Strike your opponent with your currently equipped weapon.");
		strike.setUnlocked(true);
		strike.setOwnedByPlayer(true);
		// Each skill's second argument equals the rank at which the has-methods and hasGotNewSkill
		// grant it, e.g. Intercept 3 and Mind Harvest 11.
		Skill intercept = new Skill("Intercept",3, 25,5);
		intercept.setDescription("Throw a spear at you enemy and draw him to you. When he is close enough, send him flying away.");
		Skill bite = new Skill("Bite",9, 60,5);
		bite.setDescription("Call your inner Vampire and transform into huge fangs, enabling you to take a large bite of your opponent.");
		Skill wound = new Skill("Wound",15, 60,5);
		wound.setDescription("Throw your weapon when your enemy least expects it. The unpredictability of this attack causes your opponent to lose armor and hence become more vunerable for future attacks.");
		Skill devilspact = new Skill("Devil's Pact",2, 15,5);
		devilspact.setDescription("Bring forth your darkest sides and make a pact with the devil himself.");
		Skill invisiblestrike = new Skill("Invisible Strike",5, 40,5);
		invisiblestrike.setDescription("Vanish from the battlefield and appear behind your enemy. This attack deals massive damage if you suceed in surprising your opponent.");
		Skill mindharvest = new Skill("Mind Harvest",11, 0,0);
		mindharvest.setDescription("Gain focus by attracting the mind of your opponent.");
		Skill delirium = new Skill("Delirium", 17,100,5);
		delirium.setDescription("Go in to a state of madness and bring forth copies of yourself to aid your attack. If your achieved madness is heigh enough, this attack will not cost any FP.");
		Skill dragtohell = new Skill("Drag To Hell",13,0,0);
		dragtohell.setDescription("Drag your opponent to hell, boosting your stats.");
		Skill bloodburn = new Skill("Blood Burn",7,0,0);
		bloodburn.setDescription("Bring forth a ball of fire created from your own anger. Throwing this at your enemy causes him to enflame.");
		Skill goldcharge = new Skill("Gold Charge",19,0,0);
		goldcharge.setDescription("Charge yourself with the luck of ancient Blood Vampires, increasing the amount of gold earned if you are successfull in combat.");
		Skill feast = new Skill("Feast",21,0,0);
		feast.setDescription("Throw your weapon at the enemy for a shallow wound that creates as much blood as possible. Draw this delicious blood to yourself, regenerating health.");
		Skill deathsadvocate = new Skill("Death's Advocate", 13,0,0);
		deathsadvocate.setDescription("Aid Death himself by taking the battle to his realm, letting Death harvest the soul of this enemy if you defeat him. As a token of gratitute, Death grants you with a stats buff.");
		Skill daemonicus = new Skill("Daemonicus", 7,0,0);
		daemonicus.setDescription("Summon a hellish beast from the underworld to strike the enemy.");
		Skill xpcharge = new Skill("XP Charge", 19,0,0);
		xpcharge.setDescription("Charge yourself with the luck of ancient Death Vampires, increasing the amount of XP earned if you are successfull in combat.");
		Skill soulharvest = new Skill("Soul Harvest", 21,0,0);
		soulharvest.setDescription("Suck in the very soul of your opponent and use it to increase all damage done. Grows with souls harvested.");
		
		// Assignment order fixes the positions: Blood Burn goes before Drag To Hell and Daemonicus
		// before Death's Advocate, matching the SKILL enum even though they were created in the
		// other order.
		skills = new Skill[16];
		skills[0] = strike;
		skills[1] = intercept;
		skills[2] = bite;
		skills[3] = wound;
		skills[4] = devilspact;
		skills[5] = invisiblestrike;
		skills[6] = mindharvest;
		skills[7] = delirium;
		skills[8] = bloodburn;
		skills[9] = dragtohell;
		skills[10] = goldcharge;
		skills[11] = feast;
		skills[12] = daemonicus;
		skills[13] = deathsadvocate;
		skills[14] = xpcharge;
		skills[15] = soulharvest;
		
		updateSkillImageIds();
	}	
	
	/**
	 * Gives each slot its normal button image, and every slot except Strike's a locked image too;
	 * ids are written by position, not looked up by name.
	 */
	public void updateSkillImageIds(){
		// Runs before the image ids are set, so each image goes to the skill in its expected slot.
		fixReferences();
		
		//strike
		skills[0].setSkillImage(R.drawable.mybutton_skill_strike);	
		
		//intercept
		skills[1].setSkillImage(R.drawable.mybutton_skill_intercept);
		skills[1].setSkillImageLocked(R.drawable.button_skill_intercept_locked);
		//bite
		skills[2].setSkillImage(R.drawable.mybutton_skill_bite);
		skills[2].setSkillImageLocked(R.drawable.button_skill_bite_locked);
		//wound
		skills[3].setSkillImage(R.drawable.mybutton_skill_wound);
		skills[3].setSkillImageLocked(R.drawable.button_skill_wound_locked);
		//devilspact
		skills[4].setSkillImage(R.drawable.mybutton_skill_devilspact);
		skills[4].setSkillImageLocked(R.drawable.button_skill_devilspact_locked);
		//invisible strike
		skills[5].setSkillImage(R.drawable.mybutton_skill_invisiblestrike);
		skills[5].setSkillImageLocked(R.drawable.button_skill_invisiblestrike_locked);
		//mindharvest
		skills[6].setSkillImage(R.drawable.mybutton_skill_mindharvest);
		skills[6].setSkillImageLocked(R.drawable.button_skill_mindharvest_locked);
		//delirium
		skills[7].setSkillImage(R.drawable.mybutton_skill_delirium);
		skills[7].setSkillImageLocked(R.drawable.button_skill_delirium_locked);
		//dragtohell
		skills[9].setSkillImage(R.drawable.mybutton_skill_dragtohell);
		skills[9].setSkillImageLocked(R.drawable.button_skill_dragtohell_locked);
		//bloodburn
		skills[8].setSkillImage(R.drawable.mybutton_skill_bloodburn);
		skills[8].setSkillImageLocked(R.drawable.button_skill_bloodburn_locked);		
		//gold charge
		skills[10].setSkillImage(R.drawable.mybutton_skill_goldcharge);
		skills[10].setSkillImageLocked(R.drawable.button_skill_goldcharge_locked);
		//feast
		skills[11].setSkillImage(R.drawable.mybutton_skill_feast);
		skills[11].setSkillImageLocked(R.drawable.button_skill_feast_locked);
		//deathsadvocate
		skills[13].setSkillImage(R.drawable.mybutton_skill_deathsadvocate);
		skills[13].setSkillImageLocked(R.drawable.button_skill_deathsadvocate_locked);
		//daemonicus
		skills[12].setSkillImage(R.drawable.mybutton_skill_daemonicus);
		skills[12].setSkillImageLocked(R.drawable.button_skill_daemonicus_locked);
		//xp charge
		skills[14].setSkillImage(R.drawable.mybutton_skill_xpcharge);
		skills[14].setSkillImageLocked(R.drawable.button_skill_xpcharge_locked);
		//soul harvest
		skills[15].setSkillImage(R.drawable.mybutton_skill_soulharvest);
		skills[15].setSkillImageLocked(R.drawable.button_skill_soulharvest_locked);
	}
	
	//restores the expected order of skills whose indices were swapped
	private void fixReferences(){
		//if drag to hell is not at its expected index
		if(!skills[9].getSkillName().equals("Drag To Hell")){
			// A snapshot of the original order is needed because slot 8 is overwritten before its
			// old skill moves. Example: with 8 holding Drag To Hell and 9 holding Blood Burn, slot
			// 8 takes Blood Burn, then slot 9 takes the snapshot's slot 8, Drag To Hell.
			LinkedList<Skill> skillList = new LinkedList<Skill>();
			for(Skill s: skills)
				skillList.add(s);
			
			//swap drag to hell back to index 9
			if(skills[8].getSkillName().equals("Drag To Hell")){
				skills[8] = skills[9];
				skills[9] = skillList.get(8);
			}
			//swap deathsadvocate back to index 13
			if(skills[12].getSkillName().equals("Death's Advocate")){
				skills[12] = skills[13];
				skills[13] = skillList.get(12);
			}
		}
	}
	
	/**
	 * Sets both flags from one comparison, so they always agree afterwards. A skill with unlock
	 * level 9 is locked at level 8 and unlocked at 9, and a lower level relocks skills that were
	 * already unlocked.
	 */
	public void updateSkillsLock(int level){
		for(int i=0; i<skills.length; i++){
			if(level >= skills[i].getUnlockLevel()){
				skills[i].setUnlocked(true);
				skills[i].setOwnedByPlayer(true);
			}
			else{
				skills[i].setUnlocked(false);
				skills[i].setOwnedByPlayer(false);
			}
		}
	}
	
	/**
	 * Zeroes the points of all 16 skills and leaves the lock and ownership flags unchanged.
	 */
	public void resetSkills(){
		for(int i=0; i<skills.length; i++){
			skills[i].setSkillPoints(0);
		}
	}
	
	public Skill getSkillAtIndex(int index){
		return skills[index];
	}
	
	/**
	 * Correct only while enum order and array order match, which holds after fixReferences.
	 */
	public Skill getSkill(SKILL skill){
		return skills[skill.ordinal()];
	}
	
	/**
	 * A case-sensitive linear search on display names such as "Death's Advocate"; it returns the
	 * first match, or null when nothing matches.
	 */
	public Skill getSkillByName(String name){
		Skill skillToReturn = null;
		for(int i=0; i<skills.length; i++){
			if(skills[i].getSkillName().equals(name)){
				skillToReturn = skills[i];
				break;
			}
		}
		return skillToReturn;
	}
	
	/**
	 * Slots 0–7 take the shared skills and 8–11 the class block. For klass 2, i-4 maps index 12 to
	 * slot 8, so Daemonicus becomes label 8; any other klass leaves slots 8–11 null.
	 */
	public String[] getSkillsButtonTextForCombat(int klass){
		
		String[] combatBTexts = new String[12];
		int i = 0;
		for(i=0; i<8; i++)
			combatBTexts[i] = skills[i].getSkillTextCombatButton(); 
		if(klass == 1){
			for(i=8; i<12; i++)
				combatBTexts[i] = skills[i].getSkillTextCombatButton();
		}else if(klass == 2){
			for(i=12; i<16; i++)
				combatBTexts[i-4] = skills[i].getSkillTextCombatButton();
		}
		
		return combatBTexts;
	}
	
	/**
	 * Parallel to the labels above, it gives the skills index behind each combat button, e.g. slot
	 * 8 holds 12 for klass 2. With any other klass, slots 8–11 keep the default 0, which is
	 * Strike's index.
	 */
	public int[] getListenersIndexForCombat(int klass){
		int[] listenersIndex = new int[12];
		int i = 0;
		for(i=0; i<8; i++)
			listenersIndex[i] = i; 
		if(klass == 1){
			for(i=8; i<12; i++)
				listenersIndex[i] = i;
		}else if(klass == 2){
			for(i=12; i<16; i++)
				listenersIndex[i-4] = i;
		}
		
		return listenersIndex;
	}
	
	/**
	 * Only slots 0–7 are filled, so slots 8–11 stay false; the class buttons' state comes from
	 * getEnabledMightButtonsForCombat.
	 */
	public boolean[] getEnabledButtonsForCombat(int klass){
		boolean[] listenersIndex = new boolean[12];
		for(int i=0; i<8; i++)
			listenersIndex[i] = skills[i].getSkillCombatButtonEnabled();
		return listenersIndex;
	}
	
	/**
	 * Reads block 8–11 for klass 1 and block 12–15 for klass 2; any other klass yields four false
	 * values.
	 */
	public boolean[] getEnabledMightButtonsForCombat(int klass){
		boolean[] listenersIndex = new boolean[4];
		if(klass == 1){
			for(int i=0; i<4; i++)
				listenersIndex[i] = skills[i+8].getSkillCombatButtonEnabled();
		}else if(klass == 2){
			for(int i=0; i<4; i++)
				listenersIndex[i] = skills[i+12].getSkillCombatButtonEnabled();
		}
		return listenersIndex;
	}
	
	//to get the drawable Ids for the skill images based on the tab
	public int[] getSkillsImageIdsForTab(int index, int klass){
		
		// The tab index is checked before klass: tab 1 gives slots 0–3, tab 2 gives 4–7, and any
		// other tab number gives the class block, e.g. tab 3 with klass 2 gives 12–15. When
		// nothing matches, the ids stay 0.
		int[] imageIds = new int[4];
		if(index == 1){
			for(int i=0; i<4; i++)
			{
				imageIds[i] = skills[i].getSkillImageForSkillsTab();
			}
				
		}else if(index == 2){
			for(int i=4; i<8; i++)
			{
				imageIds[i-4] = skills[i].getSkillImageForSkillsTab();
			}
		}else if(klass == 1){
			for(int i=8; i<12; i++)
			{
				imageIds[i-8] = skills[i].getSkillImageForSkillsTab();
			}
		}else if(klass == 2){
			for(int i=12; i<16; i++)
			{
				imageIds[i-12] = skills[i].getSkillImageForSkillsTab();
			}
		}
		
		return imageIds;
	}
	
	/**
	 * Uses the same tab-to-slot mapping as getSkillsImageIdsForTab but returns the indices
	 * themselves, e.g. tab 2 gives 4, 5, 6, 7.
	 */
	public int[] getListenersIndexForTab(int index, int klass){
		
		int[] listenersIndex = new int[4];
		if(index == 1){
			for(int i=0; i<4; i++)
				listenersIndex[i] = i;
		}else if(index == 2){
			for(int i=4; i<8; i++)
				listenersIndex[i-4] = i;
		}else if(klass == 1){
			for(int i=8; i<12; i++)
				listenersIndex[i-8] = i; 
		}else if(klass == 2){
			for(int i=12; i<16; i++)
				listenersIndex[i-12] = i;
		}
			
		return listenersIndex;
	}
	
	/**
	 * Unlike the two tab methods above, the class block here needs tab index 3 exactly; other
	 * indices or classes leave all four strings null. A skill the player does not own shows an
	 * empty string instead of its points.
	 */
	public String[] getSkillPointsString(int index, int clas){
		String[] strings = new String[4];
		if(index == 1){
			for(int i=0; i<4; i++){
				if(skills[i].isOwnedByPlayer())
					strings[i] = skills[i].getSkillPointsForSkillsTab();
				else
					strings[i] = "";
			}
		}
		if(index == 2){
			for(int i=4; i<8; i++){
				if(skills[i].isOwnedByPlayer())
					strings[i-4] = skills[i].getSkillPointsForSkillsTab();
				else
					strings[i-4] = "";
			}
		}
		if(index == 3){
			if(clas == 1){
				for(int i=8; i<12; i++){
					if(skills[i].isOwnedByPlayer())
						strings[i-8] = skills[i].getSkillPointsForSkillsTab();
					else
						strings[i-8] = "";
				}
			}else if(clas == 2){
				for(int i=12; i<16; i++){
					if(skills[i].isOwnedByPlayer())
						strings[i-12] = skills[i].getSkillPointsForSkillsTab();
					else
						strings[i-12] = "";
					}
			}
		}
		return strings;
	}
	//checks whether the character's rank has unlocked a skill
	int rank;
	/**
	 * Copies the rank once, so later changes go unseen until this is called again. Before the
	 * first call rank is 0 and every has-method returns false.
	 */
	public void setRank(Profile pf){
		rank = pf.getCharacter().getRank();
	}
	
	public boolean hasDevilsPact(){
		return rank >= 2;
	}
	
	public boolean hasIntercept(){
		return rank >= 3;
	}
	
	public boolean hasInvisibleStrike(){
		return rank >= 5;
	}

	/**
	 * The Might checks cover the class skills: 7 matches Blood Burn or Daemonicus, and 13 matches
	 * Drag To Hell or Death's Advocate, as in hasGotNewSkill.
	 */
	public boolean hasFirstMight(){
		return rank >= 7;
	}
	
	public boolean hasBite(){
		return rank >= 9;
	}
	
	public boolean hasMindHarvest(){
		return rank >= 11;
	}
	
	public boolean hasSecondMight(){
		return rank>= 13;
	}
	
	public boolean hasWound(){
		return rank >= 15;
	}
	
	public boolean hasDelirium(){
		return rank >= 17;
	}
	
	public boolean hasThirdSpecial(){
		return rank >= 19;
	}
	
	public boolean hasFourthSpecial(){
		return rank >= 21;
	}
	
	/**
	 * Returns the skill first granted at exactly this level, or null for unlisted levels such as
	 * 4. At 7, 13, 19 and 21 the pick depends on clas: level 13 gives Drag To Hell for clas 1 and
	 * Death's Advocate for any other value.
	 */
	public Skill hasGotNewSkill(int level, int clas){
		Skill skill = null;
		if(level ==2)
			skill = skills[4];
		else if(level ==3)
			skill = skills[1];
		else if(level ==5)
			skill = skills[5];
		else if(level ==7)
			skill = (clas == 1 ? skills[8] : skills[12]);
		else if(level ==9)
			skill = skills[2];
		else if(level ==11)
			skill = skills[6];
		else if(level ==13)
			skill = (clas == 1? skills[9] : skills[13]);
		else if(level ==15)
			skill = skills[3];
		else if(level ==17)
			skill = skills[7];
		else if(level ==19)
			skill = (clas == 1 ? skills[10] : skills[14]);
		else if(level ==21)
			skill = (clas == 1 ? skills[11] : skills[15]);
		return skill;
	}
	
	public void initExpansionUpdates(){
		// Finds the skill through its enum ordinal, so it writes to whichever skill sits in slot
		// 15.
		getSkill(SKILL.SOULHARVEST).setDescription("Suck in the very soul of your opponent and use it to increase all damage done. Grows with souls harvested.");
	}
}
