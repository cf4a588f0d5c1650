package com.WelmeLix.VampiresFall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What the host does around the game in the tests: media for MediaPlayer, time for the game's
 * threads, and reading or picturing a screen.
 */
public final class Host {
	private Host() {
	}

	/** Lets MediaPlayer.create play every sound; without it Robolectric gives null players. */
	public static void registerMedia() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/**
	 * Saves a new profile as character creation builds it, already past the intro and in the given
	 * city.
	 */
	public static Profile saveProfile(android.content.Context c, String name, int city) {
		Character character = new Character(2, 3, 0, 0);
		character.setRankFromCC(1);
		Profile pf = new Profile();
		Character_Inventory inventory = new Character_Inventory();
		WorldItems worldItems = new WorldItems(c);
		for (Item item : worldItems.getRecruitsItems()) {
			inventory.addItem(item);
			character.equipItem(item);
		}
		pf.setCharacter(character);
		pf.setProfileID(name);
		pf.setInventory(inventory);
		pf.setWorldItems(worldItems);
		pf.setQs(new QuestServer());
		pf.setHasDoneIntro(true);
		pf.setCity(city);
		new com.WelmeLix.Vampire.Helpers.LoadSaveHelper().saveGame(pf, c);
		return pf;
	}

	/**
	 * Goes MainMenu -> ProfileList -> SingleGame with a profile saved in city 1, as a player
	 * continuing it; the application then holds the profile.
	 */
	public static ActivityController<SingleGame> enterGame(String name) {
		return play(saveProfile(RuntimeEnvironment.getApplication(), name, 1), R.id.singlePlayerButton);
	}

	/**
	 * Saves the profile and plays it from MainMenu, through the menu's button and ProfileList;
	 * the application then holds the profile.
	 */
	public static ActivityController<SingleGame> play(Profile saved, int menuButton) {
		new com.WelmeLix.Vampire.Helpers.LoadSaveHelper().saveGame(saved, RuntimeEnvironment.getApplication());
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		menu.findViewById(menuButton).performClick();
		ProfileList list = Robolectric.buildActivity(ProfileList.class, shadowOf(menu).getNextStartedActivity())
				.setup().get();
		ListView profiles = (ListView) list.findViewById(R.id.plistlist);
		profiles.performItemClick(profiles.getChildAt(0), 0, 0);
		return Robolectric.buildActivity(SingleGame.class, shadowOf(list).getNextStartedActivity()).setup();
	}

	/** Taps the game at a point of its 800x480 map space. */
	public static void tap(SingleGame game, int x, int y) {
		SingleGameGraphics grafik = (SingleGameGraphics) game.findViewById(R.id.grafik);
		game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x * grafik.getScreenRatioX(),
				y * grafik.getScreenRatioY(), 0));
	}

	/** Marks the spot of the drawn city map at the point, and enters it. */
	public static void enterSpot(SingleGame game, int x, int y) throws Exception {
		SingleGameGraphics grafik = (SingleGameGraphics) game.findViewById(R.id.grafik);
		for (int i = 0; i < 2; i++) {
			if (!idleUntil(() -> grafik.getInCity() && !grafik.getInitCityValues(), 10000))
				throw new AssertionError("The city map is not drawn");
			tap(game, x, y);
		}
	}

	/** Strikes until the fight is over; a might roll may have turned the panel to the might attacks. */
	public static void strikeUntilOver(SingleGame game) throws Exception {
		SingleGameGraphics grafik = (SingleGameGraphics) game.findViewById(R.id.grafik);
		View strike = game.findViewById(R.id.strikeButton);
		while (grafik.getInForest()) {
			if (!idleUntil(() -> !grafik.getInForest() || strike.isEnabled(), 15000))
				throw new AssertionError("Strike is not enabled");
			if (grafik.getInForest()) {
				game.findViewById(R.id.instinctButton).performClick();
				strike.performClick();
			}
			idleUntil(() -> !strike.isEnabled() || !grafik.getInForest(), 2000);
		}
	}

	/** Runs the main looper until the condition holds, for at most the given real time. */
	public static boolean idleUntil(Callable<Boolean> condition, long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call())
				return true;
			Thread.sleep(20);
		}
		return condition.call();
	}

	/** The texts of the visible text views under the view, in layout order. */
	public static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		if (view.getVisibility() != View.VISIBLE)
			return texts;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
		return texts;
	}

	/** Draws the activity's window into target/screenshots/name.png. */
	public static File screenshot(Activity activity, String name) throws IOException {
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
				Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screenshots/" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}
