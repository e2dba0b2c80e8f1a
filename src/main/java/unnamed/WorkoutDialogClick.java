/*
 * Handles the two buttons of a dialog on the add-exercise screen: mode 0 ends the screen with
 * result code 0 (RESULT_CANCELED) without saving, and any other mode saves the exercise, passing
 * false.
 */
package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.workouts.WorkoutAddExerciseActivity;

public final class WorkoutDialogClick implements DialogInterface.OnClickListener {
    public final int mode;
    public final WorkoutAddExerciseActivity activity;

    public WorkoutDialogClick(WorkoutAddExerciseActivity perm, int kind) {
        this.mode = kind;
        this.activity = perm;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                activity.setResult(0);
                activity.finish();
                break;
            default:
                int REQUEST_CODE = WorkoutAddExerciseActivity.DEFAULT_FLAG;
                activity.saveExercise(false);
                break;
        }
    }
}
