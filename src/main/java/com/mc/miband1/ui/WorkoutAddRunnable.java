/*
 * Toggles a workout from the main activity. A running workout session is stopped; otherwise
 * WorkoutNewActivity opens for a result that returns to MainAppActivity with request code 10033.
 */
package com.mc.miband1.ui;

import android.content.Intent;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.workouts.WorkoutNewActivity;

public final class WorkoutAddRunnable implements Runnable {

    public final MainAppActivity activity;

    public WorkoutAddRunnable(MainAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainAppActivity context = activity;

        // The whole action, including stopping a running session, is skipped when the pager is
        // missing or holds another adapter type.
        if ((context.viewPager != null) && (context.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter)) {
            MainAppActivity.MainPagerAdapter adapter = (MainAppActivity.MainPagerAdapter) context.viewPager.getAdapter();

            UserPreferences userPreferences = UserPreferences.getInstance(context.getApplicationContext());

            // The session flag comes from the stored UserPreferences instance each time this runs.
            if (userPreferences.isWorkoutSession()) {
                context.stopWorkout();
            } else {
                int requestCode = 10033;
                Intent requestWorkoutIntent = new Intent(context, WorkoutNewActivity.class);
                context.startActivityForResult(requestWorkoutIntent, requestCode);
            }
        }
    }
}
