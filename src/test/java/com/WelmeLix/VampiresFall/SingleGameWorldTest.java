package com.WelmeLix.VampiresFall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;


import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The world beyond city 1, each job from MainMenu: the road to city 2 and back, city 2's quest
 * giver, door hall and tavern, the story's end and the expansion's hidden path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = GameSurfaceShadow.class)
public class SingleGameWorldTest {
	private ActivityController<SingleGame> controller;
	private SingleGame game;
	private SingleGameGraphics grafik;
	private Profile pf;

	@Before
	public void setUp() {
		Host.registerMedia();
		SingleGame.lastPosition = 0;
	}

	@After
	public void tearDown() {
		if (controller != null)
			controller.pause().stop().destroy();
		MusicManager.release();
	}

	/** A strong vampire saved in the city at the progress. */
	private static Profile profile(String name, int city, int progress) {
		Profile pf = Host.saveProfile(RuntimeEnvironment.getApplication(), name, city);
		pf.getCharacter().setRankFromCC(40);
		int[] stats = pf.getCharacter().getRawStats();
		stats[0] = 400;
		stats[4] = 400;
		pf.getCharacter().setRawStats(stats);
		// A sharpened recruit sword.
		pf.getCharacter().getEquippedItem(1).setDamage(200);
		pf.setProgress(progress);
		return pf;
	}

	/** Saves the profile and plays it from MainMenu through ProfileList. */
	private void play(Profile saved) throws Exception {
		controller = Host.play(saved, R.id.singlePlayerButton);
		game = controller.get();
		grafik = (SingleGameGraphics) game.findViewById(R.id.grafik);
		pf = ((VampiresFall) RuntimeEnvironment.getApplication()).getPf();
		assertTrue(Host.idleUntil(() -> grafik.getScreenRatioX() > 0, 10000));
	}

	private void await(Callable<Boolean> condition) throws Exception {
		assertTrue(Host.idleUntil(condition, 15000));
	}

	private void tap(int x, int y) {
		Host.tap(game, x, y);
	}

	/** Marks the spot of a map, then enters it. */
	private void enter(int x, int y) {
		tap(x, y);
		tap(x, y);
	}

	private View view(int id) {
		return game.findViewById(id);
	}

	private boolean visible(int id) {
		return view(id).getVisibility() == View.VISIBLE;
	}

	private String lastMessage() {
		String text = null;
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing() && d.findViewById(R.id.message) != null)
				text = ((TextView) d.findViewById(R.id.message)).getText().toString();
		return text;
	}

	/** Strikes until the enemy dies, then continues from the victory. */
	private void winFight() throws Exception {
		await(() -> visible(R.id.strikeButton));
		Host.strikeUntilOver(game);
		assertTrue(grafik.getInVictory());
		await(() -> visible(R.id.continueButton));
		view(R.id.continueButton).performClick();
	}

	@Test
	public void roadFromCity1ToCity2IsWonBattleByBattleThenTheBossAndLeadsBack() throws Exception {
		Profile saved = profile("Kain", 1, 24);
		saved.getActiveQuest().setAccepted(true);
		play(saved);
		enter(439, 425);
		await(() -> grafik.getInTravelC1toC2());

		// The exit and the boss wait for the battles.
		enter(737, 401);
		assertEquals("You must defeat the boss of the road before you can pass.", lastMessage());
		enter(607, 141);
		assertEquals("You must win the battles on the road before you face its boss.", lastMessage());
		int[][] battles = {{337, 176}, {43, 246}, {657, 401}};
		for (int i = 0; i < 3; i++) {
			enter(battles[i][0], battles[i][1]);
			winFight();
			await(() -> grafik.getInTravelC1toC2());
			assertTrue(pf.getTravelCombatBooleans()[i]);
		}
		enter(607, 141);
		winFight();
		assertTrue(pf.hasPaidFerryman());
		await(() -> grafik.getInTravelC1toC2());

		// Reaching Valonto fulfils the priest's last quest.
		enter(737, 401);
		await(() -> grafik.getInCity2());
		assertEquals(2, pf.getCity());
		assertTrue(pf.getActiveQuest().isCriteriaMet(0));

		// Back: the marker stands on the road, whose battles stay won.
		tap(76, 137);
		await(() -> grafik.getInTravelC1toC2());
		enter(337, 176);
		assertFalse(grafik.getInForest());
		enter(117, 160);
		await(() -> grafik.getInCity());
		assertEquals(1, pf.getCity());
	}

	@Test
	public void city2QuestGiverDoorHallAndTavern() throws Exception {
		play(profile("Lilith", 2, 25));
		enter(509, 426);
		await(() -> visible(R.id.questPanel));
		assertEquals("Blinded", ((TextView) view(R.id.questPanelTitle)).getText().toString());
		view(R.id.questPanelText).performClick();
		await(() -> visible(R.id.playerDialogButton));
		view(R.id.playerDialogButton).performClick();
		assertTrue(pf.getActiveQuest().isAccepted());
		await(() -> grafik.getInCity2());

		// The first door of the hall holds a blind grave guard, the quest's target.
		enter(447, 135);
		await(() -> grafik.getInC2Doors());
		tap(80, 240);
		await(() -> grafik.getInForest());
		winFight();
		assertEquals(1, pf.getActiveQuest().getProgressInt());
		await(() -> grafik.getInCity2());

		enter(542, 355);
		await(() -> grafik.getInC2Tavern());
		tap(400, 240);
		assertEquals(BuffStoreActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void profileAtTheStorysEndSeesTheOutroAndReturnsToTheCity() throws Exception {
		play(profile("Vera", 3, 75));
		assertTrue(grafik.getInOutro());
		await(() -> {
			tap(400, 240);
			return grafik.getInCity3();
		});
		assertTrue(pf.hasDoneOutro());
		assertTrue(lastMessage().startsWith("Congratulations! You have completed the single player mode"));
	}

	@Test
	public void hiddenPathIsClosedWithoutTheExpansion() throws Exception {
		Profile saved = profile("Ada", 3, 75);
		saved.setHasDoneOutro(true);
		play(saved);
		enter(367, 212);
		assertTrue(lastMessage().startsWith("This path opens with the expansion"));
		assertTrue(grafik.getInCity3());
		assertEquals(3, pf.getCity());
	}

	@Test
	public void hiddenPathLeadsAProfileWithTheExpansionThroughItsIntroToCity4AndItsFirstQuest() throws Exception {
		Profile saved = profile("Mina", 3, 75);
		saved.setHasDoneOutro(true);
		// Test data: the profile owns the expansion, which its save records.
		saved.setExpansion(true);
		play(saved);
		assertTrue(pf.hasExpansion());
		enter(367, 212);
		await(() -> grafik.getInExpansionIntro());
		await(() -> {
			tap(400, 240);
			return grafik.getInCity4();
		});
		assertEquals(4, pf.getCity());
		assertTrue(pf.hasDoneExpansionIntro());

		// City 4's quest giver starts the expansion's quests.
		assertEquals(76, pf.getProgress());
		enter(30, 150);
		await(() -> visible(R.id.questPanel));
		assertEquals("Down Under", ((TextView) view(R.id.questPanelTitle)).getText().toString());
	}
}
