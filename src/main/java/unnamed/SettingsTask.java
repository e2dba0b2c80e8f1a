/*
 * Runnable that performs one UI update on the settings screen, chosen by the type integer given at
 * construction: refreshing band info, stepping or resetting the progress dialog, or refreshing
 * backup details.
 */
package unnamed;

import android.app.ProgressDialog;

import com.mc.miband1.ui.settings.SettingsActivity;

public final class SettingsTask implements Runnable {
    public final int type;
    public final SettingsBroadcastReceiver receiver;

    public SettingsTask(SettingsBroadcastReceiver settingsBroadcastReceiver, int i) {
        this.type = i;
        this.receiver = settingsBroadcastReceiver;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        SettingsBroadcastReceiver settingsBroadcastReceiver = this.receiver;
        switch (type) {
            // Type 0 refreshes the band information shown on the settings screen.
            case 0:
                SettingsActivity settingsActivity = settingsBroadcastReceiver.activity;
                int mode = SettingsActivity.defaultMode;
                settingsActivity.updateBandInfo();
                return;
            case 1:
                ProgressDialog progressDialog = settingsBroadcastReceiver.activity.progressDialog;
                // Adds 20 to the progress bar, so five calls from 0 add 100; nothing happens when
                // no dialog exists.
                if (progressDialog != null) {
                    progressDialog.incrementProgressBy(20);
                    return;
                }
                return;
            case 2:
                ProgressDialog resetDialog = settingsBroadcastReceiver.activity.progressDialog;
                if (resetDialog != null) {
                    // Resets the progress dialog to 0, if one exists.
                    resetDialog.setProgress(0);
                    return;
                }
                return;
            // Type 3 refreshes the cloud backup details.
            case 3:
                SettingsActivity backupActivity = settingsBroadcastReceiver.activity;
                int mode2 = SettingsActivity.defaultMode;
                backupActivity.updateGDriveBackupDetails();
                return;
            default:
                // Any type other than 0 to 3 refreshes the automatic backup details.
                SettingsActivity autoBackupActivity = settingsBroadcastReceiver.activity;
                int mode3 = SettingsActivity.defaultMode;
                autoBackupActivity.updateAutoBackupDetails();
                return;
        }
    }
}
