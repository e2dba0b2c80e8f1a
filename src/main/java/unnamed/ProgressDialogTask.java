package unnamed;

import android.app.ProgressDialog;

/**
 * Posted on the UI thread once a request has answered: closes its progress dialog while it is
 * still showing.
 */
public final class ProgressDialogTask implements Runnable {
    public final ProgressDialog dialog;
    public final int kind;

    public ProgressDialogTask(ProgressDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
