/*
 * Dialog click listener for the incoming-call settings activity. Its action is fixed by the mode
 * given at construction, and the button index passed to onClick is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsActivity;

public final class IncomingCallDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final AppIncomingCallSettingsActivity activity;

    public IncomingCallDialogClickListener(AppIncomingCallSettingsActivity appIncomingCallSettingsActivity, int i) {
        this.mode = i;
        this.activity = appIncomingCallSettingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.mode;
        AppIncomingCallSettingsActivity appIncomingCallSettingsActivity = this.activity;
        // Mode 0 closes the activity without saving; every other mode saves the settings first and
        // then finishes, so changes are stored before the screen closes.
        switch (mode) {
            case 0:
                appIncomingCallSettingsActivity.finish();
                return;
            default:
                int requestCode = AppIncomingCallSettingsActivity.REQUEST_CODE;
                appIncomingCallSettingsActivity.saveSettings();
                appIncomingCallSettingsActivity.finish();
                return;
        }
    }
}
