/*
 * Runnable that pushes one progress value into a ProgressDialog, switching the dialog out of
 * indeterminate mode on the first update whose flag is still set.
 */
package unnamed;

import android.app.ProgressDialog;

public final class ProgressUpdater2 implements Runnable {
    public final int mode;
    public final boolean[] doneFlags;
    public final ProgressDialog dialog;
    public final int progress;

    public ProgressUpdater2(boolean[] doneFlags, ProgressDialog dialog, int progress, int mode) {
        this.mode = mode;
        this.doneFlags = doneFlags;
        this.dialog = dialog;
        this.progress = progress;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The case 0 branch and the default branch do the same steps, so mode does not change what
        // run does.
        switch (this.mode) {
            case 0:
                boolean[] flags = this.doneFlags;
                ProgressDialog progressDialog = this.dialog;
                int value = this.progress;
                // flags[0] is cleared after the switch, so other runnables holding the same array
                // skip setIndeterminate(false); the array needs at least one element.
                if (flags[0]) {
                    progressDialog.setIndeterminate(false);
                    flags[0] = false;
                }
                progressDialog.setProgress(value);
                return;
            default:
                boolean[] flags2 = this.doneFlags;
                ProgressDialog progressDialog2 = this.dialog;
                int value2 = this.progress;
                if (flags2[0]) {
                    progressDialog2.setIndeterminate(false);
                    flags2[0] = false;
                }
                progressDialog2.setProgress(value2);
                return;
        }
    }
}
