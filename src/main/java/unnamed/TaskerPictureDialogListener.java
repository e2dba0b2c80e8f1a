/*
 * Dialog button listener for `TaskerUploadPictureActivity`. Action 0 only closes the activity,
 * while any other action first calls `sendResult` and then finishes it.
 */
package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.tasker.TaskerUploadPictureActivity;

public final class TaskerPictureDialogListener
implements DialogInterface.OnClickListener {
    public final int action;
    public final TaskerUploadPictureActivity activity;

    public TaskerPictureDialogListener(TaskerUploadPictureActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                return;
            default: {
                int mode = TaskerUploadPictureActivity.defaultMode;
                this.activity.sendResult();
                this.activity.finish();
                return;
            }
        }
    }
}
