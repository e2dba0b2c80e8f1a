package unnamed;

import android.content.Intent;

import com.mc.miband1.ui.AddAppActivity;
import com.mc.miband1.ui.main10.notif.AppsActivity;

/**
 * Actions of the app notifications screen (AppsActivity). mode 0 is the floating button: it asks
 * for an app to add (AddAppActivity, result 10121, which the screen hands to the apps list).
 * Modes 1 to 8 come from the launch extra of screens that open this one to show a setting; which
 * row each of them stood for is not known, so they all open the settings panel of the screen
 * (where the notification settings rows are) when it is not open yet.
 */
public final class AppsActionRunnable implements Runnable {
    private final AppsActivity activity;
    private final int mode;

    public AppsActionRunnable(AppsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mode == 0) {
            activity.startActivityForResult(new Intent(activity, AddAppActivity.class), 10121);
            return;
        }
        if (!activity.isSettingsShown()) {
            activity.toggleSettingsPanel();
        }
    }
}
