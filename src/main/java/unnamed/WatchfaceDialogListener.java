package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.tasker.TaskerWatchfaceUploadActivity;

/**
 * Buttons of the save dialog of the Tasker watchface upload screen: kind 1 saves (sendResult) and closes, any other kind
 * closes without saving.
 */
public final class WatchfaceDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final TaskerWatchfaceUploadActivity activity;

    public WatchfaceDialogListener(TaskerWatchfaceUploadActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            activity.sendResult();
        }
        activity.finish();
    }
}
