package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsPaceActivity;

/**
 * Buttons of the save dialog of the incoming call settings screen: kind 1 saves (saveSettings) and closes, any other kind
 * closes without saving.
 */
public final class SaveDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final AppIncomingCallSettingsPaceActivity activity;

    public SaveDialogClickListener(AppIncomingCallSettingsPaceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            activity.saveSettings();
        }
        activity.finish();
    }
}
