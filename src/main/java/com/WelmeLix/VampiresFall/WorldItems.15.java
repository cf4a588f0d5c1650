package com.WelmeLix.VampiresFall;

import android.content.Context;

import java.io.Serializable;
import java.util.Vector;

/**
 * Java serialization keeps the sharing between the band fields and the ref arrays, so a restored
 * instance still fills refAll through rare_90to100 and the others. Every Item reachable from here
 * must be serializable as well.
 */
public class WorldItems implements Serializable {
    private Vector<Item> returnToShop = new Vector<>();

    private Vector<Item> rare_90to100 = new Vector<>();
    private Vector<Item> unique_90to100 = new Vector<>();
    private Vector<Item> legendary_90to100 = new Vector<Item>();
    
    
    private Vector<Item> questItems = new Vector<>();
    
    /**
     * Holds whatever Vector objects the common band fields reference when this initializer runs;
     * later reassignment of those fields is not seen here.
     */
    private Vector<Item>[] refCommon = new Vector[] {
    	common_0to9, common_10to19, common_20to29, common_30to39, 
    	common_40to49, common_50to59, common_60to69, common_70to79,
    	common_80to89, common_90to100
	};
	
	/**
	 * The array holds the same Vector objects as the band fields, not copies, so adding to
	 * rare_90to100 shows up in refRare[9]. Assigning a new Vector to a band field would break that
	 * link. Index i is the i-th band, 0to9 at 0 up to 90to100 at 9, and the builders rely on all
	 * these arrays having ten entries in that order.
	 */
	private Vector<Item>[] refRare = new Vector[] {
    	rare_0to9, rare_10to19, rare_20to29, rare_30to39, 
    	rare_40to49, rare_50to59, rare_60to69, rare_70to79,
    	rare_80to89, rare_90to100
	};
	
	private Vector<Item>[] refUnique = new Vector[] {
    	unique_0to9, unique_10to19, unique_20to29, unique_30to39, 
    	unique_40to49, unique_50to59, unique_60to69, unique_70to79,
    	unique_80to89, unique_90to100
	};
	
	private Vector<Item>[] refLegendary = new Vector[] {
    	legendary_0to9, legendary_10to19, legendary_20to29, legendary_30to39, 
    	legendary_40to49, legendary_50to59, legendary_60to69, legendary_70to79,
    	legendary_80to89, legendary_90to100
	};
    
    private Vector<Item> setItems = new Vector<Item>();
    
    private Vector<Item> cainithItems = new Vector<>();
    
	 private Vector<Item> [] refAll = new Vector[] {
		all_0to9, all_10to19, all_20to29, all_30to39, 
		all_40to49, all_50to59, all_60to69, all_70to79, 
		all_80to89, all_90to100
	};
	
	 private Vector<Item> [] refAllDrop = new Vector[] {
		all_drop_0to9, all_drop_10to19, all_drop_20to29, all_drop_30to39, 
		all_drop_40to49, all_drop_50to59, all_drop_60to69, all_drop_70to79, 
		all_drop_80to89, all_drop_90to100
	};
    
    /**
     * -1 means no level has been accepted yet.
     */
    private int lastUpdate = -1;

	/*----------------------------------------------------------------------*/
	/*----------------------------------------------------------------------*/
	/*		EXPANSION UPDATE */
	/*----------------------------------------------------------------------*/
	/*----------------------------------------------------------------------*/

	public void initExpansionUpdateItems(Context c){

		// Items whose second argument is 1 to 5 take an extra string and the Context; those with 6
		// and 7 below use the shorter constructor.
		Item i31 = new Item("Butcher's Hand", 1, "1500", 1, 11, c);
        Item i32 = new Item("Pole Biter", 1, "1502", 1, 11, c);
        Item i33 = new Item("Knife Twister", 1, "1501", 1, 12, c);
        Item i34 = new Item("Demon's Pike", 1, "1504", 1, 12, c);
        Item i35 = new Item("Bite of Darkness", 1, "1505", 1, 13, c);
        Item i36 = new Item("One Slicer", 1, "1519", 1, 13, c);
        Item i37 = new Item("Ocean's Night", 1, "1506", 2, 14, c);
        Item i38 = new Item("Axe Pole", 1, "1503", 2, 14, c);
        Item i39 = new Item("Ogre's Crushing Balls", 1, "1507", 2, 15, c);
        Item i40 = new Item("Life Stealer", 1, "1509", 2, 15, c);
        Item i41 = new Item("Basher", 1, "1516", 2, 16, c);
        Item i42 = new Item("Weapon of Erazul", 1, "1511", 2, 16, c);
        Item i43 = new Item("Stark's Bane", 1, "1517", 3, 21, c);
        Item i44 = new Item("Massacre Balls", 1, "1508", 3, 21, c);
        Item i45 = new Item("Mjolnir", 1, "1518", 3, 21, c);
        Item i46 = new Item("Soul Stealer", 1, "1510", 3, 22, c);
        Item i47 = new Item("Scythe of Dragonslayer", 1, "1512", 3, 22, c);
        Item i48 = new Item("Katrinas Pike", 1, "1515", 3, 23, c);
        Item i49 = new Item("Executor", 1, "1514", 3, 23, c);
        Item i50 = new Item("Scythe of Death", 1, "1513", 3, 23, c);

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
		// unique, the six with 2 to rare, and the eight with 3 to legendary. Over the seven groups
		// that makes 42 unique, 42 rare and 56 legendary items, all in the 90to100 band whatever
		// their last constructor argument.
		unique_90to100.add(i151); unique_90to100.add(i152); unique_90to100.add(i153); unique_90to100.add(i154); unique_90to100.add(i155); unique_90to100.add(i156);
		rare_90to100.add(i157); rare_90to100.add(i158); rare_90to100.add(i159); rare_90to100.add(i160); rare_90to100.add(i161); rare_90to100.add(i162);
		legendary_90to100.add(i163); legendary_90to100.add(i164); legendary_90to100.add(i165); legendary_90to100.add(i166); legendary_90to100.add(i167); legendary_90to100.add(i168); legendary_90to100.add(i169); legendary_90to100.add(i170);

		unique_90to100.add(i131); unique_90to100.add(i132); unique_90to100.add(i133); unique_90to100.add(i134); unique_90to100.add(i135); unique_90to100.add(i136);
		rare_90to100.add(i137); rare_90to100.add(i138); rare_90to100.add(i139); rare_90to100.add(i140); rare_90to100.add(i141); rare_90to100.add(i142);
		legendary_90to100.add(i143); legendary_90to100.add(i144); legendary_90to100.add(i145); legendary_90to100.add(i146); legendary_90to100.add(i147); legendary_90to100.add(i148); legendary_90to100.add(i149); legendary_90to100.add(i150);

		unique_90to100.add(i111); unique_90to100.add(i112); unique_90to100.add(i113); unique_90to100.add(i114); unique_90to100.add(i115); unique_90to100.add(i116);
		rare_90to100.add(i117); rare_90to100.add(i118); rare_90to100.add(i119); rare_90to100.add(i120); rare_90to100.add(i121); rare_90to100.add(i122);
		legendary_90to100.add(i123); legendary_90to100.add(i124); legendary_90to100.add(i125); legendary_90to100.add(i126); legendary_90to100.add(i127); legendary_90to100.add(i128); legendary_90to100.add(i129); legendary_90to100.add(i130);

		unique_90to100.add(i91); unique_90to100.add(i92); unique_90to100.add(i93); unique_90to100.add(i94); unique_90to100.add(i95); unique_90to100.add(i96);
		rare_90to100.add(i97); rare_90to100.add(i98); rare_90to100.add(i99); rare_90to100.add(i100); rare_90to100.add(i101); rare_90to100.add(i102);
		legendary_90to100.add(i103); legendary_90to100.add(i104); legendary_90to100.add(i105); legendary_90to100.add(i106); legendary_90to100.add(i107); legendary_90to100.add(i108); legendary_90to100.add(i109); legendary_90to100.add(i110);

		unique_90to100.add(i71); unique_90to100.add(i72); unique_90to100.add(i73); unique_90to100.add(i74); unique_90to100.add(i75); unique_90to100.add(i76);
		rare_90to100.add(i77); rare_90to100.add(i78); rare_90to100.add(i79); rare_90to100.add(i80); rare_90to100.add(i81); rare_90to100.add(i82);
		legendary_90to100.add(i83); legendary_90to100.add(i84); legendary_90to100.add(i85); legendary_90to100.add(i86); legendary_90to100.add(i87); legendary_90to100.add(i88); legendary_90to100.add(i89); legendary_90to100.add(i90);

		unique_90to100.add(i51); unique_90to100.add(i52); unique_90to100.add(i53); unique_90to100.add(i54); unique_90to100.add(i55); unique_90to100.add(i56);
		rare_90to100.add(i57); rare_90to100.add(i58); rare_90to100.add(i59); rare_90to100.add(i60); rare_90to100.add(i61); rare_90to100.add(i62);
		legendary_90to100.add(i63); legendary_90to100.add(i64); legendary_90to100.add(i65); legendary_90to100.add(i66); legendary_90to100.add(i67); legendary_90to100.add(i68); legendary_90to100.add(i69); legendary_90to100.add(i70);

		unique_90to100.add(i31); unique_90to100.add(i32); unique_90to100.add(i33); unique_90to100.add(i34); unique_90to100.add(i35); unique_90to100.add(i36);
		rare_90to100.add(i37); rare_90to100.add(i38); rare_90to100.add(i39); rare_90to100.add(i40); rare_90to100.add(i41); rare_90to100.add(i42);
		legendary_90to100.add(i43); legendary_90to100.add(i44); legendary_90to100.add(i45); legendary_90to100.add(i46); legendary_90to100.add(i47); legendary_90to100.add(i48); legendary_90to100.add(i49); legendary_90to100.add(i50);
		
		// Both builders copy whatever the tier bands hold at this moment, so every add above must
		// come first. They only append and never clear, so a second call to this method puts every
		// item into the bands and the combined lists again.
		createAllDropVectors();
		createAllVectors();
	}

	    
	    /**
	     * Returns the ten band Vectors themselves, not a flattened list of items; the raw type
	     * hides that. Changing an inner Vector changes this object's refAll.
	     */
	    public Vector getAllItems(){
	    	Vector toRet = new Vector();
	    	for(int i=0;i<refAll.length;i++){
	    		toRet.add(refAll[i]);
	    	}
	    	return toRet;
	    }
	    
	    /**
	     * Same shape as getAllItems, built from refAllDrop, so it holds no legendary items.
	     */
	    public Vector getAllDropItems(){
	    	Vector toRet= new Vector();
	    	for(int i=0;i<refAllDrop.length;i++){
	    		toRet.add(refAllDrop[i]);
	    	}
	    	return toRet;
	    }
	    
	    /**
	     * Merges band i of every tier into refAll[i], in the order common, rare, unique,
	     * legendary. Example: if the bands held only what initExpansionUpdateItems adds, refAll[9]
	     * ends with common_90to100 followed by 42 + 42 + 56 = 140 items.
	     */
	    private void createAllVectors(){
	    	for(int i=0; i < refCommon.length; i++){
	    		for(int u = 0; u < refCommon[i].size(); u++){
	    			refAll[i].add(refCommon[i].elementAt(u));
	    		}
	    	}
	    	
	    	for(int i=0; i < refRare.length; i++){
	    		for(int u = 0; u < refRare[i].size(); u++){
	    			refAll[i].add(refRare[i].elementAt(u));
	    		}
	    	}
	    	
	    	for(int i=0; i < refUnique.length; i++){
	    		for(int u = 0; u < refUnique[i].size(); u++){
	    			refAll[i].add(refUnique[i].elementAt(u));
	    		}
	    	}
	    	
	    	for(int i=0; i < refLegendary.length; i++){
	    		for(int u = 0; u < refLegendary[i].size(); u++){
	    			refAll[i].add(refLegendary[i].elementAt(u));
	    		}
	    	}
	    }
	    
	    /**
	     * Works like createAllVectors but skips the legendary tier, so legendary items reach
	     * getAllItems and never getAllDropItems. Within a band the order is common, rare, then
	     * unique.
	     */
	    private void createAllDropVectors(){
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
	    	
	    	for(int i=0; i < refUnique.length; i++){
	    		for(int u = 0; u < refUnique[i].size(); u++){
	    			refAllDrop[i].add(refUnique[i].elementAt(u));
	    		}
	    	}
	    }
	    
	    /**
	     * Keeps the caller's Vector itself rather than a copy, so later changes by the caller show
	     * up here. Null is stored as given and then returned by the getter.
	     */
	    public void setReturnToShop(Vector<Item> toRet){
	    	returnToShop = toRet;
	    }
	    
	    /**
	     * Returns the live Vector, so changes by the caller alter this object's state.
	     */
	    public Vector<Item> getReturnToShop(){
	    	return returnToShop;
	    }
	    
	    /**
	     * Returns false only when asked again for the level it last accepted and that level is
	     * below 70; from 70 up it always returns true. Each true result records the level. Example
	     * with calls 5, 5, 6, 70, 70: true, false, true, true, true. Because lastUpdate starts at
	     * -1, a first call with -1 returns false.
	     */
	    public boolean isShouldUpdateStore(int lvl){
	    	boolean toRet = true;
	    	if(lastUpdate == lvl && lvl < 70){
	    		toRet = false;
	    	}else{
	    		lastUpdate = lvl;
	    	}
	    	
	    	return toRet;
	    }

	    public Vector<Item> getQuestItems() {
	        return questItems;
	    }

	    /**
	     * Like setReturnToShop, keeps the caller's Vector rather than a copy.
	     */
	    public void setQuestItems(Vector<Item> questItems) {
	        this.questItems = questItems;
	    }

	    public Vector<Item> getSetItems(){
	    	return setItems;
	    }

	    public void setSetItems(Vector<Item> setItems){
	        this.setItems = setItems;
	    }

	    public Vector<Item> getCainithItems(){
	    	return cainithItems;
	    }
	    
	    public void setCainithItems(Vector<Item> cainithItems){
	        this.cainithItems = cainithItems;
	    }
    
}
