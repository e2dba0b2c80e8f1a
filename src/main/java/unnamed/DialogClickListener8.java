/*
 * Dialog button listener for the V5_8 incoming-call settings screen, with kind choosing the
 * action: 0 closes the screen without saving, any other value saves and then closes.
 */
package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV5_8Activity;

public final class DialogClickListener8 implements DialogInterface.OnClickListener {
    public final AppIncomingCallSettingsV5_8Activity activity;
    public DialogClickListener8(AppIncomingCallSettingsV5_8Activity appIncomingCallSettingsV5_8Activity, int i) {
        this.kind = i;
        this.activity = appIncomingCallSettingsV5_8Activity;
    }

    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            default:
                int noValue = AppIncomingCallSettingsV5_8Activity.NO_VALUE;
                AppIncomingCallSettingsV5_8Activity appIncomingCallSettingsV5_8Activity = this.activity;
                // Settings are saved before finish(), so they are stored by the time the screen
                // closes.
                appIncomingCallSettingsV5_8Activity.saveSettings();
                appIncomingCallSettingsV5_8Activity.finish();
                return;
        }
    }
}
