package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.tasker.TaskerHeartMonitorActivity;

/**
 * Buttons of the save dialog of the Tasker heart monitor screen: kind 1 saves (sendHeartMonitorResult) and closes, any other kind
 * closes without saving.
 */
public final class TaskerHeartMonitorDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final TaskerHeartMonitorActivity activity;

    public TaskerHeartMonitorDialogListener(TaskerHeartMonitorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            activity.sendHeartMonitorResult();
        }
        activity.finish();
    }
}
