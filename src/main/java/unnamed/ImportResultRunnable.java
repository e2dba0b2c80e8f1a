/*
 * Runs on the UI thread after an import attempt and reports the outcome on the owning task's
 * activity. Mode 0 is the failure path: it closes the progress dialog and shows an error toast.
 * Any other mode is the success path. It closes the dialog, starts the exit intent, shows a
 * "reopen app" toast and finishes the activity. Both paths do nothing when the activity is
 * destroyed or finishing, so no dialog or toast is attached to a dead window.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;

public final class ImportResultRunnable implements Runnable {
    /**
     * Outcome selector: 0 for failure, any other value for success.
     */
    public final int mode;
    public final ImportCallback owner;

    public ImportResultRunnable(ImportCallback importCallback, int mode) {
        this.mode = mode;
        this.owner = importCallback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ImportCallback importCallback = this.owner;
        switch (mode) {
            case 0:
                ImportTask importTask = importCallback.task;
                if (importTask.activity.isDestroyed() || importTask.activity.isFinishing()) {
                    return;
                }
                Dialog dialog = importTask.activity.progressDialog;
                // A null dialog or one already closed is left alone, which avoids dismissing a
                // window that is not showing.
                if (dialog != null && dialog.isShowing()) {
                    importTask.activity.progressDialog.dismiss();
                }
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(importTask.activity, "Unable to import file. Be sure you have select a correct backup file.", 1).show();
                return;
            default:
                ImportTask importTask2 = importCallback.task;
                if (importTask2.activity.isDestroyed() || importTask2.activity.isFinishing()) {
                    return;
                }
                Dialog dialog2 = importTask2.activity.progressDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    // On the success path a failing dismiss is ignored, so the restart below still
                    // happens.
                    try {
                        importTask2.activity.progressDialog.dismiss();
                    } catch (Exception e) {
                    }
                }
                Context context = importTask2.activity;
                // The exit intent is started before finish(), so the activity is replaced rather
                // than just closed.
                context.startActivity(ApplicationMC.createExitIntent(context));
                Toast.makeText(importTask2.activity, R.string.settings_import_done_reopenapp, 1).show();
                importTask2.activity.finish();
                return;
        }
    }
}
