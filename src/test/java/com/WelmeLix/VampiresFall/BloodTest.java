/*
 * Robolectric tests that play from the game map. One buys the tavern's health shot and checks the
 * health shown, the saved duration, and that a forfeited fight counts the duration down. The other
 * enhances an equipped item with blood stones, succeeding once and then failing once by a forced
 * roll, and checks the saved stone count each time. setUp enters the game as Vlad and tearDown
 * destroys it and releases the music, so each test starts fresh.
 */
package com.WelmeLix.VampiresFall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.WelmeLix.Vampire.Helpers.LoadSaveHelper;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The tavern's blood shots and the blood stones' item enhancement. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = GameSurfaceShadow.class)
public class BloodTest {

	private ActivityController<SingleGame> game;
	private Profile pf;

	@Before
	public void setUp() {
		Host.registerMedia();
		game = Host.enterGame("Vlad");
		pf = ((VampiresFall) RuntimeEnvironment.getApplication()).getPf();
	}

	@After
	public void tearDown() {
		game.destroy();
		MusicManager.release();
	}

	/** The screen the game started. */
	private <T extends Activity> T started(Class<T> screen) {
		// getNextStartedActivity consumes the intent, so each call checks the next screen the game
		// opened.
		Intent i = shadowOf(game.get()).getNextStartedActivity();
		assertEquals(screen.getName(), i.getComponent().getClassName());
		// setup runs create, start and resume before the screen is returned.
		return Robolectric.buildActivity(screen, i).setup().get();
	}

	private <T extends Activity> T open(Class<T> screen) {
		Intent i = new Intent(game.get(), screen).putExtra("com.Sample.VampireT1.ProfileID", "Vlad");
		return Robolectric.buildActivity(screen, i).setup().get();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static String dialogMessage() {
		View message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
		// Returns an empty string when the latest dialog has no message view, so idleUntil's
		// startsWith check keeps waiting instead of failing.
		return message == null ? "" : ((TextView) message).getText().toString();
	}

	private Profile saved() {
		// Loads from storage rather than reading pf, so an assert on this result shows what was
		// actually written.
		return new LoadSaveHelper().loadGame(RuntimeEnvironment.getApplication(), "Vlad", false);
	}

	@Test
	public void aBloodShotFromTheTavernRaisesHealthAndRunsDownFightByFight() throws Exception {
		// Sets gold to exactly 8500; for example, 300 gold gets 8200 added. 500 is left after the
		// buy, so the shot costs 8000.
		pf.getCharacter().addGold(8500 - pf.getCharacter().getGold());
		String healthBefore = text(open(CharacterActivity.class), R.id.characterLifeforce1);

		Host.enterSpot(game.get(), 717, 215);
		Host.tap(game.get(), 600, 240);
		BuffStoreActivity tavern = started(BuffStoreActivity.class);
		ListView shots = (ListView) tavern.findViewById(R.id.list);
		// Scrolling to row 13 and idling the looper lays it out, so getChildAt finds it at its
		// position minus the first visible one.
		shots.setSelection(13);
		shadowOf(Looper.getMainLooper()).idle();
		shots.performItemClick(shots.getChildAt(13 - shots.getFirstVisiblePosition()), 13, 13);
		assertEquals("Prepared Health", text(tavern, R.id.buffTitle));
		tavern.findViewById(R.id.listBuyButton).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
		assertEquals(500, pf.getCharacter().getGold());
		assertEquals("Duration left: 20 Fights", text(tavern, R.id.buffDurationLeft));

		String health = text(open(CharacterActivity.class), R.id.characterLifeforce1);
		assertNotEquals(healthBefore, health);
		assertEquals("Health: " + pf.getCharacter().getMaxHealth(), health);

		tavern.findViewById(R.id.backButton).performClick();
		Intent back = shadowOf(tavern).getNextStartedActivity();
		assertEquals(SingleGame.class.getName(), back.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, back.getFlags());
		// After the pause, the saved profile must hold 20 fights for buff 13.
		game.pause();
		assertEquals(Integer.valueOf(20), saved().getBuffDurations().get(13));
		game.resume();

		// A tavern fight, forfeited, is one fight less.
		Host.tap(game.get(), 200, 240);
		// Waits up to 10000 ms for the fight screen's strike button.
		assertTrue(Host.idleUntil(() -> game.get().findViewById(R.id.strikeButton).getVisibility() == View.VISIBLE, 10000));
		// Back during the fight, confirmed by the positive button, forfeits it.
		game.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
		assertEquals(Integer.valueOf(19), pf.getBuffDurations().get(13));
	}

	@Test
	public void bloodStonesEnhanceAnEquippedItemOrDropItToZeroAndTheProfileIsSaved() throws Exception {
		// Two stones allow one successful attempt and one failed attempt before the empty check.
		pf.getInventory().setBloodStones(2);
		Item item = pf.getCharacter().getEquippedItems().get(0);
		shadowOf(game.get()).clickMenuItem(4);
		ItemEnhancementActivity forge = started(ItemEnhancementActivity.class);
		forge.findViewById(R.id.enhancedItemTextView).performClick();
		// Picks the first entry of the item dialog, which must name the equipped item read above.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals(item.getName(), text(forge, R.id.enhancedItemTextView));

		// At +0 an attempt always succeeds.
		forge.findViewById(R.id.enhanceButton).performClick();
		assertTrue(Host.idleUntil(() -> dialogMessage().startsWith("You successfully enhanced"), 10000));
		assertEquals(item.getName() + " +1", text(forge, R.id.enhancedItemTextView));
		assertEquals(": 1", text(forge, R.id.playerBloodstonesTextView));
		assertEquals(1, saved().getInventory().getBloodStones());

		// At +1 it succeeds on rolls below 95: roll the highest.
		Field random = ItemEnhancementActivity.class.getDeclaredField("random");
		random.setAccessible(true);
		random.set(forge, new Random() {
			@Override
			public int nextInt(int bound) {
				return bound - 1;
			}
		});
		forge.findViewById(R.id.enhanceButton).performClick();
		assertTrue(Host.idleUntil(() -> dialogMessage().startsWith("Enhancement failed"), 10000));
		// The failure drops the item from +1 to 0 ascention as well as using the last stone.
		assertEquals(0, item.getAscention());
		assertEquals(0, saved().getInventory().getBloodStones());

		// With no stones left, the message is checked at once, without waiting.
		forge.findViewById(R.id.enhanceButton).performClick();
		assertEquals("You don't have any blood stones!", dialogMessage());

		forge.findViewById(R.id.backButton).performClick();
		Intent back = shadowOf(forge).getNextStartedActivity();
		assertEquals(SingleGame.class.getName(), back.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, back.getFlags());
	}
}
