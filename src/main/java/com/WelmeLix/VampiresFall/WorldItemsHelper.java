/*
 * Chooses items for random drops and for a rotating shop, using a progress value to pick one of
 * ten item category buckets. Drop rolls and quality picks share one Random. Chosen shop items are
 * stored in the worldItems shop list. getItemNames, getItemCost and getItemColors each filter that
 * list by type in the same order, so their arrays line up by index. Pickers skip owned items and
 * return null when none fit.
 */
package com.WelmeLix.VampiresFall;

import android.content.Context;

import java.io.Serializable;
import java.util.Collections;
import java.util.Random;
import java.util.Vector;

public class WorldItemsHelper implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * These fields are transient, so none are serialized; a deserialized instance holds null and 0
	 * here because neither the constructor nor these initializers run.
	 */
	private transient Random random;
	private transient WorldItems worldItems;
	private transient int DROP_CHANCE = 25;
	private transient int RARE_CHANCE = 20;
	private transient int UNIQUE_CHANCE = 20;

	public WorldItemsHelper(WorldItems worldItems, Context applicationContext, boolean shouldUpdate) {
		this.worldItems = worldItems;
		random = new Random();
		if (shouldUpdate)
			updateImgIds(applicationContext);
	}
	
	/**
	 * Calls updateIds with the given context on every item of every category vector from
	 * getAllItems.
	 */
	private void updateImgIds(Context context){
		Vector all = worldItems.getAllItems();
		for (int i = 0; i < all.size(); i++) {
			Vector<Item> categoryItems = (Vector<Item>) all.elementAt(i);
			for(int j=0;j<categoryItems.size();j++){
				Item currentItem = categoryItems.get(j);
				currentItem.updateIds(context);
			}
		}
	}

	/**
	 * Rolls 0 to 99 against a chance of 25, or 15 from progress 52 up, plus 20 with the bonus. For
	 * example, progress 60 with the bonus succeeds on rolls below 35, a 35% chance.
	 */
	public boolean rollForItem(int progress, boolean bonusChance) {
		int number = random.nextInt(100);
		int dropChance = (progress < 52) ? DROP_CHANCE : DROP_CHANCE - 10;
		if (bonusChance)
			dropChance += 20;
		if (number < dropChance)
			return true;

		return false;
	}

	public boolean rollForCainithItem() {
		// One chance in 100000.
		return (random.nextInt(100000) == 10101);
	}
	public boolean rollForSetItem() {
		// One chance in 400.
		return (random.nextInt(400) == 101);
	}

	/**
	 * Shuffles the list it gets and returns the first unowned item, so the pick is random; returns
	 * null when the list is empty or every item is owned.
	 */
	public Item getCainithItem() {
		Vector<Item> items = worldItems.getCainithItems();
		Collections.shuffle(items);
		for (int i = 0; i < items.size(); i++) {
			if (!items.elementAt(i).isOwned())
				return items.elementAt(i);
		}
		return null;
	}
	
	public Item getSetItem() {
		Vector<Item> items = worldItems.getSetItems();
		Collections.shuffle(items);
		for (int i = 0; i < items.size(); i++) {
			if (!items.elementAt(i).isOwned())
				return items.elementAt(i);
		}
		return null;
	}
	
	private Vector<Item> getCategoryItems(int progress, Vector all){
		Vector<Item> itemsToRet;
		for (int i = 6; i < 1000; i+=6) {
			if (progress < i) {
				int limit = (i/6)-1;
				if(limit>9) limit = 9;
				// The bucket is progress / 6, capped at 9. Progress 13 gives bucket 2, and any
				// progress of 54 or more gives bucket 9. Progress of 996 or more ends the loop and
				// also gives bucket 9.
				itemsToRet = (Vector<Item>) all.elementAt(limit);
				return itemsToRet;
			}
		}
		// Needs at least ten category vectors, as does the capped index above.
		return (Vector<Item>) all.elementAt(9);
	}
	private Vector<Item> getCategoryDropItems(int progress, Vector all){
		Vector<Item> itemsToRet;
		for (int i = 6; i < 10100; i+=6) {
			if (progress < i) {
				int limit = (i/6)-1;
				if(limit>9) limit = 9;
				itemsToRet = (Vector<Item>) all.elementAt(limit);
				return itemsToRet;
			}
		}
		// Progress of 10098 or more ends the loop without a match and yields null; progress below
		// 6, including negatives, yields bucket 0.
		return null;
	}

	public Item getRandomItem(int progress) {
		Vector<Item> items = getCategoryDropItems(progress, worldItems.getAllDropItems());
		Collections.shuffle(items);
		// Odds: a 20% rare tier, split 20/80 into unique (quality 2, 4% overall) and rare (quality
		// 1, 16%); the other 80% look for quality 0. Each tier returns null if it has no unowned
		// item and never falls back to another quality.
		if (random.nextInt(100) < RARE_CHANCE) {
			if (random.nextInt(100) < UNIQUE_CHANCE) {
				// give unique item
				for (int i = 0; i < items.size(); i++) {
					if (items.elementAt(i).getQuality() == 2 && !items.elementAt(i).isOwned())
						return items.elementAt(i);
				}
				return null;
			} else {
				// give rare item
				for (int i = 0; i < items.size(); i++) {
					if (items.elementAt(i).getQuality() == 1 && !items.elementAt(i).isOwned())
						return items.elementAt(i);
				}
				return null;
			}
		}
		for (int i = 0; i < items.size(); i++) {
			if (items.elementAt(i).getQuality() == 0 && !items.elementAt(i).isOwned())
				return items.elementAt(i);
		}
		return null;
	}

	public void updateStore(int item_type, int progress) {
		Vector<String> listNames = new Vector<String>();
		Vector<Item> items = getCategoryItems(progress, worldItems.getAllItems());
		Collections.shuffle(items);
		// For each type 1 to 7, adds up to 4 quality-3 names above progress 70 (otherwise 1), then
		// 1 quality-2, 2 quality-1 and 6 quality-0, all unowned. That makes at most 13 or 10 names
		// per type, chosen at random by the shuffle.
		if(progress>70){
			for (int i = 1; i < 8; i++) {
				listNames = getItemNames(i, 3, 4, listNames, items);
				listNames = getItemNames(i, 2, 1, listNames, items);
				listNames = getItemNames(i, 1, 2, listNames, items);
				listNames = getItemNames(i, 0, 6, listNames, items);
			}
		} else {
			for (int i = 1; i < 8; i++) {
				listNames = getItemNames(i, 3, 1, listNames, items);
				listNames = getItemNames(i, 2, 1, listNames, items);
				listNames = getItemNames(i, 1, 2, listNames, items);
				listNames = getItemNames(i, 0, 6, listNames, items);
			}
		}

		Vector<Item> toRet = new Vector<Item>();
		for (int i = 0; i < listNames.size(); i++) {
			// Names are turned back into items, and a name with no match adds null to the list.
			toRet.add(getItemWithName(listNames.elementAt(i), progress));
		}
		worldItems.setReturnToShop(toRet);
	}

	public String[] getItemNames(int item_type, int progress) {
		// Rebuilds the shop first when worldItems reports it is due for this progress.
		if (worldItems.isShouldUpdateStore(progress))
			updateStore(item_type, progress);
		Vector<Item> items = new Vector<Item>();
		Vector current = worldItems.getReturnToShop();
		for (int i = 0; i < current.size(); i++) {
			Item curr = (Item) current.elementAt(i);
			if (curr.getType() == item_type)
				items.add((Item) current.elementAt(i));
		}
		String[] names = new String[items.size()];
		for (int i = 0; i < items.size(); i++) {
			names[i] = items.elementAt(i).getName();
		}
		return names;
	}

	public void removeFromShopList(String name) {
		removeItemWithName(worldItems.getReturnToShop(), name);
	}

	public void removeItemWithName(Vector<Item> v, String name) {
		// Only the first item with a matching name is removed.
		for (int i = 0; i < v.size(); i++) {
			if (name.equals(v.elementAt(i).getName())) {
				v.remove(i);
				return;
			}
		}
	}

	public String[] getItemCost(int item_type) {
		Vector<Item> items = new Vector<Item>();
		Vector current = worldItems.getReturnToShop();
		for (int i = 0; i < current.size(); i++) {
			Item curr = (Item) current.elementAt(i);
			if (curr.getType() == item_type)
				items.add((Item) current.elementAt(i));
		}
		String[] names = new String[items.size()];
		for (int i = 0; i < items.size(); i++) {
			int cost = items.elementAt(i).getCost();
			String text = cost + " Gold";
			names[i] = text;
		}
		return names;
	}
	
	public Integer[] getItemColors(int item_type) {
		Vector<Item> items = new Vector<Item>();
		Vector current = worldItems.getReturnToShop();
		for (int i = 0; i < current.size(); i++) {
			Item curr = (Item) current.elementAt(i);
			if (curr.getType() == item_type)
				items.add((Item) current.elementAt(i));
		}
		Integer[] colors = new Integer[items.size()];
		for (int i = 0; i < items.size(); i++) {
			Integer color = items.elementAt(i).getColor();
			colors[i] = color;
		}
		return colors;
	}

	public Item getItemWithName(String name, int progress) {
		// Shop names may carry an "[E] " marker, which is stripped before matching.
		if(name.contains("[E] ")){
			name  = name.replace("[E] ", "");
		}
		worldItems.getReturnToShop();
		Vector<Item> recruitItems = worldItems.getRecruitsItems();
		Vector<Item> questItems = worldItems.getQuestItems();
		Vector<Item> items = getCategoryItems(progress,worldItems.getAllItems());
		Item itemToReturn = null;
		// Searches run in order: progress bucket, recruits, quests, then every category. Each
		// later match replaces the earlier one, and the inner break only leaves the current
		// category, so the last match found wins. Returns null if nothing matches.
		for (int i = 0; i < items.size(); i++) {
			if (name.equals(items.elementAt(i).getName())) {
				itemToReturn = items.elementAt(i);
				break;
			}
		}
		for (int i = 0; i < recruitItems.size(); i++) {
			if (name.equals(recruitItems.elementAt(i).getName())) {
				itemToReturn = recruitItems.elementAt(i);
				break;
			}
		}
		for (int i = 0; i < questItems.size(); i++) {
			if (name.equals(questItems.elementAt(i).getName())) {
				itemToReturn = questItems.elementAt(i);
				break;
			}
		}
		Vector all = worldItems.getAllItems();
		for (int i = 0; i < worldItems.getAllItems().size(); i++) {
			Vector<Item> vItems = (Vector<Item>) all.elementAt(i);
			for (int j = 0; j < vItems.size(); j++) {
				if (name.equals(vItems.elementAt(j).getName())) {
					itemToReturn = vItems.elementAt(j);
					break;
				}
			}
		}
		return itemToReturn;
	}

	private void shuffleItems(Vector<Item> items) {
		Collections.shuffle(items);
	}

	private Vector<String> getItemNames(int type, int quality, int max, Vector<String> listNames, Vector<Item> items) {
		int numberOfQuality = 0;
		// Only unowned items count toward max; the loop stops once max items of the given type and
		// quality have been added.
		for (Item item : items) {
			if (item.getType() == type && item.getQuality() == quality) {
				String name = item.getName();
				if (!item.isOwned()) {
					listNames.add(name);
					numberOfQuality++;
				}
				if (numberOfQuality == max) {
					break;
				}
			}
		}

		return listNames;
	}
}
