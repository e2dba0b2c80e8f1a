/*
 * Launches StartupActivity with and without the Bluetooth connect permission. Each test polls up
 * to 100 times at 50 ms, about five seconds, idling the main looper each round until the expected
 * start shows up. With the permission, the band service starts with checkInit, exitAppMode 2 and a
 * parcelable extra. Without it, the main screen opens with skipInit and no service starts.
 */
package com.mc.miband1.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 1 (launch): the launcher screen's init thread asks the band service to start with the stored
 * preferences; without the Bluetooth permission the screen goes on to the main screen at once.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

    @Test
    public void launcherStartsTheBandServiceWithTheStoredPreferences() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storing preferences first gives the init work a profile to read.
        new UserPreferences(app, false).savePreferences(app);
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT");

        StartupActivity screen = Robolectric.buildActivity(StartupActivity.class).setup().get();
        Intent service = null;
        // The loop keeps going after the service is found until viewReady is also set, or until
        // the 100 rounds run out.
        for (int i = 0; i < 100 && (service == null || !screen.viewReady); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            if (service == null) {
                // getNextStartedService removes the intent it returns, so only the first started
                // service is kept.
                service = shadowOf(app).getNextStartedService();
            }
        }

        assertNotNull(service);
        assertEquals(BaseService.class.getName(), service.getComponent().getClassName());
        assertTrue(service.getBooleanExtra("checkInit", false));
        assertEquals(2, service.getIntExtra("exitAppMode", 0));
        // The extra sits under the same key string as STATE in AODTileServiceTest.
        assertNotNull(service.getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544"));
    }

    @Test
    public void withoutBluetoothPermissionTheMainScreenOpensWithSkipInit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions("android.permission.BLUETOOTH_CONNECT");

        StartupActivity screen = Robolectric.buildActivity(StartupActivity.class)
                .setup().get();
        Intent main = null;
        for (int i = 0; i < 100 && main == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // The activity's own shadow records the activities that this screen starts.
            main = shadowOf(screen).getNextStartedActivity();
        }

        assertNotNull(main);
        assertEquals(MainAppActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("skipInit", false));
        assertTrue(screen.isFinishing());
        // No service starts on this path.
        assertTrue(shadowOf(app).getNextStartedService() == null);
    }
}
