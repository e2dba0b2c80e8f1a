package com.mc.miband1.ui.assistant;

import static com.mc.miband1.JobStops.stoppedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 31 (home-automation integration): the settings screen gets its title, then stops at the
 * licence check that decides which options show; sync stays as stored and no dialog opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAssistantActivityTest {

    @Test
    public void settingsScreenStopsAtTheLicenceGate() {
        Application app = RuntimeEnvironment.getApplication();
        UserPreferences prefs = new UserPreferences(app, false);
        prefs.setHomeAssistantSync(true);
        prefs.savePreferences(app);
        ActivityController<HomeAssistantActivity> controller = Robolectric.buildActivity(HomeAssistantActivity.class);
        try {
            controller.setup();
            fail("the home-automation screen passed its licence gate");
        } catch (RuntimeException e) {
            // Gate: LicenseVerifier (HomeAssistantActivity.onCreate) on its hidden table.
            assertTrue(stoppedIn(e, "unnamed.LicenseVerifier"));
        }

        assertEquals(app.getString(R.string.home_assistant), controller.get().getSupportActionBar().getTitle());
        assertTrue(UserPreferences.getInstance(app).isHomeAssistantSync());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
