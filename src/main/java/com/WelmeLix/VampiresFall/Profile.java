/*
 * Player save state that is serialized as one object: the character, inventory, world items, quest
 * list, story progress, many one-time flags and a timed gold chest. Gold accrues at goldRegen per
 * hour since goldTimeStamp, is capped at 24 hours' worth, and collectGold pays it into the
 * character and restarts the clock. getActiveQuest picks the quest whose index equals progress,
 * and getBattleData builds a PvP snapshot from the character, of which updateProfile copies only
 * the armor back. On deserialization this class's constructor and field initializers do not run,
 * so each field keeps the value read from the stream, and a field absent from an older save reads
 * as zero, false or null.
 */
package com.WelmeLix.VampiresFall;

import com.WelmeLix.Vampire.NetObjects.BattleData;

import java.io.Serializable;
import java.util.ArrayList;

public class Profile implements Serializable {
	/**
	 * Pinned to 1 so saves written by compatible builds still load; changing it makes existing
	 * serialized profiles fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String profileID;
	private Character character;
	private int progress;
	private Character_Inventory inventory;
	private String currentQuest;
	private WorldItems worldItems;
	private QuestServer qs;
	private long timeStamp;
	private int adress;
	private String country = "";
	/**
	 * Starts at 1 for new profiles only; a loaded profile keeps its saved depth.
	 */
	private int HOTDDepth = 1;
	private int dateCreated = 0;
	/**
	 * Four entries, all false at creation; the array is stored and returned by reference, so
	 * callers change it in place.
	 */
	private boolean[] hasGottenRewards = new boolean[4];
	private boolean paidFerryman;
	private boolean paidGuard;
	/**
	 * Three entries, all false at creation; like travelCombatBooleans2, it is shared by reference
	 * with callers of the getter and setter.
	 */
	private boolean[] travelCombatBooleans = new boolean[3];
	private boolean[] travelCombatBooleans2 = new boolean[3];
	/**
	 * Transient, so it is never saved and reads as false after a profile is loaded.
	 */
	private transient boolean isFriendly = false;
	/**
	 * The constructor fills it with 16 zeros; getBuffDurations hands out this live list, so edits
	 * by callers change the profile directly.
	 */
	private ArrayList<Integer> buffDurations = new ArrayList<Integer>();
	private int goldRegen;
	private int goldGenerated;
	private int upgradeCost;
	private int nextGoldRegen;
	private long goldTimeStamp;
	private boolean hasStartedChest;
	private int pvPID;
	private boolean hasRegisteredPvP;
	private int pvpScore;
	private String pvPUserName;
	private String pvPPassword;
	private long lastSaveTimeStamp;
	private boolean hasDoneIntro;
	private boolean hasDoneOutro;
	private boolean hasDoneExpansionOutro;
	private boolean hasDoneExpansionIntro;
	private int city;
	private boolean hasBeenToSecondQuests;
	private boolean hasCompletedCave1;
	private boolean hasCompletedCave2;
	private boolean isFemale;
	private boolean bugfix1;
	private boolean itemUpdate1;
	private boolean itemUpdate2;
	private boolean memoryOpt;
	private boolean expansion;
	private boolean expansionUpdate;
	private boolean resetHOTD;
	private boolean itemEnhancementFix;
	public boolean mjolnirFix;

	/**
	 * A new chest earns 10 gold per hour, costs 10*30 = 300 to upgrade and upgrades to 20.
	 * goldTimeStamp stays 0 until initChest, so reading gold before that measures from time 0 and
	 * returns the full 24-hour cap.
	 */
	public Profile() {
		for (int i = 0; i < 16; i++) {
			buffDurations.add(new Integer(0));
		}
		goldRegen = 10;
		upgradeCost = goldRegen * 30;
		nextGoldRegen = goldRegen + 10;
		goldTimeStamp = 0;
		city = 1;
		setResetHOTD(true);
		setDateCreated(20120814);
		setHasStartedChest(false);
		setItemEnhancementFix(true);
		mjolnirFix = true;
	}

	/**
	 * Needs worldItems to be set; it rewrites the string ID of the item named "Mjolnir" and marks
	 * the profile so the change is recorded in the save.
	 */
	public void doMjolnirFix() {
		worldItems.getItemByName("Mjolnir").setStringID("1518");
		mjolnirFix = true;
	}

	/**
	 * Starts accrual at the given time in milliseconds; before this call hasStartedChest is false.
	 */
	public void initChest(long timeStamp) {
		goldTimeStamp = timeStamp;
		hasStartedChest = true;
	}

	/**
	 * Example: goldRegen 10 becomes 20, upgradeCost 600 and nextGoldRegen 30. Resetting
	 * goldTimeStamp restarts accrual at zero, so any uncollected gold is lost unless collectGold
	 * runs first.
	 */
	public void upgradeGoldRegen(long timeStamp) {
		goldTimeStamp = timeStamp;
		goldRegen = nextGoldRegen;
		upgradeCost = goldRegen * 30;
		nextGoldRegen = goldRegen + 10;
	}

	public void setProfileID(String profileID) {
		this.profileID = profileID;
	}

	public String getProfileID() {
		return profileID;
	}

	public void setCharacter(Character character) {
		this.character = character;
	}

	public Character getCharacter() {
		return character;
	}

	/**
	 * progress and currentQuest are the only fields read and written under this object's lock, so
	 * these three calls cannot interleave across threads.
	 */
	public void setProgress(int progress) {
		synchronized (this) {
			this.progress = progress;
		}
	}

	public void increaseProgress(int progress) {
		synchronized (this) {
			this.progress += progress;
		}
	}

	public int getProgress() {
		synchronized (this) {
			return progress;
		}
	}

	public void setInventory(Character_Inventory inventory) {
		this.inventory = inventory;
	}

	public Character_Inventory getInventory() {
		return inventory;
	}

	public void setCurrentQuest(String currentQuest) {
		synchronized (this) {
			this.currentQuest = currentQuest;
		}
	}

	public String getCurrentQuest() {
		synchronized (this) {
			return currentQuest;
		}
	}

	public void setWorldItems(WorldItems worldItems) {
		this.worldItems = worldItems;
	}

	public WorldItems getWorldItems() {
		return worldItems;
	}

	public void updateImageIds() {
	}

	public void setQs(QuestServer qs) {
		this.qs = qs;
	}

	public QuestServer getQs() {
		return qs;
	}

	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public void setAdress(int adress) {
		this.adress = adress;
	}

	public int getAdress() {
		return adress;
	}

	public void setGoldRegen(int goldRegen) {
		this.goldRegen = goldRegen;
	}

	public int getGoldRegen() {
		return goldRegen;
	}

	public void setGoldGenerated(int goldGenerated) {
		this.goldGenerated = goldGenerated;
	}

	/**
	 * Recomputes the chest amount for the given time before returning it, so the stored
	 * goldGenerated is only current right after this call.
	 */
	public int getGoldGenerated(long timeStamp) {
		updateGoldGenerated(timeStamp);
		return goldGenerated;
	}

	private void updateGoldGenerated(long timeStamp) {
		// Both times are in milliseconds; a timeStamp earlier than goldTimeStamp gives a negative
		// count, and the cap below does not raise it.
		long elapsed = timeStamp - goldTimeStamp;

		// 1000*60*60 = 3,600,000 ms per hour; e.g. 5,400,000 ms elapsed gives 1.5 hours.
		double hours = (double) elapsed / (double) (1000 * 60 * 60);
		// The int cast truncates: at 7 gold per hour, 1.5 hours gives 10.5, which becomes 10.
		goldGenerated = (int) (goldRegen * hours);

		// The chest holds at most one day's worth of gold
		if (goldGenerated > goldRegen * 24) {
			// Example: at 10 gold per hour, 30 hours would give 300 but is held at 240.
			goldGenerated = goldRegen * 24;
		}

	}

	/**
	 * Needs character to be set. Because the clock restarts at timeStamp rather than moving
	 * forward by the time paid for, fractional gold and any time past the 24-hour cap are
	 * discarded on each collection.
	 */
	public int collectGold(long timeStamp) {
		int generated = getGoldGenerated(timeStamp);
		character.addGold(generated);
		goldTimeStamp = timeStamp;
		return generated;
	}

	public void setUpgradeCost(int upgradeCost) {
		this.upgradeCost = upgradeCost;
	}

	public int getUpgradeCost() {
		return upgradeCost;
	}

	public void setNextGoldRegen(int nextGoldRegen) {
		this.nextGoldRegen = nextGoldRegen;
	}

	public int getNextGoldRegen() {
		return nextGoldRegen;
	}

	public void setHasStartedChest(boolean hasStartedChest) {
		this.hasStartedChest = hasStartedChest;
	}

	public boolean isHasStartedChest() {
		return hasStartedChest;
	}

	public void setRegisteredPvP(boolean hasRegisteredPvP) {
		this.hasRegisteredPvP = hasRegisteredPvP;
	}

	public boolean isRegisteredPvP() {
		return hasRegisteredPvP;
	}

	public void setPvPPassword(String pvPPassword) {
		this.pvPPassword = pvPPassword;
	}

	public String getPvPPassword() {
		// Callers get "" instead of null when no password was ever set.
		return pvPPassword != null ? pvPPassword : "";
	}

	public void setPvPUserName(String pvPUserName) {
		this.pvPUserName = pvPUserName;
	}

	/**
	 * A null or empty name shows as "[No name]", both here and in the battle snapshot.
	 */
	public String getPvPUserName() {
		return (pvPUserName != null && !pvPUserName.equals("")) ? pvPUserName
				: "[No name]";
	}

	public void setLastSaveTimeStamp(long lastSaveTimeStamp) {
		this.lastSaveTimeStamp = lastSaveTimeStamp;
	}

	public long getLastSaveTimeStamp() {
		return lastSaveTimeStamp;
	}

	/**
	 * Needs qs to be set; the quest index is the current progress value, read under the lock.
	 */
	public Quest getActiveQuest() {
		return qs.getQuest(getProgress());
	}

	/**
	 * Builds a fresh snapshot from the character each call; armor and startArmor both take the
	 * current armor, and stats follow the order aggression, cunning, reaction, focus, lifeforce.
	 */
	public BattleData getBattleData() {
		BattleData bd = new BattleData();

		bd.setFemale(this.isFemale);
		bd.setFocus(character.getFocusPoints());
		bd.setHealth(character.getHealth());
		// Adding 0.5 before the int cast rounds a non-negative value half up, e.g. 99.5 becomes
		// 100 and 99.4 becomes 99.
		bd.setMaxHealth((int) (character.getMaxHealth() + 0.5));
		bd.setPlayerID(this.pvPID);
		// Gives text such as "<class> lvl 12", using the character's class string and rank.
		bd.setInfo(character.getClas() + " lvl " + character.getRank());
		bd.setName(getPvPUserName());
		bd.setWins(Integer.toString(getPvpScore()));
		bd.setLvl(character.getRank());
		bd.setArmor(character.getArmor());
		bd.setStartArmor(character.getArmor());
		bd.setStats(new int[] { character.getAggression(),
				character.getCunning(), character.getReaction(),
				character.getFocus(), character.getLifeforce() });
		bd.setAppearence(new int[] { character.getSkinInt(),
				character.getFaceInt(), character.getHairInt() });

		// Equipment slots are numbered from 1, so array index i holds slot i+1 (slots 1 to 5);
		// each slot must hold an item whose image ID is a decimal integer, or parseInt or the item
		// call throws.
		int[] clothes = new int[5];
		for (int i = 0; i < clothes.length; i++) {
			clothes[i] = Integer.parseInt(character.getEquippedItem(i + 1)
					.getImgID());
		}

		bd.setClothes(clothes);

		return bd;
	}

	/**
	 * Only armor flows back from a battle; health, focus and every other value in the data are
	 * ignored.
	 */
	public void updateProfile(BattleData data) {
		character.setArmor(data.getArmor());
	}

	public void setPvpScore(int pvpScore) {
		this.pvpScore = pvpScore;
	}

	public int getPvpScore() {
		return pvpScore;
	}

	/**
	 * Unlike progress, this update is not synchronized.
	 */
	public void increasePvpScore(int i) {
		pvpScore += i;
	}

	public void setHasDoneIntro(boolean hasDoneIntro) {
		this.hasDoneIntro = hasDoneIntro;
	}

	public boolean hasDoneIntro() {
		return hasDoneIntro;
	}

	public void setHasDoneOutro(boolean hasDoneOutro) {
		this.hasDoneOutro = hasDoneOutro;
	}

	public void setHasDoneExpansionOutro(boolean hasDoneExpansionOutro) {
		this.hasDoneExpansionOutro = hasDoneExpansionOutro;
	}

	public void setHasDoneExpansionIntro(boolean hasDoneExpansionIntro) {
		this.hasDoneExpansionIntro = hasDoneExpansionIntro;
	}

	public boolean hasDoneOutro() {
		return hasDoneOutro;
	}

	public boolean hasDoneExpansionOutro() {
		return hasDoneExpansionOutro;
	}

	public boolean hasDoneExpansionIntro() {
		return hasDoneExpansionIntro;
	}

	public void setHasBeenToSecondQuests(boolean hasBeenToSecondQuests) {
		this.hasBeenToSecondQuests = hasBeenToSecondQuests;
	}

	public boolean isHasBeenToSecondQuests() {
		return hasBeenToSecondQuests;
	}

	public void setCity(int city) {
		this.city = city;
	}

	public int getCity() {
		return city;
	}

	/**
	 * Stores the caller's array itself, with no copy and no length check.
	 */
	public void setTravelCombatBooleans(boolean[] travelCombatBooleans) {
		this.travelCombatBooleans = travelCombatBooleans;
	}

	public boolean[] getTravelCombatBooleans() {
		return travelCombatBooleans;
	}

	public void setTravelCombatBooleans2(boolean[] travelCombatBooleans2) {
		this.travelCombatBooleans2 = travelCombatBooleans2;
	}

	public boolean[] getTravelCombatBooleans2() {
		return travelCombatBooleans2;
	}

	/**
	 * The ferryman (the crossing from city 1 to city 2) and the guard (from city 2 to city 3)
	 * let the player pass for good once the crossing's boss is beaten.
	 */
	public void setPaidFerryman(boolean paidFerryman) {
		this.paidFerryman = paidFerryman;
	}

	public boolean hasPaidFerryman() {
		return paidFerryman;
	}

	public void setPaidGuard(boolean paidGuard) {
		this.paidGuard = paidGuard;
	}

	public boolean hasPaidGuard() {
		return paidGuard;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public ArrayList<Integer> getBuffDurations() {
		return buffDurations;
	}

	public void setBuffDurations(ArrayList<Integer> buffDurations) {
		this.buffDurations = buffDurations;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCountry() {
		return country;
	}

	public void setFriendly(boolean isFriendly) {
		this.isFriendly = isFriendly;
	}

	public boolean isFriendly() {
		return isFriendly;
	}

	public void setHasCompletedCave1(boolean hasCompletedCave1) {
		this.hasCompletedCave1 = hasCompletedCave1;
	}

	public boolean isHasCompletedCave1() {
		return hasCompletedCave1;
	}

	public void setHasCompletedCave2(boolean hasCompletedCave2) {
		this.hasCompletedCave2 = hasCompletedCave2;
	}

	public boolean isHasCompletedCave2() {
		return hasCompletedCave2;
	}

	public void setHasGottenRewards(boolean[] hasGottenRewards) {
		this.hasGottenRewards = hasGottenRewards;
	}

	public boolean[] getHasGottenRewards() {
		return hasGottenRewards;
	}

	public boolean isFemale() {
		return isFemale;
	}

	public void setFemale(boolean isFemale) {
		this.isFemale = isFemale;
	}

	public boolean isBugfix1() {
		return bugfix1;
	}

	public void setBugfix1(boolean bugfix1) {
		this.bugfix1 = bugfix1;
	}

	public int getHOTDDepth() {
		return HOTDDepth;
	}

	public void setHOTDDepth(int hOTDDepth) {
		HOTDDepth = hOTDDepth;
	}

	public boolean isItemUpdate1() {
		return itemUpdate1;
	}

	public void setItemUpdate1(boolean itemUpdate1) {
		this.itemUpdate1 = itemUpdate1;
	}

	public int getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(int dateCreated) {
		this.dateCreated = dateCreated;
	}

	public boolean isItemUpdate2() {
		return itemUpdate2;
	}

	public void setItemUpdate2(boolean itemUpdate2) {
		this.itemUpdate2 = itemUpdate2;
	}

	public boolean isMemoryOpt() {
		return memoryOpt;
	}

	public void setMemoryOpt(boolean memoryOpt) {
		this.memoryOpt = memoryOpt;
	}

	public void doMemoryOpt() {
	}

	public boolean hasExpansion() {
		return expansion;
	}

	public void setExpansion(boolean expansion) {
		this.expansion = expansion;
	}

	public boolean isExpansionUpdate() {
		return expansionUpdate;
	}

	public void setExpansionUpdate(boolean expansionUpdate) {
		this.expansionUpdate = expansionUpdate;
	}

	public int getPvPID() {
		return pvPID;
	}

	public void setPvPID(int pvPID) {
		this.pvPID = pvPID;
	}

	public boolean hasResetHOTD() {
		return resetHOTD;
	}

	public void setResetHOTD(boolean resetHOTD) {
		this.resetHOTD = resetHOTD;
	}

	public boolean isItemEnhancementFix() {
		return itemEnhancementFix;
	}

	public void setItemEnhancementFix(boolean itemEnhancementFix) {
		this.itemEnhancementFix = itemEnhancementFix;
	}

}
