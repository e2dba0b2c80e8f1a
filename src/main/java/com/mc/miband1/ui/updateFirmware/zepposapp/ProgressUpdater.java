/*
 * Applies one percent value to the progress dialog on the main thread. The first value also
 * switches the dialog out of indeterminate mode, and this is recorded on the shared listener so
 * that later updates skip that step.
 */
package com.mc.miband1.ui.updateFirmware.zepposapp;

import android.app.ProgressDialog;

public final class ProgressUpdater implements Runnable {
    public final ProgressDialog dialog;
    public final int progress;
    public final DownloadProgressListener owner;

    public ProgressUpdater(DownloadProgressListener owner, ProgressDialog dialog, int progress) {
        this.dialog = dialog;
        this.progress = progress;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.indeterminate) {
            dialog.setIndeterminate(false);
            owner.indeterminate = false;
        }
        dialog.setProgress(progress);
    }
}
