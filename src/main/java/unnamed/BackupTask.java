/*
 * Callback that, once a result bundle arrives, stages a file named backup.nak in the activity
 * cache directory, optionally saves a copy through BackupPaths, and hands the file or the failure
 * to the UI thread through TaskRunnable10.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;

import java.io.File;

public final class BackupTask extends DataSyncReceiver.ResultCallback {
    public final BackupDialogAction owner;

    public final ProgressDialog progressDialog;

    public BackupTask(BackupDialogAction action, ProgressDialog progressDialog) {
        super();
        this.progressDialog = progressDialog;
        this.owner = action;
    }

    @Override
    public final void onResult(Bundle bundle) {
        ProgressDialog progressDialog = this.progressDialog;
        SettingsClickListener3 settingsClickListener3 = this.owner.settingsListener;
        try {
            File cacheDir = settingsClickListener3.activity.getCacheDir();
            File file = new File(cacheDir, "backup.nak");
            // The extra copy is best effort: its exceptions are printed and swallowed here, so
            // they never reach the outer catch and the success runnable still runs.
            if (BackupPaths.isEnabled(settingsClickListener3.activity.getApplicationContext())) {
                try {
                    BackupPaths.saveCopy(settingsClickListener3.activity.getApplicationContext(), "backup.nak", file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            settingsClickListener3.activity.runOnUiThread(new TaskRunnable10(13, this, progressDialog, file));
        } catch (Exception e2) {
            // Any other exception from this block is posted instead, together with the progress
            // dialog, for the UI thread to handle.
            settingsClickListener3.activity.runOnUiThread(new TaskRunnable10(14, this, progressDialog, e2));
        }
    }
}
