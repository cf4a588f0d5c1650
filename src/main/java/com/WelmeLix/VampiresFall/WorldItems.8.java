package com.WelmeLix.VampiresFall;

import android.content.Context;

import java.io.Serializable;
import java.util.Vector;

/**
 * Every Item stored in the vector is written out with this object, so Item must itself be
 * serializable or writing fails with NotSerializableException.
 */
public class WorldItems implements Serializable {

	/**
	 * Starts empty and is filled only by initCommon80to89Items. After one call it holds 95 items.
	 */
	private Vector<Item> common_80to89 = new Vector<Item>();
	
	/**
	 * Builds 95 items: 15 each of weapons, capes, shirts, shoes and trousers, then 10 rings and 10
	 * necklaces, and appends them in that group order. Nothing clears the vector first, so each
	 * further call appends another 95 with the same names. Every entry passes 0 and 9 as its last
	 * two numbers.
	 */
	private void initCommon80to89Items( Context context ) {
		// In the five groups that carry a code string, the code's first digit always equals the
		// type argument: weapons "1...", shirts "2...", trousers "3...", capes "4...", shoes
		// "5...". Within each group the codes rise strictly, here from 1052 to 1215.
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
		
		// Capes are type 4 but are built and added right after the type 1 weapons, so the add
		// order does not follow type number.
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
		
		// Shirt codes run from 2041 to 2191.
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
		
		// Shoe codes run from 5030 to 5195.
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
		
		// Trouser codes run from 3043 to 3199.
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
		
		// Rings (type 6) and, below, necklaces (type 7) use the constructor overload that takes no
		// code string and no Context.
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
	

		// After one call on an empty vector the index layout is: weapons 0-14, capes 15-29, shirts
		// 30-44, shoes 45-59, trousers 60-74, rings 75-84, necklaces 85-94. Moving or adding a
		// line here shifts every later index.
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
}
