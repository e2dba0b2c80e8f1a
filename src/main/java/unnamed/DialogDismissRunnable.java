/*
 * Runs on a posted thread step to close a progress dialog and then report a verification result
 * through PurchaseVerifier, passing the stored activity and result handler.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

public final class DialogDismissRunnable implements Runnable {
    public final Activity activity;
    public final ResultHandler callback;
    public final ProgressDialog dialog;
    public final int mode;

    public DialogDismissRunnable(Object source, ProgressDialog dialog,
                                 Activity activity, ResultHandler callback, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ResultHandler resultHandler = this.callback;
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        // Mode 0 and every other mode take the same steps, so the mode value does not change the
        // outcome. Dismissing first removes the progress dialog before the result is shown, and
        // false is passed as the result flag.
        switch (mode) {
            case 0:
                dialog.dismiss();
                PurchaseVerifier.showVerificationResult(activity, false, resultHandler);
                return;
            default:
                dialog.dismiss();
                PurchaseVerifier.showVerificationResult(activity, false, resultHandler);
        }
    }
}
