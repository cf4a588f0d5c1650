package com.WelmeLix.VampiresFall;

import android.content.Context;

import java.io.Serializable;
import java.util.Vector;

/**
 * Holds the rare item pools, one Vector per ten-level bracket from 20 to 69. The class is
 * Serializable, so the Vectors and every Item in them are written with it. Item must therefore be
 * serializable too, or writing this object throws NotSerializableException.
 */
public class WorldItems implements Serializable{
	
	/**
	 * Each pool starts empty and stays empty until its init method runs. Init methods only append
	 * and Vector.add accepts duplicates, so running one twice leaves every item in that pool
	 * twice.
	 */
	private Vector<Item> rare_20to29 = new Vector<Item>();
	private Vector<Item> rare_30to39 = new Vector<Item>();
	private Vector<Item> rare_40to49 = new Vector<Item>();
	private Vector<Item> rare_50to59 = new Vector<Item>();
	private Vector<Item> rare_60to69 = new Vector<Item>();
	
	/**
	 * Builds the 35 items of the 20 to 29 pool. Every pool has the same layout: five each of
	 * weapons, capes, shirts, shoes, trousers, rings and necklaces. The last constructor argument
	 * is the same for the whole pool and one higher than in the pool before. Here it is 3, which
	 * equals the bracket's lower bound divided by ten plus one: 20 / 10 + 1 = 3, and 60 / 10 + 1 =
	 * 7.
	 */
	private void initRare20to29Items(Context c)
	{
		// In every coded entry the second argument matches the first digit of the code string.
		// Weapons use 1 with "1xxx", capes 4 with "4xxx", and shirts, trousers and shoes use 2, 3
		// and 5 the same way. A new entry should keep the two in agreement. The fourth argument is
		// 1 in every entry.
		Item weapon1 = new Item("Double Axe",1,"1007",1,3,c);
		Item weapon2 = new Item("Bat Sword",1,"1014",1,3,c);
		Item weapon3 = new Item("Alax",1,"1015",1,3,c);
		Item weapon4 = new Item("Cleaving Axe",1,"1036",1,3,c);
		Item weapon5 = new Item("Dryx",1,"1059",1,3,c);
		

		
		// Capes (second argument 4) are built and added before shirts (2), so the order within a
		// pool follows these blocks, not the second argument.
		Item cape1 = new Item("Round Green Mantle",4,"4011",1,3,c);
		Item cape2 = new Item("Acid Cape",4,"4060",1,3,c);
		Item cape3 = new Item("Teachers Cape",4,"4213",1,3,c);
		Item cape4 = new Item("Jump Mantle",4,"4215",1,3,c);
		Item cape5 = new Item("Water Drip Mantle",4,"4269",1,3,c);
		
		Item shirt1 = new Item("Early Vest",2,"2004",1,3,c);
		Item shirt2 = new Item("Midday Vest",2,"2005",1,3,c);
		Item shirt3 = new Item("Winec",2,"2013",1,3,c);
		Item shirt4 = new Item("Knight Shirt",2,"2031",1,3,c);
		Item shirt5 = new Item("Terrain Shirt",2,"2202",1,3,c);
		
		Item shoes1 = new Item("Knight's Shoes",5,"5012",1,3,c);
		Item shoes2 = new Item("Snatcher Shoes",5,"5051",1,3,c);
		Item shoes3 = new Item("Cratcher Shoes",5,"5052",1,3,c);
		Item shoes4 = new Item("Empathy Shoes",5,"5063",1,3,c);
		Item shoes5 = new Item("Dirtrunner",5,"5204",1,3,c);
		
		Item trousers1 = new Item("Strong Bark",3,"3016",1,3,c);
		Item trousers2 = new Item("Handy Pants",3,"3027",1,3,c);
		Item trousers3 = new Item("Blueblack",3,"3034",1,3,c);
		Item trousers4 = new Item("Yellowgreen",3,"3035",1,3,c);
		Item trousers5 = new Item("Oxid Luck",3,"3201",1,3,c);
		
		// Rings and necklaces (6 and 7) use the four-argument constructor, which takes no code
		// string and no Context.
		Item ring1 = new Item("Gut Ring",6,1,3);
		Item ring2 = new Item("Pirat's Friend",6,1,3);
		Item ring3 = new Item("Sisters Soul Ring",6,1,3);
		Item ring4 = new Item("Lost Ring of Darkness",6,1,3);
		Item ring5 = new Item("Fire Flame Finger",6,1,3);
		
		Item neck1 = new Item("Necklace of Strong Faith",7,1,3);
		Item neck2 = new Item("Monster's Necklace",7,1,3);
		Item neck3 = new Item("Static Perals",7,1,3);
		Item neck4 = new Item("Necklace of the Hill",7,1,3);
		Item neck5 = new Item("Ronnie's Necklace",7,1,3);
		
		// The add order fixes each pool's layout: indexes 0-4 weapons, 5-9 capes, 10-14 shirts,
		// 15-19 shoes, 20-24 trousers, 25-29 rings, 30-34 necklaces. Index / 5 gives the block, so
		// index 12 falls in block 2, shirts. Reordering these adds moves items to other indexes.
		rare_20to29.add(weapon1);
		rare_20to29.add(weapon2);
		rare_20to29.add(weapon3);
		rare_20to29.add(weapon4);
		rare_20to29.add(weapon5);
		
		rare_20to29.add(cape1);
		rare_20to29.add(cape2);
		rare_20to29.add(cape3);
		rare_20to29.add(cape4);
		rare_20to29.add(cape5);
		
		rare_20to29.add(shirt1);
		rare_20to29.add(shirt2);
		rare_20to29.add(shirt3);
		rare_20to29.add(shirt4);
		rare_20to29.add(shirt5);
		
		rare_20to29.add(shoes1);
		rare_20to29.add(shoes2);
		rare_20to29.add(shoes3);
		rare_20to29.add(shoes4);
		rare_20to29.add(shoes5);
		
		rare_20to29.add(trousers1);
		rare_20to29.add(trousers2);
		rare_20to29.add(trousers3);
		rare_20to29.add(trousers4);
		rare_20to29.add(trousers5);
		
		rare_20to29.add(ring1);
		rare_20to29.add(ring2);
		rare_20to29.add(ring3);
		rare_20to29.add(ring4);
		rare_20to29.add(ring5);
		
		rare_20to29.add(neck1);
		rare_20to29.add(neck2);
		rare_20to29.add(neck3);
		rare_20to29.add(neck4);
		rare_20to29.add(neck5);
	}
	
	/**
	 * Same layout as the 20 to 29 pool, with 4 as the pool value (30 / 10 + 1).
	 */
	private void initRare30to39Items(Context c)
	{
		Item weapon1 = new Item("Big Butcher Knife",1,"1043",1,4,c);
		Item weapon2 = new Item("Dryxia",1,"1062",1,4,c);
		Item weapon3 = new Item("Two Dark Edges",1,"1066",1,4,c);
		Item weapon4 = new Item("Heart Finder",1,"1067",1,4,c);
		Item weapon5 = new Item("The Black Axe",1,"1197",1,4,c);
		
		Item cape1 = new Item("Red Muleta",4,"4041",1,4,c);
		Item cape2 = new Item("Yesterday's Mantle",4,"4207",1,4,c);
		Item cape3 = new Item("Day Cape",4,"4208",1,4,c);
		Item cape4 = new Item("Stark Mantle",4,"4214",1,4,c);
		Item cape5 = new Item("Small Leaf Mantle",4,"4268",1,4,c);
		
		Item shirt1 = new Item("Late Vest",2,"2006",1,4,c);
		Item shirt2 = new Item("Light Armor Vest",2,"2023",1,4,c);
		Item shirt3 = new Item("Psicha",2,"2066",1,4,c);
		Item shirt4 = new Item("Tweegree",2,"2211",1,4,c);
		Item shirt5 = new Item("Bandit Shirt",2,"2227",1,4,c);
		
		Item shoes1 = new Item("Dinner Boots",5,"5004",1,4,c);
		Item shoes2 = new Item("Nighter Shoes",5,"5005",1,4,c);
		Item shoes3 = new Item("Steel Capped Boots",5,"5007",1,4,c);
		Item shoes4 = new Item("Nature Boots",5,"5064",1,4,c);
		Item shoes5 = new Item("Black Ground",5,"5142",1,4,c);
		
		Item trousers1 = new Item("First Defence",3,"3004",1,4,c);
		Item trousers2 = new Item("Patrick's Pants",3,"3006",1,4,c);
		Item trousers3 = new Item("Classic One",3,"3022",1,4,c);
		Item trousers4 = new Item("August Legs",3,"3029",1,4,c);
		Item trousers5 = new Item("Chinchra",3,"3058",1,4,c);
		
		Item ring1 = new Item("Dynamic Ring",6,1,4);
		Item ring2 = new Item("Shout Ring",6,1,4);
		Item ring3 = new Item("Quater Ring",6,1,4);
		Item ring4 = new Item("Ranf Ring",6,1,4);
		Item ring5 = new Item("Ring Circlet",6,1,4);
		
		Item neck1 = new Item("Pendant of Force",7,1,4);
		Item neck2 = new Item("Watchmens Necklace",7,1,4);
		Item neck3 = new Item("Wall Necklace",7,1,4);
		Item neck4 = new Item("Necklace of Exo",7,1,4);
		Item neck5 = new Item("Hangman's Pendant",7,1,4);
		
		rare_30to39.add(weapon1);
		rare_30to39.add(weapon2);
		rare_30to39.add(weapon3);
		rare_30to39.add(weapon4);
		rare_30to39.add(weapon5);
		
		rare_30to39.add(cape1);
		rare_30to39.add(cape2);
		rare_30to39.add(cape3);
		rare_30to39.add(cape4);
		rare_30to39.add(cape5);
		
		rare_30to39.add(shirt1);
		rare_30to39.add(shirt2);
		rare_30to39.add(shirt3);
		rare_30to39.add(shirt4);
		rare_30to39.add(shirt5);
		
		rare_30to39.add(shoes1);
		rare_30to39.add(shoes2);
		rare_30to39.add(shoes3);
		rare_30to39.add(shoes4);
		rare_30to39.add(shoes5);
		
		rare_30to39.add(trousers1);
		rare_30to39.add(trousers2);
		rare_30to39.add(trousers3);
		rare_30to39.add(trousers4);
		rare_30to39.add(trousers5);
		
		rare_30to39.add(ring1);
		rare_30to39.add(ring2);
		rare_30to39.add(ring3);
		rare_30to39.add(ring4);
		rare_30to39.add(ring5);
		
		rare_30to39.add(neck1);
		rare_30to39.add(neck2);
		rare_30to39.add(neck3);
		rare_30to39.add(neck4);
		rare_30to39.add(neck5);
	}
	
	/**
	 * Same layout as the 20 to 29 pool, with 5 as the pool value (40 / 10 + 1).
	 */
	private void initRare40to49Items(Context c)
	{
		Item weapon1 = new Item("Huge Double Axe",1,"1024",1,5,c);
		Item weapon2 = new Item("Drunkia",1,"1176",1,5,c);
		Item weapon3 = new Item("Island Sword",1,"1200",1,5,c);
		Item weapon4 = new Item("Throat",1,"1233",1,5,c);
		Item weapon5 = new Item("Head Hole",1,"1253",1,5,c);
		
		Item cape1 = new Item("Eloquent Cape",4,"4002",1,5,c);
		Item cape2 = new Item("Purple Mantle",4,"4003",1,5,c);
		Item cape3 = new Item("White Small Mantle",4,"4007",1,5,c);
		Item cape4 = new Item("Big Red Muleta",4,"4042",1,5,c);
		Item cape5 = new Item("Leaf Mantle",4,"4063",1,5,c);
		
		Item shirt1 = new Item("Union Shirt",2,"2007",1,5,c);
		Item shirt2 = new Item("Red Skynamn",2,"2024",1,5,c);
		Item shirt3 = new Item("Brawl Armor",2,"2193",1,5,c);
		Item shirt4 = new Item("Revolta",2,"2228",1,5,c);
		Item shirt5 = new Item("Ringmail",2,"2231",1,5,c);
		
		Item shoes1 = new Item("Bolted Metal Boots",5,"5021",1,5,c);
		Item shoes2 = new Item("Good Nature Boots",5,"5065",1,5,c);
		Item shoes3 = new Item("Riverflow Boots",5,"5100",1,5,c);
		Item shoes4 = new Item("North Shoes",5,"5197",1,5,c);
		Item shoes5 = new Item("South Shoes",5,"5198",1,5,c);
		
		Item trousers1 = new Item("Oak Pants",3,"3017",1,5,c);
		Item trousers2 = new Item("Hide Pants",3,"3057",1,5,c);
		Item trousers3 = new Item("Chinchru",3,"3059",1,5,c);
		Item trousers4 = new Item("Union Leather",3,"3202",1,5,c);
		Item trousers5 = new Item("Damus Pants",3,"3209",1,5,c);
		
		Item ring1 = new Item("Grave Ring",6,1,5);
		Item ring2 = new Item("Ring of Towers",6,1,5);
		Item ring3 = new Item("Los Ring",6,1,5);
		Item ring4 = new Item("Full White Ring",6,1,5);
		Item ring5 = new Item("Explo Ring",6,1,5);
		
		Item neck1 = new Item("Shadow Pendant",7,1,5);
		Item neck2 = new Item("Heavy Force Pendant",7,1,5);
		Item neck3 = new Item("Rare Pendant",7,1,5);
		Item neck4 = new Item("Hipsa Necklace",7,1,5);
		Item neck5 = new Item("Fryx Necklace",7,1,5);
		
		rare_40to49.add(weapon1);
		rare_40to49.add(weapon2);
		rare_40to49.add(weapon3);
		rare_40to49.add(weapon4);
		rare_40to49.add(weapon5);
		
		rare_40to49.add(cape1);
		rare_40to49.add(cape2);
		rare_40to49.add(cape3);
		rare_40to49.add(cape4);
		rare_40to49.add(cape5);
		
		rare_40to49.add(shirt1);
		rare_40to49.add(shirt2);
		rare_40to49.add(shirt3);
		rare_40to49.add(shirt4);
		rare_40to49.add(shirt5);
		
		rare_40to49.add(shoes1);
		rare_40to49.add(shoes2);
		rare_40to49.add(shoes3);
		rare_40to49.add(shoes4);
		rare_40to49.add(shoes5);
		
		rare_40to49.add(trousers1);
		rare_40to49.add(trousers2);
		rare_40to49.add(trousers3);
		rare_40to49.add(trousers4);
		rare_40to49.add(trousers5);
		
		rare_40to49.add(ring1);
		rare_40to49.add(ring2);
		rare_40to49.add(ring3);
		rare_40to49.add(ring4);
		rare_40to49.add(ring5);
		
		rare_40to49.add(neck1);
		rare_40to49.add(neck2);
		rare_40to49.add(neck3);
		rare_40to49.add(neck4);
		rare_40to49.add(neck5);
	}
	
	/**
	 * Same layout as the 20 to 29 pool, with 6 as the pool value (50 / 10 + 1).
	 */
	private void initRare50to59Items(Context c)
	{
		Item weapon1 = new Item("Mighty Balls",1,"1010",1,6,c);
		Item weapon2 = new Item("Pole of Darkness",1,"1080",1,6,c);
		Item weapon3 = new Item("Reach All",1,"1241",1,6,c);
		Item weapon4 = new Item("Autumn Blade",1,"1255",1,6,c);
		Item weapon5 = new Item("Shiver",1,"1265",1,6,c);
		
		Item cape1 = new Item("Something Blue",4,"4205",1,6,c);
		Item cape2 = new Item("Old Trusty Mantle",4,"4206",1,6,c);
		Item cape3 = new Item("Black Danger Cape",4,"4266",1,6,c);
		Item cape4 = new Item("Green Shining Cape",4,"4267",1,6,c);
		Item cape5 = new Item("Escape Mantle",4,"4272",1,6,c);
		
		Item shirt1 = new Item("Union Armor",2,"2008",1,6,c);
		Item shirt2 = new Item("Green Sky",2,"2025",1,6,c);
		Item shirt3 = new Item("Muscula",2,"2204",1,6,c);
		// The name string carries a trailing space and is stored as written, so a comparison
		// against "Breastplate" without the space does not match it.
		Item shirt4 = new Item("Breastplate ",2,"2222",1,6,c);
		Item shirt5 = new Item("Finespun Vest",2,"2236",1,6,c);
		
		Item shoes1 = new Item("Piked Boots",5,"5008",1,6,c);
		Item shoes2 = new Item("Bash Boots",5,"5019",1,6,c);
		Item shoes3 = new Item("Croc Boots",5,"5037",1,6,c);
		Item shoes4 = new Item("Prisiniir",5,"5201",1,6,c);
		Item shoes5 = new Item("September Boots",5,"5202",1,6,c);
		
		Item trousers1 = new Item("Hard Steely",3,"3032",1,6,c);
		Item trousers2 = new Item("Nostra Pants",3,"3056",1,6,c);
		Item trousers3 = new Item("Karma Legs",3,"3206",1,6,c);
		Item trousers4 = new Item("Japa",3,"3208",1,6,c);
		Item trousers5 = new Item("Crooked Pants",3,"3210",1,6,c);
		
		Item ring1 = new Item("Ring of Strong Heart",6,1,6);
		Item ring2 = new Item("Clean Ring",6,1,6);
		Item ring3 = new Item("Mars Ring",6,1,6);
		Item ring4 = new Item("Starlight Ring",6,1,6);
		Item ring5 = new Item("Expensive Ring",6,1,6);
		
		Item neck1 = new Item("Choir Pendant",7,1,6);
		Item neck2 = new Item("Neck Chain",7,1,6);
		Item neck3 = new Item("Pendatn of Coincidence",7,1,6);
		Item neck4 = new Item("Muiks Pendant",7,1,6);
		Item neck5 = new Item("Lone Night Pendant",7,1,6);
		
		rare_50to59.add(weapon1);
		rare_50to59.add(weapon2);
		rare_50to59.add(weapon3);
		rare_50to59.add(weapon4);
		rare_50to59.add(weapon5);
		
		rare_50to59.add(cape1);
		rare_50to59.add(cape2);
		rare_50to59.add(cape3);
		rare_50to59.add(cape4);
		rare_50to59.add(cape5);
		
		rare_50to59.add(shirt1);
		rare_50to59.add(shirt2);
		rare_50to59.add(shirt3);
		rare_50to59.add(shirt4);
		rare_50to59.add(shirt5);
		
		rare_50to59.add(shoes1);
		rare_50to59.add(shoes2);
		rare_50to59.add(shoes3);
		rare_50to59.add(shoes4);
		rare_50to59.add(shoes5);
		
		rare_50to59.add(trousers1);
		rare_50to59.add(trousers2);
		rare_50to59.add(trousers3);
		rare_50to59.add(trousers4);
		rare_50to59.add(trousers5);
		
		rare_50to59.add(ring1);
		rare_50to59.add(ring2);
		rare_50to59.add(ring3);
		rare_50to59.add(ring4);
		rare_50to59.add(ring5);
		
		rare_50to59.add(neck1);
		rare_50to59.add(neck2);
		rare_50to59.add(neck3);
		rare_50to59.add(neck4);
		rare_50to59.add(neck5);
	}
	
	/**
	 * Same layout as the 20 to 29 pool, with 7 as the pool value (60 / 10 + 1), the highest value
	 * used in this class.
	 */
	private void initRare60to69Items(Context c)
	{
		Item weapon1 = new Item("Leader",1,"1217",1,7,c);
		Item weapon2 = new Item("Indomitable Mace",1,"1222",1,7,c);
		Item weapon3 = new Item("Imperial Sword",1,"1230",1,7,c);
		Item weapon4 = new Item("Tri Edge",1,"1257",1,7,c);
		Item weapon5 = new Item("Hammer of Blood",1,"1259",1,7,c);
		
		Item cape1 = new Item("Purple Mist Cape",4,"4004",1,7,c);
		Item cape2 = new Item("Trix Cape",4,"4006",1,7,c);
		Item cape3 = new Item("Steady Black Cape",4,"4064",1,7,c);
		Item cape4 = new Item("Wild Cape",4,"4270",1,7,c);
		Item cape5 = new Item("Uncaptive Mantle",4,"4271",1,7,c);
		
		Item shirt1 = new Item("Captain's Suit",2,"2011",1,7,c);
		Item shirt2 = new Item("Offensia",2,"2223",1,7,c);
		Item shirt3 = new Item("Atra Vest",2,"2237",1,7,c);
		Item shirt4 = new Item("Crawler",2,"2243",1,7,c);
		Item shirt5 = new Item("Engineer Armor",2,"2244",1,7,c);
		
		Item shoes1 = new Item("Angel Boots",5,"5097",1,7,c);
		Item shoes2 = new Item("Black Trail",5,"5144",1,7,c);
		Item shoes3 = new Item("Remi",5,"5205",1,7,c);
		Item shoes4 = new Item("Mirall",5,"5206",1,7,c);
		Item shoes5 = new Item("Saviour Boots",5,"5243",1,7,c);
		
		Item trousers1 = new Item("Squadrons Leather",3,"3203",1,7,c);
		Item trousers2 = new Item("Grey Sun",3,"3220",1,7,c);
		Item trousers3 = new Item("Grey Moon",3,"3221",1,7,c);
		Item trousers4 = new Item("Silver Pence",3,"3222",1,7,c);
		Item trousers5 = new Item("Howaka",3,"3223",1,7,c);
		
		Item ring1 = new Item("Hope And Glory Ring",6,1,7);
		Item ring2 = new Item("Inch Ring",6,1,7);
		Item ring3 = new Item("Iijja's Ring",6,1,7);
		Item ring4 = new Item("Ruby Ring",6,1,7);
		Item ring5 = new Item("Mirror Ring",6,1,7);
		
		Item neck1 = new Item("Ghost Necklace",7,1,7);
		Item neck2 = new Item("Star Pendant",7,1,7);
		Item neck3 = new Item("Vote's Necklace",7,1,7);
		Item neck4 = new Item("Ruby Necklace",7,1,7);
		Item neck5 = new Item("Samp's Pendant",7,1,7);
		
		rare_60to69.add(weapon1);
		rare_60to69.add(weapon2);
		rare_60to69.add(weapon3);
		rare_60to69.add(weapon4);
		rare_60to69.add(weapon5);
		
		rare_60to69.add(cape1);
		rare_60to69.add(cape2);
		rare_60to69.add(cape3);
		rare_60to69.add(cape4);
		rare_60to69.add(cape5);
		
		rare_60to69.add(shirt1);
		rare_60to69.add(shirt2);
		rare_60to69.add(shirt3);
		rare_60to69.add(shirt4);
		rare_60to69.add(shirt5);
		
		rare_60to69.add(shoes1);
		rare_60to69.add(shoes2);
		rare_60to69.add(shoes3);
		rare_60to69.add(shoes4);
		rare_60to69.add(shoes5);
		
		rare_60to69.add(trousers1);
		rare_60to69.add(trousers2);
		rare_60to69.add(trousers3);
		rare_60to69.add(trousers4);
		rare_60to69.add(trousers5);
		
		rare_60to69.add(ring1);
		rare_60to69.add(ring2);
		rare_60to69.add(ring3);
		rare_60to69.add(ring4);
		rare_60to69.add(ring5);
		
		rare_60to69.add(neck1);
		rare_60to69.add(neck2);
		rare_60to69.add(neck3);
		rare_60to69.add(neck4);
		rare_60to69.add(neck5);
	}

}
