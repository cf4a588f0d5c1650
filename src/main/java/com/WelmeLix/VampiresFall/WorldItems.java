/*
 * Builds the game's equipment pools once, when constructed with an Android Context, and keeps them
 * as Vectors of Item. The pools are starter items, quest items, forty bands split by rarity and
 * level range, two set lists and two groups of ten combined bands. The constructor fills the
 * common, rare, unique and legendary bands first. createAllVectors and createAllDropVectors then
 * copy those bands by index into the combined lists, working through the refCommon, refRare,
 * refUnique, refLegendary, refAll and refAllDrop arrays, which hold the same Vector objects as the
 * named fields. The public update methods must run after construction: they append more items to
 * the 90to100 bands or to the set lists and then rebuild both combined lists. getItemByName
 * searches the Cainith list, the set list and then the combined bands, and isShouldUpdateStore
 * keeps a last-level value for its callers.
 */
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
	 * Fixed at 1L, so Java serialization accepts a stream written by this class as long as this
	 * value matches. Fields the stream does not contain read back with their default value, null
	 * or 0, and the null checks in initItemUpdate2 are built to cope with that case.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Only setReturnToShop and getReturnToShop read or write this field. The constructor starts it
	 * as an empty Vector, and nothing else in this class adds to it. The setter stores the
	 * caller's own Vector, so changes made through either reference are seen through both.
	 */
	private Vector<Item> returnToShop;
	/**
	 * initRecruitItems fills it once with seven items, in the order weapon, shirt, trousers, cape,
	 * boots, ring, necklace. getRecruitsItems returns this live Vector, so a caller that removes
	 * or reorders items changes the list for every later caller.
	 */
	private Vector<Item> recruitsItems;
	
	/**
	 * Ten common bands, one per level range. Each band is filled by its own initCommon builder and
	 * is also reachable as refCommon[i], where i is the first digit of the range: common_0to9 is
	 * refCommon[0] and common_90to100 is refCommon[9]. The combined lists are rebuilt only from
	 * that array, so a band not wired into it would never reach refAll or refAllDrop.
	 */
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
	
	/**
	 * Rare bands, wired into refRare with the same index rule as the common bands. After the
	 * constructor each holds 35 items, five per slot group. initExpansionUpdateItems later adds 42
	 * more, to rare_90to100 only.
	 */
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
	
	/**
	 * Unique bands, wired into refUnique. After the constructor each holds 21 items, three per
	 * slot group, and unique_90to100 gains 42 more from initExpansionUpdateItems. Like the common
	 * and rare bands, they feed both refAll and refAllDrop.
	 */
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
	
	/**
	 * Legendary bands, wired into refLegendary. Each starts with 14 items, two per slot group.
	 * They are copied into refAll but never into refAllDrop, so no legendary item appears in
	 * getAllDropItems. legendary_90to100 grows by 140 in initItemUpdate1 and by 56 in
	 * initExpansionUpdateItems.
	 */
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
	
	/**
	 * Combined bands, reached as refAll[i]. createAllVectors clears each one and refills it with
	 * the common, rare, unique and legendary items of band i, in that order. Right after
	 * construction the 0to9 band holds 95 + 35 + 21 + 14 = 165 items.
	 */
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
	
	/**
	 * Combined drop bands, reached as refAllDrop[i]. createAllDropVectors refills each one from
	 * the common, rare and unique bands only. all_drop_0to9 therefore starts with 95 + 35 + 21 =
	 * 151 items, 14 fewer than all_0to9.
	 */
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
	
	/**
	 * Holds the four items built by initQuestItems. getDragonSkinArmor reads position 2 and
	 * getAncientBoneBoots reads position 3, so the insertion order there, and any list passed to
	 * setQuestItems, must keep those items at those indexes.
	 */
	private Vector<Item> questItems;
	
	/**
	 * The four rarity arrays hold the same Vector objects as the named band fields, assigned in
	 * the constructor, so code can walk the bands by index. Java cannot create an array of a
	 * generic type directly, which is why a raw new Vector[10] is cast and the unchecked warning
	 * suppressed. After deserialization the arrays still point at the band fields, because an
	 * object written twice in one stream reads back as a single object.
	 */
	@SuppressWarnings("unchecked")
	private Vector<Item>[] refCommon = (Vector<Item>[])new Vector[10];
	@SuppressWarnings("unchecked")
	private Vector<Item>[] refRare = (Vector<Item>[])new Vector[10];
	@SuppressWarnings("unchecked")
	private Vector<Item>[] refUnique = (Vector<Item>[])new Vector[10];
	@SuppressWarnings("unchecked")
	private Vector<Item>[]refLegendary = (Vector<Item>[])new Vector[10];
	/**
	 * Holds the Darkals, Madistos and Rimestis items, seven of each, added by initItemUpdate2. The
	 * list is outside every ref array, so createAllVectors never copies it. getItemByName searches
	 * it directly, second, after cainithItems.
	 */
	private Vector<Item> setItems;
	/**
	 * Holds the seven Cainith items from initItemUpdate2, kept apart from setItems and from every
	 * band. getItemByName checks this list first, so a Cainith item wins over a set item or band
	 * item with the same name.
	 */
	private Vector<Item> cainithItems;
	
	/**
	 * refAll and refAllDrop point at the all_ and all_drop_ fields. createAllVectors and
	 * createAllDropVectors clear and refill these same Vectors rather than replacing them, so
	 * references already handed out by getAllItems and getAllDropItems see every rebuild.
	 */
	@SuppressWarnings("unchecked")
	private Vector<Item>[] refAll = (Vector<Item>[])new Vector[10];
	@SuppressWarnings("unchecked")
	private Vector<Item>[] refAllDrop = (Vector<Item>[])new Vector[10];

	/**
	 * The level passed to the last isShouldUpdateStore call that returned true. Starting at -1
	 * means the first call returns true for any level other than -1.
	 */
	private int lastUpdate = -1;

	/**
	 * Declared transient, so it is not written with the rest of the object and reads back as null
	 * after deserialization. getWih returns null until setWih or updateHelper supplies a helper.
	 */
	private transient WorldItemsHelper wih;
	
	/**
	 * Order matters here. Every band Vector must exist and be wired into the ref arrays before the
	 * builders add items and before createAllVectors and createAllDropVectors walk those arrays.
	 * The helper is built last, once every pool in this object has been filled.
	 */
	public WorldItems(Context c) {
		// returnToShop starts empty. Code in this class only ever replaces it through the setter
		// and never adds to it.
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
		
		// Each refX[i] holds the same object as the matching band field, not a copy, so adding to
		// common_30to39 is the same as adding to refCommon[3]. Index i equals the first digit of
		// the range, so refCommon[9] is common_90to100.
		refCommon[0] = common_0to9; refCommon[1] = common_10to19; refCommon[2] = common_20to29; refCommon[3] = common_30to39;
		refCommon[4] = common_40to49; refCommon[5] = common_50to59; refCommon[6] = common_60to69; refCommon[7] = common_70to79; 
		refCommon[8] = common_80to89; refCommon[9] = common_90to100;
		
		// Rare bands use the same layout, so refRare[5] is rare_50to59 and holds whatever the rare
		// 50 to 59 builder adds.
		refRare[0] = rare_0to9; refRare[1] = rare_10to19; refRare[2] = rare_20to29; refRare[3] = rare_30to39;
		refRare[4] = rare_40to49; refRare[5] = rare_50to59; refRare[6] = rare_60to69; refRare[7] = rare_70to79; 
		refRare[8] = rare_80to89; refRare[9] = rare_90to100;
		
		// refUnique follows the same index rule, so refUnique[0] is unique_0to9.
		refUnique[0] = unique_0to9; refUnique[1] = unique_10to19; refUnique[2] = unique_20to29; refUnique[3] = unique_30to39;
		refUnique[4] = unique_40to49; refUnique[5] = unique_50to59; refUnique[6] = unique_60to69; refUnique[7] = unique_70to79; 
		refUnique[8] = unique_80to89; refUnique[9] = unique_90to100;
		
		// refLegendary follows the same rule. Items that initItemUpdate1 and
		// initExpansionUpdateItems add to legendary_90to100 therefore show up in refLegendary[9]
		// without any extra wiring.
		refLegendary[0] = legendary_0to9; refLegendary[1] = legendary_10to19; refLegendary[2] = legendary_20to29; refLegendary[3] = legendary_30to39;
		refLegendary[4] = legendary_40to49; refLegendary[5] = legendary_50to59; refLegendary[6] = legendary_60to69; refLegendary[7] = legendary_70to79; 
		refLegendary[8] = legendary_80to89; refLegendary[9] = legendary_90to100;
		
		// Both set lists start empty. Only initItemUpdate2 fills them, and the constructor does
		// not call it, so a fresh object has no set or Cainith items.
		setItems = new Vector<Item>();
		cainithItems = new Vector<Item>();
		
		// refAll and refAllDrop receive the combined bands in the same order, so index i means the
		// same level range in every array. createAllVectors depends on refAll[i] lining up with
		// refCommon[i], refRare[i], refUnique[i] and refLegendary[i].
		refAll[0] = all_0to9; refAll[1] = all_10to19; refAll[2] = all_20to29; refAll[3] = all_30to39;
		refAll[4] = all_40to49; refAll[5] = all_50to59; refAll[6] = all_60to69; refAll[7] = all_70to79; 
		refAll[8] = all_80to89; refAll[9] = all_90to100;
		
		refAllDrop[0] = all_drop_0to9; refAllDrop[1] = all_drop_10to19; refAllDrop[2] = all_drop_20to29; refAllDrop[3] = all_drop_30to39;
		refAllDrop[4] = all_drop_40to49; refAllDrop[5] = all_drop_50to59; refAllDrop[6] = all_drop_60to69; refAllDrop[7] = all_drop_70to79; 
		refAllDrop[8] = all_drop_80to89; refAllDrop[9] = all_drop_90to100;
		
		// The four rarity groups are filled before the combining calls below, because those calls
		// copy whatever the bands hold at that moment. If either combining call came before these,
		// refAll or refAllDrop would stay empty until the next rebuild.
		initCommonItems(c);
		initRareItems(c);
		initUniqueItems(c);
		initLegendaryItems(c);
		// createAllVectors copies all four rarities and createAllDropVectors copies only common,
		// rare and unique. Each clears its own targets first and neither writes to the other's, so
		// the two calls could run in either order.
		createAllVectors();
		createAllDropVectors();
		// Recruit and quest items go into their own lists, outside the ref arrays. Building them
		// after the combining calls therefore leaves nothing out, because the combining calls
		// never include these lists.
		initRecruitItems(c);
		initQuestItems(c);		
		// The helper receives this object and the Context, with false as the last argument.
		// updateHelper builds one with true instead.
		wih = new WorldItemsHelper(this, c, false);
	}
	
	/**
	 * Returns null after deserialization until setWih or updateHelper runs, because the field is
	 * transient.
	 */
	public WorldItemsHelper getWih() {
		return wih;
	}

	/**
	 * Replaces the helper outright. Nothing here rejects null, so passing null makes getWih return
	 * null.
	 */
	public void setWih(WorldItemsHelper wih) {
		this.wih = wih;
	}

	/**
	 * Discards the current helper and builds a new one over this object, passing true as the third
	 * argument; that is the only difference from the constructor's call. This rebuilds a helper
	 * from a Context, for example after deserialization, without the caller having to construct
	 * one.
	 */
	public void updateHelper(Context c) {
		wih = new WorldItemsHelper(this, c, true);
	}

	
	/**
	 * Builds the seven starter items. Five use the Item constructor that takes a code string and a
	 * Context. The ring and the necklace use a ten-argument constructor with no Context. None of
	 * these items is put into a band, so createAllVectors never sees them and getItemByName
	 * returns null for their names.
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
		
		// The add order fixes each slot's index in recruitsItems, from the knife at index 0 to the
		// necklace at index 6. Callers that read by index depend on this order.
		recruitsItems.add(weapon1);
		recruitsItems.add(shirt);
		recruitsItems.add(trousers);
		recruitsItems.add(cape);
		recruitsItems.add(boots);
		recruitsItems.add(ring);
		recruitsItems.add(necklace);
	}
	
	/**
	 * Builds four quest items, held in questItems at positions 0 to 3. Like the recruit items,
	 * they stay out of every band: createAllVectors skips them and getItemByName returns null for
	 * their names. Their code strings can match codes used by band items; "1003" is also passed
	 * for the rare weapon Sword of Fighting.
	 */
	private void initQuestItems(Context c) {
		//Weapons
		Item weapon1 = new Item ("Priest's Gift", 1, "1003", 1, 1, c);
		//Shirt 1
		Item shirt1 = new Item ("Shaman's Armor", 2, "2222", 1, 5, c);
		//Shirt 2
		Item shirt2 = new Item ("Dragon Skin Armor", 2, "2220", 3, 10, c);
		//Shoes 1
		Item shoes1 = new Item ("Ancient Bone Boots", 5, "5220", 3, 10, c);
		
		// Keep this order. getDragonSkinArmor reads index 2 and getAncientBoneBoots reads index 3,
		// and inserting anything before them shifts both.
		questItems.add(weapon1);
		questItems.add(shirt1);
		questItems.add(shirt2);
		questItems.add(shoes1);
	}

	/**
	 * Reads position 2 directly. Vector.elementAt throws ArrayIndexOutOfBoundsException if
	 * questItems has been replaced by a list with three or fewer items.
	 */
	public Item getDragonSkinArmor() {
		return questItems.elementAt(2);
	}

	/**
	 * Reads position 3, so it needs at least four quest items; the list built by the constructor
	 * has exactly four.
	 */
	public Item getAncientBoneBoots() {
		return questItems.elementAt(3);
	}

	/**
	 * Linear search by exact, case-sensitive name, in a fixed order: cainithItems, then setItems,
	 * then refAll[0] through refAll[9], each in add order. The first match wins, which settles
	 * duplicate names. "Bleached Shoes" exists in both common_0to9 and common_20to29, and the
	 * search returns the one in refAll[0]. Returns null when nothing matches, including names that
	 * exist only in recruitsItems or questItems.
	 */
	public Item getItemByName(String name) {
		// Stays null unless one of the loops returns early; the final return hands back this null
		// for an unknown name.
		Item i = null;
		// A raw Vector holding the ten live refAll Vectors. It is walked last, after the two set
		// lists.
		Vector s = this.getAllItems();
		
		// Both lists come straight from the fields, with no null check. If a setter stored null,
		// calling iterator() below throws NullPointerException.
		Vector<Item> items2 = this.getSetItems();
		Vector<Item> items3 = this.getCainithItems();
		
		// Cainith items are checked before set items, so a Cainith name hides any equal name
		// elsewhere.
		Iterator<Item>it3 = items3.iterator();
		while(it3.hasNext()) {
			Item item = it3.next();
			if(item.getName().equals(name))
				return item;
		}
		
		// Set items come second, so a set item with the same name as a band item is returned
		// instead of the band item.
		Iterator<Item>it = items2.iterator();
		while(it.hasNext()) {
			Item item = it.next();
			if(item.getName().equals(name))
				return item;
		}
		
		// The outer loop walks level ranges from refAll[0] upward, and the inner loop walks one
		// band in add order: common, rare, unique, then legendary. "Champion's Boots" exists in
		// both common_80to89 and unique_80to89, so it resolves to the common item, which comes
		// first in refAll[8].
		for(int j = 0; j < s.size(); j++) {
			// The raw Vector from getAllItems forces this unchecked cast. Each element is one of
			// the refAll Vectors, so the cast holds.
			Vector<Item> b = (Vector<Item>)s.elementAt(j);
			for(int d = 0; d < b.size(); d++) {
				if(b.get(d).getName().equals(name))
					return b.get(d);
			}
		}
		
		// Reached only when no list held the name, so callers must handle a null result.
		return i;
	}



	/**
	 * Returns the live list, not a copy, so changes made by a caller stay in this object.
	 */
	public Vector<Item> getRecruitsItems() {
		return recruitsItems;
	}
	
	/**
	 * Runs the ten common builders in ascending range order. Each builder adds only to its own
	 * band, so changing the order of these calls would not change any band's contents.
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
		// The last builder's name ends in 90to99, but it fills common_90to100, which is
		// refCommon[9].
		initCommon90to99Items(c);
		
	}
	
	/**
	 * Same pattern for the rare bands. Each rare builder adds five items per slot group, 35 per
	 * band.
	 */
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

	/**
	 * Unique builders add three items per slot group, 21 per band.
	 */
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

	/**
	 * Legendary builders add two items per slot group, 14 per band. initItemUpdate1 and
	 * initExpansionUpdateItems later add many more to the last band.
	 */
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
	 * Fills common_0to9 with 95 items. Every weapon, cape, shirt, shoes and trousers entry passes
	 * 0 and 1 as its fourth and fifth arguments. Rings and necklaces use the four-argument
	 * constructor with the same 0 and 1. Across all ten common builders the fourth argument stays
	 * 0 and the fifth is the band's refCommon index plus one, here 0 + 1.
	 */
	private void initCommon0to9Items(Context c) {
		// In this block each code string begins with the digit passed as the second argument: 1
		// for these weapons, then 4 for capes, 2 for shirts, 5 for shoes and 3 for trousers below.
		// This class only passes the code strings on and never parses or compares them.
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
		
		// Capes pass 4 as the second argument, and their code strings begin with 4.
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
		
		// Shirts pass 2. The adds further down follow the same block order as these declarations.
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
		
		// Shoes pass 5 and trousers, next, pass 3; each group has fifteen entries.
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
		
		// Trousers pass 3, with code strings in the 3000s.
		Item trousers1 = new Item("Farming Pants", 3, "3045", 0, 1, c);
		Item trousers2 = new Item("Ill-fated Trousers", 3, "3060", 0, 1, c);
		Item trousers3 = new Item("Torn Jeans", 3, "3070", 0, 1, c);
		Item trousers4 = new Item("Needless Pants", 3, "3080", 0, 1, c);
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
		
		// Rings and necklaces take no code string and no Context: the name, the second argument,
		// then the same 0 and 1 as the items above.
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
		
		// Necklaces pass 7, where the rings just above pass 6.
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
		
		// Adds follow the block order weapons, capes, shirts, shoes, trousers, rings, necklaces.
		// The band's indexes therefore run 0-14, 15-29, 30-44, 45-59, 60-74, 75-84 and 85-94, and
		// every common band uses this same layout.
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
		
		// The ten rings take indexes 75 to 84.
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
		
		// The necklaces fill indexes 85 to 94, which closes the band at 95 items.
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

	// fills common_10to19 with the common items for levels 10 to 19
	private void initCommon10to19Items(Context c){
	//weapons
		Item weapon = new Item("Building Hammer", 1, "1045", 0, 2, c);
		// Uses the same 95-item layout as common_0to9, with 2 as the fifth argument, one more than
		// this band's refCommon index of 1. The first entry of each slot group sits on the line
		// after its slot comment and has no number in its name, so weapon through weapon14 are 15
		// items, not 14.
		Item weapon1 = new Item("Pointy Stick", 1, "1070", 0, 2, c);
		Item weapon2 = new Item("Chain and Ball", 1, "1082", 0, 2, c);
		Item weapon3 = new Item("Practice Sword", 1, "1087", 0, 2, c);
		Item weapon4 = new Item("Riot Weapon", 1, "1097", 0, 2, c);

		// Blank lines split each slot group into three runs of five; the code gives them no
		// meaning.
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
		// cape through cape14 make up the 15 capes, all passing 4 as the second argument and 2 as
		// the fifth.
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
		// shirt through shirt14 make up the 15 shirts, each passing 2 and 2.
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
		// The unnumbered shoes and shoes1 to shoes14 make up the 15 shoes, passing 5.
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
		// trousers through trousers14, fifteen entries passing 3. This group has no blank lines,
		// which makes no difference.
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
		// ring through ring9 make up the ten rings, built with the four-argument constructor and 0
		// and 2.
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
		// neck through neck9 make up the ten necklaces, passing 7, 0 and 2.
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
		// The add order matches the layout of every common band, so index 0 holds the Building
		// Hammer and index 94 holds the Thin Necklace.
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
		// The rings occupy indexes 75 to 84, and the necklaces added after them fill 85 to 94.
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
		common_10to19.add(neck9);
		}

	/**
	 * Builds common_20to29, refCommon[2], with 95 items whose fifth argument is 3. The local names
	 * are numbered 20 to 34 instead of 1 to 15, which changes nothing, because only what is added,
	 * and in what order, matters.
	 */
	private void initCommon20to29Items(Context c) {
		// Lvl 20-29 items

		// Weapons

		Item weapon20 = new Item("Rock Hammer", 1, "1046", 0, 3, c);
		// Fourteen weapons follow weapon20, and together they make the 15 entries at indexes 0 to
		// 14.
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
		// The capes, cape20 to cape34, pass 4 and 3 as their second and fifth arguments.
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
		// The shirts, shirt20 to shirt34, pass 2.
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
		// Shoes pass 5. "Bleached Shoes" here repeats the name of a common_0to9 item with a
		// different code string, and getItemByName finds the 0to9 item first, so a lookup by that
		// name never returns this one.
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
		// Trousers pass 3, fifteen of them from trousers20 to trousers34.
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
		// The ten rings, ring20 to ring29, use the four-argument constructor with 0 and 3.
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
		// The necklaces, neck20 to neck29, pass 7 with 0 and 3.
		Item neck21 = new Item("Farmers Neck", 7, 0, 3);
		Item neck22 = new Item("New Necklace", 7, 0, 3);
		Item neck23 = new Item("Catch Cord", 7, 0, 3);
		Item neck24 = new Item("Bliyth Necklace", 7, 0, 3);
		Item neck25 = new Item("Bangura Necklace", 7, 0, 3);
		Item neck26 = new Item("Hanging Hippocampus", 7, 0, 3);
		Item neck27 = new Item("Fumble", 7, 0, 3);
		Item neck28 = new Item("Old Neck", 7, 0, 3);
		Item neck29 = new Item("Ron's Cord", 7, 0, 3);

		// Same add order as the other common bands: 95 items, with the last at index 94.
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

	// Builds the common item list for the 30-39 tier and adds those items to the vector.
	private void initCommon30to39Items(Context c){
		// All 95 locals are named armorN whatever their slot, so the second argument, not the
		// name, sorts them. armor1 to armor15 pass 1, armor16 to armor30 pass 4, armor31 to
		// armor45 pass 2, armor46 to armor60 pass 5, armor61 to armor75 pass 3, armor76 to armor85
		// pass 6, and armor86 to armor95 pass 7. The fifth argument is 4 for every one.
		Item armor1 = new Item("Tiny Warhammer", 1, "1047", 0, 4, c);
		Item armor2 = new Item("Soldiers Spear", 1, "1072", 0, 4, c);
		Item armor3 = new Item("Big Spikeball", 1, "1084", 0, 4, c);
		Item armor4 = new Item("Sharpened Sword", 1, "1089", 0, 4, c);
		Item armor5 = new Item("Piercing Steel", 1, "1099", 0, 4, c);
		Item armor6 = new Item("Scythe", 1, "1109", 0, 4, c);
		Item armor7 = new Item("Large Wooden Staff", 1, "1119", 0, 4, c);
		Item armor8 = new Item("Small Katana", 1, "1129", 0, 4, c);
		Item armor9 = new Item("Trusty Sword", 1, "1139", 0, 4, c);
		Item armor10 = new Item("Enhanced Knuckles", 1, "1149", 0, 4, c);
		Item armor11 = new Item("Big Stone", 1, "1159", 0, 4, c);
		Item armor12 = new Item("Small War Axe", 1, "1169", 0, 4, c);
		Item armor13 = new Item("Double Chop Axe", 1, "1180", 0, 4, c);
		Item armor14 = new Item("Pike Weapon", 1, "1190", 0, 4, c);
		Item armor15 = new Item("Fortified Pickaxe", 1, "1210", 0, 4, c);
		// The capes begin at armor16 and end at armor30.
		Item armor16 = new Item("Black & Red Mantle", 4, "4020", 0, 4, c);
		Item armor17 = new Item("Large Blue Cape", 4, "4050", 0, 4, c);
		Item armor18 = new Item("Lost Cape", 4, "4070", 0, 4, c);
		Item armor19 = new Item("Dark Red Cape", 4, "4080", 0, 4, c);
		Item armor20 = new Item("Ocean Cape", 4, "4090", 0, 4, c);
		Item armor21 = new Item("Black Capelet", 4, "4100", 0, 4, c);
		Item armor22 = new Item("Useful Red Cape", 4, "4110", 0, 4, c);
		Item armor23 = new Item("Light Cape", 4, "4120", 0, 4, c);
		Item armor24 = new Item("Lunatic Cape", 4, "4130", 0, 4, c);
		Item armor25 = new Item("Good Cape", 4, "4140", 0, 4, c);
		Item armor26 = new Item("Theif's Cape", 4, "4150", 0, 4, c);
		Item armor27 = new Item("Date Cape", 4, "4160", 0, 4, c);
		Item armor28 = new Item("Wind Cape", 4, "4170", 0, 4, c);
		Item armor29 = new Item("Short Cloak", 4, "4180", 0, 4, c);
		Item armor30 = new Item("Decent Cape", 4, "4190", 0, 4, c);
		// The shirts run from armor31 to armor45.
		Item armor31 = new Item("Strong Plated Shirt", 2, "2036", 0, 4, c);
		Item armor32 = new Item("Dark Shirt", 2, "2048", 0, 4, c);
		Item armor33 = new Item("Half Robe", 2, "2060", 0, 4, c);
		Item armor34 = new Item("Smooth Red Vest", 2, "2076", 0, 4, c);
		Item armor35 = new Item("Limited Black Vest", 2, "2086", 0, 4, c);
		Item armor36 = new Item("Arm Protector", 2, "2096", 0, 4, c);
		Item armor37 = new Item("Dark Nail Shirt", 2, "2106", 0, 4, c);
		Item armor38 = new Item("Formal Vest", 2, "2116", 0, 4, c);
		Item armor39 = new Item("Small Clavicle Wings", 2, "2126", 0, 4, c);
		Item armor40 = new Item("Strengthen Robe", 2, "2136", 0, 4, c);
		Item armor41 = new Item("Dress Suit", 2, "2146", 0, 4, c);
		Item armor42 = new Item("Leather Armor", 2, "2156", 0, 4, c);
		Item armor43 = new Item("Wooden Arms", 2, "2166", 0, 4, c);
		Item armor44 = new Item("Wicked Vest", 2, "2176", 0, 4, c);
		Item armor45 = new Item("Winded Shirt", 2, "2186", 0, 4, c);
		// The shoes run from armor46 to armor60, all passing 0 and 4; the missing space in "0,4"
		// is only formatting.
		Item armor46 = new Item("Semi-Plated Shoes", 5, "5025", 0,4, c);
		Item armor47 = new Item("Physical Shoes", 5, "5043", 0,4, c);
		Item armor48 = new Item("Dreamy Boots", 5, "5056", 0,4, c);
		Item armor49 = new Item("Middle-Class Boots", 5, "5070", 0, 4, c);
		Item armor50 = new Item("Walking Boots", 5, "5080", 0,4, c);
		Item armor51 = new Item("Winter Boots", 5, "5090", 0, 4, c);
		Item armor52 = new Item("Metal Spike", 5, "5104", 0,4, c);
		Item armor53 = new Item("Brown Boots", 5, "5114", 0,4, c);
		Item armor54 = new Item("Decorated Shoes", 5, "5124", 0,4, c);
		Item armor55 = new Item("Red and Black Boots", 5, "5134", 0,4, c);
		Item armor56 = new Item("Innocent Shoes", 5, "5150", 0,4, c);
		Item armor57 = new Item("Bastard Boots", 5, "5160", 0,4, c);
		Item armor58 = new Item("Half-Bolted Boots", 5, "5170", 0,4, c);
		Item armor59 = new Item("Sailing Boots", 5, "5180", 0,4, c);
		Item armor60 = new Item("Natural Boots", 5, "5190", 0,4, c);
		// The trousers run from armor61 to armor75.
		Item armor61 = new Item("Thigh Defence", 3, "3038", 0, 4, c);
		Item armor62 = new Item("Fetish Trousers", 3, "3063", 0, 4, c);
		Item armor63 = new Item("Modest Pants", 3, "3073", 0, 4, c);
		Item armor64 = new Item("Dinner Pants", 3, "3083", 0, 4, c);
		Item armor65 = new Item("Breeches & Belt", 3, "3094", 0, 4, c);
		Item armor66 = new Item("Extended Pants", 3, "3104", 0, 4, c);
		Item armor67 = new Item("Sharp Knees", 3, "3114", 0, 4, c);
		Item armor68 = new Item("Steady Pants", 3, "3124", 0, 4, c);
		Item armor69 = new Item("Duty Trousers", 3, "3134", 0, 4, c);
		Item armor70 = new Item("Suitable Legs", 3, "3144", 0, 4, c);
		Item armor71 = new Item("Notable Pants", 3, "3154", 0, 4, c);
		Item armor72 = new Item("Singer's Pants", 3, "3164", 0, 4, c);
		Item armor73 = new Item("Bendy Pants", 3, "3174", 0, 4, c);
		Item armor74 = new Item("Strung Legs", 3, "3184", 0, 4, c);
		Item armor75 = new Item("Murky Legs", 3, "3194", 0, 4, c);
		// The rings, armor76 to armor85, use the four-argument constructor without a Context.
		Item armor76 = new Item("Runners Ring", 6, 0, 4);
		Item armor77 = new Item("Pointy Finger", 6, 0, 4);
		Item armor78 = new Item("Lance Ring", 6, 0, 4);
		Item armor79 = new Item("Steaming Band", 6, 0, 4);
		Item armor80 = new Item("Catchy Ring", 6, 0, 4);
		Item armor81 = new Item("Rinser's Ring", 6, 0, 4);
		Item armor82 = new Item("Band of Sosi", 6, 0, 4);
		Item armor83 = new Item("Lost and Found Ring", 6, 0, 4);
		Item armor84 = new Item("Holiday Ring", 6, 0, 4);
		Item armor85 = new Item("Chuck Band", 6, 0, 4);
		// armor86 to armor95 pass 7 and land at indexes 85 to 94. armor95 carries a ring's name
		// but passes 7 like the necklaces beside it; the argument, not the name, decides its
		// group.
		Item armor86 = new Item("Guys Necklace", 7, 0, 4);
		Item armor87 = new Item("Fine Necklace", 7, 0, 4);
		Item armor88 = new Item("Cord of Me", 7, 0, 4);
		Item armor89 = new Item("Vice-Captain's Neck", 7, 0, 4);
		Item armor90 = new Item("Full Necklace", 7, 0, 4);
		Item armor91 = new Item("Laxes", 7, 0, 4);
		Item armor92 = new Item("Defence Cord", 7, 0, 4);
		Item armor93 = new Item("Outband Necklace", 7, 0, 4);
		Item armor94 = new Item("Big Jewelry", 7, 0, 4);
		Item armor95 = new Item("Dad's Ring", 7, 0, 4);

		// Adding in numeric order puts armorN at index N - 1, so armor1 is at index 0 and armor95
		// at index 94.
		common_30to39.add(armor1);
		common_30to39.add(armor2);
		common_30to39.add(armor3);
		common_30to39.add(armor4);
		common_30to39.add(armor5);
		common_30to39.add(armor6);
		common_30to39.add(armor7);
		common_30to39.add(armor8);
		common_30to39.add(armor9);
		common_30to39.add(armor10);
		common_30to39.add(armor11);
		common_30to39.add(armor12);
		common_30to39.add(armor13);
		common_30to39.add(armor14);
		common_30to39.add(armor15);
		common_30to39.add(armor16);
		common_30to39.add(armor17);
		common_30to39.add(armor18);
		common_30to39.add(armor19);
		common_30to39.add(armor20);
		common_30to39.add(armor21);
		common_30to39.add(armor22);
		common_30to39.add(armor23);
		common_30to39.add(armor24);
		common_30to39.add(armor25);
		common_30to39.add(armor26);
		common_30to39.add(armor27);
		common_30to39.add(armor28);
		common_30to39.add(armor29);
		common_30to39.add(armor30);
		common_30to39.add(armor31);
		common_30to39.add(armor32);
		common_30to39.add(armor33);
		common_30to39.add(armor34);
		common_30to39.add(armor35);
		common_30to39.add(armor36);
		common_30to39.add(armor37);
		common_30to39.add(armor38);
		common_30to39.add(armor39);
		common_30to39.add(armor40);
		common_30to39.add(armor41);
		common_30to39.add(armor42);
		common_30to39.add(armor43);
		common_30to39.add(armor44);
		common_30to39.add(armor45);
		common_30to39.add(armor46);
		common_30to39.add(armor47);
		common_30to39.add(armor48);
		common_30to39.add(armor49);
		common_30to39.add(armor50);
		common_30to39.add(armor51);
		common_30to39.add(armor52);
		common_30to39.add(armor53);
		common_30to39.add(armor54);
		common_30to39.add(armor55);
		common_30to39.add(armor56);
		common_30to39.add(armor57);
		common_30to39.add(armor58);
		common_30to39.add(armor59);
		common_30to39.add(armor60);
		common_30to39.add(armor61);
		common_30to39.add(armor62);
		common_30to39.add(armor63);
		common_30to39.add(armor64);
		common_30to39.add(armor65);
		common_30to39.add(armor66);
		common_30to39.add(armor67);
		common_30to39.add(armor68);
		common_30to39.add(armor69);
		common_30to39.add(armor70);
		common_30to39.add(armor71);
		common_30to39.add(armor72);
		common_30to39.add(armor73);
		common_30to39.add(armor74);
		common_30to39.add(armor75);
		common_30to39.add(armor76);
		common_30to39.add(armor77);
		common_30to39.add(armor78);
		common_30to39.add(armor79);
		common_30to39.add(armor80);
		common_30to39.add(armor81);
		common_30to39.add(armor82);
		common_30to39.add(armor83);
		common_30to39.add(armor84);
		common_30to39.add(armor85);
		common_30to39.add(armor86);
		common_30to39.add(armor87);
		common_30to39.add(armor88);
		common_30to39.add(armor89);
		common_30to39.add(armor90);
		common_30to39.add(armor91);
		common_30to39.add(armor92);
		common_30to39.add(armor93);
		common_30to39.add(armor94);
		common_30to39.add(armor95);
	}

    /**
     * Fills common_40to49, refCommon[4], with 95 items, each passing 0 and 5. The locals use short
     * tags such as lux_spear or qq_pants, and some differ from the item's own name, as mail_shoes
     * does for "Steel Shoes". Search code must use the name string, which is what getItemByName
     * compares.
     */
    private void initCommon40to49Items(Context c) {
        // Weapons pass 1 and are added first, at indexes 0 to 14.
        Item warhammer = new Item("Warhammer",1,"1048",0,5, c);
        Item lux_spear = new Item("Luxury Spear",1,"1073",0,5, c);
        Item guard_sword = new Item("Guard Sword",1,"1090",0,5, c);
        Item brawl_winner = new Item("Brawl Winner",1,"1100",0,5, c);
        Item fine_scythe = new Item("Fine Scythe",1,"1110",0,5, c);
        Item sham_staff = new Item("Shaman's staff",1,"1120",0,5, c);
        Item katana = new Item("Katana",1,"1130",0,5, c);
        Item neat_cutter = new Item("Neat Cutter",1,"1140",0,5, c);
        Item knuck_dusters = new Item("Knuckledusters",1,"1150",0,5, c);
        Item head_stone = new Item("Head Cracking Stone",1,"1160",0,5, c);
        Item war_axe = new Item("War Axe",1,"1170",0,5, c);
        Item strong_axe = new Item("Strong Axe",1,"1181",0,5, c);
        Item weight_pike = new Item("Weighted Pike",1,"1191",0,5, c);
        Item spiked_ball = new Item("Cruching Spikeball",1,"1201",0,5, c);
        Item hole_maker = new Item("Hole Maker",1,"1211",0,5, c);
        
        
        // Capes pass 4 and take indexes 15 to 29.
        Item apprent_mantle = new Item("Apprentice Mantle",4,"4021",0,5, c);
        Item blue_mantle = new Item("Blue Mantle",4,"4051",0,5, c);
        Item black_mantle = new Item("Black Mantle",4,"4071",0,5, c);
        Item blood_stained_cape = new Item("Blood Stained Cape",4,"4081",0,5, c);
        Item dark_blue_cape = new Item("Dark Blue Cape",4,"4091",0,5, c);
        Item dark_capelet = new Item("Dark Capelet",4,"4101",0,5, c);
        Item dark_red = new Item("Dark Red",4,"4111",0,5, c);
        Item light_mantle = new Item("Light Mantle",4,"4121",0,5, c);
        Item flunging_mantle = new Item("Flunging Mantle",4,"4131",0,5, c);
        Item cryptic_mantle = new Item("Cryptic Mantel",4,"4141",0,5, c);
        Item misty_mantle = new Item("Misty Mantle",4,"4151",0,5, c);
        Item purple_mantle = new Item("Purple Mantle",4,"4161",0,5, c);
        Item back_prot = new Item("Back Protector",4,"4171",0,5, c);
        Item rugged_cloak = new Item("Rugged Short Cloak",4,"4181",0,5, c);
        Item tol_cape = new Item("Tolerable Cape",4,"4191",0,5, c);
        
        
        // Shirts pass 2 and take indexes 30 to 44.
        Item plate_armor = new Item("Plate Armor",2,"2037",0,5, c);
        Item black_stiff_shirt = new Item("Black Stiff Shirt",2,"2049",0,5, c);
        Item flos_clothes = new Item("Flos Clothe",2,"2061",0,5, c);
        Item detailed_vest = new Item("Detailed Red Vest",2,"2077",0,5, c);
        Item late_vest = new Item("Late Vest",2,"2087",0,5, c);
        Item red_mail = new Item("Red Shoulder Mail",2,"2097",0,5, c);
        Item spiked_hide = new Item("Spiked Hide",2,"2107",0,5, c);
        Item dignified_vest = new Item("Dignified Vest",2,"2117",0,5, c);
        Item clav_wings = new Item("Clavicle Wings",2,"2127",0,5, c);
        Item tough_robe = new Item("Toughen Robe",2,"2137",0,5, c);
        Item true_suit = new Item("True  Suit",2,"2147",0,5, c);
        Item studded_armor = new Item("Studded Leather Armor",2,"2157",0,5, c);
        Item wood_plates = new Item("Wooden Plates",2,"2167",0,5, c);
        Item just_vest = new Item("Just Vest",2,"2177",0,5, c);
        Item wing_spike = new Item("Winded Spike Shirt",2,"2187",0,5, c);
        
        
        // Shoes pass 5 and take indexes 45 to 59.
        Item mail_shoes = new Item("Steel Shoes",5,"5026",0,5, c);
        Item iron_shoes = new Item("Iron Shoes",5,"5044",0,5, c);
        Item wing_boots = new Item("Winded Boots",5,"5057",0,5, c);
        Item lux_boots = new Item("Luxury Boots",5,"5071",0,5, c);
        Item fixed_boots = new Item("Fixed Boots",5,"5081",0,5, c);
        Item fight_boots = new Item("Fight Boots",5,"5091",0,5, c);
        Item metal_feet = new Item("Metal Feets",5,"5105",0,5, c);
        Item leather_boots = new Item("Leather Boots",5,"5115",0,5, c);
        Item off_shoes = new Item("Official Shoes",5,"5125",0,5, c);
        Item dusk_shoes = new Item("Dusk Boots",5,"5135",0,5, c);
        Item light_shoes = new Item("Light Boots",5,"5151",0,5, c);
        Item inad_shoes = new Item("Inadequate Boots",5,"5161",0,5, c);
        Item cover_shoes = new Item("Cover Boots",5,"5171",0,5, c);
        Item ship_shoes = new Item("Ship Boots",5,"5181",0,5, c);
        Item great_shoes = new Item("Outdoor Boots",5,"5191",0,5, c);
        
        
        // Trousers pass 3 and take indexes 60 to 74.
        Item plated_pants = new Item("Plated Light Pants",3,"3039",0,5, c);
        Item hex_pants = new Item("Hex Trousers",3,"3064",0,5, c);
        Item steel_pants = new Item("Half Steel Pants",3,"3074",0,5, c);
        Item festival_pants = new Item("Festival Pants",3,"3084",0,5, c);
        Item fight_pants = new Item("Fight Breeches",3,"3095",0,5, c);
        Item reinforced_pants = new Item("Reinforced Pants",3,"3105",0,5, c);
        Item iron_legs = new Item("Iron Knees",3,"3115",0,5, c);
        Item often_pants = new Item("Unyielding Pants",3,"3125",0,5, c);
        Item confl_pants = new Item("Conflict Trousers",3,"3135",0,5, c);
        Item qq_pants = new Item("Quiet Legs",3,"3145",0,5, c);
        Item reason_pants = new Item("Pants of Reason",3,"3155",0,5, c);
        Item broad_pants = new Item("Broad Pants",3,"3165",0,5, c);
        Item silver_pants = new Item("Silver Pants",3,"3175",0,5, c);
        Item frisky_pants = new Item("Frisky Legs",3,"3185",0,5, c);
        Item unreal_pants = new Item("Unreal Legs",3,"3195",0,5, c);
        
        
        
        // Rings use the four-argument constructor with 0 and 5 and sit at indexes 75 to 84.
        Item love_ring = new Item("Ring of Love",6,0,5);
        Item star_band = new Item("Star Band",6,0,5);
        Item pale_ring = new Item("Pale Ring",6,0,5);
        Item rain_ring = new Item("Ring of Rain",6,0,5);
        Item pearl_ring = new Item("White Pearls",6,0,5);
        Item bband = new Item("Banded Band",6,0,5);
        Item green_ring = new Item("Ring of Green Stones",6,0,5);
        Item fring = new Item("First Ring",6,0,5);
        Item arla_ring = new Item("Arla Ring",6,0,5);
        Item orring = new Item("Turn-Over Ring",6,0,5);
        
        
        
        // Necklaces pass 7 and sit at indexes 85 to 94.
        Item neck_prot = new Item("Neck Protect",7,0,5);
        Item iron_line = new Item("Iron Will Necklace",7,0,5);
        Item tams_lace = new Item("Tam's Necklace",7,0,5);
        Item force_lace = new Item("Forcer's Neck",7,0,5);
        Item schmuts = new Item("Cord of Schmuts",7,0,5);
        Item camper_neck = new Item("Campers Necklace",7,0,5);
        Item blind_lace = new Item("Blinded Necklace",7,0,5);
        Item fast_lace = new Item("Live Necklace",7,0,5);
        Item waking = new Item("Waking Cord",7,0,5);
        Item chill_line = new Item("Chilling Cord",7,0,5);
        
        // The add order must match the declarations above to keep the slot index ranges that every
        // other common band uses.
        common_40to49.add(warhammer);
        common_40to49.add(lux_spear);
        common_40to49.add(guard_sword);
        common_40to49.add(brawl_winner);
        common_40to49.add(fine_scythe);
        common_40to49.add(sham_staff);
        common_40to49.add(katana);
        common_40to49.add(neat_cutter);
        common_40to49.add(knuck_dusters);
        common_40to49.add(head_stone);
        common_40to49.add(war_axe);
        common_40to49.add(strong_axe);
        common_40to49.add(weight_pike);
        common_40to49.add(spiked_ball);
        common_40to49.add(hole_maker);
        
        common_40to49.add(apprent_mantle);
        common_40to49.add(blue_mantle);
        common_40to49.add(black_mantle);
        common_40to49.add(blood_stained_cape);
        common_40to49.add(dark_blue_cape);
        common_40to49.add(dark_capelet);
        common_40to49.add(dark_red);
        common_40to49.add(light_mantle);
        common_40to49.add(flunging_mantle);
        common_40to49.add(cryptic_mantle);
        common_40to49.add(misty_mantle);
        common_40to49.add(purple_mantle);
        common_40to49.add(back_prot);
        common_40to49.add(rugged_cloak);
        common_40to49.add(tol_cape);
        
        common_40to49.add(plate_armor);
        common_40to49.add(black_stiff_shirt);
        common_40to49.add(flos_clothes);
        common_40to49.add(detailed_vest);
        common_40to49.add(late_vest);
        common_40to49.add(red_mail);
        common_40to49.add(spiked_hide);
        common_40to49.add(dignified_vest);
        common_40to49.add(clav_wings);
        common_40to49.add(tough_robe);
        common_40to49.add(true_suit);
        common_40to49.add(studded_armor);
        common_40to49.add(wood_plates);
        common_40to49.add(just_vest);
        common_40to49.add(wing_spike);
        
        common_40to49.add(mail_shoes);
        common_40to49.add(iron_shoes);
        common_40to49.add(wing_boots);
        common_40to49.add(lux_boots);
        common_40to49.add(fixed_boots);
        common_40to49.add(fight_boots);
        common_40to49.add(metal_feet);
        common_40to49.add(leather_boots);
        common_40to49.add(off_shoes);
        common_40to49.add(dusk_shoes);
        common_40to49.add(light_shoes);
        common_40to49.add(inad_shoes);
        common_40to49.add(cover_shoes);
        common_40to49.add(ship_shoes);
        common_40to49.add(great_shoes);
        
        common_40to49.add(plated_pants);
        common_40to49.add(hex_pants);
        common_40to49.add(steel_pants);
        common_40to49.add(festival_pants);
        common_40to49.add(fight_pants);
        common_40to49.add(reinforced_pants);
        common_40to49.add(iron_legs);
        common_40to49.add(often_pants);
        common_40to49.add(confl_pants);
        common_40to49.add(qq_pants);
        common_40to49.add(reason_pants);
        common_40to49.add(broad_pants);
        common_40to49.add(silver_pants);
        common_40to49.add(frisky_pants);
        common_40to49.add(unreal_pants);
        
        common_40to49.add(love_ring);
        common_40to49.add(star_band);
        common_40to49.add(pale_ring);
        common_40to49.add(rain_ring);
        common_40to49.add(pearl_ring);
        common_40to49.add(bband);
        common_40to49.add(green_ring);
        common_40to49.add(fring);
        common_40to49.add(arla_ring);
        common_40to49.add(orring);
        
        common_40to49.add(neck_prot);
        common_40to49.add(iron_line);
        common_40to49.add(tams_lace);
        common_40to49.add(force_lace);
        common_40to49.add(schmuts);
        common_40to49.add(camper_neck);
        common_40to49.add(blind_lace);
        common_40to49.add(fast_lace);
        common_40to49.add(waking);
        common_40to49.add(chill_line);
        }

	// Builds the common items of levels 50 to 59: type 1 weapons, 4 capes, 2 shirts,
	// 5 shoes, 3 trousers, 6 rings and 7 necklaces.
	private void initCommon50to59Items(Context curContext)
	{
        // The locals use a letter per group and a two-digit count; w01 to w15 pass 1 as the second
        // argument. Every entry passes 0 and 6, and this method's Context parameter is named
        // curContext rather than c. Mixed tabs and spaces only affect layout.
        Item w01 = new Item("Force Hammer", 1, "1049", 0, 6, curContext);
 		Item w02 = new Item("Enduring Spear", 1, "1074", 0, 6, curContext);
 		Item w03 = new Item("Elegant Blade", 1, "1091", 0, 6, curContext);
		Item w04 = new Item("Cleansing Steel", 1, "1101", 0, 6, curContext);
		Item w05 = new Item("Blood Harvester", 1, "1111", 0, 6, curContext);
		Item w06 = new Item("Curse Pole", 1, "1121", 0, 6, curContext);
        Item w07 = new Item("Flesh Slicer", 1, "1131", 0, 6, curContext);
		Item w08 = new Item("Balanced Sword", 1, "1141", 0, 6, curContext);
		Item w09 = new Item("Shining Fist", 1, "1151", 0, 6, curContext);
		Item w10 = new Item("Bloody Stone", 1, "1161", 0, 6, curContext);
		Item w11 = new Item("Axe of War", 1, "1171", 0, 6, curContext);
		Item w12 = new Item("Swing Axe", 1, "1182", 0, 6, curContext);
		Item w13 = new Item("Flexible Cutter", 1, "1192", 0, 6, curContext);
		Item w14 = new Item("Hurting Spikes", 1, "1202", 0, 6, curContext);
		Item w15 = new Item("Carving Axe", 1, "1212", 0, 6, curContext);

		// h01 to h15 pass 4, the same second argument as the capes of every other common band.
		Item h01 = new Item("Tourney Cape", 4, "4022", 0, 6, curContext);
		Item h02 = new Item("Cold Cape", 4, "4052", 0, 6, curContext);
		Item h03 = new Item("Dark Cape", 4, "4072", 0, 6, curContext);
		Item h04 = new Item("Dark Red Mantle", 4, "4082", 0, 6, curContext);
		Item h05 = new Item("Dark Blue Mantle", 4, "4092", 0, 6, curContext);
		Item h06 = new Item("Cape of the Night", 4, "4102", 0, 6, curContext);
		Item h07 = new Item("Fine Cape", 4, "4112", 0, 6, curContext);
		Item h08 = new Item("Silk Cape", 4, "4122", 0, 6, curContext);
		Item h09 = new Item("Running Cape", 4, "4132", 0, 6, curContext);
		Item h10 = new Item("Concealed Cape", 4, "4142", 0, 6, curContext);
		Item h11 = new Item("Classy Cape", 4, "4152", 0, 6, curContext);
		Item h12 = new Item("Luring Mantle", 4, "4162", 0, 6, curContext);
		Item h13 = new Item("Brownie", 4, "4172", 0, 6, curContext);
		Item h14 = new Item("Mature Cape", 4, "4182", 0, 6, curContext);
		Item h15 = new Item("Black and Blue Cape", 4, "4192", 0, 6, curContext);

		// s01 to s15 pass 2.
		Item s01 = new Item("Rigid Plate Armor", 2, "2038", 0, 6, curContext);
		Item s02 = new Item("Black Armor", 2, "2050", 0, 6, curContext);
		Item s03 = new Item("Nectar Clothes", 2, "2062", 0, 6, curContext);
		Item s04 = new Item("Noble Red Vest", 2, "2078", 0, 6, curContext);
		Item s05 = new Item("Shouldred Vest", 2, "2088", 0, 6, curContext);
		Item s06 = new Item("Red Mail", 2, "2098", 0, 6, curContext);
		Item s07 = new Item("Fiend's hide", 2, "2108", 0, 6, curContext);
		Item s08 = new Item("Classic Blue Vest", 2, "2118", 0, 6, curContext);
		Item s09 = new Item("Gale Armor", 2, "2128", 0, 6, curContext);
		Item s10 = new Item("Strong Robe", 2, "2138", 0, 6, curContext);
		Item s11 = new Item("Detailed Dress Suit", 2, "2148", 0, 6, curContext);
		Item s12 = new Item("Full Leather Armor", 2, "2158", 0, 6, curContext);
		Item s13 = new Item("Wooden Defence", 2, "2168", 0, 6, curContext);
		Item s14 = new Item("Grand Vest", 2, "2178", 0, 6, curContext);
		Item s15 = new Item("Edged Shirt", 2, "2188", 0, 6, curContext);

		// b01 to b15 pass 5.
		Item b01 = new Item("Plated Shoes", 5, "5027", 0, 6, curContext);
		Item b02 = new Item("Fortified Shoes", 5, "5045", 0, 6, curContext);
		Item b03 = new Item("Impressive Boots", 5, "5058", 0, 6, curContext);
		Item b04 = new Item("Noble Booots", 5, "5072", 0, 6, curContext);
		Item b05 = new Item("Sturdy Boots", 5, "5082", 0, 6, curContext);
		Item b06 = new Item("Battle Boots", 5, "5092", 0, 6, curContext);
		Item b07 = new Item("Spiked Feets", 5, "5106", 0, 6, curContext);
		Item b08 = new Item("Fine Leather Boots", 5, "5116", 0, 6, curContext);
		Item b09 = new Item("Honor Shoes", 5, "5126", 0, 6, curContext);
		Item b10 = new Item("Secret Boots", 5, "5136", 0, 6, curContext);
		Item b11 = new Item("Dutiful Shoes", 5, "5152", 0, 6, curContext);
		Item b12 = new Item("Unlit Shoes", 5, "5162", 0, 6, curContext);
		Item b13 = new Item("Secure Boots", 5, "5172", 0, 6, curContext);
		Item b14 = new Item("Pickpocket Boots", 5, "5182", 0, 6, curContext);
		Item b15 = new Item("Untamed Boots", 5, "5192", 0, 6, curContext);

		// t01 to t15 pass 3.
		Item t01 = new Item("Thigh & Knee Plates", 3, "3040", 0, 6, curContext);
		Item t02 = new Item("Omen Tousers", 3, "3065", 0, 6, curContext);
		Item t03 = new Item("Steel Pants", 3, "3075", 0, 6, curContext);
		Item t04 = new Item("Golden Trousers", 3, "3085", 0, 6, curContext);
		Item t05 = new Item("Tactic Breeches", 3, "3096", 0, 6, curContext);
		Item t06 = new Item("Leather Pants", 3, "3106", 0, 6, curContext);
		Item t07 = new Item("Mad Knees", 3, "3116", 0, 6, curContext);
		Item t08 = new Item("Solid Pants", 3, "3126", 0, 6, curContext);
		Item t09 = new Item("Pillage Trousers", 3, "3136", 0, 6, curContext);
		Item t10 = new Item("Sneaky Legs", 3, "3146", 0, 6, curContext);
		Item t11 = new Item("Prominent Pants", 3, "3156", 0, 6, curContext);
		Item t12 = new Item("Roomy Pants", 3, "3166", 0, 6, curContext);
		Item t13 = new Item("Swift Pants", 3, "3176", 0, 6, curContext);
		Item t14 = new Item("Durable Trousers", 3, "3186", 0, 6, curContext);
		Item t15 = new Item("Fabled Legs", 3, "3196", 0, 6, curContext);

        // r01 to r10 pass 6 and take no Context.
        Item r01 = new Item("Mashers Ring", 6, 0, 6);
		Item r02 = new Item("Fluffy Ring", 6, 0, 6);
		Item r03 = new Item("Andel Band", 6, 0, 6);
		Item r04 = new Item("Fine Water Ring", 6, 0, 6);
		Item r05 = new Item("Bean Ring", 6, 0, 6);
		Item r06 = new Item("Bull Ring", 6, 0, 6);
		Item r07 = new Item("Web Ring", 6, 0, 6);
		Item r08 = new Item("Pole Ring", 6, 0, 6);
		Item r09 = new Item("Sharp Black Ring", 6, 0, 6);
		Item r10 = new Item("Ring of Seeing", 6, 0, 6);

        // n01 to n10 pass 7, also without a Context.
        Item n01 = new Item("Spiders Necklace", 7, 0, 6);
		Item n02 = new Item("Coca Necklace", 7, 0, 6);
		Item n03 = new Item("Fine Fire Nacklace", 7, 0, 6);
		Item n04 = new Item("Sight Necklace", 7, 0, 6);
		Item n05 = new Item("Foreman's Cord", 7, 0, 6);
		Item n06 = new Item("Matter Cord", 7, 0, 6);
		Item n07 = new Item("Don's Necklace", 7, 0, 6);
		Item n08 = new Item("Shining White Cord", 7, 0, 6);
		Item n09 = new Item("Thick Black Necklace", 7, 0, 6);
		Item n10 = new Item("Gate Necklace", 7, 0, 6);

        // Adding w, h, s, b, t, r and n in that order gives the usual ranges 0-14, 15-29, 30-44,
        // 45-59, 60-74, 75-84 and 85-94.
        common_50to59.add(w01);
		common_50to59.add(w02);
		common_50to59.add(w03);
		common_50to59.add(w04);
		common_50to59.add(w05);
		common_50to59.add(w06);
		common_50to59.add(w07);
		common_50to59.add(w08);
		common_50to59.add(w09);
		common_50to59.add(w10);
		common_50to59.add(w11);
		common_50to59.add(w12);
		common_50to59.add(w13);
		common_50to59.add(w14);
		common_50to59.add(w15);

		common_50to59.add(h01);
		common_50to59.add(h02);
		common_50to59.add(h03);
		common_50to59.add(h04);
		common_50to59.add(h05);
		common_50to59.add(h06);
		common_50to59.add(h07);
		common_50to59.add(h08);
		common_50to59.add(h09);
		common_50to59.add(h10);
		common_50to59.add(h11);
		common_50to59.add(h12);
		common_50to59.add(h13);
		common_50to59.add(h14);
		common_50to59.add(h15);

		common_50to59.add(s01);
		common_50to59.add(s02);
		common_50to59.add(s03);
		common_50to59.add(s04);
		common_50to59.add(s05);
		common_50to59.add(s06);
		common_50to59.add(s07);
		common_50to59.add(s08);
		common_50to59.add(s09);
		common_50to59.add(s10);
		common_50to59.add(s11);
		common_50to59.add(s12);
		common_50to59.add(s13);
		common_50to59.add(s14);
		common_50to59.add(s15);

		common_50to59.add(b01);
		common_50to59.add(b02);
		common_50to59.add(b03);
		common_50to59.add(b04);
		common_50to59.add(b05);
		common_50to59.add(b06);
		common_50to59.add(b07);
		common_50to59.add(b08);
		common_50to59.add(b09);
		common_50to59.add(b10);
		common_50to59.add(b11);
		common_50to59.add(b12);
		common_50to59.add(b13);
		common_50to59.add(b14);
		common_50to59.add(b15);

		common_50to59.add(t01);
		common_50to59.add(t02);
		common_50to59.add(t03);
		common_50to59.add(t04);
		common_50to59.add(t05);
		common_50to59.add(t06);
		common_50to59.add(t07);
		common_50to59.add(t08);
		common_50to59.add(t09);
		common_50to59.add(t10);
		common_50to59.add(t11);
		common_50to59.add(t12);
		common_50to59.add(t13);
		common_50to59.add(t14);
		common_50to59.add(t15);

		common_50to59.add(r01);
		common_50to59.add(r02);
		common_50to59.add(r03);
		common_50to59.add(r04);
		common_50to59.add(r05);
		common_50to59.add(r06);
		common_50to59.add(r07);
		common_50to59.add(r08);
		common_50to59.add(r09);
		common_50to59.add(r10);

		common_50to59.add(n01);
		common_50to59.add(n02);
		common_50to59.add(n03);
		common_50to59.add(n04);
		common_50to59.add(n05);
		common_50to59.add(n06);
		common_50to59.add(n07);
		common_50to59.add(n08);
		common_50to59.add(n09);
		common_50to59.add(n10);
	}

	/**
	 * Holds 15 weapons, 15 capes, 15 shirts, 15 shoes, 15 trousers, 10 rings and 10 necklaces:
	 * 95 items, indices 0-14 weapons, 15-29 capes, 30-44 shirts, 45-59 shoes, 60-74 trousers,
	 * 75-84 rings and 85-94 necklaces. Every entry passes 0 and 7 as its last two arguments.
	 */
	private void initCommon60to69Items(Context c) {
		// The fifth argument, 7, is one more than this band's index of 6 in refCommon, as in every
		// common band.
		Item weapon1 = new Item("Grave Hammer", 1, "1050", 0, 7, c);
		Item weapon2 = new Item("Piercing Spear", 1, "1075", 0, 7, c);
		Item weapon3 = new Item("Noble Blade", 1, "1092", 0, 7, c);
		Item weapon4 = new Item("Tempered Steel", 1, "1102", 0, 7, c);
		Item weapon5 = new Item("Soul Reaper", 1, "1112", 0, 7, c);
		Item weapon6 = new Item("Elder's Staff", 1, "1122", 0, 7, c);
		Item weapon7 = new Item("Night Katana", 1, "1132", 0, 7, c);
		Item weapon8 = new Item("Keen Sword", 1, "1142", 0, 7, c);
		Item weapon9 = new Item("Iron Fist", 1, "1152", 0, 7, c);
		Item weapon10 = new Item("Skull Stone", 1, "1162", 0, 7, c);
		Item weapon11 = new Item("Raider Axe", 1, "1172", 0, 7, c);
		Item weapon12 = new Item("Heavy Chop Axe", 1, "1183", 0, 7, c);
		Item weapon13 = new Item("Long Pike", 1, "1193", 0, 7, c);
		Item weapon14 = new Item("Thorned Ball", 1, "1203", 0, 7, c);
		Item weapon15 = new Item("Bone Pick", 1, "1213", 0, 7, c);
		
		// Capes pass 4 as the second argument, with 7 as the fifth.
		Item cape1 = new Item("Traveler's Cape", 4, "4023", 0, 7, c);
		Item cape2 = new Item("Frost Cape", 4, "4053", 0, 7, c);
		Item cape3 = new Item("Shadow Cloak", 4, "4073", 0, 7, c);
		Item cape4 = new Item("Crimson Mantle", 4, "4083", 0, 7, c);
		Item cape5 = new Item("Deep Blue Cape", 4, "4093", 0, 7, c);
		Item cape6 = new Item("Twilight Mantle", 4, "4103", 0, 7, c);
		Item cape7 = new Item("Bloodied Cape", 4, "4113", 0, 7, c);
		Item cape8 = new Item("Woven Capelet", 4, "4123", 0, 7, c);
		Item cape9 = new Item("Swift Cape", 4, "4133", 0, 7, c);
		Item cape10 = new Item("Veiled Cape", 4, "4143", 0, 7, c);
		Item cape11 = new Item("Stately Cape", 4, "4153", 0, 7, c);
		Item cape12 = new Item("Tempting Mantle", 4, "4163", 0, 7, c);
		Item cape13 = new Item("Mud Mantle", 4, "4173", 0, 7, c);
		Item cape14 = new Item("Seasoned Cape", 4, "4183", 0, 7, c);
		Item cape15 = new Item("Bruised Cape", 4, "4193", 0, 7, c);
		
		Item shirt1 = new Item("Heavy Plate Armor", 2, "2039", 0, 7, c);
		Item shirt2 = new Item("Dark Armor", 2, "2051", 0, 7, c);
		Item shirt3 = new Item("Fragrant Clothes", 2, "2063", 0, 7, c);
		Item shirt4 = new Item("Royal Red Vest", 2, "2079", 0, 7, c);
		Item shirt5 = new Item("Padded Vest", 2, "2089", 0, 7, c);
		Item shirt6 = new Item("Crimson Mail", 2, "2099", 0, 7, c);
		Item shirt7 = new Item("Beast Hide", 2, "2109", 0, 7, c);
		Item shirt8 = new Item("Deep Blue Vest", 2, "2119", 0, 7, c);
		Item shirt9 = new Item("Storm Armor", 2, "2129", 0, 7, c);
		Item shirt10 = new Item("Reinforced Robe", 2, "2139", 0, 7, c);
		Item shirt11 = new Item("Ornate Dress Suit", 2, "2149", 0, 7, c);
		Item shirt12 = new Item("Hardened Leather Armor", 2, "2159", 0, 7, c);
		Item shirt13 = new Item("Oaken Defence", 2, "2169", 0, 7, c);
		Item shirt14 = new Item("Lordly Vest", 2, "2179", 0, 7, c);
		Item shirt15 = new Item("Bladed Shirt", 2, "2189", 0, 7, c);
		
		Item shoes1 = new Item("Armored Shoes", 5, "5028", 0, 7, c);
		Item shoes2 = new Item("Guarded Shoes", 5, "5046", 0, 7, c);
		Item shoes3 = new Item("Striking Boots", 5, "5059", 0, 7, c);
		Item shoes4 = new Item("Royal Boots", 5, "5073", 0, 7, c);
		Item shoes5 = new Item("Stout Boots", 5, "5083", 0, 7, c);
		Item shoes6 = new Item("War Boots", 5, "5093", 0, 7, c);
		Item shoes7 = new Item("Thorned Feets", 5, "5107", 0, 7, c);
		Item shoes8 = new Item("Supple Leather Boots", 5, "5117", 0, 7, c);
		Item shoes9 = new Item("Valor Shoes", 5, "5127", 0, 7, c);
		Item shoes10 = new Item("Hidden Boots", 5, "5137", 0, 7, c);
		Item shoes11 = new Item("Loyal Shoes", 5, "5153", 0, 7, c);
		Item shoes12 = new Item("Shaded Shoes", 5, "5163", 0, 7, c);
		Item shoes13 = new Item("Steady Boots", 5, "5173", 0, 7, c);
		Item shoes14 = new Item("Thief's Boots", 5, "5183", 0, 7, c);
		Item shoes15 = new Item("Feral Boots", 5, "5193", 0, 7, c);
		
		Item trousers1 = new Item("Plated Greaves", 3, "3041", 0, 7, c);
		Item trousers2 = new Item("Portent Trousers", 3, "3066", 0, 7, c);
		Item trousers3 = new Item("Iron Pants", 3, "3076", 0, 7, c);
		Item trousers4 = new Item("Gilded Trousers", 3, "3086", 0, 7, c);
		Item trousers5 = new Item("Strategic Breeches", 3, "3097", 0, 7, c);
		Item trousers6 = new Item("Tanned Pants", 3, "3107", 0, 7, c);
		Item trousers7 = new Item("Wild Knees", 3, "3117", 0, 7, c);
		Item trousers8 = new Item("Firm Pants", 3, "3127", 0, 7, c);
		Item trousers9 = new Item("Plunder Trousers", 3, "3137", 0, 7, c);
		Item trousers10 = new Item("Sly Legs", 3, "3147", 0, 7, c);
		Item trousers11 = new Item("Eminent Pants", 3, "3157", 0, 7, c);
		Item trousers12 = new Item("Baggy Pants", 3, "3167", 0, 7, c);
		Item trousers13 = new Item("Quick Pants", 3, "3177", 0, 7, c);
		Item trousers14 = new Item("Hardy Trousers", 3, "3187", 0, 7, c);
		Item trousers15 = new Item("Storied Legs", 3, "3197", 0, 7, c);
		
		// The ring constructor gets no Context, unlike the five slot groups above.
		Item ring1 = new Item("Grinder Ring", 6, 0, 7);
		Item ring2 = new Item("Feather Ring", 6, 0, 7);
		Item ring3 = new Item("Ember Band", 6, 0, 7);
		Item ring4 = new Item("Clear Water Ring", 6, 0, 7);
		Item ring5 = new Item("Seed Ring", 6, 0, 7);
		Item ring6 = new Item("Ram Ring", 6, 0, 7);
		Item ring7 = new Item("Silk Ring", 6, 0, 7);
		Item ring8 = new Item("Spear Ring", 6, 0, 7);
		Item ring9 = new Item("Dull Black Ring", 6, 0, 7);
		Item ring10 = new Item("Ring of Hearing", 6, 0, 7);
		
		Item neck1 = new Item("Scorpion Necklace", 7, 0, 7);
		Item neck2 = new Item("Cocoa Necklace", 7, 0, 7);
		Item neck3 = new Item("Fine Ember Necklace", 7, 0, 7);
		Item neck4 = new Item("Vision Necklace", 7, 0, 7);
		Item neck5 = new Item("Overseer's Cord", 7, 0, 7);
		Item neck6 = new Item("Substance Cord", 7, 0, 7);
		Item neck7 = new Item("Baron's Necklace", 7, 0, 7);
		Item neck8 = new Item("Gleaming White Cord", 7, 0, 7);
		Item neck9 = new Item("Heavy Black Necklace", 7, 0, 7);
		Item neck10 = new Item("Portal Necklace", 7, 0, 7);
		
		// Weapons are added first, so common_60to69.elementAt(0) is the Grave Hammer.
		common_60to69.add(weapon1);
		common_60to69.add(weapon2);
		common_60to69.add(weapon3);
		common_60to69.add(weapon4);
		common_60to69.add(weapon5);
		common_60to69.add(weapon6);
		common_60to69.add(weapon7);
		common_60to69.add(weapon8);
		common_60to69.add(weapon9);
		common_60to69.add(weapon10);
		common_60to69.add(weapon11);
		common_60to69.add(weapon12);
		common_60to69.add(weapon13);
		common_60to69.add(weapon14);
		common_60to69.add(weapon15);
		
		common_60to69.add(cape1);
		common_60to69.add(cape2);
		common_60to69.add(cape3);
		common_60to69.add(cape4);
		common_60to69.add(cape5);
		common_60to69.add(cape6);
		common_60to69.add(cape7);
		common_60to69.add(cape8);
		common_60to69.add(cape9);
		common_60to69.add(cape10);
		common_60to69.add(cape11);
		common_60to69.add(cape12);
		common_60to69.add(cape13);
		common_60to69.add(cape14);
		common_60to69.add(cape15);
		
		common_60to69.add(shirt1);
		common_60to69.add(shirt2);
		common_60to69.add(shirt3);
		common_60to69.add(shirt4);
		common_60to69.add(shirt5);
		common_60to69.add(shirt6);
		common_60to69.add(shirt7);
		common_60to69.add(shirt8);
		common_60to69.add(shirt9);
		common_60to69.add(shirt10);
		common_60to69.add(shirt11);
		common_60to69.add(shirt12);
		common_60to69.add(shirt13);
		common_60to69.add(shirt14);
		common_60to69.add(shirt15);
		
		common_60to69.add(shoes1);
		common_60to69.add(shoes2);
		common_60to69.add(shoes3);
		common_60to69.add(shoes4);
		common_60to69.add(shoes5);
		common_60to69.add(shoes6);
		common_60to69.add(shoes7);
		common_60to69.add(shoes8);
		common_60to69.add(shoes9);
		common_60to69.add(shoes10);
		common_60to69.add(shoes11);
		common_60to69.add(shoes12);
		common_60to69.add(shoes13);
		common_60to69.add(shoes14);
		common_60to69.add(shoes15);
		
		common_60to69.add(trousers1);
		common_60to69.add(trousers2);
		common_60to69.add(trousers3);
		common_60to69.add(trousers4);
		common_60to69.add(trousers5);
		common_60to69.add(trousers6);
		common_60to69.add(trousers7);
		common_60to69.add(trousers8);
		common_60to69.add(trousers9);
		common_60to69.add(trousers10);
		common_60to69.add(trousers11);
		common_60to69.add(trousers12);
		common_60to69.add(trousers13);
		common_60to69.add(trousers14);
		common_60to69.add(trousers15);
		
		// The rings land at index 75, and the block of ten necklaces after them closes the band.
		common_60to69.add(ring1);
		common_60to69.add(ring2);
		common_60to69.add(ring3);
		common_60to69.add(ring4);
		common_60to69.add(ring5);
		common_60to69.add(ring6);
		common_60to69.add(ring7);
		common_60to69.add(ring8);
		common_60to69.add(ring9);
		common_60to69.add(ring10);
		
		common_60to69.add(neck1);
		common_60to69.add(neck2);
		common_60to69.add(neck3);
		common_60to69.add(neck4);
		common_60to69.add(neck5);
		common_60to69.add(neck6);
		common_60to69.add(neck7);
		common_60to69.add(neck8);
		common_60to69.add(neck9);
		common_60to69.add(neck10);
	}
	
	/**
	 * Fills common_70to79, refCommon[7], with 95 items passing 0 and 8, in the same slot order and
	 * counts as the other common builders.
	 */
	private void initCommon70to79Items (Context c) 
	{
		// Weapons pass 1. Their code strings are handed to Item unchanged; nothing in this class
		// reads them again.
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
		
		// Capes pass 4 and 8.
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
		
		// Rings pass 6 and the necklaces below pass 7, all with 0 and 8 and no Context.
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

		// After these adds, index 0 holds the Massive Hammer and index 94 the Necklace of Ark.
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
	
	/**
	 * Fills common_80to89, refCommon[8], with 95 items passing 0 and 9. The locals carry an "a"
	 * suffix, which has no effect. Some names here also appear in later bands: "Blood Cape" in
	 * common_90to100, "Champion's Boots" in unique_80to89 and "Void Boots" in unique_90to100.
	 * getItemByName returns the items in this band for those names.
	 */
	private void initCommon80to89Items( Context context ) {
		// Weapons pass 1 and 9.
		Item weapon1a = new Item("Sergeants Hammer", 1, "1052", 0, 9, context );
		Item weapon2a = new Item("Punctual Spear", 1, "1077", 0, 9, context );
		Item weapon3a = new Item("Sword of the Damned", 1, "1094", 0, 9, context );
		Item weapon4a = new Item("Nightmare Steel", 1, "1104", 0, 9, context );
		Item weapon5a = new Item("Meat Collector", 1, "1114", 0, 9, context );
		Item weapon6a = new Item("Dreamcatcher", 1, "1124", 0, 9, context );
		Item weapon7a = new Item("Enormous Katana", 1, "1134", 0, 9, context );
		Item weapon8a = new Item("Swashbucklers Brand", 1, "1144", 0, 9, context );
		Item weapon9a = new Item("Dream Knucks", 1, "1154", 0, 9, context );
		Item weapon10a = new Item("Massive Stone", 1, "1164", 0, 9, context );
		Item weapon11a = new Item("Master Axe", 1, "1174", 0, 9, context );
		Item weapon12a = new Item("Mighty Axe", 1, "1185", 0, 9, context );
		Item weapon13a = new Item("Tactical Hitter", 1, "1195", 0, 9, context );
		Item weapon14a = new Item("Gigantic Spikeballs", 1, "1205", 0, 9, context );
		Item weapon15a = new Item("Immense Pickaxe", 1, "1215", 0, 9, context );
		
		// Capes pass 4 and 9.
		Item cape1a = new Item("Knigt's Fellow", 4, "4025", 0, 9, context );
		Item cape2a = new Item("Noble Cape", 4, "4055", 0, 9, context );
		Item cape3a = new Item("Forgotten Cloak", 4, "4075", 0, 9, context );
		Item cape4a = new Item("Blood Cape", 4, "4085", 0, 9, context );
		Item cape5a = new Item("Majestic Cape", 4, "4095", 0, 9, context );
		Item cape6a = new Item("The Black One", 4, "4105", 0, 9, context );
		Item cape7a = new Item("Red Vampire Cape", 4, "4115", 0, 9, context ); 
		Item cape8a = new Item("Mantle of Silk", 4, "4125", 0, 9, context );
		Item cape9a = new Item("Fearful Cape", 4, "4135", 0, 9, context );
		Item cape10a = new Item("Blood Dawn", 4, "4145", 0, 9, context );
		Item cape11a = new Item("Dark Vampire Cape", 4, "4155", 0, 9, context );
		Item cape12a = new Item("Beautiful Cape", 4, "4165", 0, 9, context );
		Item cape13a = new Item("Huge Brown Cape", 4, "4175", 0, 9, context );
		Item cape14a = new Item("Chaotic Cape", 4, "4185", 0, 9, context );
		Item cape15a = new Item("Hematophagy", 4, "4195", 0, 9, context );
		
		Item shirt1a = new Item("Battle Plate Armor", 2, "2041", 0, 9, context );
		Item shirt2a = new Item("Armor of The Night", 2, "2053", 0, 9, context );
		Item shirt3a = new Item("Papilio Clothe", 2, "2065", 0, 9, context );
		Item shirt4a = new Item("Lavish Red Vest", 2, "2081", 0, 9, context );
		Item shirt5a = new Item("Nightfall Vest", 2, "2091", 0, 9, context );
		Item shirt6a = new Item("Slaying Mail", 2, "2101", 0, 9, context );
		Item shirt7a = new Item("Stalker's Hide", 2, "2111", 0, 9, context );
		Item shirt8a = new Item("Pretentious Vest", 2, "2121", 0, 9, context );
		Item shirt9a = new Item("Storm", 2, "2131", 0, 9, context );
		Item shirt10a = new Item("Violent Robe", 2, "2141", 0, 9, context );
		Item shirt11a = new Item("Black and White", 2, "2151", 0, 9, context );
		Item shirt12a = new Item("Famoues Leather", 2, "2161", 0, 9, context );
		Item shirt13a = new Item("Tree Armor", 2, "2171", 0, 9, context );
		Item shirt14a = new Item("Flawless Vest", 2, "2181", 0, 9, context );
		Item shirt15a = new Item("Versatile Shirt", 2, "2191", 0, 9, context );
		
		Item shoes1a = new Item("Protective Shoes", 5, "5030", 0, 9, context );
		Item shoes2a = new Item("Front Shoes", 5, "5048", 0, 9, context );
		Item shoes3a = new Item("Trick Boots", 5, "5061", 0, 9, context );
		Item shoes4a = new Item("Champion's Boots", 5, "5075", 0, 9, context );
		Item shoes5a = new Item("Robust Boots", 5, "5085", 0, 9, context );
		Item shoes6a = new Item("Metal Boots", 5, "5095", 0, 9, context );
		Item shoes7a = new Item("Spear Feets", 5, "5109", 0, 9, context );
		Item shoes8a = new Item("Allegiance Boots", 5, "5119", 0, 9, context );
		Item shoes9a = new Item("Victory Shoes", 5, "5129", 0, 9, context );
		Item shoes10a = new Item("Demon Boots", 5, "5139", 0, 9, context );
		Item shoes11a = new Item("Admirable Shoes", 5, "5155", 0, 9, context );
		Item shoes12a = new Item("Void Boots", 5, "5165", 0, 9, context );
		Item shoes13a = new Item("Premium Boots", 5, "5175", 0, 9, context );
		Item shoes14a  = new Item("Raiders Boots", 5, "5185", 0, 9, context );
		Item shoes15a  = new Item("Wild Boots", 5, "5195", 0, 9, context );
		
		Item trousers1a = new Item("Fully Plated Pants", 3, "3043", 0, 9, context );
		Item trousers2a = new Item("Enchanters Trousers", 3, "3068", 0, 9, context );
		Item trousers3a = new Item("Evil Steel Pants", 3, "3078", 0, 9, context );
		Item trousers4a = new Item("Prince's Trousers", 3, "3088", 0, 9, context );
		Item trousers5a = new Item("Agressive Breeches ", 3, "3099", 0, 9, context );
		Item trousers6a = new Item("Skilled Pants", 3, "3109", 0, 9, context );
		Item trousers7a = new Item("Master Trousers", 3, "3119", 0, 9, context );
		Item trousers8a = new Item("Evil Pants", 3, "3129", 0, 9, context );
		Item trousers9a = new Item("Violent Trousers", 3, "3139", 0, 9, context );
		Item trousers10a = new Item("Stealth Legs", 3, "3149", 0, 9, context );
		Item trousers11a = new Item("Scholar's Pants", 3, "3159", 0, 9, context ); 
		Item trousers12a = new Item("Dynamic Pants", 3, "3169", 0, 9, context );
		Item trousers13a = new Item("Blistering Pants", 3, "3179", 0, 9, context );
		Item trousers14a = new Item("Stalwart Legs", 3, "3189", 0, 9, context );
		Item trousers15a = new Item("Phantom Legs", 3, "3199", 0, 9, context );
		
		// Rings use the constructor without a Context; the extra spaces inside the parentheses are
		// only formatting.
		Item ring1a = new Item("Dark Night Ring", 6, 0, 9 );
		Item ring2a = new Item("Knight's Fine Ring", 6, 0, 9 );
		Item ring3a = new Item("Ring of Old Times", 6, 0, 9 );
		Item ring4a = new Item("Lip Ring", 6, 0, 9 );
		Item ring5a = new Item("Ring of Bloody War", 6, 0, 9 );
		Item ring6a = new Item("Forbidden Ring", 6, 0, 9 );
		Item ring7a = new Item("Warding Ring Stones", 6, 0, 9 );
		Item ring8a = new Item("Rose Ring", 6, 0, 9 );
		Item ring9a = new Item("Ringonly", 6, 0, 9 ); 
		Item ring10a = new Item("Flaming Ring", 6, 0, 9 );
		
		Item neck1a = new Item("Hybrid Necklace", 7, 0, 9 );
		Item neck2a = new Item("Caligula Necklace", 7, 0, 9 );
		Item neck3a = new Item("Marble Necklace", 7, 0, 9 );
		Item neck4a = new Item("Nock Neck", 7, 0, 9 );
		Item neck5a = new Item("Gold and Led Necklace", 7, 0, 9 );
		Item neck6a = new Item("Classy Necklace", 7, 0, 9 );
		Item neck7a = new Item("Art Necklace", 7, 0, 9 ); 
		Item neck8a = new Item("Necklace of Murder", 7, 0, 9 );
		Item neck9a = new Item("Spotless Necklace", 7, 0, 9 ); 
		Item neck10a = new Item("Prefrontal Necklace", 7, 0, 9 );
	

		// Same add order as every common band.
		common_80to89.add( weapon1a );
		common_80to89.add( weapon2a );
		common_80to89.add( weapon3a );
		common_80to89.add( weapon4a );
		common_80to89.add( weapon5a );
		common_80to89.add( weapon6a );
		common_80to89.add( weapon7a );
		common_80to89.add( weapon8a );
		common_80to89.add( weapon9a );
		common_80to89.add( weapon10a );
		common_80to89.add( weapon11a );
		common_80to89.add( weapon12a );
		common_80to89.add( weapon13a );
		common_80to89.add( weapon14a );
		common_80to89.add( weapon15a );

		common_80to89.add( cape1a );
		common_80to89.add( cape2a );
		common_80to89.add( cape3a );
		common_80to89.add( cape4a );
		common_80to89.add( cape5a );
		common_80to89.add( cape6a );
		common_80to89.add( cape7a );
		common_80to89.add( cape8a );
		common_80to89.add( cape9a );
		common_80to89.add( cape10a );
		common_80to89.add( cape11a );
		common_80to89.add( cape12a );
		common_80to89.add( cape13a );
		common_80to89.add( cape14a );
		common_80to89.add( cape15a );

		common_80to89.add( shirt1a );
		common_80to89.add( shirt2a );
		common_80to89.add( shirt3a );
		common_80to89.add( shirt4a );
		common_80to89.add( shirt5a );
		common_80to89.add( shirt6a );
		common_80to89.add( shirt7a );
		common_80to89.add( shirt8a );
		common_80to89.add( shirt9a );
		common_80to89.add( shirt10a );
		common_80to89.add( shirt11a );
		common_80to89.add( shirt12a );
		common_80to89.add( shirt13a );
		common_80to89.add( shirt14a );
		common_80to89.add( shirt15a );
		
		common_80to89.add( shoes1a );
		common_80to89.add( shoes2a );
		common_80to89.add( shoes3a );
		common_80to89.add( shoes4a );
		common_80to89.add( shoes5a );
		common_80to89.add( shoes6a );
		common_80to89.add( shoes7a );
		common_80to89.add( shoes8a );
		common_80to89.add( shoes9a );
		common_80to89.add( shoes10a );
		common_80to89.add( shoes11a );
		common_80to89.add( shoes12a );
		common_80to89.add( shoes13a );
		common_80to89.add( shoes14a );
		common_80to89.add( shoes15a );

		common_80to89.add( trousers1a );
		common_80to89.add( trousers2a );
		common_80to89.add( trousers3a );
		common_80to89.add( trousers4a );
		common_80to89.add( trousers5a );
		common_80to89.add( trousers6a );
		common_80to89.add( trousers7a );
		common_80to89.add( trousers8a );
		common_80to89.add( trousers9a );
		common_80to89.add( trousers10a );
		common_80to89.add( trousers11a );
		common_80to89.add( trousers12a );
		common_80to89.add( trousers13a );
		common_80to89.add( trousers14a );
		common_80to89.add( trousers15a );

		common_80to89.add( ring1a );
		common_80to89.add( ring2a );
		common_80to89.add( ring3a );
		common_80to89.add( ring4a );
		common_80to89.add( ring5a );
		common_80to89.add( ring6a );
		common_80to89.add( ring7a );
		common_80to89.add( ring8a );
		common_80to89.add( ring9a );
		common_80to89.add( ring10a );

		common_80to89.add( neck1a );
		common_80to89.add( neck2a );
		common_80to89.add( neck3a );
		common_80to89.add( neck4a );
		common_80to89.add( neck5a );
		common_80to89.add( neck6a );
		common_80to89.add( neck7a );
		common_80to89.add( neck8a );
		common_80to89.add( neck9a );
		common_80to89.add( neck10a );
	}

	/**
	 * Fills common_90to100, refCommon[9], even though the method name ends in 90to99. The fifth
	 * argument is 10, the highest any common builder uses. The declarations run without blank
	 * lines, but the add order still gives the standard 95-item layout.
	 */
	private void initCommon90to99Items(Context c) {
		// The weapons take indexes 0 to 14.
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
		// The capes take indexes 15 to 29. "Blood Cape" here has the same name as a cape in
		// common_80to89, and getItemByName returns that earlier one.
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
		// The shirts take indexes 30 to 44.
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
		// The shoes take indexes 45 to 59.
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
		// The trousers take indexes 60 to 74.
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

		// The rings take indexes 75 to 84.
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

		// The necklaces take indexes 85 to 94.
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

		// No update method adds to common_90to100; only the rare, unique and legendary 90to100
		// bands grow later.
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
	 * Fills rare_0to9, refRare[0], with 35 items, five per slot group in the order weapon, cape,
	 * shirt, shoes, trousers, ring, necklace. Indexes therefore run 0-4, 5-9, 10-14, 15-19, 20-24,
	 * 25-29 and 30-34. Every entry passes 1 as both fourth and fifth argument. Across the rare
	 * builders the fourth argument stays 1 and the fifth is the band index plus one.
	 */
	private void initRare0to9Items(Context c) {
		// The code "1003" is also the code string of the quest item Priest's Gift. Nothing in this
		// class requires codes to be unique.
		Item weapon1 = new Item("Sword of Fighting", 1, "1003", 1, 1, c);
		Item weapon2 = new Item("Flail", 1, "1008", 1, 1, c);
		Item weapon3 = new Item("Long Spear", 1, "1019", 1, 1, c);
		Item weapon4 = new Item("Parrier", 1, "1022", 1, 1, c);
		Item weapon5 = new Item("Two Edge", 1, "1063", 1, 1, c);
		// "Red Muleta" appears again in rare_30to39 with code "4041". getItemByName reaches this
		// one first, through refAll[0].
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
		// Rings and necklaces pass 1 and 1, with no Context.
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

		// After these adds, index 0 holds the Sword of Fighting and index 34 the Andro Neck.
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
	 * Fills rare_10to19, refRare[1], with 35 items passing 1 and 2. "Pale Ring" also exists in
	 * common_40to49, but getItemByName finds this rare one first, because band 1 is searched
	 * before band 4.
	 */
	private void initRare10to19Items(Context c) {
		Item weapon1 = new Item("Hitting Hammer", 1, "1005", 1, 2, c);
		Item weapon2 = new Item("Single Axe", 1, "1006", 1, 2, c);
		Item weapon3 = new Item("Small Tripel Flail", 1, "1009", 1, 2, c);
		Item weapon4 = new Item("Small Harvester", 1, "1020", 1, 2, c);
		Item weapon5 = new Item("Butcher Knife", 1, "1042", 1, 2, c);
		// Capes pass 4. The code "4001" is also used by the Recruit's Cape.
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
		// Rings pass 1 and 2, with no Context.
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

		// Five items per group, in the standard rare order.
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
	
	/**
	 * Fills rare_20to29, refRare[2], with 35 items passing 1 and 3, in the same five-per-group
	 * layout as the other rare bands.
	 */
	private void initRare20to29Items(Context c)
	{
		// Weapons take indexes 0 to 4; writing the arguments without spaces only changes
		// formatting.
		Item weapon1 = new Item("Double Axe",1,"1007",1,3,c);
		Item weapon2 = new Item("Bat Sword",1,"1014",1,3,c);
		Item weapon3 = new Item("Alax",1,"1015",1,3,c);
		Item weapon4 = new Item("Cleaving Axe",1,"1036",1,3,c);
		Item weapon5 = new Item("Dryx",1,"1059",1,3,c);
		

		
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
		
		// Rings take indexes 25 to 29, and the necklaces after them 30 to 34.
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
		
		// Blank lines split the adds by group; only the order matters.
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
	 * Fills rare_30to39, refRare[3], with 35 items passing 1 and 4. "Late Vest" here shares its
	 * name with a common_40to49 shirt, and getItemByName returns this rare one, because refAll[3]
	 * is searched before refAll[4].
	 */
	private void initRare30to39Items(Context c)
	{
		Item weapon1 = new Item("Big Butcher Knife",1,"1043",1,4,c);
		Item weapon2 = new Item("Dryxia",1,"1062",1,4,c);
		Item weapon3 = new Item("Two Dark Edges",1,"1066",1,4,c);
		Item weapon4 = new Item("Heart Finder",1,"1067",1,4,c);
		Item weapon5 = new Item("The Black Axe",1,"1197",1,4,c);
		
		// This is the second "Red Muleta". getItemByName never reaches it, because the rare_0to9
		// one sits in refAll[0].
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
		
		// Standard rare order, weapons first.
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
	 * Fills rare_40to49, refRare[4], with 35 items passing 1 and 5. Because refAllDrop copies the
	 * rare bands, all of these appear in getAllDropItems as well as in getAllItems.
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
		
		// Adds follow declaration order, from weapons at indexes 0 to 4 to necklaces at 30 to 34.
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
	 * Fills rare_50to59, refRare[5], with 35 items passing 1 and 6.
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
		
		// The code "2222" passed by the fourth shirt below is also the code of the quest item
		// Shaman's Armor.
		Item shirt1 = new Item("Union Armor",2,"2008",1,6,c);
		Item shirt2 = new Item("Green Sky",2,"2025",1,6,c);
		Item shirt3 = new Item("Muscula",2,"2204",1,6,c);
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
		
		// "Ring of Strong Heart" appears again in rare_90to100, and getItemByName returns this
		// one, found through refAll[5].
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
		
		// Standard rare add order.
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
	 * Fills rare_60to69, refRare[6], with 35 items passing 1 and 7.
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
		
		// "Star Pendant" has a namesake that initExpansionUpdateItems adds to rare_90to100;
		// getItemByName reaches this one first.
		Item neck1 = new Item("Ghost Necklace",7,1,7);
		Item neck2 = new Item("Star Pendant",7,1,7);
		Item neck3 = new Item("Vote's Necklace",7,1,7);
		Item neck4 = new Item("Ruby Necklace",7,1,7);
		Item neck5 = new Item("Samp's Pendant",7,1,7);
		
		// Five per group, weapons first.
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
	
/**
 * Fills rare_70to79, refRare[7], with 35 items passing 1 and 8.
 */
private void initRare70to79Items(Context c) {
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
	
	
	// Rings and necklaces pass 1 and 8, with no Context.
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
	// The remaining adds keep the group order used by every rare band.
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
 * Fills rare_80to89, refRare[8], with 35 items passing 1 and 9.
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
	
	// After the adds below, rings sit at indexes 25 to 29 and necklaces at 30 to 34.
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
 * Fills rare_90to100, refRare[9], with 35 items passing 1 and 10, even though the method name ends
 * in 90to99. initExpansionUpdateItems later appends 42 more after these 35, leaving the band with
 * 77.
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
	
	// This second "Ring of Strong Heart" is hidden by the rare_50to59 one in getItemByName.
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
	// These adds take indexes 0 to 34; expansion items start at index 35.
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
 * Fills unique_0to9, refUnique[0], with 21 items, three per group in the usual order, so indexes
 * run 0-2, 3-5, 6-8, 9-11, 12-14, 15-17 and 18-20. Every entry passes 2 as the fourth argument and
 * 1 as the fifth. Across the unique builders the fourth argument stays 2 and the fifth is the band
 * index plus one.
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
	


	// Rings and necklaces pass 2 and 1, with no Context.
	Item ring1 = new Item("Dream Ring", 6, 2, 1);
	Item ring2 = new Item("Rinmastufu",6, 2, 1);
	Item ring3 = new Item("Ring of Morning", 6, 2, 1);
	

	Item neck1 = new Item("Hanged Man's Rope", 7, 2, 1);
	Item neck2= new Item("Leather Neck",7, 2, 1);
	Item neck3 = new Item("Collar of Fate", 7, 2, 1);
			
	//Add them all to our vector, yar har!!!
	unique_0to9.add(weapon1);
	// Weapons go first, at indexes 0 to 2; the stray blank lines do not affect order.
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
 * Fills unique_10to19, refUnique[1], with 21 items passing 2 and 2. "Slaughter Ring" here shares
 * its name with a common_70to79 ring, and getItemByName returns this one, found through refAll[1].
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
	


	// The rings end up at indexes 15 to 17.
	Item ring1 = new Item("White Ring", 6, 2, 2);
	Item ring2 = new Item("Earls Ring",6, 2, 2);
	Item ring3 = new Item("Slaughter Ring", 6, 2, 2);
	

	Item neck1 = new Item("Hanged Man's Cord", 7, 2, 2);
	Item neck2= new Item("Leather Cord",7, 2, 2);
	Item neck3 = new Item("Extravagant Collar", 7, 2, 2);
			
	//Add them all to our vector, yar har!!!
	unique_10to19.add(weapon1);
	// Three per group, in the standard order.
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
 * Fills unique_20to29, refUnique[2], with 21 items passing 2 and 3.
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
	
	// Rings and necklaces pass 2 and 3.
	Item ring1 = new Item("Fooling White Ring", 6, 2, 3);
	Item ring2 = new Item("Stronga",6, 2, 3);
	Item ring3 = new Item("Full Fury Ring", 6, 2, 3);
	
	Item neck1 = new Item("Flasick Necklace", 7, 2, 3);
	Item neck2= new Item("Adagio",7, 2, 3);
	Item neck3 = new Item("Dreamers Necklace", 7, 2, 3);
			
	//Add them all to our vector, yar har!!!
	unique_20to29.add(weapon1);
	// Standard unique order.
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

    /*Function initializes all the Unique 30 to 39 level items*/
    private void initUnique30to39Items(Context c)
    {
        // Every entry passes 2 and 4 and lands in unique_30to39, refUnique[3]; the long local
        // names change nothing.
        Item uniqueEquipmentWeapon1 = new Item("Heartbeat", 1, "1248", 2, 4, c);
        Item uniqueEquipmentWeapon2 = new Item("Hammer of Doom", 1, "1250", 2, 4, c);
        Item uniqueEquipmentWeapon3 = new Item("Trident", 1, "1251", 2, 4, c);

        Item uniqueEquipmentCape1 = new Item("Wings of Above", 4, "4013", 2, 4, c);
        Item uniqueEquipmentCape2 = new Item("Sinful Wings", 4, "4243", 2, 4, c);
        Item uniqueEquipmentCape3 = new Item("Wings of Morning", 4, "4255", 2, 4, c);

        Item uniqueEquipmentShirt1 = new Item("Wild Vest of Winter", 2, "2012", 2, 4, c);
        Item uniqueEquipmentShirt2 = new Item("Armos", 2, "2020", 2, 4, c);
        Item uniqueEquipmentShirt3 = new Item("Withali", 2, "2209", 2, 4, c);

        Item uniqueEquipmentShoes1 = new Item("Leave No Trace", 5, "5002", 2, 4, c);
        Item uniqueEquipmentShoes2 = new Item("Red Snake Boots", 5, "5006", 2, 4, c);
        Item uniqueEquipmentShoes3 = new Item("Red Art Boots", 5, "5230", 2, 4, c);

        Item uniqueEquipmentTrousers1 = new Item("Wryy", 3, "3247", 2, 4, c);
        Item uniqueEquipmentTrousers2 = new Item("Copacetic Pants", 3, "3258", 2, 4, c);
        Item uniqueEquipmentTrousers3 = new Item("Dirt Stance", 3, "3259", 2, 4, c);

        // Rings use the four-argument form with 2 and 4.
        Item uniqueEquipmentRing1 = new Item("Ring of Tides", 6, 2, 4);
        Item uniqueEquipmentRing2 = new Item("Igor's Ring", 6, 2, 4);
        Item uniqueEquipmentRing3 = new Item("Heroes Ring", 6, 2, 4);

        Item uniqueEquipmentNeck1 = new Item("Kyd", 7, 2, 4);
        Item uniqueEquipmentNeck2 = new Item("Necklace of Cover", 7, 2, 4);
        Item uniqueEquipmentNeck3 = new Item("Thron Necklace", 7, 2, 4);

        // 21 adds, three per group.
        unique_30to39.add(uniqueEquipmentWeapon1);
        unique_30to39.add(uniqueEquipmentWeapon2);
        unique_30to39.add(uniqueEquipmentWeapon3);

        unique_30to39.add(uniqueEquipmentCape1);
        unique_30to39.add(uniqueEquipmentCape2);
        unique_30to39.add(uniqueEquipmentCape3);

        unique_30to39.add(uniqueEquipmentShirt1);
        unique_30to39.add(uniqueEquipmentShirt2);
        unique_30to39.add(uniqueEquipmentShirt3);

        unique_30to39.add(uniqueEquipmentShoes1);
        unique_30to39.add(uniqueEquipmentShoes2);
        unique_30to39.add(uniqueEquipmentShoes3);

        unique_30to39.add(uniqueEquipmentTrousers1);
        unique_30to39.add(uniqueEquipmentTrousers2);
        unique_30to39.add(uniqueEquipmentTrousers3);

        unique_30to39.add(uniqueEquipmentRing1);
        unique_30to39.add(uniqueEquipmentRing2);
        unique_30to39.add(uniqueEquipmentRing3);

        unique_30to39.add(uniqueEquipmentNeck1);
        unique_30to39.add(uniqueEquipmentNeck2);
        unique_30to39.add(uniqueEquipmentNeck3);
    }

    /*Function initializes all the Unique 40 to 49 level items*/
    private void initUnique40to49Items(Context c)
    {
        // Fills unique_40to49, refUnique[4], with 21 items passing 2 and 5.
        Item uniqueEquipmentWeapon1 = new Item("Mace of Violence", 1, "1037", 2, 5, c);
        Item uniqueEquipmentWeapon2 = new Item("Tough Alliance", 1, "1199", 2, 5, c);
        Item uniqueEquipmentWeapon3 = new Item("Chaos Club", 1, "1228", 2, 5, c);

        Item uniqueEquipmentCape1 = new Item("Wicked Wings", 4, "4227", 2, 5, c);
        Item uniqueEquipmentCape2 = new Item("Eager Black Wings", 4, "4249", 2, 5, c);
        Item uniqueEquipmentCape3 = new Item("Wings of Descent", 4, "4250", 2, 5, c);

        Item uniqueEquipmentShirt1 = new Item("Duke's Armor", 2, "2028", 2, 5, c);
        Item uniqueEquipmentShirt2 = new Item("Copernicus", 2, "2216", 2, 5, c);
        Item uniqueEquipmentShirt3 = new Item("Priest's Armor", 2, "2230", 2, 5, c);

        Item uniqueEquipmentShoes1 = new Item("Adiuvo", 5, "5258", 2, 5, c);
        Item uniqueEquipmentShoes2 = new Item("Informant's Boots", 5, "5266", 2, 5, c);
        Item uniqueEquipmentShoes3 = new Item("Insero", 5, "5267", 2, 5, c);

        Item uniqueEquipmentTrousers1 = new Item("Heat Legs", 3, "3211", 2, 5, c);
        Item uniqueEquipmentTrousers2 = new Item("Fervour Pants", 3, "3236", 2, 5, c);
        Item uniqueEquipmentTrousers3 = new Item("Emerald Moons", 3, "3242", 2, 5, c);

        Item uniqueEquipmentRing1 = new Item("Photon Ring", 6, 2, 5);
        Item uniqueEquipmentRing2 = new Item("Bogart Ring", 6, 2, 5);
        Item uniqueEquipmentRing3 = new Item("Illumis Ring", 6, 2, 5);

        Item uniqueEquipmentNeck1 = new Item("Pendantia", 7, 2, 5);
        Item uniqueEquipmentNeck2 = new Item("Rex Pendant", 7, 2, 5);
        Item uniqueEquipmentNeck3 = new Item("Pendant of The Fallen", 7, 2, 5);

        // This order puts weapons at indexes 0 to 2 and necklaces at 18 to 20.
        unique_40to49.add(uniqueEquipmentWeapon1);
        unique_40to49.add(uniqueEquipmentWeapon2);
        unique_40to49.add(uniqueEquipmentWeapon3);

        unique_40to49.add(uniqueEquipmentCape1);
        unique_40to49.add(uniqueEquipmentCape2);
        unique_40to49.add(uniqueEquipmentCape3);

        unique_40to49.add(uniqueEquipmentShirt1);
        unique_40to49.add(uniqueEquipmentShirt2);
        unique_40to49.add(uniqueEquipmentShirt3);

        unique_40to49.add(uniqueEquipmentShoes1);
        unique_40to49.add(uniqueEquipmentShoes2);
        unique_40to49.add(uniqueEquipmentShoes3);

        unique_40to49.add(uniqueEquipmentTrousers1);
        unique_40to49.add(uniqueEquipmentTrousers2);
        unique_40to49.add(uniqueEquipmentTrousers3);

        unique_40to49.add(uniqueEquipmentRing1);
        unique_40to49.add(uniqueEquipmentRing2);
        unique_40to49.add(uniqueEquipmentRing3);

        unique_40to49.add(uniqueEquipmentNeck1);
        unique_40to49.add(uniqueEquipmentNeck2);
        unique_40to49.add(uniqueEquipmentNeck3);
    }

    /*Function initializes all the Unique 50 to 59 level items*/
    private void initUnique50to59Items(Context c)
    {
        // Fills unique_50to59, refUnique[5], with 21 items passing 2 and 6.
        Item uniqueEquipmentWeapon1 = new Item("Barbarian Blade", 1, "1218", 2, 6, c);
        Item uniqueEquipmentWeapon2 = new Item("Sword of The Abyss", 1, "1227", 2, 6, c);
        Item uniqueEquipmentWeapon3 = new Item("Savage Axe", 1, "1234", 2, 6, c);

        Item uniqueEquipmentCape1 = new Item("Assault Wings", 4, "4016", 2, 6, c);
        Item uniqueEquipmentCape2 = new Item("Old Angel Wings", 4, "4203", 2, 6, c);
        Item uniqueEquipmentCape3 = new Item("Foul Reach", 4, "4237", 2, 6, c);

        Item uniqueEquipmentShirt1 = new Item("Armos of Blood", 2, "2027", 2, 6, c);
        Item uniqueEquipmentShirt2 = new Item("Armis", 2, "2043", 2, 6, c);
        Item uniqueEquipmentShirt3 = new Item("Ritualia", 2, "2208", 2, 6, c);

        Item uniqueEquipmentShoes1 = new Item("Green Sun Boots", 5, "5066", 2, 6, c);
        Item uniqueEquipmentShoes2 = new Item("Red Thorns", 5, "5226", 2, 6, c);
        Item uniqueEquipmentShoes3 = new Item("Maggia", 5, "5227", 2, 6, c);

        Item uniqueEquipmentTrousers1 = new Item("Back Defence", 3, "3207", 2, 6, c);
        Item uniqueEquipmentTrousers2 = new Item("Visby", 3, "3212", 2, 6, c);
        Item uniqueEquipmentTrousers3 = new Item("Cursed Trousers", 3, "3235", 2, 6, c);

        Item uniqueEquipmentRing1 = new Item("Away", 6, 2, 6);
        Item uniqueEquipmentRing2 = new Item("Black Army's Ring", 6, 2, 6);
        Item uniqueEquipmentRing3 = new Item("Isoli", 6, 2, 6);

        Item uniqueEquipmentNeck1 = new Item("Strangers Chain", 7, 2, 6);
        Item uniqueEquipmentNeck2 = new Item("Freek", 7, 2, 6);
        Item uniqueEquipmentNeck3 = new Item("Crushers Necklace", 7, 2, 6);

        // Same order as the other unique builders.
        unique_50to59.add(uniqueEquipmentWeapon1);
        unique_50to59.add(uniqueEquipmentWeapon2);
        unique_50to59.add(uniqueEquipmentWeapon3);

        unique_50to59.add(uniqueEquipmentCape1);
        unique_50to59.add(uniqueEquipmentCape2);
        unique_50to59.add(uniqueEquipmentCape3);

        unique_50to59.add(uniqueEquipmentShirt1);
        unique_50to59.add(uniqueEquipmentShirt2);
        unique_50to59.add(uniqueEquipmentShirt3);

        unique_50to59.add(uniqueEquipmentShoes1);
        unique_50to59.add(uniqueEquipmentShoes2);
        unique_50to59.add(uniqueEquipmentShoes3);

        unique_50to59.add(uniqueEquipmentTrousers1);
        unique_50to59.add(uniqueEquipmentTrousers2);
        unique_50to59.add(uniqueEquipmentTrousers3);

        unique_50to59.add(uniqueEquipmentRing1);
        unique_50to59.add(uniqueEquipmentRing2);
        unique_50to59.add(uniqueEquipmentRing3);

        unique_50to59.add(uniqueEquipmentNeck1);
        unique_50to59.add(uniqueEquipmentNeck2);
        unique_50to59.add(uniqueEquipmentNeck3);
    }

    /*Function initializes all the Unique 60 to 69 level items*/
    private void initUnique60to69Items(Context c)
    {
        // Fills unique_60to69, refUnique[6], with 21 items passing 2 and 7.
        Item uniqueEquipmentWeapon1 = new Item("Twin Blade", 1, "1012", 2, 7, c);
        Item uniqueEquipmentWeapon2 = new Item("Headsman's Axe", 1, "1220", 2, 7, c);
        Item uniqueEquipmentWeapon3 = new Item("Bloodflow", 1, "1231", 2, 7, c);

        Item uniqueEquipmentCape1 = new Item("Wings of Fate", 4, "4012", 2, 7, c);
        Item uniqueEquipmentCape2 = new Item("Midnight Wings", 4, "4224", 2, 7, c);
        Item uniqueEquipmentCape3 = new Item("Slayer's Wings", 4, "4253", 2, 7, c);

        Item uniqueEquipmentShirt1 = new Item("Illuminata", 2, "2021", 2, 7, c);
        Item uniqueEquipmentShirt2 = new Item("Emperor's Armor", 2, "2029", 2, 7, c);
        Item uniqueEquipmentShirt3 = new Item("Rip Armos", 2, "2195", 2, 7, c);

        Item uniqueEquipmentShoes1 = new Item("Borderland", 5, "5098", 2, 7, c);
        Item uniqueEquipmentShoes2 = new Item("Scar Tissue", 5, "5231", 2, 7, c);
        Item uniqueEquipmentShoes3 = new Item("Teardrop", 5, "5240", 2, 7, c);

        Item uniqueEquipmentTrousers1 = new Item("Green Forest", 3, "3090", 2, 7, c);
        Item uniqueEquipmentTrousers2 = new Item("Marshal Trosuers", 3, "3217", 2, 7, c);
        Item uniqueEquipmentTrousers3 = new Item("Rush Legs", 3, "3230", 2, 7, c);

        Item uniqueEquipmentRing1 = new Item("Ring of Pi", 6, 2, 7);
        Item uniqueEquipmentRing2 = new Item("Robin's Ring", 6, 2, 7);
        Item uniqueEquipmentRing3 = new Item("Infa Ring", 6, 2, 7);

        Item uniqueEquipmentNeck1 = new Item("Emerald Necklace", 7, 2, 7);
        Item uniqueEquipmentNeck2 = new Item("Gleoch Necklace", 7, 2, 7);
        Item uniqueEquipmentNeck3 = new Item("Nadus Neck", 7, 2, 7);

        // Weapons first, necklaces last.
        unique_60to69.add(uniqueEquipmentWeapon1);
        unique_60to69.add(uniqueEquipmentWeapon2);
        unique_60to69.add(uniqueEquipmentWeapon3);

        unique_60to69.add(uniqueEquipmentCape1);
        unique_60to69.add(uniqueEquipmentCape2);
        unique_60to69.add(uniqueEquipmentCape3);

        unique_60to69.add(uniqueEquipmentShirt1);
        unique_60to69.add(uniqueEquipmentShirt2);
        unique_60to69.add(uniqueEquipmentShirt3);

        unique_60to69.add(uniqueEquipmentShoes1);
        unique_60to69.add(uniqueEquipmentShoes2);
        unique_60to69.add(uniqueEquipmentShoes3);

        unique_60to69.add(uniqueEquipmentTrousers1);
        unique_60to69.add(uniqueEquipmentTrousers2);
        unique_60to69.add(uniqueEquipmentTrousers3);

        unique_60to69.add(uniqueEquipmentRing1);
        unique_60to69.add(uniqueEquipmentRing2);
        unique_60to69.add(uniqueEquipmentRing3);

        unique_60to69.add(uniqueEquipmentNeck1);
        unique_60to69.add(uniqueEquipmentNeck2);
        unique_60to69.add(uniqueEquipmentNeck3);
    }

    /*Function initializes all the Unique 70 to 79 level items*/
    private void initUnique70to79Items(Context c)
    {
        // Fills unique_70to79, refUnique[7], with 21 items passing 2 and 8.
        Item uniqueEquipmentWeapon1 = new Item("Pickaxe of Skulls", 1, "1040", 2, 8, c);
        Item uniqueEquipmentWeapon2 = new Item("Spear of the Maker", 1, "1224", 2, 8, c);
        Item uniqueEquipmentWeapon3 = new Item("Mature Decedere", 1, "1235", 2, 8, c);

        Item uniqueEquipmentCape1 = new Item("Secret Wings", 4, "4201", 2, 8, c);
        Item uniqueEquipmentCape2 = new Item("Wings from Otherside", 4, "4251", 2, 8, c);
        Item uniqueEquipmentCape3 = new Item("Wings of Execution", 4, "4260", 2, 8, c);

        Item uniqueEquipmentShirt1 = new Item("Suit of Darkness", 2, "2009", 2, 8, c);
        Item uniqueEquipmentShirt2 = new Item("Slash Armor", 2, "2196", 2, 8, c);
        Item uniqueEquipmentShirt3 = new Item("Survivor", 2, "2215", 2, 8, c);

        Item uniqueEquipmentShoes1 = new Item("Fossil Boots", 5, "5234", 2, 8, c);
        Item uniqueEquipmentShoes2 = new Item("Elegantic", 5, "5235", 2, 8, c);
        Item uniqueEquipmentShoes3 = new Item("Boots from Otherside", 5, "5248", 2, 8, c);

        Item uniqueEquipmentTrousers1 = new Item("Curluia", 3, "3256", 2, 8, c);
        Item uniqueEquipmentTrousers2 = new Item("Ocean Wind", 3, "3260", 2, 8, c);
        Item uniqueEquipmentTrousers3 = new Item("Uprising Trousers", 3, "3261", 2, 8, c);

        Item uniqueEquipmentRing1 = new Item("Nadus Ring", 6, 2, 8);
        Item uniqueEquipmentRing2 = new Item("Ring of Miracles", 6, 2, 8);
        Item uniqueEquipmentRing3 = new Item("Classic Ring", 6, 2, 8);

        Item uniqueEquipmentNeck1 = new Item("Backstabbers Necklace", 7, 2, 8);
        Item uniqueEquipmentNeck2 = new Item("Old Tribe Necklace", 7, 2, 8);
        Item uniqueEquipmentNeck3 = new Item("Gopa's Pendant", 7, 2, 8);

        // Standard three-per-group order.
        unique_70to79.add(uniqueEquipmentWeapon1);
        unique_70to79.add(uniqueEquipmentWeapon2);
        unique_70to79.add(uniqueEquipmentWeapon3);

        unique_70to79.add(uniqueEquipmentCape1);
        unique_70to79.add(uniqueEquipmentCape2);
        unique_70to79.add(uniqueEquipmentCape3);

        unique_70to79.add(uniqueEquipmentShirt1);
        unique_70to79.add(uniqueEquipmentShirt2);
        unique_70to79.add(uniqueEquipmentShirt3);

        unique_70to79.add(uniqueEquipmentShoes1);
        unique_70to79.add(uniqueEquipmentShoes2);
        unique_70to79.add(uniqueEquipmentShoes3);

        unique_70to79.add(uniqueEquipmentTrousers1);
        unique_70to79.add(uniqueEquipmentTrousers2);
        unique_70to79.add(uniqueEquipmentTrousers3);

        unique_70to79.add(uniqueEquipmentRing1);
        unique_70to79.add(uniqueEquipmentRing2);
        unique_70to79.add(uniqueEquipmentRing3);

        unique_70to79.add(uniqueEquipmentNeck1);
        unique_70to79.add(uniqueEquipmentNeck2);
        unique_70to79.add(uniqueEquipmentNeck3);
    }

    /*Function initializes all the Unique 80 to 89 level items*/
    private void initUnique80to89Items(Context c)
    {
        // Fills unique_80to89, refUnique[8], with 21 items passing 2 and 9.
        Item uniqueEquipmentWeapon1 = new Item("Big Indomitable Mace", 1, "1223", 2, 9, c);
        Item uniqueEquipmentWeapon2 = new Item("Twin Bladed Scythe", 1, "1240", 2, 9, c);
        Item uniqueEquipmentWeapon3 = new Item("Hume's Law", 1, "1243", 2, 9, c);

        Item uniqueEquipmentCape1 = new Item("Demon's Red Wings", 4, "4015", 2, 9, c);
        Item uniqueEquipmentCape2 = new Item("The Searcher's Wings", 4, "4252", 2, 9, c);
        Item uniqueEquipmentCape3 = new Item("Red Proud Wings", 4, "4256", 2, 9, c);

        Item uniqueEquipmentShirt1 = new Item("Massive Battle Armor", 2, "2198", 2, 9, c);
        Item uniqueEquipmentShirt2 = new Item("Cermony Plates", 2, "2200", 2, 9, c);
        Item uniqueEquipmentShirt3 = new Item("Blood Money", 2, "2206", 2, 9, c);

        // This "Champion's Boots" shares its name with a common_80to89 shoe. In refAll[8] the
        // common items come first, so getItemByName returns the common one and never this one.
        Item uniqueEquipmentShoes1 = new Item("Champion's Boots", 5, "5211", 2, 9, c);
        Item uniqueEquipmentShoes2 = new Item("Green Sorrow", 5, "5217", 2, 9, c);
        Item uniqueEquipmentShoes3 = new Item("Dark Cavaleer's Boots", 5, "5219", 2, 9, c);

        Item uniqueEquipmentTrousers1 = new Item("Forecast", 3, "3218", 2, 9, c);
        Item uniqueEquipmentTrousers2 = new Item("Alchemist Pants", 3, "3226", 2, 9, c);
        Item uniqueEquipmentTrousers3 = new Item("Caligula", 3, "3238", 2, 9, c);

        Item uniqueEquipmentRing1 = new Item("Growing Darkness Ring", 6, 2, 9);
        Item uniqueEquipmentRing2 = new Item("Ring of The Midnight", 6, 2, 9);
        Item uniqueEquipmentRing3 = new Item("Ring of Last Strike", 6, 2, 9);

        Item uniqueEquipmentNeck1 = new Item("Drake's Necklace", 7, 2, 9);
        Item uniqueEquipmentNeck2 = new Item("Obolis Pendant", 7, 2, 9);
        Item uniqueEquipmentNeck3 = new Item("Lividus", 7, 2, 9);

        // Standard three-per-group order.
        unique_80to89.add(uniqueEquipmentWeapon1);
        unique_80to89.add(uniqueEquipmentWeapon2);
        unique_80to89.add(uniqueEquipmentWeapon3);

        unique_80to89.add(uniqueEquipmentCape1);
        unique_80to89.add(uniqueEquipmentCape2);
        unique_80to89.add(uniqueEquipmentCape3);

        unique_80to89.add(uniqueEquipmentShirt1);
        unique_80to89.add(uniqueEquipmentShirt2);
        unique_80to89.add(uniqueEquipmentShirt3);

        unique_80to89.add(uniqueEquipmentShoes1);
        unique_80to89.add(uniqueEquipmentShoes2);
        unique_80to89.add(uniqueEquipmentShoes3);

        unique_80to89.add(uniqueEquipmentTrousers1);
        unique_80to89.add(uniqueEquipmentTrousers2);
        unique_80to89.add(uniqueEquipmentTrousers3);

        unique_80to89.add(uniqueEquipmentRing1);
        unique_80to89.add(uniqueEquipmentRing2);
        unique_80to89.add(uniqueEquipmentRing3);

        unique_80to89.add(uniqueEquipmentNeck1);
        unique_80to89.add(uniqueEquipmentNeck2);
        unique_80to89.add(uniqueEquipmentNeck3);
    }

    /*Function initializes all the Unique 90 to 100 level items*/
    private void initUnique90to99Items(Context c)
    {
        // Fills unique_90to100, refUnique[9], with 21 items passing 2 and 10.
        // initExpansionUpdateItems adds 42 more later.
        Item uniqueEquipmentWeapon1 = new Item("Tenebrae", 1, "1269", 2, 10, c);
        Item uniqueEquipmentWeapon2 = new Item("Northpole", 1, "1271", 2, 10, c);
        Item uniqueEquipmentWeapon3 = new Item("Vampire's Tooth", 1, "1272", 2, 10, c);

        Item uniqueEquipmentCape1 = new Item("Nyx Wings", 4, "4221", 2, 10, c);
        Item uniqueEquipmentCape2 = new Item("Wings of Uprising", 4, "4242", 2, 10, c);
        Item uniqueEquipmentCape3 = new Item("Wings of Destiny", 4, "4259", 2, 10, c);

        Item uniqueEquipmentShirt1 = new Item("Crusade Armor", 2, "2217", 2, 10, c);
        Item uniqueEquipmentShirt2 = new Item("Vest of Devilry", 2, "2238", 2, 10, c);
        Item uniqueEquipmentShirt3 = new Item("Emperor of The Night", 2, "2245", 2, 10, c);

        Item uniqueEquipmentShoes1 = new Item("Witch Knight's Boots", 5, "5212", 2, 10, c);
        // "Void Boots" is also a common_80to89 name. refAll[8] is searched before refAll[9], so
        // getItemByName returns that common item.
        Item uniqueEquipmentShoes2 = new Item("Void Boots", 5, "5218", 2, 10, c);
        Item uniqueEquipmentShoes3 = new Item("Aathla", 5, "5250", 2, 10, c);

        Item uniqueEquipmentTrousers1 = new Item("Dark Victory", 3, "3215", 2, 10, c);
        Item uniqueEquipmentTrousers2 = new Item("Mefistofele", 3, "3255", 2, 10, c);
        Item uniqueEquipmentTrousers3 = new Item("Nide", 3, "3262", 2, 10, c);

        Item uniqueEquipmentRing1 = new Item("Roseus Ring", 6, 2, 10);
        Item uniqueEquipmentRing2 = new Item("Gravious Ring", 6, 2, 10);
        Item uniqueEquipmentRing3 = new Item("Nebojs", 6, 2, 10);

        Item uniqueEquipmentNeck1 = new Item("Demon Nights Pendant", 7, 2, 10);
        Item uniqueEquipmentNeck2 = new Item("Loco Necklace", 7, 2, 10);
        Item uniqueEquipmentNeck3 = new Item("Stnorra Gem", 7, 2, 10);

        // These 21 come first in unique_90to100; expansion items follow from index 21.
        unique_90to100.add(uniqueEquipmentWeapon1);
        unique_90to100.add(uniqueEquipmentWeapon2);
        unique_90to100.add(uniqueEquipmentWeapon3);

        unique_90to100.add(uniqueEquipmentCape1);
        unique_90to100.add(uniqueEquipmentCape2);
        unique_90to100.add(uniqueEquipmentCape3);

        unique_90to100.add(uniqueEquipmentShirt1);
        unique_90to100.add(uniqueEquipmentShirt2);
        unique_90to100.add(uniqueEquipmentShirt3);

        unique_90to100.add(uniqueEquipmentShoes1);
        unique_90to100.add(uniqueEquipmentShoes2);
        unique_90to100.add(uniqueEquipmentShoes3);

        unique_90to100.add(uniqueEquipmentTrousers1);
        unique_90to100.add(uniqueEquipmentTrousers2);
        unique_90to100.add(uniqueEquipmentTrousers3);

        unique_90to100.add(uniqueEquipmentRing1);
        unique_90to100.add(uniqueEquipmentRing2);
        unique_90to100.add(uniqueEquipmentRing3);

        unique_90to100.add(uniqueEquipmentNeck1);
        unique_90to100.add(uniqueEquipmentNeck2);
        unique_90to100.add(uniqueEquipmentNeck3);
    }


    /*Function initializes all the Legendary 0 to 9 level items*/
    private void initLegendary0to9Items(Context c)
    {
        // Fills legendary_0to9, refLegendary[0], with 14 items, two per group, passing 3 and 1.
        // Across the legendary builders the fourth argument stays 3 and the fifth is the band
        // index plus one.
        Item legendaryEquipmentWeapon1 = new Item("Pestiferous Sling", 1, "1247", 3, 1, c);
        Item legendaryEquipmentWeapon2 = new Item("Duel", 1, "1276", 3, 1, c);

        Item legendaryEquipmentCape1 = new Item("Black War Wings", 4, "4247", 3, 1, c);
        Item legendaryEquipmentCape2 = new Item("Omen Wings", 4, "4262", 3, 1, c);

        Item legendaryEquipmentShirt1 = new Item("Civilian's Hope", 2, "2255", 3, 1, c);
        Item legendaryEquipmentShirt2 = new Item("Platy's Plates", 2, "2257", 3, 1, c);

        Item legendaryEquipmentShoes1 = new Item("Baal Boots", 5, "5260", 3, 1, c);
        Item legendaryEquipmentShoes2 = new Item("Softhearted", 5, "5263", 3, 1, c);

        Item legendaryEquipmentTrousers1 = new Item("Crypt Trousers", 3, "3246", 3, 1, c);
        Item legendaryEquipmentTrousers2 = new Item("Autumn Trousers", 3, "3269", 3, 1, c);

        // Rings and necklaces pass 3 and 1, without a Context.
        Item legendaryEquipmentRing1 = new Item("Nas Ring As", 6, 3, 1);
        Item legendaryEquipmentRing2 = new Item("Undertaker", 6, 3, 1);

        Item legendaryEquipmentNeck1 = new Item("Necklace of Fury", 7, 3, 1);
        Item legendaryEquipmentNeck2 = new Item("Balthaazar's Cord", 7, 3, 1);

        // Adds go in the order weapons, capes, shirts, shoes, trousers, rings, necklaces, filling
        // indexes 0-1 through 12-13. As legendary items, these reach getAllItems but not
        // getAllDropItems.
        legendary_0to9.add(legendaryEquipmentWeapon1);
        legendary_0to9.add(legendaryEquipmentWeapon2);

        legendary_0to9.add(legendaryEquipmentCape1);
        legendary_0to9.add(legendaryEquipmentCape2);

        legendary_0to9.add(legendaryEquipmentShirt1);
        legendary_0to9.add(legendaryEquipmentShirt2);

        legendary_0to9.add(legendaryEquipmentShoes1);
        legendary_0to9.add(legendaryEquipmentShoes2);

        legendary_0to9.add(legendaryEquipmentTrousers1);
        legendary_0to9.add(legendaryEquipmentTrousers2);

        legendary_0to9.add(legendaryEquipmentRing1);
        legendary_0to9.add(legendaryEquipmentRing2);

        legendary_0to9.add(legendaryEquipmentNeck1);
        legendary_0to9.add(legendaryEquipmentNeck2);
    }

	/**
	 * Fills legendary_10to19, refLegendary[1], with 14 items passing 3 and 2. Unlike
	 * legendary_0to9, the locals are declared first and assigned later, and necklaces are added
	 * before rings, so indexes 10 and 11 hold necklaces and 12 and 13 hold rings.
	 */
	private void initLegendary10to19Items(Context c) {
		// Declared without values. Each local gets exactly one Item below, before the adds, so
		// none is added as null.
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
		// Necklaces are added before rings here, the reverse of legendary_0to9.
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
	 * Fills legendary_20to29, refLegendary[2], with 14 items passing 3 and 3, adding necklaces
	 * before rings like legendary_10to19.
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
		// Weapons at indexes 0 and 1, necklaces at 10 and 11, rings at 12 and 13.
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

	/**
	 * Fills legendary_30to39, refLegendary[3], with 14 items passing 3 and 4, using the same
	 * declare-then-assign form and the same necklace-before-ring order.
	 */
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
		// The ring named "Storm" shares its name with a common_80to89 shirt. getItemByName returns
		// this ring, because refAll[3] is searched before refAll[8].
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
	 * Fills legendary_40to49, refLegendary[4], with 14 items passing 3 and 5.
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
		// Blank lines separate the groups; the add order is weapons, capes, shirts, shoes,
		// trousers, necklaces, rings.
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
	 * Fills legendary_50to59, refLegendary[5], with 14 items passing 3 and 6.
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
		// Same necklace-before-ring order as the other declare-then-assign builders.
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
	 * Fills legendary_60to69, refLegendary[6], with 14 items passing 3 and 7. neck2 carries a
	 * ring's name but passes 7, so it is grouped with the necklaces.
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
		// Weapons at indexes 0 and 1, necklaces at 10 and 11, rings at 12 and 13.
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
	 * Fills legendary_70to79, refLegendary[7], with 14 items passing 3 and 8.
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
		// Same order as the other legendary builders written in this form.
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
	 * Fills legendary_80to89, refLegendary[8], with 14 items passing 3 and 9.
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
		// Weapons at indexes 0 and 1, rings last at 12 and 13.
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
	 * Fills legendary_90to100, refLegendary[9], with 14 items passing 3 and 10. initItemUpdate1
	 * adds 140 more and initExpansionUpdateItems 56 more, so with both applied once the band holds
	 * 14 + 140 + 56 = 210 items.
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
		// These take indexes 0 to 13, and items from the update methods follow them.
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
    
    /**
     * Appends 140 items to legendary_90to100, twenty per group in seven groups, then rebuilds both
     * combined lists. The constructor never calls this method, and nothing stops a second call
     * from appending another 140 items. Two calls with no other update leave 14 + 280 = 294 items
     * in the band.
     */
    public void initItemUpdate1( Context c ) {
    	
		//Legendary items 90 to 100 
    	Item bringer1, bringer2, bringer3, bringer4, bringer5, bringer6, bringer7, bringer8, bringer9, bringer10, bringer11, 
    	bringer12, bringer13, bringer14, bringer15, bringer16, bringer17, bringer18, bringer19, bringer20;
    	
    	// The fifth argument here runs from 12 to 20, outside the 1 to 10 used by the band
    	// builders, yet every item goes into legendary_90to100. The band is chosen by the Vector
    	// the item is added to, not by that number.
    	bringer1 = new Item("Moosak", 1, "1281", 3, 12,  c);
    	bringer2 = new Item("The Knifer", 1, "1296", 3, 13,  c);
    	bringer3 = new Item("Red Twin Blade", 1, "1294", 3, 14,  c);
    	bringer4 = new Item("Flitcher", 1, "1280", 3, 15,  c);
    	bringer5 = new Item("Bodysplice", 1, "1291", 3, 16,  c);
        bringer6 = new Item("Cuuta", 1, "1282", 3, 17,  c);
        bringer7 = new Item("Tre Slicer", 1, "1284", 3, 17,  c);
        bringer8 = new Item("Opener", 1, "1279", 3, 17,  c);
        bringer9 = new Item("Echo Sword", 1, "1283", 3, 18,  c);
        bringer10 = new Item("Faith Bleeder", 1, "1285", 3, 18,  c);
        bringer11 = new Item("The Ninjata", 1, "1292", 3, 18,  c);
        bringer12 = new Item("Sword of Old Metal", 1, "1287", 3, 18,  c);
        bringer13 = new Item("Cursed Heart Seeker", 1, "1288", 3, 19,  c);
        bringer14 = new Item("Revenge of the Sun", 1, "1297", 3, 19,  c);
        bringer15= new Item("Age of Wonder", 1, "1290", 3, 19,  c);
        bringer16= new Item("Dark Chripa", 1, "1289", 3, 19,  c);
        bringer17= new Item("Vampire's Faith", 1, "1286", 3, 20,  c);
        bringer18= new Item("Vampire's Wish", 1, "1293", 3, 20,  c);
        bringer19= new Item("Vampire's Twin", 1, "1295", 3, 20,  c);
        bringer20 = new Item("Vampire's Secret", 1, "1298", 3, 20,  c);
    	
    	// If legendary_90to100 held only its 14 builder items before this call, these weapons take
    	// indexes 14 to 33.
    	legendary_90to100.add(bringer1);
    	legendary_90to100.add(bringer2);
    	legendary_90to100.add(bringer3);
    	legendary_90to100.add(bringer4);
    	legendary_90to100.add(bringer5);
    	legendary_90to100.add(bringer6);
    	legendary_90to100.add(bringer7);
    	legendary_90to100.add(bringer8);
    	legendary_90to100.add(bringer9);
    	legendary_90to100.add(bringer10);
    	legendary_90to100.add(bringer11);
    	legendary_90to100.add(bringer12);
    	legendary_90to100.add(bringer13);
    	legendary_90to100.add(bringer14);
    	legendary_90to100.add(bringer15);
    	legendary_90to100.add(bringer16);
    	legendary_90to100.add(bringer17);
    	legendary_90to100.add(bringer18);
    	legendary_90to100.add(bringer19);
    	legendary_90to100.add(bringer20);
        
    	Item midgard1, midgard2, midgard3, midgard4, midgard5, midgard6, midgard7, midgard8, midgard9, midgard10, midgard11, 
    	midgard12, midgard13, midgard14, midgard15, midgard16, midgard17, midgard18, midgard19, midgard20;
    	
    	// Capes pass 4, with the same 12-to-20 spread of fifth arguments as the weapons.
    	midgard1 = new Item("Wings of Le Cha", 4, "4295", 3, 12,  c);
    	midgard2 = new Item("Worccha", 4, "4293", 3, 13,  c);
    	midgard3 = new Item("Dark Wind", 4, "4285", 3, 14,  c);
    	midgard4 = new Item("Silver Head", 4, "4279", 3, 15,  c);
    	midgard5 = new Item("Barbaric Mantle", 4, "4284", 3, 16,  c);
        midgard6 = new Item("Photogenic Guy", 4, "4286", 3, 17,  c);
        midgard7 = new Item("Chopra Mantle", 4, "4278", 3, 17,  c);
        midgard8 = new Item("Kaartha", 4, "4294", 3, 17,  c);
        midgard9 = new Item("Blade Back", 4, "4287", 3, 18,  c);
        midgard10 = new Item("White Angel Wings", 4, "4292", 3, 18,  c);
        midgard11 = new Item("Owner", 4, "4280", 3, 18,  c);
        midgard12 = new Item("Crawlers Wings", 4, "4289", 3, 18,  c);
        midgard13= new Item("Wings of Feaster", 4, "4290", 3, 19,  c);
        midgard14= new Item("Warlords Back", 4, "4282", 3, 19,  c);
        midgard15= new Item("Underground Wings", 4, "4277", 3, 19,  c);
        midgard16= new Item("Descender", 4, "4276", 3, 19,  c);
        midgard17= new Item("Skeleton Sky", 4, "4281", 3, 20,  c);
        midgard18= new Item("Dark Warlords Back", 4, "4283", 3, 20,  c);
        midgard19= new Item("Algor Mortis", 4, "4288", 3, 20,  c);
        midgard20 = new Item("Wings of The Reaper", 4, "4291", 3, 20,  c);
    	
    	legendary_90to100.add(midgard1);
    	legendary_90to100.add(midgard2);
    	legendary_90to100.add(midgard3);
    	legendary_90to100.add(midgard4);
    	legendary_90to100.add(midgard5);
    	legendary_90to100.add(midgard6);
    	legendary_90to100.add(midgard7);
    	legendary_90to100.add(midgard8);
    	legendary_90to100.add(midgard9);
    	legendary_90to100.add(midgard10);
    	legendary_90to100.add(midgard11);
    	legendary_90to100.add(midgard12);
    	legendary_90to100.add(midgard13);
    	legendary_90to100.add(midgard14);
    	legendary_90to100.add(midgard15);
    	legendary_90to100.add(midgard16);
    	legendary_90to100.add(midgard17);
    	legendary_90to100.add(midgard18);
    	legendary_90to100.add(midgard19);
    	legendary_90to100.add(midgard20);  
    	
    	Item lohanus1, lohanus2, lohanus3, lohanus4, lohanus5, lohanus6, lohanus7, lohanus8, lohanus9, lohanus10, 
    	lohanus11, lohanus12, lohanus13, lohanus14, lohanus15, lohanus16, lohanus17, lohanus18, lohanus19, lohanus20;
    	
    	// Shirts pass 2. "Vampire's Bite" here shares its name with an expansion shirt. Both sit
    	// in legendary_90to100, and getItemByName returns whichever was added first.
    	lohanus1 = new Item("Jivas Armor", 2, "2266", 3, 12,  c);
    	lohanus2 = new Item("Uncle John", 2, "2273", 3, 13,  c);
    	lohanus3 = new Item("Uncle Tom", 2, "2274", 3, 14,  c);
    	lohanus4 = new Item("Cutter of Dreams", 2, "2278", 3, 15,  c);
    	lohanus5 = new Item("Secret Keeper", 2, "2275", 3, 16,  c);
        lohanus6 = new Item("Warfield Armor", 2, "2270", 3, 17,  c);
        lohanus7 = new Item("Red Nightmare", 2, "2260", 3, 17,  c);
        lohanus8 = new Item("Believer of Faith", 2, "2279", 3, 17,  c);
        lohanus9 = new Item("Daydreamers Wish", 2, "2261", 3, 18,  c);
        lohanus10 = new Item("Steel of The Bleeder", 2, "2264", 3, 18,  c);
        lohanus11 = new Item("Armor of The East", 2, "2276", 3, 18,  c);
        lohanus12 = new Item("Kormonas Steel", 2, "2269", 3, 18,  c);
        lohanus13 = new Item("Ancient Red Steel", 2, "2262", 3, 19,  c);
        lohanus14= new Item("Glowing Hero", 2, "2263", 3, 19,  c);
        lohanus15 = new Item("Armor of Sir", 2, "2271", 3, 19,  c);
        lohanus16 = new Item("Mooracha", 2, "2265", 3, 19,  c);
        lohanus17= new Item("Vampire's Bite", 2, "2277", 3, 20,  c);
        lohanus18= new Item("Teeth Armor", 2, "2267", 3, 20,  c);
        lohanus19 = new Item("Vampire's Body", 2, "2272", 3, 20,  c);
        lohanus20 = new Item("Viva", 2, "2268", 3, 20,  c);
    	
    	legendary_90to100.add(lohanus1);
    	legendary_90to100.add(lohanus2);
    	legendary_90to100.add(lohanus3);
    	legendary_90to100.add(lohanus4);
    	legendary_90to100.add(lohanus5);
    	legendary_90to100.add(lohanus6);
    	legendary_90to100.add(lohanus7);
    	legendary_90to100.add(lohanus8);
    	legendary_90to100.add(lohanus9);
    	legendary_90to100.add(lohanus10);
    	legendary_90to100.add(lohanus11);
    	legendary_90to100.add(lohanus12);
    	legendary_90to100.add(lohanus13);
    	legendary_90to100.add(lohanus14);
    	legendary_90to100.add(lohanus15);
    	legendary_90to100.add(lohanus16);
    	legendary_90to100.add(lohanus17);
    	legendary_90to100.add(lohanus18);
    	legendary_90to100.add(lohanus19);
    	legendary_90to100.add(lohanus20);  
    	
    	Item eraebands1, eraebands2, eraebands3, eraebands4, eraebands5, eraebands6, eraebands7, eraebands8, eraebands9, eraebands10, 
    	eraebands11, eraebands12, eraebands13, eraebands14, eraebands15, eraebands16, eraebands17, eraebands18, eraebands19, eraebands20;
    	
    	// Shoes pass 5; each group adds 20 items in the same 12-to-20 pattern.
    	eraebands1 = new Item("Joker's Foot", 5, "5279", 3, 12,  c);
    	eraebands2 = new Item("Bleeding Foot", 5, "5272", 3, 13,  c);
    	eraebands3 = new Item("White Demon Boots", 5, "5284", 3, 14,  c);
    	eraebands4 = new Item("Gregorian", 5, "5268", 3, 15,  c);
    	eraebands5 = new Item("North Kreon", 5, "5276", 3, 16,  c);
        eraebands6 = new Item("Rising Moon", 5, "5280", 3, 17,  c);
        eraebands7 = new Item("Shoes of Trust", 5, "5273", 3, 17,  c);
        eraebands8 = new Item("Yellow Bone Boots", 5, "5277", 3, 17,  c);
        eraebands9 = new Item("Dark Bone Boots", 5, "5269", 3, 18,  c);
        eraebands10 = new Item("Fancy Gold Shoes", 5, "5286", 3, 18,  c);
        eraebands11 = new Item("Zorgi", 5, "5283", 3, 18,  c);
        eraebands12 = new Item("Dark Bone Blood", 5, "5270", 3, 18,  c);
        eraebands13= new Item("Boots of Butterfly", 5, "5282", 3, 19,  c);
        eraebands14= new Item("Boots of Gooth", 5, "5274", 3, 19,  c);
        eraebands15= new Item("Knight's Saviour", 5, "5275", 3, 19,  c);
        eraebands16= new Item("Cursed Walk", 5, "5285", 3, 19,  c);
        eraebands17= new Item("Skull Shoes", 5, "5271", 3, 20,  c);
        eraebands18= new Item("Devil's Bone Boots", 5, "5278", 3, 20,  c);
        eraebands19 = new Item("Rising Dead Boots", 5, "5281", 3, 20,  c);
        eraebands20 = new Item("Boots of Alliance", 5, "5287", 3, 20,  c);
    	
    	legendary_90to100.add(eraebands1);
    	legendary_90to100.add(eraebands2);
    	legendary_90to100.add(eraebands3);
    	legendary_90to100.add(eraebands4);
    	legendary_90to100.add(eraebands5);
    	legendary_90to100.add(eraebands6);
    	legendary_90to100.add(eraebands7);
    	legendary_90to100.add(eraebands8);
    	legendary_90to100.add(eraebands9);
    	legendary_90to100.add(eraebands10);
    	legendary_90to100.add(eraebands11);
    	legendary_90to100.add(eraebands12);
    	legendary_90to100.add(eraebands13);
    	legendary_90to100.add(eraebands14);
    	legendary_90to100.add(eraebands15);
    	legendary_90to100.add(eraebands16);
    	legendary_90to100.add(eraebands17);
    	legendary_90to100.add(eraebands18);
    	legendary_90to100.add(eraebands19);
    	legendary_90to100.add(eraebands20);      
    	
    	Item coulog1, coulog2, coulog3, coulog4, coulog5, coulog6, coulog7, coulog8, coulog9, coulog10, 
    	coulog11, coulog12, coulog13, coulog14, coulog15, coulog16, coulog17, coulog18, coulog19, coulog20;
    	
    	// Trousers pass 3.
    	coulog1 = new Item("Descending Trousers", 3, "3292", 3, 12,  c);
    	coulog2 = new Item("Pants of Wave", 3, "3283", 3, 13,  c);
    	coulog3 = new Item("Trousers of Law", 3, "3288", 3, 14,  c);
    	coulog4 = new Item("Pound Legs", 3, "3276", 3, 15,  c);
    	coulog5 = new Item("Leggings of Roar", 3, "3293", 3, 16,  c);
        coulog6 = new Item("Sheitans Legs", 3, "3285", 3, 17,  c);
        coulog7 = new Item("Legs of Neptune", 3, "3279", 3, 17,  c);
        coulog8 = new Item("Sacred Legs", 3, "3274", 3, 17,  c);
        coulog9 = new Item("Maiden's Legs", 3, "3289", 3, 18,  c);
        coulog10 = new Item("Shining Pants", 3, "3290", 3, 18,  c);
        coulog11 = new Item("Shivered Legs", 3, "3281", 3, 18,  c);
        coulog12 = new Item("Pants of Claw", 3, "3282", 3, 18,  c);
        coulog13= new Item("Numeric Legs", 3, "3284", 3, 19,  c);
        coulog14= new Item("Dual Leggings", 3, "3291", 3, 19,  c);
        coulog15= new Item("Altor's Legs", 3, "3277", 3, 19,  c);
        coulog16 = new Item("Nuind Legs", 3, "3278", 3, 19,  c);
        coulog17= new Item("Maker's Leggings", 3, "3275", 3, 20,  c);
        coulog18= new Item("Leggings of Ildur", 3, "3280", 3, 20,  c);
        coulog19 = new Item("Leggings of Quine", 3, "3286", 3, 20,  c);
        coulog20 = new Item("Pants of To", 3, "3287", 3, 20,  c);
    	
    	legendary_90to100.add(coulog1);
    	legendary_90to100.add(coulog2);
    	legendary_90to100.add(coulog3);
    	legendary_90to100.add(coulog4);
    	legendary_90to100.add(coulog5);
    	legendary_90to100.add(coulog6);
    	legendary_90to100.add(coulog7);
    	legendary_90to100.add(coulog8);
    	legendary_90to100.add(coulog9);
    	legendary_90to100.add(coulog10);
    	legendary_90to100.add(coulog11);
    	legendary_90to100.add(coulog12);
    	legendary_90to100.add(coulog13);
    	legendary_90to100.add(coulog14);
    	legendary_90to100.add(coulog15);
    	legendary_90to100.add(coulog16);
    	legendary_90to100.add(coulog17);
    	legendary_90to100.add(coulog18);
    	legendary_90to100.add(coulog19);
    	legendary_90to100.add(coulog20);      
        
    	Item kronach1, kronach2, kronach3, kronach4, kronach5, kronach6, kronach7, kronach8, kronach9, kronach10, 
    	kronach11, kronach12, kronach13, kronach14, kronach15, kronach16, kronach17, kronach18, kronach19, kronach20;
    	
    	// Necklaces use the four-argument constructor, with 3 and a fifth value from 12 to 20.
    	kronach1 = new Item("Garned Neck", 7, 3, 12);
    	kronach2 = new Item("Neck of Mao", 7, 3, 13);
    	kronach3 = new Item("Neck of Scuro", 7, 3, 14);
    	kronach4 = new Item("Neck of Mass", 7, 3, 15);
    	kronach5 = new Item("Neck of Ruin", 7, 3, 16);
        kronach6 = new Item("Neck of Void", 7, 3, 17);
        kronach7 = new Item("Spelled Necklace", 7, 3, 17);
        kronach8 = new Item("Locked Necklace", 7, 3, 17);
        kronach9 = new Item("Unforgiven Neck", 7, 3, 18);
        kronach10 = new Item("Arturs Necklace", 7, 3, 18);
        kronach11 = new Item("Necrons Neck", 7, 3, 18);
        kronach12 = new Item("Molded Necklace", 7, 3, 18);
        kronach13= new Item("War Necklace", 7, 3, 19);
        kronach14= new Item("Loke's Necklace", 7, 3, 19);
        kronach15= new Item("Thor's Necklace", 7, 3, 19);
        kronach16= new Item("Freja's Necklace", 7, 3, 19);
        kronach17= new Item("Neck of Force", 7, 3, 20);
        kronach18= new Item("Liquid Necklace", 7, 3, 20);
        kronach19 = new Item("Clouded Necklace", 7, 3, 20);
        kronach20 = new Item("Aquit Necklace", 7, 3, 20);
    	
    	legendary_90to100.add(kronach1);
    	legendary_90to100.add(kronach2);
    	legendary_90to100.add(kronach3);
    	legendary_90to100.add(kronach4);
    	legendary_90to100.add(kronach5);
    	legendary_90to100.add(kronach6);
    	legendary_90to100.add(kronach7);
    	legendary_90to100.add(kronach8);
    	legendary_90to100.add(kronach9);
    	legendary_90to100.add(kronach10);
    	legendary_90to100.add(kronach11);
    	legendary_90to100.add(kronach12);
    	legendary_90to100.add(kronach13);
    	legendary_90to100.add(kronach14);
    	legendary_90to100.add(kronach15);
    	legendary_90to100.add(kronach16);
    	legendary_90to100.add(kronach17);
    	legendary_90to100.add(kronach18);
    	legendary_90to100.add(kronach19);
    	legendary_90to100.add(kronach20);  
    	
    	Item rings1, rings2, rings3, rings4, rings5, rings6, rings7, rings8, rings9, rings10, 
    	rings11, rings12, rings13, rings14, rings15, rings16, rings17, rings18, rings19, rings20;
    	
    	// Rings follow the same pattern, passing 6. After the adds, createAllDropVectors runs
    	// first and createAllVectors second. Because the drop lists leave legendary items out,
    	// only getAllItems shows any of these 140 items.
    	rings1 = new Item("Garned Ring", 6, 3, 12);
    	rings2 = new Item("Ring of Mao", 6, 3, 13);
    	rings3 = new Item("Ring of Scuro", 6, 3, 14);
    	rings4 = new Item("Ring of Mass", 6, 3, 15);
    	rings5 = new Item("Ring of Ruin", 6, 3, 16);
        rings6 = new Item("Ring of Void", 6, 3, 17);
        rings7 = new Item("Spelled Ring", 6, 3, 17);
        rings8 = new Item("Locked Ring", 6, 3, 17);
        rings9 = new Item("Unforgiven Ring", 6, 3, 18);
        rings10 = new Item("Arturs Ring", 6, 3, 18);
        rings11 = new Item("Necrons Ring", 6, 3, 18);
        rings12 = new Item("Molded Ring", 6, 3, 18);
        rings13= new Item("War Ring", 6, 3, 19);
        rings14= new Item("Loke's Ring", 6, 3, 19);
        rings15= new Item("Thor's Ring", 6, 3, 19);
        rings16= new Item("Freja's Ring", 6, 3, 19);
        rings17= new Item("Ring of Force", 6, 3, 20);
        rings18= new Item("Liquid Ring", 6, 3, 20);
        rings19 = new Item("Clouded Ring", 6, 3, 20);
        rings20 = new Item("Aquit Ring", 6, 3, 20);
    	
    	legendary_90to100.add(rings1);
    	legendary_90to100.add(rings2);
    	legendary_90to100.add(rings3);
    	legendary_90to100.add(rings4);
    	legendary_90to100.add(rings5);
    	legendary_90to100.add(rings6);
    	legendary_90to100.add(rings7);
    	legendary_90to100.add(rings8);
    	legendary_90to100.add(rings9);
    	legendary_90to100.add(rings10);
    	legendary_90to100.add(rings11);
    	legendary_90to100.add(rings12);
    	legendary_90to100.add(rings13);
    	legendary_90to100.add(rings14);
    	legendary_90to100.add(rings15);
    	legendary_90to100.add(rings16);
    	legendary_90to100.add(rings17);
    	legendary_90to100.add(rings18);
    	legendary_90to100.add(rings19);
    	legendary_90to100.add(rings20);  
    	
    	
    	//Save all item drops:
        createAllDropVectors();
        
        //Save all items in their correct item categories:
        createAllVectors();
    }

    /** Creates the Darkals, Madistos and Rimestis set items and the Cainith items. */
    public void initItemUpdate2(Context c ) {
    	
    	//Darkals
        Item darkalsWeapon, darkalsChest, darkalsShoes, darkalsLegs, darkalsArmor, darkalsNeck, darkalsRing;

        // Every set item passes 4 as the fourth argument, a value no band builder uses, and 25 as
        // the fifth. None of them goes into a ref array, so rebuilding the combined lists at the
        // end picks up nothing from these items.
        darkalsWeapon = new Item("Darkals Weapon", 1, "1301", 4, 25,  c);     
        darkalsChest = new Item("Darkals Chest", 2, "2301", 4, 25,  c);      
        darkalsShoes = new Item("Darkals Shoes", 5, "5301", 4, 25,  c);        
        darkalsLegs = new Item("Darkals Legs", 3, "3301", 4, 25,  c);     
        darkalsArmor = new Item("Darkals Back", 4, "4301", 4, 25,  c);       
    	// The necklace and the ring use the four-argument form with 4 and 25.
    	darkalsNeck = new Item("Darkals Necklace", 7, 4, 25);
        darkalsRing = new Item("Darkals Ring", 6, 4, 25);
    	
        //Madistos
        Item madistosWeapon, madistosChest, madistosShoes, madistosLegs, madistosArmor, madistosNeck, madistosRing;

        // The Madistos items mirror the Darkals list, with code strings ending in 2 instead of 1.
        madistosWeapon = new Item("Madistos Weapon", 1, "1302", 4, 25,  c);           
        madistosChest = new Item("Madistos Chest", 2, "2302", 4, 25,  c);      
        madistosShoes = new Item("Madistos Shoes", 5, "5302", 4, 25,  c);        
        madistosLegs = new Item("Madistos Legs", 3, "3302", 4, 25,  c);     
        madistosArmor = new Item("Madistos Back", 4, "4302", 4, 25,  c);     
    	madistosNeck = new Item("Madistos Necklace", 7, 4, 25);
        madistosRing = new Item("Madistos Ring", 6, 4, 25);
        
        //Rimestis
        Item rimestisWeapon, rimestisChest, rimestisShoes, rimestisLegs, rimestisArmor, rimestisNeck, rimestisRing;

        // The Rimestis items follow the same seven-slot pattern, with codes ending in 3.
        rimestisWeapon = new Item("Rimestis Weapon", 1, "1303", 4, 25,  c);           
        rimestisChest = new Item("Rimestis Chest", 2, "2303", 4, 25,  c);      
        rimestisShoes = new Item("Rimestis Shoes", 5, "5303", 4, 25,  c);        
        rimestisLegs = new Item("Rimestis Legs", 3, "3303", 4, 25,  c);     
        rimestisArmor = new Item("Rimestis Back", 4, "4303", 4, 25,  c);   
    	rimestisNeck = new Item("Rimestis Necklace", 7, 4, 25);
        rimestisRing = new Item("Rimestis Ring", 6, 4, 25);
        
        //Cainith
        Item cainithWeapon, cainithChest, cainithShoes, cainithLegs, cainithArmor, cainithNeck, cainithRing;
        
        // The Cainith items pass 4 and 30, the only place 30 is used.
        cainithWeapon = new Item("Cainiths Weapon", 1, "1304", 4, 30,  c);           
        cainithChest = new Item("Cainiths Chest", 2, "2304", 4, 30,  c);      
        cainithShoes = new Item("Cainiths Shoes", 5, "5304", 4, 30,  c);        
        cainithLegs = new Item("Cainiths Legs", 3, "3304", 4, 30,  c);     
        cainithArmor = new Item("Cainiths Back", 4, "4304", 4, 30,  c);  
        cainithNeck = new Item("Cainiths Necklace", 7, 4, 30);
        cainithRing = new Item("Cainiths Ring", 6, 4, 30);
        
        // Handles a null setItems, which the constructor never leaves but setSetItems(null) or
        // deserialization can.
        if( setItems == null )
        	setItems = new Vector<Item>();
        
        // The same guard for cainithItems, so the adds below never run on null.
        if( cainithItems == null )
        	cainithItems = new Vector<Item>();
 
        //Add all darkals items to the set items:
    	setItems.add( darkalsWeapon );
    	// Set items go in as seven Darkals, then seven Madistos, then seven Rimestis, each in the
    	// order weapon, chest, shoes, legs, back, necklace, ring: 21 items after one call. A
    	// second call appends 21 more with the same names, and getItemByName returns the first of
    	// each.
    	setItems.add( darkalsChest );
    	setItems.add( darkalsShoes );
    	setItems.add( darkalsLegs );
    	setItems.add( darkalsArmor );
    	setItems.add( darkalsNeck );
    	setItems.add( darkalsRing );
    	
    	//Add all madistos items to the set items:
    	setItems.add( madistosWeapon );
    	setItems.add( madistosChest );
    	setItems.add( madistosShoes );
    	setItems.add( madistosLegs );
    	setItems.add( madistosArmor );
    	setItems.add( madistosNeck );
    	setItems.add( madistosRing );
    	
    	//Add all rimestis items to the set items:
    	setItems.add( rimestisWeapon );
    	setItems.add( rimestisChest );
    	setItems.add( rimestisShoes );
    	setItems.add( rimestisLegs );
    	setItems.add( rimestisArmor );
    	setItems.add( rimestisNeck );
    	setItems.add( rimestisRing );
        
    	//Add all cainith items to the cainith items:
    	cainithItems.add( cainithWeapon );
    	// The seven Cainith items are added last; getItemByName checks them before any other list.
    	cainithItems.add( cainithChest );
    	cainithItems.add( cainithShoes );
    	cainithItems.add( cainithLegs );
    	cainithItems.add( cainithArmor );
    	cainithItems.add( cainithNeck );
    	cainithItems.add( cainithRing );
    	
    	//Save all item drops:
        createAllDropVectors();
        
        //Save all items in their correct item categories:
        createAllVectors();
    }

	/*----------------------------------------------------------------------*/
	/*----------------------------------------------------------------------*/
	/*		EXPANSION UPDATE */
	/*----------------------------------------------------------------------*/
	/*----------------------------------------------------------------------*/

	public void initExpansionUpdateItems(Context c){

		// Locals i31 to i170 form seven groups of twenty: weapons i31-i50, capes i51-i70, shirts
		// i71-i90, shoes i91-i110, trousers i111-i130, necklaces i131-i150 and rings i151-i170.
		// Inside each group the first six pass 1 with fifth arguments 11 to 13, the next six pass
		// 2 with 14 to 16, and the last eight pass 3 with 21 to 23.
		Item i31 = new Item("Butcher's Hand", 1, "1500", 1, 11, c);
        Item i32 = new Item("Pole Biter", 1, "1502", 1, 11, c);
        Item i33 = new Item("Knife Twister", 1, "1501", 1, 12, c);
        Item i34 = new Item("Demon's Pike", 1, "1504", 1, 12, c);
        Item i35 = new Item("Bite of Darkness", 1, "1505", 1, 13, c);
        Item i36 = new Item("One Slicer", 1, "1519", 1, 13, c);
        // i37 to i42 pass 2, so further down they go to unique_90to100.
        Item i37 = new Item("Ocean's Night", 1, "1506", 2, 14, c);
        Item i38 = new Item("Axe Pole", 1, "1503", 2, 14, c);
        Item i39 = new Item("Ogre's Crushing Balls", 1, "1507", 2, 15, c);
        Item i40 = new Item("Life Stealer", 1, "1509", 2, 15, c);
        Item i41 = new Item("Basher", 1, "1516", 2, 16, c);
        Item i42 = new Item("Weapon of Erazul", 1, "1511", 2, 16, c);
        // The last eight weapons pass 3 and go to legendary_90to100.
        Item i43 = new Item("Stark's Bane", 1, "1517", 3, 21, c);
        Item i44 = new Item("Massacre Balls", 1, "1508", 3, 21, c);
        Item i45 = new Item("Mjolnir", 1, "1518", 3, 21, c);
        Item i46 = new Item("Soul Stealer", 1, "1510", 3, 22, c);
        Item i47 = new Item("Scythe of Dragonslayer", 1, "1512", 3, 22, c);
        Item i48 = new Item("Katrinas Pike", 1, "1515", 3, 23, c);
        Item i49 = new Item("Executor", 1, "1514", 3, 23, c);
        Item i50 = new Item("Scythe of Death", 1, "1513", 3, 23, c);

        // The capes, i51 to i70, pass 4.
        Item i51 = new Item("Winged Cape", 4, "4508", 1, 11, c);
        Item i52 = new Item("Wings of Tomorrow", 4, "4509", 1, 11, c);
        Item i53 = new Item("Death Reach", 4, "4507", 1, 12, c);
        Item i54 = new Item("Groowl Cape", 4, "4506", 1, 12, c);
        Item i55 = new Item("Captain Cape", 4, "4505", 1, 13, c);
        Item i56 = new Item("Wings from Above", 4, "4502", 1, 13, c);
        Item i57 = new Item("Razor Cape", 4, "4515", 2, 14, c);
        Item i58 = new Item("White Vampire Cape", 4, "4500", 2, 14, c);
        Item i59 = new Item("Black Vampire Cape", 4, "4501", 2, 15, c);
        Item i60 = new Item("Fallred Wings", 4, "4503", 2, 15, c);
        Item i61 = new Item("Megusto Wings", 4, "4510", 2, 16, c);
        Item i62 = new Item("Demon's Growth", 4, "4514", 2, 16, c);
        Item i63 = new Item("Wasteros Wings", 4, "4504", 3, 21, c);
        Item i64 = new Item("Skeletton Winged Cape", 4, "4516", 3, 21, c);
        Item i65 = new Item("Vilkir's Winged Cape", 4, "4511", 3, 21, c);
        Item i66 = new Item("Devil's Growth", 4, "4513", 3, 22, c);
        Item i67 = new Item("Witch Cape", 4, "4512", 3, 22, c);
        Item i68 = new Item("Reach of Darkness", 4, "4517", 3, 23, c);
        Item i69 = new Item("Growing Darkness", 4, "4518", 3, 23, c);
        Item i70 = new Item("Darkness", 4, "4519", 3, 23, c);

        // The shirts, i71 to i90, pass 2. i88 repeats the name of a shirt from initItemUpdate1.
        Item i71 = new Item("Arot's Armor", 2, "2519", 1, 11, c);
        Item i72 = new Item("Fire Within", 2, "2506", 1, 11, c);
        Item i73 = new Item("Blade Armor", 2, "2510", 1, 12, c);
        Item i74 = new Item("Abyssus", 2, "2515", 1, 12, c);
        Item i75 = new Item("Bull Mail", 2, "2516", 1, 13, c);
        Item i76 = new Item("Plate of The South", 2, "2502", 1, 13, c);
        Item i77 = new Item("Hell's Guard", 2, "2500", 2, 14, c);
        Item i78 = new Item("Ruzgars Armor", 2, "2504", 2, 14, c);
        Item i79 = new Item("Plate of Outbusg", 2, "2501", 2, 15, c);
        Item i80 = new Item("Vun Hulsing Armor", 2, "2508", 2, 15, c);
        Item i81 = new Item("Horned Beast", 2, "2509", 2, 16, c);
        Item i82 = new Item("Red Lizard Armor", 2, "2511", 2, 16, c);
        Item i83 = new Item("Armor of Thousand Wars", 2, "2512", 3, 21, c);
        Item i84 = new Item("Eyes of The Fallen", 2, "2518", 3, 21, c);
        Item i85 = new Item("Bastion", 2, "2517", 3, 21, c);
        Item i86 = new Item("Armor of Beasts", 2, "2514", 3, 22, c);
        Item i87 = new Item("Beckinsale's Armor", 2, "2505", 3, 22, c);
        Item i88 = new Item("Vampire's Bite", 2, "2513", 3, 23, c);
        Item i89 = new Item("Fallen Angel's Mail", 2, "2507", 3, 23, c);
        Item i90 = new Item("Vampire General's Plate", 2, "2503", 3, 23, c);

        // The shoes, i91 to i110, pass 5. i94, "Running Shoes", repeats a common_20to29 name, so
        // getItemByName returns that common item from refAll[2].
        Item i91 = new Item("Wind Boots", 5, "5500", 1, 11, c);
        Item i92 = new Item("Laag's Boots", 5, "5504", 1, 11, c);
        Item i93 = new Item("Footwear of Darkness", 5, "5508", 1, 12, c);
        Item i94 = new Item("Running Shoes", 5, "5509", 1, 12, c);
        Item i95 = new Item("Galoshes of Water", 5, "5505", 1, 13, c);
        Item i96 = new Item("Water Walkers", 5, "5501", 1, 13, c);
        Item i97 = new Item("Anicient Shoes", 5, "5517", 2, 14, c);
        Item i98 = new Item("Footwear of Ahes", 5, "5502", 2, 14, c);
        Item i99 = new Item("Shield Boots", 5, "5512", 2, 15, c);
        Item i100 = new Item("Valyrian Shoes", 5, "5506", 2, 15, c);
        Item i101 = new Item("Boots of War", 5, "5507", 2, 16, c);
        Item i102 = new Item("Prowling Shoes", 5, "5518", 2, 16, c);
        Item i103 = new Item("Ghost Boots", 5, "5510", 3, 21, c);
        Item i104 = new Item("Shoes of Brotherhood", 5, "5513", 3, 21, c);
        Item i105 = new Item("Boots of Light", 5, "5519", 3, 21, c);
        Item i106 = new Item("Nywliga's Shoes", 5, "5503", 3, 22, c);
        Item i107 = new Item("Glamorous Galoshes", 5, "5516", 3, 22, c);
        Item i108 = new Item("Skin of Dark Dragon", 5, "5515", 3, 23, c);
        Item i109 = new Item("Shoes of Oblivion", 5, "5514", 3, 23, c);
        Item i110 = new Item("Footwear of The Fallen", 5, "5511", 3, 23, c);

        // The trousers, i111 to i130, pass 3. i123, "Lord's Trousers", repeats a common_70to79
        // name, which getItemByName reaches first.
        Item i111 = new Item("Leg Warmers", 3, "3501", 1, 11, c);
        Item i112 = new Item("Morning War Pants", 3, "3514", 1, 11, c);
        Item i113 = new Item("Crows Pants", 3, "3500", 1, 12, c);
        Item i114 = new Item("Proga", 3, "3507", 1, 12, c);
        Item i115 = new Item("Asis Pants", 3, "3513", 1, 13, c);
        Item i116 = new Item("Thives Trousers", 3, "3511", 1, 13, c);
        Item i117 = new Item("Smined", 3, "3510", 2, 14, c);
        Item i118 = new Item("Lord's Pants", 3, "3512", 2, 14, c);
        Item i119 = new Item("Grey Harbour War Pants", 3, "3503", 2, 15, c);
        Item i120 = new Item("Trousers of Ashes", 3, "3509", 2, 15, c);
        Item i121 = new Item("Wild Pants", 3, "3515", 2, 16, c);
        Item i122 = new Item("Protoga", 3, "3506", 2, 16, c);
        Item i123 = new Item("Lord's Trousers", 3, "3518", 3, 21, c);
        Item i124 = new Item("Admiral's Choice", 3, "3504", 3, 21, c);
        Item i125 = new Item("Armor Pants", 3, "3502", 3, 21, c);
        Item i126 = new Item("Ominous Pants", 3, "3505", 3, 22, c);
        Item i127 = new Item("Protagas", 3, "3517", 3, 22, c);
        Item i128 = new Item("Plague Protector", 3, "3508", 3, 23, c);
        Item i129 = new Item("Highgarden Trousers", 3, "3516", 3, 23, c);
        Item i130 = new Item("Helluga Pants", 3, "3519", 3, 23, c);

        // Necklaces take no code string or Context. i136, "Star Pendant", repeats a rare_60to69
        // name.
        Item i131 = new Item("Ravenfoot's Pendant", 7, 1, 11);
        Item i132 = new Item("Climbers Lifeline", 7, 1, 11);
        Item i133 = new Item("Battle Pendant", 7, 1, 12);
        Item i134 = new Item("Burning Necklace", 7, 1, 12);
        Item i135 = new Item("Blood Pendant", 7, 1, 13);
        Item i136 = new Item("Star Pendant", 7, 1, 13);
        Item i137 = new Item("Band of Goldstones", 7, 2, 14);
        Item i138 = new Item("Pendant of Hope", 7, 2, 14);
        Item i139 = new Item("Blackest Night Chain", 7, 2, 15);
        Item i140 = new Item("Muurbah Necklace", 7, 2, 15);
        Item i141 = new Item("Cave Necklace", 7, 2, 16);
        Item i142 = new Item("Cutter's Gold Necklace", 7, 2, 16);
        Item i143 = new Item("Neck's Blood Curse", 7, 3, 21);
        Item i144 = new Item("String of Unicorn", 7, 3, 21);
        Item i145 = new Item("Necklace of Kings", 7, 3, 21);
        Item i146 = new Item("Neck Fire", 7, 3, 22);
        Item i147 = new Item("Chain of Free Cities", 7, 3, 22);
        Item i148 = new Item("Necklace of Titans", 7, 3, 23);
        Item i149 = new Item("Chain of Blades", 7, 3, 23);
        Item i150 = new Item("Pendant of Blood Revenge", 7, 3, 23);

        // The rings, i151 to i170, use the same constructor form as the necklaces.
        Item i151 = new Item("Ring of Musk", 6, 1, 11);
        Item i152 = new Item("Great Swamp Ring", 6, 1, 11);
        Item i153 = new Item("Ringers Ring", 6, 1, 12);
        Item i154 = new Item("Vampire's Trick Ring", 6, 1, 12);
        Item i155 = new Item("Style Ring", 6, 1, 13);
        Item i156 = new Item("Gnir", 6, 1, 13);
        Item i157 = new Item("Gnir Gnira", 6, 2, 14);
        Item i158 = new Item("Danluska Ring", 6, 2, 14);
        Item i159 = new Item("Risking Ring", 6, 2, 15);
        Item i160 = new Item("Git Ring", 6, 2, 15);
        Item i161 = new Item("Asp Ring", 6, 2, 16);
        Item i162 = new Item("Ring of Doomsday", 6, 2, 16);
        Item i163 = new Item("Vaska Ring", 6, 3, 21);
        Item i164 = new Item("Gniring Gnir Gnira", 6, 3, 21);
        Item i165 = new Item("Ring of The Night", 6, 3, 21);
        Item i166 = new Item("Ring of The Moon", 6, 3, 22);
        Item i167 = new Item("Ring of Burning Fire", 6, 3, 22);
        Item i168 = new Item("Eternal Flame", 6, 3, 23);
        Item i169 = new Item("Hercules Ring", 6, 3, 23);
        Item i170 = new Item("Ring of Punishment", 6, 3, 23);

		// Each group of twenty splits the same way: the six built with 1 as fourth argument go to
		// rare, the six with 2 to unique, and the eight with 3 to legendary. Over the seven groups
		// that makes 42 rare, 42 unique and 56 legendary items, all in the 90to100 band whatever
		// their last constructor argument.
		rare_90to100.add(i151); rare_90to100.add(i152); rare_90to100.add(i153); rare_90to100.add(i154); rare_90to100.add(i155); rare_90to100.add(i156);
		// unique_90to100 gets i157 to i162, which land at indexes 21 to 26 after its 21 builder
		// items.
		unique_90to100.add(i157); unique_90to100.add(i158); unique_90to100.add(i159); unique_90to100.add(i160); unique_90to100.add(i161); unique_90to100.add(i162);
		// legendary_90to100 gets eight rings, starting at index 14 if initItemUpdate1 has not run
		// and at index 154 if it has.
		legendary_90to100.add(i163); legendary_90to100.add(i164); legendary_90to100.add(i165); legendary_90to100.add(i166); legendary_90to100.add(i167); legendary_90to100.add(i168); legendary_90to100.add(i169); legendary_90to100.add(i170);

		// Necklaces come next, then trousers, shoes, shirts, capes and weapons, each group split
		// the same way. The reverse of declaration order puts the expansion rings right after the
		// 35 builder items in rare_90to100, at indexes 35 to 40.
		rare_90to100.add(i131); rare_90to100.add(i132); rare_90to100.add(i133); rare_90to100.add(i134); rare_90to100.add(i135); rare_90to100.add(i136);
		unique_90to100.add(i137); unique_90to100.add(i138); unique_90to100.add(i139); unique_90to100.add(i140); unique_90to100.add(i141); unique_90to100.add(i142);
		legendary_90to100.add(i143); legendary_90to100.add(i144); legendary_90to100.add(i145); legendary_90to100.add(i146); legendary_90to100.add(i147); legendary_90to100.add(i148); legendary_90to100.add(i149); legendary_90to100.add(i150);

		rare_90to100.add(i111); rare_90to100.add(i112); rare_90to100.add(i113); rare_90to100.add(i114); rare_90to100.add(i115); rare_90to100.add(i116);
		unique_90to100.add(i117); unique_90to100.add(i118); unique_90to100.add(i119); unique_90to100.add(i120); unique_90to100.add(i121); unique_90to100.add(i122);
		legendary_90to100.add(i123); legendary_90to100.add(i124); legendary_90to100.add(i125); legendary_90to100.add(i126); legendary_90to100.add(i127); legendary_90to100.add(i128); legendary_90to100.add(i129); legendary_90to100.add(i130);

		rare_90to100.add(i91); rare_90to100.add(i92); rare_90to100.add(i93); rare_90to100.add(i94); rare_90to100.add(i95); rare_90to100.add(i96);
		unique_90to100.add(i97); unique_90to100.add(i98); unique_90to100.add(i99); unique_90to100.add(i100); unique_90to100.add(i101); unique_90to100.add(i102);
		legendary_90to100.add(i103); legendary_90to100.add(i104); legendary_90to100.add(i105); legendary_90to100.add(i106); legendary_90to100.add(i107); legendary_90to100.add(i108); legendary_90to100.add(i109); legendary_90to100.add(i110);

		rare_90to100.add(i71); rare_90to100.add(i72); rare_90to100.add(i73); rare_90to100.add(i74); rare_90to100.add(i75); rare_90to100.add(i76);
		unique_90to100.add(i77); unique_90to100.add(i78); unique_90to100.add(i79); unique_90to100.add(i80); unique_90to100.add(i81); unique_90to100.add(i82);
		legendary_90to100.add(i83); legendary_90to100.add(i84); legendary_90to100.add(i85); legendary_90to100.add(i86); legendary_90to100.add(i87); legendary_90to100.add(i88); legendary_90to100.add(i89); legendary_90to100.add(i90);

		rare_90to100.add(i51); rare_90to100.add(i52); rare_90to100.add(i53); rare_90to100.add(i54); rare_90to100.add(i55); rare_90to100.add(i56);
		unique_90to100.add(i57); unique_90to100.add(i58); unique_90to100.add(i59); unique_90to100.add(i60); unique_90to100.add(i61); unique_90to100.add(i62);
		legendary_90to100.add(i63); legendary_90to100.add(i64); legendary_90to100.add(i65); legendary_90to100.add(i66); legendary_90to100.add(i67); legendary_90to100.add(i68); legendary_90to100.add(i69); legendary_90to100.add(i70);

		// Weapons are added last, so in rare_90to100 they close the expansion run at indexes 71 to
		// 76, the final six of 77 items.
		rare_90to100.add(i31); rare_90to100.add(i32); rare_90to100.add(i33); rare_90to100.add(i34); rare_90to100.add(i35); rare_90to100.add(i36);
		unique_90to100.add(i37); unique_90to100.add(i38); unique_90to100.add(i39); unique_90to100.add(i40); unique_90to100.add(i41); unique_90to100.add(i42);
		legendary_90to100.add(i43); legendary_90to100.add(i44); legendary_90to100.add(i45); legendary_90to100.add(i46); legendary_90to100.add(i47); legendary_90to100.add(i48); legendary_90to100.add(i49); legendary_90to100.add(i50);
		
		// Both builders copy whatever the tier bands hold at this moment, so every add above must
		// come first. They clear the combined lists before filling them, but a second call to this
		// method still puts every item into the bands again.
		createAllDropVectors();
		createAllVectors();
	}

	    
	    /**
	     * Returns a new raw Vector whose ten elements are the refAll Vectors themselves, not
	     * copies. A caller sees later rebuilds, and any change it makes to those bands lasts until
	     * createAllVectors clears them. Callers must cast each element to Vector<Item>, as
	     * getItemByName does.
	     */
	    public Vector getAllItems(){
	    	Vector toRet = new Vector();
	    	// Walks refAll by index, so element i of the result covers the same level range as
	    	// refCommon[i].
	    	for(int i=0;i<refAll.length;i++){
	    		toRet.add(refAll[i]);
	    	}
	    	return toRet;
	    }
	    
	    /**
	     * Works the same way as getAllItems, but over refAllDrop, which holds no legendary items.
	     */
	    public Vector getAllDropItems(){
	    	Vector toRet= new Vector();
	    	for(int i=0;i<refAllDrop.length;i++){
	    		toRet.add(refAllDrop[i]);
	    	}
	    	return toRet;
	    }
	    
	    /**
	     * Rebuilds refAll in place from the four rarity arrays. Each band is cleared first, so
	     * repeated calls do not pile up copies. Then, for each i, the common, rare, unique and
	     * legendary items of band i are appended in that order. The Item objects are shared rather
	     * than copied, so one Item sits in both its rarity band and refAll[i].
	     */
	    private void createAllVectors(){
	    	// Clearing keeps the same Vector objects, which the all_ fields and earlier
	    	// getAllItems results still reference.
	    	for(int i=0; i < refAll.length; i++) refAll[i].clear();
	    	// refCommon[i] always feeds refAll[i]; both arrays have ten entries, so the indexes
	    	// line up.
	    	for(int i=0; i < refCommon.length; i++){
	    		for(int u = 0; u < refCommon[i].size(); u++){
	    			refAll[i].add(refCommon[i].elementAt(u));
	    		}
	    	}
	    	
	    	// Rare items follow all the common ones in each band; in band 0 after construction
	    	// they start at index 95.
	    	for(int i=0; i < refRare.length; i++){
	    		for(int u = 0; u < refRare[i].size(); u++){
	    			refAll[i].add(refRare[i].elementAt(u));
	    		}
	    	}
	    	
	    	// Unique items start at 95 + 35 = 130 in band 0 right after construction.
	    	for(int i=0; i < refUnique.length; i++){
	    		for(int u = 0; u < refUnique[i].size(); u++){
	    			refAll[i].add(refUnique[i].elementAt(u));
	    		}
	    	}
	    	
	    	// Legendary items come last; in band 0 they fill indexes 151 to 164.
	    	for(int i=0; i < refLegendary.length; i++){
	    		for(int u = 0; u < refLegendary[i].size(); u++){
	    			refAll[i].add(refLegendary[i].elementAt(u));
	    		}
	    	}
	    }
	    
	    /**
	     * Works like createAllVectors, but over refAllDrop and without a legendary loop, so each
	     * drop band is its combined band minus the legendary tail. After initItemUpdate1 alone,
	     * band 9 of the drop lists is 154 items shorter than band 9 of refAll.
	     */
	    private void createAllDropVectors(){
	    	// Cleared in place for the same reason as refAll: outside references stay valid.
	    	for(int i=0; i < refAllDrop.length; i++) refAllDrop[i].clear();
	    	for(int i=0; i < refCommon.length; i++){
	    		for(int u = 0; u < refCommon[i].size(); u++){
	    			refAllDrop[i].add(refCommon[i].elementAt(u));
	    		}
	    	}
	    	
	    	for(int i=0; i < refRare.length; i++){
	    		for(int u = 0; u < refRare[i].size(); u++){
	    			refAllDrop[i].add(refRare[i].elementAt(u));
	    		}
	    	}
	    	
	    	// Unique items end each drop band, and nothing is added after them.
	    	for(int i=0; i < refUnique.length; i++){
	    		for(int u = 0; u < refUnique[i].size(); u++){
	    			refAllDrop[i].add(refUnique[i].elementAt(u));
	    		}
	    	}
	    }
	    
	    /**
	     * Stores the caller's Vector as it is. Later changes through either reference affect both,
	     * and null is stored without complaint.
	     */
	    public void setReturnToShop(Vector<Item> toRet){
	    	returnToShop = toRet;
	    }
	    
	    /**
	     * Returns the stored Vector itself: the empty one from the constructor until
	     * setReturnToShop replaces it.
	     */
	    public Vector<Item> getReturnToShop(){
	    	return returnToShop;
	    }
	    
	    /**
	     * Returns false only when lvl equals the level stored by the previous true result and lvl
	     * is below 70; every other call returns true and stores lvl. Starting from -1, a call with
	     * 5 returns true, a second call with 5 returns false, and a call with 6 returns true.
	     * Calls with 75 return true every time. The stored level is serialized with the object.
	     */
	    public boolean isShouldUpdateStore(int lvl){
	    	boolean toRet = true;
	    	// Because of the lvl < 70 test, every level from 70 up always answers true, even on
	    	// repeated calls.
	    	if(lastUpdate == lvl && lvl < 70){
	    		toRet = false;
	    	}else{
	    		// This also runs when lvl is 70 or more and unchanged, storing the same value
	    		// again.
	    		lastUpdate = lvl;
	    	}
	    	
	    	return toRet;
	    }

	    /**
	     * Returns the live list that getDragonSkinArmor and getAncientBoneBoots index into.
	     */
	    public Vector<Item> getQuestItems() {
	        return questItems;
	    }

	    /**
	     * Replaces the list outright. The new list needs at least four items for the two index
	     * getters to work.
	     */
	    public void setQuestItems(Vector<Item> questItems) {
	        this.questItems = questItems;
	    }

	    /**
	     * Returns the live list, which getItemByName searches second.
	     */
	    public Vector<Item> getSetItems(){
	    	return setItems;
	    }

	    /**
	     * Storing null makes getItemByName throw NullPointerException when it reaches this list,
	     * and makes initItemUpdate2 start a new list.
	     */
	    public void setSetItems(Vector<Item> setItems){
	        this.setItems = setItems;
	    }

	    /**
	     * Returns the live list, which getItemByName searches first.
	     */
	    public Vector<Item> getCainithItems(){
	    	return cainithItems;
	    }
	    
	    /**
	     * Null behaves as with setSetItems: getItemByName throws at its first loop, and
	     * initItemUpdate2 replaces the null with a new list.
	     */
	    public void setCainithItems(Vector<Item> cainithItems){
	        this.cainithItems = cainithItems;
	    }

	
}
