/*
 * Exercises the store screens on a game that Host.enterGame starts for the profile "Mira". A test
 * either reaches a screen from a city 1 map spot, by taking the intent the game recorded, or
 * builds the screen directly with the profile id extra. It then works the screen's list, buttons
 * and dialogs and checks gold, inventory and rows on the profile held by the application. The
 * gold-store flag, the last store tab and Billing.paid are static values that the screens and
 * billing read, so setUp and tearDown put them back for each test. Paid packs are checked against
 * the server log of a StandIn.
 */
package com.WelmeLix.VampiresFall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.WelmeLix.Vampire.NetCommands.PurchaseCommand;
import com.WelmeLix.Vampire.Network.StandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
import org.robolectric.shadows.ShadowDialog;

import billing.Billing;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = GameSurfaceShadow.class)
public class StoreTest {

	private ActivityController<SingleGame> game;
	private Profile pf;

	@Before
	public void setUp() {
		Host.registerMedia();
		// Starts false; the gold-link test expects it false again once the store has resumed onto
		// its gold tab.
		Flags.FLAG_INIT_GOLDSTORE = false;
		// Zero makes the store open on its first tab, which the gold-link test checks before it
		// switches tabs.
		PvPGame.lastStoreTab = 0;
		game = Host.enterGame("Mira");
		pf = ((VampiresFall) RuntimeEnvironment.getApplication()).getPf();
	}

	@After
	public void tearDown() {
		// The paid-pack test turns this on; putting it back keeps every other test on the unpaid
		// path, where packs grant nothing.
		Billing.paid = false;
		game.pause().stop().destroy();
		MusicManager.release();
	}

	/** Opens a store screen the way the game does, for the profile in play. */
	private <T extends Activity> ActivityController<T> open(Class<T> screen) {
		// Carries the same name that setUp entered, so the screen is pointed at the profile whose
		// gold and inventory the tests read through pf.
		Intent i = new Intent(game.get(), screen).putExtra("com.Sample.VampireT1.ProfileID", "Mira");
		return Robolectric.buildActivity(screen, i).setup();
	}

	/** The screen the game started, from a spot of its city 1 map. */
	private <T extends Activity> ActivityController<T> started(Class<T> screen) {
		// Takes an intent off Robolectric's record of started activities; the class name check
		// fails the test if the map spot led to another screen.
		Intent i = shadowOf(game.get()).getNextStartedActivity();
		assertEquals(screen.getName(), i.getComponent().getClassName());
		// setup() runs the screen through create, start and resume and makes it visible, so its
		// views and list exist before the test touches them.
		return Robolectric.buildActivity(screen, i).setup();
	}

	private static String dialogMessage() {
		// Assumes the latest shown dialog has a message view.
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
	}

	private static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		// Reads the adapter, not the visible child views, so rows scrolled off screen count too.
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++)
			rows.add(adapter.getItem(i).toString());
		return rows;
	}

	@Test
	public void buyingAnItemTakesItsCostAndTakesItOffTheShopList() throws Exception {
		Host.enterSpot(game.get(), 207, 257);
		started(StoreTabActivity.class);
		StoreBuyActivity buy = open(StoreBuyActivity.class).get();
		ListView list = (ListView) buy.findViewById(R.id.list);
		String name = list.getItemAtPosition(0).toString();
		Item item = pf.getWorldItems().getWih().getItemWithName(name, pf.getProgress());
		// Leaves gold at exactly one below the price: for a cost of 500, gold is 499 here, 600
		// after the 101 added below, and 100 once the purchase is confirmed.
		pf.getCharacter().reduceGold(pf.getCharacter().getGold());
		pf.getCharacter().addGold(item.getCost() - 1);

		// Picks row 0, the item priced above, before the buy button is pressed.
		list.performItemClick(list.getChildAt(0), 0, 0);
		buy.findViewById(R.id.listBuyButton).performClick();
		assertEquals("You don't have enough gold to purchase that item!", dialogMessage());
		// A refused purchase leaves both gold and inventory as they were.
		assertEquals(item.getCost() - 1, pf.getCharacter().getGold());
		assertNull(pf.getInventory().getItemWithName(name));

		pf.getCharacter().addGold(101);
		buy.findViewById(R.id.listBuyButton).performClick();
		// Confirms in the dialog that the buy button opened; the gold checks below follow this
		// confirmation.
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
		assertEquals(100, pf.getCharacter().getGold());
		// assertSame: the inventory holds the very Item instance that the world lookup returned.
		assertSame(item, pf.getInventory().getItemWithName(name));
		assertFalse(rows(list).contains(name));
		// The gold label shows the amount after a ": " prefix.
		assertEquals(": 100", ((TextView) buy.findViewById(R.id.playerGoldTextView)).getText().toString());
	}

	@Test
	public void sellingGivesTheWorthAndALongPressShowsTheEnhancedItem() throws Exception {
		Host.enterSpot(game.get(), 207, 257);
		started(StoreTabActivity.class);
		String ringName = pf.getWorldItems().getWih().getItemNames(6, pf.getProgress())[0];
		Item ring = pf.getWorldItems().getWih().getItemWithName(ringName, pf.getProgress());
		// An ascention of 3 shows as the suffix " +3" on the sell row.
		ring.setAscention(3);
		pf.getInventory().addItem(ring);
		int gold = pf.getCharacter().getGold();
		StoreSellActivity sell = open(StoreSellActivity.class).get();
		ListView list = (ListView) sell.findViewById(R.id.list);
		// A single row also shows that the sell list holds nothing else from this profile's
		// inventory.
		assertEquals(Arrays.asList(ringName + " +3"), rows(list));

		// The long-press listener is called directly, with the same arguments a real long press on
		// row 0 would pass.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
		TextView title = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.itemTitle);
		assertEquals(ringName + " - " + ring.getQualityString(), title.getText().toString());
		ShadowDialog.getLatestDialog().findViewById(R.id.backFromItemButton).performClick();

		list.performItemClick(list.getChildAt(0), 0, 0);
		sell.findViewById(R.id.listSellButton).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
		// Selling adds the ring's getWorth() to the gold counted before the sell screen opened.
		assertEquals(gold + ring.getWorth(), pf.getCharacter().getGold());
		assertNull(pf.getInventory().getItemWithName(ringName));
		assertTrue(rows(list).isEmpty());
	}

	@Test
	public void anItemEquippedFromItsLongPressCanNoLongerBeSold() throws Exception {
		// No map spot here: the ring goes into the inventory before the sell screen is built, so
		// it appears in the list.
		String ringName = pf.getWorldItems().getWih().getItemNames(6, pf.getProgress())[0];
		Item ring = pf.getWorldItems().getWih().getItemWithName(ringName, pf.getProgress());
		pf.getInventory().addItem(ring);
		StoreSellActivity sell = open(StoreSellActivity.class).get();
		ListView list = (ListView) sell.findViewById(R.id.list);
		list.performItemClick(list.getChildAt(0), 0, 0);
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
		// Equipping the selected row from its long-press dialog leaves the sell button disabled.
		ShadowDialog.getLatestDialog().findViewById(R.id.equipButton).performClick();
		assertTrue(ring.isEquipped());
		assertFalse(sell.findViewById(R.id.listSellButton).isEnabled());
	}

	@Test
	public void theTavernsGoldLinkBringsTheStoreToItsGoldTabWhereUnpaidPacksGrantNothing() throws Exception {
		Host.enterSpot(game.get(), 207, 257);
		ActivityController<StoreTabActivity> store = started(StoreTabActivity.class);
		TabHost tabs = (TabHost) store.get().findViewById(android.R.id.tabhost);
		assertEquals(0, tabs.getCurrentTab());
		tabs.setCurrentTab(1);
		// Pausing the store saves its current tab, here 1, in PvPGame.lastStoreTab.
		store.pause();
		assertEquals(1, PvPGame.lastStoreTab);

		Host.enterSpot(game.get(), 717, 215);
		// A second map spot, and then a tap inside it, start the tavern screen.
		Host.tap(game.get(), 600, 240);
		BuffStoreActivity tavern = started(BuffStoreActivity.class).get();
		tavern.findViewById(R.id.storemoneyButton).performClick();
		Intent toStore = shadowOf(tavern).getNextStartedActivity();
		assertEquals(StoreTabActivity.class.getName(), toStore.getComponent().getClassName());
		// The flags are exactly REORDER_TO_FRONT, which brings the store that is already running
		// back to the front instead of starting a new one.
		assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, toStore.getFlags());
		// Resuming the paused store is what moves it to tab 2, even though tab 1 was saved on
		// pause.
		store.resume();
		assertEquals(2, tabs.getCurrentTab());
		assertFalse(Flags.FLAG_INIT_GOLDSTORE);

		StoreGoldActivity goldTab = open(StoreGoldActivity.class).get();
		ListView packs = (ListView) goldTab.findViewById(R.id.list);
		assertEquals(Arrays.asList("10,000 Gold", "20,000 Gold", "50,000 Gold", "200,000 Gold", "1,000,000 Gold",
				"10,000,000 Gold", "Donation", "Expansion: Redemption"), rows(packs));
		int gold = pf.getCharacter().getGold();
		// Billing.paid is false here, so the first pack is answered as unpaid.
		packs.performItemClick(null, 0, 0);
		assertEquals("The purchase was not completed.", dialogMessage());
		// Row 7 is the expansion; left unpaid, it neither adds gold nor unlocks the expansion.
		packs.performItemClick(null, 7, 7);
		assertEquals(gold, pf.getCharacter().getGold());
		assertFalse(pf.hasExpansion());
	}

	@Test
	public void aPaidPackGivesItsGoldAndIsReportedToTheGameServer() throws Exception {
		StandIn standIn = new StandIn();
		// The finally block stops the StandIn even when an assertion fails.
		try {
			Billing.paid = true;
			StoreGoldActivity goldTab = open(StoreGoldActivity.class).get();
			int gold = pf.getCharacter().getGold();
			((ListView) goldTab.findViewById(R.id.list)).performItemClick(null, 1, 1);
			assertEquals(gold + 20000, pf.getCharacter().getGold());
			// The report reaches the server log asynchronously, so the test idles for up to 10
			// seconds until the first entry is there.
			assertTrue(Host.idleUntil(() -> !standIn.server.log.isEmpty(), 10000));
			PurchaseCommand sent = (PurchaseCommand) standIn.server.log.get(0);
			assertEquals("goldpack3", sent.sku);
			assertEquals("Mira", sent.playerSingleName);
			assertEquals(PurchaseCommand.PURCHASED, sent.STATE);
		} finally {
			standIn.stop();
		}
	}
}
