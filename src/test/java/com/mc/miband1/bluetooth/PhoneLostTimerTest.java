/*
 * Drives BaseService's receivers with two action strings and checks the effect on the phone-lost
 * timer. The arming test waits for the service's worker pool by shutting it down, then looks up
 * the alarm whose intent action is "phoneLost". The reset test reads the stored minutes back right
 * after the receiver returns.
 */
package com.mc.miband1.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;

import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.concurrent.TimeUnit;

/** Job 23 (find band / phone-lost alert): the service's command bus arms and clears the phone-lost timer. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLostTimerTest {

    @Test
    public void phoneLostActionArmsAnAlarmAfterTheChosenMinutes() throws Exception {
        BaseService service = Robolectric.buildService(BaseService.class).create().get();
        UserPreferences prefs = UserPreferences.getInstance(service);
        // Minutes are set on the instance, which setInstance then installs as the shared one, so
        // the service's handlers read 5.
        prefs.setPhoneLostMinutes(5);
        UserPreferences.setInstance(prefs);
        long before = System.currentTimeMillis();

        // The work runs on workerPool. Shutting the pool and awaiting its end makes sure the alarm
        // is set before the alarm list is read.
        service.mainReceiver.onReceive(service, new Intent("efc10361-35af-4bcf-b0ae-93530b14d1a4"));
        service.workerPool.shutdown();
        assertTrue(service.workerPool.awaitTermination(5, TimeUnit.SECONDS));

        ScheduledAlarm phoneLost = null;
        for (ScheduledAlarm alarm : shadowOf(service.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            // Later matches overwrite earlier ones, so the last phoneLost alarm in the list is the
            // one checked.
            if ("phoneLost".equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                phoneLost = alarm;
            }
        }
        // The intent carries the minutes as the "type" extra, and the trigger lies between 5 and 6
        // minutes after the broadcast was sent.
        assertEquals(5, shadowOf(phoneLost.operation).getSavedIntent().getIntExtra("type", 0));
        assertTrue(phoneLost.triggerAtTime >= before + 5 * 60000L && phoneLost.triggerAtTime < before + 6 * 60000L);
    }

    @Test
    public void foundActionResetsTheStoredMinutes() {
        BaseService service = Robolectric.buildService(BaseService.class).create().get();
        UserPreferences prefs = UserPreferences.getInstance(service);
        prefs.setPhoneLostMinutes(5);
        UserPreferences.setInstance(prefs);

        // No pool is awaited here: the minutes must already read 0 when onReceive returns.
        service.reminderReceiver.onReceive(service, new Intent("d642459a-5576-4f76-8a4f-193cd113739e"));

        assertEquals(0, UserPreferences.getInstance(service).getPhoneLostMinutes());
    }
}
