package com.WelmeLix.VampiresFall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.WelmeLix.Vampire.Helpers.LoadSaveHelper;
import com.WelmeLix.Vampire.NetCommands.RegisterCommand;
import com.WelmeLix.Vampire.Network.Server;
import com.WelmeLix.Vampire.Network.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

/** Halls of the Dead from MainMenu, with the game server stand-in keeping the depths. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = GameSurfaceShadow.class)
public class HallsOfTheDeadTest {
	private StandIn standIn;
	private ActivityController<SingleGame> controller;
	private SingleGame game;
	private SingleGameGraphics grafik;

	@Before
	public void setUp() throws Exception {
		Host.registerMedia();
		standIn = new StandIn();
	}

	@After
	public void tearDown() throws Exception {
		if (controller != null)
			controller.pause().stop().destroy();
		standIn.stop();
		MusicManager.release();
	}

	private void tap(int x, int y) {
		Host.tap(game, x, y);
	}

	private boolean hallReady() {
		return grafik.getInStore() && !grafik.getInitStoreValues();
	}

	private View view(int id) {
		return game.findViewById(id);
	}

	private String lastMessage() {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
	}

	/** A profile past the intro at depth 9, whose hall has one door. */
	private static Profile profile(String name) {
		Profile pf = Host.saveProfile(RuntimeEnvironment.getApplication(), name, 1);
		pf.setHOTDDepth(9);
		return pf;
	}

	private static void setStats(Profile pf, int aggression, int lifeforce) {
		int[] stats = pf.getCharacter().getRawStats();
		stats[0] = aggression;
		stats[4] = lifeforce;
		pf.getCharacter().setRawStats(stats);
	}

	/** Saves the profile and plays it from MainMenu's Halls of the Dead; the hall opens with its tip. */
	private Profile play(Profile saved) throws Exception {
		controller = Host.play(saved, R.id.hallsOfTheDeadButton);
		game = controller.get();
		grafik = (SingleGameGraphics) game.findViewById(R.id.grafik);
		GameSurfaceShadow surface = Shadow.extract(grafik);
		assertTrue(Host.idleUntil(() -> surface.getBitmap() != null, 10000));
		assertTrue(lastMessage().startsWith("Welcome to Halls of the Dead!"));
		assertTrue(Host.idleUntil(this::hallReady, 10000));
		return ((VampiresFall) RuntimeEnvironment.getApplication()).getPf();
	}

	@Test
	public void clearedHallLeadsDeeperAndTheDepthReachesTheLegendsBoard() throws Exception {
		// A profile with a PvP name the stand-in knows.
		int id = ((RegisterCommand) Server.sendCommandToServer(new RegisterCommand("Hela", null))).newPlayerID;
		Profile saved = profile("Hela");
		saved.setPvPID(id);
		saved.setRegisteredPvP(true);
		// Strong enough for its level-26 monster.
		saved.getCharacter().setRankFromCC(30);
		saved.getCharacter().getEquippedItem(1).setDamage(100);
		setStats(saved, 100, 300);

		Profile pf = play(saved);

		// The exit stays shut while a door is closed.
		tap(400, 430);
		assertEquals("Monsters left in this hall: 1", lastMessage());

		// The door's fight, won by strikes.
		tap(400, 240);
		assertTrue(grafik.getInForest());
		Host.strikeUntilOver(game);
		assertTrue(grafik.getInVictory());
		assertTrue(Host.idleUntil(() -> view(R.id.continueButton).getVisibility() == View.VISIBLE, 10000));
		view(R.id.continueButton).performClick();
		assertTrue(Host.idleUntil(this::hallReady, 10000));

		// The door stays open, and the exit of the cleared hall leads one deeper.
		tap(400, 240);
		assertTrue(grafik.getInStore());
		tap(400, 430);
		assertEquals(10, pf.getHOTDDepth());
		assertTrue(Host.idleUntil(this::hallReady, 10000));

		// The Legends board lists the depth the stand-in was sent.
		shadowOf(game).clickMenuItem(5);
		Dialog legends = ShadowDialog.getLatestDialog();
		ListView board = (ListView) ((ViewGroup) legends.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(Host.idleUntil(() -> board.getAdapter() != null, 10000));
		assertEquals(1, board.getAdapter().getCount());
		board.measure(0, 0);
		board.layout(0, 0, 800, 480);
		assertEquals("[1. , Hela, Depth: 10]", Host.texts(board.getChildAt(0)).toString());
		// The profile keeps the depth (its save ran before the board's request).
		assertEquals(10, new LoadSaveHelper().loadGame(game, "Hela", false).getHOTDDepth());
	}

	@Test
	public void lostHallFightReturnsToTheHallWithItsDoorStillClosed() throws Exception {
		Profile saved = profile("Nyx");
		setStats(saved, 0, 0);
		Profile pf = play(saved);
		tap(400, 240);
		Host.strikeUntilOver(game);
		assertEquals("You lost the fight!", lastMessage());
		assertTrue(Host.idleUntil(this::hallReady, 10000));
		tap(400, 430);
		assertEquals("Monsters left in this hall: 1", lastMessage());
		assertEquals(9, pf.getHOTDDepth());
	}
}
