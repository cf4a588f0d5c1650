package com.WelmeLix.VampiresFall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The launcher. Single player, multiplayer and Halls of the Dead open the profile list in list
 * modes 1, 2 and 3; Settings opens the preferences. Screens that come back here use CLEAR_TOP, so
 * this stays at the bottom of the task.
 */
public class MainMenu extends Activity {
	private boolean continueMusic;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.mainmenu);

		findViewById(R.id.singlePlayerButton).setOnClickListener(new ListModeListener(1));
		findViewById(R.id.multiplayerButton).setOnClickListener(new ListModeListener(2));
		findViewById(R.id.hallsOfTheDeadButton).setOnClickListener(new ListModeListener(3));
		findViewById(R.id.settingsButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				continueMusic = true;
				startActivity(new Intent(MainMenu.this, Preferences.class));
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		continueMusic = false;
		// Starts only when no music plays, so the menu music carries on from the profile list.
		MusicManager.startMusic(this, MusicManager.MUSIC_MENU, true);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (!continueMusic)
			MusicManager.pauseMusic();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (isFinishing())
			MusicManager.release();
	}

	public class ListModeListener implements View.OnClickListener {
		private int listMode;

		public ListModeListener(int listMode) {
			this.listMode = listMode;
		}

		public void onClick(View v) {
			continueMusic = true;
			Intent i = new Intent(MainMenu.this, ProfileList.class);
			i.putExtra("com.Sample.VampireT1.listMode", listMode);
			startActivity(i);
		}
	}
}
