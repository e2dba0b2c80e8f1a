/*
 * Handles a dialog button on a settings screen. Action 0 opens the system notification listener
 * settings, and any other action sends a test notification through the owner's activity; the
 * pressed button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.mc.miband1.ui.settings.SettingsActivity;

/**
 * Dialog click listener for settings actions.
 */
public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final SettingsClickListener3 owner;

    public SettingsDialogClickListener(SettingsClickListener3 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                // Started through owner.activity rather than through the dialog.
                owner.activity.startActivity(intent);
                return;
            }
            default: {
                SettingsActivity activity = owner.activity;
                int defaultMode = SettingsActivity.defaultMode;
                activity.sendTestNotification();
                return;
            }
        }
    }
}
