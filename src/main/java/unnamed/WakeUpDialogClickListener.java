/*
 * Dialog button handler for WakeUpActivity: action 0 saves settings with false and any other
 * action with true, then both set result 10007 and finish, so the settings are saved before the
 * activity closes.
 */
package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.alarms.WakeUpActivity;

public final class WakeUpDialogClickListener implements DialogInterface.OnClickListener {
    public final WakeUpActivity activity;
    public final int action;

    public WakeUpDialogClickListener(WakeUpActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                activity.saveSettings(false);
                activity.setResult(10007);
                activity.finish();
                break;
            default:
                activity.saveSettings(true);
                activity.setResult(10007);
                activity.finish();
                break;
        }
    }
}
