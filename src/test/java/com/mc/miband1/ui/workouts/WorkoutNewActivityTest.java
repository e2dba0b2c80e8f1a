/*
 * Checks that tapping start on the new-workout screen throws out of the pro-feature gate, which
 * stoppedIn identifies as unnamed.ProFeatureGate. Afterwards no workout session may be flagged,
 * the screen must stay open and no service may have been started.
 */
package com.mc.miband1.ui.workouts;

import static com.mc.miband1.JobStops.stoppedIn;
import static org.junit.Assert.assertFalse;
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

/** Job 51 (start a workout): the start button stops at its pro-feature gate; no workout starts. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutNewActivityTest {

    @Test
    public void startButtonStopsAtTheProFeatureGate() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        WorkoutNewActivity screen = Robolectric.buildActivity(WorkoutNewActivity.class).setup().get();

        try {
            screen.findViewById(R.id.fabWorkoutStart).performClick();
            // fail throws an AssertionError, which is not a RuntimeException, so a click that
            // returns normally is not swallowed by the catch below.
            fail("the start button passed its pro-feature gate");
        } catch (RuntimeException e) {
            // Gate: ProFeatureGate (start click) on its blank hidden table.
            assertTrue(stoppedIn(e, "unnamed.ProFeatureGate"));
        }

        // These checks run after the throw and show that the stopped click left no partial workout
        // state behind.
        assertFalse(UserPreferences.getInstance(app).isWorkoutSession());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
