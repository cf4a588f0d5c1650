/*
 * Opens MainMenu and checks its four button labels, that menu music plays, where each button
 * leads, and when leaving pauses the music. The music player is read through MusicManager's map by
 * reflection.
 */
package com.WelmeLix.VampiresFall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MainMenuTest {

	@Before
	public void setUp() {
		Host.registerMedia();
	}

	@After
	public void tearDown() {
		MusicManager.release();
	}

	@Test
	public void opensWithItsFourChoicesAndMenuMusic() throws Exception {
		ActivityController<MainMenu> controller = Robolectric.buildActivity(MainMenu.class).setup();
		MainMenu menu = controller.get();

		assertEquals(Arrays.asList("Single Player", "Multiplayer", "Halls of the Dead", "Settings"),
				Host.texts(menu.findViewById(android.R.id.content)));
		assertTrue(menuMusic().isPlaying());

		int[] buttons = { R.id.singlePlayerButton, R.id.multiplayerButton, R.id.hallsOfTheDeadButton };
		// Buttons 1 to 3 each open ProfileList with listMode equal to their position; 0 would mean
		// no extra was set.
		for (int mode = 1; mode <= 3; mode++) {
			menu.findViewById(buttons[mode - 1]).performClick();
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(ProfileList.class.getName(), started.getComponent().getClassName());
			assertEquals(mode, started.getIntExtra("com.Sample.VampireT1.listMode", 0));
		}
		menu.findViewById(R.id.settingsButton).performClick();
		assertEquals(Preferences.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

		// Going on to another screen keeps the music; leaving the game pauses it.
		controller.pause();
		// This pause follows the Settings start, so the menu treats it as moving on to another
		// screen.
		assertTrue(menuMusic().isPlaying());
		// Resumed and then paused with no new screen started, the menu acts as if the player left.
		controller.resume().pause();
		assertFalse(menuMusic().isPlaying());
	}

	@SuppressWarnings("unchecked")
	private static MediaPlayer menuMusic() throws Exception {
		// The field is static, so get takes null; setAccessible lets the read through if the field
		// is not public.
		Field players = MusicManager.class.getDeclaredField("musicPlayers");
		players.setAccessible(true);
		return ((Map<Integer, MediaPlayer>) players.get(null)).get(MusicManager.MUSIC_MENU);
	}
}
