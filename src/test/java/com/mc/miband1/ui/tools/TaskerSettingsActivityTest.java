/*
 * Installs a fresh UserPreferences as the shared instance and opens TaskerSettingsActivity. It
 * checks that the secret field shows nothing once trimmed, and that checking the Tasker switch
 * writes the enabled flag into that instance at once. The After hook resets the shared instance to
 * null so later tests build their own.
 */
package com.mc.miband1.ui.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 78 (Tasker set-up): the Tasker screen shows the stored secret and its switch turns the integration on. */
@RunWith(RobolectricTestRunner.class)
public class TaskerSettingsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forgetProfile() {
        UserPreferences.setInstance(null);
    }

    @Test
    public void switchEnablesTheTaskerIntegration() {
        UserPreferences preferences = new UserPreferences(app, true); // the paired band's profile
        UserPreferences.setInstance(preferences);
        TaskerSettingsActivity screen = Robolectric.buildActivity(TaskerSettingsActivity.class).setup().get();
        // Trimming makes text that is only whitespace count as empty.
        assertEquals("", ((TextView) screen.findViewById(R.id.textViewSecretValue)).getText().toString().trim());

        ((CompoundButton) screen.findViewById(R.id.switchTasker)).setChecked(true);

        // The flag is checked without leaving the screen, so the switch's listener must store it
        // on change.
        assertTrue(UserPreferences.getInstance(app).isTaskerEnable());
    }
}
