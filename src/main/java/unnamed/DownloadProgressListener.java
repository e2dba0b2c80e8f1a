/*
 * Turns byte-count progress into whole percentages. Each time the percentage changes, it posts one
 * task to the main thread to update the given progress dialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

public final class DownloadProgressListener implements ProgressListener {
    public final ProgressDialog dialog;
    public final ProgressInterceptor owner;
    public boolean finished;
    public int lastPercent;

    public DownloadProgressListener(ProgressInterceptor progressInterceptor, ProgressDialog progressDialog) {
        this.dialog = progressDialog;
        this.owner = progressInterceptor;
        this.finished = true;
        this.lastPercent = -1;
    }

    @Override
    public final void onProgress(long current, long total) {
        // An unknown or zero total is ignored, which also avoids a division by zero.
        if (total <= 0) {
            return;
        }
        // The division is done on longs before rounding, so the value is truncated: 999 of 1000
        // gives 99. Posting only on a change means one post per percent step.
        int iRound = Math.round((current * 100) / total);
        if (this.lastPercent != iRound) {
            this.lastPercent = iRound;
            new Handler(Looper.getMainLooper()).post(new TaskRunnable8(this, this.dialog, iRound, 22));
        }
    }
}
