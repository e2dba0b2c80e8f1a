/*
 * Dialog button handler for TaskerIncomingCallStartActivity. Mode 0 only closes the activity,
 * while any other mode first calls sendIncomingCallStartResult and then closes it. The index of
 * the clicked button is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.tasker.TaskerIncomingCallStartActivity;

public final class TaskerCallDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final TaskerIncomingCallStartActivity activity;

    public TaskerCallDialogClickListener(TaskerIncomingCallStartActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, final int n) {
        switch (mode) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                // The result is sent before finish, while the activity is still active.
                activity.sendIncomingCallStartResult();
                activity.finish();
            }
        }
    }
}
