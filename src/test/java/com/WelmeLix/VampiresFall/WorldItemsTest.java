/*
 * Checks the item tables used at progress 36 to 41. For item types 1 to 7 at progress 38, it
 * asserts that names are unique, that exactly six items have quality 0, and that common type-1
 * weapons use image ids from the listed tier. A random draw at progress 41 must hold to the same
 * tier.
 */
package com.WelmeLix.VampiresFall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorldItemsTest {

	private static final List<String> TIER_60TO69_WEAPONS = Arrays.asList("1050", "1075", "1092", "1102", "1112",
			"1122", "1132", "1142", "1152", "1162", "1172", "1183", "1193", "1203", "1213");

	@Test
	public void storeAndDropsAtProgress36to41ComeFromTheCommon60to69Tier() {
		WorldItems worldItems = new WorldItems(RuntimeEnvironment.getApplication());
		// A profile's first load after an update runs the update builders again.
		worldItems.initItemUpdate1(RuntimeEnvironment.getApplication());
		WorldItemsHelper wih = worldItems.getWih();

		for (int type = 1; type <= 7; type++) {
			String[] names = wih.getItemNames(type, 38);
			// A set as large as the array means no name appears twice.
			assertEquals("one row per item", names.length, new HashSet<String>(Arrays.asList(names)).size());
			int commons = 0;
			for (String name : names) {
				Item item = wih.getItemWithName(name, 38);
				if (item.getQuality() == 0) {
					commons++;
					if (type == 1) assertTrue(name, TIER_60TO69_WEAPONS.contains(item.getImgID()));
				}
			}
			assertEquals("commons of type " + type, 6, commons);
		}

		Item drop = null;
		// Draws until a common type-1 item appears, at most 200 times; the check below reads
		// whatever the last draw was.
		for (int i = 0; i < 200 && (drop == null || drop.getQuality() != 0 || drop.getType() != 1); i++) {
			drop = wih.getRandomItem(41);
		}
		assertTrue(TIER_60TO69_WEAPONS.contains(drop.getImgID()));
	}
}
