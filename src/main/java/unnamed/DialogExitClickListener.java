/*
 * Dialog button handler for the incoming-call settings screen. Depending on the action code fixed
 * at construction, it either closes the activity or saves its settings and then closes it.
 */
package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV5_7Activity;

public final class DialogExitClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final AppIncomingCallSettingsV5_7Activity activity;

    public DialogExitClickListener(AppIncomingCallSettingsV5_7Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        AppIncomingCallSettingsV5_7Activity appIncomingCallSettingsV5_7Activity = this.activity;
        // Action 0 finishes the activity without saving, discarding the edits. Every other action
        // value calls saveSettings before finish, so the edits are stored before the screen goes
        // away.
        switch (action) {
            case 0:
                appIncomingCallSettingsV5_7Activity.finish();
                return;
            default:
                int zero = AppIncomingCallSettingsV5_7Activity.ZERO;
                AppIncomingCallSettingsV5_7Activity appIncomingCallSettingsV5_7Activity2 = this.activity;
                appIncomingCallSettingsV5_7Activity2.saveSettings();
                appIncomingCallSettingsV5_7Activity2.finish();
                return;
        }
    }
}
