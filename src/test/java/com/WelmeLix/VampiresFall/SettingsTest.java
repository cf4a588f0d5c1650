/*
 * Opens the settings screen from MainMenu and checks what its preferences do. Setting a preference
 * writes it to the default SharedPreferences, the about entry opens the credits dialog, and
 * turning notificationsmulti on or off starts or stops VampiresFallService once the screen is torn
 * down. The move entries copy save files between the app's files directory and external storage.
 * setUp and tearDown register media and release music around each test.
 */
package com.WelmeLix.VampiresFall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.WelmeLix.Vampire.Helpers.LoadSaveHelper;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SettingsTest {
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

	private ActivityController<Preferences> openSettings() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		menu.findViewById(R.id.settingsButton).performClick();
		// The intent that MainMenu started is taken from its shadow and built here, as Robolectric
		// does not launch it.
		return Robolectric.buildActivity(Preferences.class, shadowOf(menu).getNextStartedActivity()).setup();
	}

	private static void click(Preferences settings, String key) {
		Preference preference = settings.findPreference(key);
		// The listener is called directly; a preference without one would throw a
		// NullPointerException here.
		preference.getOnPreferenceClickListener().onPreferenceClick(preference);
	}

	@Test
	public void settingsStoreTheirChoicesAndNotificationsStartAndStopTheService() {
		ActivityController<Preferences> controller = openSettings();
		Preferences settings = controller.get();
		CheckBoxPreference vibration = (CheckBoxPreference) settings.findPreference("vibration");
		// Vibration is checked by default.
		assertTrue(vibration.isChecked());
		vibration.setChecked(false);
		((ListPreference) settings.findPreference("listprefsaves")).setValue("Phone memory");
		((CheckBoxPreference) settings.findPreference("notificationsmulti")).setChecked(true);
		// Each setter writes through to the default SharedPreferences at once, so the values read
		// back without closing the screen.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("vibration", true));
		assertEquals("Phone memory", PreferenceManager.getDefaultSharedPreferences(app).getString("listprefsaves", null));

		click(settings, "aboutPref");
		assertEquals("Credits", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

		// The service start is checked only after the screen is torn down.
		controller.pause().stop().destroy();
		assertEquals(VampiresFallService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());

		controller = openSettings();
		((CheckBoxPreference) controller.get().findPreference("notificationsmulti")).setChecked(false);
		controller.pause().stop().destroy();
		assertEquals(VampiresFallService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void savesMoveToTheSdCardAndBack() {
		// External storage is reported as mounted, so there is an SD-card location to move saves
		// to.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// commit writes synchronously, so the save below goes to phone memory.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("listprefsaves", "Phone memory").commit();
		Host.saveProfile(app, "Ivan1", 1);
		File phone = new File(app.getFilesDir(), "VFall/Saves");
		File sdCard = new File(Environment.getExternalStorageDirectory(), "VFall/Saves");
		assertTrue(new File(phone, "Ivan1").isFile());

		Preferences settings = openSettings().get();
		click(settings, "moveToSD");
		assertTrue(new File(sdCard, "Ivan1").isFile());
		assertFalse(new File(phone, "Ivan1").exists());
		// The save location preference is set by hand here before the profile is loaded from the
		// SD card.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("listprefsaves", "SD-Card").commit();
		assertEquals("Ivan1", new LoadSaveHelper().loadGame(app, "Ivan1", false).getProfileID());

		click(settings, "moveToPhone");
		assertTrue(new File(phone, "Ivan1").isFile());
		assertFalse(new File(sdCard, "Ivan1").exists());
	}
}
