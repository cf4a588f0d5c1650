/*
 * Checks that BuffManager takes saved buff durations, counts each positive one down by one per
 * decreaseDuration call, stops at zero, and reports the counts and names back by slot.
 */
package com.WelmeLix.VampiresFall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class BuffManagerTest {

	@Test
	public void loadedDurationsRunDownOneAFightAndComeBackAsSaved() {
		BuffManager bm = new BuffManager();
		// Sixteen slots: slot 0 lasts 2, slot 1 lasts 1, slot 15 lasts 5, all others 0.
		ArrayList<Integer> saved = new ArrayList<Integer>(Arrays.asList(2, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5));
		bm.loadBuffs(saved);
		assertTrue(bm.buffs.get(0).isActive());
		assertFalse(bm.buffs.get(2).isActive());

		// One call: 2, 1 and 5 become 1, 0 and 4; zeros stay zero.
		bm.decreaseDuration();

		assertEquals(Arrays.asList(1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4), bm.getBuffs());
		assertTrue(bm.buffs.get(0).isActive());
		assertFalse(bm.buffs.get(1).isActive());

		bm.decreaseDuration();
		bm.decreaseDuration();

		// Slot 0 goes from 1 to 0, then stays 0 rather than dropping to -1.
		assertEquals(Integer.valueOf(0), bm.getBuffs().get(0));
		assertFalse(bm.buffs.get(0).isActive());
		assertEquals("Vampire's Touch", bm.getBuffNames()[15]);
	}
}
