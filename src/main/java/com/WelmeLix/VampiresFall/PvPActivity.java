/*
 * Runs the multiplayer lobby screen on the UI thread. LoadProfileTask loads the profile, then
 * either enterLobby runs or the register dialog starts a PvPRegister thread whose RegisterHandler
 * saves the profile and then enters the lobby. The greet reply in enterLobby hands the shared
 * LobbyListener to Server and starts the P2P listening thread. That listener posts each command
 * back through handler, so onP2PCommand runs on the UI thread. refreshLobby and countdown
 * reschedule themselves on the same handler until onDestroy removes them, and every async callback
 * checks destroyed before touching views.
 */
package com.WelmeLix.VampiresFall;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.WelmeLix.Rpg.Dialogs.SimpleDialog;
import com.WelmeLix.Rpg.Dialogs.SimpleDialog2Buttons;
import com.WelmeLix.Vampire.AsyncTasks.InitLobbyTask;
import com.WelmeLix.Vampire.AsyncTasks.LoadProfileTask;
import com.WelmeLix.Vampire.AsyncTasks.SaveProfileTask;
import com.WelmeLix.Vampire.AsyncTasks.SendCommandToPlayerTask;
import com.WelmeLix.Vampire.AsyncTasks.SendCommandToServerTask;
import com.WelmeLix.Vampire.Helpers.TutorialHelper;
import com.WelmeLix.Vampire.Interfaces.LobbyCallbacks;
import com.WelmeLix.Vampire.NetCommands.BaseCommand;
import com.WelmeLix.Vampire.NetCommands.GetLobbyListCommand;
import com.WelmeLix.Vampire.NetCommands.MultiplayerGreetCommand;
import com.WelmeLix.Vampire.NetObjects.BattleData;
import com.WelmeLix.Vampire.NetObjects.LobbyPlayer;
import com.WelmeLix.Vampire.NetP2PCommands.P2PBaseCommand;
import com.WelmeLix.Vampire.NetP2PCommands.P2PChallengeCommand;
import com.WelmeLix.Vampire.NetP2PCommands.P2PFightInterrupted;
import com.WelmeLix.Vampire.Network.OnNewServerMessage;
import com.WelmeLix.Vampire.Network.PvPRegister;
import com.WelmeLix.Vampire.Network.Server;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The multiplayer screen for the profile chosen in ProfileList: the lobby, chat, scores and titles
 * fragments, one shown at a time. The buff manager is static because PvPGame reads it.
 * A profile without a PvP name registers one first; then the lobby greets the game server, listens
 * for challenges on its own thread, refreshes the lobby list and counts down to battle time.
 */
public class PvPActivity extends FragmentActivity {
	/**
	 * Set only once the profile loads; until then it holds whatever an earlier PvPActivity left,
	 * or null.
	 */
	public static BuffManager buffManager;

	/**
	 * Null until LoadProfileTask returns; TabListener checks it, so tabs do nothing before then.
	 */
	private Profile pf;
	private LobbyFragment lobbyFragment;
	/**
	 * showFragment hides this one before showing the next, so at most one fragment is visible.
	 */
	private Fragment shownFragment;
	private Handler handler = new Handler();
	/**
	 * Kept so RegisterHandler can read the result of the latest PvPRegister run.
	 */
	private PvPRegister register;
	private Dialog registerDialog;
	/**
	 * Non-null only after we send our own challenge; onP2PCommand uses it to tell an answer from
	 * an unrelated command.
	 */
	private ProgressDialog waitDialog;
	private LobbyListener listener = new LobbyListener();
	/**
	 * Guards the first-entry work in enterLobby, which runs again whenever the server asks for a
	 * P2P reconnect.
	 */
	private boolean inLobby;
	/**
	 * Set in onDestroy; task callbacks and listener posts check it because they can arrive after
	 * the activity is gone.
	 */
	private boolean destroyed;

	private Runnable lobbyRefresher = new Runnable() {
		public void run() {
			refreshLobby();
		}
	};

	private Runnable countdown = new Runnable() {
		public void run() {
			updateTimeLeft();
			// Reposting itself makes the countdown tick once a second until onDestroy removes it.
			handler.postDelayed(this, 1000);
		}
	};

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

		// The profile id comes from the intent extra; the screen stays empty until the task
		// returns.
		new LoadProfileTask(new LoadProfileTask.PostExec() {
			public void postExec(Profile profile) {
				pf = profile;
				((VampiresFall) getApplicationContext()).setPf(pf);
				buffManager = new BuffManager();
				buffManager.loadBuffs(pf.getBuffDurations());
				pf.getCharacter().setBuffManager(buffManager);
				showFragment(lobbyFragment);
				if (pf.isRegisteredPvP())
					enterLobby();
				else
					showRegisterDialog("Choose your multiplayer name.");
			}
		}, this).execute(getIntent().getStringExtra("com.Sample.VampireT1.ProfileID"));
	}

	private void showFragment(Fragment fragment) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (shownFragment != null)
			transaction.hide(shownFragment);
		// A fragment is added to the container only the first time; later it is just shown, so its
		// views and state survive tab switches.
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

	@Override
	protected void onResume() {
		super.onResume();
		// A fight's BattlePinger took over the P2P listener; the lobby gets it back.
		Server.changeP2PListener(listener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroyed = true;
		handler.removeCallbacks(lobbyRefresher);
		handler.removeCallbacks(countdown);
		Server.disableP2PListener();
	}

	private void showRegisterDialog(String text) {
		registerDialog = new Dialog(this);
		registerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		registerDialog.setContentView(R.layout.createpvpdialog);
		((TextView) registerDialog.findViewById(R.id.createpvptitle)).setText(text);
		final EditText nameInput = (EditText) registerDialog.findViewById(R.id.createpvpedittext);
		registerDialog.findViewById(R.id.createpvpOKButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				registerDialog.dismiss();
				register = new PvPRegister(new RegisterHandler(), pf, nameInput.getText().toString().trim());
				new Thread(register).start();
			}
		});
		registerDialog.show();
	}

	class RegisterHandler extends Handler {
		@Override
		public void handleMessage(Message m) {
			// Ignores messages without the done flag, and any that arrive after onDestroy.
			if (!m.getData().getBoolean("workIsDoneRegister") || destroyed)
				return;
			if (register.isRegResult()) {
				// Saving writes the PvP name and id where the fragments read them.
				new SaveProfileTask(new SaveProfileTask.PostExec() {
					public void postExec() {
						enterLobby();
					}
				}, PvPActivity.this).execute(pf);
			} else {
				showRegisterDialog("That name is taken or could not be registered. Choose another one.");
			}
		}
	}

	/** Greets the game server on the steady socket; the P2P listener then runs on its own thread. */
	private void enterLobby() {
		MultiplayerGreetCommand greet = new MultiplayerGreetCommand();
		greet.playerID = pf.getPvPID();
		new InitLobbyTask(new InitLobbyTask.PostExec() {
			public void postExec(BaseCommand bs) {
				MultiplayerGreetCommand reply = (MultiplayerGreetCommand) bs;
				if (destroyed)
					return;
				// A ban, any server message or no reply at all ends entry with a dialog; a server
				// message is shown as is, otherwise the generic text.
				if (reply == null || reply.isBanned || reply.message != null) {
					showMessage(reply == null || reply.message == null ? "Could not connect to the server." : reply.message);
					return;
				}
				// The listener is registered before the listening thread starts, and the thread
				// listens with the same object.
				Server.changeP2PListener(listener);
				new Thread(new Runnable() {
					public void run() {
						Server.startP2PListening(listener);
					}
				}).start();
				lobbyFragment.lastPlayedProfile = pf.getPvPUserName();
				lobbyFragment.lastPlayedProfileID = pf.getPvPID();
				// Reconnects requested by refreshLobby come back here; only the first entry starts
				// the refresh loop and the countdown, so neither is ever doubled.
				if (!inLobby) {
					inLobby = true;
					new TutorialHelper().checkIfHasDoneTutorial(pf.getProfileID(), "pvpIntro", PvPActivity.this);
					refreshLobby();
					countdown.run();
				}
			}
		}).execute(greet);
	}

	private void refreshLobby() {
		new SendCommandToServerTask(new SendCommandToServerTask.PostExec() {
			public void postExec(BaseCommand bs) {
				if (destroyed)
					return;
				GetLobbyListCommand c = (GetLobbyListCommand) bs;
				// The server asks for a new greet; the lobby list in this same reply is still
				// shown below.
				if (c != null && c.pleaseReconnectP2P) {
					enterLobby();
				}
				// The fragment may not have its view yet, for example before it was first shown;
				// the list is then skipped until the next refresh.
				if (c != null && c.lobby != null && lobbyFragment.getView() != null) {
					lobbyFragment.newLobbyData(new ArrayList<LobbyPlayer>(c.lobby));
				}
				// Rescheduled only after a reply, so requests never overlap; a null reply still
				// reschedules, but nothing does once destroyed.
				handler.postDelayed(lobbyRefresher, 5000);
			}
		}).execute(new GetLobbyListCommand(pf.getPvPID(), pf.getBattleData().getInfo()));
	}

	/** Battles open every 8 hours, from (UTC hour + 4) % 8 == 0, for about 20 minutes. */
	private void updateTimeLeft() {
		// Epoch millis count UTC, so the +4 hours gives (UTC hour + 4) % 24. At UTC 12:10, hours
		// is 16 and 16 % 8 is 0, so totalTime is 480 - 10 = 470, or 7h 50m, which is inside the
		// window. At 12:21 it is 459, shown as "7h 39m".
		int hours = (int) (((System.currentTimeMillis() + (1000L * 60 * 60 * 4)) / (1000 * 60 * 60)) % 24);
		int minutes = (int) ((System.currentTimeMillis() / (1000 * 60)) % 60);
		int totalTime = 480 - ((hours % 8) * 60 + minutes);
		int resHours = totalTime / 60;
		int resMins = totalTime % 60;
		// totalTime is exactly 480 at the window's first minute, hence the 8h 0m case; 7h 40m to
		// 7h 59m cover the next twenty minutes.
		if ((resHours == 7 && resMins >= 40) || (resHours == 8 && resMins == 0)) {
			lobbyFragment.updateTimeLeft("Now!");
		} else {
			lobbyFragment.updateTimeLeft(resHours + "h " + resMins + "m");
		}
	}

	private void showMessage(String message) {
		SimpleDialog sd = new SimpleDialog();
		sd.initDialog(this, message);
		sd.showDialog();
	}

	private void dismissWait() {
		if (waitDialog != null && waitDialog.isShowing())
			waitDialog.dismiss();
		waitDialog = null;
	}

	/** PvPGame against the opponent; the side whose doIStart is true waits for the other's move. */
	private void startFight(BattleData opponent, boolean doIStart) {
		Intent fight = new Intent(this, PvPGame.class);
		fight.putExtra("enemyBD", new Gson().toJson(opponent));
		fight.putExtra("doIStart", doIStart);
		startActivity(fight);
	}

	/** P2P commands from the listener thread, handled on the UI thread. */
	private void onP2PCommand(final P2PBaseCommand c) {
		// An unaccepted challenge is a new one from another player; an accepted one is the answer
		// to ours.
		if (c instanceof P2PChallengeCommand && !((P2PChallengeCommand) c).accepted) {
			final P2PChallengeCommand challenge = (P2PChallengeCommand) c;
			// A one-element array lets the button listeners, built before the dialog exists, reach
			// it to close it.
			final SimpleDialog2Buttons[] ask = new SimpleDialog2Buttons[1];
			ask[0] = new SimpleDialog2Buttons(this, challenge.battleData.getName() + " ("
					+ challenge.battleData.getInfo() + ") challenges you! Do you accept?", new View.OnClickListener() {
				public void onClick(View v) {
					ask[0].closeDialog();
					// Declining sends a forfeit back with the ids swapped, so it goes to the
					// challenger.
					P2PFightInterrupted no = new P2PFightInterrupted(P2PFightInterrupted.FORFEIT);
					no.fromPlayerID = challenge.toPlayerID;
					no.toPlayerID = challenge.fromPlayerID;
					new SendCommandToPlayerTask().execute(no);
				}
			}, new View.OnClickListener() {
				public void onClick(View v) {
					ask[0].closeDialog();
					BattleData opponent = challenge.battleData;
					// Accepting reuses the command: our battle data replaces theirs, the ids swap,
					// and accepted is set, which the challenger's onP2PCommand reads as the answer
					// while its wait dialog is up.
					challenge.accepted = true;
					challenge.battleData = pf.getBattleData();
					challenge.switchFromAndTo();
					new SendCommandToPlayerTask().execute(challenge);
					startFight(opponent, true);
				}
			});
			ask[0].showDialog();
		} else if (c instanceof P2PChallengeCommand && waitDialog != null) {
			dismissWait();
			startFight(((P2PChallengeCommand) c).battleData, false);
		} else if (c instanceof P2PFightInterrupted && waitDialog != null) {
			dismissWait();
			showMessage("Your challenge was declined.");
		}
	}

	class LobbyListener implements OnNewServerMessage {
		public void onNewServerMessage(final P2PBaseCommand c) {
			// Called on the listener thread, so the work is posted to the UI thread; destroyed is
			// checked when the post runs, not when it is queued.
			handler.post(new Runnable() {
				public void run() {
					if (!destroyed)
						onP2PCommand(c);
				}
			});
		}
	}

	public class MyLobbyCallbacks implements LobbyCallbacks {
		public void onChallengePressed(LobbyPlayer targetPlayer) {
			if (targetPlayer == null) {
				showMessage("Select a player to challenge first.");
				return;
			}
			// Our battle data travels with the challenge so the target's dialog can show our name
			// and info.
			P2PChallengeCommand c = new P2PChallengeCommand(pf.getBattleData());
			c.fromPlayerID = pf.getPvPID();
			c.toPlayerID = targetPlayer.playerID;
			new SendCommandToPlayerTask().execute(c);
			// Indeterminate and cancelable; storing it in waitDialog is what marks that an answer
			// is expected.
			waitDialog = ProgressDialog.show(PvPActivity.this, "Vampire's Fall",
					"Waiting for " + targetPlayer.name + " to answer...", true, true);
		}
	}
}
