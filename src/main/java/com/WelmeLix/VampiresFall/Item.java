/*
 * Models one piece of gear: name, slot type, quality, price, armor, damage, five gear stats and
 * three drawable resource ids. Stats either come in through the constructors and updateItem, or
 * generateStats rolls them from quality and tier, scales them by slot, spreads the stat points
 * over a random subset of the five stats and derives the worth. Stored fields hold base values,
 * and every stat getter applies the ascention bonus when read. viewBuffs and the enhance info
 * strings build display text from those getters. Image ids come from drawable names built from the
 * slot and stringID, so they need a Context.
 */
package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.graphics.Color;

import java.io.Serializable;
import java.util.Collections;
import java.util.Random;
import java.util.Vector;

/**
 * Serializable, so every non-transient field is written with the item.
 */
public class Item implements Serializable {

	/**
	 * Fixed so the serialization version check does not depend on a computed default.
	 */
	public static final long serialVersionUID = 1L;
	private String name;
	/**
	 * ascention is the enhancement level; each level adds ENHANCEINCREASE to the multiplier the
	 * getters apply.
	 */
	private int type, worth, ascention;
	private int armor, damage;
	/**
	 * Drawable resource ids; getIdentifier returns 0 when no drawable has the built name.
	 */
	private int image_normal, image_attack, image_spell;
	/**
	 * Slot codes used by generateStats, generateImgIds, viewBuffs and getTypeString.
	 */
	public static final int WEAPON = 1, SHIRT = 2, TROUSERS = 3, CAPE = 4, SHOES = 5, RING = 6, NECKLACE = 7;
	// 0 = common 1 = rare 2 = unique 3 =legendary 4 = set items
	private int quality;
	private boolean isEquipped, isOwned;

	/**
	 * Bonus per ascention level: at level 3 a stat is multiplied by 1.15 before rounding.
	 */
	public static final double ENHANCEINCREASE = 0.05;

	// Gear Attributes
	private int strenght, defence, focus, lifeforce, intelligence;

	private boolean specialHOTDItem = false;

	/**
	 * Sets the values directly with no image ids and damage 0; isOwned and isEquipped keep their
	 * false defaults.
	 */
	public Item(int quality, String name, int type, int worth, int armor,
			int strenght, int defence, int focus, int lifeforce,
			int intelligence) {
		setQuality(quality);
		setName(name);
		setType(type);
		setWorth(worth);
		setArmor(armor);
		setStrenght(strenght);
		setDefence(defence);
		setFocus(focus);
		setLifeforce(lifeforce);
		setIntelligence(intelligence);
	}

	public Item(int quality, String name, int type, int image_normal,
			int image_attack, int image_spell, int worth, int armor,
			int strenght, int defence, int focus, int lifeforce,
			int intelligence) {
		setQuality(quality);
		setName(name);
		setType(type);
		setImage_normal(image_normal);
		setImage_attack(image_attack);
		setImage_spell(image_spell);
		setWorth(worth);
		setArmor(armor);
		setStrenght(strenght);
		setDefence(defence);
		setFocus(focus);
		setLifeforce(lifeforce);
		setIntelligence(intelligence);
	}

	public Item(int quality, String name, int type, int image_normal,
			int image_attack, int image_spell, int worth, int armor,
			int strenght, int defence, int focus, int lifeforce,
			int intelligence, int damage) {
		setQuality(quality);
		setName(name);
		setType(type);
		setImage_normal(image_normal);
		setImage_attack(image_attack);
		setImage_spell(image_spell);
		setWorth(worth);
		setArmor(armor);
		setStrenght(strenght);
		setDefence(defence);
		setFocus(focus);
		setLifeforce(lifeforce);
		setIntelligence(intelligence);
		setDamage(damage);
	}

	/**
	 * Only name and type are set, so every stat, armor, worth and damage stays 0.
	 */
	public Item(String name, int type) {
		setName(name);
		setType(type);
		setOwned(false);
		setEquipped(false);
	}

	// Tier and Quality generated Item
	public Item(String name, int type, int quality, int tier) {
		setName(name);
		setType(type);
		setOwned(false);
		setEquipped(false);
		this.quality = quality;
		generateStats(tier);
	}

	// Tier, Quality and image generated Item
	public Item(String name, int type, String stringID, int quality, int tier,
			Context c) {
		setName(name);
		setType(type);
		setOwned(false);
		setEquipped(false);
		this.stringID = stringID;
		this.quality = quality;
		generateStats(tier);
		generateImgIds(this.stringID, c);
	}

	// Basic common Item with images
	public Item(String name, int type, String stringID, Context c) {
		setName(name);
		setType(type);
		setOwned(false);
		setEquipped(false);
		this.stringID = stringID;
		quality = 0;
		if (type == 1)
			setDamage(5);
		setArmor(1);
		setWorth(1);
		generateImgIds(this.stringID, c);
	}

	// Methods
	@Override
	public String toString() {
		String result = "";
		// Name, quality label, then the multi-line buff list.
		result += getName() + " " + getQualityString() + "\n" + viewBuffs();
		return result;
	}

	public String getBeforeEnhanceInfo() {
		return viewBuffs();
	}

	/**
	 * Bumps ascention so the getters in viewBuffs report next-level values, then restores it.
	 */
	public String getAfterEnhanceInfo() {
		ascention++;
		String result = viewBuffs();
		ascention--;
		return result;
	}

	/**
	 * Redoes the image lookup with the stored stringID and current type.
	 */
	public void updateIds(Context c) {
		generateImgIds(stringID, c);
	}

	// Item Generation Algo
	private void generateStats(int tier) {
		// Variables needed
		boolean addHighCost = false;
		// items above tier 10 get a higher worth at the end.
		if (tier > 10) {
			// Applied only after the quality multiplier, as a final x1.5 truncated.
			addHighCost = true;
		}
		// Decide how many points of intelligence, and arther
		// gear attributes this item will have.
		// Starts with the quality.
		// Start by assuming all gear is of tier 1 + its rarity
		// Hence, a tier 1 legendary stone would be a tier
		// 5 item, a tier 2 rare chestpiece would be tier 3
		// 1 point of power is about 5 points of stats excluding armor, worth, or bonus
		int level;
		// Legendary and set both count as quality 4 for the level.
		if (quality == 3 || quality == 4) {
			level = 4 + (tier);
		} else {
			level = quality + (tier);
		}
		// Now you need to do some number crunching
		double points_to = ((level) * 5) - 1;
		double points_from = ((level - 1) * 5) - 1;
		double armor_to = ((level + 1) * 5) - 1;
		double armor_from = ((level) * 5);

		// At level 1 the factor stays 1, so damage is 5-9; from level 2 it is 0.75 per level, e.g.
		// level 2 gives 7.5-11.5, rolled as 8-12.
		double tierFactor = 1;
		if (level > 1)
			tierFactor = (level * 0.75);
		double dmg_to = (5 * (1 + tierFactor)) - 1;
		double dmg_from = (5 * tierFactor);

		// All three amounts are rolled for every slot, even when the slot discards one.
		int points = random(points_from, points_to);
		int armorAmount = random(armor_from, armor_to);
		int damageAmount = random(dmg_from, dmg_to);

		// Randomly distribute the stats amongst
		// Str, Int, Def, Foc, LF
		if (type == WEAPON) {
			// Weapons get no armor, so armor is kept out of the worth below.
			armorAmount = 0;
			setDamage(damageAmount);
			distributeStatsRandomly(points);
		} else if (type == SHIRT) {
			// Shirts keep full armor and points.
			setArmor(armorAmount);
			distributeStatsRandomly(points);
		} else if (type == TROUSERS) {
			// Trousers get 75%, rounded half up: armor 17 becomes 13 (12.75 + 0.5 truncated).
			armorAmount = (int) (armorAmount * 0.75 + 0.5);
			points = (int) (points * 0.75 + 0.5);
			setArmor(armorAmount);
			distributeStatsRandomly(points);
		} else if (type == CAPE || type == SHOES) {
			// Capes and shoes get half, rounded half up: 9 points become 5.
			armorAmount = (int) (armorAmount * 0.5 + 0.5);
			points = (int) (points * 0.5 + 0.5);
			setArmor(armorAmount);
			distributeStatsRandomly(points);
		} else if (type == RING || type == NECKLACE) {
			// Rings and necklaces get no armor or damage, only full stat points.
			armorAmount = 0;
			distributeStatsRandomly(points);
		}

		// cost of item is tied to its stats in gold
		worth = (armorAmount * 2) + (points * 2);
		// quadruple the worth for unique gear
		if (quality == 1) {
			// Multipliers: rare x2, unique x4, legendary x9, set x20; common stays x1.
			worth = (worth * 2);
		} else if (quality == 2) {
			worth = (worth * 4);
		} else if (quality == 3) {
			worth = (worth * 9);
		} else if (quality == 4) {
			worth = (worth * 20);
		}
		if (addHighCost)
			worth = (int) (worth * 1.5);
		// cannot sell for or purchase at zero;
		if (worth == 0)
			worth = 1;
	}

	/**
	 * Picks how many of the five stats receive points. Rolls of 1-49 give 5 stats, 50-64 give 4,
	 * 65-79 give 3, 80-89 give 2 and 90-100 give 1.
	 */
	private void distributeStatsRandomly(int points) {
		// logic to determine which
		// stats this item will have
		int randint = (random(1, 100));
		if (randint < 50) { // all 5 get a boost
			distributeXStats(5, points);
		} else if (randint < 65) { // 4 get a boost
			distributeXStats(4, points);
		} else if (randint < 80) {
			distributeXStats(3, points);
		} else if (randint < 90) {
			distributeXStats(2, points);
		} else if (randint < 101) {
			distributeXStats(1, points);
		}
	}

	/**
	 * Wraps each stat's current value with a name tag, shuffles, keeps the first `number`, and
	 * hands each point to a uniformly chosen kept stat. Only kept stats are written back; the rest
	 * keep their previous values. number must be 1-5 or elementAt throws.
	 */
	private void distributeXStats(int number, int points) {
		myInteger strInt = new myInteger(this.strenght, "strenght");
		myInteger intInt = new myInteger(this.intelligence, "intelligence");
		myInteger defInt = new myInteger(this.defence, "defence");
		myInteger focInt = new myInteger(this.focus, "focus");
		myInteger lifInt = new myInteger(this.lifeforce, "lifeforce");
		Vector<myInteger> ints = new Vector<myInteger>();
		Vector<myInteger> destInts = new Vector<myInteger>();
		ints.add(strInt);
		ints.add(intInt);
		ints.add(defInt);
		ints.add(focInt);
		ints.add(lifInt);
		Collections.shuffle(ints);
		for (int i = 0; i < number; i++) {
			destInts.add(ints.elementAt(i));
		}
		for (int i = 0; i < points; i++) {
			// random(int,int) includes both ends, so every kept stat can be picked.
			int index = random(0, destInts.size() - 1);
			destInts.elementAt(index).increment();
		}
		// set the ints to these.
		for (int i = 0; i < destInts.size(); i++) {
			if (destInts.elementAt(i).isID("strenght")) {
				this.strenght = destInts.elementAt(i).getMyInt();
			} else if (destInts.elementAt(i).isID("intelligence")) {
				this.intelligence = destInts.elementAt(i).getMyInt();
			} else if (destInts.elementAt(i).isID("defence")) {
				this.defence = destInts.elementAt(i).getMyInt();
			} else if (destInts.elementAt(i).isID("focus")) {
				this.focus = destInts.elementAt(i).getMyInt();
			} else if (destInts.elementAt(i).isID("lifeforce")) {
				this.lifeforce = destInts.elementAt(i).getMyInt();
			}
		}
	}

	/**
	 * transient, so the generator is not written out with the item.
	 */
	private transient Random rando = new Random();

	/**
	 * Inclusive on both ends; nextInt needs to + 1 - from to be positive, so to must not be below
	 * from.
	 */
	private int random(int from, int to) {
		return rando.nextInt(to + 1 - from) + from;
	}

	/**
	 * Rounds each end half up before rolling, e.g. 11.25..15.25 becomes 11..15.
	 */
	private int random(double from, double to) {
		int fromInt = (int) (from + 0.5);
		int toInt = (int) (to + 0.5);
		return rando.nextInt(toInt + 1 - fromInt) + fromInt;
	}

	/**
	 * Overwrites base values using the display names: aggression is strenght, cunning is
	 * intelligence, reaction is defence. ascention is left unchanged.
	 */
	public void updateItem(int damage, int quality, int gold, int armor,
			int aggression, int cunning, int reaction, int focus, int lifeforce) {
		this.damage = damage;
		this.quality = quality;
		this.worth = gold;
		this.armor = armor;
		this.strenght = aggression;
		this.intelligence = cunning;
		this.defence = reaction;
		this.focus = focus;
		this.lifeforce = lifeforce;
	}

	/**
	 * Same as above but leaves damage as it was.
	 */
	public void updateItem(int quality, int gold, int armor, int aggression,
			int cunning, int reaction, int focus, int lifeforce) {
		this.quality = quality;
		this.worth = gold;
		this.armor = armor;
		this.strenght = aggression;
		this.intelligence = cunning;
		this.defence = reaction;
		this.focus = focus;
		this.lifeforce = lifeforce;
	}

	/**
	 * Same overwrite, then image ids are looked up again from stringID and the current type.
	 */
	public void updateItem(int damage, int quality, int gold, int armor,
			int aggression, int cunning, int reaction, int focus,
			int lifeforce, Context c) {
		this.damage = damage;
		this.quality = quality;
		this.worth = gold;
		this.armor = armor;
		this.strenght = aggression;
		this.intelligence = cunning;
		this.defence = reaction;
		this.focus = focus;
		this.lifeforce = lifeforce;
		generateImgIds(stringID, c);
	}

	public void updateItem(int quality, int gold, int armor, int aggression,
			int cunning, int reaction, int focus, int lifeforce, Context c) {
		this.quality = quality;
		this.worth = gold;
		this.armor = armor;
		this.strenght = aggression;
		this.intelligence = cunning;
		this.defence = reaction;
		this.focus = focus;
		this.lifeforce = lifeforce;
		generateImgIds(stringID, c);
	}

	// Image Generating Algo
	private void generateImgIds(String id, Context c) {
		if (type == WEAPON) {
			setImage_normal(c.getResources().getIdentifier(
					"item_weapon_" + id + "_normal", "drawable",
					c.getPackageName()));

			setImage_attack(c.getResources().getIdentifier(
					"item_weapon_" + id + "_attack", "drawable",
					c.getPackageName()));
			setImage_spell(c.getResources().getIdentifier(
					"item_weapon_" + id + "_spell", "drawable",
					c.getPackageName()));
		} else if (type == SHIRT) {
			setImage_normal(c.getResources().getIdentifier(
					"item_shirt_" + id + "_normal", "drawable",
					c.getPackageName()));
			setImage_attack(c.getResources().getIdentifier(
					"item_shirt_" + id + "_attack", "drawable",
					c.getPackageName()));
			setImage_spell(c.getResources().getIdentifier(
					"item_shirt_" + id + "_spell", "drawable",
					c.getPackageName()));
		} else if (type == TROUSERS) {
			setImage_normal(c.getResources().getIdentifier(
					"item_trousers_" + id + "_normal", "drawable",
					c.getPackageName()));
			setImage_attack(c.getResources().getIdentifier(
					"item_trousers_" + id + "_attack", "drawable",
					c.getPackageName()));
			// For trousers the spell image reuses the _normal drawable.
			setImage_spell(c.getResources().getIdentifier(
					"item_trousers_" + id + "_normal", "drawable",
					c.getPackageName()));
		} else if (type == CAPE) {
			setImage_normal(c.getResources().getIdentifier(
					"item_cape_" + id + "_normal", "drawable",
					c.getPackageName()));
			setImage_attack(c.getResources().getIdentifier(
					"item_cape_" + id + "_attack", "drawable",
					c.getPackageName()));
			// Capes also reuse _normal for the spell image.
			setImage_spell(c.getResources().getIdentifier(
					"item_cape_" + id + "_normal", "drawable",
					c.getPackageName()));
		} else if (type == SHOES) {
			// Shoe names use the singular "shoe", matching getTypeString.
			setImage_normal(c.getResources().getIdentifier(
					"item_shoe_" + id + "_normal", "drawable",
					c.getPackageName()));

			setImage_attack(c.getResources().getIdentifier(
					"item_shoe_" + id + "_attack", "drawable",
					c.getPackageName()));
			setImage_spell(c.getResources().getIdentifier(
					"item_shoe_" + id + "_normal", "drawable",
					c.getPackageName()));
		}
	}

	// Item Gear Methods

	public synchronized void setStrenght(int strenght) {
		this.strenght = strenght;
	}

	/**
	 * Base times (1 + ascention * 0.05), rounded half up: strenght 7 at ascention 2 gives 7.7,
	 * shown as 8.
	 */
	public synchronized int getStrenght() {
		double enhance = ((double) getAscention()) * ENHANCEINCREASE;
		int strenghtMod = (int) (strenght * (1 + enhance) + 0.5);
		return strenghtMod;
	}

	public synchronized void setDefence(int defence) {
		this.defence = defence;
	}

	public synchronized int getDefence() {
		double enhance = ((double) getAscention()) * ENHANCEINCREASE;
		int defenceMod = (int) (defence * (1 + enhance) + 0.5);
		return defenceMod;
	}

	public synchronized void setFocus(int focus) {
		this.focus = focus;
	}

	public synchronized int getFocus() {
		double enhance = ((double) getAscention()) * ENHANCEINCREASE;
		int focusMod = (int) (focus * (1 + enhance) + 0.5);
		return focusMod;
	}

	public synchronized void setLifeforce(int lifeforce) {
		this.lifeforce = lifeforce;
	}

	public synchronized int getLifeforce() {
		double enhance = ((double) getAscention()) * ENHANCEINCREASE;
		int lifeforceMod = (int) (lifeforce * (1 + enhance) + 0.5);
		return lifeforceMod;
	}

	public synchronized void setIntelligence(int intelligence) {
		this.intelligence = intelligence;
	}

	public synchronized int getIntelligence() {
		double enhance = ((double) getAscention()) * ENHANCEINCREASE;
		int intelligenceMod = (int) (intelligence * (1 + enhance) + 0.5);
		return intelligenceMod;
	}

	/**
	 * The damage line appears only when base damage is non-zero, as plus or minus 20% of enhanced
	 * damage: damage 10 shows "8-12". Weapons get no armor line.
	 */
	public synchronized String viewBuffs() {
		String buffs = "";
		if (damage != 0) {
			int from = (int) ((getDamage() * 0.8) + 0.5);
			int to = (int) ((getDamage() * 1.2) + 0.5);
			buffs += "Damage: " + from + "-" + to + "\n";
		}

		if (type != WEAPON) {
			buffs += "Armor: " + getArmor() + "\n";
		}
		buffs += "Aggression: ";
		// The zero test uses the base field, so a zero stat still prints its label with an empty
		// value.
		if (strenght != 0)
			buffs += "+" + getStrenght() + "\n";
		else
			buffs += "\n";

		buffs += "Cunning: ";
		if (intelligence != 0)
			buffs += "+" + getIntelligence() + "\n";
		else
			buffs += "\n";
		buffs += "Reaction: ";
		if (defence != 0)
			buffs += "+" + getDefence() + "\n";
		else
			buffs += "\n";

		buffs += "Focus: ";
		if (focus != 0)
			buffs += "+" + getFocus() + "\n";
		else
			buffs += "\n";
		buffs += "Lifeforce: ";
		if (lifeforce != 0)
			buffs += "+" + getLifeforce() + "\n";
		else
			buffs += "\n";
		return buffs;
	}

	/**
	 * Value at the next ascention level: 20 at ascention 0 gives 21.
	 */
	public int enhanced(int i) {
		double enhance = ((double) getAscention() + 1) * ENHANCEINCREASE;
		int iEnhanced = (int) (i * (1 + enhance) + 0.5);
		return iEnhanced;
	}

	/**
	 * Each line is the difference between this item and the given one, e.g. 12 against 9 prints
	 * "+3". Negatives keep their own minus sign, and a zero stat difference leaves the value
	 * empty.
	 */
	public synchronized String viewComparedBuffs(Item item) {
		String buffs = "";
		if (damage != 0) {
			int dmg = damage - item.getDamage();
			if (dmg > 0)
				buffs += "Damage: +" + dmg + "\n";
			else
				buffs += "Damage: " + dmg + "\n";
		}

		if (type != WEAPON) {
			// Non-weapons always get an armor line, even when the difference is 0.
			int arm = armor - item.getArmor();
			if (arm > 0)
				buffs += "Armor: +" + arm + "\n";
			else
				buffs += "Armor: " + arm + "\n";
		}
		buffs += "Aggression: ";
		int agg = strenght - item.getStrenght();
		if (agg != 0) {
			if (agg > 0)
				buffs += "+" + agg + "\n";
			else
				buffs += agg + "\n";
		} else
			buffs += "\n";
		buffs += "Cunning: ";
		int cunn = intelligence - item.getIntelligence();
		if (cunn != 0) {
			if (cunn > 0)
				buffs += "+" + cunn + "\n";
			else
				buffs += cunn + "\n";
		} else
			buffs += "\n";
		buffs += "Reaction: ";
		int rea = defence - item.getDefence();
		if (rea != 0) {
			if (rea > 0)
				buffs += "+" + rea + "\n";
			else
				buffs += rea + "\n";
		} else
			buffs += "\n";
		buffs += "Focus: ";
		int foc = focus - item.getFocus();
		if (foc != 0) {
			if (foc > 0)
				buffs += "+" + foc + "\n";
			else
				buffs += foc + "\n";
		} else
			buffs += "\n";
		buffs += "Lifeforce: ";
		int lif = lifeforce - item.getLifeforce();
		if (lif != 0) {
			if (lif > 0)
				buffs += "+" + lif + "\n";
			else
				buffs += lif + "\n";
		} else
			buffs += "\n";
		return buffs;
	}

	// Getters and Setters

	public synchronized void setImage_normal(int image_normal) {
		this.image_normal = image_normal;
	}

	public synchronized int getImage_normal() {
		return image_normal;
	}

	public synchronized void setName(String name) {
		this.name = name;
	}

	public synchronized String getName() {
		return name;
	}

	public synchronized void setType(int type) {
		this.type = type;
	}

	public synchronized int getType() {
		return type;
	}

	public synchronized void setEquipped(boolean isEquipped) {
		this.isEquipped = isEquipped;
	}

	public synchronized boolean isEquipped() {
		return isEquipped;
	}

	public synchronized void setOwned(boolean isOwned) {
		this.isOwned = isOwned;
	}

	public synchronized boolean isOwned() {
		return isOwned;
	}

	public synchronized void setQuality(int quality) {
		this.quality = quality;
	}

	public synchronized int getQuality() {
		return quality;
	}

	/**
	 * Any quality other than 0-3 is shown as "Set".
	 */
	public synchronized String getQualityString() {
		String ret = quality == 0 ? "Common" : quality == 1 ? "Rare"
				: quality == 2 ? "Unique" : quality == 3 ? "Legendary" : "Set";
		return ret;
	}

	public synchronized void setArmor(int armor) {
		this.armor = armor;
	}

	public synchronized int getArmor() {
		// Armor scales with ascention like the stats.
		double enhance = ((double) getAscention()) * ENHANCEINCREASE;
		int armorMod = (int) (armor * (1 + enhance) + 0.5);
		return armorMod;
	}

	public synchronized void setWorth(int worth) {
		this.worth = worth;
	}

	public synchronized int getWorth() {
		return worth;
	}

	public synchronized void setImage_attack(int image_attack) {
		this.image_attack = image_attack;
	}

	public synchronized int getImage_attack() {
		return image_attack;
	}

	public synchronized void setImage_spell(int image_spell) {
		this.image_spell = image_spell;
	}

	public synchronized int getImage_spell() {
		return image_spell;
	}

	public void setDamage(int damage) {
		this.damage = damage;
	}

	/**
	 * Damage scales with ascention the same way.
	 */
	public int getDamage() {
		double enhance = ((double) getAscention()) * ENHANCEINCREASE;
		int damageMod = (int) (damage * (1 + enhance) + 0.5);
		return damageMod;
	}

	/**
	 * Price is six times worth: worth 116 costs 696.
	 */
	public int getCost() {
		return worth * 6;
	}

	public int getColor() {
		// Any quality above 3 maps to red, like set items.
		return quality == 0 ? Color.GRAY : quality == 1 ? Color.GREEN
				: quality == 2 ? Color.YELLOW : quality == 3 ? Color.BLUE
						: Color.RED;
	}

	/**
	 * Name fragment for drawable lookups; null unless a constructor or setStringID assigned it.
	 */
	private String stringID;

	public String getImgID() {
		// Falls back to "0" when no id was assigned.
		return stringID == null ? "0" : stringID;
	}

	public String getTypeString() {
		// Any type outside 1-6 reports "necklace".
		String ret = type == WEAPON ? "weapon" : type == SHIRT ? "shirt"
				: type == TROUSERS ? "trousers" : type == CAPE ? "cape"
						: type == SHOES ? "shoe" : type == RING ? "ring"
								: "necklace";
		return ret;
	}

	public boolean isSpecialHOTDItem() {
		return specialHOTDItem;
	}

	public void setSpecialHOTDItem(boolean specialHOTDItem) {
		this.specialHOTDItem = specialHOTDItem;
	}

	public int getAscention() {
		return ascention;
	}

	public void setAscention(int ascention) {
		this.ascention = ascention;
	}

	public void incAscention() {
		this.ascention++;
	}

	/**
	 * Adds the level only when enhanced, e.g. "Sword +2".
	 */
	public String getNameAndEnhancement() {
		return ascention != 0 ? getName() + " +" + ascention : getName();
	}

	public void setStringID(String string) {
		this.stringID = string;
	}

	/**
	 * Pairs a stat value with its field name, so distributeXStats can shuffle stats and still
	 * write each back to the right field.
	 */
	private class myInteger {
		private int myInt;
		private String id;

		public myInteger(int i, String id) {
			this.myInt = i;
			this.id = id;
		}

		private void increment() {
			this.myInt++;
		}

		public int getMyInt() {
			return this.myInt;
		}

		public boolean isID(String id) {
			return this.id.equals(id);
		}
	}
}
