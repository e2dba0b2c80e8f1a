/*
 * Click listener with two separate uses chosen by constructor. Built with a MainLiteActivity and a
 * dialog, it acts as a View listener: it closes the dialog and opens a screen picked by action.
 * Built with a CustomVibrationBaseActivity, it acts as a dialog-button listener that finishes that
 * activity, saving first unless kind is 0. Each constructor leaves the other use's fields null or
 * 0, so each instance works only as the listener type it was built for.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mc.miband1.ui.MainLiteActivity;
import android.content.DialogInterface;

public final class DialogDismissListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final int action;
    public final AlertDialog dialog;
    public final MainLiteActivity activity;

    /**
     * View-click constructor; the vibration fields are set to 0 and null only because final fields
     * must be assigned.
     */
    public DialogDismissListener(MainLiteActivity activity, AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
        this.activity = activity;
        this.kind = 0;
        this.vibrationActivity = null;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final AlertDialog dialog = this.dialog;
        final MainLiteActivity activity = this.activity;
        // Action 0 opens the screen with code 2 and any other action opens code 5; the dialog is
        // dismissed first, and only if it is still showing.
        switch (this.action) {
            case 0:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                activity.openLSActivity(2);
                return;
            default:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                activity.openLSActivity(5);
                return;
        }
    }

    public final int kind;

    public final CustomVibrationBaseActivity vibrationActivity;

    /**
     * Dialog-button constructor; dialog and activity stay null, so calling the View onClick on
     * this instance would fail on the null dialog.
     */
    public DialogDismissListener(CustomVibrationBaseActivity activity, int kind) {
        this.kind = kind;
        this.vibrationActivity = activity;
        this.action = 0;
        this.dialog = null;
        this.activity = null;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 leaves without saving; any other kind calls saveSettingsAndFinish and then
        // finish.
        switch (this.kind) {
            case 0:
                this.vibrationActivity.finish();
                return;
            default:
                this.vibrationActivity.saveSettingsAndFinish();
                this.vibrationActivity.finish();
                return;
        }
    }
}
