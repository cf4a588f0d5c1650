/*
 * Walks character creation from the main menu. A name with a symbol is rejected, and a valid one
 * starts SingleGame on the intro with the chosen class and face. The new profile then appears in
 * ProfileList, and the same name in other letter case is refused. The helpers open each screen the
 * way a player reaches it, starting each activity from the intent the previous one recorded.
 */
package com.WelmeLix.VampiresFall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = GameSurfaceShadow.class)
public class CreateProfileTest {

	@Before
	public void setUp() {
		Host.registerMedia();
	}

	@After
	public void tearDown() {
		MusicManager.release();
	}

	@Test
	public void newProfileOpensOnItsIntroAndIsListedNextTime() throws Exception {
		CharacterCreationCopy creation = openCreation();
		create(creation, "Vlad!");
		// The name is refused with a dialog and no activity starts.
		assertEquals("Invalid characters. Valid character are A-Z, a-z, 0-9.", dialogMessage());
		assertNull(shadowOf(creation).getNextStartedActivity());

		creation.findViewById(R.id.createBloodButton).performClick();
		creation.findViewById(R.id.genderButtonFemale).performClick();
		creation.findViewById(R.id.rightFaceButton).performClick();
		// Lowercase input; the stored ID checked below is capitalised.
		create(creation, "vlad");
		// Starting the game is not immediate, so this idles the looper for up to a minute until an
		// intent is recorded; peek leaves the intent for the next line to take.
		assertTrue(Host.idleUntil(() -> shadowOf(creation).peekNextStartedActivity() != null, 60000));
		Intent startGame = shadowOf(creation).getNextStartedActivity();
		assertEquals(SingleGame.class.getName(), startGame.getComponent().getClassName());

		ActivityController<SingleGame> controller = Robolectric.buildActivity(SingleGame.class, startGame).setup();
		SingleGame game = controller.get();
		Profile pf = ((VampiresFall) game.getApplication()).getPf();
		assertEquals("Vlad", pf.getProfileID());
		// These are the values the blood, female and right-face clicks above are expected to
		// produce.
		assertEquals(1, pf.getCharacter().getClasInt());
		assertEquals(7, pf.getCharacter().getFaceInt());
		assertTrue(((SingleGameGraphics) game.findViewById(R.id.grafik)).getInIntro());
		assertEquals(1, SingleGame.lastPosition);
		// The game is torn down before the list is read again.
		controller.pause().stop().destroy();

		ListView list = (ListView) openProfileList().findViewById(R.id.plistlist);
		assertEquals(1, list.getCount());
		assertEquals("Vlad", list.getItemAtPosition(0));

		CharacterCreationCopy again = openCreation();
		again.findViewById(R.id.createDeathButton).performClick();
		// A different class and all-caps letters still count as the same name, so the duplicate
		// check ignores case.
		create(again, "VLAD");
		assertEquals("There's already a profile with that name. Please select another name.", dialogMessage());
	}

	private static ProfileList openProfileList() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		menu.findViewById(R.id.singlePlayerButton).performClick();
		return Robolectric.buildActivity(ProfileList.class, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	private static CharacterCreationCopy openCreation() {
		Activity list = openProfileList();
		list.findViewById(R.id.newGameListButton).performClick();
		// Each build uses the intent the list recorded, so extras set by the button reach the new
		// activity.
		return Robolectric.buildActivity(CharacterCreationCopy.class, shadowOf(list).getNextStartedActivity())
				.setup().get();
	}

	private static void create(Activity creation, String name) {
		((EditText) creation.findViewById(R.id.cCreateName)).setText(name);
		creation.findViewById(R.id.createCharacterButton).performClick();
	}

	private static String dialogMessage() {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
	}
}
