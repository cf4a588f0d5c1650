/*
 * Lists the player's saved profiles and acts on the tapped one according to an integer mode taken
 * from the launching intent: it starts a game, opens PvP, repairs, deletes, or hands out a reward
 * redeemed from a server. When a legacy "profiles" key is still stored, a worker thread first
 * copies the old private save folder into the current save directory, encrypting each file, and
 * only then is the list built. Worker threads never touch views; they post boolean-keyed messages
 * to RepairHandler, which runs on the UI thread, dismisses the shared progress dialog and shows
 * the outcome. The static selected_profile and the field rcc carry state between the list tap, the
 * dialogs and the worker threads.
 */
package com.WelmeLix.VampiresFall;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.WelmeLix.Rpg.Dialogs.SimpleDialog;
import com.WelmeLix.Rpg.Dialogs.SimpleDialog2Buttons;
import com.WelmeLix.Vampire.AsyncTasks.SendCommandToServerTask;
import com.WelmeLix.Vampire.AsyncTasks.SendCommandToServerTask.PostExec;
import com.WelmeLix.Vampire.Helpers.DeviceID;
import com.WelmeLix.Vampire.Helpers.LoadSaveHelper;
import com.WelmeLix.Vampire.NetCommands.BaseCommand;
import com.WelmeLix.Vampire.NetCommands.RedeemCodeCommand;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class ProfileList extends Activity {
	/**
	 * Set to true just before moving on to character creation so that onPause leaves the music
	 * playing; onResume resets it to false.
	 */
	private boolean continueMusic;

	/**
	 * Holds the default text when the legacy "profiles" key is absent, and onCreate compares
	 * against that text to choose between migrating and listing directly.
	 */
	private String profileNamesFromLocal;

	private String[] savedGames = null;// array of the profiles

	private ListView lv;
	private TextView nosaves;
	/**
	 * Static and set on each list tap; the repair, delete and redeem paths read it later,
	 * including from worker threads.
	 */
	public static String selected_profile;// the selected profile
	/**
	 * Shared by every background path; each handler branch dismisses it if showing and then nulls
	 * it.
	 */
	private ProgressDialog progressDialog;

	/**
	 * Selects the action for a tapped row: 1 and 3 start SingleGame with game mode 1 or 2, 2 opens
	 * PvP, 4 repairs, 5 deletes, 6 redeems a code.
	 */
	private int mode;
	/**
	 * Becomes true only when copyDirectory finishes without throwing; ConfigureSavesThread reads
	 * it to decide whether the legacy data may be removed.
	 */
	private boolean savesCopied;
	/**
	 * Server result kept between checkCode and GiveBonusesThread; while it is null, a tap in mode
	 * 6 reports "Redeem failed." instead of applying anything.
	 */
	RedeemCodeCommand rcc = null;

	/**
	 * Created on the UI thread, so messages that worker threads send through it are handled on
	 * that thread.
	 */
	private RepairHandler rHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.profilelist);
		// Defaults to 1, a normal single-player start, when the extra is missing.
		mode = getIntent().getIntExtra("com.Sample.VampireT1.listMode", 1);
		nosaves = (TextView) findViewById(R.id.nosavesListText);
		final Button newGame = (Button) findViewById(R.id.newGameListButton);
		// The new-game button is only useful in mode 1, so it is hidden for every other mode.
		if (mode == 2 || mode == 3 || mode == 4 || mode == 5 || mode == 6) {
			newGame.setVisibility(View.INVISIBLE);
		}
		newGame.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// First create the character
				continueMusic = true;
				Intent startGame = new Intent(ProfileList.this,
						CharacterCreationCopy.class);
				startActivity(startGame);
				finish();
			}
		});
		lv = (ListView) findViewById(R.id.plistlist);

		mode = getIntent().getIntExtra("com.Sample.VampireT1.listMode", 1);

		SharedPreferences settings = getSharedPreferences("saved_games.txt", 0);
		profileNamesFromLocal = settings.getString("profiles",
				"No saved games.");

		// A stored legacy list means the saves still need migrating; the list is filled only after
		// the worker posts "savesconfigIsDone".
		if (!profileNamesFromLocal.equals("No saved games.")) {
			rHandler = new RepairHandler();
			Thread th = new Thread(new ConfigureSavesThread());
			th.start();
			progressDialog = ProgressDialog
					.show(this,
							"Vampire's Fall",
							"Configuring saves, please wait(this might take a minute)...",
							true, true);
		} else {

			String[] profiles;
			if (areProfileNamesOnSaveDir()) {
				profiles = loadProfileNamesFromSaveDir();
				nosaves.setVisibility(-1);
			} else {
				profiles = new String[0];
				nosaves.setVisibility(1);
			}

			ArrayAdapter<String> aa = new ArrayAdapter<String>(this,
					R.layout.list_item, profiles);
			lv.setAdapter(aa);
			lv.setTextFilterEnabled(true);
			OnItemClickListener mylisten = new OnItemClickListener() {

				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// The row is resolved from the clicked view and then read back from the
					// adapter, so the list text itself becomes the profile name.
					int row = lv.getPositionForView(view);
					selected_profile = lv.getItemAtPosition(row)
							.toString();
					// Taps on a row whose text equals the placeholder are ignored.
					if (selected_profile.equals("No saved games.")) {
					} else {
						initGame();
					}
				}
			};

			lv.setOnItemClickListener(mylisten);
			// Modes 5 and 6 open their prompt immediately here; on the migration path
			// RepairHandler does the same once the list has been built.
			if (mode == 5) {
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(this,
						"Please select the profile you want to delete.");
				sd.showDialog();
			}
			if (mode == 6) {
				redeemCode();
			}

		}
	}

	/**
	 * Reuses the PvP-creation dialog layout to ask for a numeric code. The trimmed text must parse
	 * as an int, so an input such as "12a" or a number beyond int range fails and shows "Invalid
	 * code.", and that dialog's button closes the activity. A valid number goes to checkCode.
	 * Either way the input dialog is cancelled afterwards.
	 */
	private void redeemCode() {
		customDialog = new Dialog(this);
		customDialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
		customDialog.setContentView(R.layout.createpvpdialog);
		customDialog.setTitle("Vampire's Fall");
		customDialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON,
				R.drawable.icon);
		customDialog.setCancelable(true);
		dialogInfo = (TextView) customDialog.findViewById(R.id.createpvptitle);
		dialogInfo.setText("Please enter the code that you want to redeem.");
		nameInput = (EditText) customDialog
				.findViewById(R.id.createpvpedittext);
		nameInput.setSingleLine(true);
		nameInput.setText("");
		// set up button

		Button button = (Button) customDialog.findViewById(R.id.createpvpOKButton);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String code = nameInput.getText().toString();
				boolean fail = false;
				if (code != null) {
					code = code.trim();
				}
				int codeInt = 0;
				try {
					codeInt = Integer.parseInt(code);
				} catch (Exception e) {
					fail = true;
				}

				if (fail) {
					SimpleDialog sd = new SimpleDialog();
					sd.initDialog(ProfileList.this, "Invalid code.",
							new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									ProfileList.this.finish();
								}
							});
					sd.showDialog();
				} else {
					checkCode(codeInt);
				}

				customDialog.cancel();
			}
		});
		customDialog.show();
	}

	private Dialog customDialog;
	private EditText nameInput;
	private TextView dialogInfo;

	/**
	 * Sends a RedeemCodeCommand carrying the device ID and the code through
	 * SendCommandToServerTask and shows "Checking code..." until postExec runs. An expansion
	 * result stores a flag and ends the activity. A gold, bloodstone or item reward keeps rcc and
	 * asks for a profile, so the next tap leads to initGame in mode 6 and on to giveRedeem.
	 */
	private void checkCode(int code) {
		SendCommandToServerTask stca = new SendCommandToServerTask(
				new PostExec() {
					@Override
					public void postExec(BaseCommand result) {
						if (progressDialog != null && progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
						rcc = null;
						// The cast sits inside a try so that a result of another type leaves rcc
						// null and ends in the "Invalid code." branch.
						try {
							rcc = (RedeemCodeCommand) result;
						} catch (Exception e) {
						}
						if (rcc == null || !rcc.gotSomething) {

							SimpleDialog sd = new SimpleDialog();
							sd.initDialog(ProfileList.this, "Invalid code.",
									new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											ProfileList.this.finish();
										}
									});
							sd.showDialog();
						} else if (rcc.gotExpansion) {
							SharedPreferences settings = getSharedPreferences(
									"index_bounds.txt", 0);
							SharedPreferences.Editor editor = settings.edit();
							editor.putBoolean("sevenApples",
									true);
							editor.commit();
							SimpleDialog sd = new SimpleDialog();
							sd.initDialog(ProfileList.this,
									"Expansion activated!",
									new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											ProfileList.this.finish();
										}
									});
							sd.showDialog();
							rcc = null;
						} else {
							// A reward with nothing in it clears rcc and returns without any
							// dialog, so a later tap in mode 6 reports "Redeem failed.".
							if (rcc.gold == 0 && rcc.item == null
									&& rcc.bloodstones == 0) {
								rcc = null;
								return;
							}

							SimpleDialog sd = new SimpleDialog();
							sd.initDialog(
									ProfileList.this,
									"Success! Please select the profile you want to give this to.");
							sd.showDialog();

						}

					}
				});
		stca.execute(new BaseCommand[] { new RedeemCodeCommand(DeviceID
				.ID(ProfileList.this), code) });
		// Shown only if no progress dialog is already up, so repeated checks never stack dialogs.
		if (progressDialog == null || !progressDialog.isShowing()) {
			progressDialog = ProgressDialog.show(customDialog.getContext(),
					"Vampire's Fall", "Checking code...", true, true);
		}

	}

	/**
	 * Runs on the UI thread after migration and rebuilds the adapter from the save directory, with
	 * the same tap handling that onCreate sets up.
	 */
	private void initSaves() {
		String[] profiles = loadProfileNamesFromSaveDir();
		nosaves.setVisibility(-1);
		ArrayAdapter<String> aa = new ArrayAdapter<String>(this,

				R.layout.list_item, profiles);

		lv.setAdapter(aa);

		lv.setTextFilterEnabled(true);

		OnItemClickListener mylisten = new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				int selNumber = lv.getPositionForView(view);
				selected_profile = lv.getItemAtPosition(selNumber).toString();

				if (selected_profile.equals("No saved games.")) {
				} else {
					initGame();
				}
			}

		};

		lv.setOnItemClickListener(mylisten);
	}

	/**
	 * Picks the base folder from the "listprefsaves" preference: "Detect" uses external storage
	 * when it is mounted and the app files folder otherwise, "SD-Card" always uses external
	 * storage, and "Phone memory" always uses the app files folder. The result is base +
	 * "/VFall/Saves", created if it is missing. For example, "Detect" with no mounted media gives
	 * filesDir/VFall/Saves. Any other preference value yields null.
	 */
	private File getSaveDir() {
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(ProfileList.this);
		String saveOption = settings.getString("listprefsaves", "Detect");
		File file;
		if (saveOption.equals("Detect")) {
			File saveDir;

			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {

				saveDir = Environment.getExternalStorageDirectory();

			} else {

				saveDir = getApplicationContext().getFilesDir();

			}
			file = new File(saveDir.getAbsolutePath() + "/VFall/Saves");
			if (!file.exists()) {
				file.mkdirs();
			}
		} else if (saveOption.equals("SD-Card")) {
			File saveDir = Environment.getExternalStorageDirectory();
			file = new File(saveDir.getAbsolutePath() + "/VFall/Saves");
			if (!file.exists()) {
				file.mkdirs();
			}
		} else if (saveOption.equals("Phone memory")) {
			File saveDir = getApplicationContext().getFilesDir();
			file = new File(saveDir.getAbsolutePath() + "/VFall/Saves");
			if (!file.exists()) {
				file.mkdirs();
			}
		} else {
			// The exception is thrown and caught on the spot only to log a stack trace; the caller
			// then receives null.
			Exception e;
			try {
				e = new Exception("Save option error");
				throw e;
			} catch (Exception e1) {
				e1.printStackTrace();
				file = null;
			}

		}
		return file;
	}

	private boolean areProfileNamesOnSaveDir() {
		File vfalldir = getSaveDir();
		// File.list returns null when the path cannot be listed, so both a null and an empty
		// listing count as having no profiles.
		if (vfalldir.list() == null || vfalldir.list().length < 1) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Returns the file names in the save directory, leaving out every name that contains "c0py".
	 * Those are the extra files that copyDirectory writes and that deleteProfile removes together
	 * with a profile, so each profile appears once. For example, ["hero", "heroc0py"] gives
	 * ["hero"]. An unlistable directory gives an empty array.
	 */
	private String[] loadProfileNamesFromSaveDir() {
		File vfalldir = getSaveDir();

		String[] arrayString;

		String[] fileNames = vfalldir.list();
		if (fileNames == null) {
			// no saves, so return an empty string array

			arrayString = new String[0];

		} else {

			LinkedList<String> myList = new LinkedList<String>();

			for (String s : fileNames) {
				if (s.contains("c0py")) {
					continue;
				}
				myList.add(s);
			}
			// Copied into a plain array because the ArrayAdapter is built from one.
			arrayString = new String[myList.size()];
			for (int i = 0; i < arrayString.length; i++) {
				arrayString[i] = myList.get(i);
			}
		}

		return arrayString;
	}

	/**
	 * With the key removed, later launches take the direct-listing branch of onCreate, so
	 * migration runs only until it succeeds once.
	 */
	private void deleteProfileNamesFromLocal() {
		SharedPreferences settings = getSharedPreferences("saved_games.txt", 0);
		// get a SharedPreferences editor
		SharedPreferences.Editor editor = settings.edit();
		editor.remove("profiles");

		// commit
		editor.commit();
	}

	/**
	 * On any exception savesCopied stays false, so the legacy folder and key are kept and the
	 * migration runs again on the next launch.
	 */
	private void copySavesToSaveDir() {

		File oldDir = getDir("Vampire's Fall Files", MODE_PRIVATE);

		File newDir = getSaveDir();

		try {
			copyDirectory(oldDir, newDir);
			savesCopied = true;

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Files are deleted one level deep before the folder itself, because File.delete does not
	 * remove a directory that still has entries.
	 */
	private void deletePrivateSaves() {

		File oldDir = getDir("Vampire's Fall Files", MODE_PRIVATE);

		if (oldDir.isDirectory()) {
			for (File f : oldDir.listFiles()) {
				f.delete();
			}
		}

		oldDir.delete();

	}

	public void onDestroy() {

		super.onDestroy();

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press of the back key closes the list; repeated key events go to the
		// default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);

	}

	public void onResume() {
		super.onResume();

		continueMusic = false;

	}

	public void onPause() {
		super.onPause();

		if (!continueMusic) {

			MusicManager.pauseMusic();

		}

	}

	/**
	 * Modes 1 to 3 build an intent, attach the chosen profile name, start the activity and finish.
	 * Modes 4 to 6 are handled inside this activity and return early. Mode 6 needs a pending rcc
	 * from a successful checkCode.
	 */
	private void initGame() {

		Intent startGame = null;

		if (mode == 1) {

			startGame = new Intent(this, SingleGame.class);

			startGame.putExtra("com.Sample.VampireT1.gameMode", 1);

		} else if (mode == 2) {

			startGame = new Intent(this, PvPActivity.class);

		} else if (mode == 3) {

			startGame = new Intent(this, SingleGame.class);

			startGame.putExtra("com.Sample.VampireT1.gameMode", 2);

		} else if (mode == 4) {
			repairProfile();
			return;
		} else if (mode == 5) {
			deleteProfile();
			return;
		} else if (mode == 6) {
			if (rcc == null) {
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(ProfileList.this, "Redeem failed.",
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								ProfileList.this.finish();
							}
						});
				sd.showDialog();
				return;
			}
			giveRedeem();
			return;
		}

		startGame.putExtra("com.Sample.VampireT1.ProfileID", selected_profile);
		((VampiresFall) getApplicationContext()).setPf(null);
		startActivity(startGame);
		finish();
	}

	/**
	 * Uses the same worker and handler pattern as repair; the dialog closes when RepairHandler
	 * receives "finishedRedeem".
	 */
	private void giveRedeem() {
		rHandler = new RepairHandler();
		Thread t = new Thread(new GiveBonusesThread());
		t.start();
		progressDialog = ProgressDialog.show(customDialog.getContext(),
				"Vampire's Fall", "Please wait...", true, true);
	}

	/**
	 * Kept as fields because the click listeners below reference them and close them from inside.
	 */
	SimpleDialog sd;
	SimpleDialog2Buttons sd2b = null;

	/**
	 * Asks for confirmation with a two-button dialog. The first listener closes it and finishes
	 * without deleting. The second removes the profile file and its "c0py" companion from the save
	 * directory, skipping either one if it is not a regular file, and then shows a notice whose
	 * button finishes the activity.
	 */
	private void deleteProfile() {
		sd2b = new SimpleDialog2Buttons(this,
				"Are you sure you want to delete the profile '"
						+ selected_profile + "'?", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						sd2b.closeDialog();
						sd2b = null;
						finish();
						return;
					}
				}, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						File saveroot = getSaveDir();
						File f1 = new File(saveroot, selected_profile);
						if (f1 != null && f1.isFile()) {
							f1.delete();
						}
						File f2 = new File(saveroot, selected_profile + "c0py");
						if (f2 != null && f2.isFile()) {
							f2.delete();
						}
						sd = new SimpleDialog();
						sd.initDialog(ProfileList.this,
								"The selected profile was deleted.",
								new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										sd.cancel();
										sd = null;
										finish();
										return;
									}
								});
						sd.showDialog();
						// The confirmation is closed only after the result notice is shown, and
						// then both references are released.
						sd2b.closeDialog();
						sd2b = null;
					}
				});
		sd2b.showDialog();
	}

	/**
	 * Runs on the UI thread. Each message carries one boolean key, and the keys are checked
	 * independently; an absent key reads as false, so only the branch for the key that was sent
	 * runs. Every branch clears the progress dialog first.
	 */
	class RepairHandler extends Handler {

		@Override
		public void handleMessage(Message m) {

			if (m.getData().getBoolean("finishedRedeem")) {
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				progressDialog = null;

				SimpleDialog sd = new SimpleDialog();
				// Shows the text that the server result provides, then drops rcc so the reward
				// cannot be applied again.
				sd.initDialog(ProfileList.this, rcc.getMessage(),
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								ProfileList.this.finish();
							}
						});
				sd.showDialog();
				rcc = null;

			}

			if (m.getData().getBoolean("savesconfigIsDone")) {

				if (progressDialog != null && progressDialog.isShowing()) {

					progressDialog.dismiss();

				}

				progressDialog = null;
				// The list is built only now that migration has finished, and the mode 5 or 6
				// prompt follows it, matching the direct path in onCreate.
				initSaves();
				if (mode == 5) {
					SimpleDialog sd = new SimpleDialog();
					sd.initDialog(ProfileList.this,
							"Please select the profile you want to delete.");
					sd.showDialog();
				}
				if (mode == 6) {
					redeemCode();
				}

			}

			// Upload success and failure both end with an alert whose button closes the activity.
			if (m.getData().getBoolean("uploadIsDone")) {

				if (progressDialog != null && progressDialog.isShowing()) {

					progressDialog.dismiss();

				}

				progressDialog = null;

				AlertDialog.Builder alert = new AlertDialog.Builder(
						ProfileList.this);

				alert.setMessage("Your profile was uploaded successfully.");
				alert.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						finish();
					}
				});
				alert.setTitle("Info");
				alert.show();

			}
			if (m.getData().getBoolean("uploadIsDoneWithError")) {

				if (progressDialog != null && progressDialog.isShowing()) {

					progressDialog.dismiss();

				}

				progressDialog = null;
				AlertDialog.Builder alert = new AlertDialog.Builder(
						ProfileList.this);
				alert.setMessage("Something went wrong when uploading your profile to the server. Please try again later.");
				alert.setNeutralButton("Ok", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int id) {

						finish();
					}
				});
				alert.setTitle("Info");
				alert.show();

			}
			if (m.getData().getBoolean("profileLoadIsDone")) {

				if (progressDialog != null && progressDialog.isShowing()) {

					progressDialog.dismiss();

				}
				progressDialog = null;
				AlertDialog.Builder alert = new AlertDialog.Builder(
						ProfileList.this);

				alert.setMessage("Your profile has been repaired and all your stat points have been reset. Please enter single player mode and re-distribute your stat points.");
				alert.setNeutralButton("Ok", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int id) {

						finish();

					}

				});

				alert.setTitle("Repair complete!");
				alert.show();
			}
		}

	}

	/**
	 * Runs LoadProfileThread on a worker thread while a progress dialog is shown; RepairHandler's
	 * "profileLoadIsDone" branch closes it.
	 */
	private void repairProfile() {
		rHandler = new RepairHandler();
		Thread th = new Thread(new LoadProfileThread());
		th.start();
		progressDialog = ProgressDialog.show(this, "Vampire's Fall",
				"Repairing, please wait...", true, true);

	}

	private Profile loadProfile() {

		Profile pf = new LoadSaveHelper().loadGame(this, selected_profile,
				false);

		return pf;

	}

	/**
	 * Loads the selected profile, restores armor and resets stat points. It then sets level-up
	 * points to purchased points plus three per rank above 1, so rank 5 with 2 purchased points
	 * gives 2 + 4 * 3 = 14. After the remaining fixes and recalculations it saves the profile and
	 * notifies the handler.
	 */
	public class LoadProfileThread implements Runnable {

		public void run() {

			Profile pf = loadProfile();

			pf.getCharacter().restoreArmor();
			pf.getCharacter().resetStatPoints();
			pf.getCharacter().setLevelUpPoints(
					pf.getCharacter().getPurchasedStatPoints()
							+ ((pf.getCharacter().getRank() - 1) * 3));
			pf.getCharacter().fixNegativeStatBug();
			pf.getCharacter().updateMaxHealth();
			pf.getCharacter().updateBonuses();
			new LoadSaveHelper().saveGame(pf, ProfileList.this);
			setLoadIsDone(true);

		}

		public void setLoadIsDone(boolean message) {

			Message msg = rHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("profileLoadIsDone", message);
			msg.setData(b);
			rHandler.sendMessage(msg);

		}

	}

	/**
	 * Copies first and, only if that succeeded, removes the legacy key and private files. The done
	 * message is sent in both cases, so the list still appears after a failed copy.
	 */
	public class ConfigureSavesThread implements Runnable {

		public void run() {

			copySavesToSaveDir();
			if (savesCopied) {
				deleteProfileNamesFromLocal();
				deletePrivateSaves();
			}

			setConfigIsDone(true);

		}

		public void setConfigIsDone(boolean message) {

			Message msg = rHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("savesconfigIsDone", message);
			msg.setData(b);
			rHandler.sendMessage(msg);

		}

	}

	/**
	 * Reads rcc on the worker thread, so rcc must stay set until the handler clears it. Gold and
	 * bloodstones are added as given, even when zero. An item is added only when its name is
	 * longer than one character and found among the world items; otherwise it is left out without
	 * notice. The profile is saved before "finishedRedeem" is posted.
	 */
	class GiveBonusesThread implements Runnable {
		@Override
		public void run() {
			Profile p = new LoadSaveHelper().loadGame(ProfileList.this,
					selected_profile, false);
			p.getCharacter().addGold(rcc.gold);
			p.getInventory().incBloodStones(rcc.bloodstones);
			if (rcc.item != null) {
				if (rcc.item.length() > 1) {
					Item i = p.getWorldItems().getItemByName(rcc.item);
					if (i != null) {
						p.getInventory().addItem(i);
					}

				}
			}

			new LoadSaveHelper().saveGame(p, ProfileList.this);

			Message msg = rHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean("finishedRedeem", true);
			msg.setData(b);
			rHandler.sendMessage(msg);
		}
	}

	/**
	 * Drops the last character of the file name, so "hero1" becomes "hero", and reports whether
	 * that name exists in the save directory or next to the source file.
	 */
	private boolean sourceContainsOrig(File source) {
		String name = source.getName();
		name = name.substring(0, name.length() - 1);
		File saveDir = getSaveDir();
		String[] files = saveDir.list();
		for (String s : files) {
			if (s.equals(name)) {
				return true;
			}
		}

		File parent = source.getParentFile();
		String[] files2 = parent.list();
		for (String s : files2) {
			if (s.equals(name)) {
				return true;
			}
		}
		return false;

	}

	/**
	 * Recursively mirrors the source tree into the target, creating each missing folder one level
	 * at a time. Each file is written through a DES/ECB/PKCS5Padding cipher stream, so the target
	 * holds the encrypted form of the source bytes. A file whose name ends in "1" and has a
	 * companion without that "1" is written as name + "c0py" instead; "hero1" beside "hero"
	 * becomes "heroc0py". Any failure is rethrown as an IOException carrying the original's text.
	 */
	public void copyDirectory(File sourceLocation, File targetLocation)
			throws IOException {

		if (sourceLocation.isDirectory()) {
			if (!targetLocation.exists()) {
				targetLocation.mkdir();
			}

			String[] children = sourceLocation.list();
			for (int i = 0; i < children.length; i++) {
				copyDirectory(new File(sourceLocation, children[i]), new File(
						targetLocation, children[i]));
			}
		} else {

			try {

				if (sourceLocation.getName().endsWith("1")) {

					if (sourceContainsOrig(sourceLocation)) {

						targetLocation = new File(
								targetLocation.getParent(),
								sourceLocation
										.getName()
										.substring(
												0,
												sourceLocation.getName()
														.length() - 1) + "c0py");

					}

				}

				InputStream in = new FileInputStream(sourceLocation);
				OutputStream out = null;
				try {
				out = new FileOutputStream(targetLocation);
				// DESKeySpec takes the first 8 bytes of this array as the key, and getBytes
				// encodes the string with the platform default charset.
				byte[] key = ("MyDoubleLongInt").getBytes();

				DESKeySpec desKeySpec = new DESKeySpec(key);

				SecretKey secretKey = SecretKeyFactory.getInstance("DES")
						.generateSecret(desKeySpec);

				Cipher desCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
				desCipher.init(Cipher.ENCRYPT_MODE, secretKey);
				CipherOutputStream cos = new CipherOutputStream(out, desCipher);

				// Copy the bits from input stream to output stream
				byte[] buf = new byte[1024];
				int len;
				while ((len = in.read(buf)) > 0) {
					cos.write(buf, 0, len);
				}

				// Closing the cipher stream writes the final padded block; without this the output
				// would lose its last bytes.
				cos.close();
				} finally {
					in.close();
					if (out != null) {
						out.close();
					}
				}

			} catch (Exception e) {
				throw new IOException(e.toString());
			}
		}
	}

	/**
	 * Copies fromFile into toFile byte for byte with no encryption and leaves the source in place.
	 * The source must exist, be a regular readable file. A directory target receives a file of the
	 * same name, an existing target must be writable, and the parent folder must exist, be a
	 * directory and be writable.
	 */
	private void moveFile(File fromFile, File toFile) throws IOException {

		if (!fromFile.exists())

			throw new IOException("FileCopy: no such source file: "

			+ fromFile.getName());

		if (!fromFile.isFile())

			throw new IOException("FileCopy: can't copy directory: "

			+ fromFile.getName());

		if (!fromFile.canRead())

			throw new IOException("FileCopy: source file is unreadable: "

			+ fromFile.getName());

		if (toFile.isDirectory())

			toFile = new File(toFile, fromFile.getName());

		if (toFile.exists()) {

			if (!toFile.canWrite())

				throw new IOException(

				"FileCopy: destination file is unwriteable: " + toFile.getName());

		}

		String parent = toFile.getParent();

		// A relative target with no parent part is taken to be in the process's working directory.
		if (parent == null)

			parent = System.getProperty("user.dir");

		File dir = new File(parent);

		if (!dir.exists())

			throw new IOException(

			"FileCopy: destination directory doesn't exist: " + parent);

		if (dir.isFile())

			throw new IOException(

			"FileCopy: destination is not a directory: " + parent);

		if (!dir.canWrite())

			throw new IOException(

			"FileCopy: destination directory is unwriteable: " + parent);

		FileInputStream from = null;

		FileOutputStream to = null;

		try {

			from = new FileInputStream(fromFile);

			to = new FileOutputStream(toFile);

			byte[] buffer = new byte[1024];

			int bytesRead;

			while ((bytesRead = from.read(buffer)) != -1)

				to.write(buffer, 0, bytesRead); // write

		}

		finally {

			// Errors while closing are ignored, so one failed close neither stops the other stream
			// from closing nor replaces an exception from the copy.
			if (from != null)

				try {

					from.close();

				} catch (IOException e) {

					;

				}

			if (to != null)

				try {

					to.close();

				} catch (IOException e) {

					;

				}

		}

	}
}
