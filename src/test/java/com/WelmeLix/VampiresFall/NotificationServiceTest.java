/*
 * Checks VampiresFallService's battle notices by setting Robolectric's SystemClock and running the
 * service's Task synchronously, with no scheduling. Each run reads the clock and then posts,
 * replaces or cancels the battle notification under one fixed id. The first test checks that a
 * notice appears only near a battle time and that its tap opens MainMenu. The second checks the
 * order from the "soon" notice to the "now" notice to none.
 */
package com.WelmeLix.VampiresFall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
// Instrumented, the service reads Robolectric's clock, which the test sets.
@Config(instrumentedPackages = "com.WelmeLix.VampiresFall")
public class NotificationServiceTest {

	@Test
	public void postsTheBattleTimeInItsWindowAndOpensTheMainMenu() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The shadow records posted notifications, so their count and contents can be read back.
		ShadowNotificationManager notifications = shadowOf(
				(NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
		// Battles start every eight hours from 04:00 UTC; at 09:30 the next is hours away.
		SystemClock.setCurrentTimeMillis(Instant.parse("2026-12-16T09:30:00Z").toEpochMilli());
		ServiceController<VampiresFallService> controller = Robolectric.buildService(VampiresFallService.class).create();
		VampiresFallService service = controller.get();
		// Task is an inner class of the service, built on the service and run on the test thread.
		service.new Task().run();
		assertEquals(0, notifications.size());

		// Five minutes after the 12:00 start, the "now" notice is posted.
		SystemClock.setCurrentTimeMillis(Instant.parse("2026-12-16T12:05:00Z").toEpochMilli());
		service.new Task().run();
		assertEquals(1, notifications.size());
		Notification notification = notifications.getNotification(1337);
		assertEquals("Multiplayer battle starts now!", notification.tickerText.toString());

		// Sending the content PendingIntent starts an activity that the shadow application
		// records.
		notification.contentIntent.send();
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(MainMenu.class.getName(), opened.getComponent().getClassName());
		controller.destroy();
	}

	@Test
	public void theSoonNoticeIsFollowedByTheNowNoticeWhichIsClearedLater() throws Exception {
		ShadowNotificationManager notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE));
		ServiceController<VampiresFallService> controller = Robolectric.buildService(VampiresFallService.class).create();
		VampiresFallService service = controller.get();
		// One minute before 12:00 gives the "soon" notice.
		SystemClock.setCurrentTimeMillis(Instant.parse("2026-12-16T11:59:00Z").toEpochMilli());
		service.new Task().run();
		assertEquals("Multiplayer battle starts soon!", notifications.getNotification(1337).tickerText.toString());

		SystemClock.setCurrentTimeMillis(Instant.parse("2026-12-16T12:00:00Z").toEpochMilli());
		// At 12:00 the notice under the same id is replaced by the "now" one.
		service.new Task().run();
		assertEquals("Multiplayer battle starts now!", notifications.getNotification(1337).tickerText.toString());

		SystemClock.setCurrentTimeMillis(Instant.parse("2026-12-16T12:30:00Z").toEpochMilli());
		// Half an hour after the start the notice is gone, so "now" shows only between these
		// times.
		service.new Task().run();
		assertEquals(0, notifications.size());
		controller.destroy();
	}
}
