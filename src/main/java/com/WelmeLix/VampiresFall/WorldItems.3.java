package com.WelmeLix.VampiresFall;

import android.content.Context;

import java.io.Serializable;
import java.util.Vector;

/**
 * Item catalogue for the game world. Only the common pool for levels 20 to 29 and its builder are
 * kept here.
 */
public class WorldItems implements Serializable {

	/**
	 * Created empty at construction, so it is never null. It only grows by appends, and Vector
	 * keeps insertion order.
	 */
	private Vector<Item> common_20to29 = new Vector<Item>();

	/**
	 * Builds every item, then appends them in one fixed order. Nothing clears the pool first, so a
	 * second call appends all 95 entries again, duplicating every name. Weapons, capes, shirts,
	 * shoes and trousers use the constructor that also takes a four-digit string and the Context.
	 * Rings and necklaces use the four-argument form without either.
	 */
	private void initCommon20to29Items(Context c) {
		// Lvl 20-29 items

		// Weapons

		Item weapon20 = new Item("Rock Hammer", 1, "1046", 0, 3, c);
		// The second argument marks the section: weapon 1, shirt 2, trousers 3, cape 4, shoes 5,
		// ring 6, necklace 7. The string's first digit always matches it here, for example 1071
		// with 1 and 4019 with 4. Keep both in step when adding an item.
		Item weapon21 = new Item("Spear", 1, "1071", 0, 3, c);
		Item weapon22 = new Item("Spikeball", 1, "1083", 0, 3, c);
		Item weapon23 = new Item("Dull Sword", 1, "1088", 0, 3, c);
		Item weapon24 = new Item("Edgy Steel Pole", 1, "1098", 0, 3, c);
		Item weapon25 = new Item("Weet Harvester", 1, "1108", 0, 3, c);
		Item weapon26 = new Item("Wooden Staff", 1, "1118", 0, 3, c);
		Item weapon27 = new Item("Bent Blade", 1, "1128", 0, 3, c);
		Item weapon28 = new Item("Rough Sword", 1, "1138", 0, 3, c);
		Item weapon29 = new Item("Spiked Knuckles", 1, "1148", 0, 3, c);
		Item weapon30 = new Item("Rope and Stone", 1, "1158", 0, 3, c);
		Item weapon31 = new Item("Axe", 1, "1168", 0, 3, c);
		Item weapon32 = new Item("Large Chop Axe", 1, "1179", 0, 3, c);
		Item weapon33 = new Item("Armor Cutter", 1, "1189", 0, 3, c);
		Item weapon34 = new Item("Mining Axe", 1, "1209", 0, 3, c);

		// CAPES

		Item cape20 = new Item("Black & Red Cape", 4, "4019", 0, 3, c);
		// Fifteen capes, 20 to 34, matching the fifteen weapons. The suffixes are only local names
		// and carry no value into the item.
		Item cape21 = new Item("Stitched Mantle", 4, "4049", 0, 3, c);
		Item cape22 = new Item("Black Cape", 4, "4069", 0, 3, c);
		Item cape23 = new Item("Small Dark Red Cape", 4, "4079", 0, 3, c);
		Item cape24 = new Item("Dark Blue Capelet", 4, "4089", 0, 3, c);
		Item cape25 = new Item("Half Cloak", 4, "4099", 0, 3, c);
		Item cape26 = new Item("Red Painted Cape", 4, "4109", 0, 3, c);
		Item cape27 = new Item("Industry Cape", 4, "4119", 0, 3, c);
		Item cape28 = new Item("Irrational  Cape", 4, "4129", 0, 3, c);
		Item cape29 = new Item("Fallen Mantle", 4, "4139", 0, 3, c);
		Item cape30 = new Item("Musky Mantle", 4, "4149", 0, 3, c);
		Item cape31 = new Item("Purple Cape", 4, "4159", 0, 3, c);
		Item cape32 = new Item("Brown Cape", 4, "4169", 0, 3, c);
		Item cape33 = new Item("Evening Cape", 4, "4179", 0, 3, c);
		Item cape34 = new Item("Stolen Cape", 4, "4189", 0, 3, c);

		// SHIRTS

		Item shirt20 = new Item("Plated Shirt", 2, "2035", 0, 3, c);
		Item shirt21 = new Item("Dusky Shirt", 2, "2047", 0, 3, c);
		Item shirt22 = new Item("Long Mantle Garment", 2, "2059", 0, 3, c);
		Item shirt23 = new Item("Red Vest", 2, "2075", 0, 3, c);
		Item shirt24 = new Item("Black Vest", 2, "2085", 0, 3, c);
		Item shirt25 = new Item("Wrist Protector", 2, "2095", 0, 3, c);
		Item shirt26 = new Item("Nail Shirt", 2, "2105", 0, 3, c);
		Item shirt27 = new Item("Polite Blue Vest", 2, "2115", 0, 3, c);
		Item shirt28 = new Item("Fake Wing Armor", 2, "2125", 0, 3, c);
		Item shirt29 = new Item("Firm Robe", 2, "2135", 0, 3, c);
		Item shirt30 = new Item("Feast Dress", 2, "2145", 0, 3, c);
		Item shirt31 = new Item("Leather Shirt", 2, "2155", 0, 3, c);
		Item shirt32 = new Item("Sprig Shirt", 2, "2165", 0, 3, c);
		Item shirt33 = new Item("Mediocre Vest", 2, "2175", 0, 3, c);
		Item shirt34 = new Item("Wrapped Shirt", 2, "2185", 0, 3, c);

		// SHOES

		Item shoes20 = new Item("Single Plate Shoes", 5, "5024", 0, 3, c);
		Item shoes21 = new Item("Ankle Protector", 5, "5042", 0, 3, c);
		Item shoes22 = new Item("Fine Purple Boots", 5, "5055", 0, 3, c);
		Item shoes23 = new Item("Fine Red Boots", 5, "5069", 0, 3, c);
		Item shoes24 = new Item("Orderly Boots", 5, "5079", 0, 3, c);
		Item shoes25 = new Item("New Working Boots", 5, "5089", 0, 3, c);
		Item shoes26 = new Item("Safe Feets", 5, "5103", 0, 3, c);
		Item shoes27 = new Item("Impregnated Boots", 5, "5113", 0, 3, c);
		Item shoes28 = new Item("Bleached Shoes", 5, "5123", 0, 3, c);
		Item shoes29 = new Item("Dark Boots", 5, "5133", 0, 3, c);
		Item shoes30 = new Item("Running Shoes", 5, "5149", 0, 3, c);
		Item shoes31 = new Item("Dim Shoes", 5, "5159", 0, 3, c);
		Item shoes32 = new Item("Bolted Shoes", 5, "5169", 0, 3, c);
		Item shoes33 = new Item("Rum Boots", 5, "5179", 0, 3, c);
		Item shoes34 = new Item("Grass Shoes", 5, "5189", 0, 3, c);

		// TROUSERS

		Item trousers20 = new Item("Light Pants", 3, "3037", 0, 3, c);
		Item trousers21 = new Item("Jinx Trousers", 3, "3062", 0, 3, c);
		Item trousers22 = new Item("Recreation Pants", 3, "3072", 0, 3, c);
		Item trousers23 = new Item("Flourish Pants", 3, "3082", 0, 3, c);
		Item trousers24 = new Item("Breeches", 3, "3093", 0, 3, c);
		Item trousers25 = new Item("Buckled Pants", 3, "3103", 0, 3, c);
		Item trousers26 = new Item("Pointy Knees", 3, "3113", 0, 3, c);
		Item trousers27 = new Item("Belted Pants", 3, "3123", 0, 3, c);
		Item trousers28 = new Item("Activity Trousers", 3, "3133", 0, 3, c);
		Item trousers29 = new Item("Gnarly Legs", 3, "3143", 0, 3, c);
		Item trousers30 = new Item("Distinct Pants", 3, "3153", 0, 3, c);
		Item trousers31 = new Item("Wide Pants", 3, "3163", 0, 3, c);
		Item trousers32 = new Item("Adaptable Pants", 3, "3173", 0, 3, c);
		Item trousers33 = new Item("Mended Trousers", 3, "3183", 0, 3, c);
		Item trousers34 = new Item("Disgraced Legs", 3, "3193", 0, 3, c);

		// RINGS

		Item ring20 = new Item("Soft Ring", 6, 0, 3);
		// Rings and necklaces have ten entries each, against fifteen in every other section. That
		// changes where the later sections begin in the pool.
		Item ring21 = new Item("Light Metal Ring", 6, 0, 3);
		Item ring22 = new Item("Outdoor Band", 6, 0, 3);
		Item ring23 = new Item("Fusillo Band", 6, 0, 3);
		Item ring24 = new Item("Ring of Stipes", 6, 0, 3);
		Item ring25 = new Item("Desert Ring", 6, 0, 3);
		Item ring26 = new Item("Water Ring", 6, 0, 3);
		Item ring27 = new Item("Band of Wood", 6, 0, 3);
		Item ring28 = new Item("Dry Ring", 6, 0, 3);
		Item ring29 = new Item("Yellow Band", 6, 0, 3);

		// NECKLACES

		Item neck20 = new Item("Grass Necklace", 7, 0, 3);
		Item neck21 = new Item("Farmers Neck", 7, 0, 3);
		Item neck22 = new Item("New Necklace", 7, 0, 3);
		Item neck23 = new Item("Catch Cord", 7, 0, 3);
		Item neck24 = new Item("Bliyth Necklace", 7, 0, 3);
		Item neck25 = new Item("Bangura Necklace", 7, 0, 3);
		Item neck26 = new Item("Hanging Hippocampus", 7, 0, 3);
		Item neck27 = new Item("Fumble", 7, 0, 3);
		Item neck28 = new Item("Old Neck", 7, 0, 3);
		Item neck29 = new Item("Ron's Cord", 7, 0, 3);

		// A local that is built but never added is simply dropped, so each new item needs its own
		// add line. The add order fixes each item's position: weapons 0 to 14, capes 15 to 29,
		// shirts 30 to 44, shoes 45 to 59, trousers 60 to 74, rings 75 to 84, necklaces 85 to 94.
		// Inserting an item mid-list shifts every later index by one.
		common_20to29.add(weapon20);
		common_20to29.add(weapon21);
		common_20to29.add(weapon22);
		common_20to29.add(weapon23);
		common_20to29.add(weapon24);
		common_20to29.add(weapon25);
		common_20to29.add(weapon26);
		common_20to29.add(weapon27);
		common_20to29.add(weapon28);
		common_20to29.add(weapon29);
		common_20to29.add(weapon30);
		common_20to29.add(weapon31);
		common_20to29.add(weapon32);
		common_20to29.add(weapon33);
		common_20to29.add(weapon34);

		common_20to29.add(cape20);
		common_20to29.add(cape21);
		common_20to29.add(cape22);
		common_20to29.add(cape23);
		common_20to29.add(cape24);
		common_20to29.add(cape25);
		common_20to29.add(cape26);
		common_20to29.add(cape27);
		common_20to29.add(cape28);
		common_20to29.add(cape29);
		common_20to29.add(cape30);
		common_20to29.add(cape31);
		common_20to29.add(cape32);
		common_20to29.add(cape33);
		common_20to29.add(cape34);

		common_20to29.add(shirt20);
		common_20to29.add(shirt21);
		common_20to29.add(shirt22);
		common_20to29.add(shirt23);
		common_20to29.add(shirt24);
		common_20to29.add(shirt25);
		common_20to29.add(shirt26);
		common_20to29.add(shirt27);
		common_20to29.add(shirt28);
		common_20to29.add(shirt29);
		common_20to29.add(shirt30);
		common_20to29.add(shirt31);
		common_20to29.add(shirt32);
		common_20to29.add(shirt33);
		common_20to29.add(shirt34);

		common_20to29.add(shoes20);
		common_20to29.add(shoes21);
		common_20to29.add(shoes22);
		common_20to29.add(shoes23);
		common_20to29.add(shoes24);
		common_20to29.add(shoes25);
		common_20to29.add(shoes26);
		common_20to29.add(shoes27);
		common_20to29.add(shoes28);
		common_20to29.add(shoes29);
		common_20to29.add(shoes30);
		common_20to29.add(shoes31);
		common_20to29.add(shoes32);
		common_20to29.add(shoes33);
		common_20to29.add(shoes34);

		common_20to29.add(trousers20);
		common_20to29.add(trousers21);
		common_20to29.add(trousers22);
		common_20to29.add(trousers23);
		common_20to29.add(trousers24);
		common_20to29.add(trousers25);
		common_20to29.add(trousers26);
		common_20to29.add(trousers27);
		common_20to29.add(trousers28);
		common_20to29.add(trousers29);
		common_20to29.add(trousers30);
		common_20to29.add(trousers31);
		common_20to29.add(trousers32);
		common_20to29.add(trousers33);
		common_20to29.add(trousers34);

		common_20to29.add(ring20);
		common_20to29.add(ring21);
		common_20to29.add(ring22);
		common_20to29.add(ring23);
		common_20to29.add(ring24);
		common_20to29.add(ring25);
		common_20to29.add(ring26);
		common_20to29.add(ring27);
		common_20to29.add(ring28);
		common_20to29.add(ring29);

		common_20to29.add(neck20);
		common_20to29.add(neck21);
		common_20to29.add(neck22);
		common_20to29.add(neck23);
		common_20to29.add(neck24);
		common_20to29.add(neck25);
		common_20to29.add(neck26);
		common_20to29.add(neck27);
		common_20to29.add(neck28);
		common_20to29.add(neck29);

	}
}
