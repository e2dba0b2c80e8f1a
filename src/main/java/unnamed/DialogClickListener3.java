/*
 * Dialog button handler for CustomNotificationActivity2, chosen by the action code given at
 * construction. Action 0 closes the activity without saving. Any other value saves the settings
 * first and then closes.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final int action;
    public final CustomNotificationActivity2 activity;

    public DialogClickListener3(CustomNotificationActivity2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.action;
        CustomNotificationActivity2 activity = this.activity;

        switch(action) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                activity.saveSettings();
                activity.finish();
                return;
            }
        }
    }
}
