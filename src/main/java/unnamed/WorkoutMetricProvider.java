/*
 * Count provider that reads one number from the activity's current workout on each call. Metric 0
 * gives calories, 1 gives the pause value, and any other value gives steps only.
 */
package unnamed;

import com.mc.miband1.ui.workouts.WorkoutEditActivity;

public final class WorkoutMetricProvider extends CountProvider {
    public final WorkoutEditActivity activity;
    public final int metric;

    public WorkoutMetricProvider(WorkoutEditActivity activity, int metric) {
        super();
        this.metric = metric;
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        switch (this.metric) {
            case 0:
                // Calories are the only metric that needs the application context.
                return this.activity.workout.getCalories(this.activity.getApplicationContext());
            case 1:
                return this.activity.workout.getPause();
            default:
                return this.activity.workout.getStepsOnly();
        }
    }
}
