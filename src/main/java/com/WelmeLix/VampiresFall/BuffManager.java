/*
 * Holds a fixed catalog of sixteen buffs in one list, built in a set order by the constructor. It
 * exposes the list as positional lists of remaining fight counts for saving and restoring, as name
 * and price string arrays for a store list, and as a per-fight countdown. The list index is the
 * only link between a buff, its saved count and its name and price slots, so every method relies
 * on the order set up in initBuffs.
 */
package com.WelmeLix.VampiresFall;

import java.util.ArrayList;

public class BuffManager {
	/**
	 * Left package-visible so the store screen can pick a Buff by row position; positions match
	 * the add order below.
	 */
	ArrayList<Buff> buffs = new ArrayList<Buff>();
	
	public BuffManager(){
		initBuffs();
	}
	
	/**
	 * Appends without clearing the list, so calling it again adds a second copy of each buff.
	 */
	public void initBuffs(){
		
		Buff intensePain = new Buff(1, "Intense Pain", 4000);
		intensePain.setDuration(3);
		intensePain.setEffect("Deal 30% extra damage with all attacks. Works in Multiplayer.");
		intensePain.setEffectPercent(0.3);
		
		Buff lastingPain = new Buff(1, "Lasting Pain", 1500);
		lastingPain.setDuration(10);
		lastingPain.setEffect("Deal 10% extra damage with all attacks. Works in Multiplayer.");
		lastingPain.setEffectPercent(0.1);
		
		Buff thickSkin = new Buff(2, "Thick Skin", 4000);
		thickSkin.setDuration(3);
		thickSkin.setEffect("Reduces damage taken by 20%. Works in Multiplayer.");
		thickSkin.setEffectPercent(0.2);
		
		Buff enhancedBlock = new Buff(2, "Enhanced block", 2000);
		enhancedBlock.setDuration(20);
		enhancedBlock.setEffect("Reduces damage taken by 7%. Works in Multiplayer.");
		enhancedBlock.setEffectPercent(0.08);
		
		Buff vampiricSpeed = new Buff(11, "Vampiric Speed", 6000);
		vampiricSpeed.setDuration(1);
		vampiricSpeed.setEffect("Dodge chance is set to 35%. Works in Multiplayer.");
		// The scale of effectPercent differs by buff: most store a fraction such as 0.3 for 30%,
		// while this one stores 35 for a 35% dodge chance and Vampire's Touch stores 100000.
		vampiricSpeed.setEffectPercent(35);
		
		Buff extraGold = new Buff(10, "Extra Gold", 2000);
		extraGold.setDuration(40);
		extraGold.setEffect("Loot 80% extra gold from monsters.");
		extraGold.setEffectPercent(0.8);
		
		Buff extraExtraGold = new Buff(10, "Extra Extra Gold", 7000);
		extraExtraGold.setDuration(40);
		extraExtraGold.setEffect("Loot 250% extra gold from monsters.");
		extraExtraGold.setEffectPercent(2.5);
		
		Buff extraXp = new Buff(9, "Extra XP", 8000);
		extraXp.setDuration(20);
		extraXp.setEffect("Gain 15% extra XP from enemies.");
		extraXp.setEffectPercent(0.15);
		
		Buff extraExtraXp = new Buff(9, "Extra Extra XP", 12000);
		extraExtraXp.setDuration(40);
		extraExtraXp.setEffect("Gain 40% extra XP from enemies.");
		extraExtraXp.setEffectPercent(0.4);
		
		Buff animalInstinct = new Buff(6, "Animal Instinct", 5000);
		animalInstinct.setDuration(5);
		animalInstinct.setEffect("Deal 40% extra damage with Instinct Attacks. Works in Multiplayer.");
		animalInstinct.setEffectPercent(0.4);
		
		Buff hightenedMind = new Buff(7, "Hightened Mind", 5000);
		hightenedMind.setDuration(5);
		hightenedMind.setEffect("Deal 40% extra damage with Influnce Attacks. Works in Multiplayer.");
		hightenedMind.setEffectPercent(0.4);
		
		Buff giantsMight = new Buff(8, "Giant's Might", 5000);
		giantsMight.setDuration(5);
		giantsMight.setEffect("Deal 70% extra damage with Might Attacks. Works in Multiplayer.");
		giantsMight.setEffectPercent(0.7);
		
		Buff preparedFocus = new Buff(3, "Prepared Focus", 8000);
		preparedFocus.setDuration(15);
		preparedFocus.setEffect("Gain 20% extra FP to start with. Works in Multiplayer.");
		preparedFocus.setEffectPercent(0.2);
		
		Buff preparedHealth = new Buff(5, "Prepared Health", 8000);
		preparedHealth.setDuration(20);
		preparedHealth.setEffect("Gain 10% extra HP to start with. Works in Multiplayer.");
		preparedHealth.setEffectPercent(0.1);
		
		Buff quickFocus = new Buff(4, "Quick Focus", 7000);
		quickFocus.setDuration(5);
		quickFocus.setEffect("Regenerate focus 20% faster. Works in Multiplayer.");
		quickFocus.setEffectPercent(0.2);
		
		
		//Special Buffs
		Buff vampiresTouch = new Buff(1, "Vampire's Touch", 25000);
		vampiresTouch.setDuration(1);
		vampiresTouch.setEffect("This buff will instantly kill your next target. Does not work in Multiplayer.");
		vampiresTouch.setEffectPercent(100000);
		
		// This add order fixes each buff's index; reordering or inserting here would make
		// previously saved duration lists restore onto different buffs.
		buffs.add(intensePain);
		buffs.add(lastingPain);
		buffs.add(thickSkin);
		buffs.add(enhancedBlock);
		buffs.add(vampiricSpeed);
		buffs.add(extraGold);
		buffs.add(extraExtraGold);
		buffs.add(extraXp);
		buffs.add(extraExtraXp);
		buffs.add(animalInstinct);
		buffs.add(hightenedMind);
		buffs.add(giantsMight);
		buffs.add(preparedFocus);
		buffs.add(preparedHealth);
		buffs.add(quickFocus);
		buffs.add(vampiresTouch);
	}
	
	/**
	 * Restores remaining counts by position: durations.get(i) goes to the i-th buff, so the list
	 * must follow getBuffs order and hold at least sixteen entries, or get throws
	 * IndexOutOfBoundsException; extra entries are ignored.
	 */
	public void loadBuffs(ArrayList<Integer> durations){
		for(int i = 0; i < buffs.size(); i++){
			buffs.get(i).setDurationLeft(durations.get(i));
		}
	}
	
	/**
	 * Returns a new list with one remaining count per buff in catalog order, in the form loadBuffs
	 * reads back.
	 */
	public ArrayList<Integer> getBuffs(){
		ArrayList<Integer> durations = new ArrayList<Integer>();
		
		for(int i = 0; i < buffs.size(); i++){
			durations.add(buffs.get(i).getDurationLeft());
		}
		
		return durations;
	}
	
	/**
	 * The array length is fixed at 16 to match the catalog; more buffs would overflow it and fewer
	 * would leave trailing null names.
	 */
	public String[] getBuffNames(){
		String[] names = new String[16];
		
		for(int i = 0; i < buffs.size(); i++){
			names[i] = buffs.get(i).getName();
		}
		
		return names;
	}
	
	/**
	 * Each slot holds a display string, e.g. a price of 4000 becomes "Price: 4000".
	 */
	public String[] getBuffPrices(){
		String[] prices = new String[16];
		
		for(int i = 0; i < buffs.size(); i++){
			prices[i] = "Price: " + buffs.get(i).getPrice();
		}
		
		return prices;
	}
	
	/**
	 * Counts down every buff that still has fights left; buffs at 0 or below are skipped, so
	 * expired entries are left as they are.
	 */
	public void decreaseDuration(){
		for(int i = 0; i < buffs.size(); i++){
			if(buffs.get(i).getDurationLeft() >= 1){
				buffs.get(i).decreaseDurationLeft();
			}
		}
	}
}
