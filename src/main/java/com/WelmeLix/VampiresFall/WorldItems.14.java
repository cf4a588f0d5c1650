package com.WelmeLix.VampiresFall;

import android.content.Context;

import java.io.Serializable;
import java.util.Vector;

/**
 * Holds the item lists that the init methods fill. The class is Serializable, so every element
 * stored in these Vectors must itself be serializable, or writing the object fails with
 * NotSerializableException.
 */
public class WorldItems implements Serializable {
    private Vector<Item> legendary_90to100 = new Vector<Item>();
    private Vector<Item> setItems = new Vector<Item>();
    private Vector<Item> cainithItems = new Vector<Item>();
    
    /**
     * Builds 140 items in seven groups of twenty and appends them all to legendary_90to100. The
     * groups go in by second argument in the order 1, 4, 2, 5, 3, 7, 6. Vector.add never checks
     * for duplicates, so calling this twice on one instance leaves two copies of every item, 280
     * in all.
     */
    public void initItemUpdate1( Context c ) {
    	
		//Legendary items 90 to 100 
    	Item bringer1, bringer2, bringer3, bringer4, bringer5, bringer6, bringer7, bringer8, bringer9, bringer10, bringer11, 
    	bringer12, bringer13, bringer14, bringer15, bringer16, bringer17, bringer18, bringer19, bringer20;
    	
    	// In every group the last argument climbs from 12 to 20 in the same pattern: one item each
    	// at 12 to 16, three at 17, then four each at 18, 19 and 20. The code string starts with
    	// the same digit as the second argument. The twenty codes in this group use each value
    	// from 1279 to 1298 exactly once.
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
    	
    	// List positions follow the order of the adds: bringer 0–19, midgard 20–39, lohanus 40–59,
    	// eraebands 60–79, coulog 80–99, kronach 100–119 and rings 120–139. Any lookup by index
    	// depends on this order.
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
    	
    	// These codes cover 4276 to 4295 once each and start with the group's second argument, 4.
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
    	
    	// These codes cover 2260 to 2279 once each and start with 2, matching the second argument.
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
    	
    	// These codes cover 5268 to 5287 once each and start with 5, matching the second argument.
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
    	
    	// These codes cover 3274 to 3293 once each and start with 3, matching the second argument.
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
    	
    	// Necklaces and rings use the four-argument constructor, which takes no code string and no
    	// Context. Each necklace pairs by name and last argument with the ring at the same
    	// position in the next group. For example, "Garned Neck" and "Garned Ring" are both at 12.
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

        // Each set has seven pieces, one for each second-argument value from 1 to 7. Codes end in
        // the set's number: 01 for Darkals, 02 for Madistos, 03 for Rimestis and 04 for Cainith.
        // So "2302" is the Madistos chest. Every set piece here uses third argument 4 and last
        // argument 25.
        darkalsWeapon = new Item("Darkals Weapon", 1, "1301", 4, 25,  c);     
        darkalsChest = new Item("Darkals Chest", 2, "2301", 4, 25,  c);      
        darkalsShoes = new Item("Darkals Shoes", 5, "5301", 4, 25,  c);        
        darkalsLegs = new Item("Darkals Legs", 3, "3301", 4, 25,  c);     
        darkalsArmor = new Item("Darkals Back", 4, "4301", 4, 25,  c);       
    	// The necklace and ring of each set use the four-argument constructor, so they get no code
    	// string or Context, unlike the other five pieces.
    	darkalsNeck = new Item("Darkals Necklace", 7, 4, 25);
        darkalsRing = new Item("Darkals Ring", 6, 4, 25);
    	
        //Madistos
        Item madistosWeapon, madistosChest, madistosShoes, madistosLegs, madistosArmor, madistosNeck, madistosRing;

        madistosWeapon = new Item("Madistos Weapon", 1, "1302", 4, 25,  c);           
        madistosChest = new Item("Madistos Chest", 2, "2302", 4, 25,  c);      
        madistosShoes = new Item("Madistos Shoes", 5, "5302", 4, 25,  c);        
        madistosLegs = new Item("Madistos Legs", 3, "3302", 4, 25,  c);     
        madistosArmor = new Item("Madistos Back", 4, "4302", 4, 25,  c);     
    	madistosNeck = new Item("Madistos Necklace", 7, 4, 25);
        madistosRing = new Item("Madistos Ring", 6, 4, 25);
        
        //Rimestis
        Item rimestisWeapon, rimestisChest, rimestisShoes, rimestisLegs, rimestisArmor, rimestisNeck, rimestisRing;

        rimestisWeapon = new Item("Rimestis Weapon", 1, "1303", 4, 25,  c);           
        rimestisChest = new Item("Rimestis Chest", 2, "2303", 4, 25,  c);      
        rimestisShoes = new Item("Rimestis Shoes", 5, "5303", 4, 25,  c);        
        rimestisLegs = new Item("Rimestis Legs", 3, "3303", 4, 25,  c);     
        rimestisArmor = new Item("Rimestis Back", 4, "4303", 4, 25,  c);   
    	rimestisNeck = new Item("Rimestis Necklace", 7, 4, 25);
        rimestisRing = new Item("Rimestis Ring", 6, 4, 25);
        
        //Cainith
        Item cainithWeapon, cainithChest, cainithShoes, cainithLegs, cainithArmor, cainithNeck, cainithRing;
        
        // Cainith pieces keep the same seven-piece layout but use last argument 30 instead of 25.
        cainithWeapon = new Item("Cainiths Weapon", 1, "1304", 4, 30,  c);           
        cainithChest = new Item("Cainiths Chest", 2, "2304", 4, 30,  c);      
        cainithShoes = new Item("Cainiths Shoes", 5, "5304", 4, 30,  c);        
        cainithLegs = new Item("Cainiths Legs", 3, "3304", 4, 30,  c);     
        cainithArmor = new Item("Cainiths Back", 4, "4304", 4, 30,  c);  
        cainithNeck = new Item("Cainiths Necklace", 7, 4, 30);
        cainithRing = new Item("Cainiths Ring", 6, 4, 30);
        
        // Field initializers do not run when a Serializable object is read back from a stream, so
        // a field absent from the saved data comes back null. This guard and the one below
        // recreate each list before anything is added to it.
        if( setItems == null )
        	setItems = new Vector<Item>();
        
        if( cainithItems == null )
        	cainithItems = new Vector<Item>();
 
        //Add all darkals items to the set items:
    	setItems.add( darkalsWeapon );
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
}
