/*
 * Handles the two buttons of the sleep card's no-data dialog. Mode 0 is the re-sync button and any
 * other mode is the recalculate button. Both log the button's resource id, close the dialog and
 * send an int event to the card's listener.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mc.amazfit1.R;

public final class SleepNoDataClickListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;
    public final ClickHandler3 owner;

    public SleepNoDataClickListener(ClickHandler3 clickHandler3, AlertDialog alertDialog, int i) {
        this.mode = i;
        this.dialog = alertDialog;
        this.owner = clickHandler3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = SleepCardHolder.DEFAULT_TYPE;
                // The owner's target is assumed to be a SleepCardHolder; any other type throws
                // ClassCastException.
                SleepCardHolder sleepCardHolder = (SleepCardHolder) this.owner.target;
                AnalyticsLogger.logResource(R.id.buttonSleepNoDataReSync, sleepCardHolder.getContext());
                // Dismissing only while showing avoids acting on a dialog that is already closed.
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                // Event 18 goes out after the dialog is closed; the other mode sends 19 instead.
                sleepCardHolder.listener.onIntEvent(18);
                return;
            default:
                int i2 = SleepCardHolder.DEFAULT_TYPE;
                SleepCardHolder sleepCardHolder2 = (SleepCardHolder) this.owner.target;
                // Same steps as mode 0, with the recalculate button id and event 19.
                AnalyticsLogger.logResource(R.id.buttonSleepNoDataReCalc, sleepCardHolder2.getContext());
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                sleepCardHolder2.listener.onIntEvent(19);
                return;
        }
    }
}
