/*
 * Turns byte counts from a download into whole-percent steps and posts a ProgressUpdater to the
 * main looper only when the percent changes.
 */
package com.mc.miband1.ui.updateFirmware.zepposapp;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import unnamed.ProgressListener;

public final class DownloadProgressListener implements ProgressListener {
    public final ProgressDialog dialog;
    /**
     * Cleared by ProgressUpdater on the main thread once the first update has switched the dialog
     * to determinate.
     */
    public boolean indeterminate;
    /**
     * Starts at -1 so that the first report, even one of 0%, is always posted.
     */
    public int lastPercent;

    public DownloadProgressListener(ProgressDialog dialog) {
        this.dialog = dialog;
        this.indeterminate = true;
        this.lastPercent = -1;
    }

    @Override
    public final void onProgress(long bytes, long total) {
        // With a total of zero or less nothing is posted, so the dialog stays indeterminate. The
        // division is integer division: 1500 of 4000 bytes gives 150000 / 4000 = 37.
        if (total > 0) {
            int percent = Math.round((bytes * 100) / total);
            if (lastPercent != percent) {
                lastPercent = percent;
                new Handler(Looper.getMainLooper()).post(new ProgressUpdater(this, dialog, percent));
            }
        }
    }
}
