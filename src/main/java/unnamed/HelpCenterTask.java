/*
 * Runnable that acts on the help center activity. Mode 0 shows a notice dialog, and any other mode
 * simulates a tap on the self-check button.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.help.HelpCenterActivity;

public final class HelpCenterTask
implements Runnable {
    public final int mode;
    public final HelpCenterActivity activity;

    public HelpCenterTask(HelpCenterActivity helpCenterActivity, int n) {
        this.mode = n;
        this.activity = helpCenterActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                this.activity.findViewById(R.id.buttonNoNotificationsSelfCheck).performClick();
                return;
            }
            case 0: 
        }
        // The dialog cannot be cancelled, so it closes only through its OK button. That button's
        // handler is a DialogClickListener5 given this task and 12.
        new MaterialAlertDialogBuilder(this.activity).setTitle(this.activity.getString(R.string.notice_alert_title)).setMessage(this.activity.getString(R.string.help_solution1_3)).setCancelable(false).setPositiveButton(this.activity.getString(android.R.string.ok), new DialogClickListener5(this, 12)).show();
    }
}
