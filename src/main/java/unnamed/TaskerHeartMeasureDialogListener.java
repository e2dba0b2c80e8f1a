package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.tasker.TaskerHeartMeasureActivity;

/**
 * Buttons of the save dialog of the Tasker heart measure screen: kind 1 saves (sendHeartMeasureResult) and closes, any other kind
 * closes without saving.
 */
public final class TaskerHeartMeasureDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final TaskerHeartMeasureActivity activity;

    public TaskerHeartMeasureDialogListener(TaskerHeartMeasureActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            activity.sendHeartMeasureResult();
        }
        activity.finish();
    }
}
