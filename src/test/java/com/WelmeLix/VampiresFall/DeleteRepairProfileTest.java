/*
 * Exercises the two profile tools in Settings, each of which picks the only saved profile from a
 * ProfileList opened by a preference. Delete is confirmed and must remove both files of the
 * profile under VFall/Saves. Repair shows a progress dialog until its result, and must turn raised
 * stats and spare level-up points back to their reset values in the saved file.
 */
package com.WelmeLix.VampiresFall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.preference.Preference;
import android.widget.ListView;
import android.widget.TextView;

import com.WelmeLix.Vampire.Helpers.LoadSaveHelper;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class DeleteRepairProfileTest {
	private Application app;

	@Before
	public void setUp() {
		Host.registerMedia();
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void tearDown() {
		MusicManager.release();
	}

	/** Settings, then the given preference, then the profile list it opens, then its first profile. */
	private ProfileList pickFromSettings(String key, int listMode) {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		menu.findViewById(R.id.settingsButton).performClick();
		Preferences settings = Robolectric.buildActivity(Preferences.class, shadowOf(menu).getNextStartedActivity())
				.setup().get();
		Preference preference = settings.findPreference(key);
		// Calls the preference's listener directly, which starts ProfileList as a click on the
		// preference would.
		preference.getOnPreferenceClickListener().onPreferenceClick(preference);
		Intent open = shadowOf(settings).getNextStartedActivity();
		// Each tool opens the list in its own mode, 5 for delete and 4 for repair; 0 would mean
		// the extra was missing.
		assertEquals(listMode, open.getIntExtra("com.Sample.VampireT1.listMode", 0));
		ProfileList list = Robolectric.buildActivity(ProfileList.class, open).setup().get();
		ListView profiles = (ListView) list.findViewById(R.id.plistlist);
		// Each test saves one profile, so row 0 is the target.
		profiles.performItemClick(profiles.getChildAt(0), 0, 0);
		return list;
	}

	private static String dialogMessage() {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
	}

	@Test
	public void deleteRemovesBothSaveFiles() {
		Host.saveProfile(app, "Olga", 1);
		File saves = new File(app.getFilesDir(), "VFall/Saves");
		assertTrue(new File(saves, "Olga").isFile());

		pickFromSettings("deleteProfile", 5);
		assertEquals("Are you sure you want to delete the profile 'Olga'?", dialogMessage());
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();

		assertEquals("The selected profile was deleted.", dialogMessage());
		// Both files are checked, so leaving either one behind fails the test.
		assertFalse(new File(saves, "Olga").exists());
		assertFalse(new File(saves, "Olgac0py").exists());
	}

	@Test
	public void repairResetsTheStatPoints() throws Exception {
		Profile pf = Host.saveProfile(app, "Pavel", 1);
		int cunning = pf.getCharacter().getCunning();
		// Cunning goes 9 above the saved value and 7 points are left unspent; repair is expected
		// to undo both.
		pf.getCharacter().setCunning(cunning + 9);
		pf.getCharacter().setLevelUpPoints(7);
		new LoadSaveHelper().saveGame(pf, app);

		pickFromSettings("repairProfile", 4);
		// The "Repairing, please wait..." progress dialog shows first; the result replaces it.
		assertTrue(Host.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog), 20000));
		assertEquals("Repair complete!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

		// Read back from disk, so the check covers what repair saved, not the objects in memory.
		Profile repaired = new LoadSaveHelper().loadGame(app, "Pavel", false);
		assertEquals(cunning, repaired.getCharacter().getCunning());
		assertEquals(0, repaired.getCharacter().getLevelUpPoints());
	}
}
