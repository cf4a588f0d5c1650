package com.WelmeLix.VampiresFall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.WelmeLix.Rpg.Dialogs.SimpleDialog2Buttons;
import com.WelmeLix.Vampire.Helpers.LoadSaveHelper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The single player game screen: hosts SingleGameGraphics for the profile chosen in ProfileList or
 * made in CharacterCreationCopy, and opens on the intro for a new profile, else on its city.
 */
public class SingleGame extends Activity {

	/**
	 * The quest giver the player last spoke to; initChurch asks the quest server for its quest.
	 */
	public static int lastPosition;

	private SingleGameGraphics grafik;
	private SingleGameGraphics.GameThread gameThread;
	private ExecutorService executor;
	private RefreshHandler handler;
	private Profile pf;
	private BuffManager bm;
	private SimpleDialog2Buttons sd2b;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// The view takes the handler once, in its constructor, so it is set before inflating.
		handler = new RefreshHandler(this);
		VampiresFall app = (VampiresFall) getApplicationContext();
		app.setGraphicsHandler(handler);
		setContentView(R.layout.singlegame);
		grafik = (SingleGameGraphics) findViewById(R.id.grafik);

		int gameMode = getIntent().getIntExtra("com.Sample.VampireT1.gameMode", 1);
		String profileID = getIntent().getStringExtra("com.Sample.VampireT1.ProfileID");
		if (profileID == null)
			profileID = ProfileList.selected_profile;
		pf = app.getPf();
		if (pf == null)
			pf = new LoadSaveHelper().loadGame(this, profileID, false);
		app.setPf(pf);

		bm = new BuffManager();
		bm.loadBuffs(pf.getBuffDurations());
		pf.getCharacter().setBuffManager(bm);

		grafik.setProfile(pf);
		grafik.setBuffManager(bm);
		grafik.setGameMode(gameMode);
		grafik.setVibrator((Vibrator) getSystemService(VIBRATOR_SERVICE));
		grafik.setVibrationOn(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("vibration", true));
		grafik.setIsAlive(true);

		executor = Executors.newSingleThreadExecutor();
		gameThread = grafik.getThread();
		gameThread.doStart();
		executor.execute(gameThread);

		if (!pf.hasDoneIntro()) {
			// The intro ends in the church, at the first quest giver.
			lastPosition = 1;
			grafik.setInIntro(true);
			grafik.setInitIntroValues(true);
			MusicManager.startMusic(this, MusicManager.MUSIC_INTRO, true);
		} else {
			displayCity(pf.getCity());
		}
	}

	private void displayCity(int city) {
		if (city == 2) {
			grafik.setInCity2(true);
			grafik.setInitCity2Values(true);
		} else if (city == 3) {
			grafik.setInCity3(true);
			grafik.setInitCity3Values(true);
		} else if (city == 4) {
			grafik.setCityBackgroundID(R.drawable.city4);
			grafik.setInCity4(true);
			grafik.setInitCity4Values(true);
		} else if (city == 5) {
			grafik.setCityBackgroundID(R.drawable.city5);
			grafik.setInCity5(true);
			grafik.setInitCity5Values(true);
		} else {
			grafik.setInCity(true);
			grafik.setInitCityValues(true);
		}
		MusicManager.startMusic(this, city == 4 ? MusicManager.MUSIC_CITY_4
				: city == 5 ? MusicManager.MUSIC_CITY_5 : MusicManager.MUSIC_CITY_1TO3, true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		grafik.resume();
		MusicManager.resumeMusic(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		grafik.pause();
		pf.setBuffDurations(bm.getBuffs());
		new LoadSaveHelper().saveGame(pf, this);
		MusicManager.pauseMusic();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		executor.shutdownNow();
		gameThread.setRunning(false);
		grafik.setIsAlive(false);
		grafik.nullAll();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			sd2b = new SimpleDialog2Buttons(this, "Are you sure you want to go outside the city?",
					new View.OnClickListener() {
						public void onClick(View v) {
							sd2b.closeDialog();
						}
					}, new View.OnClickListener() {
						public void onClick(View v) {
							sd2b.closeDialog();
							Intent i = new Intent(getApplicationContext(), MainMenu.class);
							i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(i);
							finish();
						}
					});
			sd2b.showDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	static class RefreshHandler extends Handler {
		private final WeakReference<SingleGame> mActivity;

		RefreshHandler(SingleGame act) {
			mActivity = new WeakReference<SingleGame>(act);
		}

		@Override
		public void handleMessage(Message msg) {
			SingleGame activity = mActivity.get();
			if (activity != null && msg.getData().getBoolean("finishActivity")) {
				activity.finish();
			}
		}
	}
}
