package com.WelmeLix.VampiresFall;

import android.content.Context;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

/*
 * Holds and builds the item pools of the game, grouped by rarity and by level range.
 */
public class WorldItems implements Serializable{

	
	/**
	 * The stream id is pinned at 1, so saved instances still load after the class changes;
	 * changing a field's type or removing a pool can still make an older saved object fail to read
	 * back.
	 */
	private static final long serialVersionUID = 1L;

	private Vector<Item> returnToShop;
	private Vector<Item> recruitsItems;
	
	private Vector<Item> common_0to9;
	private Vector<Item> common_10to19;
	private Vector<Item> common_20to29;
	private Vector<Item> common_30to39;
	private Vector<Item> common_40to49;
	private Vector<Item> common_50to59;
	private Vector<Item> common_60to69;
	private Vector<Item> common_70to79;
	private Vector<Item> common_80to89;
	private Vector<Item> common_90to100;
	
	private Vector<Item> rare_0to9;
	private Vector<Item> rare_10to19;
	private Vector<Item> rare_20to29;
	private Vector<Item> rare_30to39;
	private Vector<Item> rare_40to49;
	private Vector<Item> rare_50to59;
	private Vector<Item> rare_60to69;
	private Vector<Item> rare_70to79;
	private Vector<Item> rare_80to89;
	private Vector<Item> rare_90to100;
	
	private Vector<Item> unique_0to9;
	private Vector<Item> unique_10to19;
	private Vector<Item> unique_20to29;
	private Vector<Item> unique_30to39;
	private Vector<Item> unique_40to49;
	private Vector<Item> unique_50to59;
	private Vector<Item> unique_60to69;
	private Vector<Item> unique_70to79;
	private Vector<Item> unique_80to89;
	private Vector<Item> unique_90to100;
	
	private Vector<Item> legendary_0to9;
	private Vector<Item> legendary_10to19;
	private Vector<Item> legendary_20to29;
	private Vector<Item> legendary_30to39;
	private Vector<Item> legendary_40to49;
	private Vector<Item> legendary_50to59;
	private Vector<Item> legendary_60to69;
	private Vector<Item> legendary_70to79;
	private Vector<Item> legendary_80to89;
	private Vector<Item> legendary_90to100; 
	
	private Vector<Item> all_0to9;
	private Vector<Item> all_10to19;
	private Vector<Item> all_20to29;
	private Vector<Item> all_30to39;
	private Vector<Item> all_40to49;
	private Vector<Item> all_50to59;
	private Vector<Item> all_60to69;
	private Vector<Item> all_70to79;
	private Vector<Item> all_80to89;
	private Vector<Item> all_90to100;
	
	private Vector<Item> all_drop_0to9;
	private Vector<Item> all_drop_10to19;
	private Vector<Item> all_drop_20to29;
	private Vector<Item> all_drop_30to39;
	private Vector<Item> all_drop_40to49;
	private Vector<Item> all_drop_50to59;
	private Vector<Item> all_drop_60to69;
	private Vector<Item> all_drop_70to79;
	private Vector<Item> all_drop_80to89;
	private Vector<Item> all_drop_90to100;
	
	private Vector<Item> questItems;
	
	/**
	 * Index k holds the pool for levels 10k to 10k+9, and index 9 covers 90 to 100. The slots
	 * alias the named fields. Java serialization keeps shared references within one stream, so the
	 * two views stay one object after loading.
	 */
	@SuppressWarnings("unchecked")
	private Vector<Item>[] refCommon = (Vector<Item>[])new Vector[10];
	@SuppressWarnings("unchecked")
	private Vector<Item>[] refRare = (Vector<Item>[])new Vector[10];
	@SuppressWarnings("unchecked")
	private Vector<Item>[] refUnique = (Vector<Item>[])new Vector[10];
	@SuppressWarnings("unchecked")
	private Vector<Item>[]refLegendary = (Vector<Item>[])new Vector[10];
	private Vector<Item> setItems;
	private Vector<Item> cainithItems;
	
	@SuppressWarnings("unchecked")
	private Vector<Item>[] refAll = (Vector<Item>[])new Vector[10];
	@SuppressWarnings("unchecked")
	private Vector<Item>[] refAllDrop = (Vector<Item>[])new Vector[10];

	private int lastUpdate = -1;

	/**
	 * Transient, so this is null right after the object is read back from a stream. Call
	 * updateHelper or setWih before anything uses getWih.
	 */
	private transient WorldItemsHelper wih;
	
	/**
	 * Every pool and list is created before any init method adds to it. The init methods add
	 * without creating, so removing a creation line here would cause a NullPointerException in the
	 * matching init.
	 */
	public WorldItems(Context c) {
		returnToShop = new Vector<Item>();
		recruitsItems = new Vector<Item>();
		common_0to9 = new Vector<Item>();
		common_10to19 = new Vector<Item>();
		common_20to29 = new Vector<Item>();
		common_30to39 = new Vector<Item>();
		common_40to49 = new Vector<Item>();
		common_50to59 = new Vector<Item>();
		common_60to69 = new Vector<Item>();
		common_70to79 = new Vector<Item>();
		common_80to89 = new Vector<Item>();
		common_90to100 = new Vector<Item>();
		
		rare_0to9 = new Vector<Item>();
		rare_10to19 = new Vector<Item>();
		rare_20to29 = new Vector<Item>();
		rare_30to39 = new Vector<Item>();
		rare_40to49 = new Vector<Item>();
		rare_50to59 = new Vector<Item>();
		rare_60to69 = new Vector<Item>();
		rare_70to79 = new Vector<Item>();
		rare_80to89 = new Vector<Item>();
		rare_90to100 = new Vector<Item>();
		
		unique_0to9 = new Vector<Item>();
		unique_10to19 = new Vector<Item>();
		unique_20to29 = new Vector<Item>();
		unique_30to39 = new Vector<Item>();
		unique_40to49 = new Vector<Item>();
		unique_50to59 = new Vector<Item>();
		unique_60to69 = new Vector<Item>();
		unique_70to79 = new Vector<Item>();
		unique_80to89 = new Vector<Item>();
		unique_90to100 = new Vector<Item>();
		
		legendary_0to9 = new Vector<Item>();
		legendary_10to19 = new Vector<Item>();
		legendary_20to29 = new Vector<Item>();
		legendary_30to39 = new Vector<Item>();
		legendary_40to49 = new Vector<Item>();
		legendary_50to59 = new Vector<Item>();
		legendary_60to69 = new Vector<Item>();
		legendary_70to79 = new Vector<Item>();
		legendary_80to89 = new Vector<Item>();
		legendary_90to100 = new Vector<Item>();
		
		all_0to9 = new Vector<Item>();
		all_10to19 = new Vector<Item>();
		all_20to29 = new Vector<Item>();
		all_30to39 = new Vector<Item>();
		all_40to49 = new Vector<Item>();
		all_50to59 = new Vector<Item>();
		all_60to69 = new Vector<Item>();
		all_70to79 = new Vector<Item>();
		all_80to89 = new Vector<Item>();
		all_90to100 = new Vector<Item>();
		
		all_drop_0to9 = new Vector<Item>();
		all_drop_10to19 = new Vector<Item>();
		all_drop_20to29 = new Vector<Item>();
		all_drop_30to39 = new Vector<Item>();
		all_drop_40to49 = new Vector<Item>();
		all_drop_50to59 = new Vector<Item>();
		all_drop_60to69 = new Vector<Item>();
		all_drop_70to79 = new Vector<Item>();
		all_drop_80to89 = new Vector<Item>();
		all_drop_90to100 = new Vector<Item>();
		
		questItems = new Vector<Item>();
		
		// The ref arrays are wired before any init call runs. Items added to a named pool are
		// therefore visible through the arrays and the other way round.
		refCommon[0] = common_0to9; refCommon[1] = common_10to19; refCommon[2] = common_20to29; refCommon[3] = common_30to39;
		refCommon[4] = common_40to49; refCommon[5] = common_50to59; refCommon[6] = common_60to69; refCommon[7] = common_70to79; 
		refCommon[8] = common_80to89; refCommon[9] = common_90to100;
		
		refRare[0] = rare_0to9; refRare[1] = rare_10to19; refRare[2] = rare_20to29; refRare[3] = rare_30to39;
		refRare[4] = rare_40to49; refRare[5] = rare_50to59; refRare[6] = rare_60to69; refRare[7] = rare_70to79; 
		refRare[8] = rare_80to89; refRare[9] = rare_90to100;
		
		refUnique[0] = unique_0to9; refUnique[1] = unique_10to19; refUnique[2] = unique_20to29; refUnique[3] = unique_30to39;
		refUnique[4] = unique_40to49; refUnique[5] = unique_50to59; refUnique[6] = unique_60to69; refUnique[7] = unique_70to79; 
		refUnique[8] = unique_80to89; refUnique[9] = unique_90to100;
		
		refLegendary[0] = legendary_0to9; refLegendary[1] = legendary_10to19; refLegendary[2] = legendary_20to29; refLegendary[3] = legendary_30to39;
		refLegendary[4] = legendary_40to49; refLegendary[5] = legendary_50to59; refLegendary[6] = legendary_60to69; refLegendary[7] = legendary_70to79; 
		refLegendary[8] = legendary_80to89; refLegendary[9] = legendary_90to100;
		
		setItems = new Vector<Item>();
		cainithItems = new Vector<Item>();
		
		refAll[0] = all_0to9; refAll[1] = all_10to19; refAll[2] = all_20to29; refAll[3] = all_30to39;
		refAll[4] = all_40to49; refAll[5] = all_50to59; refAll[6] = all_60to69; refAll[7] = all_70to79; 
		refAll[8] = all_80to89; refAll[9] = all_90to100;
		
		refAllDrop[0] = all_drop_0to9; refAllDrop[1] = all_drop_10to19; refAllDrop[2] = all_drop_20to29; refAllDrop[3] = all_drop_30to39;
		refAllDrop[4] = all_drop_40to49; refAllDrop[5] = all_drop_50to59; refAllDrop[6] = all_drop_60to69; refAllDrop[7] = all_drop_70to79; 
		refAllDrop[8] = all_drop_80to89; refAllDrop[9] = all_drop_90to100;
		
		// The rarity pools are filled first. Recruit and quest items follow, and the helper is
		// built last, when this instance is fully populated.
		initCommonItems(c);
		initRareItems(c);
		initUniqueItems(c);
		initLegendaryItems(c);
		createAllVectors();
		createAllDropVectors();
		initRecruitItems(c);
		initQuestItems(c);		
		wih = new WorldItemsHelper(this, c, false);
	}
	
	public WorldItemsHelper getWih() {
		return wih;
	}

	public void setWih(WorldItemsHelper wih) {
		this.wih = wih;
	}

	/**
	 * Rebuilds the transient helper against this instance, for example after loading. It passes
	 * true where the constructor passes false.
	 */
	public void updateHelper(Context c) {
		wih = new WorldItemsHelper(this, c, true);
	}

	
	/**
	 * The second argument matches the slot named in each comment: 1 weapon, 2 shirt, 3 trousers, 4
	 * cape, 5 shoes, 6 ring, 7 necklace. Ring and necklace use the numeric constructor, which
	 * takes no code string and no Context.
	 */
	private void initRecruitItems(Context c) {
		//Weapon
		Item weapon1 = new Item ("Recruit's Knife", 1, "1001", c);
		//Shirt
		Item shirt = new Item ("Recruit's Shirt", 2, "2014",c);
		//Trousers
		Item trousers = new Item ("Recruit's Trousers", 3, "3001", c);
		//Cape
		Item cape = new Item ("Recruit's Cape", 4,  "4001", c);
		//Shoes
		Item boots = new Item ("Recruit's Boots", 5, "5001", c);
		//Ring
		Item ring = new Item (0, "Recruit's Ring", 6, 4, 0, 0, 0, 0, 0, 0);
		//Neck
		Item necklace = new Item (0, "Recruit's Necklace", 7, 4, 0, 0, 0, 0, 0, 0);
		
		// Items are added in slot order 1 to 7, so index i holds the item for slot i+1.
		recruitsItems.add(weapon1);
		recruitsItems.add(shirt);
		recruitsItems.add(trousers);
		recruitsItems.add(cape);
		recruitsItems.add(boots);
		recruitsItems.add(ring);
		recruitsItems.add(necklace);
	}
	
	private void initQuestItems(Context c) {
		//Weapons
		Item weapon1 = new Item ("Priest's Gift", 1, "1003", 1, 1, c);
		//Shirt 1
		Item shirt1 = new Item ("Shaman's Armor", 2, "2222", 1, 5, c);
		//Shirt 2
		Item shirt2 = new Item ("Dragon Skin Armor", 2, "2220", 3, 10, c);
		//Shoes 1
		Item shoes1 = new Item ("Ancient Bone Boots", 5, "5220", 3, 10, c);
		
		// The add order is the index contract for the getters above: 0 Priest's Gift, 1 Shaman's
		// Armor, 2 Dragon Skin Armor, 3 Ancient Bone Boots.
		questItems.add(weapon1);
		questItems.add(shirt1);
		questItems.add(shirt2);
		questItems.add(shoes1);
	}

	/**
	 * Depends on insertion order in initQuestItems: index 2 is "Dragon Skin Armor". Reordering
	 * those adds changes what this returns.
	 */
	public Item getDragonSkinArmor() {
		return questItems.elementAt(2);
	}

	/**
	 * Index 3 is "Ancient Bone Boots". This is the same order dependency as getDragonSkinArmor.
	 */
	public Item getAncientBoneBoots() {
		return questItems.elementAt(3);
	}

	/**
	 * Searches cainith items, then set items, then every pool from getAllItems, and returns the
	 * first exact, case-sensitive name match. A name that appears in more than one list resolves
	 * to the earliest list.
	 */
	public Item getItemByName(String name) {
		Item i = null;
		// A raw Vector whose elements are themselves item pools. The cast below is unchecked, so a
		// non-Vector element would fail with ClassCastException there.
		Vector s = this.getAllItems();
		
		Vector<Item> items2 = this.getSetItems();
		Vector<Item> items3 = this.getCainithItems();
		
		Iterator<Item>it3 = items3.iterator();
		while(it3.hasNext()) {
			Item item = it3.next();
			if(item.getName().equals(name))
				return item;
		}
		
		Iterator<Item>it = items2.iterator();
		while(it.hasNext()) {
			Item item = it.next();
			if(item.getName().equals(name))
				return item;
		}
		
		// Walks every pool in order, so a miss costs one comparison per item across all pools.
		for(int j = 0; j < s.size(); j++) {
			Vector<Item> b = (Vector<Item>)s.elementAt(j);
			for(int d = 0; d < b.size(); d++) {
				if(b.get(d).getName().equals(name))
					return b.get(d);
			}
		}
		
		// Still null here, so an unknown name returns null and callers must check for it.
		return i;
	}



	public Vector<Item> getRecruitsItems() {
		return recruitsItems;
	}
	
	/**
	 * Fills all ten common pools in ascending level order. The last call fills common_90to100.
	 */
	private void initCommonItems(Context c) {
		initCommon0to9Items(c);
		initCommon10to19Items(c);
		initCommon20to29Items(c);
		initCommon30to39Items(c);
		initCommon40to49Items(c);
		initCommon50to59Items(c);
		initCommon60to69Items(c);
		initCommon70to79Items(c);
		initCommon80to89Items(c);
		initCommon90to99Items(c);
		
	}
	
	private void initRareItems(Context c) {
		initRare0to9Items(c);
		initRare10to19Items(c);
		initRare20to29Items(c);
		initRare30to39Items(c);
		initRare40to49Items(c);
		initRare50to59Items(c);
		initRare60to69Items(c);
		initRare70to79Items(c);
		initRare80to89Items(c);
		initRare90to99Items(c);
	}

	private void initUniqueItems(Context c) {
		initUnique0to9Items(c);
		initUnique10to19Items(c);
		initUnique20to29Items(c);
		initUnique30to39Items(c);
		initUnique40to49Items(c);
		initUnique50to59Items(c);
		initUnique60to69Items(c);
		initUnique70to79Items(c);
		initUnique80to89Items(c);
		initUnique90to99Items(c);
	}

	private void initLegendaryItems(Context c) {
		initLegendary0to9Items(c);
		initLegendary10to19Items(c);
		initLegendary20to29Items(c);
		initLegendary30to39Items(c);
		initLegendary40to49Items(c);
		initLegendary50to59Items(c);
		initLegendary60to69Items(c);
		initLegendary70to79Items(c);
		initLegendary80to89Items(c);
		initLegendary90to99Items(c);
	}
	

	/**
	 * Holds 15 weapons, 15 capes, 15 shirts, 15 shoes, 15 trousers, 10 rings and 10 necklaces:
	 * 5×15 + 2×10 = 95 items. By add order the indices are 0-14 weapons, 15-29 capes, 30-44
	 * shirts, 45-59 shoes, 60-74 trousers, 75-84 rings and 85-94 necklaces. Every entry here
	 * shares the trailing arguments 0 and 1.
	 */
	private void initCommon0to9Items(Context c) {
		Item weapon1 = new Item("Small Hammer", 1, "1044", 0, 1, c);
		Item weapon2 = new Item("Sharp Stick", 1, "1069", 0, 1, c);
		Item weapon3 = new Item("Old Chain", 1, "1081", 0, 1, c);
		Item weapon4 = new Item("Kitchen Knife", 1, "1086", 0, 1, c);
		Item weapon5 = new Item("Steel Pole", 1, "1096", 0, 1, c);
		Item weapon6 = new Item("Child's Scythe", 1, "1106", 0, 1, c);
		Item weapon7 = new Item("Small Wooden Stick", 1, "1116", 0, 1, c);
		Item weapon8 = new Item("Miniature Sword", 1, "1126", 0, 1, c);
		Item weapon9 = new Item("Tiny Knife", 1, "1136", 0, 1, c);
		Item weapon10 = new Item("Rusty Knuckles", 1, "1146", 0, 1, c);
		Item weapon11 = new Item("Stone and Rope", 1, "1156", 0, 1, c);
		Item weapon12 = new Item("Old Moldy Axe", 1, "1166", 0, 1, c);
		Item weapon13 = new Item("Small Chop Axe", 1, "1177", 0, 1, c);
		Item weapon14 = new Item("Steel Stick", 1, "1187", 0, 1, c);
		Item weapon15 = new Item("Useless Pickaxe", 1, "1207", 0, 1, c);
		
		Item cape1 = new Item("Tiny Red Cape", 4, "4017", 0, 1, c);
		Item cape2 = new Item("Small Old Cape", 4, "4047", 0, 1, c);
		Item cape3 = new Item("Smelly Cape", 4, "4067", 0, 1, c);
		Item cape4 = new Item("Sticky Mantle", 4, "4077", 0, 1, c);
		Item cape5 = new Item("Filthy Cape", 4, "4087", 0, 1, c);
		Item cape6 = new Item("Stinky Mantle", 4, "4097", 0, 1, c);
		Item cape7 = new Item("Useless Cape", 4, "4107", 0, 1, c);
		Item cape8 = new Item("Torn Mantle", 4, "4117", 0, 1, c);
		Item cape9 = new Item("Neck Cape", 4, "4127", 0, 1, c);
		Item cape10 = new Item("Badly Colored Cape", 4, "4137", 0, 1, c);
		Item cape11 = new Item("Foolish Capelet", 4, "4147", 0, 1, c);
		Item cape12 = new Item("Ragged Mantle", 4, "4157", 0, 1, c);
		Item cape13 = new Item("Crap Cape", 4, "4167", 0, 1, c);
		Item cape14 = new Item("Grimy Mantle", 4, "4177", 0, 1, c);
		Item cape15 = new Item("Soiled Cape", 4, "4187", 0, 1, c);
		
		Item shirt1 = new Item("Plateless Shirt", 2, "2033", 0, 1, c);
		Item shirt2 = new Item("Unscary Shirt", 2, "2045", 0, 1, c);
		Item shirt3 = new Item("Befouled Cloth", 2, "2068", 0, 1, c);
		Item shirt4 = new Item("Undergarment", 2, "2073", 0, 1, c);
		Item shirt5 = new Item("Plain Shirt", 2, "2083", 0, 1, c);
		Item shirt6 = new Item("Wrecked Shirt", 2, "2093", 0, 1, c);
		Item shirt7 = new Item("Dirty Shirt", 2, "2103", 0, 1, c);
		Item shirt8 = new Item("Hangover Vest", 2, "2113", 0, 1, c);
		Item shirt9 = new Item("Smeared Shirt", 2, "2123", 0, 1, c);
		Item shirt10 = new Item("Disgusting Robe", 2, "2133", 0, 1, c);
		Item shirt11 = new Item("Devestated Dress", 2, "2143", 0, 1, c);
		Item shirt12 = new Item("Pigskin Shirt", 2, "2153", 0, 1, c);
		Item shirt13 = new Item("Green Mess", 2, "2163", 0, 1, c);
		Item shirt14 = new Item("Smudged Shirt", 2, "2173", 0, 1, c);
		Item shirt15 = new Item("Chewed Shirt", 2, "2183", 0, 1, c);
		
		Item shoes1 = new Item("Bleached Shoes", 5, "5022", 0, 1, c);
		Item shoes2 = new Item("Grandpa's Shoes", 5, "5040", 0, 1, c);
		Item shoes3 = new Item("Rubber Boots", 5, "5053", 0, 1, c);
		Item shoes4 = new Item("Wet Boots", 5, "5067", 0, 1, c);
		Item shoes5 = new Item("Dusty Boots", 5, "5077", 0, 1, c);
		Item shoes6 = new Item("Rag Boots", 5, "5087", 0, 1, c);
		Item shoes7 = new Item("Ripped Feets", 5, "5101", 0, 1, c);
		Item shoes8 = new Item("Simple Boots", 5, "5111", 0, 1, c);
		Item shoes9 = new Item("Plain Shoes", 5, "5121", 0, 1, c);
		Item shoes10 = new Item("Fetid Boots", 5, "5131", 0, 1, c);
		Item shoes11 = new Item("Stale Shoes", 5, "5147", 0, 1, c);
		Item shoes12 = new Item("Bare Boots", 5, "5157", 0, 1, c);
		Item shoes13 = new Item("Colorless Shoes", 5, "5167", 0, 1, c);
		Item shoes14 = new Item("Soiled Boots", 5, "5177", 0, 1, c);
		Item shoes15 = new Item("Filthy Shoes", 5, "5187", 0, 1, c);
		
		Item trousers1 = new Item("Farming Pants", 3, "3045", 0, 1, c);
		Item trousers2 = new Item("Ill-fated Trousers", 3, "3060", 0, 1, c);
		Item trousers3 = new Item("Torn Jeans", 3, "3070", 0, 1, c);
		Item trousers4 = new Item("Needless Pants", 3, "3080", 0, 1, c);
		// The name ends with a space, and getItemByName matches it only when the space is
		// included.
		Item trousers5 = new Item("Torn Breeches ", 3, "3091", 0, 1, c);
		Item trousers6 = new Item("Cracked Pants", 3, "3101", 0, 1, c);
		Item trousers7 = new Item("Latent Trousers", 3, "3111", 0, 1, c);
		Item trousers8 = new Item("Brownish Pants", 3, "3121", 0, 1, c);
		Item trousers9 = new Item("Frail Trousers", 3, "3131", 0, 1, c);
		Item trousers10 = new Item("Porous Legs", 3, "3141", 0, 1, c);
		Item trousers11 = new Item("Leaky Pants", 3, "3151", 0, 1, c);
		Item trousers12 = new Item("Unsealed Pants", 3, "3161", 0, 1, c);
		Item trousers13 = new Item("Penetrable Pants", 3, "3171", 0, 1, c);
		Item trousers14 = new Item("Fragile Trousers", 3, "3181", 0, 1, c);
		Item trousers15 = new Item("Wimpy Legs", 3, "3191", 0, 1, c);
		
		// Rings and necklaces use the short constructor, with no code string and no Context,
		// unlike the clothing and weapons above.
		Item ring1 = new Item("Ugly Ring", 6, 0, 1);
		Item ring2 = new Item("Sicky", 6, 0, 1);
		Item ring3 = new Item("Icky Ring", 6, 0, 1);
		Item ring4 = new Item("Dirty Ringband", 6, 0, 1);
		Item ring5 = new Item("Displeasing Ring", 6, 0, 1);
		Item ring6 = new Item("Smelly Ring", 6, 0, 1);
		Item ring7 = new Item("Repulsive Ring", 6, 0, 1);
		Item ring8 = new Item("Rusty Ringband", 6, 0, 1);
		Item ring9 = new Item("Rusty Ring", 6, 0, 1);
		Item ring10 = new Item("Scrofulous", 6, 0, 1);
		
		Item neck1 = new Item("Brass Necklace", 7, 0, 1);
		Item neck2 = new Item("Casual Necklace", 7, 0, 1);
		Item neck3 = new Item("Poor chain", 7, 0, 1);
		Item neck4 = new Item("Coppor Neck", 7, 0, 1);
		Item neck5 = new Item("Brass Neck", 7, 0, 1);
		Item neck6 = new Item("Ill Necklace", 7, 0, 1);
		Item neck7 = new Item("Tared Ornament", 7, 0, 1);
		Item neck8 = new Item("Lucky Necklace", 7, 0, 1);
		Item neck9 = new Item("Casual Ornament", 7, 0, 1);
		Item neck10 = new Item("Lusty Cord", 7, 0, 1);
		
		common_0to9.add(weapon1);
		common_0to9.add(weapon2);
		common_0to9.add(weapon3);
		common_0to9.add(weapon4);
		common_0to9.add(weapon5);
		common_0to9.add(weapon6);
		common_0to9.add(weapon7);
		common_0to9.add(weapon8);
		common_0to9.add(weapon9);
		common_0to9.add(weapon10);
		common_0to9.add(weapon11);
		common_0to9.add(weapon12);
		common_0to9.add(weapon13);
		common_0to9.add(weapon14);
		common_0to9.add(weapon15);
		
		common_0to9.add(cape1);
		common_0to9.add(cape2);
		common_0to9.add(cape3);
		common_0to9.add(cape4);
		common_0to9.add(cape5);
		common_0to9.add(cape6);
		common_0to9.add(cape7);
		common_0to9.add(cape8);
		common_0to9.add(cape9);
		common_0to9.add(cape10);
		common_0to9.add(cape11);
		common_0to9.add(cape12);
		common_0to9.add(cape13);
		common_0to9.add(cape14);
		common_0to9.add(cape15);
		
		common_0to9.add(shirt1);
		common_0to9.add(shirt2);
		common_0to9.add(shirt3);
		common_0to9.add(shirt4);
		common_0to9.add(shirt5);
		common_0to9.add(shirt6);
		common_0to9.add(shirt7);
		common_0to9.add(shirt8);
		common_0to9.add(shirt9);
		common_0to9.add(shirt10);
		common_0to9.add(shirt11);
		common_0to9.add(shirt12);
		common_0to9.add(shirt13);
		common_0to9.add(shirt14);
		common_0to9.add(shirt15);
		
		common_0to9.add(shoes1);
		common_0to9.add(shoes2);
		common_0to9.add(shoes3);
		common_0to9.add(shoes4);
		common_0to9.add(shoes5);
		common_0to9.add(shoes6);
		common_0to9.add(shoes7);
		common_0to9.add(shoes8);
		common_0to9.add(shoes9);
		common_0to9.add(shoes10);
		common_0to9.add(shoes11);
		common_0to9.add(shoes12);
		common_0to9.add(shoes13);
		common_0to9.add(shoes14);
		common_0to9.add(shoes15);
		
		common_0to9.add(trousers1);
		common_0to9.add(trousers2);
		common_0to9.add(trousers3);
		common_0to9.add(trousers4);
		common_0to9.add(trousers5);
		common_0to9.add(trousers6);
		common_0to9.add(trousers7);
		common_0to9.add(trousers8);
		common_0to9.add(trousers9);
		common_0to9.add(trousers10);
		common_0to9.add(trousers11);
		common_0to9.add(trousers12);
		common_0to9.add(trousers13);
		common_0to9.add(trousers14);
		common_0to9.add(trousers15);
		
		common_0to9.add(ring1);
		common_0to9.add(ring2);
		common_0to9.add(ring3);
		common_0to9.add(ring4);
		common_0to9.add(ring5);
		common_0to9.add(ring6);
		common_0to9.add(ring7);
		common_0to9.add(ring8);
		common_0to9.add(ring9);
		common_0to9.add(ring10);
		
		common_0to9.add(neck1);
		common_0to9.add(neck2);
		common_0to9.add(neck3);
		common_0to9.add(neck4);
		common_0to9.add(neck5);
		common_0to9.add(neck6);
		common_0to9.add(neck7);
		common_0to9.add(neck8);
		common_0to9.add(neck9);
		common_0to9.add(neck10);
	}

	
}
