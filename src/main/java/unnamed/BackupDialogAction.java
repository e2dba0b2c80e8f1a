package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * Runs the manual backup export of the settings screen off the UI thread: the data receiver
 * writes "backup.nak" to the cache folder, and BackupTask then shares it and hides the dialog.
 */
public final class BackupDialogAction implements Runnable {
    public final SettingsClickListener3 settingsListener;
    public final ProgressDialog progressDialog;

    public BackupDialogAction(SettingsClickListener3 settingsListener, ProgressDialog progressDialog) {
        this.settingsListener = settingsListener;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        // An empty bundle leaves the receiver's default mode, which writes the full backup to
        // the cache folder.
        DataSyncReceiver.sendRequest(this.settingsListener.activity, "7ab30fc9-8c51-4ce1-9067-d2bd30192053", new Bundle(), new BackupTask(this, this.progressDialog));
    }
}
