/*
 * Runs one step of a settings import on the owning SettingsActivity, chosen by taskId: a file-type
 * warning, progress increments, the success path that leaves the app, or the failure message. The
 * owner's owner field must hold a SettingsActivity, or the casts throw.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.ui.settings.SettingsActivity;

public final class ImportSettingsRunnable implements Runnable {

    public final int taskId;

    public final MultiTaskRunnable owner;

    public ImportSettingsRunnable(MultiTaskRunnable owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        SettingsActivity activity;
        Dialog dialog;
        Intent exitIntent;
        int i = this.taskId;
        MultiTaskRunnable owner = this.owner;
        switch (i) {
            case 0:
                // Toast duration 1 is Toast.LENGTH_LONG, as in the other messages here.
                Toast.makeText(((SettingsActivity) owner.owner), R.string.import_settings_file_only, 1).show();
                return;
            // Steps 1 and 2 add 20 and 80, so together they add 100 to the progress dialog.
            case 1:
                ((SettingsActivity) owner.owner).progressDialog.incrementProgressBy(20);
                return;
            case 2:
                ((SettingsActivity) owner.owner).progressDialog.incrementProgressBy(80);
                return;
            case 3:
                activity = (SettingsActivity) owner.owner;
                // The UI is touched only while the activity is alive, so a callback that arrives
                // after the user has left does nothing.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    dialog = activity.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        activity.progressDialog.dismiss();
                    }
                    // The exit intent is started before the activity finishes, and the toast tells
                    // the user to reopen the app.
                    exitIntent = ApplicationMC.createExitIntent(activity);
                    activity.startActivity(exitIntent);
                    Toast.makeText(activity.getApplicationContext(), R.string.settings_import_done_reopenapp, 1).show();
                    activity.finish();
                }
                return;
            // Any other taskId is treated as a failed import.
            default:
                activity = (SettingsActivity) owner.owner;
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    dialog = activity.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        activity.progressDialog.dismiss();
                    }
                    Toast.makeText(activity.getApplicationContext(), "Unable to load settings. Be sure the backup file is correct and not damaged.", 1).show();
                }
                return;
        }
    }
}
