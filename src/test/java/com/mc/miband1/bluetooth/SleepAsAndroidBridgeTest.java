/*
 * Feeds the sleep app's connection-check broadcast into BaseService's sleepReceiver and checks
 * whether the service answers. Each test installs a fresh UserPreferences and replaces the
 * service's BLEManager with one marked enabled. It then reads the broadcasts recorded by the
 * shadow application. With the bridge on, the reply comes from cachedExecutor, so the test drains
 * that executor first; with the bridge off, the receiver clears tracking and sends nothing.
 */
package com.mc.miband1.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Job 41 (sleep tracker bridge): the service answers the sleep app's connection check, unless the bridge is off. */
@RunWith(RobolectricTestRunner.class)
public class SleepAsAndroidBridgeTest {

    @Test
    public void connectionCheckIsConfirmedWhileTheBandIsEnabled() throws Exception {
        UserPreferences.setInstance(new UserPreferences(RuntimeEnvironment.getApplication(), true));
        BaseService service = Robolectric.buildService(BaseService.class).create().get();
        // A new manager replaces the one made in create, so the test controls its enabled flag.
        service.bleManager = new BLEManager(service);
        service.bleManager.enabled = true;

        service.sleepReceiver.onReceive(service, new Intent("com.urbandroid.sleep.watch.CHECK_CONNECTED"));
        // Shutting the executor and awaiting it lets the queued reply broadcast finish before the
        // list is read.
        service.cachedExecutor.shutdown();
        assertTrue(service.cachedExecutor.awaitTermination(5, TimeUnit.SECONDS));

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The newest recorded broadcast must be the confirmation.
        assertEquals("com.urbandroid.sleep.watch.CONFIRM_CONNECTED", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void disabledBridgeStopsTrackingAndIgnoresTheApp() {
        UserPreferences prefs = new UserPreferences(RuntimeEnvironment.getApplication(), true);
        // With the bridge disabled, an active tracking flag must be switched off and no broadcast
        // at all sent.
        prefs.setSleepAsAndroidDisable(true);
        UserPreferences.setInstance(prefs);
        BaseService service = Robolectric.buildService(BaseService.class).create().get();
        service.bleManager = new BLEManager(service);
        service.bleManager.enabled = true;
        service.bleManager.alertState.trackingActive = true;

        service.sleepReceiver.onReceive(service, new Intent("com.urbandroid.sleep.watch.CHECK_CONNECTED"));

        assertFalse(service.bleManager.alertState.trackingActive);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }
}
