package unnamed;

import android.widget.Toast;

import com.mc.miband1.receiver.FireReceiver;
import com.mc.miband1.ui.tasker.TaskerUploadPictureActivity;

/**
 * Deferred notices of the Tasker picture upload screen: kind 0 warns when the Tasker integration
 * is turned off, any other kind shows the pro-only message.
 */
public final class PictureUploadRunnable implements Runnable {

    public final int kind;
    public final TaskerUploadPictureActivity activity;

    public PictureUploadRunnable(TaskerUploadPictureActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            FireReceiver.showTaskerDisabledWarning(activity);
        } else {
            Toast.makeText(activity, AppStrings.proOnlyMessage, Toast.LENGTH_LONG).show();
        }
    }
}
