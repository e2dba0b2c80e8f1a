/*
 * Stores one switch value, builds SleepAsAndroidSettingsActivity, and expects setup to throw from
 * unnamed.InstallChecker4. The test then inspects the half-built screen, because whatever onCreate
 * did before the throw is still reachable through the controller. The title and the checked
 * disable-alarms switch show that the action bar and the stored preferences were bound before the
 * install check ran.
 */
package com.mc.miband1.ui.sleep.sleepasandroid;

import static com.mc.miband1.JobStops.stoppedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 41 (sleep tracker bridge settings): the screen binds its switches to the stored settings,
 * then stops at the install check that decides which pro options show.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepAsAndroidSettingsActivityTest {

    @Test
    public void settingsScreenBindsStoredSwitchesThenStopsAtTheInstallGate() {
        Application app = RuntimeEnvironment.getApplication();
        UserPreferences prefs = new UserPreferences(app, false);
        // The true value is written to storage before the screen exists, so a checked switch later
        // shows that the screen loaded it.
        prefs.setSleepAsAndroidDisableAlarms(true);
        prefs.savePreferences(app);
        ActivityController<SleepAsAndroidSettingsActivity> controller =
                Robolectric.buildActivity(SleepAsAndroidSettingsActivity.class);
        try {
            controller.setup();
            // Reaching this line means setup finished without throwing, which the test counts as a
            // failure.
            fail("the bridge settings screen passed its install gate");
        } catch (RuntimeException e) {
            // Gate: InstallChecker4 (SleepAsAndroidSettingsActivity.onCreate) on its blank hidden table.
            assertTrue(stoppedIn(e, "unnamed.InstallChecker4"));
        }

        // get() still returns the activity created before the exception, so its views can be
        // examined.
        SleepAsAndroidSettingsActivity screen = controller.get();
        assertEquals(app.getString(R.string.sleep_as_android_title), screen.getSupportActionBar().getTitle());
        assertTrue(((CompoundButton) screen.findViewById(R.id.switchDisableAlarms)).isChecked());
    }
}
