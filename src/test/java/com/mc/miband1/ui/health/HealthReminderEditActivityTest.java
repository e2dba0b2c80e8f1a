/*
 * Saves a reminder through the edit screen and checks the result from three sides. The edit
 * activity must finish with a positive id on its reminder, and the alarm manager must hold a
 * scheduled alarm. A list activity built after the save must show one row carrying the typed
 * label. Because the list is built only after saving, it reads the stored reminders.
 */
package com.mc.miband1.ui.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 47 (blood pressure/glucose reminders): a saved reminder is stored, gets its alarm and is listed. */
@RunWith(RobolectricTestRunner.class)
public class HealthReminderEditActivityTest {

    @Test
    public void savedReminderIsScheduledAndListed() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        // Grants the notification permission up front so the save runs with it already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HealthReminderEditActivity edit = Robolectric.buildActivity(HealthReminderEditActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.inputReminderLabel)).setText("Morning pressure");

        edit.findViewById(R.id.fabSaveReminder).performClick();

        assertTrue(edit.isFinishing());
        assertTrue(edit.reminder.id > 0);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        HealthReminderListActivity list = Robolectric.buildActivity(HealthReminderListActivity.class).setup().get();
        ViewGroup rows = list.findViewById(R.id.containerReminders);
        // Exactly one row is expected, which relies on the fresh test store having no earlier
        // reminders.
        assertEquals(1, rows.getChildCount());
        assertEquals("Morning pressure", ((TextView) rows.getChildAt(0).findViewById(R.id.textViewDate)).getText().toString());
    }
}
