/*
 * Taps the notifications row of the menstrual cycle settings and checks that the stored flag
 * flips. It then finishes the screen and searches the application's broadcasts for one with the
 * expected action string.
 */
package com.mc.miband1.ui.menstrual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 48 (menstrual cycle): the notifications row is stored, and leaving after a change tells the app. */
@RunWith(RobolectricTestRunner.class)
public class MenstrualCycleSettingsActivityTest {

    @Test
    public void notificationsRowIsStoredAndLeavingAnnouncesTheChange() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        MenstrualCycleSettingsActivity screen = Robolectric.buildActivity(MenstrualCycleSettingsActivity.class).setup().get();
        // The value is read before the click, so the test works whatever the default is.
        boolean before = UserPreferences.getInstance(app).isMenstrualNotifications();

        screen.findViewById(R.id.rowNotifications).performClick();
        assertEquals(!before, UserPreferences.getInstance(app).isMenstrualNotifications());

        screen.finish();
        Intent changed = null;
        // The loop keeps the last matching broadcast and ignores any others sent during the test.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if ("994a1285-1e40-48bc-99ff-fdd5d4a92c61".equals(i.getAction())) changed = i;
        }
        assertNotNull(changed);
    }
}
