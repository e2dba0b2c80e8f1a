/*
 * Checks saving a manual workout. The step length is typed as 72.5 and save is tapped. The test
 * then takes the last broadcast with the service action and expects it to carry the screen's start
 * date, a two-hour window, the screen's workout type and the typed step length. The screen must
 * also be finishing.
 */
package com.mc.miband1.ui.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 54 (manual workout): saving sends the chosen time window and step length to the service. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutNewManualActivityTest {

    @Test
    public void saveSendsTheManualWorkoutAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        WorkoutNewManualActivity screen = Robolectric.buildActivity(WorkoutNewManualActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.editTextStepLength)).setText("72.5");

        screen.findViewById(R.id.fabWorkoutSave).performClick();

        Intent sent = null;
        // The loop keeps the last matching broadcast, so an earlier one with the same action is
        // passed over.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if ("37042435-7106-479e-9583-b54dd3ae5308".equals(i.getAction())) sent = i;
        }
        assertEquals(screen.startDate.getTime(), sent.getLongExtra("startDateTime", 0));
        // The default window is expected to be two hours, 2 × 60 × 60 × 1000 = 7,200,000 ms
        // between the extras, within 1000 ms.
        assertEquals(2 * 60 * 60 * 1000L, sent.getLongExtra("endDateTime", 0) - sent.getLongExtra("startDateTime", 0), 1000);
        assertEquals(screen.workoutType, sent.getIntExtra("type", -1));
        // Shows that the text 72.5 was parsed as a double and sent as stepLength.
        assertEquals(72.5, sent.getDoubleExtra("stepLength", 0), 0.001);
        assertTrue(screen.isFinishing());
    }
}
