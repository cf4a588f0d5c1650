package com.WelmeLix.VampiresFall;

import android.content.Context;

import java.io.Serializable;
import java.util.Vector;

// Item pools for the common items and the two lowest rare tiers, and the methods that fill each pool.
public class WorldItems implements Serializable{

	/**
	 * Each pool starts empty and is filled only by its own private init method below. Nothing here
	 * clears a pool, so calling the same method twice appends a second, separate copy of every
	 * item. The class is Serializable, so these vectors and every Item in them are written along
	 * with it, and Item must itself be serializable.
	 */
	private Vector<Item> common_90to100 = new Vector<Item>();
	/**
	 * Both rare pools hold 35 items each: five each of weapons, capes, shirts, shoes and trousers,
	 * then five rings and five necklaces.
	 */
	private Vector<Item> rare_0to9 = new Vector<Item>();
	private Vector<Item> rare_10to19 = new Vector<Item>();

	/**
	 * Builds 95 items: fifteen each of the five coded kinds, then ten rings and ten necklaces.
	 * Every item here passes 0 and 10 as its last two numbers, where the rare pools pass 1 with 1
	 * or 2. Being private, it can run only from inside WorldItems.
	 */
	private void initCommon90to99Items(Context c) {
		// Throughout this file the code string's first digit matches the second argument, for
		// example "1053" with 1 and "4026" with 4.
		Item weapon1 = new Item("Perfect Hammer", 1, "1053", 0, 10, c);
		Item weapon2 = new Item("Spear of Valor", 1, "1078", 0, 10, c);
		Item weapon3 = new Item("Damascus Blade", 1, "1095", 0, 10, c);
		Item weapon4 = new Item("Vampire's Friend", 1, "1105", 0, 10, c);
		Item weapon5 = new Item("Death's Friend", 1, "1115", 0, 10, c);
		Item weapon6 = new Item("Destroyer of Dreams", 1, "1125", 0, 10, c);
		Item weapon7 = new Item("Unbreakable Katana", 1, "1135", 0, 10, c);
		Item weapon8 = new Item("Butcher's Choice", 1, "1145", 0, 10, c);
		Item weapon9 = new Item("Killing Knuckles", 1, "1155", 0, 10, c);
		Item weapon10 = new Item("Stonemare", 1, "1165", 0, 10, c);
		Item weapon11 = new Item("Unstoppable Axe", 1, "1175", 0, 10, c);
		Item weapon12 = new Item("The Cutter", 1, "1186", 0, 10, c);
		Item weapon13 = new Item("Distant Killer", 1, "1196", 0, 10, c);
		Item weapon14 = new Item("Crusher of Bodies", 1, "1206", 0, 10, c);
		Item weapon15 = new Item("No Mercy", 1, "1216", 0, 10, c);
		Item cape1 = new Item("Knight's Wish", 4, "4026", 0, 10, c);
		Item cape2 = new Item("Blue Blood", 4, "4056", 0, 10, c);
		Item cape3 = new Item("Dark Friend", 4, "4076", 0, 10, c);
		Item cape4 = new Item("Blood Cape", 4, "4086", 0, 10, c);
		Item cape5 = new Item("Vampire's Blue", 4, "4096", 0, 10, c);
		Item cape6 = new Item("Dusk Mantle", 4, "4106", 0, 10, c);
		Item cape7 = new Item("The Red Night", 4, "4116", 0, 10, c);
		Item cape8 = new Item("Rusher", 4, "4126", 0, 10, c);
		Item cape9 = new Item("Darf's Cape", 4, "4136", 0, 10, c);
		Item cape10 = new Item("Nightmare", 4, "4146", 0, 10, c);
		Item cape11 = new Item("Mantle Of Bite", 4, "4156", 0, 10, c);
		Item cape12 = new Item("Viola", 4, "4166", 0, 10, c);
		Item cape13 = new Item("Underground Cape", 4, "4176", 0, 10, c);
		Item cape14 = new Item("Vampire's Red", 4, "4186", 0, 10, c);
		Item cape15 = new Item("Bloodsucker", 4, "4196", 0, 10, c);
		Item shirt1 = new Item("Perfect Plate Armor", 2, "2042", 0, 10, c);
		Item shirt2 = new Item("Vile Armor", 2, "2054", 0, 10, c);
		Item shirt3 = new Item("Vampire's Red Vest", 2, "2082", 0, 10, c);
		Item shirt4 = new Item("Death's Vest", 2, "2092", 0, 10, c);
		Item shirt5 = new Item("Igneous Mail", 2, "2102", 0, 10, c);
		Item shirt6 = new Item("Demonic  Hide", 2, "2112", 0, 10, c);
		Item shirt7 = new Item("Vampire's Blue Vest", 2, "2122", 0, 10, c);
		Item shirt8 = new Item("Dark Strom", 2, "2132", 0, 10, c);
		Item shirt9 = new Item("Barbarous Robe", 2, "2142", 0, 10, c);
		Item shirt10 = new Item("De Rigueur", 2, "2152", 0, 10, c);
		Item shirt11 = new Item("Family Armor", 2, "2162", 0, 10, c);
		Item shirt12 = new Item("Forest Spirit", 2, "2172", 0, 10, c);
		Item shirt13 = new Item("Vampire's Black West", 2, "2182", 0, 10, c);
		Item shirt14 = new Item("Erratic Shirt", 2, "2192", 0, 10, c);
		Item shirt15 = new Item("Flora Clothe", 2, "2213", 0, 10, c);
		Item shoes1 = new Item("Full Plate Shoes", 5, "5031", 0, 10, c);
		Item shoes2 = new Item("Guard Shoes", 5, "5049", 0, 10, c);
		Item shoes3 = new Item("Golden Boots", 5, "5076", 0, 10, c);
		Item shoes4 = new Item("Bootstrapping", 5, "5086", 0, 10, c);
		Item shoes5 = new Item("Inventors Boots", 5, "5096", 0, 10, c);
		Item shoes6 = new Item("Perilous Feets", 5, "5110", 0, 10, c);
		Item shoes7 = new Item("Leader's Boots", 5, "5120", 0, 10, c);
		Item shoes8 = new Item("Paladin Shoes", 5, "5130", 0, 10, c);
		Item shoes9 = new Item("Exorcist Boots", 5, "5140", 0, 10, c);
		Item shoes10 = new Item("Winning Boots", 5, "5156", 0, 10, c);
		Item shoes11 = new Item("Brutal Boots", 5, "5166", 0, 10, c);
		Item shoes12 = new Item("Cavalier Boots", 5, "5176", 0, 10, c);
		Item shoes13 = new Item("Marauder Boots", 5, "5186", 0, 10, c);
		Item shoes14 = new Item("Barbarous Boots", 5, "5196", 0, 10, c);
		Item shoes15 = new Item("Illusionists Boots", 5, "5225", 0, 10, c);
		Item trousers1 = new Item("War Pants", 3, "3044", 0, 10, c);
		Item trousers2 = new Item("Malediction Trousers", 3, "3069", 0, 10, c);
		Item trousers3 = new Item("Dark Knight's Pants", 3, "3079", 0, 10, c);
		Item trousers4 = new Item("Monarch's Trousers", 3, "3089", 0, 10, c);
		Item trousers5 = new Item("Combat Breeches", 3, "3100", 0, 10, c);
		Item trousers6 = new Item("Beast Pants", 3, "3110", 0, 10, c);
		Item trousers7 = new Item("Massive Trousers", 3, "3120", 0, 10, c);
		Item trousers8 = new Item("Shaitan Pants", 3, "3130", 0, 10, c);
		Item trousers9 = new Item("Assault Trousers", 3, "3140", 0, 10, c);
		Item trousers10 = new Item("Unseen Legs", 3, "3150", 0, 10, c);
		Item trousers11 = new Item("Pants of Wisdom", 3, "3160", 0, 10, c);
		Item trousers12 = new Item("Vivacious Pants", 3, "3170", 0, 10, c);
		Item trousers13 = new Item("Lightning Pants", 3, "3180", 0, 10, c);
		Item trousers14 = new Item("Vigorous Legs", 3, "3190", 0, 10, c);
		Item trousers15 = new Item("Specter Legs", 3, "3200", 0, 10, c);

		// Rings and necklaces use the four-argument constructor, with no code string and no
		// Context. Only the coded kinds receive c.
		Item ring1 = new Item("Unseen Ring", 6, 0, 10);
		Item ring2 = new Item("Secret Black Ring", 6, 0, 10);
		Item ring3 = new Item("Strongest Ring", 6, 0, 10);
		Item ring4 = new Item("Daft Ring", 6, 0, 10);
		Item ring5 = new Item("Ring of Masterplans", 6, 0, 10);
		Item ring6 = new Item("Cutters Ring", 6, 0, 10);
		Item ring7 = new Item("Full Live Ring", 6, 0, 10);
		Item ring8 = new Item("Beautiful Ring", 6, 0, 10);
		Item ring9 = new Item("Impulsive Fight Ring", 6, 0, 10);
		Item ring10 = new Item("Bab's Ring", 6, 0, 10);

		Item neck1 = new Item("Musicians Necklace", 7, 0, 10);
		Item neck2 = new Item("Illusion Neck", 7, 0, 10);
		Item neck3 = new Item("Opti Necklace", 7, 0, 10);
		Item neck4 = new Item("Necklace of Ten", 7, 0, 10);
		Item neck5 = new Item("Dark Night Necklace", 7, 0, 10);
		Item neck6 = new Item("Necklace of Silence", 7, 0, 10);
		Item neck7 = new Item("Vof's Necklace", 7, 0, 10);
		Item neck8 = new Item("Finders Necklace", 7, 0, 10);
		Item neck9 = new Item("Killers Necklace", 7, 0, 10);
		Item neck10 = new Item("Necklace of Family", 7, 0, 10);

		// All items are constructed before the first add. If any constructor throws, nothing from
		// this call reaches the pool, so a failed call leaves the pool as it was. Insertion order
		// fixes each item's position: weapons at 0 to 14, capes 15 to 29, shirts 30 to 44, shoes
		// 45 to 59, trousers 60 to 74, rings 75 to 84 and necklaces 85 to 94. Moving or removing
		// one add shifts every later position.
		common_90to100.add(weapon1);
		common_90to100.add(weapon2);
		common_90to100.add(weapon3);
		common_90to100.add(weapon4);
		common_90to100.add(weapon5);
		common_90to100.add(weapon6);
		common_90to100.add(weapon7);
		common_90to100.add(weapon8);
		common_90to100.add(weapon9);
		common_90to100.add(weapon10);
		common_90to100.add(weapon11);
		common_90to100.add(weapon12);
		common_90to100.add(weapon13);
		common_90to100.add(weapon14);
		common_90to100.add(weapon15);
		common_90to100.add(cape1);
		common_90to100.add(cape2);
		common_90to100.add(cape3);
		common_90to100.add(cape4);
		common_90to100.add(cape5);
		common_90to100.add(cape6);
		common_90to100.add(cape7);
		common_90to100.add(cape8);
		common_90to100.add(cape9);
		common_90to100.add(cape10);
		common_90to100.add(cape11);
		common_90to100.add(cape12);
		common_90to100.add(cape13);
		common_90to100.add(cape14);
		common_90to100.add(cape15);
		common_90to100.add(shirt1);
		common_90to100.add(shirt2);
		common_90to100.add(shirt3);
		common_90to100.add(shirt4);
		common_90to100.add(shirt5);
		common_90to100.add(shirt6);
		common_90to100.add(shirt7);
		common_90to100.add(shirt8);
		common_90to100.add(shirt9);
		common_90to100.add(shirt10);
		common_90to100.add(shirt11);
		common_90to100.add(shirt12);
		common_90to100.add(shirt13);
		common_90to100.add(shirt14);
		common_90to100.add(shirt15);
		common_90to100.add(shoes1);
		common_90to100.add(shoes2);
		common_90to100.add(shoes3);
		common_90to100.add(shoes4);
		common_90to100.add(shoes5);
		common_90to100.add(shoes6);
		common_90to100.add(shoes7);
		common_90to100.add(shoes8);
		common_90to100.add(shoes9);
		common_90to100.add(shoes10);
		common_90to100.add(shoes11);
		common_90to100.add(shoes12);
		common_90to100.add(shoes13);
		common_90to100.add(shoes14);
		common_90to100.add(shoes15);
		common_90to100.add(trousers1);
		common_90to100.add(trousers2);
		common_90to100.add(trousers3);
		common_90to100.add(trousers4);
		common_90to100.add(trousers5);
		common_90to100.add(trousers6);
		common_90to100.add(trousers7);
		common_90to100.add(trousers8);
		common_90to100.add(trousers9);
		common_90to100.add(trousers10);
		common_90to100.add(trousers11);
		common_90to100.add(trousers12);
		common_90to100.add(trousers13);
		common_90to100.add(trousers14);
		common_90to100.add(trousers15);
		common_90to100.add(ring1);
		common_90to100.add(ring2);
		common_90to100.add(ring3);
		common_90to100.add(ring4);
		common_90to100.add(ring5);
		common_90to100.add(ring6);
		common_90to100.add(ring7);
		common_90to100.add(ring8);
		common_90to100.add(ring9);
		common_90to100.add(ring10);
		common_90to100.add(neck1);
		common_90to100.add(neck2);
		common_90to100.add(neck3);
		common_90to100.add(neck4);
		common_90to100.add(neck5);
		common_90to100.add(neck6);
		common_90to100.add(neck7);
		common_90to100.add(neck8);
		common_90to100.add(neck9);
		common_90to100.add(neck10);

	}

	/**
	 * Same kind order as the common pool, with five items per kind instead of fifteen or ten.
	 * Every item here passes 1 and 1 as its last two numbers.
	 */
	private void initRare0to9Items(Context c) {
		Item weapon1 = new Item("Sword of Fighting", 1, "1003", 1, 1, c);
		Item weapon2 = new Item("Flail", 1, "1008", 1, 1, c);
		Item weapon3 = new Item("Long Spear", 1, "1019", 1, 1, c);
		Item weapon4 = new Item("Parrier", 1, "1022", 1, 1, c);
		Item weapon5 = new Item("Two Edge", 1, "1063", 1, 1, c);
		Item cape1 = new Item("Red Muleta", 4, "4038", 1, 1, c);
		Item cape2 = new Item("Green Cape", 4, "4058", 1, 1, c);
		Item cape3 = new Item("White Cape", 4, "4209", 1, 1, c);
		Item cape4 = new Item("Small Nobel Cape", 4, "4210", 1, 1, c);
		Item cape5 = new Item("Matt Cape", 4, "4218", 1, 1, c);
		Item shirt1 = new Item("Blue Shirt", 2, "2001", 1, 1, c);
		Item shirt2 = new Item("Church Green", 2, "2010", 1, 1, c);
		Item shirt3 = new Item("White Shirt", 2, "2022", 1, 1, c);
		Item shirt4 = new Item("Camp Shirt", 2, "2056", 1, 1, c);
		Item shirt5 = new Item("Steel Belted", 2, "2205", 1, 1, c);
		Item shoes1 = new Item("Green Socks & Shoes", 5, "5003", 1, 1, c);
		Item shoes2 = new Item("School Shoes", 5, "5015", 1, 1, c);
		Item shoes3 = new Item("Lime Shoes", 5, "5016", 1, 1, c);
		Item shoes4 = new Item("Orange Shoes", 5, "5017", 1, 1, c);
		Item shoes5 = new Item("Blue Feast", 5, "5018", 1, 1, c);
		Item trousers1 = new Item("Redy", 3, "3002", 1, 1, c);
		Item trousers2 = new Item("Greya", 3, "3003", 1, 1, c);
		Item trousers3 = new Item("Greenish", 3, "3005", 1, 1, c);
		Item trousers4 = new Item("Knee Green", 3, "3007", 1, 1, c);
		Item trousers5 = new Item("White Belted", 3, "3008", 1, 1, c);
		Item ring1 = new Item("Ringush", 6, 1, 1);
		Item ring2 = new Item("Unpolished Ring", 6, 1, 1);
		Item ring3 = new Item("Thin Ring", 6, 1, 1);
		Item ring4 = new Item("Round Ring", 6, 1, 1);
		Item ring5 = new Item("Dusky Ring", 6, 1, 1);
		Item neck1 = new Item("Maiden's Necklace", 7, 1, 1);
		Item neck2 = new Item("Crazed Necklace", 7, 1, 1);
		Item neck3 = new Item("Mith Chain", 7, 1, 1);
		Item neck4 = new Item("Ipso Cord", 7, 1, 1);
		Item neck5 = new Item("Andro Neck", 7, 1, 1);

		// Positions: weapons 0 to 4, capes 5 to 9, shirts 10 to 14, shoes 15 to 19, trousers 20 to
		// 24, rings 25 to 29, necklaces 30 to 34.
		rare_0to9.add(weapon1);
		rare_0to9.add(weapon2);
		rare_0to9.add(weapon3);
		rare_0to9.add(weapon4);
		rare_0to9.add(weapon5);
		rare_0to9.add(cape1);
		rare_0to9.add(cape2);
		rare_0to9.add(cape3);
		rare_0to9.add(cape4);
		rare_0to9.add(cape5);
		rare_0to9.add(shirt1);
		rare_0to9.add(shirt2);
		rare_0to9.add(shirt3);
		rare_0to9.add(shirt4);
		rare_0to9.add(shirt5);
		rare_0to9.add(shoes1);
		rare_0to9.add(shoes2);
		rare_0to9.add(shoes3);
		rare_0to9.add(shoes4);
		rare_0to9.add(shoes5);
		rare_0to9.add(trousers1);
		rare_0to9.add(trousers2);
		rare_0to9.add(trousers3);
		rare_0to9.add(trousers4);
		rare_0to9.add(trousers5);
		rare_0to9.add(ring1);
		rare_0to9.add(ring2);
		rare_0to9.add(ring3);
		rare_0to9.add(ring4);
		rare_0to9.add(ring5);
		rare_0to9.add(neck1);
		rare_0to9.add(neck2);
		rare_0to9.add(neck3);
		rare_0to9.add(neck4);
		rare_0to9.add(neck5);

	}

	/**
	 * Same layout and item count as initRare0to9Items. The only difference in the numbers is the
	 * final 2 in place of 1.
	 */
	private void initRare10to19Items(Context c) {
		Item weapon1 = new Item("Hitting Hammer", 1, "1005", 1, 2, c);
		Item weapon2 = new Item("Single Axe", 1, "1006", 1, 2, c);
		Item weapon3 = new Item("Small Tripel Flail", 1, "1009", 1, 2, c);
		Item weapon4 = new Item("Small Harvester", 1, "1020", 1, 2, c);
		Item weapon5 = new Item("Butcher Knife", 1, "1042", 1, 2, c);
		Item cape1 = new Item("Blackish Mantle", 4, "4001", 1, 2, c);
		Item cape2 = new Item("Quick Mantle", 4, "4039", 1, 2, c);
		Item cape3 = new Item("Capelet of Redwine", 4, "4211", 1, 2, c);
		Item cape4 = new Item("Yellow Cape", 4, "4216", 1, 2, c);
		Item cape5 = new Item("Friend's Mantle", 4, "4217", 1, 2, c);
		Item shirt1 = new Item("Noble Green", 2, "2002", 1, 2, c);
		Item shirt2 = new Item("Dignified Blue", 2, "2003", 1, 2, c);
		Item shirt3 = new Item("Handy Shirt", 2, "2030", 1, 2, c);
		Item shirt4 = new Item("Ponta", 2, "2032", 1, 2, c);
		Item shirt5 = new Item("Nature's Friend", 2, "2057", 1, 2, c);
		Item shoes1 = new Item("Red and Tied Boots", 5, "5013", 1, 2, c);
		Item shoes2 = new Item("Boots of Metal", 5, "5014", 1, 2, c);
		Item shoes3 = new Item("Black Sole", 5, "5020", 1, 2, c);
		Item shoes4 = new Item("Sympathy Shoes", 5, "5062", 1, 2, c);
		Item shoes5 = new Item("Sandy Sandals", 5, "5099", 1, 2, c);
		Item trousers1 = new Item("Lumperjack", 3, "3009", 1, 2, c);
		Item trousers2 = new Item("Sword Pants", 3, "3013", 1, 2, c);
		Item trousers3 = new Item("Bluey", 3, "3019", 1, 2, c);
		Item trousers4 = new Item("Black Belted", 3, "3020", 1, 2, c);
		Item trousers5 = new Item("Meadow Pants", 3, "3021", 1, 2, c);
		Item ring1 = new Item("Ring of Sleep", 6, 1, 2);
		Item ring2 = new Item("Ring of Finger", 6, 1, 2);
		Item ring3 = new Item("Pale Ring", 6, 1, 2);
		Item ring4 = new Item("Ringafa", 6, 1, 2);
		Item ring5 = new Item("Ringuze", 6, 1, 2);
		Item neck1 = new Item("Maiden's Cord", 7, 1, 2);
		Item neck2 = new Item("Crazed Cord", 7, 1, 2);
		Item neck3 = new Item("Mith Neck", 7, 1, 2);
		Item neck4 = new Item("Ipso Necklace", 7, 1, 2);
		Item neck5 = new Item("Andro Chain", 7, 1, 2);

		// Kind order matches rare_0to9 position for position, so the same index holds the same
		// kind in both rare pools; index 25, for example, is the first ring in each.
		rare_10to19.add(weapon1);
		rare_10to19.add(weapon2);
		rare_10to19.add(weapon3);
		rare_10to19.add(weapon4);
		rare_10to19.add(weapon5);
		rare_10to19.add(cape1);
		rare_10to19.add(cape2);
		rare_10to19.add(cape3);
		rare_10to19.add(cape4);
		rare_10to19.add(cape5);
		rare_10to19.add(shirt1);
		rare_10to19.add(shirt2);
		rare_10to19.add(shirt3);
		rare_10to19.add(shirt4);
		rare_10to19.add(shirt5);
		rare_10to19.add(shoes1);
		rare_10to19.add(shoes2);
		rare_10to19.add(shoes3);
		rare_10to19.add(shoes4);
		rare_10to19.add(shoes5);
		rare_10to19.add(trousers1);
		rare_10to19.add(trousers2);
		rare_10to19.add(trousers3);
		rare_10to19.add(trousers4);
		rare_10to19.add(trousers5);
		rare_10to19.add(ring1);
		rare_10to19.add(ring2);
		rare_10to19.add(ring3);
		rare_10to19.add(ring4);
		rare_10to19.add(ring5);
		rare_10to19.add(neck1);
		rare_10to19.add(neck2);
		rare_10to19.add(neck3);
		rare_10to19.add(neck4);
		rare_10to19.add(neck5);

	}

}
