package com.WelmeLix.VampiresFall;

import android.content.Context;

import java.io.Serializable;
import java.util.Vector;

/**
 * Holds the legendary item pools, one Vector per band named in its field. Writing this object with
 * Java serialization also writes every Item it holds, so Item must be serializable or the write
 * fails with NotSerializableException.
 */
public class WorldItems implements Serializable{
	private Vector<Item> legendary_10to19 = new Vector<Item>();
	private Vector<Item> legendary_20to29 = new Vector<Item>();
	private Vector<Item> legendary_30to39 = new Vector<Item>();
	private Vector<Item> legendary_40to49 = new Vector<Item>();
	private Vector<Item> legendary_50to59 = new Vector<Item>();
	private Vector<Item> legendary_60to69 = new Vector<Item>();
	private Vector<Item> legendary_70to79 = new Vector<Item>();
	private Vector<Item> legendary_80to89 = new Vector<Item>();
	/**
	 * This band covers 90 through 100, eleven values, while the bands above cover ten each.
	 * initLegendary90to99Items fills it.
	 */
	private Vector<Item> legendary_90to100 = new Vector<Item>();

	/**
	 * Fills the 10-19 band with 14 new items. The list is not cleared first, so a second call
	 * leaves every item in it twice. The last Item argument here is 2. Each band above passes one
	 * more, up to 10 for the 90-100 band, and the fourth argument is 3 in every band.
	 */
	private void initLegendary10to19Items(Context c) {
		// One variable for each slot and copy. The second constructor argument is the slot code
		// that matches the name: 1 weapon, 2 shirt, 3 trousers, 4 cape, 5 shoes, 6 ring, 7
		// necklace. For example, "Chopper" is a weapon, so it passes 1.
		Item weapon1;
		Item weapon2;
		Item cape1;
		Item cape2;
		Item shirt1;
		Item shirt2;
		Item shoes1;
		Item shoes2;
		Item trousers1;
		Item trousers2;
		Item neck1;
		Item neck2;
		Item ring1;
		// In every item that takes a string code, the code starts with the slot digit, such as
		// weapon "1267" and cape "4244". Necklaces and rings use the four-argument constructor,
		// which takes no string code and no Context.
		Item ring2;
		// Chopper
		weapon1 = new Item("Chopper", 1, "1267", 3, 2, c);
		// Alae Spear
		weapon2 = new Item("Alae Spear", 1, "1273", 3, 2, c);
		// Wings of Red Life
		cape1 = new Item("Wings of Red Life", 4, "4244", 3, 2, c);
		// Blue Sky Wings
		cape2 = new Item("Blue Sky Wings", 4, "4258", 3, 2, c);
		// Private's Hope
		shirt1 = new Item("Private's Hope", 2, "2247", 3, 2, c);
		// Forrest End
		shirt2 = new Item("Forrest End", 2, "2259", 3, 2, c);
		// Emerald Boots
		shoes1 = new Item("Emerald Boots", 5, "5259", 3, 2, c);
		// Red Spikes
		shoes2 = new Item("Red Spikes", 5, "5261", 3, 2, c);
		// Wood Escape
		trousers1 = new Item("Wood Escape", 3, "3267", 3, 2, c);
		// Drichnia
		trousers2 = new Item("Drichnia", 3, "3270", 3, 2, c);
		// Enchanted Necklace
		neck1 = new Item("Enchanted Necklace", 7, 3, 2);
		// Emirean's Gold Chain
		neck2 = new Item("Emirean's Gold Chain", 7, 3, 2);
		// Ichis Ring
		ring1 = new Item("Ichis Ring", 6, 3, 2);
		// Ring of The North
		ring2 = new Item("Ring of The North", 6, 3, 2);
		// Items go in a fixed order, two per slot: weapons at indices 0-1, capes 2-3, shirts 4-5,
		// shoes 6-7, trousers 8-9, necklaces 10-11 and rings 12-13. Every band method keeps this
		// layout, so new bands or items should follow it.
		legendary_10to19.add(weapon1);
		legendary_10to19.add(weapon2);
		legendary_10to19.add(cape1);
		legendary_10to19.add(cape2);
		legendary_10to19.add(shirt1);
		legendary_10to19.add(shirt2);
		legendary_10to19.add(shoes1);
		legendary_10to19.add(shoes2);
		legendary_10to19.add(trousers1);
		legendary_10to19.add(trousers2);
		legendary_10to19.add(neck1);
		legendary_10to19.add(neck2);
		legendary_10to19.add(ring1);
		legendary_10to19.add(ring2);
	}

	/**
	 * Fills the 20-19 band's successor, 20-29, with the same 14-slot layout. Each item passes 3 as
	 * its last argument. This method also appends without clearing the list.
	 */
	private void initLegendary20to29Items(Context c) {
		Item weapon1;
		Item weapon2;
		Item cape1;
		Item cape2;
		Item shirt1;
		Item shirt2;
		Item shoes1;
		Item shoes2;
		Item trousers1;
		Item trousers2;
		Item neck1;
		Item neck2;
		Item ring1;
		Item ring2;
		// Blood Scythe
		weapon1 = new Item("Blood Scythe", 1, "1239", 3, 3, c);
		// The Ambusher
		weapon2 = new Item("The Ambusher", 1, "1275", 3, 3, c);
		// Phantom Wings
		cape1 = new Item("Phantom Wings", 4, "4228", 3, 3, c);
		// Fiend Wings
		cape2 = new Item("Fiend Wings", 4, "4245", 3, 3, c);
		// Bombadieries
		shirt1 = new Item("Bombadieries", 2, "2197", 3, 3, c);
		// Armor of Trust
		shirt2 = new Item("Armor of Trust", 2, "2224", 3, 3, c);
		// Ankle Cutter
		shoes1 = new Item("Ankle Cutter", 5, "5249", 3, 3, c);
		// Hra
		shoes2 = new Item("Hra", 5, "5254", 3, 3, c);
		// Viking's Pants
		trousers1 = new Item("Viking's Pants", 3, "3249", 3, 3, c);
		// Tower Trousers
		trousers2 = new Item("Tower Trousers", 3, "3272", 3, 3, c);
		// Yam
		neck1 = new Item("Yam", 7, 3, 3);
		// Baal
		neck2 = new Item("Baal", 7, 3,3);
		// Louv
		ring1 = new Item("Louv", 6, 3, 3);
		// Magic Oak Ring
		ring2 = new Item("Magic Oak Ring", 6, 3, 3);
		legendary_20to29.add(weapon1);
		legendary_20to29.add(weapon2);
		legendary_20to29.add(cape1);
		legendary_20to29.add(cape2);
		legendary_20to29.add(shirt1);
		legendary_20to29.add(shirt2);
		legendary_20to29.add(shoes1);
		legendary_20to29.add(shoes2);
		legendary_20to29.add(trousers1);
		legendary_20to29.add(trousers2);
		legendary_20to29.add(neck1);
		legendary_20to29.add(neck2);
		legendary_20to29.add(ring1);
		legendary_20to29.add(ring2);
	}

	private void initLegendary30to39Items(Context c) {
		Item weapon1;
		Item weapon2;
		Item cape1;
		Item cape2;
		Item shirt1;
		Item shirt2;
		Item shoes1;
		Item shoes2;
		Item trousers1;
		Item trousers2;
		Item neck1;
		Item neck2;
		Item ring1;
		Item ring2;
		// Aeon Axe
		weapon1 = new Item("Aeon Axe", 1, "1219", 3, 4, c);
		// Fang Sword
		weapon2 = new Item("Fang Sword", 1, "1264", 3, 4, c);
		// Wings of Rising Sun
		cape1 = new Item("Wings of Rising Sun", 4, "4229", 3, 4, c);
		// Fingers of Death
		cape2 = new Item("Fingers of Death", 4, "4238", 3, 4, c);
		// Armor from Otherside
		shirt1 = new Item("Armor from Otherside", 2, "2239", 3, 4, c);
		// SergentпїЅs Hope
		shirt2 = new Item("Sergent\u043f\u0457\u0405s Hope", 2, "2251", 3, 4, c);
		// Hellrunner
		shoes1 = new Item("Hellrunner", 5, "5200", 3, 4, c);
		// See All
		shoes2 = new Item("See All", 5, "5251", 3, 4, c);
		// DпїЅjпїЅ vu
		trousers1 = new Item("D\u043f\u0457\u0405j\u043f\u0457\u0405 vu", 3, "3271", 3, 4, c);
		// Profane Trousers
		trousers2 = new Item("Profane Trousers", 3, "3273", 3, 4, c);
		// Stock
		neck1 = new Item("Stock", 7, 3,4);
		// Aristoele
		neck2 = new Item("Aristoele", 7, 3, 4);
		// Holm
		ring1 = new Item("Holm", 6, 3, 4);
		// Storm
		ring2 = new Item("Storm", 6, 3, 4);
		legendary_30to39.add(weapon1);
		legendary_30to39.add(weapon2);
		legendary_30to39.add(cape1);
		legendary_30to39.add(cape2);
		legendary_30to39.add(shirt1);
		legendary_30to39.add(shirt2);
		legendary_30to39.add(shoes1);
		legendary_30to39.add(shoes2);
		legendary_30to39.add(trousers1);
		legendary_30to39.add(trousers2);
		legendary_30to39.add(neck1);
		legendary_30to39.add(neck2);
		legendary_30to39.add(ring1);
		legendary_30to39.add(ring2);
	}

	/**
	 * Fills the 40-49 band, where the last argument is 5. The layout is the same as in the other
	 * bands.
	 */
	private void initLegendary40to49Items(Context c) {
		Item weapon1;
		Item weapon2;
		Item cape1;
		Item cape2;
		Item shirt1;
		Item shirt2;
		Item shoes1;
		Item shoes2;
		Item trousers1;
		Item trousers2;
		Item neck1;
		Item neck2;
		Item ring1;
		Item ring2;
		// Ra
		weapon1 = new Item("Ra", 1, "1244", 3, 5, c);
		// Black Army's Mace
		weapon2 = new Item("Black Army's Mace", 1, "1246", 3, 5, c);
		// Wings of Prophecy
		cape1 = new Item("Wings of Prophecy", 4, "4230", 3, 5, c);
		// Large Black War Wings
		cape2 = new Item("Large Black War Wings", 4, "4248", 3, 5, c);
		// Defender of Honor
		shirt1 = new Item("Defender of Honor", 2, "2214", 3, 5, c);
		// Devil's Suit
		shirt2 = new Item("Devil's Suit", 2, "2242", 3, 5, c);
		// Joker
		shoes1 = new Item("Joker", 5, "5228", 3, 5, c);
		// Silver Knight
		shoes2 = new Item("Silver Knight", 5, "5232", 3, 5, c);
		// Wittgen Stone
		trousers1 = new Item("Wittgen Stone", 3, "3213", 3, 5, c);
		// Incident
		trousers2 = new Item("Incident", 3, "3266", 3, 5, c);
		// Shroos
		neck1 = new Item("Shroos", 7, 3,5);
		// Legacy Pendant
		neck2 = new Item("Legacy Pendant", 7, 3, 5);
		// Ring of Troon
		ring1 = new Item("Ring of Troon", 6, 3, 5);
		// Stairway to Hell
		ring2 = new Item("Stairway to Hell", 6, 3, 5);
		// The blank lines only group the pairs visually. The slot order matches every other band.
		legendary_40to49.add(weapon1);
		legendary_40to49.add(weapon2);

		legendary_40to49.add(cape1);
		legendary_40to49.add(cape2);

		legendary_40to49.add(shirt1);
		legendary_40to49.add(shirt2);

		legendary_40to49.add(shoes1);
		legendary_40to49.add(shoes2);

		legendary_40to49.add(trousers1);
		legendary_40to49.add(trousers2);

		legendary_40to49.add(neck1);
		legendary_40to49.add(neck2);

		legendary_40to49.add(ring1);
		legendary_40to49.add(ring2);
	}

	/**
	 * Fills the 50-59 band, where the last argument is 6. The layout is the same 14 slots in the
	 * same order.
	 */
	private void initLegendary50to59Items(Context c) {
		Item weapon1;
		Item weapon2;
		Item cape1;
		Item cape2;
		Item shirt1;
		Item shirt2;
		Item shoes1;
		Item shoes2;
		Item trousers1;
		Item trousers2;
		Item neck1;
		Item neck2;
		Item ring1;
		Item ring2;
		// Unholy Scepter
		weapon1 = new Item("Unholy Scepter", 1, "1229", 3, 6, c);
		// Tribe's Glorified Axe
		weapon2 = new Item("Tribe's Glorified Axe", 1, "1237", 3, 6, c);
		// Wings of The Night
		cape1 = new Item("Wings of The Night", 4, "4225", 3, 6, c);
		// Siren's Wings
		cape2 = new Item("Siren's Wings", 4, "4241", 3, 6, c);
		// Devil's Style
		shirt1 = new Item("Devil's Style", 2, "2055", 3, 6, c);
		// Gold Plates
		shirt2 = new Item("Gold Plates", 2, "2221", 3, 6, c);
		// Necromancer's Boots
		shoes1 = new Item("Necromancer's Boots", 5, "5229", 3, 6, c);
		// Argba Boots
		shoes2 = new Item("Argba Boots", 5, "5264", 3, 6, c);
		// Red Bone Destiny
		trousers1 = new Item("Red Bone Destiny", 3, "3216", 3, 6, c);
		// Hammer Legs
		trousers2 = new Item("Hammer Legs", 3, "3243", 3, 6, c);
		// The Last Dance
		neck1 = new Item("The Last Dance", 7, 3,6);
		// Deja
		neck2 = new Item("Deja", 7, 3, 6);
		// Blood Shed Ring
		ring1 = new Item("Blood Shed Ring", 6, 3, 6);
		// Black Art Ring
		ring2 = new Item("Black Art Ring", 6, 3, 6);
		legendary_50to59.add(weapon1);
		legendary_50to59.add(weapon2);
		legendary_50to59.add(cape1);
		legendary_50to59.add(cape2);
		legendary_50to59.add(shirt1);
		legendary_50to59.add(shirt2);
		legendary_50to59.add(shoes1);
		legendary_50to59.add(shoes2);
		legendary_50to59.add(trousers1);
		legendary_50to59.add(trousers2);
		legendary_50to59.add(neck1);
		legendary_50to59.add(neck2);
		legendary_50to59.add(ring1);
		legendary_50to59.add(ring2);
	}

	/**
	 * Fills the 60-69 band, where the last argument is 7. The layout is the same 14 slots in the
	 * same order.
	 */
	private void initLegendary60to69Items(Context c) {
		Item weapon1;
		Item weapon2;
		Item cape1;
		Item cape2;
		Item shirt1;
		Item shirt2;
		Item shoes1;
		Item shoes2;
		Item trousers1;
		Item trousers2;
		Item neck1;
		Item neck2;
		Item ring1;
		Item ring2;
		// Squindra Spear
		weapon1 = new Item("Squindra Spear", 1, "1079", 3, 7, c);
		// Nature's Law
		weapon2 = new Item("Nature's Law", 1, "1277", 3, 7, c);
		// Doom Wings
		cape1 = new Item("Doom Wings", 4, "4202", 3, 7, c);
		// Grey Sky Wings
		cape2 = new Item("Grey Sky Wings", 4, "4234", 3, 7, c);
		// Russell's Armor
		shirt1 = new Item("Russell's Armor", 2, "2044", 3, 7, c);
		// Captain's Hope
		shirt2 = new Item("Captain's Hope", 2, "2218", 3, 7, c);
		// Odehnsha
		shoes1 = new Item("Odehnsha", 5, "5246", 3, 7, c);
		// Devil's Horn
		shoes2 = new Item("Devil's Horn", 5, "5265", 3, 7, c);
		// Hume's Legs
		trousers1 = new Item("Hume's Legs", 3, "3205", 3, 7, c);
		// Red Army Legs
		trousers2 = new Item("Red Army Legs", 3, "3268", 3, 7, c);
		// Ockulti
		neck1 = new Item("Ockulti", 7, 3,7);
		// Alchemist's ring
		neck2 = new Item("Alchemist's ring", 7, 3, 7);
		// Ring of the Seven Seas
		ring1 = new Item("Ring of the Seven Seas", 6, 3, 7);
		// Bodin
		ring2 = new Item("Bodin", 6, 3, 7);
		legendary_60to69.add(weapon1);
		legendary_60to69.add(weapon2);
		legendary_60to69.add(cape1);
		legendary_60to69.add(cape2);
		legendary_60to69.add(shirt1);
		legendary_60to69.add(shirt2);
		legendary_60to69.add(shoes1);
		legendary_60to69.add(shoes2);
		legendary_60to69.add(trousers1);
		legendary_60to69.add(trousers2);
		legendary_60to69.add(neck1);
		legendary_60to69.add(neck2);
		legendary_60to69.add(ring1);
		legendary_60to69.add(ring2);
	}

	/**
	 * Fills the 70-79 band, where the last argument is 8. The layout is the same 14 slots in the
	 * same order.
	 */
	private void initLegendary70to79Items(Context c) {
		Item weapon1;
		Item weapon2;
		Item cape1;
		Item cape2;
		Item shirt1;
		Item shirt2;
		Item shoes1;
		Item shoes2;
		Item trousers1;
		Item trousers2;
		Item neck1;
		Item neck2;
		Item ring1;
		Item ring2;
		// Deamon Double Axe
		weapon1 = new Item("Deamon Double Axe", 1, "1085", 3, 8, c);
		// Lone Guardian
		weapon2 = new Item("Lone Guardian", 1, "1242", 3, 8, c);
		// Devil's Reach
		cape1 = new Item("Devil's Reach", 4, "4239", 3, 8, c);
		// White Sun Wings
		cape2 = new Item("White Sun Wings", 4, "4263", 3, 8, c);
		// Death's Darkness
		shirt1 = new Item("Death's Darkness", 2, "2019", 3, 8, c);
		// Golden Armor
		shirt2 = new Item("Golden Armor", 2, "2232", 3, 8, c);
		// Fiend's Boots
		shoes1 = new Item("Fiend's Boots", 5, "5237", 3, 8, c);
		// Dead Marshal
		shoes2 = new Item("Dead Marshal", 5, "5241", 3, 8, c);
		// Vessel
		trousers1 = new Item("Vessel", 3, "3229", 3, 8, c);
		// Grunt Trousers
		trousers2 = new Item("Grunt Trousers", 3, "3264", 3, 8, c);
		// Paftdunk
		neck1 = new Item("Paftdunk", 7, 3,8);
		// Necklace of Blue Sky
		neck2 = new Item("Necklace of Blue Sky", 7, 3, 8);
		// Varuchta Ring
		ring1 = new Item("Varuchta Ring", 6, 3, 8);
		// The Ring
		ring2 = new Item("The Ring", 6, 3, 8);
		legendary_70to79.add(weapon1);
		legendary_70to79.add(weapon2);
		legendary_70to79.add(cape1);
		legendary_70to79.add(cape2);
		legendary_70to79.add(shirt1);
		legendary_70to79.add(shirt2);
		legendary_70to79.add(shoes1);
		legendary_70to79.add(shoes2);
		legendary_70to79.add(trousers1);
		legendary_70to79.add(trousers2);
		legendary_70to79.add(neck1);
		legendary_70to79.add(neck2);
		legendary_70to79.add(ring1);
		legendary_70to79.add(ring2);
	}

	/**
	 * Fills the 80-89 band, where the last argument is 9. The layout is the same 14 slots in the
	 * same order.
	 */
	private void initLegendary80to89Items(Context c) {
		Item weapon1;
		Item weapon2;
		Item cape1;
		Item cape2;
		Item shirt1;
		Item shirt2;
		Item shoes1;
		Item shoes2;
		Item trousers1;
		Item trousers2;
		Item neck1;
		Item neck2;
		Item ring1;
		Item ring2;
		// The Beheader
		weapon1 = new Item("The Beheader", 1, "1034", 3, 9, c);
		// Dual Slicer
		weapon2 = new Item("Dual Slicer", 1, "1249", 3, 9, c);
		// Hell Wings
		cape1 = new Item("Hell Wings", 4, "4222", 3, 9, c);
		// Dark Occult Wings
		cape2 = new Item("Dark Occult Wings ", 4, "4254", 3, 9, c);
		// Armor of Dawn
		shirt1 = new Item("Armor of Dawn", 2, "2199", 3, 9, c);
		// Armor of Dusk
		shirt2 = new Item("Armor of Dusk", 2, "2233", 3, 9, c);
		// Tor
		shoes1 = new Item("Tor", 5, "5213", 3, 9, c);
		// Edda
		shoes2 = new Item("Edda", 5, "5214", 3, 9, c);
		// Trousers of Eon
		trousers1 = new Item("Trousers of Eon", 3, "3241", 3, 9, c);
		// Wasa
		trousers2 = new Item("Wasa", 3, "3248", 3, 9, c);
		// Varuchta Necklace
		neck1 = new Item("Varuchta Necklace", 7, 3,9);
		// Socrplato
		neck2 = new Item("Socrplato", 7, 3, 9);
		// Halo
		ring1 = new Item("Halo", 6, 3, 9);
		// Conquer All
		ring2 = new Item("Conquer All", 6, 3, 9);
		legendary_80to89.add(weapon1);
		legendary_80to89.add(weapon2);
		legendary_80to89.add(cape1);
		legendary_80to89.add(cape2);
		legendary_80to89.add(shirt1);
		legendary_80to89.add(shirt2);
		legendary_80to89.add(shoes1);
		legendary_80to89.add(shoes2);
		legendary_80to89.add(trousers1);
		legendary_80to89.add(trousers2);
		legendary_80to89.add(neck1);
		legendary_80to89.add(neck2);
		legendary_80to89.add(ring1);
		legendary_80to89.add(ring2);
	}

	/**
	 * Fills legendary_90to100, even though the method name ends in 99. The last argument is 10,
	 * the highest of any band. As in every band method, a repeat call appends the items again.
	 */
	private void initLegendary90to99Items(Context c) {
		Item weapon1;
		Item weapon2;
		Item cape1;
		Item cape2;
		Item shirt1;
		Item shirt2;
		Item shoes1;
		Item shoes2;
		Item trousers1;
		Item trousers2;
		Item neck1;
		Item neck2;
		Item ring1;
		Item ring2;
		// Death's Eyes
		weapon1 = new Item("Death's Eyes", 1, "1262", 3, 10, c);
		// Vampire's Touch
		weapon2 = new Item("Vampire's Touch", 1, "1278", 3, 10, c);
		// Death's Wings
		cape1 = new Item("Death's Wings", 4, "4257", 3, 10, c);
		// Wings of Darkest Dreams
		cape2 = new Item("Wings of Darkest Dreams", 4, "4261", 3, 10, c);
		// Devil's Armor of Blood
		shirt1 = new Item("Devil's Armor of Blood", 2, "2220", 3, 10, c);
		// Armor of Ages
		shirt2 = new Item("Armor of Ages", 2, "2225", 3, 10, c);
		// Beelzebub Boots
		shoes1 = new Item("Beelzebub Boots", 5, "5216", 3, 10, c);
		// Ragnarok Boots
		shoes2 = new Item("Ragnarok Boots", 5, "5220", 3, 10, c);
		// Wicca
		trousers1 = new Item("Wicca", 3, "3231", 3, 10, c);
		// Hexis
		trousers2 = new Item("Hexis", 3, "3265", 3, 10, c);
		// Necklace of Heaven
		neck1 = new Item("Necklace of Heaven", 7, 3,10);
		// Necklace of Hell
		neck2 = new Item("Necklace of Hell", 7, 3, 10);
		// Ring of Heaven
		ring1 = new Item("Ring of Heaven", 6, 3, 10);
		// Ring of Hell
		ring2 = new Item("Ring of Hell", 6, 3, 10);
		legendary_90to100.add(weapon1);
		legendary_90to100.add(weapon2);
		legendary_90to100.add(cape1);
		legendary_90to100.add(cape2);
		legendary_90to100.add(shirt1);
		legendary_90to100.add(shirt2);
		legendary_90to100.add(shoes1);
		legendary_90to100.add(shoes2);
		legendary_90to100.add(trousers1);
		legendary_90to100.add(trousers2);
		legendary_90to100.add(neck1);
		legendary_90to100.add(neck2);
		legendary_90to100.add(ring1);
		legendary_90to100.add(ring2);
	}
}
