package com.WelmeLix.VampiresFall;

import android.content.Context;

import java.io.Serializable;
import java.util.Vector;

/**
 * Serializing this object writes the whole vector and every Item in it. Item must therefore stay
 * Serializable, or writing fails with NotSerializableException.
 */
public class WorldItems implements Serializable{


	/**
	 * This list is only ever appended to, so the order of the adds is the index order. On
	 * deserialization the field is restored from the stream, not rebuilt by this initializer.
	 */
	private Vector<Item> common_30to39 = new Vector<Item>();

	// Builds the common item list for the 30-39 tier and adds those items to the vector.
	private void initCommon30to39Items(Context c){
		// Each entry passes a category number second and a string whose first digit matches it, as
		// with 1 and "1047" or 4 and "4020". Keep the two in step when adding entries. Every entry
		// in this tier also passes the same 0 and 4 as its last numeric values. Categories 1, 4,
		// 2, 5 and 3 have fifteen entries each.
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
		// Categories 6 and 7 use the shorter constructor, with no string and no Context. Every
		// entry in the other categories passes both. These two categories have ten entries each.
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

		// The adds follow the declaration order, giving 95 entries. Indexes 0-14 are category 1,
		// 15-29 category 4, 30-44 category 2, 45-59 category 5, 60-74 category 3, 75-84 category 6
		// and 85-94 category 7. Nothing is cleared first, so a second call appends another copy of
		// all 95 entries. An item declared above but not added here is left out of the list.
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

}
