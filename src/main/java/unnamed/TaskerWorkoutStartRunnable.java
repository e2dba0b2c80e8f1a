/*
 * Runnable bound to a Tasker workout-start activity that performs one of two UI actions chosen by
 * mode. Mode 0 gives the pro-only notice, and every other value gives the permission and Tasker
 * warnings.
 */
package unnamed;

import android.widget.Toast;

import com.mc.miband1.receiver.FireReceiver;
import com.mc.miband1.ui.tasker.TaskerWorkoutStartActivity;

public final class TaskerWorkoutStartRunnable implements Runnable {
    public final int mode;
    public final TaskerWorkoutStartActivity activity;

    public TaskerWorkoutStartRunnable(TaskerWorkoutStartActivity taskerWorkoutStartActivity, int i) {
        this.mode = i;
        this.activity = taskerWorkoutStartActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TaskerWorkoutStartActivity taskerWorkoutStartActivity = this.activity;
        switch (mode) {
            case 0:
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(taskerWorkoutStartActivity, AppStrings.proOnlyMessage, 1).show();
                break;
            default:
                // Shows the overlay permission notice with false, then the Tasker disabled
                // warning, in that order.
                UiFormatter.showOverlayPermissionNotice(taskerWorkoutStartActivity, false);
                FireReceiver.showTaskerDisabledWarning(taskerWorkoutStartActivity);
                break;
        }
    }
}
