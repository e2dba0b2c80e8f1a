/*
 * Click listener for a button in a MainAppActivity dialog. It closes the dialog if it is still
 * showing, then calls openLSActivity with 2 for action 0 or with 5 for any other action.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mc.miband1.ui.MainAppActivity;

public final class MainAppDialogClickListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;
    public final MainAppActivity activity;

    public MainAppDialogClickListener(MainAppActivity activity, AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The dialog is dismissed only when it is still showing. The activity call runs in
                // both cases.
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                this.activity.openLSActivity(2);
                break;
            }
            default: {
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                this.activity.openLSActivity(5);
            }
        }
    }
}
