/*
 * Plays the single-player game from MainMenu through Host.play and drives it by tapping screen
 * coordinates on the game surface and clicking its buttons. Host.idleUntil runs the looper until a
 * state flag of the graphics view, a button or a dialog appears. Profiles are saved with preset
 * rank, stats, gold and quests before play, and assertions read the profile that the application
 * holds during play. One test replaces the item helper's Random by reflection to fix a drop roll.
 * The character tabs are built as separate activities, and tearDown destroys the running game and
 * releases music.
 */
package com.WelmeLix.VampiresFall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

/**
 * The single-player jobs, each from MainMenu: the intro and the first quest, fights won and lost,
 * level-up, quest turn-in, the mansion and the character screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = GameSurfaceShadow.class)
public class SingleGamePlayTest {
	/**
	 * Set by play, so tearDown destroys the game even when an assertion fails.
	 */
	private ActivityController<SingleGame> controller;
	private SingleGame game;
	private SingleGameGraphics grafik;
	/**
	 * The profile the application holds during play, read after play starts; tests check gold, XP
	 * and quests on it, not on the object they saved.
	 */
	private Profile pf;

	@Before
	public void setUp() {
		Host.registerMedia();
		// lastPosition is static, so it is reset to 0 before each test.
		SingleGame.lastPosition = 0;
	}

	@After
	public void tearDown() {
		if (controller != null)
			controller.pause().stop().destroy();
		MusicManager.release();
	}

	/** Saves the profile and plays it from MainMenu through ProfileList. */
	private void play(Profile saved) throws Exception {
		controller = Host.play(saved, R.id.singlePlayerButton);
		game = controller.get();
		grafik = (SingleGameGraphics) game.findViewById(R.id.grafik);
		pf = ((VampiresFall) RuntimeEnvironment.getApplication()).getPf();
		// The shadow's bitmap is non-null only once the surface has drawn, which marks the game as
		// ready for taps.
		GameSurfaceShadow surface = Shadow.extract(grafik);
		assertTrue(Host.idleUntil(() -> surface.getBitmap() != null, 10000));
	}

	private boolean cityReady() {
		// The city is ready when the view is in the city and no longer setting up its values.
		return grafik.getInCity() && !grafik.getInitCityValues();
	}

	private void tap(int x, int y) {
		Host.tap(game, x, y);
	}

	/** Taps a spot of the city 1 map to mark it, and again to enter it. */
	private void enter(int x, int y) throws Exception {
		// Taps are only sent while the city is ready, because the first tap marks the spot and the
		// second enters it.
		assertTrue(Host.idleUntil(this::cityReady, 10000));
		tap(x, y);
		assertTrue(Host.idleUntil(this::cityReady, 10000));
		tap(x, y);
	}

	private View view(int id) {
		return game.findViewById(id);
	}

	private boolean visible(int id) {
		return view(id).getVisibility() == View.VISIBLE;
	}

	/** The last shown dialog holding a view with the id. */
	private Dialog dialogWith(int id) {
		// The last matching showing dialog is kept, so the newest one wins when several hold the
		// id.
		Dialog found = null;
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing() && d.findViewById(id) != null)
				found = d;
		return found;
	}

	private String lastMessage() {
		// Throws a NullPointerException when no showing dialog holds a message view.
		return ((TextView) dialogWith(R.id.message).findViewById(R.id.message)).getText().toString();
	}

	private void click(int id) {
		// A hidden or disabled button fails the test here instead of ignoring the click.
		assertTrue(visible(id));
		assertTrue(view(id).isEnabled());
		view(id).performClick();
	}

	/** A city 1 profile at the rank, with quest 1 accepted. */
	private static Profile profile(String name, int rank) {
		Profile pf = Host.saveProfile(RuntimeEnvironment.getApplication(), name, 1);
		// Sets the rank on a city 1 profile that saveProfile made at level 1.
		pf.getCharacter().setRankFromCC(rank);
		pf.getQs().getQuest(0).setAccepted(true);
		return pf;
	}

	private static void setStats(Profile pf, int aggression, int lifeforce) {
		// The first and fifth raw stats are set and the array is written back through setRawStats.
		int[] stats = pf.getCharacter().getRawStats();
		stats[0] = aggression;
		stats[4] = lifeforce;
		pf.getCharacter().setRawStats(stats);
	}

	/** Enters the forest and waits for the combat buttons. */
	private void enterForest() throws Exception {
		enter(107, 341);
		assertTrue(Host.idleUntil(() -> visible(R.id.instinctButton), 10000));
	}

	@Test
	public void introEndsAtThePriestWhoseQuestShowsInTheQuestLog() throws Exception {
		Profile saved = Host.saveProfile(RuntimeEnvironment.getApplication(), "Ilse", 1);
		// With the intro marked as not done, play starts in the intro.
		saved.setHasDoneIntro(false);
		play(saved);
		assertTrue(grafik.getInIntro());
		// Each tap skips to the next picture of the intro.
		assertTrue(Host.idleUntil(() -> {
			tap(400, 240);
			return grafik.getInChurch();
		}, 20000));
		assertTrue(pf.hasDoneIntro());
		assertTrue(Host.idleUntil(() -> visible(R.id.questPanel), 10000));
		assertEquals("Rat Blood", ((TextView) view(R.id.questPanelTitle)).getText().toString());
		click(R.id.questPanelText);
		assertTrue(Host.idleUntil(() -> visible(R.id.playerDialogButton), 10000));
		assertEquals(pf.getQs().getQuest(0).getQuestText(), ((TextView) view(R.id.questPanelText)).getText().toString());
		click(R.id.playerDialogButton);
		assertTrue(pf.getActiveQuest().isAccepted());
		assertTrue(Host.idleUntil(this::cityReady, 10000));

		// The quest log shows the accepted quest.
		shadowOf(game).clickMenuItem(3);
		Intent screens = shadowOf(game).getNextStartedActivity();
		assertEquals(CharacterViewActivity.class.getName(), screens.getComponent().getClassName());
		assertEquals(3, ((VampiresFall) RuntimeEnvironment.getApplication()).getTabNumber());
		QuestsActivity log = Robolectric.buildActivity(QuestsActivity.class).setup().get();
		assertEquals("Rat Blood", ((TextView) log.findViewById(R.id.questTitle)).getText().toString());
		assertEquals("Rat blood consumed: 0/3", ((TextView) log.findViewById(R.id.questDetail)).getText().toString());
	}

	@Test
	public void forestFightWithEveryKindOfSkillIsWonForGoldXPTheQuestAndADrop() throws Exception {
		Profile saved = profile("Vlad", 13);
		setStats(saved, 1, 60);
		play(saved);
		// The drop roll succeeds and gives a common item.
		Field random = WorldItemsHelper.class.getDeclaredField("random");
		random.setAccessible(true);
		// The first nextInt call returns 0 and each later one returns bound - 1, so with a bound
		// of 10 the calls give 0, 9, 9.
		random.set(pf.getWorldItems().getWih(), new Random() {
			private int calls;

			@Override
			public int nextInt(int bound) {
				return calls++ == 0 ? 0 : bound - 1;
			}
		});
		// Gold, XP and item count are taken before the fight so that the gains can be compared
		// afterwards.
		int gold = pf.getCharacter().getGold();
		int xp = pf.getCharacter().getXp();
		int items = pf.getInventory().getItemNames().length;

		enterForest();
		assertTrue(grafik.getInForest());
		// Influence: Devil's Pact.
		click(R.id.influenceButton);
		click(R.id.devilspactButton);
		assertTrue(Host.idleUntil(() -> view(R.id.strikeButton).isEnabled(), 15000));
		// Might, once a might roll comes: Daemonicus.
		grafik.setMightAnimation(true);
		assertTrue(Host.idleUntil(() -> visible(R.id.bottomLeftMightButton)
				&& view(R.id.bottomLeftMightButton).isEnabled(), 10000));
		click(R.id.bottomLeftMightButton);
		// Once used, the might button is disabled.
		assertFalse(view(R.id.bottomLeftMightButton).isEnabled());
		// Instinct: Strike until the rat dies.
		click(R.id.instinctButton);
		Host.strikeUntilOver(game);
		assertTrue(grafik.getInVictory());

		assertTrue(Host.idleUntil(() -> visible(R.id.continueButton) && visible(R.id.viewItemButton), 10000));
		assertTrue(pf.getCharacter().getGold() > gold);
		assertEquals(1, pf.getActiveQuest().getProgressInt());
		assertEquals(items + 1, pf.getInventory().getItemNames().length);
		click(R.id.viewItemButton);
		Dialog item = dialogWith(R.id.itemTitle);
		String name = ((TextView) item.findViewById(R.id.itemTitle)).getText().toString();
		// Only the start of the title is compared with the item name.
		assertTrue(name.startsWith(grafik.getNewItem().getName()));
		assertTrue(pf.getInventory().hasItemWithName(grafik.getNewItem().getName()));
		item.findViewById(R.id.backFromItemButton).performClick();

		click(R.id.continueButton);
		// XP is checked only after Continue, which is when it is expected to rise.
		assertTrue(pf.getCharacter().getXp() > xp);
		assertFalse(visible(R.id.continueButton));
		assertTrue(Host.idleUntil(this::cityReady, 10000));
	}

	@Test
	public void mightRollEndingDuringThePlayersAttackWaitsForTheirNextTurn() throws Exception {
		Profile saved = profile("Sela", 13);
		setStats(saved, 1, 60);
		play(saved);
		enterForest();
		click(R.id.strikeButton);
		// A disabled Strike button shows that the player's attack is being animated.
		assertTrue(Host.idleUntil(() -> !view(R.id.strikeButton).isEnabled(), 5000));
		// The roll, started by the enemy's last hit, ends while Strike animates.
		grafik.getThread().setMightAnimationComplete(true);
		// The main looper is run so that whatever the thread posted runs before the button checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(view(R.id.strikeButton).isEnabled());
		assertFalse(view(R.id.bottomLeftMightButton).isEnabled());
		// The player's next turn brings Daemonicus, and the fight goes on to its end.
		assertTrue(Host.idleUntil(() -> view(R.id.bottomLeftMightButton).isEnabled(), 15000));
		click(R.id.bottomLeftMightButton);
		click(R.id.instinctButton);
		Host.strikeUntilOver(game);
		assertTrue(grafik.getInVictory());
	}

	@Test
	public void lostTavernFightReturnsToTheCity() throws Exception {
		Profile saved = profile("Nox", 1);
		// With zero stats the character is expected to lose the fight.
		setStats(saved, 0, 0);
		play(saved);
		int gold = pf.getCharacter().getGold();
		enter(717, 215);
		assertTrue(Host.idleUntil(() -> grafik.getInTavern(), 10000));
		tap(200, 240);
		assertTrue(Host.idleUntil(() -> visible(R.id.strikeButton), 10000));
		Host.strikeUntilOver(game);
		assertEquals("You lost the fight!", lastMessage());
		assertTrue(pf.getCharacter().checkIfDead());
		assertFalse(visible(R.id.strikeButton));
		// Losing the fight leaves the gold unchanged.
		assertEquals(gold, pf.getCharacter().getGold());
		assertTrue(Host.idleUntil(this::cityReady, 10000));
	}

	/** Plays the profile, one XP short of rank 2, through a forest fight and returns the level-up dialog. */
	private Dialog levelUpAfterAFight(Profile saved) throws Exception {
		play(saved);
		enterForest();
		Host.strikeUntilOver(game);
		assertTrue(Host.idleUntil(() -> visible(R.id.continueButton), 10000));
		click(R.id.continueButton);
		assertEquals(2, pf.getCharacter().getRank());
		// The level-up dialog is found by its okB button.
		Dialog levelUp = dialogWith(R.id.okB);
		assertNotNull(levelUp);
		return levelUp;
	}

	@Test
	public void levelUpAfterAFightSpendsItsPointsInTheDialog() throws Exception {
		Profile saved = profile("Mara", 1);
		saved.getCharacter().setXp(saved.getCharacter().getXpRoof() - 1);
		setStats(saved, 200, 60);
		Dialog levelUp = levelUpAfterAFight(saved);
		int aggression = pf.getCharacter().getRawStats()[0];
		int points = pf.getCharacter().getLevelUpPoints();
		levelUp.findViewById(R.id.increaseAggressionB).performClick();
		levelUp.findViewById(R.id.increaseAggressionB).performClick();
		levelUp.findViewById(R.id.okB).performClick();
		assertEquals(aggression + 2, pf.getCharacter().getRawStats()[0]);
		assertEquals(points - 2, pf.getCharacter().getLevelUpPoints());
		// The saved file is read while the game is paused, then the game is resumed so that
		// tearDown's pause and stop follow a resumed state.
		controller.pause();
		assertEquals(2, new LoadSaveHelper().loadGame(game, "Mara", false).getCharacter().getRank());
		controller.resume();
	}

	@Test
	public void levelUpWithAnItemTakenOffStillOpensTheDialog() throws Exception {
		Profile saved = profile("Oren", 1);
		saved.getCharacter().setXp(saved.getCharacter().getXpRoof() - 1);
		setStats(saved, 200, 60);
		// The ring is taken off before play, and the level-up dialog must still open.
		saved.getCharacter().unEquipItem(saved.getCharacter().getEquippedItem(Item.RING));
		levelUpAfterAFight(saved);
	}

	@Test
	public void finishedQuestIsTurnedInForItsRewardAndTheNextQuest() throws Exception {
		Profile saved = profile("Odo", 1);
		// Progress 3 matches the 0/3 rat blood count shown for this quest, so it is ready to turn
		// in.
		saved.getQs().getQuest(0).setProgressInt(3);
		play(saved);
		int gold = pf.getCharacter().getGold();
		// The marker starts at the priest, so one tap enters.
		assertTrue(Host.idleUntil(this::cityReady, 10000));
		tap(528, 172);
		assertTrue(Host.idleUntil(() -> visible(R.id.questPanel), 10000));
		click(R.id.questPanelText);
		assertTrue(Host.idleUntil(() -> visible(R.id.playerDialogButton), 10000));
		click(R.id.playerDialogButton);
		assertEquals(gold + 10, pf.getCharacter().getGold());
		// Turning in the first quest moves the profile's progress from 0 to 1.
		assertEquals(1, pf.getProgress());
		assertEquals("Quest completed! You received 10 gold and 0 XP.", lastMessage());
		assertTrue(Host.idleUntil(() -> visible(R.id.questPanel)
				&& "Armed to the tooth - Part 1".equals(((TextView) view(R.id.questPanelTitle)).getText().toString()), 10000));
		click(R.id.questPanelText);
		assertTrue(Host.idleUntil(() -> visible(R.id.playerDialogButton), 10000));
		click(R.id.playerDialogButton);
		assertTrue(pf.getActiveQuest().isAccepted());
		assertTrue(Host.idleUntil(this::cityReady, 10000));
	}

	@Test
	public void mansionChestStatPointsAndShrine() throws Exception {
		// Progress 10 with quest 10 accepted makes the mansion visit count for the active quest.
		Profile saved = profile("Edda", 5);
		saved.getCharacter().setGold(30000);
		saved.setProgress(10);
		saved.getQs().getQuest(10).setAccepted(true);
		play(saved);
		enter(89, 275);
		assertTrue(Host.idleUntil(() -> grafik.getInMansion(), 10000));
		// The visit is the quest "The Mansion".
		assertTrue(pf.getActiveQuest().isCriteriaMet(0));

		// The chest: collect, then upgrade.
		tap(100, 240);
		Dialog chest = dialogWith(R.id.upgradeButton);
		chest.findViewById(R.id.collectButton).performClick();
		assertTrue(lastMessage().startsWith("You have collected "));
		int regen = pf.getGoldRegen();
		int cost = pf.getUpgradeCost();
		chest.findViewById(R.id.upgradeButton).performClick();
		assertTrue(pf.getGoldRegen() > regen);
		// The upgrade cost, read before the click, is the only gold taken from the 30000.
		assertEquals(30000 - cost, pf.getCharacter().getGold());

		// Stat points: one bought, then refused when the gold is short.
		pf.getCharacter().setGold(5000);
		tap(400, 240);
		dialogWith(R.id.mansionStats1).findViewById(R.id.mansionStats1).performClick();
		// 5000 gold minus the 4000 the point costs leaves 1000, too little for a second point or
		// for the max purchase.
		assertEquals("1 extra stat point purchased for 4,000 gold.", lastMessage());
		assertEquals(1000, pf.getCharacter().getGold());
		tap(400, 240);
		dialogWith(R.id.mansionStats1).findViewById(R.id.mansionStats1).performClick();
		assertEquals("You don't have enough gold!", lastMessage());
		tap(400, 240);
		dialogWith(R.id.mansionStatsMax).findViewById(R.id.mansionStatsMax).performClick();
		assertEquals("You don't have enough gold!", lastMessage());
		assertEquals(1000, pf.getCharacter().getGold());

		// The shrine resets the stat points for 10 000 gold.
		pf.getCharacter().setGold(12000);
		tap(700, 240);
		dialogWith(R.id.resetStats).findViewById(R.id.resetStats).performClick();
		// The confirmation dialog is found by its negative button, and then its positive button is
		// pressed.
		dialogWith(R.id.negativeButton).findViewById(R.id.positiveButton).performClick();
		assertEquals("Stat points have been reset.", lastMessage());
		// 12000 minus the 10000 reset cost leaves 2000 gold, and at rank 5 the reset gives back 20
		// points.
		assertEquals(2000, pf.getCharacter().getGold());
		assertEquals(20, pf.getCharacter().getLevelUpPoints());
	}

	@Test
	public void shrineResetAfterDevilsPactLeavesNoBonusForTheNextFight() throws Exception {
		Profile saved = profile("Hilde", 13);
		saved.getCharacter().setGold(10000);
		setStats(saved, 30, 60);
		play(saved);
		enterForest();
		click(R.id.influenceButton);
		click(R.id.devilspactButton);
		Host.strikeUntilOver(game);
		assertTrue(Host.idleUntil(() -> visible(R.id.continueButton), 10000));
		click(R.id.continueButton);
		enter(89, 275);
		assertTrue(Host.idleUntil(() -> grafik.getInMansion(), 10000));
		tap(700, 240);
		dialogWith(R.id.resetStats).findViewById(R.id.resetStats).performClick();
		dialogWith(R.id.negativeButton).findViewById(R.id.positiveButton).performClick();
		// Aggression and cunning are taken right after the reset, so the next fight can be checked
		// against them.
		int aggression = pf.getCharacter().getAggression();
		int cunning = pf.getCharacter().getCunning();

		// The back key leaves the mansion for the city before the next forest fight.
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		enterForest();
		assertEquals(aggression, pf.getCharacter().getAggression());
		assertEquals(cunning, pf.getCharacter().getCunning());
	}

	@Test
	public void characterScreensShowStatsEquipSpendSkillsAndReturn() throws Exception {
		play(profile("Ruth", 3));
		assertTrue(Host.idleUntil(this::cityReady, 10000));
		// Menu item 0 opens the character screens on tab 0.
		shadowOf(game).clickMenuItem(0);
		Intent screens = shadowOf(game).getNextStartedActivity();
		assertEquals(CharacterViewActivity.class.getName(), screens.getComponent().getClassName());
		assertEquals(0, ((VampiresFall) RuntimeEnvironment.getApplication()).getTabNumber());
		// The game is paused and stopped as it would be while the character screens are in front.
		controller.pause().stop();

		// The tabs (Robolectric does not start a TabActivity's children).
		CharacterActivity stats = Robolectric.buildActivity(CharacterActivity.class).setup().get();
		assertEquals("Ruth " + pf.getCharacter().getClas() + " lvl 3",
				((TextView) stats.findViewById(R.id.characterTitle)).getText().toString());

		// The first quest item is added so the inventory list holds a known entry.
		Item sword = pf.getWorldItems().getQuestItems().elementAt(0);
		pf.getInventory().addItem(sword);
		InventoryActivity inventory = Robolectric.buildActivity(InventoryActivity.class).setup().get();
		ListView list = (ListView) inventory.findViewById(R.id.list);
		int row = 0;
		// Rows are scanned until one's title starts with the item name; a missing row ends in a
		// NullPointerException.
		while (!((TextView) list.getChildAt(row).findViewById(R.id.title)).getText().toString().startsWith(sword.getName()))
			row++;
		list.performItemClick(list.getChildAt(row), row, 0);
		inventory.findViewById(R.id.listEquipButton).performClick();
		// The sword must now sit in equipment slot 1.
		assertEquals(sword.getName(), pf.getCharacter().getEquippedItem(1).getName());

		SkillsActivity skills = Robolectric.buildActivity(SkillsActivity.class).setup().get();
		int free = pf.getCharacter().getSkillPointsFree();
		for (int id : new int[] {R.id.bottomLeftSkillButton, R.id.bottomRightSkillButton, R.id.topLeftSkillButton})
			if (dialogWith(R.id.increaseSkillButton) == null)
				skills.findViewById(id).performClick();
		dialogWith(R.id.increaseSkillButton).findViewById(R.id.increaseSkillButton).performClick();
		assertEquals(free - 1, pf.getCharacter().getSkillPointsFree());

		QuestsActivity log = Robolectric.buildActivity(QuestsActivity.class).setup().get();
		assertEquals("Rat Blood", ((TextView) log.findViewById(R.id.questTitle)).getText().toString());

		// Back to the same game.
		stats.findViewById(R.id.backButton).performClick();
		Intent back = shadowOf(stats).getNextStartedActivity();
		assertEquals(SingleGame.class.getName(), back.getComponent().getClassName());
		// The back intent reorders the existing game to the front instead of starting a new one.
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
		controller.start().resume();
		assertTrue(Host.idleUntil(this::cityReady, 10000));
		// After the game resumes, the equipped sword is still in slot 1.
		assertEquals(sword.getName(), pf.getCharacter().getEquippedItem(1).getName());
	}
}
