package unnamed;

import android.app.Activity;

import java.io.File;

/**
 * Shares a report file that a background job wrote, on the UI thread. Kind 5 is the workout's
 * PDF report.
 */
public final class FileShareRunnable implements Runnable {
    public final Activity activity;
    public final File file;
    public final int kind;

    public FileShareRunnable(Activity activity, File file, int kind) {
        this.activity = activity;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        AppUtils2.shareFile(this.activity, this.file.getName(), this.file, "application/pdf");
    }
}
