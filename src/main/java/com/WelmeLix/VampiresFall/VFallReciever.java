/*
 * Reacts to any broadcast by reading the default shared preferences and starting
 * VampiresFallService only when "notificationsmulti" is set; the intent's action and extras are
 * not examined.
 */
package com.WelmeLix.VampiresFall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Starts the notification service when a broadcast is received and notifications are enabled.
 */
public class VFallReciever extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing preference counts as off, so nothing starts until the user turns notifications
        // on.
        boolean isNotificationOn = prefs.getBoolean("notificationsmulti", false);
        if (isNotificationOn) {
            Intent sintent = new Intent(context, VampiresFallService.class);
            context.startService(sintent);

        }
    }

}
