/*
 * Advances a progress dialog to one of three fixed steps, picked by switching_field, when run.
 */
package unnamed;

import android.app.ProgressDialog;

public final class ProgressUpdater implements Runnable {
    /**
     * Only slot 0 is read, and only at run time, so it must hold a dialog by then.
     */
    public final ProgressDialog[] progressDialog;
    public final int switching_field;

    public ProgressUpdater(ProgressDialog[] progressDialog, int switching_field) {
        this.switching_field = switching_field;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0: {
                progressDialog[0].setProgress(33);
                break;
            }
            case 1: {
                progressDialog[0].setProgress(66);
                break;
            }
            // Any selector other than 0 or 1 completes the bar at 100.
            default: {
                progressDialog[0].setProgress(100);
                break;
            }
        }
        return;
    }
}
