package unnamed;

import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

/**
 * Tells the update page, on the main thread, how a firmware download of DownloadTask went on:
 * kind 0 when the file has arrived (the progress ends and the file goes on to the band service),
 * kind 1 when it failed or could not be stored (the failure is shown).
 */
public final class FirmwareMessageTask implements Runnable {
    public final DownloadTask owner;
    public final int kind;

    public FirmwareMessageTask(DownloadTask owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        UpdateFirmwareActivity activity = owner.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.dismissProgress();
        if (kind != 0) {
            activity.showError();
        }
    }
}
