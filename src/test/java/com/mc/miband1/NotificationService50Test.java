/*
 * Saves preferences that name one chat package, enables Bluetooth, posts two notifications to
 * NotificationService50 and waits for its worker. Without a licence, the package must be recorded
 * as the last one read, yet no broadcast with the band action may be sent.
 */
package com.mc.miband1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LicenseChecker2;

/**
 * Job 7 (forward phone notifications): a posted notification is read on the service's worker; the
 * forwarding to the band lies behind the pro-feature gate, which without a licence holds it back.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationService50Test {

    private static final String TO_BAND = "5533acf8-a035-45c2-bd70-ed7546552523";
    private static final String APP = "com.example.chat";

    @Test
    public void unlicensedAppNotificationIsReadButNotForwarded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserPreferences prefs = new UserPreferences(app, false);
        prefs.getAppsToNotify().put(APP, new NotificationRule(APP, "Chat"));
        prefs.savePreferences(app);
        // The adapter is enabled so that Bluetooth being off is not what holds the notification
        // back.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        NotificationService50 service = Robolectric.buildService(NotificationService50.class).create().get();

        post(service, app, "Lunch at noon?");
        // The second text carries a "#notify_" tag; neither the plain text nor the tagged one may
        // produce a band broadcast.
        post(service, app, "Where are you #notify_abc12");
        // Idling the main looper runs anything the worker posted back to the main thread before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // Confirms the run is unlicensed. lastNotifyFriendPackage shows the notifications were
        // read, so the missing broadcast comes from the gate and not from the notifications being
        // skipped.
        assertFalse(LicenseChecker2.getInstance().isLicensed(app));
        assertEquals(APP, service.lastNotifyFriendPackage);
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            assertNotEquals(TO_BAND, sent.getAction());
        }
    }

    private static void post(NotificationService50 service, Application app, String text) throws Exception {
        Notification n = new Notification.Builder(app, "msg").setContentTitle("Ann").setContentText(text)
                .setSmallIcon(android.R.drawable.ic_dialog_info).build();
        service.onNotificationPosted(new StatusBarNotification(APP, APP, 7, null, Process.myUid(), 0, n,
                Process.myUserHandle(), null, System.currentTimeMillis()));
        // Waiting on an empty task ensures the notification's work has finished, provided the
        // executor runs tasks in submission order.
        service.executor.submit(() -> { }).get();
    }
}
