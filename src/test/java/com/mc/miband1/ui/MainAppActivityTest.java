package com.mc.miband1.ui;

import static com.mc.miband1.JobStops.stoppedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 1 (main screen): onCreate starts the band service with the stored preferences, then stops at
 * the licence view's integrity check, before the toolbar and the rest of the screen are set up.
 */
@RunWith(RobolectricTestRunner.class)
public class MainAppActivityTest {

    @Test
    public void mainScreenStartsTheServiceThenStopsAtTheIntegrityGate() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        ActivityController<MainAppActivity> controller = Robolectric.buildActivity(MainAppActivity.class,
                new Intent(app, MainAppActivity.class));
        try {
            controller.setup();
            fail("the main screen passed its integrity gate");
        } catch (RuntimeException e) {
            // Gate: IntegrityChecker11 (refreshLicenseView -> getVersionSuffix) on its blank hidden table.
            assertTrue(stoppedIn(e, "unnamed.IntegrityChecker11"));
        }

        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull(service);
        assertEquals(BaseService.class.getName(), service.getComponent().getClassName());
        assertTrue(service.getBooleanExtra("skipInit", false));
        assertEquals(2, service.getIntExtra("exitAppMode", 0));
        assertNull(controller.get().getSupportActionBar());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
