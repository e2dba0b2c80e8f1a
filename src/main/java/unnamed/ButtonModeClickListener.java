/*
 * Handles a dialog button click for ButtonModeSettingsActivity: mode 0 closes the activity without
 * saving, and any other mode calls saveSettings on it.
 */
package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.button.ButtonModeSettingsActivity;

public final class ButtonModeClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ButtonModeSettingsActivity activity;

    public ButtonModeClickListener(ButtonModeSettingsActivity buttonModeSettingsActivity, int mode) {
        this.mode = mode;
        this.activity = buttonModeSettingsActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The clicked button index is ignored; only the mode given at construction decides the
        // action, so separate instances are built for each button.
        int mode = this.mode;
        ButtonModeSettingsActivity buttonModeSettingsActivity = this.activity;
        switch (mode) {
            case 0:
                buttonModeSettingsActivity.finish();
                return;
            default:
                buttonModeSettingsActivity.saveSettings();
                return;
        }
    }
}
