/*
 * Posts a reminder notification near each boundary of a repeating eight-hour cycle, checked once a
 * minute on a Timer thread. The Task works out the minutes left in the cycle from epoch time
 * shifted by four hours. It uses two flags so that "soon" and "now" are each shown once per
 * window, and it cancels notification 1337 once 25 minutes have passed since firstTime.
 * showNotification applies the user's vibration, sound and light preferences.
 */
package com.WelmeLix.VampiresFall;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.PowerManager;
import android.preference.PreferenceManager;

import java.util.Timer;
import java.util.TimerTask;

public class VampiresFallService extends Service {
	private NotificationManager mNM;
	Timer myTimer1;
	private boolean timerRunning = false;
	/**
	 * One minute between runs, and with START_TIME 0 the first run happens at once.
	 */
	private long RETRY_TIME = 1000 * 60;
	private long START_TIME = 0;
	/**
	 * Time the last notice was posted; 0 means none is waiting to be cleared.
	 */
	private long firstTime = 0;
	private boolean hasShown = false;
	private boolean hasShownNow = false;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		myTimer1 = new Timer();
		myTimer1.scheduleAtFixedRate(new Task(), START_TIME, RETRY_TIME);
		timerRunning = true;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// onCreate already started a timer and each start request lands here, so this check keeps
		// a second Timer from being scheduled.
		if (!timerRunning) {
			myTimer1 = new Timer();
			myTimer1.scheduleAtFixedRate(new Task(), START_TIME, RETRY_TIME);
			timerRunning = true;
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (myTimer1 != null) {
			myTimer1.cancel();
		}
		timerRunning = false;
	}

	public class Task extends TimerTask {
		@Override
		public void run() {
			// Example: shifted hour 15 and minute 58 give calc 7 and totalTime 480 - 478 = 2, so
			// resHours is 0 and resMins is 2, which is inside the "soon" window.
			int hours = (int) (((System.currentTimeMillis() + (1000L * 60 * 60 * 4)) / (1000 * 60 * 60)) % 24);
			int minutes = (int) (((System.currentTimeMillis() + (1000L * 60 * 0)) / (1000 * 60)) % 60);
			int calc = hours % 8;
			int spliceVal = 480;
			int totalTime = spliceVal - ((calc * 60) + minutes);
			int resHours = totalTime / 60;
			int resMins = totalTime % 60;

			// totalTime runs from 480 down to 1, so this window is the last two minutes of a
			// cycle. The "now" branch is totalTime 460 to 480, the first 21 minutes of the next
			// cycle. The two windows touch, so the "now" branch keeps its own flag.
			if (resHours == 0 && resMins <= 2) {
				if(!hasShown){
					showNotification("soon");
					hasShown = true;
					firstTime = System.currentTimeMillis();
				} else {
					// A shown notice is removed only after more than 25 minutes have passed since
					// it was posted.
					boolean timeElapsed = (System.currentTimeMillis()-firstTime>1000L*60*25);
					if(timeElapsed){
						mNM.cancel(1337);
					}
				}
			} else if ((resHours == 7 && (resMins >= 40 && resMins <= 60)) || (resHours == 8 && resMins == 0)) {
				if(!hasShownNow){
					showNotification("now");
					hasShown = true;
					hasShownNow = true;
					firstTime = System.currentTimeMillis();
				} else {
					boolean timeElapsed = (System.currentTimeMillis()-firstTime>1000L*60*25);
					if(timeElapsed){
						mNM.cancel(1337);
					}
				}
			} else {
				// Outside both windows the flags reset so the next cycle can notify again;
				// firstTime goes back to 0 only once the 25-minute clear has happened.
				if (firstTime != 0 && System.currentTimeMillis()-firstTime>1000L*60*25) {
					mNM.cancel(1337);
					firstTime = 0;
				}
				hasShown = false;
				hasShownNow = false;
			}
		}
	}

	private void showNotification(String timeRemaining) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		boolean vibrate = prefs.getBoolean("notificationvibration", true);
		boolean sound = prefs.getBoolean("notificationsound", true);
		boolean lights = prefs.getBoolean("notificationlights", true);

		CharSequence text = "Multiplayer battle starts " + timeRemaining + "!";
		int icon = R.drawable.icon;
		Notification notification = new Notification(icon, text, System.currentTimeMillis());
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		// The break means this runs at most once, adding each enabled default; with all three off
		// the notification uses none.
		while (vibrate || sound || lights) {
			if (vibrate)
				notification.defaults |= Notification.DEFAULT_VIBRATE;
			if (sound)
				notification.defaults |= Notification.DEFAULT_SOUND;
			if (lights)
				notification.defaults |= Notification.DEFAULT_LIGHTS;
			break;
		}

		Intent notificationIntent = new Intent(com.WelmeLix.VampiresFall.VampiresFallService.this, MainMenu.class);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		notification.contentIntent = PendingIntent.getActivity(VampiresFallService.this, 0, notificationIntent, 0);
		
		PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
		// ACQUIRE_CAUSES_WAKEUP wakes the screen when the lock is taken; the lock is released
		// straight away, before the notice is posted.
		final PowerManager.WakeLock mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "VampiresFallService"); 
        mWakeLock.acquire();
        mWakeLock.release();
		
		// Uses the same id 1337 as the cancel calls in Task, so a new notice replaces the previous
		// one and the timed cancel removes it.
		mNM.notify(1337, notification);
	}

}
