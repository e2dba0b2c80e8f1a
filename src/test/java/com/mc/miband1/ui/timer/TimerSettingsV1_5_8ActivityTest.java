/*
 * Builds the timer intent with TimerToolsFragment.createTimerIntent, checks that it targets
 * TimerSettingsV1_5_8Activity, and opens that screen with it. The custom-vibration switch is
 * turned on and Up is pressed. The screen must then be finishing with result code 10032 and a
 * shortcut extra of false. The timer stored in the shared UserPreferences must have the vibration
 * flag set and the timer string as its app name.
 */
package com.mc.miband1.ui.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Timer2;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import unnamed.TimerToolsFragment;

/** Job 21 (timers): the timer opened from the tools screen is stored and reported back on leaving. */
@RunWith(RobolectricTestRunner.class)
public class TimerSettingsV1_5_8ActivityTest {

    @Test
    public void leavingStoresTheTimerWithItsVibrationChoice() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        Intent intent = TimerToolsFragment.createTimerIntent(app, true, false);
        assertEquals(TimerSettingsV1_5_8Activity.class.getName(), intent.getComponent().getClassName());

        TimerSettingsV1_5_8Activity screen = Robolectric.buildActivity(TimerSettingsV1_5_8Activity.class, intent).setup().get();
        ((CompoundButton) screen.findViewById(R.id.switchAddCustomVibration)).setChecked(true);
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));

        assertTrue(screen.isFinishing());
        assertEquals(10032, shadowOf(screen).getResultCode());
        // The extra is read with a default of true, so the false asserted here must have been put
        // there by the screen.
        assertFalse(shadowOf(screen).getResultIntent().getBooleanExtra("shortcut", true));
        // The timer is read from the shared instance, so the screen must have saved into it when
        // Up was handled.
        Timer2 stored = UserPreferences.getInstance(app).getTimer();
        assertTrue(stored.isAddCustomVibration());
        assertEquals(app.getString(R.string.timer), stored.getAppName());
    }
}
