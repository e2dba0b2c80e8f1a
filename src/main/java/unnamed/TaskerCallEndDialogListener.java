/*
 * Dialog button handler for the Tasker incoming-call-end screen. Kind 0 only closes the activity.
 * Any other kind first calls sendIncomingCallEndResult and then closes it.
 */
package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.tasker.TaskerIncomingCallEndActivity;

public final class TaskerCallEndDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final TaskerIncomingCallEndActivity activity;

    public TaskerCallEndDialogListener(TaskerIncomingCallEndActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        TaskerIncomingCallEndActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.finish();
                return;
            default:
                int i = TaskerIncomingCallEndActivity.requestCode;
                // The result is sent before finish, while the activity is still running.
                activity.sendIncomingCallEndResult();
                activity.finish();
                return;
        }
    }
}
