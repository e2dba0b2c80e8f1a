package unnamed;

import com.mc.miband1.ui.workouts.WorkoutAddExerciseActivity;
import com.mc.miband1.ui.workouts.WorkoutEditActivity;

/**
 * Stores a value typed in a number row. Mode 0 sets the exercise value that WorkoutDistanceSupplier
 * mode 0 reads (the weight row of WorkoutAddExerciseActivity); any other mode sets the workout
 * distance on WorkoutEditActivity and refreshes its row.
 */
public final class InputChangeListener extends FloatCallback {
    public final BaseInsetsActivity activity;
    public final int mode;

    public InputChangeListener(BaseInsetsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void accept(float value) {
        switch (mode) {
            case 0:
                ((WorkoutAddExerciseActivity) activity).exercise.setWeight(value);
                return;
            default:
                WorkoutEditActivity workoutEditActivity = (WorkoutEditActivity) activity;
                workoutEditActivity.workout.setDistance((int) value);
                workoutEditActivity.updateDistanceView();
        }
    }
}
