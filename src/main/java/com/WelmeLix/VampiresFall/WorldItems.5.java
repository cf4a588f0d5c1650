package com.WelmeLix.VampiresFall;

import android.content.Context;

import java.io.Serializable;
import java.util.Vector;

/**
 * Serializable, so writing this object also writes the Vector and every Item in it. Any Item that
 * is not Serializable makes the write throw NotSerializableException.
 */
public class WorldItems implements Serializable {
    /**
     * Empty until initCommon40to49Items runs. After that its order is exactly the order of the add
     * calls below.
     */
    private Vector<Item> common_40to49 = new Vector<Item>();

    /**
     * Appends 95 items and never clears the Vector first. A second call leaves 190 entries, each
     * item twice, so call it once per instance. The Context goes only to the six-argument
     * constructors; rings and necklaces never receive it.
     */
    private void initCommon40to49Items(Context c) {
        // The second argument groups the entries: 1 here, then 4, 2, 5, 3, 6 and 7 below. In every
        // six-argument entry the code string starts with the same digit as that group number, e.g.
        // "1048" with 1 and "4021" with 4. Every entry in this method passes the same last two
        // numbers, 0 and 5.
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
        
        
        // These group-4 entries are declared before group 2. Only the add order further down
        // decides where they sit in the Vector, so the declaration order can change freely.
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
        
        
        
        // Rings and necklaces use the four-argument constructor, which takes no code string and no
        // Context. Adding a code string or Context here means switching to the six-argument form.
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
        
        // Insertion order fixes each index. Weapons take 0 to 14, group 4 takes 15 to 29, group 2
        // takes 30 to 44, group 5 takes 45 to 59 and group 3 takes 60 to 74. Anything that selects
        // from the Vector by position depends on this layout. Inserting an item in the middle
        // shifts every later index by one.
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
        
        // Ten rings follow the five groups of fifteen, occupying indices 75 to 84.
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
        
        // Ten necklaces close the list at indices 85 to 94, so the final size is 5 × 15 + 10 + 10
        // = 95.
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
}
