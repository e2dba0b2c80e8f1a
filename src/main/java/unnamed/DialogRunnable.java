package unnamed;

import android.app.Dialog;

/**
 * Shows a dialog when run, so the caller can post the showing to the UI thread (kind 2: the
 * progress dialog of the supporter purchase check).
 */
public final class DialogRunnable implements Runnable {
    public final Dialog dialog;
    public final int kind;

    public DialogRunnable(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.dialog.show();
    }
}
