/*
 * Handles a dialog button for TaskerWorkoutStopActivity: mode 0 closes the activity without
 * saving, and any other mode calls saveAndReturn and then finishes.
 */
package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.tasker.TaskerWorkoutStopActivity;

public final class WorkoutStopClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final TaskerWorkoutStopActivity activity;

    public WorkoutStopClickListener(TaskerWorkoutStopActivity taskerWorkoutStopActivity, int mode) {
        this.mode = mode;
        this.activity = taskerWorkoutStopActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            default:
                TaskerWorkoutStopActivity taskerWorkoutStopActivity = this.activity;
                // saveAndReturn is called before finish, so its work runs while the activity is
                // still open.
                taskerWorkoutStopActivity.saveAndReturn();
                taskerWorkoutStopActivity.finish();
                return;
        }
    }
}
