/*
 * Drives the PvP screens under Robolectric against a StandIn server, with a scripted second
 * player, Bob, whose StandIn.Player connection sends and receives the same commands a client
 * would. Each test walks MainMenu, ProfileList and PvPActivity by taking each started intent from
 * the shadow and building the next activity by hand. It then polls the main looper with
 * Host.idleUntil until dialogs, lobby rows, scores or chat posts appear. Bob's received queue
 * shows what the app sent him, and his conn carries his answers. setUp builds a new server and Bob
 * for each test, and tearDown closes any fight, makes Bob leave, stops the server and clears
 * static state.
 */
package com.WelmeLix.VampiresFall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.WelmeLix.Vampire.Helpers.LoadSaveHelper;
import com.WelmeLix.Vampire.NetCommands.SendChatPostCommand;
import com.WelmeLix.Vampire.NetObjects.BattleData;
import com.WelmeLix.Vampire.NetObjects.ChatPost;
import com.WelmeLix.Vampire.NetObjects.LobbyPlayer;
import com.WelmeLix.Vampire.NetObjects.PvPScore;
import com.WelmeLix.Vampire.NetP2PCommands.P2PBaseCommand;
import com.WelmeLix.Vampire.NetP2PCommands.P2PBattleDataTransfer;
import com.WelmeLix.Vampire.NetP2PCommands.P2PChallengeCommand;
import com.WelmeLix.Vampire.NetP2PCommands.P2PFightInterrupted;
import com.WelmeLix.Vampire.Network.StandIn;

import java.util.concurrent.TimeUnit;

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

/** The multiplayer jobs against the game server stand-in, with a second player beside the game. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = GameSurfaceShadow.class)
public class MultiplayerTest {
	private Application app;
	/**
	 * The one server all activities of a test talk to; it is created in setUp and stopped in
	 * tearDown.
	 */
	private StandIn standIn;
	/**
	 * Tests read the commands addressed to Bob from bob.received, and answer as his client through
	 * bob.conn.
	 */
	private StandIn.Player bob;

	/**
	 * Set only by startedFight, so tearDown can destroy a fight that a test left open; it stays
	 * null when no fight was started.
	 */
	private ActivityController<PvPGame> fight;

	@Before
	public void setUp() throws Exception {
		Host.registerMedia();
		app = RuntimeEnvironment.getApplication();
		standIn = new StandIn();
		// Created as an inner Player of this server instance, so Bob is bound to the server made
		// on the line above.
		bob = standIn.new Player("Bob");
	}

	@After
	public void tearDown() throws Exception {
		// A fight left running would declare its silent opponent yielded, 25 s on, in a later test.
		if (fight != null)
			fight.pause().stop().destroy();
		fight = null;
		// Bob leaves and the server stops only after the fight is destroyed, so the fight is not
		// left talking to a stopped server.
		bob.leave();
		standIn.stop();
		MusicManager.release();
		// buffManager is static on PvPActivity and would carry into the next test unless it is
		// cleared here.
		PvPActivity.buffManager = null;
	}

	/** MainMenu, Multiplayer, then the saved profile: the multiplayer screen opens. */
	private ActivityController<PvPActivity> openMultiplayer() throws Exception {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		menu.findViewById(R.id.multiplayerButton).performClick();
		// Robolectric records started activities but does not launch them, so each intent is taken
		// from the shadow and built here with its extras intact.
		ProfileList list = Robolectric.buildActivity(ProfileList.class, shadowOf(menu).getNextStartedActivity())
				.setup().get();
		ListView profiles = (ListView) list.findViewById(R.id.plistlist);
		// Row 0 is clicked, so a test with several saved profiles plays whichever one the list
		// shows first.
		profiles.performItemClick(profiles.getChildAt(0), 0, 0);
		// The controller is returned after setup so the caller drives the rest of the lifecycle
		// and must destroy it.
		return Robolectric.buildActivity(PvPActivity.class, shadowOf(list).getNextStartedActivity()).setup();
	}

	private static String dialogText(int id) {
		// Returns "" when there is no dialog or no view with that id, so a text assertion fails as
		// a mismatch and not as a NullPointerException.
		Dialog dialog = ShadowDialog.getLatestDialog();
		TextView text = dialog == null ? null : (TextView) dialog.findViewById(id);
		return text == null ? "" : text.getText().toString();
	}

	/** Waits for the name dialog that PvPActivity shows for a profile without a PvP name. */
	private static void awaitNameDialog() throws Exception {
		// The name dialog is recognised by holding the createpvpedittext view; the wait gives up
		// after 5000 ms.
		assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.createpvpedittext) != null, 5000));
	}

	/** Types into the name (or code) dialog and presses OK. */
	private static Dialog register(String name) throws Exception {
		// Acts on whichever dialog is latest, so the caller must first wait for the name or code
		// dialog.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.createpvpedittext)).setText(name);
		dialog.findViewById(R.id.createpvpOKButton).performClick();
		// Returned so the caller can wait until a different dialog replaces it.
		return dialog;
	}

	/** A profile named Mira, registered as the given PvP name, in the lobby with Bob listed. */
	private ActivityController<PvPActivity> enterLobby() throws Exception {
		Host.saveProfile(app, "Mira", 1);
		ActivityController<PvPActivity> pvp = openMultiplayer();
		awaitNameDialog();
		register("Mira");
		// Bob's lobby call comes after Mira has registered, and the wait then polls the app's
		// lobby list until his row shows.
		bob.lobby();
		assertTrue(Host.idleUntil(() -> lobbyRow(pvp.get(), "Bob") >= 0, 5000));
		return pvp;
	}

	private static int lobbyRow(PvPActivity pvp, String name) {
		// Returns -1 while the list or its adapter does not exist yet, so idleUntil can poll it
		// before the lobby page has loaded; the first row with an equal name wins.
		ListView lobby = (ListView) pvp.findViewById(R.id.lobbylist);
		for (int i = 0; lobby != null && lobby.getAdapter() != null && i < lobby.getAdapter().getCount(); i++)
			if (((LobbyPlayer) lobby.getAdapter().getItem(i)).name.equals(name))
				return i;
		return -1;
	}

	private LobbyPlayer bobSees(String name) {
		// Each call asks the server again for the lobby as Bob sees it; callers that dereference
		// the result assume Mira is listed.
		for (LobbyPlayer lp : bob.lobby().lobby)
			if (lp.name.equals(name))
				return lp;
		return null;
	}

	@Test
	public void registersAFreePvPNameAndRefusesATakenOne() throws Exception {
		Host.saveProfile(app, "Mira", 1);
		ActivityController<PvPActivity> pvp = openMultiplayer();
		awaitNameDialog();
		assertEquals("Choose your multiplayer name.", dialogText(R.id.createpvptitle));

		// A padded, lower-case form of Bob's name is expected to be refused as taken.
		Dialog first = register(" bob ");
		// The refusal shows as a new dialog, so the test waits until the latest dialog is no
		// longer the first one and then checks its title.
		assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != first, 5000));
		assertEquals("That name is taken or could not be registered. Choose another one.",
				dialogText(R.id.createpvptitle));
		register("Mira");

		assertTrue(Host.idleUntil(() -> lobbyRow(pvp.get(), "Mira") >= 0, 5000));
		Profile saved = new LoadSaveHelper().loadGame(app, "Mira", true);
		assertTrue(saved.isRegisteredPvP());
		assertEquals("Mira", saved.getPvPUserName());
		// The id saved in Mira's profile must match the id the server reports for her in Bob's
		// view of the lobby.
		assertEquals(bobSees("Mira").playerID, saved.getPvPID());
		pvp.pause().stop().destroy();
	}

	@Test
	public void lobbyListsTheOtherPlayerWhoSeesMeBusy() throws Exception {
		ActivityController<PvPActivity> pvp = enterLobby();
		ListView lobby = (ListView) pvp.get().findViewById(R.id.lobbylist);
		// Bob's row carries his class and level as one vampireInfo string.
		assertEquals("Warrior lvl 1", ((LobbyPlayer) lobby.getAdapter().getItem(lobbyRow(pvp.get(), "Bob"))).vampireInfo);
		assertTrue(bobSees("Mira").visible);

		// Marking Mira as busy must reach the server, after which Bob's lobby view reports her as
		// not visible.
		pvp.get().findViewById(R.id.chkMarkAsBusy).performClick();
		assertTrue(Host.idleUntil(() -> !bobSees("Mira").visible, 5000));
		pvp.pause().stop().destroy();
	}

	@Test
	public void lobbyTipOnTheFirstVisitTurnsOnBattleNotifications() throws Exception {
		ActivityController<PvPActivity> pvp = enterLobby();
		// After enterLobby the latest dialog is the first-visit tip.
		Dialog tip = ShadowDialog.getLatestDialog();
		assertTrue(dialogText(R.id.message).startsWith("Three times a day, players meet up here in the lobby"));
		// The positive button must both set notificationsmulti and start VampiresFallService,
		// which the next two checks read.
		tip.findViewById(R.id.positiveButton).performClick();
		assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(app).getBoolean("notificationsmulti", false));
		assertEquals(VampiresFallService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		pvp.pause().stop().destroy();

		// The next visit goes straight to the lobby.
		ActivityController<PvPActivity> again = openMultiplayer();
		assertTrue(Host.idleUntil(() -> lobbyRow(again.get(), "Mira") >= 0, 5000));
		// Passes either when no newer dialog was shown or when the newest one is no longer
		// showing, so the tip did not come back.
		assertTrue(ShadowDialog.getLatestDialog() == tip || !ShadowDialog.getLatestDialog().isShowing());
		again.pause().stop().destroy();
	}

	@Test
	public void titlesPageShows() throws Exception {
		ActivityController<PvPActivity> pvp = enterLobby();
		pvp.get().findViewById(R.id.pvpTitlesTab).performClick();
		// Host.texts gathers the texts under the container, and the page must hold exactly the one
		// text "Titles".
		assertTrue(Host.idleUntil(() -> Host.texts(pvp.get().findViewById(R.id.pvpFragmentContainer))
				.equals(java.util.Arrays.asList("Titles")), 5000));
		pvp.pause().stop().destroy();
	}

	/** Bob's battle data as his client sends it: a recruit of his own, with the given health. */
	private BattleData bobsBattleData(int health) {
		// A separate profile is saved and then given Bob's server id and name, so its battle data
		// reads as coming from Bob.
		Profile pf = Host.saveProfile(app, "Bobby", 1);
		pf.getCharacter().setBuffManager(new BuffManager());
		pf.setPvPID(bob.id);
		pf.setPvPUserName("Bob");
		BattleData bd = pf.getBattleData();
		// With 40 health in the won fight, Mira needs more than one strike, which that test checks
		// with turns > 1.
		bd.setMaxHealth(health);
		return bd;
	}

	private PvPGame startedFight(ActivityController<PvPActivity> pvp, boolean doIStart) throws Exception {
		// Waits for PvPActivity to start any activity, then checks that it is PvPGame and carries
		// the expected doIStart extra.
		assertTrue(Host.idleUntil(() -> shadowOf(pvp.get()).peekNextStartedActivity() != null, 5000));
		Intent fight = shadowOf(pvp.get()).getNextStartedActivity();
		assertEquals(PvPGame.class.getName(), fight.getComponent().getClassName());
		// The fallback value is !doIStart, so an intent without the extra fails this check.
		assertEquals(doIStart, fight.getBooleanExtra("doIStart", !doIStart));
		// The lobby screen is paused as it would be once the fight comes to the front.
		pvp.pause();
		// Kept in the field so tearDown destroys the fight even when an assertion fails midway.
		this.fight = Robolectric.buildActivity(PvPGame.class, fight).setup();
		return this.fight.get();
	}

	/** Opens the Scores tab and waits until it shows the player with the score. */
	private static void awaitScore(PvPActivity pvp, String name, int score) throws Exception {
		pvp.findViewById(R.id.pvpScoresTab).performClick();
		assertTrue(Host.idleUntil(() -> {
			// A missing list or adapter returns false so polling goes on; the first row with the
			// name decides, and a wrong score keeps polling until the 5000 ms run out.
			ListView scores = (ListView) pvp.findViewById(R.id.listPvPScores);
			for (int i = 0; scores != null && scores.getAdapter() != null && i < scores.getAdapter().getCount(); i++)
				if (((PvPScore) scores.getAdapter().getItem(i)).name.equals(name))
					return ((PvPScore) scores.getAdapter().getItem(i)).score == score;
			return false;
		}, 5000));
	}

	@Test
	public void scoresAndChatThatArriveAfterTheScreenIsLeftAreDropped() throws Exception {
		ActivityController<PvPActivity> pvp = enterLobby();
		pvp.get().findViewById(R.id.pvpChatTab).performClick();
		// Pending fragment transactions are run at once so each tab's page is attached, and can
		// make its server request, before the activity is destroyed.
		pvp.get().getSupportFragmentManager().executePendingTransactions();
		pvp.get().findViewById(R.id.pvpScoresTab).performClick();
		pvp.get().getSupportFragmentManager().executePendingTransactions();
		pvp.pause().stop().destroy();
		// The replies come in after the fragments have lost their activity.
		Host.idleUntil(() -> false, 1000);
	}

	@Test
	public void challengeAcceptedFightWonRaisesTheScore() throws Exception {
		ActivityController<PvPActivity> pvp = enterLobby();
		// The board before the fight, seen in the same visit as after it.
		awaitScore(pvp.get(), "Mira", 0);
		pvp.get().findViewById(R.id.pvpLobbyTab).performClick();
		ListView lobby = (ListView) pvp.get().findViewById(R.id.lobbylist);
		// The row is clicked with a null view only to select Bob; the Fight button then challenges
		// the selected player.
		lobby.performItemClick(null, lobbyRow(pvp.get(), "Bob"), 0);
		pvp.get().findViewById(R.id.pvpFightButton).performClick();

		// poll returns null after 5 s, which would make the assertion on the next line fail with a
		// NullPointerException.
		P2PChallengeCommand challenge = (P2PChallengeCommand) bob.received.poll(5, TimeUnit.SECONDS);
		assertEquals("Mira", challenge.battleData.getName());
		challenge.accepted = true;
		challenge.battleData = bobsBattleData(40);
		// The reply reuses Mira's challenge, with Bob's acceptance and his own battle data, and
		// switchFromAndTo is called before it goes back through Bob's connection.
		challenge.switchFromAndTo();
		bob.conn.sendCommandToPlayer(challenge);
		// Bob accepted Mira's challenge, so the fight intent must carry doIStart false.
		PvPGame game = startedFight(pvp, false);

		// Mira strikes each turn; Bob's client watches the strike, then lets his turn pass, until he
		// dies.
		View strike = game.findViewById(R.id.strikeButton);
		// The private strikeAnimation flag is read by reflection, so Bob answers only once Mira's
		// strike has finished animating.
		java.lang.reflect.Field striking = PvPGameGraphics.class.getDeclaredField("strikeAnimation");
		striking.setAccessible(true);
		PvPGameGraphics grafik = (PvPGameGraphics) game.findViewById(R.id.grafik);
		int turns = 0;
		while (true) {
			assertTrue(Host.idleUntil(() -> strike.isEnabled() && strike.getVisibility() == View.VISIBLE, 15000));
			strike.performClick();
			P2PBaseCommand sent = null;
			// Waits up to 10 s for Mira's turn, polling in 20 ms steps.
			for (long end = System.currentTimeMillis() + 10000; sent == null && System.currentTimeMillis() < end; )
				sent = bob.received.poll(20, TimeUnit.MILLISECONDS);
			P2PBattleDataTransfer turn = (P2PBattleDataTransfer) sent;
			turns++;
			// yourBattleData is Bob's side as Mira's client worked it out; once he is dead no
			// answer is sent and the loop ends.
			if (turn.yourBattleData.checkIfDead())
				break;
			assertTrue(Host.idleUntil(() -> !striking.getBoolean(grafik), 5000));
			// Bob's turn carries attack -1, and the two battle data swap places in the reply
			// because from Bob's side his own data is the "my" one.
			turn.yourBattleData.setCurrentAttack(-1);
			P2PBattleDataTransfer pass = new P2PBattleDataTransfer(turn.yourBattleData, turn.myBattleData);
			pass.fromPlayerID = bob.id;
			pass.toPlayerID = turn.fromPlayerID;
			bob.conn.sendCommandToPlayer(pass);
		}
		// At least two turns prove that Bob's passed turns were taken by Mira's client and the
		// fight went on.
		assertTrue(turns > 1);
		assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null
				&& "You Won!".equals(dialogText(R.id.message)), 15000));
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
		assertTrue(game.isFinishing());

		// The lobby screen comes back after the fight, as it would when the fight activity
		// finishes.
		pvp.resume();
		awaitScore(pvp.get(), "Mira", 1);
		pvp.pause().stop().destroy();
	}

	@Test
	public void forfeitTellsTheOpponent() throws Exception {
		ActivityController<PvPActivity> pvp = enterLobby();
		// Here Bob challenges Mira with 100 health, and she receives the challenge.
		P2PChallengeCommand challenge = new P2PChallengeCommand(bobsBattleData(100));
		challenge.fromPlayerID = bob.id;
		// Mira's id is read from Bob's view of the lobby, since the command must be addressed to
		// her server id.
		challenge.toPlayerID = bobSees("Mira").playerID;
		bob.conn.sendCommandToPlayer(challenge);
		// Only the start and end of the message are checked; the text between the brackets is not.
		assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null
				&& dialogText(R.id.message).startsWith("Bob (")
				&& dialogText(R.id.message).endsWith(") challenges you! Do you accept?"), 5000));
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
		P2PChallengeCommand answer = (P2PChallengeCommand) bob.received.poll(5, TimeUnit.SECONDS);
		assertTrue(answer.accepted);
		assertEquals("Mira", answer.battleData.getName());
		// Mira accepted Bob's challenge, so her fight must carry doIStart true.
		PvPGame game = startedFight(pvp, true);

		PvPGameGraphics grafik = (PvPGameGraphics) game.findViewById(R.id.grafik);
		assertTrue(Host.idleUntil(() -> game.findViewById(R.id.strikeButton).getVisibility() == View.VISIBLE, 10000));
		// The back key opens a confirmation dialog, whose positive button forfeits and finishes
		// the fight.
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
		assertTrue(game.isFinishing());
		P2PFightInterrupted told = (P2PFightInterrupted) bob.received.poll(5, TimeUnit.SECONDS);
		assertEquals(P2PFightInterrupted.FORFEIT, told.cause);
		// Mira's id is the sender on both her acceptance and the forfeit notice.
		assertEquals(answer.fromPlayerID, told.fromPlayerID);
		// The lobby, paused by startedFight, is resumed before being torn down so it goes through
		// its full lifecycle.
		pvp.resume().pause().stop().destroy();
	}

	@Test
	public void chatListsPostsUnderThePvPNameAndTheDevNews() throws Exception {
		// Without a PvP name the new-post dialog says how to get one.
		Host.saveProfile(app, "Mira", 1);
		ActivityController<PvPActivity> unnamed = openMultiplayer();
		awaitNameDialog();
		// Cancelling the name dialog leaves the profile without a PvP name.
		ShadowDialog.getLatestDialog().cancel();
		unnamed.get().findViewById(R.id.pvpChatTab).performClick();
		assertTrue(Host.idleUntil(() -> unnamed.get().findViewById(R.id.newPostButton) != null, 5000));
		unnamed.get().findViewById(R.id.newPostButton).performClick();
		assertEquals("You haven't registered a multiplayer name yet! Main menu -> Multiplayer.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		unnamed.pause().stop().destroy();

		// Bob posts before Mira opens the screen, so the chat list loads already holding his post.
		bob.conn.sendCommandToServer(new SendChatPostCommand(bob.id, "Anyone for a fight?"));
		ActivityController<PvPActivity> pvp = openMultiplayer();
		awaitNameDialog();
		register("Mira");
		assertTrue(Host.idleUntil(() -> lobbyRow(pvp.get(), "Mira") >= 0, 5000));
		pvp.get().findViewById(R.id.pvpChatTab).performClick();
		assertTrue(Host.idleUntil(() -> pvp.get().findViewById(R.id.listCommunity) != null, 5000));
		ListView posts = (ListView) pvp.get().findViewById(R.id.listCommunity);
		assertTrue(Host.idleUntil(() -> posts.getAdapter() != null && posts.getAdapter().getCount() == 1, 5000));
		assertEquals("Bob", ((ChatPost) posts.getAdapter().getItem(0)).name);

		pvp.get().findViewById(R.id.newPostButton).performClick();
		AlertDialog post = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("The post will be signed with (Mira).", shadowOf(post).getTitle().toString());
		((EditText) shadowOf(post).getView()).setText("Yes, me!");
		post.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(Host.idleUntil(() -> posts.getAdapter().getCount() == 2, 5000));
		// Mira's post is at index 0, ahead of Bob's older one.
		ChatPost mine = (ChatPost) posts.getAdapter().getItem(0);
		assertEquals("Mira: Yes, me!", mine.name + ": " + mine.message);
		assertNotNull(mine.postTime);

		// The news radio button switches to a second list fed with the developer posts.
		pvp.get().findViewById(R.id.radio_news).performClick();
		ListView news = (ListView) pvp.get().findViewById(R.id.listDev);
		assertTrue(Host.idleUntil(() -> news.getAdapter() != null && news.getAdapter().getCount() == 1, 5000));
		assertEquals("Welcome to the multiplayer lobby!", ((ChatPost) news.getAdapter().getItem(0)).message);
		pvp.pause().stop().destroy();
	}

	@Test
	public void redeemCodeIsRefusedAndGrantsNothing() throws Exception {
		Host.saveProfile(app, "Mira", 1);
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		menu.findViewById(R.id.settingsButton).performClick();
		Preferences settings = Robolectric.buildActivity(Preferences.class, shadowOf(menu).getNextStartedActivity())
				.setup().get();
		android.preference.Preference redeem = settings.findPreference("redeemCode");
		// The preference's click listener is called directly to start the redeem flow.
		redeem.getOnPreferenceClickListener().onPreferenceClick(redeem);
		// The settings screen starts ProfileList, which asks for the code in the same createpvp
		// dialog, so register can type it.
		ProfileList list = Robolectric.buildActivity(ProfileList.class, shadowOf(settings).getNextStartedActivity())
				.setup().get();
		assertEquals("Please enter the code that you want to redeem.", dialogText(R.id.createpvptitle));
		register("1234");
		assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.message) != null
				&& "Invalid code.".equals(dialogText(R.id.message)), 5000));
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
		assertTrue(list.isFinishing());
		// The redeem attempt must not set the sevenApples flag in that preferences file.
		assertFalse(app.getSharedPreferences("index_bounds.txt", 0).getBoolean("sevenApples", false));
		Profile mira = new LoadSaveHelper().loadGame(app, "Mira", false);
		// Mira's gold must equal that of a freshly saved level 1 profile, so the refused code
		// granted no gold.
		assertEquals(Host.saveProfile(app, "Other", 1).getCharacter().getGold(), mira.getCharacter().getGold());
	}
}
