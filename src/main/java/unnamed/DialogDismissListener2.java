/*
 * Clears the activity's currentDialog field when the dialog this listener was built for is
 * dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.mc.miband1.ui.MainAppActivity;

public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final AlertDialog dialog;
    public final MainAppActivity activity;

    public DialogDismissListener2(MainAppActivity mainAppActivity, AlertDialog alertDialog) {
        this.dialog = alertDialog;
        this.activity = mainAppActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MainAppActivity mainAppActivity = this.activity;
        // The identity check stops a stale dialog's dismissal from clearing a newer dialog that
        // has since replaced it as currentDialog.
        if (mainAppActivity.currentDialog == this.dialog) {
            mainAppActivity.currentDialog = null;
        }
    }
}
