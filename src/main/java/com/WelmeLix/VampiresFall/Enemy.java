/*
 * Models one combat opponent. The constructors roll level-scaled stats, boost them for bosses, and
 * record the base armor and damage. Before each fight, prepareForBattle restores health and those
 * base values and clears the once-per-battle flags. During a fight, decideAttack returns a move
 * code, the matching do* method rolls that move's value, and getHit applies incoming damage after
 * the debuff and armor. generateImageIDs only looks up drawables for moves whose has* flag is
 * already set, so the flags must be configured before it runs.
 */
package com.WelmeLix.VampiresFall;

import android.content.Context;

import java.io.Serializable;
import java.util.Random;
import java.util.Vector;

public class Enemy implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String name,info;
	private int health,dmg,armor,level,goldWorth,xpWorth,
		image_normal,image_attack1,image_attack2,image_run,image_dubbelattack1,image_dubbelattack2,image_spell,
		image_spellobject,dropChance,rareChance,uniqueChance,type,image_debuff,image_healing,bloodRate;
	/**
	 * doubleDebuff is replaced by a fresh roll in the 0.20..0.35 range each time doDebuff runs.
	 */
	private double maxHealth,doubleDebuff = 0.3,spellHeight = 1;
	private boolean hasNormalAttack1=false, hasNormalAttack2 = false,hasDubbelAttack=false,hasSpell=false,
		hasDebuff = false,hasHealing=false,hasFocusDrain = false, hasChargeAttack=false,isDefeated=false,
					isBoss,hasActivatedCharge;
	/**
	 * startArmor and startStrenght hold the values as built; prepareForBattle restores from them
	 * and reduceArmor measures percentages against startArmor.
	 */
	private int startArmor,startStrenght,mightProb;
	private Random rando;
	/**
	 * hasDebuffed and hasHealed make debuff and heal usable once per battle; prepareForBattle
	 * clears them along with debuffActive.
	 */
	private boolean debuffActive,hasDebuffed,hasHealed,isRareEncounter = false;
	/**
	 * Both multipliers are reset to 1 by prepareForBattle, so any change lasts only for the
	 * current battle.
	 */
	private double goldMultiplier = 1, xpMultiplier = 1;
	
	//special attacks indicating
	private static int INT_ATTACK_1 = 1, INT_ATTACK_2 = 2, INT_DUBBELATTACK = 3, INT_SPELL = 4, INT_DEBUFF =5, INT_HEAL = 6, INT_FOCUSDRAIN = 7, INT_CHARGEATTACK = 8;

	// Change this for more or less damage on doublebuff attacks
	private static double DOUBLE_DEBUFF_LOW = 0.20, DOUBLE_DEBUFF_HIGH = 0.35;
	
	//Empty constructor, no stats are generated
	public Enemy(){		
	}
	
	
	//Constuctor for generating average enemies
	public Enemy(String name,int lvl){
		// Seeded independently, so enemies built in the same millisecond roll different
		// sequences.
		this.rando = new Random();
		// Stats must be rolled before setMaxHealth and the start snapshots below, which copy the
		// rolled values.
		generateStats(lvl);
		setLevel(lvl);
		isBoss = false;
		setName(name);
		setInfo(name + " - lvl " + lvl);
		setMaxHealth(this.health);
		setImage_normal(this.image_normal);
		setImage_attack1(this.image_attack1);
		// These snapshots are what prepareForBattle restores, which undoes any armor reduction or
		// strength change from an earlier fight.
		this.startArmor = this.armor;
		this.startStrenght = this.dmg;
		this.mightProb = 10;
	}
	
	//Constuctor for generating average enemies, showing fakeLevel in the info text
	public Enemy(String name,int lvl,int fakeLevel){
		this.rando = new Random();
		generateStats(lvl);
		setLevel(lvl);
		isBoss = false;
		setName(name);
		setInfo(name + " - lvl " + fakeLevel);
		setMaxHealth(this.health);
		setImage_normal(this.image_normal);
		setImage_attack1(this.image_attack1);
		this.startArmor = this.armor;
		this.startStrenght = this.dmg;
		this.mightProb = 10;
	}
	
	
	/**
	 * Rolls gold around 6 + level with a ±10% spread, rounded half up; level 10 gives base 16 and
	 * a range of 14..18, and any level above 75 is treated as 75, giving 73..89.
	 */
	private int generateGoldWorth(int level){

		if (level > 75){
			level = 75; // Limit 
		}

		double base = 6 + (double)level;
		int smallest = (int) (base*0.9 + 0.5);
		int biggest = (int) (base*1.1 + 0.5);
		
		
		return random(smallest,biggest);
	}
	
	//Constuctor for generating bosses
	public Enemy(String name,int lvl,boolean boss){
		this.rando = new Random();
		// The name must be set before createBossStats, which compares it to choose the multiplier
		// set.
		setLevel(lvl);
		setName(name);
		generateStats(lvl);
		createBossStats();
		isBoss = true;
		setInfo(name);
		// Max health is taken after the boss multipliers, so a boss heals back to its boosted
		// health.
		setMaxHealth(this.health);
		setImage_normal(this.image_normal);
		setImage_attack1(this.image_attack1);
		this.startArmor = this.armor;
		this.startStrenght = this.dmg;
		this.mightProb = 10;
	}
	
	//This method will asign the correct  image ID's to the enemy based on its String ID.
	public void generateImageIDs(Context c,String ID){
		// getIdentifier returns 0 when no drawable has that name, so a missing image leaves its id
		// at 0.
		setImage_normal(c.getResources().getIdentifier("monster_"+ID+"_normal", "drawable", c.getPackageName()));
		int x = c.getResources().getIdentifier("monster_"+ID+"_run", "drawable", c.getPackageName());
		// An enemy without its own run image reuses its normal image.
		if (x == 0){
			setImage_run(c.getResources().getIdentifier("monster_"+ID+"_normal", "drawable", c.getPackageName()));
		} else {
			setImage_run(x);
		}
		if (hasNormalAttack1){
			setImage_attack1(c.getResources().getIdentifier("monster_"+ID+"_attack1", "drawable", c.getPackageName()));
		}
		if (hasNormalAttack2){
			setImage_attack2(c.getResources().getIdentifier("monster_"+ID+"_attack2", "drawable", c.getPackageName()));
		}		
		if (hasDubbelAttack){
			setImage_dubbelattack1(c.getResources().getIdentifier("monster_"+ID+"_doubleattack1", "drawable", c.getPackageName()));
			setImage_dubbelattack2(c.getResources().getIdentifier("monster_"+ID+"_doubleattack2", "drawable", c.getPackageName()));
		}
		if (hasSpell){
			setImage_spell(c.getResources().getIdentifier("monster_"+ID+"_spell", "drawable", c.getPackageName()));
			setImage_spellobject(c.getResources().getIdentifier("monster_"+ID+"_spell_object", "drawable", c.getPackageName()));
		}
		if (hasDebuff){
			setImage_debuff(c.getResources().getIdentifier("monster_"+ID+"_debuff", "drawable", c.getPackageName()));
		}
		if (hasHealing){
			setImage_healing(c.getResources().getIdentifier("monster_"+ID+"_healing", "drawable", c.getPackageName()));
		}
		// Focus drain and charge attack reuse the debuff, healing and attack1 image names rather
		// than names of their own.
		if (hasFocusDrain){
			setImage_debuff(c.getResources().getIdentifier("monster_"+ID+"_debuff", "drawable", c.getPackageName()));
		}
		if (hasChargeAttack){
			setImage_healing(c.getResources().getIdentifier("monster_"+ID+"_healing", "drawable", c.getPackageName()));
			setImage_attack1(c.getResources().getIdentifier("monster_"+ID+"_attack1", "drawable", c.getPackageName()));
		}
		
	}
	
	
	private void createBossStats(){
		// From level 10 base stats (health 75, damage 26), the Mighty Cobra gets 112 health and 28
		// damage, while other bosses get 150 and 33; armor, gold and XP double in both cases.
		if (name.equals("Mighty Cobra")){
			this.health = (int) (this.health*1.5);
			this.dmg = (int) (this.dmg*1.1);
			this.armor  = this.armor * 2;
			this.goldWorth  = this.goldWorth * 2;
			this.xpWorth = this.xpWorth * 2;
		} else {
			this.health = this.health*2;
			this.dmg = (int) (this.dmg*1.3);
			this.armor  = this.armor * 2;
			this.goldWorth  = this.goldWorth * 2;
			this.xpWorth = this.xpWorth * 2;
		}
	}
	
	
	/**
	 * At level 10 this rolls damage in 24..28, health 75, armor (int)12.0 = 12 and XP 140.
	 */
	private void generateStats(int lvl){
		//damage generating formula
		int enemyDmg = random(lvl*2 + 4, lvl*2 + 8);
		
		//Health generating formula
		int enemyHealth = lvl*5 + 25;
		
		//armor generating formula
		int enemyArmor = (int) (10 + (lvl * 0.2));
		
		//XP generating formula
		int enemyXp = lvl*9 + 50;
		
		double base = lvl + 6;
		int enemyGold = generateGoldWorth(lvl);
		
		this.dmg = enemyDmg;
		this.health = enemyHealth;
		this.armor = enemyArmor;
		this.goldWorth = enemyGold;
		this.xpWorth = enemyXp;
	}
	
	@Override
	public String toString() {
		String type;
		if (isBoss){
			type = "Type: Boss";
		}else {
			type = "Type: Regular";
		}
		String x = getName() + " lvl " + getLevel() + "\n" + type + "\nHealth: " + health + "\n" + 
				"Damage: " + dmg + "\n" + "Armor: " + armor + "% reduction" +
				"\nGold Worth: " + goldWorth + "\nXP Worth: " + xpWorth +
				"\n\n"; 
		return x;
	}

	/**
	 * Both bounds are inclusive; max must be at least min, because nextInt throws on a bound of
	 * zero or less.
	 */
	private int random(int min,int max){
		return (rando.nextInt((max + 1) - min) + min);
	}
	
	//method that returns values between min and max values.
	private int random(double min,double max){
		//converting new values to probably wanted values
		int newMin = (int) (min+0.5);
		// Both bounds are rounded half up before the inclusive roll, so min 20.8 and max 31.2
		// become the range 21..31.
		int newMax = (int) (max+0.5);
		
		//Returning the random values for the wanted range
		return (rando.nextInt((newMax + 1) - newMin) + newMin);
	}
	
	/**
	 * With damage 26 a normal hit is 21..31; a pending charge multiplies the roll by 4, giving
	 * 84..124, and is consumed by this call.
	 */
	public int doAttack1(){
		synchronized (this) {
			if (hasActivatedCharge){
				hasActivatedCharge = false;
				return random(dmg*0.8,dmg*1.2)*4;
			}
			return random(dmg*0.8,dmg*1.2); 
		}
	}
	
	public int doAttack2(){
		synchronized (this) {
			return random(dmg*1.1,dmg*1.3);	
		}
	}
	public int doDubbelAttack(){
		synchronized (this) {
			return random(dmg*1.3,dmg*1.6);
		}
	}
	public int doSpell(){
		synchronized (this) {
			return random(dmg*1.3,dmg*1.5);
		}
	}
	/**
	 * Once debuffActive is set, getHit shrinks every incoming hit by the rolled fraction until
	 * prepareForBattle clears it.
	 */
	public double doDebuff(){
		synchronized (this) {
			debuffActive = true;
			setDoubleDebuff();
			return doubleDebuff;
		}
	}
	/**
	 * The result lies in 0.50..1.00 in steps of 0.01.
	 */
	public float doFocusDrain(){
		synchronized (this) {
			return (random(50,100)/100f);
		}
	}
	/**
	 * This only arms the charge; the damage comes from the next doAttack1, and decideAttack forces
	 * attack 1 while the charge is pending.
	 */
	public void doChargeAttack(){
		synchronized (this) {
			hasActivatedCharge = true;
		}
	}
	
	/**
	 * The 0.20 and 0.35 bounds become the integers 20..35 and are divided back to a two-decimal
	 * fraction.
	 */
	private void setDoubleDebuff(){
		
		int smallest = (int) (DOUBLE_DEBUFF_LOW*100 + 0.5);
		int biggest = (int) (DOUBLE_DEBUFF_HIGH*100 + 0.5);
		
		int y;
		y = random(smallest,biggest);
		double z = y;
		this.doubleDebuff = z/100;
	}
	
	public void doHeal(){
		synchronized (this) {
			health = (int) maxHealth;
		}
	}
	
	/**
	 * With a 0.3 debuff and 12 armor, a hit of 100 becomes 70, loses (int)8.4 = 8 to armor and
	 * deals 62. Armor can never cut a hit below a quarter of its value: with 80 armor, a hit of
	 * 100 would drop to 20, so 25 is applied instead. The return value is the damage actually
	 * applied.
	 */
	public int getHit(int getHitFor){ 
		synchronized (this) {
			if (debuffActive) getHitFor = (int) (getHitFor  - (getHitFor * doubleDebuff));
			int minus = (int) ((armor / 100.0) * getHitFor);
			//If armor causes the damage to be too small, stop.
			if (getHitFor - minus < (getHitFor * 0.25)){
				// The compound assignment truncates, so a hit of 3 becomes 0.
				getHitFor *= 0.25;
			}
			else {
				getHitFor -= minus; //normal armor deduction
			}
			health -= getHitFor;
			// Health is clamped at 0, so checkIfDead and the health bar never see a negative
			// value.
			if (health <1) health = 0;
			return getHitFor;
		}
	}

	public void setLevel(int lvl){
		level = lvl;
	}
	public int getLevel(){
		// A boss reports twice its stored level, which is how toString shows it.
		if (isBoss){
			return level*2;
		}
		return level;
	}
	
	public void setStrenght(int strengh){
		dmg = strengh;
	}
	
	public int getStrenght(){
		return dmg;
	}
	
	public void setHealth(int health){
		synchronized (this) {
			this.health = health;
		}
	}
	public int getHealth(){
		synchronized (this) {
			return this.health; 
		}
	}
	
	public void setArmor(int armor){
		this.armor = armor;
	}
	public int getArmor(){
		return armor;
	}	
	
	public boolean checkIfDead(){
		synchronized (this) {
			if (health < 1) return true;
			else return false;
		}
	}
	
	public void setGoldWorth(int goldWorth){
		this.goldWorth = goldWorth;
	}
	public int getGoldWorth(){
		// add is (goldWorth/10) × 0..3, plus 1; with goldWorth 16 that is 1..4, so the reward is
		// 17..20 times the multiplier and changes on every call.
		int add = (goldWorth/10 * rando.nextInt(4)+1);
		return (int) ((goldWorth + add) * goldMultiplier);
	}
	
	public void setXpWorth(int xpWorth){
		this.xpWorth  =xpWorth;
	}
	public int getXpWorth(){
		return (int) (this.xpWorth * xpMultiplier);
	}
	
	public void setMaxHealth(double maxHealth){
		this.maxHealth = maxHealth;
	}
	public double getMaxHealth(){
		synchronized (this){
			return this.maxHealth;
		}
	}
	//Normal heal for normal encounters
	public void restoreHealth(){
		synchronized (this) {
			health =(int) maxHealth;
		}
	}
	
	public void setName(String name){
		this.name  = name;
	}
	public String getName(){
		return this.name;
	}
	
	public void setImage_normal(int image_normal){
		this.image_normal = image_normal;
	}
	public int getImage_normal(){
		return this.image_normal;
	}
	
	public void setImage_attack1(int image_attack){
		this.image_attack1 = image_attack;
	}
	public int getImage_attack1(){
		return this.image_attack1;
	}
	
	// Reduces armor by percent of the startArmor.
	public int reduceArmor(double reducePerc) {

		// Reduce and return percent reduced
		int perc = 0;
		
		// Armor is lowered by a fixed share of startArmor and cannot go below 0. With startArmor
		// 12 and 0.25, armor drops by 3 and the result is 25. If startArmor is 0, the first branch
		// runs and 0/0 casts to 0.
		if (this.armor - (int) (startArmor * reducePerc) > -1){

			perc = (int) ((((startArmor * reducePerc)/startArmor)*100)+0.5);
			this.armor -= (int) (startArmor * reducePerc);
			
		} else {
			// When the full cut would go below zero, only the remaining armor is removed, and the
			// result reports that share: 2 of 12 rounds to 17.
			perc = (int) ((armor/(double)startArmor) * 100  +  0.5);
			this.armor = 0;
		}
		return 	perc;
	
	}

	/**
	 * Must run before each battle: it restores health, armor, damage and both multipliers, and
	 * re-enables the once-per-battle heal and debuff.
	 */
	public void prepareForBattle() {
		restoreHealth();
		this.armor = startArmor;
		this.dmg = startStrenght;
		goldMultiplier = 1;
		xpMultiplier = 1;
		hasHealed = false;
		hasDebuffed = false;
		debuffActive = false;
		hasActivatedCharge = false;
	}

	public void setGoldMultiplier(double mult) {

		goldMultiplier = mult;		
	}
	
	public double getGoldMultiplier(){
		return this.goldMultiplier;
	}
	
	public void setXpMultiplier(double mult){
		this.xpMultiplier = mult;
	}
	
	public double getXpMultiplier(){
		return xpMultiplier;
	}
	
	public void setDropChance(int dropChance){
		this.dropChance  = dropChance;
	}
	public int getDropChance(){
		return this.dropChance;
	}
	
	public void setRareChance(int rareChance){
		this.rareChance  = rareChance;
	}
	public int getRareChance(){
		return this.rareChance;
	}
	
	public void setUniqueChance(int uniqueChance){
		this.uniqueChance  = uniqueChance;
	}
	public int getUniqueChance(){
		return this.uniqueChance;
	}	

	public void setType(int type){
		this.type = type;
	}
	public int getType(){
		return this.type;
	}
	

	public void setImage_spell(int image_spell) {
		this.image_spell = image_spell;
	}
	
	public int getImage_spell(){
		return image_spell;
	}

	public void setImage_run(int image_run) {
		this.image_run = image_run;
	}
	
	public int getImage_run(){
		return image_run;
	}


	public void setImage_attack2(int image_attack2) {
		this.image_attack2 = image_attack2;
	}
	
	public int getImage_attack2(){
		return image_attack2;
	}

	public void setImage_dubbelattack1(int image_dubbelattack1) {
		this.image_dubbelattack1 = image_dubbelattack1;
	}
	
	public int getImage_dubbelattack1(){
		return image_dubbelattack1;
	}


	public void setImage_dubbelattack2(int image_dubbelattack2) {
		this.image_dubbelattack2 = image_dubbelattack2;
	}
	
	public int getImage_dubbelattack2(){
		return image_dubbelattack2;
	}


	public void setImage_spellobject(int image_spellobject) {
		this.image_spellobject = image_spellobject;
	}
	
	public int getImage_spellobject(){
		return image_spellobject;
	}

	public void setImage_debuff(int image_debuff) {
		this.image_debuff = image_debuff;
	}
	
	public int getImage_debuff(){
		return image_debuff;
	}

	public void setImage_healing(int image_healing) {
		this.image_healing = image_healing;
	}
	
	public int getImage_healing(){
		return image_healing;
	}


	public void setHasNormalAttack1(boolean hasNormalAttack1) {
		this.hasNormalAttack1 = hasNormalAttack1;
	}
	
	public boolean isHasNormalAttack1(){
		return hasNormalAttack1;
	}


	public void setHasNormalAttack2(boolean hasNormalAttack2) {
		this.hasNormalAttack2 = hasNormalAttack2;
	}
	
	public boolean isHasNormalAttack2(){
		return hasNormalAttack2;
	}


	public void setHasDubbelAttack(boolean hasDubbelAttack) {
		this.hasDubbelAttack = hasDubbelAttack;
	}
	
	public boolean isHasDubbelAttack(){
		return hasDubbelAttack;
	}


	public void setHasSpell(boolean hasSpell) {
		this.hasSpell = hasSpell;
	}
	
	public boolean isHasSpell(){
		return hasSpell;
	}


	public void setHasDebuff(boolean hasDebuff) {
		this.hasDebuff = hasDebuff;
	}
	
	public boolean isHasDebuff(){
		return hasDebuff;
	}


	public void setHasHealing(boolean hasHealing) {
		this.hasHealing = hasHealing;
	}
	
	public boolean isHasHealing(){
		return hasHealing;
	}
	
	/**
	 * Checks run in a fixed order: a pending charge always uses attack 1; heal is used once when
	 * own health is under half; debuff is used once when the target's health is over half.
	 * Otherwise each enabled move has the same chance.
	 */
	public int decideAttack(Character c){
		int stuff;
		if (hasActivatedCharge){
			return INT_ATTACK_1;
		}
		if (hasHealing && health < (maxHealth/2) && !hasHealed){
			hasHealed = true;
			return INT_HEAL;
		}
		if (hasDebuff && c.getHealth() > (c.getMaxHealth()/2) && !hasDebuffed){
			hasDebuffed = true;
			return INT_DEBUFF;
		}
		Vector<String> things = new Vector<String>();
		if (hasNormalAttack1){
			things.add("NormalAttack1");
		}
		if (hasNormalAttack2){
			things.add("NormalAttack2");
		}
		if (hasDubbelAttack){
			things.add("DubbelAttack");
		}
		if (hasSpell){
			things.add("Spell");
		}
		if (hasFocusDrain){
			things.add("FocusDrain");
		}
		if (hasChargeAttack){
			things.add("ChargeAttack");
		}
		// With no move flags enabled the list is empty and nextInt(0) throws
		// IllegalArgumentException.
		stuff = rando.nextInt(things.size());
		return things.elementAt(stuff).equals("NormalAttack1")
				? INT_ATTACK_1 : things.elementAt(stuff).equals("NormalAttack2")
				? INT_ATTACK_2 : things.elementAt(stuff).equals("DubbelAttack")
				? INT_DUBBELATTACK : things.elementAt(stuff).equals("Spell")
				? INT_SPELL : things.elementAt(stuff).equals("FocusDrain")
				? INT_FOCUSDRAIN: INT_CHARGEATTACK;
	}


	public void setMightProb(int mightProb) {
		this.mightProb = mightProb;
	}


	public int getMightProb() {
		return this.mightProb;
	}


	public void setDefeated(boolean isDefeated) {
		this.isDefeated = isDefeated;
	}


	public boolean isDefeated() {
		return this.isDefeated;
	}


	public void setSpellHeight(double spellHeight) {
		this.spellHeight = spellHeight;
	}


	public double getSpellHeight() {
		return this.spellHeight;
	}


	public void setInfo(String info) {
		this.info = info;
	}


	public String getInfo() {
		// The text "Null" is returned while no info has been set, as with the no-argument
		// constructor.
		if (info == null){
			return "Null";
		}
		return info;
	}


	public boolean isHasFocusDrain() {
		return hasFocusDrain;
	}


	public void setHasFocusDrain(boolean hasFocusDrain) {
		this.hasFocusDrain = hasFocusDrain;
	}


	public boolean isHasChargeAttack() {
		return hasChargeAttack;
	}


	public void setHasChargeAttack(boolean hasChargeAttack) {
		this.hasChargeAttack = hasChargeAttack;
	}


	public boolean isBoss() {
		return isBoss;
	}


	public void setBoss(boolean isBoss) {
		this.isBoss = isBoss;
	}
	
	public int getBloodRate(){
		return this.bloodRate;
	}

	public boolean getIsRareEncounter() {
	
	return isRareEncounter;
	}


	public void setIsRareEncounter(boolean isRareEncounter) {
		
		this.isRareEncounter = isRareEncounter;
	}

	public void setBloodRate(int bloodRate) {
		this.bloodRate = bloodRate;
	}


	/**
	 * Because random(0,10000) returns one of 10001 values, a bloodRate of 1000 succeeds with
	 * probability 1000/10001.
	 */
	public boolean rollForBlood() {
		// Rolling for blood. bloodRate is out of 10000, so 1000 gives about 10% chance
		return (random(0,10000) < bloodRate);
			
	
	}







}
