package unnamed;

import com.mc.miband1.ui.workouts.WorkoutEditActivity;

/**
 * Stores a number picked on the workout edit screen: 0 calories, 1 pause seconds, any other
 * field the steps (overwriting the recorded ones). It mirrors WorkoutMetricProvider.
 */
public final class WorkoutFieldSetter extends IntAction {
    public final WorkoutEditActivity activity;
    public final int field;

    public WorkoutFieldSetter(WorkoutEditActivity activity, int field) {
        this.activity = activity;
        this.field = field;
    }

    @Override
    public final void run2(int value) {
        switch (field) {
            case 0:
                activity.workout.setCalories(value);
                return;
            case 1:
                activity.workout.setPause(value);
                return;
            default:
                activity.workout.setSteps(value, true);
        }
    }
}
