/*
 * Saves a default profile, opens StressSettingsActivity, flips the all-day stress switch and
 * checks the shared UserPreferences instance at once. It then finishes the screen and inspects the
 * monitor-settings broadcast sent on leaving. The expected enabled value is worked out from the
 * stored heart-monitor flag, so the test holds whichever way that flag is stored.
 */
package com.mc.miband1.ui.stress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;


import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 43 (stress and SpO2): the screen stores the switches and, on leaving, tells the service. */
@RunWith(RobolectricTestRunner.class)
public class StressSettingsActivityTest {

    @Test
    public void allDayStressIsStoredAndLeavingSendsTheMonitorSettings() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        StressSettingsActivity screen = Robolectric.buildActivity(StressSettingsActivity.class).setup().get();
        // Reading the current value and setting its opposite makes the change show up whatever the
        // default is.
        boolean before = UserPreferences.getInstance(app).isStressAllDay();
        shadowOf(Looper.getMainLooper()).idle(); // the switches get their listeners in a posted task

        ((CompoundButton) screen.findViewById(R.id.switchStressAllDay)).setChecked(!before);
        assertEquals(!before, UserPreferences.getInstance(app).isStressAllDay());

        // Finishing the screen is what sends the broadcast checked below.
        screen.finish();
        Intent sent = null;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if ("6afddb33-9ec7-48a5-b644-05f55746cb41".equals(i.getAction())) sent = i;
        }
        // With the heart monitor stored as on, the extra must be 11, and otherwise 10. A missing
        // extra reads as -1 and fails in either case.
        int expected = UserPreferences.getInstance(app).isHeartMonitorEnabled() ? 11 : 10;
        assertEquals(expected, sent.getIntExtra("enabled", -1));
        assertTrue(sent.getBooleanExtra("userPresence", false));
    }
}
