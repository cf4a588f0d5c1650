/*
 * Keeps a character's items in a backpack vector plus a blood stone count, and turns the backpack
 * into parallel arrays of names, image ids, detail text, colors and worth for list rows. Each name
 * getter first runs sortItems, which rebuilds the backpack with equipped items first and the rest
 * ordered by type, then by quality from highest. The type-filtered and sell name getters also
 * store their filtered items in shared vectors. The matching image, detail, color and worth
 * getters read those vectors, so each must be called after its name getter or the rows won't line
 * up. Names read back from a list row are cut down to the item name before matching.
 */
package com.WelmeLix.VampiresFall;

import java.io.Serializable;
import java.util.Vector;

public class Character_Inventory implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private int bloodStones;
	
	/**
	 * Filtered items from the last getItemNames(int) call, read by the other methods that take an
	 * item_type.
	 */
	Vector<Item> listSpecificItems = new Vector<Item>(); 
	/**
	 * Filtered items from the last getItemSellNames(int) call, read by the other sell methods that
	 * take an item_type.
	 */
	Vector<Item> listSellSpecificItems = new Vector<Item>();
	/**
	 * Unequipped items from the last getItemSellNames() call, read by the sell getters that take
	 * no argument.
	 */
	Vector<Item> listSellItems = new Vector<Item>();
	
	private int cainithsSet = 0;
	private int darkalsSet = 0;
	private int madistosSet = 0;
	private int rimestisSet = 0;
	
	private Vector<Item> backpack = new Vector<Item>();
	
	public void addItem(Item item){
		backpack.add(item);
		item.setOwned(true);
	}
	
	public Vector<Item> getItems(){
		return backpack;
	}
	
	/**
	 * Matches by name rather than by reference and removes only the first match, so of two items
	 * with the same name only one goes. Owned is cleared on the removed element, which may be a
	 * different object than the argument.
	 */
	public void removeItem(Item item){
		for(int i=0;i<backpack.size();i++){
			if(item.getName().equals(backpack.elementAt(i).getName())){
				backpack.elementAt(i).setOwned(false);
				backpack.remove(i);
				break;
			}
		}
	}
	
	//Orders the equipped items at the front of the backpack by type
	private void sortBackpack(){
		Vector<Item> tmp = new Vector<Item>();
		// For each type 1 to 7, only the first equipped item of that type is copied. For example,
		// an equipped type 6 item at index 0 and an equipped type 1 item at index 1 give tmp =
		// [type 1, type 6], written back over indexes 0 and 1.
		for(int i=1;i<8;i++){
			for(int b=0;b<backpack.size();b++){
				if(backpack.elementAt(b).getType()==i && backpack.elementAt(b).isEquipped()){
					tmp.add(backpack.elementAt(b));
					break;
				}
			}
		}
		
		// This relies on sortItems having already put equipped items at the front, so only
		// equipped slots are overwritten.
		for(int i=0;i<tmp.size();i++){
			backpack.set(i,tmp.elementAt(i));
		}
	}
	
	//Returns list of Item names in backpack
	public String[] getItemNames(){
		Vector<String> listNames = new Vector<String>();
		// Sorting must come before building names so that the image, detail and color getters
		// without arguments see the same row order.
		sortItems();
		sortBackpack();
		for (Item item : backpack) {
			String name = "";
			// The "[E] " prefix is stripped again in getItemWithName when a row name comes back.
			if(item.isEquipped())
				name += "[E] ";
			name += item.getNameAndEnhancement();
			listNames.add(name);
		}
		String[] names = new String[listNames.size()];
		for(int i=0;i<listNames.size();i++){
			names[i] = listNames.elementAt(i);
		}
		return names;
	}
	
	//Puts item image in each row
	public Integer[] getItemImgIds(){
		// A row whose type is none of the seven listed keeps a null id.
		Integer[] ids = new Integer[backpack.size()];
		for(int i=0;i<backpack.size();i++){
			if(backpack.elementAt(i).getType()==Item.WEAPON){
				ids[i] = R.drawable.inventory_weapon;
			}
			else if(backpack.elementAt(i).getType()==Item.SHIRT){
				ids[i] = R.drawable.inventory_shirt;
			}
			else if(backpack.elementAt(i).getType()==Item.TROUSERS){
				ids[i] = R.drawable.inventory_trousers;
			}
			else if(backpack.elementAt(i).getType()==Item.CAPE){
				ids[i] = R.drawable.inventory_cape;
			}
			else if(backpack.elementAt(i).getType()==Item.SHOES){
				ids[i] = R.drawable.inventory_shoes;
			}
			else if(backpack.elementAt(i).getType()==Item.RING){
				ids[i] = R.drawable.inventory_ring;
			}
			else if(backpack.elementAt(i).getType()==Item.NECKLACE){
				ids[i] = R.drawable.inventory_necklace;
			}
		}
		return ids;
	}
	
	//Shows equipped, if equipped, and qualty as str
	public String[] getItemDetails(){
		String[] details = new String[backpack.size()];
		for(int i=0;i<backpack.size();i++){
			boolean something = false;
			if(backpack.elementAt(i).isEquipped()){
				details[i] = "Equipped";
				something = true;
			}
			else{
				details[i] = "";
			}
			

			// An equipped item gives e.g. "Equipped - " followed by its quality text. An
			// unequipped one gives the quality text alone.
			if(something){
				details[i] += " - ";
			}
			details[i] += backpack.elementAt(i).getQualityString();
		}
		return details;
	}
	
	//Puts item color in each row
	public Integer[] getItemColors(){
		Integer[] colors = new Integer[backpack.size()];
		for(int i=0;i<backpack.size();i++){
			colors[i] = backpack.elementAt(i).getColor();
		}
		return colors;
	}
	
	public String[] getItemNames(int item_type){
		Vector<String> listNames = new Vector<String>();
		Vector<Item> tmpItems = new Vector<Item>();
		// Unlike getItemNames(), this doesn't call sortBackpack, so equipped items keep the order
		// sortItems gave them.
		sortItems();
		for(int i=0;i<backpack.size();i++){
			if(backpack.elementAt(i).getType()==item_type){
				tmpItems.add(backpack.elementAt(i));
			}
		}
		// Replacing the cache here is what the type-filtered image, detail and color getters
		// depend on.
		listSpecificItems = tmpItems;
		for (Item item : listSpecificItems) {
			String name = "";
			if(item.isEquipped())
				name += "[E] ";
			name += item.getNameAndEnhancement();
			listNames.add(name);
		}
		String[] names = new String[listNames.size()];
		for(int i=0;i<listNames.size();i++){
			names[i] = listNames.elementAt(i);
		}
		return names;
	}
	
	//Puts item image in each row
	public Integer[] getItemImgIds(int item_type){
		// item_type isn't read. Rows follow listSpecificItems as last filled by getItemNames(int).
		Integer[] ids = new Integer[listSpecificItems.size()];
		for(int i=0;i<listSpecificItems.size();i++){
			if(listSpecificItems.elementAt(i).getType()==Item.WEAPON){
				ids[i] = R.drawable.inventory_weapon;
			}
			else if(listSpecificItems.elementAt(i).getType()==Item.SHIRT){
				ids[i] = R.drawable.inventory_shirt;
			}
			else if(listSpecificItems.elementAt(i).getType()==Item.TROUSERS){
				ids[i] = R.drawable.inventory_trousers;
			}
			else if(listSpecificItems.elementAt(i).getType()==Item.CAPE){
				ids[i] = R.drawable.inventory_cape;
			}
			else if(listSpecificItems.elementAt(i).getType()==Item.SHOES){
				ids[i] = R.drawable.inventory_shoes;
			}
			else if(listSpecificItems.elementAt(i).getType()==Item.RING){
				ids[i] = R.drawable.inventory_ring;
			}
			else if(listSpecificItems.elementAt(i).getType()==Item.NECKLACE){
				ids[i] = R.drawable.inventory_necklace;
			}
		}
		return ids;
	}
	
	//Shows equipped, if equipped, and qualty as str
	public String[] getItemDetails(int item_type){
		// Same format as getItemDetails(), but built from the filtered cache, so its length
		// matches getItemNames(int).
		String[] details = new String[listSpecificItems.size()];
		for(int i=0;i<listSpecificItems.size();i++){
			boolean something = false;
			String toAdd;
			if(listSpecificItems.elementAt(i).isEquipped()){
				toAdd = "Equipped";
				something = true;
			}
			else{
				toAdd = "";
			}

			if(something){
				toAdd += " - ";
			}
			toAdd += listSpecificItems.elementAt(i).getQualityString();
			details[i] = toAdd;
		}
		return details;
	}
	
	//Puts item color in each row
	public Integer[] getItemColors(int item_type){
		Integer[] colors = new Integer[listSpecificItems.size()];
		for(int i=0;i<listSpecificItems.size();i++){
			colors[i] = listSpecificItems.elementAt(i).getColor();
		}
		return colors;
	}
	
	/**SELL RELATED METHODS**/
	
	public String[] getItemSellNames(){
		Vector<Item> tmpItems = new Vector<Item>();
		sortItems();
		for(int i=0;i<backpack.size();i++){
			// Equipped items are left out, so sell rows never carry the "[E] " prefix.
			if(!backpack.elementAt(i).isEquipped()){
				tmpItems.add(backpack.elementAt(i));
			}
		}
		listSellItems = tmpItems;
		String[] names = new String[listSellItems.size()];
		for(int i=0;i<listSellItems.size();i++){
			names[i] = listSellItems.elementAt(i).getNameAndEnhancement();
		}
		return names;
	}
	
	public Integer[] getItemSellImgIds(){
		Integer[] ids = new Integer[listSellItems.size()];
		for(int i=0;i<listSellItems.size();i++){
			if(listSellItems.elementAt(i).getType()==Item.WEAPON){
				ids[i] = R.drawable.inventory_weapon;
			}
			else if(listSellItems.elementAt(i).getType()==Item.SHIRT){
				ids[i] = R.drawable.inventory_shirt;
			}
			else if(listSellItems.elementAt(i).getType()==Item.TROUSERS){
				ids[i] = R.drawable.inventory_trousers;
			}
			else if(listSellItems.elementAt(i).getType()==Item.CAPE){
				ids[i] = R.drawable.inventory_cape;
			}
			else if(listSellItems.elementAt(i).getType()==Item.SHOES){
				ids[i] = R.drawable.inventory_shoes;
			}
			else if(listSellItems.elementAt(i).getType()==Item.RING){
				ids[i] = R.drawable.inventory_ring;
			}
			else if(listSellItems.elementAt(i).getType()==Item.NECKLACE){
				ids[i] = R.drawable.inventory_necklace;
			}
		}
		return ids;
	}
	
	public String[] getItemSellWorth(){
		String[] details = new String[listSellItems.size()];
		for(int i=0;i<listSellItems.size();i++){
			// For an item whose getWorth returns 120, the row reads "Worth: 120 Gold".
			details[i] = "Worth: " + listSellItems.elementAt(i).getWorth() + " Gold";
		}
		return details;
	}
	
	public Integer[] getItemSellColors(){
		Integer[] colors = new Integer[listSellItems.size()];
		for(int i=0;i<listSellItems.size();i++){
			colors[i] = listSellItems.elementAt(i).getColor();
		}
		return colors;
	}
	
	public String[] getItemSellNames(int item_type){
		Vector<Item> tmpItems = new Vector<Item>();
		sortItems();
		for(int i=0;i<backpack.size();i++){
			if(backpack.elementAt(i).getType()==item_type){
				// Both filters must hold: the given type and not equipped.
				if(backpack.elementAt(i).isEquipped()==false){
					tmpItems.add(backpack.elementAt(i));
				}
			}
		}
		listSellSpecificItems = tmpItems;
		String[] names = new String[listSellSpecificItems.size()];
		for(int i=0;i<listSellSpecificItems.size();i++){
			names[i] = listSellSpecificItems.elementAt(i).getNameAndEnhancement();
		}
		return names;
	}
	
	public Integer[] getItemSellImgIds(int item_type){
		// Like the other type-filtered getters, item_type is ignored and the cache from
		// getItemSellNames(int) sets the rows.
		Integer[] ids = new Integer[listSellSpecificItems.size()];
		for(int i=0;i<listSellSpecificItems.size();i++){
			if(listSellSpecificItems.elementAt(i).getType()==Item.WEAPON){
				ids[i] = R.drawable.inventory_weapon;
			}
			else if(listSellSpecificItems.elementAt(i).getType()==Item.SHIRT){
				ids[i] = R.drawable.inventory_shirt;
			}
			else if(listSellSpecificItems.elementAt(i).getType()==Item.TROUSERS){
				ids[i] = R.drawable.inventory_trousers;
			}
			else if(listSellSpecificItems.elementAt(i).getType()==Item.CAPE){
				ids[i] = R.drawable.inventory_cape;
			}
			else if(listSellSpecificItems.elementAt(i).getType()==Item.SHOES){
				ids[i] = R.drawable.inventory_shoes;
			}
			else if(listSellSpecificItems.elementAt(i).getType()==Item.RING){
				ids[i] = R.drawable.inventory_ring;
			}
			else if(listSellSpecificItems.elementAt(i).getType()==Item.NECKLACE){
				ids[i] = R.drawable.inventory_necklace;
			}
		}
		return ids;
	}
	
	public String[] getItemSellWorth(int item_type){
		String[] details = new String[listSellSpecificItems.size()];
		for(int i=0;i<listSellSpecificItems.size();i++){
			details[i] = "Worth: " + listSellSpecificItems.elementAt(i).getWorth() + " Gold";
		}
		return details;
	}
	
	public Integer[] getItemSellColors(int item_type){
		Integer[] colors = new Integer[listSellSpecificItems.size()];
		for(int i=0;i<listSellSpecificItems.size();i++){
			colors[i] = listSellSpecificItems.elementAt(i).getColor();
		}
		return colors;
	}
	
	/**END SELL RELATED METHODS**/
	
	public void removeItemWithName(String name){
		// Only the enhancement suffix is removed here, not "[E] ". That matches sell row names,
		// which never have it.
		name = enhanceFix(name);
		for(int i=0;i<backpack.size();i++){
			if(name.equals(backpack.elementAt(i).getName())){
				backpack.elementAt(i).setOwned(false);
				backpack.remove(i);
				break;
			}
		}
	}
	
	/**
	 * Returns fixed name if our shitty manipulation from
	 * a list screen had an enhancement attached to it. 
	 */
	private String enhanceFix(String name)
	{
		// A name like "Sword +3" splits on " +" into "Sword". A name without " +" comes back
		// unchanged.
		if (name.contains(" +"))
		{
			String[] subStrings = name.split(" \\+");
			name = subStrings[0];
		}
		
		return name;
	}
	
	public Item getItemWithName(String name){
		Item itemToReturn = null;
		// The prefix is removed wherever it appears, then the suffix is trimmed, so full list row
		// text can be passed in. Returns null when no item matches.
		if(name.contains("[E] ")){
			name = name.replace("[E] ", "");
		}
		name = enhanceFix(name);
		
		for(int i=0;i<backpack.size();i++){
			if(name.equals(backpack.elementAt(i).getName())){
				itemToReturn = backpack.elementAt(i);
				break;
			}
		}
		return itemToReturn;
	}
	
	/**
	 * Returns backpack indexes of items with quality 1. They stay valid only until the next sort
	 * reorders the backpack.
	 */
	public Vector<Integer> getRareItems(){
		Vector<Integer> rareItems = new Vector<Integer>();
		for(int i=0;i<backpack.size();i++){
			if(backpack.elementAt(i).getQuality()==1){
				rareItems.add(i);
			}
		}
		return rareItems;
	}
	
	/**
	 * Same as getRareItems, but for quality 2.
	 */
	public Vector<Integer> getUniqueItems(){
		Vector<Integer> uniqueItems = new Vector<Integer>();
		for(int i=0;i<backpack.size();i++){
			if(backpack.elementAt(i).getQuality()==2){
				uniqueItems.add(i);
			}
		}
		return uniqueItems;
	}
	
	/**
	 * Same as getRareItems, but for quality 3.
	 */
	public Vector<Integer> getLegendaryItems(){
		Vector<Integer> legendaryItems = new Vector<Integer>();
		for(int i=0;i<backpack.size();i++){
			if(backpack.elementAt(i).getQuality()==3){
				legendaryItems.add(i);
			}
		}
		return legendaryItems;
	}
	
	private void sortItems(){
		//First sorts equipped items to front
		Vector<Item> bp1 = new Vector<Item>();
		Vector<Item> bp2 = new Vector<Item>();
		// bp3 records where each equipped item sat in bp1 so it can be removed afterwards.
		Vector<Integer> bp3 = new Vector<Integer>();
		for(int i=0;i<backpack.size();i++){
			bp1.add(backpack.elementAt(i));
		}
		for(int i=0;i<bp1.size();i++){
			if(bp1.elementAt(i).isEquipped()){
				bp2.add(bp1.elementAt(i));
				bp3.add(i);
			}
		}

		// Removing from the highest index down keeps the earlier indexes valid. With equipped
		// items at 1 and 3, removing 1 first would shift the item at 3 to 2. Unboxing into int b
		// makes remove take an index, not an object.
		for(int i=bp3.size()-1;i>-1;i--){
			int b = bp3.elementAt(i);
			bp1.remove(b);
		}
		
		//Lastly sort remaining items by type, then by quality from highest
		for(int i=1;i<8;i++){
			for(int t=4;t>-1;t--){
				for(int b=0;b<bp1.size();b++){
					if(bp1.elementAt(b).getType()==i && bp1.elementAt(b).getQuality()==t){
						bp2.add(bp1.elementAt(b));
					}
				}
			}
		}
		// The field now points to a new Vector, so a reference taken earlier from getItems still
		// sees the old one.
		backpack = bp2;		
	}
	
	public boolean hasItemWithName(String name){
		// The "[E] " prefix is not stripped here, so prefixed row text won't match. The loop
		// returns true if any item has the name.
		name = enhanceFix(name);
		boolean hasItem = false;
		for (Item item : backpack) {
			if(item.getName().equals(name)){
				hasItem = true;
			}
		}
		
		return hasItem;
	}

	/**
	 * Returns current bloodStones amount
	 * @return the bloodStones
	 */
	public int getBloodStones() {
		return bloodStones;
	}

	/**
	 * Sets amount of blood stones
	 * @param bloodStones the bloodStones to set
	 */
	public void setBloodStones(int bloodStones) {
		this.bloodStones = bloodStones;
	}
	
	/**
	 * No bounds are checked. decBloodStones can take the count below zero, and a large amount can
	 * overflow int.
	 */
	public void incBloodStones(){
		this.bloodStones+=1;
	}
	public void incBloodStones(int amount){
		this.bloodStones+=amount;
	}
	
	public void decBloodStones(){
		this.bloodStones-=1;
	}

}
