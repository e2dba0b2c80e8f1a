/*
 * Dialog click handler whose action is fixed by the type passed in at construction. Type 0 ticks
 * the activity's option toggle and then clears dialogOpen, while any other type only clears
 * dialogOpen. The button that was clicked plays no part.
 */
package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

public final class FirmwareDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final UpdateFirmwareRunnable host;

    public FirmwareDialogClickListener(UpdateFirmwareRunnable runnable, int i) {
        this.type = i;
        this.host = runnable;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.type;
        UpdateFirmwareRunnable runnable = this.host;
        // Each branch clears dialogOpen, so the activity can open a dialog again after any click.
        switch (i) {
            case 0:
                UpdateFirmwareActivity activity = runnable.activity;
                activity.optionToggle.setChecked(true);
                activity.dialogOpen = false;
                return;
            default:
                runnable.activity.dialogOpen = false;
                return;
        }
    }
}
