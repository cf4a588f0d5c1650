package com.WelmeLix.VampiresFall;

import android.content.Context;

import java.io.Serializable;
import java.util.Vector;

/**
 * Holds the unique and legendary item pools, one Vector per level band. Serializing this object
 * writes every Item in every list, so Item has to be Serializable or writeObject throws
 * NotSerializableException. On deserialization the field initializers below do not run; the lists
 * come back from the stream exactly as they were saved.
 */
public class WorldItems implements Serializable
{
    /**
     * Each list starts empty and is never null here. The init methods only append and never clear,
     * so running one twice leaves every item of that band in its list twice. The Context each init
     * method takes is passed on to Item and is not kept in any field of this class.
     */
    private Vector<Item> unique_30to39 = new Vector<>();
    private Vector<Item> unique_40to49 = new Vector<>();
    private Vector<Item> unique_50to59 = new Vector<>();
    private Vector<Item> unique_60to69 = new Vector<>();
    private Vector<Item> unique_70to79 = new Vector<>();
    private Vector<Item> unique_80to89 = new Vector<>();
    private Vector<Item> unique_90to100 = new Vector<>();
    /**
     * The only legendary band, filled by initLegendary0to9Items with two items per slot instead of
     * three.
     */
    private Vector<Item> legendary_0to9 = new Vector<>();

    /*Function initializes all the Unique 30 to 39 level items*/
    private void initUnique30to39Items(Context c)
    {
        // The second argument is the slot and means the same in every band: 1 weapon, 2 shirt, 3
        // trousers, 4 cape, 5 shoes, 6 ring, 7 necklace. In every entry the string begins with
        // that same digit. The fourth argument is 2 for every unique item and 3 for every
        // legendary one. The fifth is the band, found as the band's lowest level divided by ten
        // plus one, so this band gives 30/10+1 = 4.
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

        // Rings and necklaces use the four-argument constructor: slot, the 2 and the band value as
        // above, but no string and no Context.
        Item uniqueEquipmentRing1 = new Item("Ring of Tides", 6, 2, 4);
        Item uniqueEquipmentRing2 = new Item("Igor's Ring", 6, 2, 4);
        Item uniqueEquipmentRing3 = new Item("Heroes Ring", 6, 2, 4);

        Item uniqueEquipmentNeck1 = new Item("Kyd", 7, 2, 4);
        Item uniqueEquipmentNeck2 = new Item("Necklace of Cover", 7, 2, 4);
        Item uniqueEquipmentNeck3 = new Item("Thron Necklace", 7, 2, 4);

        // Adds go by slot in the order weapon, cape, shirt, shoes, trousers, ring, necklace, which
        // differs from the order of the slot numbers. With three per slot the list ends at 21
        // entries: positions 0 to 2 weapons, 3 to 5 capes, 6 to 8 shirts, 9 to 11 shoes, 12 to 14
        // trousers, 15 to 17 rings, 18 to 20 necklaces. Every unique band below keeps this same
        // layout and count.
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
        // Same slot numbers, string pattern and layout as the 30to39 band, with band value 40/10+1
        // = 5.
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

        // Four-argument constructor for rings and necklaces, as in every unique band.
        Item uniqueEquipmentRing1 = new Item("Photon Ring", 6, 2, 5);
        Item uniqueEquipmentRing2 = new Item("Bogart Ring", 6, 2, 5);
        Item uniqueEquipmentRing3 = new Item("Illumis Ring", 6, 2, 5);

        Item uniqueEquipmentNeck1 = new Item("Pendantia", 7, 2, 5);
        Item uniqueEquipmentNeck2 = new Item("Rex Pendant", 7, 2, 5);
        Item uniqueEquipmentNeck3 = new Item("Pendant of The Fallen", 7, 2, 5);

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
        // Same layout as the other unique bands, with band value 50/10+1 = 6.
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
        // Same layout as the other unique bands, with band value 60/10+1 = 7.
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
        // Same layout as the other unique bands, with band value 70/10+1 = 8.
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
        // Same layout as the other unique bands, with band value 80/10+1 = 9.
        Item uniqueEquipmentWeapon1 = new Item("Big Indomitable Mace", 1, "1223", 2, 9, c);
        Item uniqueEquipmentWeapon2 = new Item("Twin Bladed Scythe", 1, "1240", 2, 9, c);
        Item uniqueEquipmentWeapon3 = new Item("Hume's Law", 1, "1243", 2, 9, c);

        Item uniqueEquipmentCape1 = new Item("Demon's Red Wings", 4, "4015", 2, 9, c);
        Item uniqueEquipmentCape2 = new Item("The Searcher's Wings", 4, "4252", 2, 9, c);
        Item uniqueEquipmentCape3 = new Item("Red Proud Wings", 4, "4256", 2, 9, c);

        Item uniqueEquipmentShirt1 = new Item("Massive Battle Armor", 2, "2198", 2, 9, c);
        Item uniqueEquipmentShirt2 = new Item("Cermony Plates", 2, "2200", 2, 9, c);
        Item uniqueEquipmentShirt3 = new Item("Blood Money", 2, "2206", 2, 9, c);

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
        // This method fills unique_90to100 even though its name ends in 99. The band spans eleven
        // levels, and the fifth argument is 90/10+1 = 10.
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
        // Legendary entries use 3 as the fourth argument. The fifth is 1 for levels 0 to 9,
        // following the same band rule as the unique lists, 0/10+1 = 1.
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

        // As in the unique bands, rings and necklaces take the four-argument constructor with no
        // string and no Context.
        Item legendaryEquipmentRing1 = new Item("Nas Ring As", 6, 3, 1);
        Item legendaryEquipmentRing2 = new Item("Undertaker", 6, 3, 1);

        Item legendaryEquipmentNeck1 = new Item("Necklace of Fury", 7, 3, 1);
        Item legendaryEquipmentNeck2 = new Item("Balthaazar's Cord", 7, 3, 1);

        // Two per slot in the same slot order as the unique bands gives 14 entries: positions 0 to
        // 1 weapons, 2 to 3 capes, 4 to 5 shirts, 6 to 7 shoes, 8 to 9 trousers, 10 to 11 rings,
        // 12 to 13 necklaces.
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


}
