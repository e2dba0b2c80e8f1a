/*
 * Negative-button handler for the update dialog; its onClick does nothing, so pressing the button
 * only closes the dialog, as AlertDialog buttons do by default.
 */
package com.mc.miband1.ui;

import android.content.DialogInterface;

public class DismissListener implements DialogInterface.OnClickListener {
    public final UpdateDialogRunnable updateDialogRunnable;

    public DismissListener(UpdateDialogRunnable updateDialogRunnable) {
        this.updateDialogRunnable = updateDialogRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
