package com.mc.miband1.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Job 4 (core background service): the band service comes up in the foreground with its BLE manager and receivers. */
@RunWith(RobolectricTestRunner.class)
public class BaseServiceTest {

    @Test
    public void startedServiceGoesForegroundWithBleManagerAndReceivers() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);

        BaseService service = Robolectric.buildService(BaseService.class, new Intent(app, BaseService.class)).create().startCommand(0, 1).get();

        assertNotNull(service.bleManager);
        assertEquals(15, shadowOf(service).getLastForegroundNotificationId());
        boolean sleepBridge = false, bluetooth = false;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            sleepBridge |= w.intentFilter.hasAction("com.urbandroid.sleep.watch.START_TRACKING");
            bluetooth |= w.intentFilter.hasAction("android.bluetooth.adapter.action.STATE_CHANGED");
        }
        assertTrue(sleepBridge && bluetooth);
    }
}
