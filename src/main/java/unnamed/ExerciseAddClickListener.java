/*
 * One click listener shared by three controls of the exercise editor, chosen by action. Action 0
 * opens a duration picker seeded with the exercise duration and action 1 one seeded with its
 * resting time. Any other value saves the exercise.
 */
package unnamed;

import android.view.View;

import com.mc.miband1.ui.workouts.WorkoutAddExerciseActivity;

public final class ExerciseAddClickListener implements View.OnClickListener {
    public final int action;
    public final WorkoutAddExerciseActivity activity;

    /**
     * The action is fixed at construction, so each control needs its own instance.
     */
    public ExerciseAddClickListener(WorkoutAddExerciseActivity workoutAddExerciseActivity, int action) {
        this.action = action;
        this.activity = workoutAddExerciseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WorkoutAddExerciseActivity workoutAddExerciseActivity;
        switch (this.action) {
            case 0:
                workoutAddExerciseActivity = this.activity;
                // The picker works in milliseconds, so float seconds are scaled and truncated, for
                // example 1.5 s becomes 1500 ms; the callback gets tag 5.
                new DurationPickerDialog(workoutAddExerciseActivity, new AppsStoreHolder(this, 5), (long) (workoutAddExerciseActivity.exercise.getDuration() * 1000.0f)).show();
                return;
            case 1:
                workoutAddExerciseActivity = this.activity;
                // Same as action 0 but seeded from the resting seconds, with callback tag 6.
                new DurationPickerDialog(workoutAddExerciseActivity, new AppsStoreHolder(this, 6), (long) (workoutAddExerciseActivity.exercise.getRestingSeconds() * 1000.0f)).show();
                return;
            default:
                workoutAddExerciseActivity = this.activity;
                int initMarker = WorkoutAddExerciseActivity.DEFAULT_FLAG;
                // Saves with the flag set to false.
                workoutAddExerciseActivity.saveExercise(false);
                return;
        }
    }
}
