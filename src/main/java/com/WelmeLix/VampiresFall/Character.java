/*
 * Holds one player character's stats, equipment, experience, gold and appearance, and turns them
 * into combat numbers. Raw stats feed derived values through updateBonuses and updateMaxHealth:
 * instinct and influence bonuses, dodge chance, focus regen and max health. The setters, item
 * changes and skill buffs call these again after they change a stat. Equipping goes through
 * equipItem and unEquipItem, which add or subtract an item's stats and keep the slot flags, the
 * equippedItems list and the set counters in step. Attack methods roll from the equipped weapon's
 * damage, scale it by a SkillsHelper multiplier and pass it through checkForDamageBuffs, while
 * getHit applies dodge, armor and damage reduction to incoming hits.
 */
package com.WelmeLix.VampiresFall;

import java.io.Serializable;
import java.util.Random;
import java.util.Vector;

import com.WelmeLix.VampiresFall.SkillsHelper.SKILL;

/**
 * buffManager and soulHarvestEffect are transient, so a deserialized character has a null
 * buffManager and a zero soul-harvest stack. setBuffManager has to run again before getMaxHealth,
 * getFocusPointsMax, regenerateFocusPoints, getHit or any damage method, because they read it
 * without a null check.
 */
public class Character implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	//buff flags
	private boolean devilsPactEffect = false;
	/**
	 * These flags, like devilsPactEffect above, are set when the matching skill is cast and
	 * cleared by prepareForBattle once the recorded amounts below are taken back off the stats.
	 * While a flag is set, its cast method refuses to apply again.
	 */
	private boolean hellOnEarthEffect = false;
	private boolean deathsAdvocateEffect = false;
	
	//stat amounts added by the active skill buffs
	private int devilsPactBuffAggression;
	/**
	 * Amounts recorded at cast time so prepareForBattle subtracts exactly what was added, even if
	 * the base stat changed in between. They keep their last values after the flag is cleared and
	 * are only meaningful while the flag is set.
	 */
	private int devilsPactBuffCunning;
	private int hellOnEarthBuffAggression;
	private int hellOnEarthBuffCunning;
	private int hellOnEarthBuffFocus;
	private int hellOnEarthBuffReaction;
	private int deathsAdvocateBuffAggression;
	private int deathsAdvocateBuffCunning;
	private int deathsAdvocateBuffFocus;
	private int deathsAdvocateBuffReaction;
	
	/**
	 * The buffs are read by fixed list index. Indexes 0, 1, 9, 10, 11 and 15 raise outgoing
	 * damage, 2 and 3 cut incoming damage, 4 replaces dodge chance, 12 raises max focus, 13 raises
	 * max health and 14 raises focus regen.
	 */
	private transient BuffManager buffManager;
	
	/**
	 * Stored as fractions from calcInstOrInflBonus, between 0 and 2. The getters report them times
	 * 100, while doBasicInstinct, doBasicInfluence and doDevilsPact use the fraction directly.
	 */
	private double instinctBonus;
	private double influenceBonus;
	
	//stats
	private int armor = 0;
	/**
	 * Each stat starts at 5 and these fields also carry item and skill-buff additions, not just
	 * spent points, which is why getRawStats strips the items before reading them.
	 */
	private int aggression = 5;
	private int reaction = 5;
	private int focus = 5;
	private int lifeforce = 5;
	private int cunning = 5;
	
	/**
	 * Current focus; reduceFocusPoints refuses a cost that would take it below zero, and the
	 * increase and regen methods cap it at getFocusPointsMax.
	 */
	private int focusPoints = 20;
	/**
	 * Base max focus, 20 at start because field initializers run in order; doLevelUpChanges adds 5
	 * per rank, and buff 12 scales it only inside getFocusPointsMax.
	 */
	private int focusPointsMax = focusPoints;
	/**
	 * Focus gained per regeneration before rounding, kept between 2.0 and 60.0 by setFocusRegen.
	 */
	private double focusRegen;
	
	/**
	 * A percent between 0 and 50, written by setDodgeChance from reaction.
	 */
	private double dodgeChance;
	
	/**
	 * Max health before buff 13 and the full Cainith doubling, which getMaxHealth adds on read;
	 * callers wanting the effective cap go through getMaxHealth.
	 */
	private double maxHealth;
	/**
	 * (5 * 5) + 25 = 50, the same value updateMaxHealth yields for lifeforce 5, so a new character
	 * starts at full health.
	 */
	private int health = (lifeforce * 5) + 25;
	
	//xp variables
	private int xp;
	/**
	 * xpRoof is the total XP that triggers the next rank and xpPrevRoof the threshold of the
	 * current one; getXPProgress measures between them, and doLevelUpChanges moves both.
	 */
	private int xpRoof = 100;
	private int xpPrevRoof = 0;
	/**
	 * Set by doLevelUpChanges and consumed once by checkIfDinged.
	 */
	private boolean hasLeveledUp;
	/**
	 * Gains 3 per rank and 1 per purchased point; reduceLevelUpPoints lowers it with no floor.
	 */
	private int levelUpPoints;
	private int purchasedStatPoints = 0;
	
	/**
	 * Gains 1 per rank in doLevelUpChanges.
	 */
	private int skillPointsFree;
	
	//item variables
	private Vector<Item> equippedItems;
	/**
	 * One flag per slot; equipItem reads it to choose between replacing and first equip, and
	 * unEquipItem clears it. It has to match whether equippedItems holds an item of that type, or
	 * the replace path looks up a missing item.
	 */
	private boolean hasWeapon = false;
	private boolean hasShirt = false;
	private boolean hasTrousers = false;
	private boolean hasShoes = false;
	private boolean hasCape = false;
	private boolean hasNecklace = false;
	private boolean hasRing = false;
	
	//class variables
	private int clas;
	/**
	 * Starts at 1 in the constructor and rises through increaseRank.
	 */
	private int rank;
	
	//gold
	private int gold;
	
	//graphic ints
	private int skinInt;
	private int faceInt;
	private int hairInt;
	/**
	 * Six-entry tables indexed by skinInt, faceInt and hairInt and filled by updateImgIds, so
	 * those indexes have to stay between 0 and 5.
	 */
	private int facesIdsNormal[] = new int[6];
	private int hairsIdsNormal[] = new int [6];
	private int skinsIdsNormal[] = new int [6];
	private int hairsIdsAttack[] = new int [6];
	private int skinsIdsAttack[] = new int [6];
	private int hairsIdsSpell[] = new int [6];
	private int skinsIdsSpell[] = new int [6];
	
	
	/**
	 * Set counters updated by addSetItemInfo and removeSetItemInfo: a Cainith item moves all four,
	 * Darkal only faceIntBackup, Madisto only hairIntBackup and Rimesti only nnKoul. A counter at
	 * exactly 7 counts as a full set.
	 */
	private int skinIntBackup = 0;
	private int faceIntBackup = 0;
	private int hairIntBackup = 0;
	private int nnKoul = 0;
	
	/**
	 * One shared random source for weapon rolls, dodge, crits, delirium and mindharvest.
	 */
	private Random rando;
	private SkillsHelper sh;
	/**
	 * Number of doSoulHarvest casts since the last prepareForBattle; checkForDamageBuffs turns it
	 * into a damage multiplier.
	 */
	private transient int soulHarvestEffect;
	/**
	 * When true, checkForDamageBuffs skips buff 15.
	 */
	private boolean isInPvP;

	/**
	 * The stats come from the field initializers, so clas adds no class bonus here; setClas does
	 * that. The buffManager is not set here, so setBuffManager has to follow before any method
	 * that reads buffs.
	 */
	public Character(int clas, int skin, int face, int hair)
	{
		this.rando = new Random();
		
		updateMaxHealth();
		equippedItems = new Vector<Item>();
		
		this.clas = clas;
		this.rank = 1;
		
		this.skinInt = skin;
		this.faceInt = face;
		this.hairInt = hair;
		
		updateBonuses();
		updateImgIds();
		setSh(new SkillsHelper(this.clas));
	}	
	
	/**
	 * The skill methods read their multipliers and chances from this helper through getSkill.
	 */
	public void setSh(SkillsHelper sh) 
	{
		this.sh = sh;
	}
	
	public SkillsHelper getSh() 
	{
		return sh;
	}
	
	//setters & getters		
	public void setAggression(int aggression) 
	{
		// Recomputes instinct, influence, dodge and regen so the derived values track the new
		// stat; setReaction, setFocus and setCunning do the same.
		this.aggression = aggression;
		updateBonuses();
	}

	public int getAggression() 
	{
		return aggression;
	}

	public void setReaction(int defence) {
		this.reaction = defence;
		updateBonuses();
	}

	public int getReaction() {
		return reaction;
	}

	public void setFocus(int focus) 
	{
		this.focus = focus;
		updateBonuses();
	}

	public int getFocus() {
		return focus;
	}

	public void setLifeforce(int lifeforce) 
	{
		// Lifeforce only feeds max health, so only updateMaxHealth runs; current health is left
		// alone and can sit above the new cap until setHealth or increaseHealth trims it.
		this.lifeforce = lifeforce;
		updateMaxHealth();
	}

	public int getLifeforce()
	{
		return lifeforce;
	}

	public void setCunning(int intelligence) 
	{
		this.cunning = intelligence;
		updateBonuses();
	}

	public int getCunning() 
	{
		return cunning;
	}
	
	public int getHealth()
	{
			// Locked so reads line up with writes made under the same lock by getHit, setHealth
			// and increaseHealth.
			synchronized(this)
			{
				return health;
			}
	}
	
	public void setHealth(int health)
	{
		
		synchronized(this) 
		{
			// Caps at the buffed max from getMaxHealth, so buff 13 and the Cainith doubling count,
			// but there is no lower clamp.
			if(health > getMaxHealth()) 
			{
				this.health = (int) getMaxHealth();
			} else {
				this.health = health;
			}
		}
		
	}
	
	/** Returns the amount of health actually healed, capped at max health */
	public int increaseHealth(int health)
	{
		// Example: health 40, max 50, heal 20 takes the cap branch, leaving health 50 and
		// returning 10.
		int healed;
		
		synchronized(this) 
		{
			healed = health;
			
			if((this.health + health) > getMaxHealth()) 
			{
				healed = (int) (getMaxHealth() - this.health);
				this.health = (int) getMaxHealth();
			} else {
				this.health += health;
			}
		}
		
		return healed;
	}
	
	//simple method used to restore health if needed like in prepare to fight
	private void restoreHealth()
	{
		// Uses getMaxHealth, so buffs count. It takes no lock itself and relies on the lock held
		// by prepareForBattle.
		this.health = (int) getMaxHealth();
	}
	
	public void restoreFocus() 
	{
		// Fills to the buffed max, so buff 12 counts.
		this.focusPoints = getFocusPointsMax();
	}
	
	public void setRank(int rank)
	{	
		// Changes rank alone; XP roofs, points and max focus stay as they are, unlike
		// doLevelUpChanges.
		this.rank = rank;
	}
	
	//levels the character up from rank 1 to the given rank
	public void setRankFromCC(int rank)
	{
		// Rank 4 gives three passes, and each sets xp to the current roof and levels up, so roofs
		// go 100, 180, 324, 583 and xp ends at 324, zero progress. A rank of 1 or less runs no
		// passes. hasLeveledUp is cleared so checkIfDinged does not report these ranks.
		int times = rank - 1;
		
		for(int i = 0; i < times; i++) 
		{
			xp = xpRoof;
			doLevelUpChanges();
		}
		
		hasLeveledUp = false;
	}

	public int getRank()
	{
		return rank;
	}
	
	public void increaseRank()
	{
		// Only rank moves; XP roofs and points are not touched here.
		rank++;
	}
	
	public void setClas(int newClas)
	{
		// Class 0 raises aggression, reaction and lifeforce by 2, and any other value raises
		// focus, cunning and lifeforce. Only updateBonuses runs, so maxHealth keeps its old value
		// until updateMaxHealth runs again, for example through setLifeforce or an item change.
		this.clas = newClas;
		
		if(this.clas == 0) 
		{
			aggression += 2;
			reaction += 2;
			lifeforce += 2;
		} else {
			focus += 2;
			cunning += 2;
			lifeforce += 2;
		}
		
		updateBonuses();
	}

	public String getClas()
	{
		// Classes 1 and 2 get their own names; 0 or any other value gives the generic name, while
		// setClas splits on 0 against non-zero.
		if (clas == 1) 
		{
			return "Blood Vampire";
		} else if (clas == 2) 
		{
			return "Death Vampire";
		}
		
		return "Vampire";
	}
	
	public String getClasSimple()
	{
		if (clas == 1) 
		{
			return "Blood";
		} else if (clas == 2) 
		{
			return "Death";
		}
		
		return "None";
	}
	
	public int getClasInt()
	{
		return clas;
	}
	
	public boolean reduceFocusPoints(int amount) 
	{
		synchronized (this) {
			// All or nothing: with 10 points, a cost of 12 returns false and leaves 10, while a
			// cost of 10 leaves 0 and returns true.
			if((focusPoints - amount) < 0) 
			{
				return false;
			} else 
			{
				focusPoints = focusPoints - amount;
				return true;
			}
		}	
	}
	
	public int regenerateFocusPoints() 
	{
		// Regen is rounded half up before buff 14 scales it, and the product is truncated.
		// Example: 3.6 becomes 4, and with a 0.5 buff becomes 6. At 18 of 20 points the cap branch
		// gives a gain of 2, which is returned. This method takes no lock.
		int regen = (int) (this.focusRegen + 0.5);
		
		if(buffManager.buffs.get(14).isActive())
		{
			regen = (int) (regen + (regen * buffManager.buffs.get(14).getEffectPercent()));
		}
			
		if((this.focusPoints + regen) > getFocusPointsMax()) 
		{
			regen = getFocusPointsMax() - this.focusPoints;
			this.focusPoints = getFocusPointsMax();
		} else {
			this.focusPoints = this.focusPoints + regen;
		}
		
		return regen;
	}

	/**
	 * Return array of integers: First place hit (1) or dodged (0), second how much damage was taken
	 * after armor and the damage reduction buffs
	 * @param dmgToDeal - basic damage to deal before armor
	 */
	public int[] getHit(int dmgToDeal) 
	{
		// Focus regenerates on every incoming hit, dodged or not, before the lock is taken.
		regenerateFocusPoints();
		int[] toReturn;
		
		synchronized(this)
		{
			// Dodge rounded half up to a whole percent. Buff 4 replaces it outright with its
			// effect percent truncated, used as a whole percent here.
			int dodgeChance = (int) (getDodgeChance() + 0.5);
			
			if(buffManager.buffs.get(4).isActive()) 
			{
				dodgeChance = (int) buffManager.buffs.get(4).getEffectPercent();
			}
			
			// The roll runs from 1 to 101, and a dodge needs dodgeChance above it. Chance 2 dodges
			// only on a roll of 1, one in 101; a chance of 1 or less cannot dodge.
			if(dodgeChance > (rando.nextInt(101) + 1)) 
			{
				toReturn = new int[] {0,0};
			} else 
			{
				// Armor first, then reductions. Example: 100 damage with armor 20 keeps 0.86,
				// rounded to 86; buff 2 at 0.2 then removes 17, leaving 69. Health is floored at
				// 0.
				int dmg = (int) ((dmgToDeal * getArmorCalc()) + 0.5);
				dmg = checkForDamageReductionBuffs(dmg);
				this.health = this.health - dmg;
				
				if(this.health < 1) 
				{
					this.health = 0;
				}
				
				toReturn = new int[] {1, dmg};
			}
			
			return toReturn;
		}
	}
	
	public double getArmorEffectForShow()
	{
		// Per armor point: 0.9% for the first 10, 0.5% for the next 20, 0.3% up to 60, 0.2% up to
		// 120 and 0.1% beyond, clamped to 5..70. Example: 20 armor gives about 14, and 0 armor is
		// raised to 5.
		double bonus = 0;
		
		for(int i = 0; i < armor; i++) 
		{
			if(i < 10) 
			{
				bonus += 0.009;
			} else if(i < 30) 
			{
				bonus += 0.005;
			} else if(i < 60) 
			{
				bonus += 0.003;
			} else if(i < 90) 
			{
				bonus += 0.002;
			} else if(i < 120) 
			{
				bonus += 0.002;
			} else if(i < 160) 
			{
				bonus += 0.001;
			} else 
			{
				bonus += 0.001;
			} 
		}
			
		bonus = bonus * 100;
		
		if(bonus < 5) 
		{
			bonus = 5;
		}
		
		if(bonus > 70) 
		{
			bonus = 70;
		}
		
		return bonus;
	}
	
	public double getArmorCalc()
	{
		// Turns the percent into the share of damage kept: 14 gives 0.86, and the clamps keep it
		// between 0.30 and 0.95.
		return (1 - (getArmorEffectForShow() / 100));
	}
	
	/** Checks if health is under 1, if yes then dead is true */
	public boolean checkIfDead() 
	{
		// Dead means health below 1; getHit and reduceHP floor health at 0.
		boolean dead = true;
		
		synchronized (this) 
		{
			if (this.health < 1) 
			{
				dead = true;
			} else 
			{
				dead = false;
			}
			
			return dead;
		}	
	}
	
	public void applyItemBuffs(Item item)
	{
		// Item stats map to character stats by position: getStrenght adds to aggression,
		// getDefence to reaction and getIntelligence to cunning. removeItemBuffs undoes this with
		// the same mapping, so the two have to stay paired.
		armor = armor + item.getArmor();
		aggression = aggression + item.getStrenght();
		reaction = reaction + item.getDefence();
		focus = focus + item.getFocus();
		lifeforce = lifeforce + item.getLifeforce();
		cunning = cunning + item.getIntelligence();
		
		updateMaxHealth();
		updateBonuses();
	}	
	
	public void updateMaxHealth()
	{
		// Starts at 25 and adds 5 per point for the first 10, 4 up to 60, 3 up to 90, 2 up to 120
		// and 1 beyond. Example: lifeforce 5 gives 50; lifeforce 12 gives 25 + 50 + 8 = 83. Zero
		// or negative lifeforce leaves 25.
		int bonus = 25;
		
		for(int i = 0; i < lifeforce; i++) 
		{
			if(i < 10) 
			{
				bonus = bonus + 5;
			} else if(i < 30) 
			{
				bonus = bonus + 4;
			} else if(i < 60) 
			{
				bonus = bonus + 4;
			} else if(i < 90) 
			{
				bonus = bonus + 3;
			} else if(i < 120) 
			{
				bonus = bonus + 2;
			} else if(i < 160) 
			{
				bonus = bonus + 1;
			} else 
			{
				bonus = bonus + 1;
			} 
		}
		
		this.maxHealth = bonus;
	}
	
	public void removeItemBuffs(Item item)
	{
		// Mirror of applyItemBuffs; it subtracts whatever the item reports now, so an item whose
		// numbers changed while equipped leaves a difference behind.
		armor = armor - item.getArmor();
		aggression = aggression - item.getStrenght();
		reaction = reaction - item.getDefence();
		focus = focus - item.getFocus();
		lifeforce = lifeforce - item.getLifeforce();
		cunning = cunning - item.getIntelligence();
		
		updateMaxHealth();
		updateBonuses();
	}

	public void updateBonuses()
	{
		// Max health is handled separately by updateMaxHealth; this covers the four values derived
		// from aggression, cunning, reaction and focus.
		instinctBonus = calcInstOrInflBonus(this.aggression);
		influenceBonus = calcInstOrInflBonus(this.cunning);
		
		setDodgeChance();
		setFocusRegen();
	}	

	private double calcInstOrInflBonus(int points)
	{
		// Per point: 1.3% for the first 10, 1.2% for the next 10, 1.1% for the next 10, then 0.8%
		// up to 60, 0.7% up to 90, 0.6% up to 120, 0.5% up to 160 and 0.3% beyond, clamped to
		// 0..2. Example: 15 points gives 0.13 + 0.06 = 0.19. Zero or negative points give 0.
		double bonus = 0;
		
		for(int i = 0; i < points; i++) 
		{
			if(i < 10) 
			{
				bonus = bonus + 0.013;
			} else if(i < 20) 
			{
				bonus = bonus + 0.012;
			} else if(i < 30) 
			{
				bonus = bonus + 0.011;
			} else if(i < 60) 
			{
				bonus = bonus + 0.008;
			} else if(i < 90) 
			{
				bonus = bonus + 0.007;
			} else if(i < 120) 
			{
				bonus = bonus + 0.006;
			} else if(i < 160) 
			{
				bonus = bonus + 0.005;
			} else 
			{
				bonus = bonus + 0.003;
			} 
		}
		
		if(bonus < 0) 
		{
			bonus = 0;
		}
		
		if(bonus > 2) 
		{
			bonus = 2;
		}
		
		return bonus;
	}
	
	public double getInstinctBonus()
	{
		// Percent form, so 0.19 is reported as 19.0.
		return instinctBonus * 100;
	}

	public double getInfluenceBonus()
	{
		return influenceBonus * 100;
	}

	/** Returns int between 0-100 representing XP progress */
	public int getXPProgress()
	{
		// Example: previous roof 100, roof 180 and xp 140 give 40 / 80, reported as 50 after
		// rounding half up.
		double diff = this.xp - this.xpPrevRoof;
		double diff2 = this.xpRoof - this.xpPrevRoof;
		
		double d = diff / diff2;
		d = d * 100;
		
		int result = (int) (0.5 + d);
		
		return result;
	}

	/** Prints the stats to the console.*/
	public void printStats()
	{
		System.out.println("Armor: " + getArmor() + "\nAggression: " + getAggression() + "\nCunning: " + getCunning() +
			"\nReaction: " + getReaction() + "\nFocus: " + getFocus() + "\nLifeforce: " + getLifeforce() + "\n");
	}
	

	/** Returns true if he leveled up */
	public boolean setXp(int xp)
	{
		
		synchronized (this) {
			// Replaces the total. At most one rank is gained per call even if xp clears several
			// roofs; the rest wait for the next setXp or addXP.
			this.xp = xp;
			
			if(this.xp >= this.xpRoof) 
			{
				doLevelUpChanges();
				return true;
			} 
			
			return false;
		}
		
	}
	
	public int getXp()
	{
		return this.xp;
	}
	
	/** Returns true if he leveled up */
	public boolean addXP(int xp)
	{
		synchronized (this) 
		{
			// Example: roof 100, xp 90, add 20 gives 110, one rank, a new roof of 180, and xp
			// stays 110 with no carry-over arithmetic.
			this.xp += xp;
			
			if(this.xp >= this.xpRoof) 
			{
				doLevelUpChanges();
				return true;
			}
			
			return false;
		}	
	}
	
	private void calculateNextRoof()
	{
		// Runs after increaseRank, so the new rank picks the factor. Going from rank 1 to 2 gives
		// 100 * 1.8 = 180; ranks 6 to 11 use 1.4, and so on down to 1.05. Results are truncated.
		if(this.rank < 6) 
		{
			xpRoof = (int) (xpRoof * 1.8);
		} else if(this.rank < 12) 
		{
			xpRoof = (int) (xpRoof * 1.4);
		} else if(this.rank < 18) 
		{
			xpRoof = (int) (xpRoof * 1.3);
		} else if(this.rank < 25) 
		{
			xpRoof = (int) (xpRoof * 1.2);
		} else if(this.rank < 30) 
		{
			xpRoof = (int) (xpRoof * 1.1);
		} else 
		{
			xpRoof = (int) (xpRoof * 1.05);
		}
	}
	
	/** Adds 1 rank, changes xp ceiling & previous ceiling. Also adds 3 level up points */
	private void doLevelUpChanges()
	{
		// xpPrevRoof has to be saved before calculateNextRoof overwrites xpRoof, and rank rises
		// first so the factor matches the new rank. Current focus is not raised with the max.
		increaseRank();
		
		this.xpPrevRoof = xpRoof;
		calculateNextRoof();
		
		hasLeveledUp = true;
	
		this.levelUpPoints += 3;
		
		this.focusPointsMax += 5;
		this.skillPointsFree++;
	}
	
	public void setXpRoof(int xpRoof)
	{
		// xpPrevRoof is not moved here, so getXPProgress measures from the old previous roof.
		this.xpRoof = xpRoof;
	}
	
	public int getXpRoof()
	{
		return this.xpRoof;
	}
	
	/** 
	 * If picked up until true is returned don't call this method again because then it can return false.<br>
	 * HasLeveledUp flag is set back to false once this method returns true.
	 */
	public boolean checkIfDinged()
	{
		// Consume-once: a second call returns false until the next level-up sets the flag again.
		boolean result = false;
		
		synchronized(this)
		{
			if(hasLeveledUp) 
			{
				hasLeveledUp = false;
				result = true;
			}
			
			return result;
		}	
	}
	
	public void setGold(int gold) 
	{
		this.gold = gold;
	}

	public int getGold() 
	{
		return this.gold;
	}
	
	public void addGold(int gold) 
	{
		this.gold += gold;
	}
	
	public int reduceGold(int gold) 
	{
		// Example: 30 gold and a cost of 50 leaves 0 and returns 20, the shortfall; 80 gold and a
		// cost of 50 leaves 30 and returns 50.
		if((this.gold - gold) < 0) 
		{		
			int previousGold = this.gold;		
			this.gold = 0;
			
			return gold - previousGold;
		} else 
		{
			this.gold = this.gold - gold;
			return gold;
		}		
	}
	
	public void setLevelUpPoints(int levelUpPoints) 
	{
		this.levelUpPoints = levelUpPoints;
	}

	public int getLevelUpPoints() 
	{
		return levelUpPoints;
	}	

	public void reduceLevelUpPoints(int reduceBy)
	{
		// No floor, so the balance can go negative.
		this.levelUpPoints -= reduceBy;
	}
	
	public void setMaxHealth(double maxHealth) 
	{
		synchronized(this) 
		{
			// The next updateMaxHealth, run by item changes and setLifeforce, overwrites this
			// value.
			this.maxHealth = maxHealth;
		}
	}	
	
	public double getMaxHealth()
	{
		synchronized (this) 
		{
			// Example: base 50 with buff 13 at 0.2 gives 60, and a full Cainith set doubles that
			// to 120.
			double bonusHealth = 0;
			
			if(buffManager.buffs.get(13).isActive()) 
			{
				bonusHealth = maxHealth * buffManager.buffs.get(13).getEffectPercent();
			}
			
			double total;
			if(hasFullCainithSet())
			{
				total = (this.maxHealth + bonusHealth) * 2.0d;	
			}else
			{
				total = this.maxHealth + bonusHealth;	
			}	
			
			return total;
		}
	}
	
	public void unEquipItem(Item item)
	{
		synchronized (this) {
			
			// Equipped status is matched by name, and the buffs removed come from the argument's
			// numbers, not the stored entry's.
			if(ItemIsEquipped(item))
			{
				removeItemBuffs(item);
				item.setEquipped(false);
				removeItemWithName(item.getName());
				
				if(item.getType() == Item.WEAPON) 
				{
					hasWeapon = false;
				} else if(item.getType() == Item.SHIRT) 
				{
					hasShirt = false;
				} else if(item.getType() == Item.TROUSERS) 
				{
					hasTrousers = false;
				} else if(item.getType() == Item.CAPE) 
				{
					hasCape = false;
				} else if(item.getType() == Item.SHOES) 
				{
					hasShoes = false;
				} else if(item.getType() == Item.RING) 
				{
					hasRing = false;
				} else if(item.getType() == Item.NECKLACE) 
				{
					hasNecklace = false;
				}
			}	
		}	
	}
	
	public boolean ItemIsEquipped(Item item)
	{
		boolean isEq = false;
		
		for(Item i : equippedItems)
		{
			// Compares names, so two different objects sharing a name both count as equipped.
			if (i.getName().equals(item.getName())) 
			{
				isEq = true;
			}
		}	
		return isEq;
	}
	
	public void equipItem(Item item)
	{
		synchronized (this) {
			
			if(item.getType() == Item.WEAPON) 
			{	
				if(hasWeapon == true) 
				{
					// The old item is looked up by type and removed by name before the new one is
					// added, so the list keeps one entry per slot. Adding first would leave two
					// entries, and getEquippedItem would still return the old one, which comes
					// first. The other six slots below follow the same steps, and a type matching
					// no slot changes nothing.
					removeItemBuffs(getEquippedItem(Item.WEAPON));
					applyItemBuffs(item);
					getEquippedItem(Item.WEAPON).setEquipped(false);
					item.setEquipped(true);
					removeItemWithName(getEquippedItem(Item.WEAPON).getName());
					addItem(item);
				} else if(hasWeapon == false) 
				{		
					applyItemBuffs(item);
					item.setEquipped(true);
					addItem(item);
					hasWeapon = true;
				}		
			} else if(item.getType() == Item.SHIRT) 
			{
				if(hasShirt == true) 
				{
					removeItemBuffs(getEquippedItem(Item.SHIRT));
					applyItemBuffs(item);
					getEquippedItem(Item.SHIRT).setEquipped(false);
					item.setEquipped(true);
					removeItemWithName(getEquippedItem(Item.SHIRT).getName());
					addItem(item);
				} else if(hasShirt == false) 
				{		
					applyItemBuffs(item);
					item.setEquipped(true);
					addItem(item);
					hasShirt = true;
				}		
			} else if(item.getType() == Item.TROUSERS)
			{
				if(hasTrousers == true) 
				{
					removeItemBuffs(getEquippedItem(Item.TROUSERS));
					applyItemBuffs(item);
					getEquippedItem(Item.TROUSERS).setEquipped(false);
					item.setEquipped(true);
					removeItemWithName(getEquippedItem(Item.TROUSERS).getName());
					addItem(item);
				} else if(hasTrousers == false) 
				{		
					applyItemBuffs(item);
					item.setEquipped(true);
					addItem(item);
					hasTrousers = true;
				}		
			} else if(item.getType() == Item.CAPE)
			{
				if(hasCape == true) 
				{
					removeItemBuffs(getEquippedItem(Item.CAPE));
					applyItemBuffs(item);
					getEquippedItem(Item.CAPE).setEquipped(false);
					item.setEquipped(true);
					removeItemWithName(getEquippedItem(Item.CAPE).getName());
					addItem(item);
				} else if(hasCape == false) 
				{		
					applyItemBuffs(item);
					item.setEquipped(true);
					addItem(item);
					hasCape = true;
				}		
			} else if(item.getType() == Item.SHOES)
			{
				if(hasShoes == true) 
				{
					removeItemBuffs(getEquippedItem(Item.SHOES));
					applyItemBuffs(item);
					getEquippedItem(Item.SHOES).setEquipped(false);
					item.setEquipped(true);
					removeItemWithName(getEquippedItem(Item.SHOES).getName());
					addItem(item);
				} else if(hasShoes == false) 
				{
					applyItemBuffs(item);
					item.setEquipped(true);
					addItem(item);
					hasShoes = true;
				}		
			} else if(item.getType() == Item.RING) 
			{	
				if(hasRing == true) 
				{
					removeItemBuffs(getEquippedItem(Item.RING));
					applyItemBuffs(item);
					getEquippedItem(Item.RING).setEquipped(false);
					item.setEquipped(true);
					removeItemWithName(getEquippedItem(Item.RING).getName());
					addItem(item);
				} else if(hasRing == false) 
				{
					applyItemBuffs(item);
					item.setEquipped(true);
					addItem(item);
					hasRing = true;
				}	
			} else if(item.getType() == Item.NECKLACE) 
			{	
				if(hasNecklace == true) 
				{	
					removeItemBuffs(getEquippedItem(Item.NECKLACE));
					applyItemBuffs(item);
					getEquippedItem(Item.NECKLACE).setEquipped(false);
					item.setEquipped(true);
					removeItemWithName(getEquippedItem(Item.NECKLACE).getName());
					addItem(item);
				} else if(hasNecklace == false) 
				{	
					applyItemBuffs(item);
					item.setEquipped(true);
					addItem(item);
					hasNecklace = true;
				}		
			}
		}
	}
	
	/**
	 * 		Weapon - 1<br>
	 *		Shirt - 2<br>
	 *		Trousers - 3<br>
	 *		Cape - 4<br>
	 *		Shoes - 5<br>
	 *		Ring - 6<br>
	 *		Necklace - 7<br>
	 */
	public Item getEquippedItem(int item_type)
	{
		// Returns the first entry of that type, or null when the slot is empty.
		Item itemToReturn = null;
		
		for(Item i : equippedItems)
		{	
			if(item_type == i.getType()) 
			{
				itemToReturn = i;
				break;
			}
		}
			
		return itemToReturn;
	}
	
	public Item getEquippedItemByName(String name)
	{
		Item itemToReturn = null;
		
		for(Item i : equippedItems)
		{	
			// Matches getNameAndEnhancement, while ItemIsEquipped and removeItemWithName match
			// getName.
			if(name.equals(i.getNameAndEnhancement())) 
			{
				itemToReturn = i;
				break;
			}
		}
			
		return itemToReturn;
	}
	
	private void addItem(Item item)
	{
		// Quality 4 items also move the set counters; removeItemWithName does the reverse, keeping
		// the counters in step with the list.
		equippedItems.add(item);
		
		if(item.getQuality() == 4) 
		{
			addSetItemInfo(item);
		}
	}
	
	public void removeItemWithName(String name)
	{
		for(int i = 0; i < equippedItems.size(); i++)
		{
			// Compares getName and updates the set counters for each quality 4 entry it removes.
			if (name.equals(equippedItems.elementAt(i).getName())) 
			{
				Item item = equippedItems.remove(i);
				
				if(item.getQuality() == 4) 
				{
					removeSetItemInfo(item);
				}				
			}
		}
	}
	
	private void addSetItemInfo(Item item)
	{
		// Checks run in order, so a name containing "Cainith" never reaches the other branches.
		// Only the Cainith branch caps its counters at 7; the other three raise one counter with
		// no cap.
		if(item.getName().contains("Cainith")) 
		{
			skinIntBackup++;
			faceIntBackup++;
			hairIntBackup++;
			nnKoul++;
			
			if(skinIntBackup > 7) 
			{
				skinIntBackup = 7;
			}
			
			if(faceIntBackup > 7) 
			{
				faceIntBackup = 7;
			}
			
			if(hairIntBackup > 7) 
			{
				hairIntBackup = 7;
			}
			
			if(nnKoul > 7) 
			{
				nnKoul = 7;
			}
		} else if(item.getName().contains("Darkal")) 
		{
			faceIntBackup++;
		} else if(item.getName().contains("Madisto")) 
		{
			hairIntBackup++;
		} else if(item.getName().contains("Rimesti")) 
		{
			nnKoul++;
		}		
	}
	
	private void removeSetItemInfo(Item item)
	{
		// Mirror of addSetItemInfo; only the Cainith branch floors its counters at 0.
		if(item.getName().contains("Cainith")) 
		{
			skinIntBackup--;
			faceIntBackup--;
			hairIntBackup--;
			nnKoul--;
			
			if(skinIntBackup < 0) 
			{
				skinIntBackup = 0;
			}
			
			if(faceIntBackup < 0) 
			{
				faceIntBackup = 0;
			}
			
			if(hairIntBackup < 0) 
			{
				hairIntBackup = 0;
			}
			
			if(nnKoul < 0) 
			{
				nnKoul = 0;
			}
		} else if(item.getName().contains("Darkal")) 
		{
			faceIntBackup--;
		} else if(item.getName().contains("Madisto")) 
		{
			hairIntBackup--;
		} else if(item.getName().contains("Rimesti")) 
		{
			nnKoul--;
		}				
	}
	
	public boolean hasSetItem()
	{
		// True when any counter is above zero, meaning a quality 4 set item is in the list.
		if(skinIntBackup > 0 || faceIntBackup > 0 || hairIntBackup > 0 || nnKoul > 0) 
		{
			return true;
		} else 
		{
			return false;
		}
	}
	
	public boolean hasFullSet()
	{
		
		// Needs one counter at exactly 7, so a Darkal, Madisto or Rimesti counter pushed past 7
		// returns false.
		if(skinIntBackup == 7 || faceIntBackup == 7 || hairIntBackup == 7 || nnKoul == 7) 
		{
			return true;
		} else
		{
			return false;
		}		
	}
	
	public boolean hasFullCainithSet()
	{
		// skinIntBackup moves only with Cainith items, so this tracks Cainith alone; it doubles
		// max health in getMaxHealth and outgoing damage in checkForDamageBuffs.
		if(skinIntBackup == 7) 
		{
			return true;
		}  else
		{
			return false;
		}		
	}
	
	public boolean hasFullDarkalSet()
	{
		if(faceIntBackup == 7) 
		{
			return true;
		} else 
		{
			return false;
		}
	}
	
	public boolean hasFullMadistoSet()
	{
		if(hairIntBackup == 7) 
		{
			return true;
		} else 
		{
			return false;
		}		
	}

	public boolean hasFullRimestiSet()
	{
		if(nnKoul == 7) 
		{
			return true;
		} else 
		{
			return false;
		}
	}	
	
	//get image ids depending on which skin is chosen
	public int getCharacter_nude_normal() 
	{
		// A skinInt outside 0..5 throws ArrayIndexOutOfBoundsException here and in the attack and
		// spell getters.
		return skinsIdsNormal[skinInt];
	}
	
	public Vector<Item> getEquippedItems()
	{
		// Returns the field itself, so changes made through it skip the stat, flag and set-counter
		// bookkeeping of equipItem.
		return equippedItems;
	}
	
	public int getCharacter_nude_attack()
	{
		return skinsIdsAttack[skinInt];
	}
	
	public int getCharacter_nude_spell()
	{
		return skinsIdsSpell[skinInt];
	}
	
	public void setArmor(int armor) 
	{
		// getArmorEffectForShow reads armor when called, so there is nothing else to recompute.
		this.armor = armor;
	}

	public int getArmor() 
	{
		return armor;
	}
	
	/**
	 * 
	 * This method is used to reapply the bonuses if needed when one is suspecting that for some reason
	 * something has gone wrong with the stats.
	 * 
	 */
	public void restoreArmor() 
	{
		//have to backup the itmes and remove then apply again for the restore to work properly
		Vector<Item> tempItems = new Vector<Item>();
		
		// The copy is needed because unEquipItem removes entries from equippedItems; walking the
		// live list while it shrinks would skip items.
		for(int i = 0; i < equippedItems.size(); i++)
		{
			tempItems.add(equippedItems.elementAt(i));
		}
		
		for(int i = 0; i < tempItems.size(); i++)
		{
			unEquipItem(tempItems.elementAt(i));
		}
		
		// Zeroing after unequip leaves armor equal to the sum the re-equipped items add back; the
		// other stats are not reset here.
		this.armor = 0;
		
		for(int i = 0; i < tempItems.size(); i++)
		{
			equipItem(tempItems.elementAt(i));
		}
	}
	
	public void fixNegativeStatBug()
	{
		// Flips the sign of each negative stat, so -3 becomes 3. Derived values such as maxHealth,
		// the bonuses, dodge and regen are not recomputed here.
		if(this.armor < 0) 
		{
			this.armor = this.armor * -1;
		}
		
		if(this.aggression < 0) 
		{
			this.aggression = this.aggression * -1;
		}
		
		if(this.reaction < 0) 
		{
			this.reaction = this.reaction * -1;
		}
		
		if(this.focus < 0) 
		{
			this.focus = this.focus * -1;
		}
		
		if(this.lifeforce < 0) 
		{
			this.lifeforce = this.lifeforce * -1;
		}
		
		if(this.cunning < 0) 
		{
			this.cunning = this.cunning * -1;
		}
	}

	//Getters & Setters
	public int getFocusPoints() 
	{
		return focusPoints;
	}

	public void setFocusPoints(int focusPoints) {
		this.focusPoints = focusPoints;
	}	
	
	public int increaseFocusPoints(int increase)
	{
		// Returns the actual gain: at 18 of 20, adding 5 gives 2.
		if((this.focusPoints + increase) > getFocusPointsMax()) 
		{
			increase = getFocusPointsMax() - this.focusPoints;
			this.focusPoints = getFocusPointsMax();
		} else {
			this.focusPoints = this.focusPoints + increase;
		}
			
		return increase;
	}
	
	public int getFocusPointsMax() 
	{
		// Buff 12 adds a truncated share of the base: 20 * 0.25 = 5 gives 25.
		int bonus = 0;
		
		if(buffManager.buffs.get(12).isActive()) 
		{
			bonus = (int) (this.focusPointsMax * buffManager.buffs.get(12).getEffectPercent());
		}
		
		return this.focusPointsMax + bonus;
	}

	public void setFocusPointsMax(int focusPointsMax) {
		this.focusPointsMax = focusPointsMax;
	}

	public double getFocusRegen() 
	{
		// Unlike regenerateFocusPoints, this scales before rounding: 3.6 with a 0.5 buff reports
		// 5.4, while a regeneration adds 6. It also returns the unbuffed value when buffManager is
		// null.
		Double regen = focusRegen;
		
		if(buffManager != null) 
		{
			if(buffManager.buffs.get(14).isActive()) 
			{
				regen = focusRegen + (focusRegen * buffManager.buffs.get(14).getEffectPercent());
			}
		}
		
		return regen;
	}
	
	public void setDodgeChance() 
	{
		// Per reaction point: 0.4% for the first 10, 0.3% up to 60, 0.2% up to 120 and 0.1%
		// beyond, capped at 50. Example: reaction 5 gives 2.0 and reaction 15 gives 5.5.
		double bonus = 0;
		
		for(int i = 0; i < reaction; i++) 
		{
			if(i < 10) 
			{
				bonus += 0.004;
			} else if(i < 30) 
			{
				bonus += 0.003;
			} else if(i < 60) 
			{
				bonus += 0.003;
			} else if(i < 90) 
			{
				bonus += 0.002;
			} else if(i < 120) 
			{
				bonus += 0.002;
			} else if(i < 160) 
			{
				bonus += 0.001;
			} else 
			{
				bonus += 0.001;
			} 
		}
		
		dodgeChance = 100 * bonus;
		
		if(dodgeChance > 50) 
		{
			dodgeChance = 50;
		}
	}
	
	/*
	 * Dodge bonus
	 * 
	 * 0.4		0-9
	 * 0.3		10-29
	 * 0.3		30-59
	 * 0.2		60-89
	 * 0.2		90-119
	 * 0.1		120-159
	 * 0.1		160-...
	 */
	public double getDodgeChance()
	{
		return dodgeChance;
	}
	
	//Calculation from focus 0 to focus 200
	//Levels: 0, 10, 30, 60, 90, 120 , 160
	/*
	 * 0.1+ 0.7 to 10 = 7
	 * 0.5 from 10-30 = 10
	 * 0.4 from 30-60 = 12
	 * 0.3 from 60-90 = 9
	 * 0.2 from 90-120 = 6
	 * 0.1 from 120-160 = 4 
	 * 0.08 from 160-200 = 3.2
	 * 
	 * total 51.2 plus 0.1 = 51.3
	 */
	public void setFocusRegen()
	{
		// Example: focus 5 gives 0.1 + 3.5 = 3.6. Focus 0 gives 0.1, raised to the 2.0 floor. The
		// 51.3 the table above reaches at focus 200 stays under the 60 cap.
		double bonus = 0.1;
		
		for(int i = 0; i < focus; i++) 
		{
			if(i < 10) 
			{
				bonus += 0.7;
			} else if(i < 30) 
			{
				bonus += 0.5;
			} else if(i < 60) 
			{
				bonus += 0.4;
			} else if(i < 90) 
			{
				bonus += 0.3;
			} else if(i < 120) 
			{
				bonus += 0.2;
			} else if(i < 160) 
			{
				bonus += 0.1;
			} else 
			{
				bonus += 0.08;
			} 
		}
		
		this.focusRegen = bonus;
		
		if(focusRegen < 2.0) 
		{
			this.focusRegen = 2.0;
		}
		
		if(focusRegen > 60.0) 
		{
			this.focusRegen = 60.0;
		}		
	}
	
	/** Restores health and focus and removes the stat bonuses of active skill buffs.*/
	public void prepareForBattle()
	{
		// The recorded amounts are subtracted rather than recomputed, so stats return to their
		// pre-cast values. The cast methods refuse while their flag is set, so each amount was
		// added once. Soul-harvest stacks reset too, and updateBonuses refreshes the derived
		// values from the restored stats.
		synchronized(this)
		{
			restoreHealth();
			restoreFocus();
				
			if(devilsPactEffect == true) 
			{
				aggression -= devilsPactBuffAggression;
				cunning -= devilsPactBuffCunning;
				
				devilsPactEffect = false;
			}
			
			if(hellOnEarthEffect == true) 
			{
				aggression -= hellOnEarthBuffAggression;
				cunning -= hellOnEarthBuffCunning;
				focus -= hellOnEarthBuffFocus;
				reaction -= hellOnEarthBuffReaction;
				
				hellOnEarthEffect = false;
			}
			
			if(deathsAdvocateEffect == true) 
			{
				aggression -= deathsAdvocateBuffAggression;
				cunning -= deathsAdvocateBuffCunning;
				focus -= deathsAdvocateBuffFocus;
				reaction -= deathsAdvocateBuffReaction;
				
				deathsAdvocateEffect = false;
			}
			
			soulHarvestEffect = 0;
			
			updateBonuses();
		}		
	}
	
	//call that when doing any basic damage skills 
	//Caller:   1 - instinct ability, 2 - Influence ability, 3 - weapon skill
	private int checkForDamageBuffs(int caller, int dmg) 
	{		
		// Buffs compound in sequence: 100 with buff 0 at 0.1 becomes 110, then buff 1 at 0.2
		// becomes 132. caller picks which of buffs 9, 10 and 11 can apply. A full Cainith set
		// doubles the result and skips soul harvest; otherwise 2 stacks at 0.1 multiply by 1.2.
		if(buffManager.buffs.get(0).isActive()) 
		{
			dmg += (int) (buffManager.buffs.get(0).getEffectPercent() * dmg);
		}
		
		if(buffManager.buffs.get(1).isActive()) 
		{
			dmg += (int) (buffManager.buffs.get(1).getEffectPercent() * dmg);
		}
		
		if(buffManager.buffs.get(15).isActive() && !isInPvP ) 
		{
			dmg += (int) (buffManager.buffs.get(15).getEffectPercent() * dmg);
		}
		
		if(buffManager.buffs.get(9).isActive() && caller == 1) 
		{
			dmg += (int) (buffManager.buffs.get(9).getEffectPercent() * dmg);
		}
		
		if(buffManager.buffs.get(10).isActive() && caller == 2) 
		{
			dmg += (int) (buffManager.buffs.get(10).getEffectPercent() * dmg);
		}
		
		if(buffManager.buffs.get(11).isActive() && caller == 3) 
		{
			dmg += (int) (buffManager.buffs.get(11).getEffectPercent() * dmg);
		}	
		
		if(hasFullCainithSet()) 
		{
			dmg = dmg * 2;
		} else if(soulHarvestEffect != 0) 
		{
			double multiplier = 1 + (soulHarvestEffect * sh.getSkill(SKILL.SOULHARVEST).getSoulHarvestMultiplier(0));
			dmg = (int) (dmg * multiplier);
		}
		
		return dmg;
	}
	
	//call that when hit by anything 
	private int checkForDamageReductionBuffs(int dmg) 
	{	
		// Reductions compound too: 100 with buff 2 at 0.2 becomes 80, then buff 3 at 0.1 becomes
		// 72.
		if(buffManager.buffs.get(2).isActive()) 
		{
			dmg -= (int) (buffManager.buffs.get(2).getEffectPercent() * dmg);
		}
	
		if(buffManager.buffs.get(3).isActive()) 
		{
			dmg -= (int) (buffManager.buffs.get(3).getEffectPercent() * dmg);
		}
			
		return dmg;
	}
	
	//BASIC ATTACK
	public int doBasicInstinct() 
	{
		synchronized (this) 
		{
			//gets the main weapon's damage
			int to = (int) ((getEquippedItem(Item.WEAPON).getDamage() * 1.2) + 0.5);
			// A weapon is required, since getEquippedItem returns null for an empty slot. Weapon
			// damage 10 gives from 8 and to 12; the + 1 makes the roll inclusive, 8 to 12.
			int from = (int) ((getEquippedItem(Item.WEAPON).getDamage() * 0.8) + 0.5);
			
			int dmg = (rando.nextInt(to - from + 1) + from);
			// Truncates: 10 with an instinct bonus of 0.065 stays 10.
			dmg = (int) (dmg + (dmg * instinctBonus));
			
			return dmg;
		}		
	}

	private int doBasicInfluence()
	{
		// Same weapon roll as doBasicInstinct, scaled by influenceBonus; used by doInvisibleStrike
		// and doDelirium.
		synchronized (this) 
		{
			//gets the main weapon's damage
			int to = (int) ((getEquippedItem(Item.WEAPON).getDamage() * 1.2) + 0.5);
			int from = (int) ((getEquippedItem(Item.WEAPON).getDamage() * 0.8) + 0.5);
			
			int dmg = (rando.nextInt(to - from + 1) + from);
			dmg = (int) (dmg + (dmg * influenceBonus));
			
			return dmg;
		}
	}
	
	public int doStrike()
	{ 
		synchronized (this) 
		{
			// The skill multiplier comes before the damage buffs and the product is truncated,
			// while doIntercept rounds half up.
			int dmg = (int) (doBasicInstinct() * sh.getSkill(SKILL.STRIKE).getStrikeMultiplier(0));
			return checkForDamageBuffs(1, dmg);
		}				
	}
	
	public int doIntercept()
	{
		synchronized (this) 
		{		
			double multiplier = sh.getSkill(SKILL.INTERCEPT).getInterceptMultiplier(0);
			int dmg = (int)(doBasicInstinct() * multiplier + 0.5);
			
			return checkForDamageBuffs(1, dmg);
		}
	}
	
	/**
	 * @return [0] is the damage, [1] is the heal amount
	 */
	public int[] doBite()
	{
		// Buffs are applied before both multipliers, so the heal grows with the damage buffs too.
		// Example: 50 with 1.2 and 0.3 gives 60 damage and 15 heal.
		synchronized (this) 
		{
			int toRet [] = new int [2];
			int d = doBasicInstinct();
			d = checkForDamageBuffs(1, d);
			double damageMultiplier = sh.getSkill(SKILL.BITE).getBiteMultiplier(0);
			double healMultiplier = sh.getSkill(SKILL.BITE).getBiteHealMultiplier(0);
			toRet[0] = (int) (d * damageMultiplier + 0.5);
			toRet[1] = (int) (d * healMultiplier + 0.5);
			
			return toRet;
		}	
	}
	
	/**
	 * @return [0] the wound damage<br> [1] is the armor % reduction
	 */
	public int[] doWound()
	{
		// The armor decrease is turned into a whole percent, so 0.15 becomes 15.
		synchronized (this) 
		{
			int toRet [] = new int [2];
			
			double woundMultiplier = sh.getSkill(SKILL.WOUND).getWoundMultiplier(0);
			double armorDecrease = sh.getSkill(SKILL.WOUND).getWoundArmorDecrease(0);
			
			toRet[0] = (int) (doBasicInstinct() * woundMultiplier + 0.5);
			toRet[0] = checkForDamageBuffs(1, toRet[0]);
			int armorPercent =  (int) ((100 * armorDecrease) + 0.5);
			toRet[1] = armorPercent;
			
			return toRet;
		}	
	}
	
	/** Returns true if spell was cast, false if it was already cast */
	public boolean doDevilsPact() 
	{
		synchronized(this) 
		{
			boolean result = false;
			
			if(!devilsPactEffect) 
			{
				double devilsPactBuff = sh.getSkill(SKILL.DEVILSPACT).getDevilsPactBuff(0);
				
				devilsPactEffect = true;
				
				// Each buff is stat * b * (1 + influenceBonus), rounded. Example: aggression 20, b
				// 0.1 and influence 0.19 give 2.38, which rounds to 2.
				devilsPactBuffAggression = (int) ((aggression * ((influenceBonus * devilsPactBuff)+devilsPactBuff)) + 0.5);
				devilsPactBuffCunning = (int) ((cunning * ((influenceBonus * devilsPactBuff)+devilsPactBuff)) + 0.5);
				
				aggression = aggression + devilsPactBuffAggression;
				cunning = cunning + devilsPactBuffCunning;
				
				updateBonuses();
				
				result = true;
			}
			
			return result;
		}	
	}
	
	/**
	 * @return [0] if critical was hit then 1 else 0<br> [1] the damage
	 */
	public int[] doInvisibleStrike() 
	{
		synchronized (this)
		{
			int[] toret = new int[2];
			double multiplier = sh.getSkill(SKILL.INVISIBLESTRIKE).getInvisibleStrikeMultiplier(0);
			int prob = sh.getSkill(SKILL.INVISIBLESTRIKE).getInvisibleStrikeProb(0);
			
			int dmg = doBasicInfluence();
			dmg = checkForDamageBuffs(2, dmg);
			
			
			// nextInt(100) gives 0..99, so prob is the crit chance in percent; the crit multiplier
			// applies after the buffs and is truncated.
			int r = rando.nextInt(100);
			
			if(r < prob) 
			{
				toret[0] = 1;
				toret[1] = (int) (dmg * multiplier);
			} else 
			{
				toret[0] = 0;
				toret[1] = dmg;
			}
			
			return toret;
		}	
	}
	
	/** returns the mindharvested amount. It's at least 30% of the character's max focus points before capping*/
	public int doMindharvest() 
	{
		synchronized(this) 
		{
			double d = sh.getSkill(SKILL.MINDHARVEST).getMindHarvestRegen(0);
			int a = (int) (getFocusPointsMax() * d);
			int lowest = (int) (getFocusPointsMax() * 0.3); 
			// The result runs from lowest to a - 1: max 20 and regen 0.5 give a = 10 and lowest =
			// 6, so 6 to 9. nextInt needs a positive bound, so a has to exceed lowest. The gain is
			// then capped at max focus and the actual gain returned.
			a = rando.nextInt(a - lowest) + lowest;
			
			if((this.focusPoints + a) > getFocusPointsMax()) 
			{
				a = getFocusPointsMax() - this.focusPoints;
				this.focusPoints = getFocusPointsMax();
			} else {
				this.focusPoints = this.focusPoints + a;
			}
			
			return a;
		}	
	}
	
	/**
	 * @return [0] is the delirium damage, [1] is 1 if enemy suffered delirium
	 */
	public int[] doDelirium() 
	{
		synchronized (this) 
		{
			int[] toRet = new int[2];
			double multiplier = sh.getSkill(SKILL.DELIRIUM).getDeliriumMultiplier(0);
			int prob = sh.getSkill(SKILL.DELIRIUM).getDeliriumFreeProb(0);
			
			toRet [0] = (int) (doBasicInfluence() * multiplier + 0.5);
			toRet[0] = checkForDamageBuffs(2, toRet[0]);
			// prob is a percent chance of delirium, for the same 0..99 reason as
			// doInvisibleStrike.
			int	r = rando.nextInt(100);
			
			if(r < prob) 
			{
				toRet [1] = 1;
			} else 
			{
				toRet [1] = 0;
			}
			
			return toRet;
		}	
	}
	
	/** returns true if spell was cast, false if its effect is already active*/
	public boolean doDragToHell() 
	{
		synchronized (this) 
		{
			boolean result = false;
			
			if(!hellOnEarthEffect) 
			{
				double dragToHellBuff = sh.getSkill(SKILL.DRAGTOHELL).getDragToHellBuff(0);
				
				hellOnEarthEffect = true;
				
				// Each stat gains stat * b rounded half up; focus 12 with b 0.25 gains 3.
				hellOnEarthBuffAggression =  (int) ((aggression * dragToHellBuff) + 0.5);
				hellOnEarthBuffCunning = (int) ((cunning * dragToHellBuff) + 0.5);
				hellOnEarthBuffFocus = (int) ((focus * dragToHellBuff) + 0.5);
				hellOnEarthBuffReaction = (int) ((reaction * dragToHellBuff) + 0.5);
				
				aggression = aggression + hellOnEarthBuffAggression;
				cunning = cunning + hellOnEarthBuffCunning;
				focus = focus + hellOnEarthBuffFocus;
				reaction = reaction + hellOnEarthBuffReaction;
				
				updateBonuses();
				
				result = true;
			}
			
			return result;
		}		
	}

	public int doBloodBurn()
	{
		// Raw weapon roll with no instinct or influence bonus, scaled by the skill and sent
		// through buffs as caller 3. Unlike the instinct skills, this takes no lock.
		int to = (int) ((getEquippedItem(Item.WEAPON).getDamage() * 1.2) + 0.5);
		int from = (int) ((getEquippedItem(Item.WEAPON).getDamage() * 0.8) + 0.5);
		
		int dmg = (rando.nextInt(to - from + 1) + from);
		dmg = (int) (dmg * sh.getSkill(SKILL.BLOODBURN).getBloodBurnMultiplier(0));
		
		return checkForDamageBuffs(3, dmg);
	}
	
	public double doGoldCharge() 
	{
		// Only returns the multiplier; the caller applies it.
		double multiplier = sh.getSkill(SKILL.GOLDCHARGE).getGoldMultiplier(0);
		
		return multiplier;
	}
	
	public int doFeast() 
	{
		double multiplier = sh.getSkill(SKILL.FEAST).getFeastMultiplier(0);
		// Heal is max health times the multiplier, truncated, and the return value is what
		// increaseHealth actually added after the cap.
		int healAmount = (int) (getMaxHealth() * multiplier);
		
		return this.increaseHealth(healAmount);
	}
	
	/** returns true if spell was cast, false if its effect is already active*/
	public boolean doDeathsAdvocate()
	{
		synchronized (this) 
		{
			boolean result = false;
			
			if(!deathsAdvocateEffect) 
			{
				double deathsAdvocateBuff = sh.getSkill(SKILL.DEATHSADVOCATE).getDeathsAdvocateBuff(0);
				
				deathsAdvocateEffect = true;
				
				// Works like doDragToHell but with its own flag, so both can be active; the one
				// cast second scales stats already raised by the first.
				deathsAdvocateBuffAggression = (int) ((aggression * deathsAdvocateBuff) + 0.5);
				deathsAdvocateBuffCunning = (int) ((cunning * deathsAdvocateBuff) + 0.5);
				deathsAdvocateBuffFocus = (int) ((focus * deathsAdvocateBuff) + 0.5);
				deathsAdvocateBuffReaction = (int) ((reaction * deathsAdvocateBuff) + 0.5);
				
				aggression = aggression + deathsAdvocateBuffAggression;
				cunning = cunning + deathsAdvocateBuffCunning;
				focus = focus + deathsAdvocateBuffFocus;
				reaction = reaction + deathsAdvocateBuffReaction;
				
				updateBonuses();
				
				result = true;
			}
			
			return result;
		}
	}

	public int doDaemonicus() 
	{
		// Same raw weapon roll and caller 3 as doBloodBurn, with its own multiplier.
		int to = (int) ((getEquippedItem(Item.WEAPON).getDamage() * 1.2) + 0.5);
		int from = (int) ((getEquippedItem(Item.WEAPON).getDamage() * 0.8) + 0.5);
		
		int dmg = (rando.nextInt(to - from + 1) + from);
		dmg = (int) (dmg * sh.getSkill(SKILL.DAEMONICUS).getDaemonicusMultiplier(0));
		
		return checkForDamageBuffs(3, dmg);
	}
	
	public double doXPCharge() 
	{
		double multiplier = sh.getSkill(SKILL.XPCHARGE).getXpMultiplier(0);
		
		return multiplier;
	}
	
	public int doSoulHarvest()
	{
		double multiplier = sh.getSkill(SKILL.SOULHARVEST).getSoulHarvestMultiplier(0);
		
		// Adds one stack for checkForDamageBuffs and returns the multiplier as a percent, so 0.15
		// returns 15.
		soulHarvestEffect++;
		
		return (int) (100 * multiplier);
	}
	
	public boolean isDevilsPactEffect() 
	{
		return devilsPactEffect;
	}

	public boolean isHellOnEarthEffect() 
	{
		return hellOnEarthEffect;
	}

	public boolean isDeathsAdvocateEffect() 
	{
		return deathsAdvocateEffect;
	}

	public void setSkillPointsFree(int skillPointsFree) 
	{
		this.skillPointsFree = skillPointsFree;
	}
	
	public int getSkillPointsFree() 
	{
		return this.skillPointsFree;
	}
	
	public void increaseSkillPointsFree(int amount)
	{
		this.skillPointsFree += amount;
	}
	
	public void reduceSkillPointsFree()
	{
		// No floor, so the count can go negative.
		this.skillPointsFree--;
	}
	
	//returns the corresponding normal image IDs
	public int getCharacter_face_normal() 
	{
		// faceInt and hairInt index six-entry tables, so they have to stay between 0 and 5 like
		// skinInt.
		return facesIdsNormal[faceInt];
	}

	public int getCharacter_hair_normal() 
	{
		return hairsIdsNormal[hairInt];
	}
	
	//returns the corresponding attack image IDs
	public int getCharacter_hair_attack()
	{
		return hairsIdsAttack[hairInt];
	}	
	
	//returns the corresponding spell image IDs
	public int getCharacter_hair_spell()
	{
		return hairsIdsSpell[hairInt];
	}				
	
	/**
	 * Reverts all character stats to lvl 1 (5 stats each), doesn't remove points but rather it removes items,
	 * sets the stats to default (5 each) and then reapplies the items.
	 */
	public void resetStatPoints()
	{
		//have to backup the itmes and remove then apply again for the reset to work properly
		Vector<Item> tempItems = new Vector<Item>();
		
		// The copy is needed because unEquipItem shrinks equippedItems while the loop runs.
		for(int i = 0; i < equippedItems.size(); i++)
		{
			tempItems.add(equippedItems.elementAt(i));
		}
		
		for(int i = 0; i < tempItems.size(); i++)
		{
			unEquipItem(tempItems.elementAt(i));
		}
		
		aggression = 5;
		cunning = 5;
		reaction = 5;
		focus = 5;
		lifeforce = 5;
		// The reset stats hold no skill bonus for prepareForBattle to take back.
		devilsPactEffect = hellOnEarthEffect = deathsAdvocateEffect = false;
		
		// Re-equipping adds the item stats back, and through applyItemBuffs recomputes max health
		// and bonuses. Armor is not reset here, so unequip and re-equip leave it where it was.
		for(int i = 0; i < tempItems.size(); i++)
		{
			equipItem(tempItems.elementAt(i));
		}
	}
	
	public void resetStatPointsAndArmor()
	{
		//have to backup the itmes and remove then apply again for the reset to work properly
		Vector<Item> tempItems = new Vector<Item>();
		
		for(int i = 0; i < equippedItems.size(); i++)
		{
			tempItems.add(equippedItems.elementAt(i));
		}
		
		for(int i = 0; i < tempItems.size(); i++)
		{
			unEquipItem(tempItems.elementAt(i));
		}
		
		aggression = 5;
		cunning = 5;
		reaction = 5;
		focus = 5;
		lifeforce = 5;
		// Unlike resetStatPoints, armor is zeroed too, so afterwards it equals what the
		// re-equipped items add.
		armor = 0;
		devilsPactEffect = hellOnEarthEffect = deathsAdvocateEffect = false;
		
		for(int i = 0; i < tempItems.size(); i++)
		{
			equipItem(tempItems.elementAt(i));
		}
	}
	
	/**
	 * @return the 5 main stats raw without any boosts from items, its array with elements
	 * <br>0 - Aggression
	 * <br>1 - Cunning
	 * <br>2 - Reaction
	 * <br>3 - Focus
	 * <br>4 - Lifeforce
	 */
	public int [] getRawStats()
	{
		//have to backup the itmes and remove then apply again for the reset to work properly
		Vector<Item> tempItems = new Vector<Item>();
		
		//create backup of current items
		for(int i = 0; i < equippedItems.size(); i++)
		{
			tempItems.add(equippedItems.elementAt(i));
		}
		
		//remove all items
		for(int i = 0; i < tempItems.size(); i++)
		{
			// Unequipping changes stats, slot flags, equipped marks and set counters for a moment,
			// so this getter has side effects even though it ends where it started.
			unEquipItem(tempItems.elementAt(i));
		}
		
		//return the stats
		//0 - Aggression
		//1 - Cunning
		//2 - Reaction
		//3 - Focus
		//4 - Lifeforce
		int [] rawStats = new int [] {aggression, cunning, reaction, focus, lifeforce};
		
		//reapply the items
		for(int i = 0; i < tempItems.size(); i++)			
		{
			// Re-equipping restores the item parts on top of the stats just read.
			equipItem(tempItems.elementAt(i));
		}
		
		return rawStats;
	}
	
	/**
	 * Sets the 5 main stats raw without any boosts from items, the array has the elements
	 * <br>0 - Aggression
	 * <br>1 - Cunning
	 * <br>2 - Reaction
	 * <br>3 - Focus
	 * <br>4 - Lifeforce
	 */
	public void setRawStats(int [] rawStats)
	{
		//have to backup the itmes and remove then apply again for the reset to work properly
		Vector<Item> tempItems = new Vector<Item>();
		
		//create backup of current items
		for(int i = 0; i < equippedItems.size(); i++)
		{
			tempItems.add(equippedItems.elementAt(i));
		}
		
		//remove all items
		for(int i = 0; i < tempItems.size(); i++)
		{
			unEquipItem(tempItems.elementAt(i));
		}
		
		// The array needs at least five entries in the order above. Skill-buff flags are not
		// cleared here, unlike in the reset methods.
		aggression = rawStats[0];
		cunning = rawStats[1];
		reaction = rawStats[2];
		focus = rawStats[3];
		lifeforce = rawStats[4];
		
		//reapply the items
		for(int i = 0; i < tempItems.size(); i++)			
		{
			equipItem(tempItems.elementAt(i));
		}
	}
	
	public void updateImgIds()
	{
		//normal images
		skinsIdsNormal[0] = R.drawable.create_skin_normal_0;
		skinsIdsNormal[1] = R.drawable.create_skin_normal_1;
		skinsIdsNormal[2] = R.drawable.create_skin_normal_2;
		skinsIdsNormal[3] = R.drawable.create_skin_normal_3;
		skinsIdsNormal[4] = R.drawable.create_skin_normal_4;
		skinsIdsNormal[5] = R.drawable.create_skin_normal_5;
		
		facesIdsNormal[0] = R.drawable.create_face_normal_0;
		facesIdsNormal[1] = R.drawable.create_face_normal_1;
		facesIdsNormal[2] = R.drawable.create_face_normal_2;
		facesIdsNormal[3] = R.drawable.create_face_normal_3;
		facesIdsNormal[4] = R.drawable.create_face_normal_4;
		facesIdsNormal[5] = R.drawable.create_face_normal_5;
		
		hairsIdsNormal[0] = R.drawable.create_hair_normal_0;
		hairsIdsNormal[1] = R.drawable.create_hair_normal_1;
		hairsIdsNormal[2] = R.drawable.create_hair_normal_2;
		hairsIdsNormal[3] = R.drawable.create_hair_normal_3;
		hairsIdsNormal[4] = R.drawable.create_hair_normal_4;
		hairsIdsNormal[5] = R.drawable.create_hair_normal_5;
		
		//attack images
		skinsIdsAttack[0] = R.drawable.create_skin_attack_0;
		skinsIdsAttack[1] = R.drawable.create_skin_attack_1;
		skinsIdsAttack[2] = R.drawable.create_skin_attack_2;
		skinsIdsAttack[3] = R.drawable.create_skin_attack_3;
		skinsIdsAttack[4] = R.drawable.create_skin_attack_4;
		skinsIdsAttack[5] = R.drawable.create_skin_attack_5;
		
		hairsIdsAttack[0] = R.drawable.create_hair_attack_0;
		hairsIdsAttack[1] = R.drawable.create_hair_attack_1;
		hairsIdsAttack[2] = R.drawable.create_hair_attack_2;
		hairsIdsAttack[3] = R.drawable.create_hair_attack_3;
		hairsIdsAttack[4] = R.drawable.create_hair_attack_4;
		hairsIdsAttack[5] = R.drawable.create_hair_attack_5;	
		
		//spell images
		skinsIdsSpell[0] = R.drawable.create_skin_spell_0;
		skinsIdsSpell[1] = R.drawable.create_skin_spell_1;
		skinsIdsSpell[2] = R.drawable.create_skin_spell_2;
		skinsIdsSpell[3] = R.drawable.create_skin_spell_3;
		skinsIdsSpell[4] = R.drawable.create_skin_spell_4;
		skinsIdsSpell[5] = R.drawable.create_skin_spell_5;
		
		hairsIdsSpell[0] = R.drawable.create_hair_spell_0;
		hairsIdsSpell[1] = R.drawable.create_hair_spell_1;
		hairsIdsSpell[2] = R.drawable.create_hair_spell_2;
		hairsIdsSpell[3] = R.drawable.create_hair_spell_3;
		hairsIdsSpell[4] = R.drawable.create_hair_spell_4;
		hairsIdsSpell[5] = R.drawable.create_hair_spell_5;
	}

	public int getSkinInt() 
	{
		return skinInt;
	}

	public void setSkinInt(int skinInt) 
	{
		this.skinInt = skinInt;
	}

	public int getFaceInt() 
	{
		return faceInt;
	}

	public void setFaceInt(int faceInt) 
	{
		this.faceInt = faceInt;
	}

	public int getHairInt() 
	{
		return hairInt;
	}

	public void setHairInt(int hairInt) 
	{
		this.hairInt = hairInt;
	}
	
	/** The type is the item type, see getEquippedItem */
	public String getClothePiece(int type)
	{
		// Needs an item of that type equipped, since getEquippedItem returns null for an empty
		// slot.
		return getEquippedItem(type).getImgID();
	}
	
	/** Types of the appearance piece: Skin = 1, Face = 2, Hair = 3, clothes are not done by this*/
	public int getAppearencePiece(int type)
	{
		// Types other than 1, 2 and 3 give 0.
		if(type == 1) 
		{
			 return getSkinInt();
		} else if(type == 2) 
		{
			return getFaceInt();
		} else if(type == 3) 
		{
			return getHairInt();
		} else 
		{
			return 0;
		}
	}
	
	public void reduceHP(int dmg) 
	{	
		// Direct loss with no armor, dodge, reduction buffs or lock, unlike getHit; health is
		// still floored at 0.
		this.health -= dmg;
		
		if(this.health < 1) 
		{
			this.health = 0;
		}
	}

	public void setBuffManager(BuffManager buffManager)
	{
		// Required before any method that reads buffs, including after deserialization, because
		// the field is transient.
		this.buffManager = buffManager;
	}

	public BuffManager getBuffManager()
	{
		return buffManager;
	}

	public boolean isInPvP() 
	{
		return isInPvP;
	}

	public void setInPvP(boolean isInPvP) 
	{
		// Turns buff 15 off in checkForDamageBuffs while true.
		this.isInPvP = isInPvP;
	}

	/** Sets how many stat points were purchased */
	public void setPurchasedStatPoints(int purchasedStatPoints)
	{
		this.purchasedStatPoints = purchasedStatPoints;
	}

	/** Returns how many stat points were purchased */
	public int getPurchasedStatPoints()
	{
		return purchasedStatPoints;
	}

	/** Adds one purchased stat point and one level up point */
	public void addPurchasedStatPoint()
	{		
		// Each purchase also grants one level-up point to spend.
		this.purchasedStatPoints++;
		this.levelUpPoints++;
	}
	
	/** Increases the purchased stat points and the level up points by the given amount at once */
	public void increasePurchasedStatPointsBy(int amount)
	{
		// Both counters move by the same amount; a negative amount lowers both.
		this.purchasedStatPoints += amount;
		this.levelUpPoints += amount;
	}
}
