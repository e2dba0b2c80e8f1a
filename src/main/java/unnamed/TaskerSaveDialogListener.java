package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.tasker.TaskerWorkoutStartActivity;

/**
 * Buttons of the save dialog of the Tasker workout start screen: kind 1 saves and closes, any
 * other kind closes without saving.
 */
public final class TaskerSaveDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final TaskerWorkoutStartActivity activity;

    public TaskerSaveDialogListener(TaskerWorkoutStartActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            activity.saveSettingsAndFinish();
        }
        activity.finish();
    }
}
