package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.tasker.TaskerRestoreWatchfaceActivity;

/**
 * Buttons of the save dialog of the Tasker restore watchface screen: kind 1 saves (sendRestoreWatchfaceResult) and closes, any other kind
 * closes without saving.
 */
public final class TaskerRestoreDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final TaskerRestoreWatchfaceActivity activity;

    public TaskerRestoreDialogListener(TaskerRestoreWatchfaceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            activity.sendRestoreWatchfaceResult();
        }
        activity.finish();
    }
}
