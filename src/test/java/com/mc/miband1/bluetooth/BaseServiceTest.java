/*
 * Checks BaseService under Robolectric: startup state, rescheduling of reminder alarms, the sync
 * start calculation, notification id allocation and workout pause accounting. Most tests save
 * default preferences, build the service through Robolectric's controller and drive one method.
 * They read the outcome from shadows (foreground notification, registered receivers, scheduled
 * alarms) or from the shared UserPreferences instance. computeSyncStart and getNotificationId are
 * static and are checked without a service.
 */
package com.mc.miband1.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;

import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;

/** Job 4 (core background service): the band service comes up in the foreground with its BLE manager and receivers. */
@RunWith(RobolectricTestRunner.class)
public class BaseServiceTest {

    @Test
    public void startedServiceGoesForegroundWithBleManagerAndReceivers() {
        Application app = RuntimeEnvironment.getApplication();
        // Default preferences are saved first so the service starts from known settings.
        new UserPreferences(app, false).savePreferences(app);

        // startCommand(0, 1) runs onStartCommand after onCreate; the foreground notification id is
        // read after both.
        BaseService service = Robolectric.buildService(BaseService.class, new Intent(app, BaseService.class)).create().startCommand(0, 1).get();

        assertNotNull(service.bleManager);
        assertEquals(15, shadowOf(service).getLastForegroundNotificationId());
        boolean sleepBridge = false, bluetooth = false;
        // Every registered receiver's filter is scanned. The sleep tracking action and the adapter
        // state change action must each appear in some filter, not necessarily the same one.
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            sleepBridge |= w.intentFilter.hasAction("com.urbandroid.sleep.watch.START_TRACKING");
            bluetooth |= w.intentFilter.hasAction("android.bluetooth.adapter.action.STATE_CHANGED");
        }
        assertTrue(sleepBridge && bluetooth);
    }

    @Test
    public void reschedulingSetsAnAlarmOnlyForPendingPhoneReminders() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        BaseService service = Robolectric.buildService(BaseService.class, new Intent(app, BaseService.class)).create().get();
        UserPreferences prefs = UserPreferences.getInstance(app);
        prefs.setFirmwareVersion("1.0.0");
        long inAnHour = System.currentTimeMillis() + 3_600_000L;
        // Three reminders: one due in an hour, one a minute overdue, and one due in an hour but
        // flagged native. Only the first is expected to get an alarm.
        prefs.getRemindersToNotify().put("pending", reminder(inAnHour, false));
        prefs.getRemindersToNotify().put("overdue", reminder(System.currentTimeMillis() - 60_000L, false));
        prefs.getRemindersToNotify().put("onBand", reminder(inAnHour, true));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        alarms.getScheduledAlarms().clear();

        service.rescheduleAllReminders();

        // Only the reminders' own alarms (they carry the reminder's uri): the service's start may set
        // its wake-up alarms meanwhile.
        java.util.List<Long> reminderAlarms = new java.util.ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getData() != null) {
                reminderAlarms.add(alarm.getTriggerAtMs());
            }
        }
        // A one-element list means exactly one reminder alarm, firing at the pending reminder's
        // time.
        assertEquals(java.util.Collections.singletonList(inAnHour), reminderAlarms);
    }

    @Test
    public void aSyncStartsAtTheEarliestEnabledLastSyncAndANeverSyncedTypeReachesTenDaysBack() {
        long now = 2_000_000_000_000L;

        // With both types enabled, the earlier last sync (500) wins; with only the first enabled,
        // its 900 is used. An enabled type whose last sync is 0 gives now minus 10 × 86_400_000
        // ms. With neither enabled, the result is Long.MAX_VALUE.
        assertEquals(500L, BaseService.computeSyncStart(true, 900L, true, 500L, now));
        assertEquals(900L, BaseService.computeSyncStart(true, 900L, false, 500L, now));
        assertEquals(now - 10 * 86_400_000L, BaseService.computeSyncStart(false, 900L, true, 0L, now));
        assertEquals(Long.MAX_VALUE, BaseService.computeSyncStart(false, 900L, false, 500L, now));
    }

    @Test
    public void aReminderKeepsItsNotificationIdAndANewOneTakesTheNext() {
        // Earlier calls may already have taken ids, so only relative values are checked: a new key
        // gets the previous id plus one, and a known key gets its stored id back.
        int first = BaseService.getNotificationId("rules-test-a");
        int second = BaseService.getNotificationId("rules-test-b");

        assertEquals(first + 1, second);
        assertEquals(first, BaseService.getNotificationId("rules-test-a"));
    }

    @Test
    public void pausingStampsThePauseAndResumingAddsItsSecondsToTheTotal() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        BaseService service = Robolectric.buildService(BaseService.class, new Intent(app, BaseService.class)).create().get();
        UserPreferences prefs = UserPreferences.getInstance(app);
        // A session is marked running with 10 pause seconds already counted.
        prefs.setWorkoutSession(true);
        prefs.setWorkoutPauseTotalSeconds(10);

        // The first toggle enters a pause and stamps its start at about now.
        service.toggleWorkout(false);
        assertTrue(prefs.isWorkoutPause());
        assertTrue(System.currentTimeMillis() - prefs.getWorkoutPauseLast() < 5_000L);

        // Backdating the pause start by 90 s makes the second toggle end the pause and add 90 to
        // the stored 10, giving 100.
        prefs.setWorkoutPauseLast(System.currentTimeMillis() - 90_000L);
        service.toggleWorkout(false);
        assertFalse(prefs.isWorkoutPause());
        assertEquals(100, prefs.getWorkoutPauseTotalSeconds());
    }

    private static Reminder reminder(long time, boolean nativeReminder) {
        // Builds a one-time reminder whose start and end are the same instant. nativeReminder is
        // the flag the rescheduling test expects to keep a reminder from getting a phone alarm.
        Reminder reminder = new Reminder();
        reminder.setRepeatMode(Reminder.REPEAT_ONCE);
        reminder.setTime(time);
        reminder.setTimeEnd(time);
        reminder.setNativeReminder(nativeReminder);
        return reminder;
    }
}
