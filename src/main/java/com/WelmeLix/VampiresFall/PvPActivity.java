package com.WelmeLix.VampiresFall;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.WelmeLix.Vampire.AsyncTasks.LoadProfileTask;
import com.WelmeLix.Vampire.Interfaces.LobbyCallbacks;
import com.WelmeLix.Vampire.NetObjects.LobbyPlayer;

/**
 * The multiplayer screen for the profile chosen in ProfileList: the lobby, chat, scores and titles
 * fragments, one shown at a time. The buff manager is static because PvPGame reads it.
 */
public class PvPActivity extends FragmentActivity {
	public static BuffManager buffManager;

	private Profile pf;
	private LobbyFragment lobbyFragment;
	private Fragment shownFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pvpactivity);

		lobbyFragment = new LobbyFragment();
		lobbyFragment.setLobbyCallbacks(new MyLobbyCallbacks());
		findViewById(R.id.pvpLobbyTab).setOnClickListener(new TabListener(lobbyFragment));
		findViewById(R.id.pvpChatTab).setOnClickListener(new TabListener(new ChatFragment()));
		findViewById(R.id.pvpScoresTab).setOnClickListener(new TabListener(new PvPScoresFragment()));
		findViewById(R.id.pvpTitlesTab).setOnClickListener(new TabListener(new TitlesFragment()));

		new LoadProfileTask(new LoadProfileTask.PostExec() {
			public void postExec(Profile profile) {
				pf = profile;
				((VampiresFall) getApplicationContext()).setPf(pf);
				buffManager = new BuffManager();
				buffManager.loadBuffs(pf.getBuffDurations());
				pf.getCharacter().setBuffManager(buffManager);
				showFragment(lobbyFragment);
			}
		}, this).execute(getIntent().getStringExtra("com.Sample.VampireT1.ProfileID"));
	}

	private void showFragment(Fragment fragment) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (shownFragment != null)
			transaction.hide(shownFragment);
		if (fragment.isAdded())
			transaction.show(fragment);
		else
			transaction.add(R.id.pvpFragmentContainer, fragment);
		transaction.commit();
		shownFragment = fragment;
	}

	public class TabListener implements View.OnClickListener {
		private Fragment fragment;

		public TabListener(Fragment fragment) {
			this.fragment = fragment;
		}

		public void onClick(View v) {
			if (pf != null && fragment != shownFragment)
				showFragment(fragment);
		}
	}

	public class MyLobbyCallbacks implements LobbyCallbacks {
		public void onChallengePressed(LobbyPlayer targetPlayer) {
			// Challenges are sent once the lobby talks to the game server.
		}
	}
}
