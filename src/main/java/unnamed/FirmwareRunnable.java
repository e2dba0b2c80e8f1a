/*
 * Wraps one of two actions on the activity held by the callback's owner so the action can be
 * posted and run later. The constructor used decides which action runs.
 */
package unnamed;

import android.widget.Toast;

import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

public final class FirmwareRunnable implements Runnable {
    public final int mode;

    public final DatabaseInitCallback holder;

    /**
     * Selects mode 0, so run calls v0 on the owner.
     */
    public FirmwareRunnable(DatabaseInitCallback firmwareActivityHolder, boolean z) {
        this.mode = 0;
        this.holder = firmwareActivityHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        DatabaseInitCallback firmwareActivityHolder = this.holder;
        switch (i) {
            case 0:
                ((UpdateFirmwareActivity) firmwareActivityHolder.owner).v0();
                return;
            // Mode 1 lands here and shows a long toast (duration 1 is Toast.LENGTH_LONG) reporting
            // the save failure.
            default:
                Toast.makeText((UpdateFirmwareActivity) firmwareActivityHolder.owner, "Unable to save file, please check storage app permission", 1).show();
                return;
        }
    }

    public FirmwareRunnable(DatabaseInitCallback firmwareActivityHolder) {
        this.mode = 1;
        this.holder = firmwareActivityHolder;
    }
}
