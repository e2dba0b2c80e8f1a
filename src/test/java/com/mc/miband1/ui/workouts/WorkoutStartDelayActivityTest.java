/*
 * Tests the start-delay countdown screen. The countDown helper saves default preferences and
 * builds a WorkoutInfo of type 7 with the given delay in seconds. It then opens the screen with
 * that workout as the Parcelable extra workout. One test lets a one-second delay run out in real
 * time. The other presses cancel during a 30-second delay. Both expect the same workout back in
 * the result intent, with RESULT_OK in the first case and RESULT_CANCELED in the second.
 */
package com.mc.miband1.ui.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model3.WorkoutInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 51 (start a workout): the start-delay countdown hands the workout back when it ends, or cancelled. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutStartDelayActivityTest {

    private static WorkoutStartDelayActivity countDown(int seconds) {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        WorkoutInfo workout = new WorkoutInfo();
        workout.setWorkoutType(7);
        workout.setWorkoutStartDelay(seconds);
        // The cast selects the Parcelable overload of putExtra, matching the getParcelableExtra
        // that reads the result back.
        Intent open = new Intent(app, WorkoutStartDelayActivity.class).putExtra("workout", (Parcelable) workout);
        return Robolectric.buildActivity(WorkoutStartDelayActivity.class, open).setup().get();
    }

    @Test
    public void countdownEndReturnsTheWorkoutToStart() throws Exception {
        WorkoutStartDelayActivity screen = countDown(1);
        // Allows up to 40 rounds of 50 ms, about 2 s of real time, for a one-second countdown, and
        // stops as soon as the screen finishes.
        for (int i = 0; i < 40 && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            // Each round runs the callbacks posted to the main looper, where the countdown is
            // expected to finish the screen.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        WorkoutInfo back = shadowOf(screen).getResultIntent().getParcelableExtra("workout");
        assertEquals(7, back.getWorkoutType());
    }

    @Test
    public void cancelReturnsTheWorkoutAsCancelled() {
        // A 30-second delay cannot end on its own during the test, so only the cancel button can
        // finish the screen.
        WorkoutStartDelayActivity screen = countDown(30);

        screen.findViewById(R.id.buttonCancel).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        WorkoutInfo back = shadowOf(screen).getResultIntent().getParcelableExtra("workout");
        // Type 7 shows that the very workout passed in is handed back, even when cancelled.
        assertEquals(7, back.getWorkoutType());
    }
}
