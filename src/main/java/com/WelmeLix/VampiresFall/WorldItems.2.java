package com.WelmeLix.VampiresFall;

import android.content.Context;

import java.io.Serializable;
import java.util.Vector;

/**
 * Serializable, so common_10to19 is written out with this object. Every Item placed in it must
 * also be serializable, or writing this object throws NotSerializableException.
 */
public class WorldItems implements Serializable {

	/**
	 * Created empty at declaration, so the list exists before anything fills it. Vector's methods
	 * are synchronized.
	 */
	private Vector<Item> 
		common_10to19		= new Vector<Item>();

	// fills common_10to19 with the common items for levels 10 to 19
	private void initCommon10to19Items(Context c){
	//weapons
		Item weapon = new Item("Building Hammer", 1, "1045", 0, 2, c);
		// Each code string starts with the same digit as the type number before it (type 1 with
		// "1045" here; type 4 with "4018" for capes). Keep the two matched when adding an item.
		Item weapon1 = new Item("Pointy Stick", 1, "1070", 0, 2, c);
		Item weapon2 = new Item("Chain and Ball", 1, "1082", 0, 2, c);
		Item weapon3 = new Item("Practice Sword", 1, "1087", 0, 2, c);
		Item weapon4 = new Item("Riot Weapon", 1, "1097", 0, 2, c);

		Item weapon5 = new Item("Small Scyth", 1, "1107", 0, 2, c);
		Item weapon6 = new Item("Long Stick", 1, "1117", 0, 2, c);
		Item weapon7 = new Item("Fish Slicer", 1, "1127", 0, 2, c);
		Item weapon8 = new Item("Knife", 1, "1137", 0, 2, c);
		Item weapon9 = new Item("Foul Knuckles", 1, "1147", 0, 2, c);

		Item weapon10 = new Item("Homemade Stone", 1, "1157", 0, 2, c);
		Item weapon11 = new Item("Small Axe", 1, "1167", 0, 2, c);
		Item weapon12 = new Item("Chop Axe", 1, "1178", 0, 2, c);
		Item weapon13 = new Item("Long Reach", 1, "1188", 0, 2, c);
		Item weapon14 = new Item("Pickaxe", 1, "1208", 0, 2, c);
	//capes
		Item cape = new Item("Small Red Cape", 4, "4018", 0, 2, c);
		// Capes use type 4, but their block comes second, so block order does not follow type
		// number.
		Item cape1 = new Item("Blue Cape", 4, "4048", 0, 2, c);
		Item cape2 = new Item("Small Black Cape", 4, "4068", 0, 2, c);
		Item cape3 = new Item("Dangling Cape", 4, "4078", 0, 2, c);
		Item cape4 = new Item("Small Capelet", 4, "4088", 0, 2, c);

		Item cape5 = new Item("Torn Cowl", 4, "4098", 0, 2, c);
		Item cape6 = new Item("Child's Mantle", 4, "4108", 0, 2, c);
		Item cape7 = new Item("Used Light Cowl", 4, "4118", 0, 2, c);
		Item cape8 = new Item("Idiotic Mantle", 4, "4128", 0, 2, c);
		Item cape9 = new Item("Old Half Cloak", 4, "4138", 0, 2, c);

		Item cape10 = new Item("Ugly Cape", 4, "4148", 0, 2, c);
		Item cape11 = new Item("Grandma's Capelet", 4, "4158", 0, 2, c);
		Item cape12 = new Item("Lousy Mantle", 4, "4168", 0, 2, c);
		Item cape13 = new Item("Pillow Mantle", 4, "4178", 0, 2, c);
		Item cape14 = new Item("Dire Mantle", 4, "4188", 0, 2, c);
	//shirts
		Item shirt = new Item("Semi-Plated Shirt", 2, "2034", 0, 2, c);
		Item shirt1 = new Item("Ordinary Shirt", 2, "2046", 0, 2, c);
		Item shirt2 = new Item("Mantle Garment", 2, "2058", 0, 2, c);
		Item shirt3 = new Item("Unfinished Red Vest", 2, "2074", 0, 2, c);
		Item shirt4 = new Item("Unlucky Vest", 2, "2084", 0, 2, c);

		Item shirt5 = new Item("Uptight Shirt", 2, "2094", 0, 2, c);
		Item shirt6 = new Item("Weak Shirt", 2, "2104", 0, 2, c);
		Item shirt7 = new Item("Blue Vest", 2, "2114", 0, 2, c);
		Item shirt8 = new Item("Shoulder Pads", 2, "2124", 0, 2, c);
		Item shirt9 = new Item("Morning Robe", 2, "2134", 0, 2, c);

		Item shirt10 = new Item("Buttoned Shirt", 2, "2144", 0, 2, c);
		Item shirt11 = new Item("Cow Hide Shirt", 2, "2154", 0, 2, c);
		Item shirt12 = new Item("Green Shirt", 2, "2164", 0, 2, c);
		Item shirt13 = new Item("Poor Man's Vest", 2, "2174", 0, 2, c);
		Item shirt14 = new Item("Ribbon Shirt", 2, "2184", 0, 2, c);
	//shoes
		Item shoes = new Item("Weak Shoes", 5, "5023", 0, 2, c);
		Item shoes1 = new Item("Tied Shoes", 5, "5041", 0, 2, c);
		Item shoes2 = new Item("Purple Boots", 5, "5054", 0, 2, c);
		Item shoes3 = new Item("Red Boots", 5, "5068", 0, 2, c);
		Item shoes4 = new Item("Patched Boots", 5, "5078", 0, 2, c);

		Item shoes5 = new Item("Working Boots", 5, "5088", 0, 2, c);
		Item shoes6 = new Item("Boring Feets", 5, "5102", 0, 2, c);
		Item shoes7 = new Item("Warm Boots", 5, "5112", 0, 2, c);
		Item shoes8 = new Item("Training Shoes", 5, "5122", 0, 2, c);
		Item shoes9 = new Item("Black Boots", 5, "5132", 0, 2, c);

		Item shoes10 = new Item("Peasant Boots", 5, "5148", 0, 2, c);
		Item shoes11 = new Item("Drinking Boots", 5, "5158", 0, 2, c);
		Item shoes12 = new Item("Heel Protector", 5, "5168", 0, 2, c);
		Item shoes13 = new Item("Stolen Boots", 5, "5178", 0, 2, c);
		Item shoes14 = new Item("Green Shoes", 5, "5188", 0, 2, c);

		//trousers
		Item trousers = new Item("Humble Pants", 3, "3036", 0, 2, c);
		// Trousers are type 3. Like the other wearable blocks, this one has 15 entries.
		Item trousers1 = new Item("Banned Trousers", 3, "3061", 0, 2, c);
		Item trousers2 = new Item("Inferior Pants", 3, "3071", 0, 2, c);
		Item trousers3 = new Item("Red Pants", 3, "3081", 0, 2, c);
		Item trousers4 = new Item("Dull Breeches", 3, "3092", 0, 2, c);
		Item trousers5 = new Item("Blue Pants", 3, "3102", 0, 2, c);
		Item trousers6 = new Item("Relaxed Trousers", 3, "3112", 0, 2, c);
		Item trousers7 = new Item("Brown Pants", 3, "3122", 0, 2, c);
		Item trousers8 = new Item("Feeble Trouser", 3, "3132", 0, 2, c);
		Item trousers9 = new Item("Wack Legs", 3, "3142", 0, 2, c);
		Item trousers10 = new Item("Leakproof Pants", 3, "3152", 0, 2, c);
		Item trousers11 = new Item("Peppy Pants", 3, "3162", 0, 2, c);
		Item trousers12 = new Item("Loose Pants", 3, "3172", 0, 2, c);
		Item trousers13 = new Item("Outlandish Pants", 3, "3182", 0, 2, c);
		Item trousers14 = new Item("Weird Legs", 3, "3192", 0, 2, c);
		//rings
		Item ring = new Item("Negative Ring", 6, 0, 2);
		// Rings and necklaces use the four-argument constructor, with no code string and no
		// Context, unlike the five types above.
		Item ring1 = new Item("Ringe", 6, 0, 2);
		Item ring2 = new Item("Mediocre Ring", 6, 0, 2);
		Item ring3 = new Item("Rubber Ringband", 6, 0, 2);
		Item ring4 = new Item("Old Wedding Ring", 6, 0, 2);

		Item ring5 = new Item("Lost Ring", 6, 0, 2);
		Item ring6 = new Item("Smudge Ring", 6, 0, 2);
		Item ring7 = new Item("Ill Ring", 6, 0, 2);
		Item ring8 = new Item("Unsuitable Ring", 6, 0, 2);
		Item ring9 = new Item("Hopeless Ring", 6, 0, 2);
		//necklace
		Item neck = new Item("Barbed Neck", 7, 0, 2);
		// Necklaces are type 7 and have 10 entries, the same count as rings.
		Item neck1 = new Item("Daight Necklace", 7, 0, 2);
		Item neck2 = new Item("Night Chain", 7, 0, 2);
		Item neck3 = new Item("Steel Neck", 7, 0, 2);
		Item neck4 = new Item("Lain Neck", 7, 0, 2);

		Item neck5 = new Item("Ill Cord", 7, 0, 2);
		Item neck6 = new Item("Tared Cord", 7, 0, 2);
		Item neck7 = new Item("Lucky Cord", 7, 0, 2);
		Item neck8 = new Item("Stiff Necklace", 7, 0, 2);
		Item neck9 = new Item("Thin Necklace", 7, 0, 2);

		//weapons
		common_10to19.add(weapon);
		// Declaring an Item is not enough. It reaches the list only through one of these add
		// calls, and the calls set its position: weapons 0–14, capes 15–29, shirts 30–44, shoes
		// 45–59, trousers 60–74, rings 75–84, necklaces 85–94.
		common_10to19.add(weapon1);
		common_10to19.add(weapon2);
		common_10to19.add(weapon3);
		common_10to19.add(weapon4);

		common_10to19.add(weapon5);
		common_10to19.add(weapon6);
		common_10to19.add(weapon7);
		common_10to19.add(weapon8);
		common_10to19.add(weapon9);

		common_10to19.add(weapon10);
		common_10to19.add(weapon11);
		common_10to19.add(weapon12);
		common_10to19.add(weapon13);
		common_10to19.add(weapon14);
	//capes
		common_10to19.add(cape);
		// Capes take positions 15–29 because the 15 weapons were added first.
		common_10to19.add(cape1);
		common_10to19.add(cape2);
		common_10to19.add(cape3);
		common_10to19.add(cape4);

		common_10to19.add(cape5);
		common_10to19.add(cape6);
		common_10to19.add(cape7);
		common_10to19.add(cape8);
		common_10to19.add(cape9);

		common_10to19.add(cape10);
		common_10to19.add(cape11);
		common_10to19.add(cape12);
		common_10to19.add(cape13);
		common_10to19.add(cape14);
	//shirts
		common_10to19.add(shirt);
		common_10to19.add(shirt1);
		common_10to19.add(shirt2);
		common_10to19.add(shirt3);
		common_10to19.add(shirt4);

		common_10to19.add(shirt5);
		common_10to19.add(shirt6);
		common_10to19.add(shirt7);
		common_10to19.add(shirt8);
		common_10to19.add(shirt9);

		common_10to19.add(shirt10);
		common_10to19.add(shirt11);
		common_10to19.add(shirt12);
		common_10to19.add(shirt13);
		common_10to19.add(shirt14);
	//shoes
		common_10to19.add(shoes);
		common_10to19.add(shoes1);
		common_10to19.add(shoes2);
		common_10to19.add(shoes3);
		common_10to19.add(shoes4);

		common_10to19.add(shoes5);
		common_10to19.add(shoes6);
		common_10to19.add(shoes7);
		common_10to19.add(shoes8);
		common_10to19.add(shoes9);

		common_10to19.add(shoes10);
		common_10to19.add(shoes11);
		common_10to19.add(shoes12);
		common_10to19.add(shoes13);
		common_10to19.add(shoes14);
		//trousers
		common_10to19.add(trousers);
		common_10to19.add(trousers1);
		common_10to19.add(trousers2);
		common_10to19.add(trousers3);
		common_10to19.add(trousers4);

		common_10to19.add(trousers5);
		common_10to19.add(trousers6);
		common_10to19.add(trousers7);
		common_10to19.add(trousers8);
		common_10to19.add(trousers9);

		common_10to19.add(trousers10);
		common_10to19.add(trousers11);
		common_10to19.add(trousers12);
		common_10to19.add(trousers13);
		common_10to19.add(trousers14);
		//rings
		common_10to19.add(ring);
		// Rings start at position 75, after five blocks of 15 (5 × 15 = 75).
		common_10to19.add(ring1);
		common_10to19.add(ring2);
		common_10to19.add(ring3);
		common_10to19.add(ring4);

		common_10to19.add(ring5);
		common_10to19.add(ring6);
		common_10to19.add(ring7);
		common_10to19.add(ring8);
		common_10to19.add(ring9);
		//necklace
		common_10to19.add(neck);
		common_10to19.add(neck1);
		common_10to19.add(neck2);
		common_10to19.add(neck3);
		common_10to19.add(neck4);

		common_10to19.add(neck5);
		common_10to19.add(neck6);
		common_10to19.add(neck7);
		common_10to19.add(neck8);
		// From an empty list, the vector now holds 95 items (75 + 10 + 10). Vector keeps
		// duplicates, so running this method again appends a second copy of all 95 and brings the
		// count to 190.
		common_10to19.add(neck9);
		}

}
