package com.WelmeLix.VampiresFall;

import android.content.Context;

import java.io.Serializable;
import java.util.Vector;

public class WorldItems implements Serializable
{
	/**
	 * Filled only by appending, so each item's index is its place in the add order. With all 95
	 * items that is weapons 0-14, capes 15-29, shirts 30-44, shoes 45-59, trousers 60-74, rings
	 * 75-84 and necklaces 85-94. Serializing this class writes the vector, so every Item stored
	 * here must be serializable too.
	 */
	private Vector<Item> common_50to59 = new Vector<Item>();

	// Builds the common items of levels 50 to 59: type 1 weapons, 4 capes, 2 shirts,
	// 5 shoes, 3 trousers, 6 rings and 7 necklaces.
	private void initCommon50to59Items(Context curContext)
	{
        // The four-digit string passed to each weapon starts with 1, the same digit as its type.
        // Capes start with 4, shirts with 2, shoes with 5 and trousers with 3. Keep that pairing
        // when adding entries. Every item in this method passes 0 and 6 as its last two arguments.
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

		// Each of the first five groups holds exactly 15 items, which keeps each group's index
		// span 15 wide.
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

		// The strings here are not evenly spaced (2038, 2050, 2062, then steps of 10). They are
		// values to copy, not a sequence to compute.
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

		// Shoes also jump unevenly (5027, 5045, 5058, 5072, then steps of 10, with 5136 to 5152).
		// Copy the strings as they stand.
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

        // Rings and necklaces use the four-argument constructor, with no string and no Context,
        // unlike the five groups above.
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

        // Necklaces are the last group, so any item appended after them gets index 95 or higher.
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

        // Nothing clears the vector first. A second call appends all 95 items again, so each name
        // appears twice and the later copies start at index 95.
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

		// Only 10 rings and 10 necklaces are added, so these two spans are 10 wide, not 15.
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
}
