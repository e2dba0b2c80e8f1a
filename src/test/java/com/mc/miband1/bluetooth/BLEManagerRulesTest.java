/*
 * Exercises BLEManager's reconnect timing against Robolectric's shadow AlarmManager. setUp saves
 * fresh default preferences and switches the shadow Bluetooth adapter on. It then builds a
 * BaseService to host a new BLEManager, sets a two-minute reconnect interval and empties the alarm
 * list. Each test then reads the next scheduled alarm's trigger time relative to now.
 */
package com.mc.miband1.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.SystemClock;

import com.mc.miband1.model.UserPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** How often the service tries to reach a band that is out of touch. */
@RunWith(RobolectricTestRunner.class)
public class BLEManagerRulesTest {
    private UserPreferences prefs;
    private BLEManager manager;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Saving a fresh UserPreferences before the service is built gives getInstance a known
        // starting state; the interval is then set on the instance getInstance returns.
        new UserPreferences(app, false).savePreferences(app);
        // The adapter is switched on before the service and manager are built, so both see
        // Bluetooth as enabled.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BaseService service = Robolectric.buildService(BaseService.class, new Intent(app, BaseService.class)).create().get();
        manager = new BLEManager(service);
        prefs = UserPreferences.getInstance(app);
        prefs.setAutoReconnectInterval(120_000);
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Clearing drops any alarms the service set while being created, so peekNextScheduledAlarm
        // returns the manager's own alarm.
        alarms.getScheduledAlarms().clear();
    }

    private long nextAlarmIn() {
        // Milliseconds until the earliest scheduled alarm; callers allow 2_000 ms of slack for
        // time passing between scheduling and this read.
        return alarms.peekNextScheduledAlarm().getTriggerAtMs() - System.currentTimeMillis();
    }

    @Test
    public void theReconnectAlarmWaitsTheChosenIntervalAndAPlannedOneIsKeptUntilDue() {
        // The first call plans an alarm 120_000 ms ahead. Raising the interval to 600_000 and
        // calling again leaves the trigger time unchanged, so an alarm that is not yet due is kept
        // rather than replaced.
        manager.scheduleReconnectAlarm();
        long planned = alarms.peekNextScheduledAlarm().getTriggerAtMs();
        assertEquals(120_000, nextAlarmIn(), 2_000);

        prefs.setAutoReconnectInterval(600_000);
        manager.scheduleReconnectAlarm();
        assertEquals(planned, alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void aRefreshRequestCutsTheNextWaitToAMinuteOnce() {
        // needsRefresh replaces the 120_000 ms interval with 60_000. The scheduling call clears
        // it, so only one wait is shortened.
        manager.needsRefresh = true;

        manager.scheduleReconnectAlarm();

        assertEquals(60_000, nextAlarmIn(), 2_000);
        assertFalse(manager.needsRefresh);
    }

    @Test
    public void duringAWorkoutTheReconnectAlarmComesEvery90Seconds() {
        // A running workout session sets the wait to 90_000 ms instead of the 120_000 ms interval.
        prefs.setWorkoutSession(true);

        manager.scheduleReconnectAlarm();

        assertEquals(90_000, nextAlarmIn(), 2_000);
    }

    @Test
    public void anUnforcedConnectInsideTheIntervalWaitsForTheRestAndAForcedOneGoesNow() {
        // A heartbeat 30 s ago lies inside the 120 s interval, so an unforced connect does not go
        // ahead. The heartbeat time stays, connectState stays 0 and a runnable is queued for
        // later.
        long heartbeat = SystemClock.elapsedRealtime() - 30_000;
        manager.lastHeartbeatTime = heartbeat;

        manager.connectInternal(false);
        assertEquals(heartbeat, manager.lastHeartbeatTime);
        assertEquals(0, manager.connectState.get());
        assertNotNull(manager.pendingRunnable);

        // forced=true skips the interval check and stamps a newer heartbeat time.
        manager.connectInternal(true);
        assertTrue(manager.lastHeartbeatTime > heartbeat);
    }
}
