/*
 * Holds one fighter's battle state: identity, level, clothing and appearance arrays, stats, armor,
 * and the running health and focus values. getHit is the core step: it tops up focus, may grant a
 * might attack above level 13, rolls against getDodgeChance and, on a hit, scales the attack by
 * getArmorCalc before subtracting it from health. The derived values are linear formulas in stats,
 * armor, focus and level, each clamped to a fixed range. The constructor sets health but not
 * maxHealth, so setMaxHealth must come before prepareForBattle or increaseHealth.
 */
package com.WelmeLix.Vampire.NetObjects;

import java.io.Serializable;
import java.util.Random;

public class BattleData implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private String name;
	private int playerID;

	private String wins;

	private int lvl;
	private int health;
	private int focus;
	private String info;
	private int[] clothes;
	private int[] appearence;
	private int[] stats;
	private int armor;
	private int currentAttack;
	private int currentMightAttack;
	private int currentDamage;
	private int maxHealth;
	private boolean isFemale;
	private int focusPoints;
	private int focusPointsMax;
	
	private int startArmor;
	
	private boolean hasMightAttack;
	
	private int[] attackInfo;
	private int[] attackMightInfo;
	
	public BattleData()
	{
		
	}
	
	public BattleData(String name, int playerID, int health,int focus,String info, int[] clothes, int[] appearence, int[] stats,int armor)
	{
		this.name = name;
		this.playerID = playerID;
		this.health = health;
		this.focus = focus;
		this.info = info;
		this.clothes = clothes;
		this.appearence = appearence;
		this.stats = stats;
		this.armor = armor;
	}
	
	public int getHealth()
	{
		return health;
	}
	
	public void setHealth(int health)
	{
		this.health = health;
	}
	
	public int getFocus()
	{
		return focus;
	}

	public void setFocus(int focus)
	{
		this.focus = focus;
	}
	
	public String getInfo()
	{
		return info;
	}
	public void setInfo(String info)
	{
		this.info = info;
	}
	
	public int[] getClothes()
	{
		return clothes;
	}

	public void setClothes(int[] clothes)
	{
		this.clothes = clothes;
	}
	
	public int[] getAppearence()
	{
		return appearence;
	}
	
	public void setAppearence(int[] appearence)
	{
		this.appearence = appearence;
	}

	public int[] getStats()
	{
		return stats;
	}

	public void setStats(int[] stats)
	{
		this.stats = stats;
	}

	public int getArmor()
	{
		return armor;
	}

	public void setArmor(int armor)
	{
		this.armor = armor;
	}

	public int getCurrentAttack()
	{
		return currentAttack;
	}
	
	/**
	 * Reads the fifth stats entry, so stats must hold at least five values.
	 */
	public int getLifeForce()
	{
		return stats[4];
	}

	public void setCurrentAttack(int currentAttack)
	{
		this.currentAttack = currentAttack;
	}

	public int getCurrentDamage()
	{
		return currentDamage;
	}

	public void setCurrentDamage(int currentDamage)
	{
		this.currentDamage = currentDamage;
	}

	public void setName(String name)
	{
		this.name = name;
	}
	
	public String getName()
	{
		return name;
	}
	
	/**
	 * The type is 1-based: type 1 reads clothes[0], and type 0 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public int getClothePiece(int type)
	{
		return clothes[type-1];
	}
	
	public int getAppearencePiece(int type)
	{
		return appearence[type-1];
	}


	public void setMaxHealth(int maxHealth) {
		this.maxHealth = maxHealth;
	}

	public int getMaxHealth() {
		return maxHealth;
	}

	public String getInfoForBattle() {
		return getName()+" - lvl "+getLvl();
	}

	public void setLvl(int lvl) {
		this.lvl = lvl;
	}

	public int getLvl() {
		return lvl;
	}

	/**
	 * A roll from 0 to 9 grants the might attack; nothing here clears it again, so once set it
	 * stays true.
	 */
	public void mightAvaliableCheck(int random)
	{
		if(random < 10)
		{
			setHasMightAttack(true);
		}
	}
	
	/**
	 * Returns {0, 0} for a dodge or {1, damage} for a hit. The Random is seeded with the current
	 * milliseconds, so two calls in the same millisecond draw the same rolls.
	 */
	public int[] getHit(int nAttack)
	{
		Random rando = new Random(System.currentTimeMillis());
		
		regenerateFocusPoints();
		// With nextInt(100) the might check passes for 10 of 100 outcomes, a 10% chance per hit
		// taken.
		if(lvl > 13)
		{
			mightAvaliableCheck(rando.nextInt(100));
		}
		int rnd = 1;
		synchronized(this)
		{
			// Dodge chance is rounded to an int, then compared with a roll of 1 to 101. With
			// stats[2] = 10 the chance is 11.97, which rounds to 12, so rolls 1 to 11 dodge, 11 of
			// 101 outcomes.
			int doge = (int)(getDodgeChance()+0.5);
			if(doge  > rando.nextInt(100+1) + rnd)
			{
				return new int[] {0, 0};
			}
			else
			{
						
				// Damage is the attack times the share that armor lets through, rounded: armor 50
				// at level 5 gives an effect of 50, a multiplier of 0.5, and an attack of 30 deals
				// 15.
				int realDamage = (int)((nAttack*getArmorCalc())+0.5);
				health -= realDamage;
				// Health floors at 0, but the returned damage is the full computed value, which
				// can exceed the health actually lost.
				if(health<1)
				{
					health = 0;
				}
				return new int[] {1,realDamage};
			}
		}
	}
	

	
	/**
	 * Adds a share of focusPointsMax set by getFocusRegen percent, capped at the maximum, and
	 * returns the amount actually added. With a max of 100 and regen 13.78, 14 points are due;
	 * from 95 only 5 are added.
	 */
	public int regenerateFocusPoints()
	{
		int points = (int)(focusPointsMax*(getFocusRegen()/100)+0.5);
		
		
		if(focusPoints+points>focusPointsMax)
		{
			points = focusPointsMax-focusPoints;
			focusPoints = focusPointsMax;
		}
		else
		{
			focusPoints+=points;
		}
		
		return points;
	}
	
	/**
	 * Focus regen in percent rises with focus and falls with level, then is clamped to 10..35.
	 * Focus 10 at level 5 gives 24.15 - 10.36 = 13.78.
	 */
	public double getFocusRegen()
	{
		double fp = focus;
		double lvl = this.lvl;

		
		double hp = (2.4145299145299144 * fp) + (-2.072649572649573 * lvl);
		
		if(hp < 10)
			hp = 10;
		
		if(hp > 35)
			hp = 35;
		
		
		return hp;
	}
	
	/**
	 * Dodge percent depends only on stats[2], since the level term is multiplied by 0; the result
	 * is clamped to 5..35.
	 */
	public double getDodgeChance()
	{
		double stats = (this.stats[2]);
		double lev = this.lvl;


		double dogde = (1.1965811965811965 * stats) + (0 * lev);
	
		if(dogde < 5)
			dogde = 5;
		
		if(dogde > 35)
			dogde = 35;
		
		return dogde;
	}

	
	/**
	 * Turns the armor percent into the fraction of damage that gets through, from 0.95 at the 5%
	 * floor to 0.30 at the 70% cap.
	 */
	public double getArmorCalc()
	{
		
		double rez = getArmorEffectForShow() / 100d;

		
		return 1-rez ;
	}
	

	/**
	 * Armor effect percent rises with armor and falls with level, clamped to 5..70. Armor 50 at
	 * level 5 gives 61.33 - 11.33 = 50.
	 */
	public double getArmorEffectForShow()
	{
		double lvl = this.lvl;
		double armour = this.armor;

		double effect = (1.2266666666666666*armour) + (-2.2666666666666666*lvl);
		
		if(effect < 5)
			effect = 5;
		
		if(effect > 70)
			effect = 70;
		
		return effect;
	}

	
	public void setAttackInfo(int[] attackInfo) {
		this.attackInfo = attackInfo;
	}

	public int[] getAttackInfo() {
		return attackInfo;
	}



	/**
	 * The reduction is a fraction of startArmor, not of the current armor: startArmor 40 with red
	 * 0.25 removes 10 per call. Armor never drops below 1, and a startArmor of 0 removes nothing.
	 */
	public void reduceArmor(double red)
	{
		armor -= (int)(startArmor*red);
		
		if(armor < 1)
		{
			armor = 1;
		}
	}

	public void setHasMightAttack(boolean hasMightAttack) {
		this.hasMightAttack = hasMightAttack;
	}

	public boolean isHasMightAttack() {
		return hasMightAttack;
	}

	public boolean checkIfDead()
	{
		if(health < 1)
		{
			return true;
		}else
		{
			return false;
		}
	}
	

	public int getStartArmor()
	{
		return startArmor;
	}

	public void setStartArmor(int startArmor)
	{
		this.startArmor = startArmor;
	}

	public void setCurrentMightAttack(int currentMightAttack)
	{
		this.currentMightAttack = currentMightAttack;
	}

	public int getCurrentMightAttack()
	{
		return currentMightAttack;
	}

	public void setAttackMightInfo(int[] attackMightInfo)
	{
		this.attackMightInfo = attackMightInfo;
	}

	public int[] getAttackMightInfo()
	{
		return attackMightInfo;
	}
	
	/**
	 * Resets health to maxHealth, which stays 0 unless setMaxHealth was called first.
	 */
	public void prepareForBattle()
	{
		health = maxHealth;
	}
	
	/**
	 * Healing is capped at maxHealth; a negative amount is not floored, so it can push health
	 * below 0.
	 */
	public void increaseHealth(int amount)
	{
		health += amount;
		if(health>maxHealth)
		{
			health = maxHealth;
		}
	}

	public void setWins(String wins)
	{
		this.wins = wins;
	}

	public String getWins()
	{
		return wins;
	}

	public boolean isFemale()
	{
		return isFemale;
	}

	public void setFemale(boolean isFemale)
	{
		this.isFemale = isFemale;
	}

	public int getPlayerID()
	{
		return playerID;
	}

	public void setPlayerID(int playerID)
	{
		this.playerID = playerID;
	}
	
}
