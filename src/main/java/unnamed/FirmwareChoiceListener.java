/*
 * Handles a click in a dialog, acting on the `unit` value fixed at construction. Unit 0 checks the
 * activity's choiceToggle and clears its dialogShowing flag; any other unit only clears the flag.
 * The activity is reached through the owning UpdateFirmwareRunnable.
 */
package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

public final class FirmwareChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Selects the click behavior: 0 means check the toggle, and every other value only dismisses.
     */
    public final int unit;
    public final UpdateFirmwareRunnable owner;

    public FirmwareChoiceListener(UpdateFirmwareRunnable updateFirmwareRunnable, int i) {
        this.unit = i;
        this.owner = updateFirmwareRunnable;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.unit;
        UpdateFirmwareRunnable updateFirmwareRunnable = this.owner;
        switch (mode) {
            case 0:
                UpdateFirmwareActivity activity = updateFirmwareRunnable.activity;
                activity.choiceToggle.setChecked(true);
                activity.dialogShowing = false;
                return;
            default:
                updateFirmwareRunnable.activity.dialogShowing = false;
                return;
        }
    }
}
