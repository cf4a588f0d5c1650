package com.WelmeLix.VampiresFall;

import android.content.Context;

import java.io.Serializable;
import java.util.Vector;

/**
 * Serializable, so writing an instance also writes the Vector below and every Item in it. Java
 * serialization then requires Item to be Serializable too, or the write fails with
 * NotSerializableException.
 */
public class WorldItems implements Serializable {

	/**
	 * Starts empty and is filled only by initCommon70to79Items. After deserialization it holds
	 * whatever items were written, because field initializers of a Serializable class are not
	 * rerun when it is read back.
	 */
	private Vector<Item> common_70to79 = new Vector<Item>();
	
	/**
	 * Builds 95 items and appends them in a fixed order. Vector.add never checks for duplicates,
	 * so each extra call appends another full set of 95. The Context is only handed to the Item
	 * constructors that take a string code. Rings and necklaces never receive it.
	 */
	private void initCommon70to79Items (Context c) 
	{
		// In every entry here, the string code begins with the same digit as the second argument.
		// For example, weapons use 1 with "1xxx", capes 4 with "4xxx", shirts 2, trousers 3 and
		// shoes 5. Every item in this method passes 0 and 8 as its last two numbers.
		Item weapon1 = new Item("Massive Hammer", 1, "1051", 0, 8, c);
		Item weapon2 = new Item("Edgy Spear", 1, "1076", 0, 8, c);
		Item weapon3 = new Item("Fine Claymore", 1, "1093", 0, 8, c);
		Item weapon4 = new Item("Dark Steel", 1, "1103", 0, 8, c);
		Item weapon5 = new Item("Thought Ripper", 1, "1113", 0, 8, c);
		Item weapon6 = new Item("Shaman's Right Hand", 1, "1123", 0, 8, c);
		Item weapon7 = new Item("Silent Sword", 1, "1133", 0, 8, c);
		Item weapon8 = new Item("Hard Hitter", 1, "1143", 0, 8, c);
		Item weapon9 = new Item("Elegant Knuckles", 1, "1153", 0, 8, c);
		Item weapon10 = new Item("Armbreaker", 1, "1163", 0, 8, c);
		Item weapon11 = new Item("Fearful Axe", 1, "1173", 0, 8, c);
		Item weapon12 = new Item("Bone Cutting Axe", 1, "1184", 0, 8, c);
		Item weapon13 = new Item("Special Pike", 1, "1194", 0, 8, c);
		Item weapon14 = new Item("Double Pain", 1, "1204", 0, 8, c);
		Item weapon15 = new Item("Lung Puncture", 1, "1214", 0, 8, c);
		
		Item cape1 = new Item("Riding Cape", 4, "4024", 0, 8, c);
		Item cape2 = new Item("Freezing Cape", 4, "4054", 0, 8, c);
		Item cape3 = new Item("Hidden Cloak", 4, "4074", 0, 8, c);
		Item cape4 = new Item("Wide Dark Red Cape", 4, "4084", 0, 8, c);
		Item cape5 = new Item("Luxery Cape", 4, "4094", 0, 8, c);
		Item cape6 = new Item("Mantle of The Night", 4, "4104", 0, 8, c);
		Item cape7 = new Item("Bleeding Mantle", 4, "4114", 0, 8, c);
		Item cape8 = new Item("Fine Stich Capelet", 4, "4124", 0, 8, c);
		Item cape9 = new Item("Black Danger", 4, "4134", 0, 8, c);
		Item cape10 = new Item("Redlined", 4, "4144", 0, 8, c);
		Item cape11 = new Item("Reeking Cape", 4, "4154", 0, 8, c);
		Item cape12 = new Item("Devious Cape", 4, "4164", 0, 8, c);
		Item cape13 = new Item("Earth Mantle", 4, "4174", 0, 8, c);
		Item cape14 = new Item("Sturdy Cape", 4, "4184", 0, 8, c);
		Item cape15 = new Item("Bat's Cape", 4, "4194", 0, 8, c);
		
		Item shirt1 = new Item("Fight Plate Armor", 2, "2040", 0, 8, c);
		Item shirt2 = new Item("Saturnine Armor", 2, "2052", 0, 8, c);
		Item shirt3 = new Item("Ovum Clothe", 2, "2064", 0, 8, c);
		Item shirt4 = new Item("Red Opera Vest", 2, "2080", 0, 8, c);
		Item shirt5 = new Item("Autumn Vest", 2, "2090", 0, 8, c);
		Item shirt6 = new Item("Blood Mail", 2, "2100", 0, 8, c);
		Item shirt7 = new Item("Hidden Hide", 2, "2110", 0, 8, c);
		Item shirt8 = new Item("Splendid Blue Vest", 2, "2120", 0, 8, c);
		Item shirt9 = new Item("Dark Eagle Armor", 2, "2130", 0, 8, c);
		Item shirt10 = new Item("Complete Robe", 2, "2140", 0, 8, c);
		Item shirt11 = new Item("Expensive Suit", 2, "2150", 0, 8, c);
		Item shirt12 = new Item("Plated Leather Armor", 2, "2160", 0, 8, c);
		Item shirt13 = new Item("Wooden Crown Armor", 2, "2170", 0, 8, c);
		Item shirt14 = new Item("High Vest", 2, "2180", 0, 8, c);
		Item shirt15 = new Item("Adjustable Shirt", 2, "2190", 0, 8, c);
		
		Item shoes1 = new Item("Steel Plated Shoes", 5, "5029", 0, 8, c);
		Item shoes2 = new Item("Brawny Shoes", 5, "5047", 0, 8, c);
		Item shoes3 = new Item("Magic Boots", 5, "5060", 0, 8, c);
		Item shoes4 = new Item("Palace Boots", 5, "5074", 0, 8, c);
		Item shoes5 = new Item("Tough Boots", 5, "5084", 0, 8, c);
		Item shoes6 = new Item("Resistant Boots", 5, "5094", 0, 8, c);
		Item shoes7 = new Item("Pike Feets", 5, "5108", 0, 8, c);
		Item shoes8 = new Item("Sinewy Boots", 5, "5118", 0, 8, c);
		Item shoes9 = new Item("Parade Shoes", 5, "5128", 0, 8, c);
		Item shoes10 = new Item("Night Boots", 5, "5138", 0, 8, c);
		Item shoes11 = new Item("Excellent Shoes", 5, "5154", 0, 8, c);
		Item shoes12 = new Item("Wretched Boots", 5, "5164", 0, 8, c);
		Item shoes13 = new Item("Exceptional Boots", 5, "5174", 0, 8, c);
		Item shoes14 = new Item("Burglar Boots", 5, "5184", 0, 8, c);
		Item shoes15 = new Item("Vicious Boots", 5, "5194", 0, 8, c);
		
		Item trousers1 = new Item("Plated Pants", 3, "3042", 0, 8, c);
		Item trousers2 = new Item("Corpse Trousers", 3, "3067", 0, 8, c);
		Item trousers3 = new Item("Dark Steel Pants", 3, "3077", 0, 8, c);
		Item trousers4 = new Item("Lord's Trousers", 3, "3087", 0, 8, c);
		Item trousers5 = new Item("Militant Breeches", 3, "3098", 0, 8, c);
		Item trousers6 = new Item("Action Pants", 3, "3108", 0, 8, c);
		Item trousers7 = new Item("Sharp Iron Trousers", 3, "3118", 0, 8, c);
		Item trousers8 = new Item("Riddle Pants", 3, "3128", 0, 8, c);
		Item trousers9 = new Item("Charge Trousers", 3, "3138", 0, 8, c);
		Item trousers10 = new Item("Silent Legs", 3, "3148", 0, 8, c);
		Item trousers11 = new Item("Pants of Insight", 3, "3158", 0, 8, c);
		Item trousers12 = new Item("Pragmatic Pants", 3, "3168", 0, 8, c);
		Item trousers13 = new Item("Brisk Pants", 3, "3178", 0, 8, c);
		Item trousers14 = new Item("Kinetic Legs", 3, "3188", 0, 8, c);
		Item trousers15 = new Item("Haunt Legs", 3, "3198", 0, 8, c);
		
		// Rings and necklaces use the shorter constructor, with no string code and no Context.
		Item ring1 = new Item("Fantastic Fighting Ring", 6, 0, 8);
		Item ring2 = new Item("Ring of Many Things", 6, 0, 8);
		Item ring3 = new Item("Slaughter Ring", 6, 0, 8);
		Item ring4 = new Item("Ring of Brawls", 6, 0, 8);
		Item ring5 = new Item("Round Black Metal", 6, 0, 8);
		Item ring6 = new Item("Eye-Crusher", 6, 0, 8);
		Item ring7 = new Item("Fit Ring", 6, 0, 8);
		Item ring8 = new Item("Bashing Ring", 6, 0, 8);
		Item ring9 = new Item("Bullpit Ring", 6, 0, 8);
		Item ring10 = new Item("SunStone Ring", 6, 0, 8);

		Item neck1 = new Item("Laceneck", 7, 0, 8);
		Item neck2 = new Item("Golden Neckstones", 7, 0, 8);
		Item neck3 = new Item("Bright Goldneck", 7, 0, 8);
		Item neck4 = new Item("Aztec Necklace", 7, 0, 8);
		Item neck5 = new Item("Alliance Necklace", 7, 0, 8);
		Item neck6 = new Item("The Cord", 7, 0, 8);
		Item neck7 = new Item("Necklace of Doca", 7, 0, 8);
		Item neck8 = new Item("Swing Necklace", 7, 0, 8);
		Item neck9 = new Item("Blackest Necklace", 7, 0, 8);
		Item neck10 = new Item("Necklace of Ark", 7, 0, 8);		

		// The insertion order fixes the index ranges. Weapons are 0–14, capes 15–29, shirts 30–44,
		// shoes 45–59, trousers 60–74, rings 75–84 and necklaces 85–94. Adding or removing an
		// entry shifts the index of every item after it.
		common_70to79.add(weapon1);
		common_70to79.add(weapon2);
		common_70to79.add(weapon3);
		common_70to79.add(weapon4);
		common_70to79.add(weapon5);
		common_70to79.add(weapon6);
		common_70to79.add(weapon7);
		common_70to79.add(weapon8);
		common_70to79.add(weapon9);
		common_70to79.add(weapon10);
		common_70to79.add(weapon11);
		common_70to79.add(weapon12);
		common_70to79.add(weapon13);
		common_70to79.add(weapon14);
		common_70to79.add(weapon15);
		
		common_70to79.add(cape1);
		common_70to79.add(cape2);
		common_70to79.add(cape3);
		common_70to79.add(cape4);
		common_70to79.add(cape5);
		common_70to79.add(cape6);
		common_70to79.add(cape7);
		common_70to79.add(cape8);
		common_70to79.add(cape9);
		common_70to79.add(cape10);
		common_70to79.add(cape11);
		common_70to79.add(cape12);
		common_70to79.add(cape13);
		common_70to79.add(cape14);
		common_70to79.add(cape15);
		
		common_70to79.add(shirt1);
		common_70to79.add(shirt2);
		common_70to79.add(shirt3);
		common_70to79.add(shirt4);
		common_70to79.add(shirt5);
		common_70to79.add(shirt6);
		common_70to79.add(shirt7);
		common_70to79.add(shirt8);
		common_70to79.add(shirt9);
		common_70to79.add(shirt10);
		common_70to79.add(shirt11);
		common_70to79.add(shirt12);
		common_70to79.add(shirt13);
		common_70to79.add(shirt14);
		common_70to79.add(shirt15);
		
		common_70to79.add(shoes1);
		common_70to79.add(shoes2);
		common_70to79.add(shoes3);
		common_70to79.add(shoes4);
		common_70to79.add(shoes5);
		common_70to79.add(shoes6);
		common_70to79.add(shoes7);
		common_70to79.add(shoes8);
		common_70to79.add(shoes9);
		common_70to79.add(shoes10);
		common_70to79.add(shoes11);
		common_70to79.add(shoes12);
		common_70to79.add(shoes13);
		common_70to79.add(shoes14);
		common_70to79.add(shoes15);
		
		common_70to79.add(trousers1);
		common_70to79.add(trousers2);
		common_70to79.add(trousers3);
		common_70to79.add(trousers4);
		common_70to79.add(trousers5);
		common_70to79.add(trousers6);
		common_70to79.add(trousers7);
		common_70to79.add(trousers8);
		common_70to79.add(trousers9);
		common_70to79.add(trousers10);
		common_70to79.add(trousers11);
		common_70to79.add(trousers12);
		common_70to79.add(trousers13);
		common_70to79.add(trousers14);
		common_70to79.add(trousers15);
		
		// Only 10 rings are added, against 15 for each earlier group. Any lookup that assumes
		// equal group sizes would be off by 5 from here on.
		common_70to79.add(ring1);
		common_70to79.add(ring2);
		common_70to79.add(ring3);
		common_70to79.add(ring4);
		common_70to79.add(ring5);
		common_70to79.add(ring6);
		common_70to79.add(ring7);
		common_70to79.add(ring8);
		common_70to79.add(ring9);
		common_70to79.add(ring10);
		
		// The last group, so after one call size() is 15×5 + 10 + 10 = 95.
		common_70to79.add(neck1);
		common_70to79.add(neck2);
		common_70to79.add(neck3);	
		common_70to79.add(neck4);	
		common_70to79.add(neck5);	
		common_70to79.add(neck6);	
		common_70to79.add(neck7);	
		common_70to79.add(neck8);	
		common_70to79.add(neck9);	
		common_70to79.add(neck10);
		
	}
	
}
