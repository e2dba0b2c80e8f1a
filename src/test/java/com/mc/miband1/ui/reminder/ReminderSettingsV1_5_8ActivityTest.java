/*
 * Builds the settings intent with the base activity's factory. It attaches a new Reminder through
 * the preferences' transient-object store, plus an isNew flag, and opens the settings screen with
 * it. Selecting the home item saves and closes the screen. The test then expects one more stored
 * reminder, a broadcast with the service action string, and display text taken from the edited
 * name.
 */
package com.mc.miband1.ui.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import unnamed.ReminderSettingsBaseActivity;

/** Job 19 (reminders): a new reminder saved on its settings screen is stored and handed to the band service. */
@RunWith(RobolectricTestRunner.class)
public class ReminderSettingsV1_5_8ActivityTest {

    @Test
    public void newReminderIsStoredAndSentToTheService() {
        Application app = RuntimeEnvironment.getApplication();
        UserPreferences prefs = new UserPreferences(app, false);
        prefs.savePreferences(app);
        // Counting before the save makes the check relative, so any reminders in a fresh default
        // set don't matter.
        int before = prefs.getRemindersToNotify().size();
        Intent intent = ReminderSettingsBaseActivity.createSettingsIntent(app, prefs);
        // The extra holds whatever putTransientObject returns, not the Reminder object itself.
        intent.putExtra("reminder", prefs.putTransientObject(new Reminder("com.mc.amazfit1", "Stretch")));
        intent.putExtra("isNew", true);

        ReminderSettingsBaseActivity screen = (ReminderSettingsBaseActivity) Robolectric.buildActivity(
                ReminderSettingsV1_5_8Activity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.editTextReminderName)).setText(" Stretch ");
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));

        assertTrue(screen.isFinishing());
        assertEquals(before + 1, UserPreferences.getInstance(app).getRemindersToNotify().size());
        Intent toService = null;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("88dbb40c-51c7-4ea6-8b3a-90fa37d2e97a".equals(sent.getAction())) toService = sent;
        }
        assertNotNull(toService);
        // The stored entry is looked up by the id of the screen's reminder. The name, typed with
        // spaces around it, must come back trimmed.
        Reminder stored = (Reminder) UserPreferences.getInstance(app).getRemindersToNotify().get(screen.reminder.getId());
        assertEquals("Stretch", stored.getDisplayText());
    }
}
