package com.WelmeLix.VampiresFall;

import android.content.Context;

import java.io.Serializable;
import java.util.Vector;

/**
 * Holds the world's item pools, one list per tier and level band. Serializing an instance writes
 * all six lists and every Item in them, so Item must be Serializable as well, or writing fails
 * with NotSerializableException.
 */
public class WorldItems implements Serializable{

	/**
	 * Rare pools. Each starts empty and stays empty until its init method runs. Every Item built
	 * for them passes 1 as the fourth argument, and 8, 9 or 10 as the fifth, with one value per
	 * band.
	 */
	private	Vector<Item> rare_70to79 = new Vector<Item>();
	private Vector<Item> rare_80to89 = new Vector<Item>();
	private Vector<Item> rare_90to100 = new Vector<Item>();
	/**
	 * Unique pools. Every Item built for them passes 2 as the fourth argument, and 1, 2 or 3 as
	 * the fifth, with one value per band, so no rare and unique item share the same pair of those
	 * two values.
	 */
	private Vector<Item> unique_0to9 = new Vector<Item>();
	private Vector<Item> unique_10to19 = new Vector<Item>();
	private Vector<Item> unique_20to29 = new Vector<Item>();
	
/**
 * Appends 35 items to rare_70to79 in blocks of five per slot: weapons at 0-4, capes at 5-9, shirts
 * at 10-14, shoes at 15-19, trousers at 20-24, rings at 25-29 and necklaces at 30-34. The method
 * only appends, so a second call leaves every item in the list twice.
 */
private void initRare70to79Items(Context c) {
	// The second argument is the slot number shared by every item of one kind: 1 weapons, 2
	// shirts, 3 trousers, 4 capes, 5 shoes, 6 rings, 7 necklaces. Each code string starts with
	// that same digit, so keep the two in step when adding an item.
	Item weapon1 = new Item("Exa", 1, "1221", 1, 8, c);
	Item weapon2 = new Item("Royal Lance",1, "1225", 1, 8, c);
	Item weapon3 = new Item("The Murder", 1, "1226", 1, 8, c);
	Item weapon4 = new Item("Death Ride",1, "1238", 1, 8, c);
	Item weapon5 = new Item("Mincemeat", 1, "1245", 1, 8, c);
	
	Item cape1 = new Item("Dark Duke's Cape",4, "4005", 1, 8, c);
	Item cape2 = new Item("White Vigilant",4, "4204", 1, 8, c);
	Item cape3 = new Item("Nature's Revenge",4, "4219", 1, 8, c);
	Item cape4 = new Item("Small Rush Cape",4, "4273", 1, 8, c);
	Item cape5 = new Item("Small Storm",4, "4275", 1, 8, c);
	
	Item shirt1 = new Item("Outa", 2, "2201", 1, 8, c);
	Item shirt2 = new Item("Cermonia",2, "2207", 1, 8, c);
	Item shirt3 = new Item("Gold Vest", 2, "2219", 1, 8, c);
	Item shirt4 = new Item("Legion Leather",2, "2229", 1, 8, c);
	Item shirt5 = new Item("Hell Suit", 2, "2240", 1, 8, c);
	
	Item shoes1 = new Item("Black Path", 5, "5145", 1, 8, c);
	Item shoes2 = new Item("Burning Boots", 5, "5199", 1, 8, c);
	Item shoes3 = new Item("Forcing Run", 5, "5203", 1, 8, c);
	Item shoes4 = new Item("Knight's Boots", 5, "5210", 1, 8, c);
	Item shoes5 = new Item("Miner", 5, "5245", 1, 8, c);
	
	Item trousers1 = new Item("Chinchro", 3, "3052", 1, 8, c);
	Item trousers2 = new Item("Iron Knight's Legs",3, "3204", 1, 8, c);
	Item trousers3 = new Item("Shaman's Legs", 3, "3225", 1, 8, c);
	Item trousers4 = new Item("Conquer's Steel Pants",3, "3227", 1, 8, c);
	Item trousers5 = new Item("Warfare Pants", 3, "3233", 1, 8, c);
	
	
	// Rings and necklaces use the shorter constructor, with no code string and no Context. The
	// slot number and the two trailing values still follow the same rules as the items above.
	Item ring1 = new Item("Ring of Black Magic", 6, 1, 8);
	Item ring2 = new Item("Acid Ring",6, 1, 8);
	Item ring3 = new Item("Vida Ring", 6, 1, 8);
	Item ring4 = new Item("Blid's Ring",6, 1, 8);
	Item ring5 = new Item("Ring of Free Will", 6, 1, 8);
	
	Item neck1 = new Item("Adic's Necklace", 7, 1, 8);
	Item neck2= new Item("Pendant of The Underground",7, 1, 8);
	Item neck3 = new Item("Skyp Necklace", 7, 1, 8);
	Item neck4 = new Item("High Order Pendant",7, 1, 8);
	Item neck5 = new Item("Necklace of Avi", 7, 1, 8);
			
	//Add them all to our vector, yar har!!!
	rare_70to79.add(weapon1);
	rare_70to79.add(weapon2);
	rare_70to79.add(weapon3);
	rare_70to79.add(weapon4);
	rare_70to79.add(weapon5);
	
	rare_70to79.add(cape1);
	rare_70to79.add(cape2);
	rare_70to79.add(cape3);
	rare_70to79.add(cape4);
	rare_70to79.add(cape5);
	
	rare_70to79.add(shirt1);
	rare_70to79.add(shirt2);
	rare_70to79.add(shirt3);
	rare_70to79.add(shirt4);
	rare_70to79.add(shirt5);
	
	rare_70to79.add(shoes1);
	rare_70to79.add(shoes2);
	rare_70to79.add(shoes3);
	rare_70to79.add(shoes4);
	rare_70to79.add(shoes5);
	
	rare_70to79.add(trousers1);
	rare_70to79.add(trousers2);
	rare_70to79.add(trousers3);
	rare_70to79.add(trousers4);
	rare_70to79.add(trousers5);
	
	rare_70to79.add(ring1);
	rare_70to79.add(ring2);
	rare_70to79.add(ring3);
	rare_70to79.add(ring4);
	rare_70to79.add(ring5);
	
	rare_70to79.add(neck1);
	rare_70to79.add(neck2);
	rare_70to79.add(neck3);
	rare_70to79.add(neck4);
	rare_70to79.add(neck5);

} //END ITEM VECTOR 70-79

/**
 * Uses the same layout as the 70-79 pool: 35 items, five per slot, in the same slot order, with 9
 * as the band value.
 */
private void initRare80to89Items(Context c) {
	Item weapon1 = new Item("Dream Puncture", 1, "1236", 1, 9, c);
	Item weapon2 = new Item("Ricca",1, "1252", 1, 9, c);
	Item weapon3 = new Item("Aiir", 1, "1254", 1, 9, c);
	Item weapon4 = new Item("Eye Smasher",1, "1258", 1, 9, c);
	Item weapon5 = new Item("Butchers Sword", 1, "1266", 1, 9, c);
	
	Item cape1 = new Item("Gracious Green One",4, "4066", 1, 9, c);
	Item cape2 = new Item("Aero Cape",4, "4197", 1, 9, c);
	Item cape3 = new Item("Extravagant Mantle",4, "4212", 1, 9, c);
	Item cape4 = new Item("High-End Cape",4, "4220", 1, 9, c);
	Item cape5 = new Item("Fine Rush Cape",4, "4274", 1, 9, c);
	
	Item shirt1 = new Item("Garde", 2, "2226", 1, 9, c);
	Item shirt2 = new Item("Enigma Suit",2, "2241", 1, 9, c);
	Item shirt3 = new Item("Conquer's Armor", 2, "2254", 1, 9, c);
	Item shirt4 = new Item("The Mist",2, "2256", 1, 9, c);
	Item shirt5 = new Item("Amat Armos", 2, "2258", 1, 9, c);
	
	Item shoes1 = new Item("Black Road", 5, "5146", 1, 9, c);
	Item shoes2 = new Item("Red Scales", 5, "5215", 1, 9, c);
	Item shoes3 = new Item("Silver", 5, "5233", 1, 9, c);
	Item shoes4 = new Item("Gruesome Boots", 5, "5239", 1, 9, c);
	Item shoes5 = new Item("Forsaken", 5, "5247", 1, 9, c);
	
	Item trousers1 = new Item("Chinchri", 3, "3055", 1, 9, c);
	Item trousers2 = new Item("Miracu",3, "3219", 1, 9, c);
	Item trousers3 = new Item("Steel Knight's Legs", 3, "3228", 1, 9, c);
	Item trousers4 = new Item("Sibywicked",3, "3232", 1, 9, c);
	Item trousers5 = new Item("Wondrous Legs", 3, "3237", 1, 9, c);
	
	Item ring1 = new Item("Ring of Old City", 6, 1, 9);
	Item ring2 = new Item("Hunters Ring",6, 1, 9);
	Item ring3 = new Item("Bounty Ring", 6, 1, 9);
	Item ring4 = new Item("Brilliant Ring",6, 1, 9);
	Item ring5 = new Item("Ravens Ring", 6, 1, 9);
	
	Item neck1 = new Item("Orion's Necklace", 7, 1, 9);
	Item neck2= new Item("Necklade of The Wolf",7, 1, 9);
	Item neck3 = new Item("Pendant of Honor", 7, 1, 9);
	Item neck4 = new Item("Pendant of Faraway",7, 1, 9);
	Item neck5 = new Item("Rising Star Necklace", 7, 1, 9);
			
	//Add them all to our vector, yar har!!!
	rare_80to89.add(weapon1);
	rare_80to89.add(weapon2);
	rare_80to89.add(weapon3);
	rare_80to89.add(weapon4);
	rare_80to89.add(weapon5);
	
	rare_80to89.add(cape1);
	rare_80to89.add(cape2);
	rare_80to89.add(cape3);
	rare_80to89.add(cape4);
	rare_80to89.add(cape5);
	
	rare_80to89.add(shirt1);
	rare_80to89.add(shirt2);
	rare_80to89.add(shirt3);
	rare_80to89.add(shirt4);
	rare_80to89.add(shirt5);
	
	rare_80to89.add(shoes1);
	rare_80to89.add(shoes2);
	rare_80to89.add(shoes3);
	rare_80to89.add(shoes4);
	rare_80to89.add(shoes5);
	
	rare_80to89.add(trousers1);
	rare_80to89.add(trousers2);
	rare_80to89.add(trousers3);
	rare_80to89.add(trousers4);
	rare_80to89.add(trousers5);
	
	rare_80to89.add(ring1);
	rare_80to89.add(ring2);
	rare_80to89.add(ring3);
	rare_80to89.add(ring4);
	rare_80to89.add(ring5);
	
	rare_80to89.add(neck1);
	rare_80to89.add(neck2);
	rare_80to89.add(neck3);
	rare_80to89.add(neck4);
	rare_80to89.add(neck5);
	

} //END ITEM VECTOR 80-89

/**
 * Fills rare_90to100 with the same 35-item layout, in the same slot order, using 10 as the band
 * value.
 */
private void initRare90to99Items(Context c) {
	Item weapon1 = new Item("Silent Shout", 1, "1260", 1, 10, c);
	Item weapon2 = new Item("Life Puncture",1, "1261", 1, 10, c);
	Item weapon3 = new Item("Sword of the Sky", 1, "1268", 1, 10, c);
	Item weapon4 = new Item("Royal Spear",1, "1270", 1, 10, c);
	Item weapon5 = new Item("Jakka", 1, "1274", 1, 10, c);
	
	Item cape1 = new Item("Large Aero Cape",4, "4198", 1, 10, c);
	Item cape2 = new Item("Mantle of Chii",4, "4199", 1, 10, c);
	Item cape3 = new Item("Weapon Master Cape",4, "4200", 1, 10, c);
	Item cape4 = new Item("Dragon Skin Cape",4, "4264", 1, 10, c);
	Item cape5 = new Item("Acerbus Cape",4, "4265", 1, 10, c);
	
	Item shirt1 = new Item("Slaughterus", 2, "2246", 1, 10, c);
	Item shirt2 = new Item("Fauna",2, "2249", 1, 10, c);
	Item shirt3 = new Item("Red Toro", 2, "2250", 1, 10, c);
	Item shirt4 = new Item("Dark Fire",2, "2252", 1, 10, c);
	Item shirt5 = new Item("Ida's Armor", 2, "2253", 1, 10, c);
	
	Item shoes1 = new Item("Witch Boots", 5, "5207", 1, 10, c);
	Item shoes2 = new Item("Amazon Boots", 5, "5208", 1, 10, c);
	Item shoes3 = new Item("Red Night Boots", 5, "5209", 1, 10, c);
	Item shoes4 = new Item("Deep Boots", 5, "5236", 1, 10, c);
	Item shoes5 = new Item("Spiked Boots", 5, "5242", 1, 10, c);
	
	Item trousers1 = new Item("Winze", 3, "3214", 1, 10, c);
	Item trousers2 = new Item("Faust's Legs",3, "3224", 1, 10, c);
	Item trousers3 = new Item("War Leather", 3, "3234", 1, 10, c);
	Item trousers4 = new Item("Commander's Leather",3, "3239", 1, 10, c);
	Item trousers5 = new Item("King's Pants", 3, "3240", 1, 10, c);
	
	Item ring1 = new Item("Moon Ring", 6, 1, 10);
	Item ring2 = new Item("Ring of Last Bid",6, 1, 10);
	Item ring3 = new Item("Ring of Strong Heart", 6, 1, 10);
	Item ring4 = new Item("Ring of Blue Guards",6, 1, 10);
	Item ring5 = new Item("Ring of Horizon", 6, 1, 10);
	
	Item neck1 = new Item("Necklace of Dawn", 7, 1, 10);
	Item neck2= new Item("Pendant of The Brightside",7, 1, 10);
	Item neck3 = new Item("Pendant of Broken Ship", 7, 1, 10);
	Item neck4 = new Item("Army's First Necklace",7, 1, 10);
	Item neck5 = new Item("Crying Pendant", 7, 1, 10);
			
	//Add them all to our vector, yar har!!!
	rare_90to100.add(weapon1);
	rare_90to100.add(weapon2);
	rare_90to100.add(weapon3);
	rare_90to100.add(weapon4);
	rare_90to100.add(weapon5);
	
	rare_90to100.add(cape1);
	rare_90to100.add(cape2);
	rare_90to100.add(cape3);
	rare_90to100.add(cape4);
	rare_90to100.add(cape5);
	
	rare_90to100.add(shirt1);
	rare_90to100.add(shirt2);
	rare_90to100.add(shirt3);
	rare_90to100.add(shirt4);
	rare_90to100.add(shirt5);
	
	rare_90to100.add(shoes1);
	rare_90to100.add(shoes2);
	rare_90to100.add(shoes3);
	rare_90to100.add(shoes4);
	rare_90to100.add(shoes5);
	
	rare_90to100.add(trousers1);
	rare_90to100.add(trousers2);
	rare_90to100.add(trousers3);
	rare_90to100.add(trousers4);
	rare_90to100.add(trousers5);
	
	rare_90to100.add(ring1);
	rare_90to100.add(ring2);
	rare_90to100.add(ring3);
	rare_90to100.add(ring4);
	rare_90to100.add(ring5);
	
	rare_90to100.add(neck1);
	rare_90to100.add(neck2);
	rare_90to100.add(neck3);
	rare_90to100.add(neck4);
	rare_90to100.add(neck5);
	
} //END ITEM VECTOR 90-99



/**
 * Unique pools hold three items per slot instead of five, so 21 in all: weapons at 0-2, capes at
 * 3-5, shirts at 6-8, shoes at 9-11, trousers at 12-14, rings at 15-17 and necklaces at 18-20.
 * Like the rare init methods it only appends, so calling it twice duplicates every entry.
 */
private void initUnique0to9Items(Context c) {
	Item weapon1 = new Item("First Class Knife", 1, "1031", 2, 1, c);
	Item weapon2 = new Item("The Skullcracker",1, "1032", 2, 1, c);
	Item weapon3 = new Item("Looters Friend", 1, "1198", 2, 1, c);

	
	Item cape1 = new Item("Red Wings",4, "4235", 2, 1, c);
	Item cape2 = new Item("Burning Wings",4, "4236", 2, 1, c);
	Item cape3 = new Item("Black Wings",4, "4240", 2, 1, c);
	

	Item shirt1 = new Item("Runna", 2, "2203", 2, 1, c);
	Item shirt2 = new Item("Schaal",2, "2210", 2, 1, c);
	Item shirt3 = new Item("Message Carrier", 2, "2212", 2, 1, c);
	
	Item shoes1 = new Item("Last Boots", 5, "5252", 2, 1, c);
	Item shoes2 = new Item("Foot Soldier's Boots", 5, "5253", 2, 1, c);
	Item shoes3 = new Item("Amber", 5, "5257", 2, 1, c);
	

	
	Item trousers1 = new Item("Yellow Danger", 3, "3250", 2, 1, c);
	Item trousers2 = new Item("Ground Legs",3, "3251", 2, 1, c);
	Item trousers3 = new Item("Letha", 3, "3263", 2, 1, c);
	


	// The rings and necklaces here pass 2 and 1 as their trailing values, matching the items
	// above.
	Item ring1 = new Item("Dream Ring", 6, 2, 1);
	Item ring2 = new Item("Rinmastufu",6, 2, 1);
	Item ring3 = new Item("Ring of Morning", 6, 2, 1);
	

	Item neck1 = new Item("Hanged Man's Rope", 7, 2, 1);
	Item neck2= new Item("Leather Neck",7, 2, 1);
	Item neck3 = new Item("Collar of Fate", 7, 2, 1);
			
	//Add them all to our vector, yar har!!!
	unique_0to9.add(weapon1);
	unique_0to9.add(weapon2);
	unique_0to9.add(weapon3);


	
	unique_0to9.add(cape1);
	unique_0to9.add(cape2);
	unique_0to9.add(cape3);

	unique_0to9.add(shirt1);
	unique_0to9.add(shirt2);
	unique_0to9.add(shirt3);

	
	unique_0to9.add(shoes1);
	unique_0to9.add(shoes2);
	unique_0to9.add(shoes3);
	

	unique_0to9.add(trousers1);
	unique_0to9.add(trousers2);
	unique_0to9.add(trousers3);

	
	unique_0to9.add(ring1);
	unique_0to9.add(ring2);
	unique_0to9.add(ring3);

	
	unique_0to9.add(neck1);
	unique_0to9.add(neck2);
	unique_0to9.add(neck3);

} //END ITEM VECTOR 0-9


/**
 * Uses the same 21-item layout as the 0-9 pool, with 2 as the band value.
 */
private void initUnique10to19Items(Context c) {
	Item weapon1 = new Item("Sobek's Hand", 1, "1035", 2, 2, c);
	Item weapon2 = new Item("Short Lance of Murder",1, "1058", 2, 2, c);
	Item weapon3 = new Item("Ares Tears", 1, "1232", 2, 2, c);

	
	Item cape1 = new Item("Mortis Wings",4, "4014", 2, 2, c);
	Item cape2 = new Item("Green Wings",4, "4232", 2, 2, c);
	Item cape3 = new Item("Ready Wings",4, "4246", 2, 2, c);

	Item shirt1 = new Item("Fogel", 2, "2234", 2, 2, c);
	Item shirt2 = new Item("Swedish Shirt",2, "2235", 2, 2, c);
	Item shirt3 = new Item("Dala", 2, "2248", 2, 2, c);
	
	Item shoes1 = new Item("Journey Boots", 5, "5244", 2, 2, c);
	Item shoes2 = new Item("Era Boots", 5, "5255", 2, 2, c);
	Item shoes3 = new Item("Boots of Truth", 5, "5256", 2, 2, c);
	

	
	Item trousers1 = new Item("Young Hare", 3, "3245", 2, 2, c);
	Item trousers2 = new Item("Red Leather",3, "3253", 2, 2, c);
	Item trousers3 = new Item("Stitchy", 3, "3254", 2, 2, c);
	


	Item ring1 = new Item("White Ring", 6, 2, 2);
	Item ring2 = new Item("Earls Ring",6, 2, 2);
	Item ring3 = new Item("Slaughter Ring", 6, 2, 2);
	

	Item neck1 = new Item("Hanged Man's Cord", 7, 2, 2);
	Item neck2= new Item("Leather Cord",7, 2, 2);
	Item neck3 = new Item("Extravagant Collar", 7, 2, 2);
			
	//Add them all to our vector, yar har!!!
	unique_10to19.add(weapon1);
	unique_10to19.add(weapon2);
	unique_10to19.add(weapon3);


	
	unique_10to19.add(cape1);
	unique_10to19.add(cape2);
	unique_10to19.add(cape3);

	unique_10to19.add(shirt1);
	unique_10to19.add(shirt2);
	unique_10to19.add(shirt3);

	
	unique_10to19.add(shoes1);
	unique_10to19.add(shoes2);
	unique_10to19.add(shoes3);
	

	unique_10to19.add(trousers1);
	unique_10to19.add(trousers2);
	unique_10to19.add(trousers3);

	
	unique_10to19.add(ring1);
	unique_10to19.add(ring2);
	unique_10to19.add(ring3);

	
	unique_10to19.add(neck1);
	unique_10to19.add(neck2);
	unique_10to19.add(neck3);

} //END ITEM VECTOR 10-19

/**
 * Uses the same 21-item layout as the 0-9 pool, with 3 as the band value.
 */
private void initUnique20to29Items(Context c) {
	Item weapon1 = new Item("Anubis", 1, "1038", 2, 3, c);
	Item weapon2 = new Item("Heartstopper",1, "1256", 2, 3, c);
	Item weapon3 = new Item("Black Mace", 1, "1263", 2, 3, c);
	
	Item cape1 = new Item("Ascending Wings",4, "4223", 2, 3, c);
	Item cape2 = new Item("White Wings",4, "4226", 2, 3, c);
	Item cape3 = new Item("Chiroptera Wings",4, "4233", 2, 3, c);
	
	Item shirt1 = new Item("Ambush Armos", 2, "2026", 2, 3, c);
	Item shirt2 = new Item("Secret Veil",2, "2067", 2, 3, c);
	Item shirt3 = new Item("Bash Armor", 2, "2194", 2, 3, c);
	
	Item shoes1 = new Item("Frontier", 5, "5039", 2, 3, c);
	Item shoes2 = new Item("Watchmen's Boots", 5, "5238", 2, 3, c);
	Item shoes3 = new Item("Teal Shoes", 5, "5262", 2, 3, c);
	
	Item trousers1 = new Item("Bolted Leather", 3, "3244", 2, 3, c);
	Item trousers2 = new Item("Tri-Belted",3, "3252", 2, 3, c);
	Item trousers3 = new Item("Chamacha", 3, "3257", 2, 3, c);
	
	Item ring1 = new Item("Fooling White Ring", 6, 2, 3);
	Item ring2 = new Item("Stronga",6, 2, 3);
	Item ring3 = new Item("Full Fury Ring", 6, 2, 3);
	
	Item neck1 = new Item("Flasick Necklace", 7, 2, 3);
	Item neck2= new Item("Adagio",7, 2, 3);
	Item neck3 = new Item("Dreamers Necklace", 7, 2, 3);
			
	//Add them all to our vector, yar har!!!
	unique_20to29.add(weapon1);
	unique_20to29.add(weapon2);
	unique_20to29.add(weapon3);


	
	unique_20to29.add(cape1);
	unique_20to29.add(cape2);
	unique_20to29.add(cape3);

	unique_20to29.add(shirt1);
	unique_20to29.add(shirt2);
	unique_20to29.add(shirt3);

	
	unique_20to29.add(shoes1);
	unique_20to29.add(shoes2);
	unique_20to29.add(shoes3);
	

	unique_20to29.add(trousers1);
	unique_20to29.add(trousers2);
	unique_20to29.add(trousers3);

	
	unique_20to29.add(ring1);
	unique_20to29.add(ring2);
	unique_20to29.add(ring3);

	
	unique_20to29.add(neck1);
	unique_20to29.add(neck2);
	unique_20to29.add(neck3);
	

} //END ITEM VECTOR 20-29
}
