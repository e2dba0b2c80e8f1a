package com.mc.miband1.ui.button;

import static com.mc.miband1.JobStops.stoppedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 13 (call actions from the band button): the screen gets its titled toolbar, then stops at the
 * wrapper's integrity check before the call settings fragment is added.
 */
@RunWith(RobolectricTestRunner.class)
public class ButtonCallSettingsActivityTest {

    @Test
    public void callActionsScreenStopsAtTheIntegrityGateBeforeItsSettingsAreShown() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        ActivityController<ButtonCallSettingsActivity> controller = Robolectric.buildActivity(ButtonCallSettingsActivity.class);
        try {
            controller.setup();
            fail("the call actions screen passed its integrity gate");
        } catch (RuntimeException e) {
            // Gate: IntegrityChecker9 (FragmentWrapperActivity.onCreate) on its blank hidden table.
            assertTrue(stoppedIn(e, "unnamed.IntegrityChecker9"));
        }

        ButtonCallSettingsActivity screen = controller.get();
        assertEquals(app.getString(R.string.button_call_actions), screen.getSupportActionBar().getTitle());
        assertTrue(screen.getSupportFragmentManager().getFragments().isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
