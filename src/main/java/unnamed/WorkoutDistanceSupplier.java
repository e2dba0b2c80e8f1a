/*
 * Supplies one float from the host activity, chosen by mode: mode 0 reads the exercise weight from
 * WorkoutAddExerciseActivity, and any other mode reads the workout distance from
 * WorkoutEditActivity.
 */
package unnamed;

import com.mc.miband1.ui.workouts.WorkoutAddExerciseActivity;
import com.mc.miband1.ui.workouts.WorkoutEditActivity;

public final class WorkoutDistanceSupplier extends FloatSupplier {
    public final int mode;
    public final BaseInsetsActivity activity;

    public WorkoutDistanceSupplier(BaseInsetsActivity baseInsetsActivity, int i) {
        this.mode = i;
        this.activity = baseInsetsActivity;
    }

    @Override // FloatSupplier
    public final float getValue() {
        // The activity passed with a mode must be of that mode's class; otherwise the cast throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                return ((WorkoutAddExerciseActivity) this.activity).exercise.getWeight();
            default:
                return ((WorkoutEditActivity) this.activity).workout.getDistance();
        }
    }
}
