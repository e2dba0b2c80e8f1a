/*
 * Click handler for a sleep card whose behaviour is fixed by an action code. Code 0 opens a help
 * dialog for missing sleep data and wires its three buttons. Any other code hands the card's sleep
 * data to the holder's listener or, when there is none, opens a sleep time dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model2.SleepDayData;

public final class SleepDataClickListener implements View.OnClickListener {
    public final int action;
    public final SleepViewHolder fragment;

    public SleepDataClickListener(SleepViewHolder sleepViewHolder, int i) {
        this.action = i;
        this.fragment = sleepViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SleepViewHolder sleepViewHolder = this.fragment;
                int i = SleepViewHolder.TYPE;
                // Logs the help button's resource id for analytics before building the dialog.
                AnalyticsLogger.logResource(R.id.buttonSleepNoDataHelp, sleepViewHolder.getContext());
                View inflate = View.inflate(sleepViewHolder.getContext(), R.layout.home_sleep_data_nofound_dialog, null);
                AlertDialog show = new MaterialAlertDialogBuilder(sleepViewHolder.getContext()).setTitle(sleepViewHolder.getContext().getString(R.string.notice_alert_title)).setView(inflate).setPositiveButton(android.R.string.ok, new DismissListener2(25)).show();
                // Each button listener gets the shown dialog and a code: 0 for re-sync, 1 for
                // recalculation and 2 for help.
                inflate.findViewById(R.id.buttonSleepNoDataReSync).setOnClickListener(new SleepNoDataButtonListener(this, show, 0));
                inflate.findViewById(R.id.buttonSleepNoDataReCalc).setOnClickListener(new SleepNoDataButtonListener(this, show, 1));
                inflate.findViewById(R.id.buttonSleepNoDataHelp).setOnClickListener(new SleepNoDataButtonListener(this, show, 2));
                return;
            default:
                SleepViewHolder sleepViewHolder2 = this.fragment;
                SleepDayData sleepDayData = sleepViewHolder2.sleepData;
                // Existing data goes to the listener, so the dialog below appears only for a card
                // without data.
                if (sleepDayData != null) {
                    sleepViewHolder2.listener.onObjectEvent(sleepDayData);
                    return;
                }
                Context context = sleepViewHolder2.getContext();
                int i2 = SleepFragment.SLEEP_HEART_COLOR;
                // Without a context no dialog can be built, so the click is ignored.
                if (context != null) {
                    // The dialog starts from the timestamp returned by
                    // BundleFactory.getTimestamp().
                    long k = BundleFactory.getTimestamp();
                    new SleepTimeDialogBuilder(context, k).create().show();
                    return;
                }
                return;
        }
    }
}
