/*
 * Runnable that carries out one calls-screen action chosen by an integer mode, acting on the given
 * CallsActivity. Modes 0 and 1 ask the activity's settings fragment to pick a contact. Mode 2 and
 * every other value edit the incoming-call app entry from user preferences, passing 1 or 2.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.main10.notif.CallsActivity;

public final class CallsActionRunnable implements Runnable {
    public final int mode;
    public final CallsActivity activity;

    public CallsActionRunnable(CallsActivity callsActivity, int i) {
        this.mode = i;
        this.activity = callsActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        CallsActivity callsActivity = this.activity;
        // Modes 0 and 1 take identical paths, so either value gives the same result.
        switch (i) {
            case 0:
                int i2 = CallsActivity.DEFAULT_MODE;
                ((CallsSettingsFragment) callsActivity.contentFragment).pickContact(10005);
                break;
            case 1:
                int i3 = CallsActivity.DEFAULT_MODE;
                ((CallsSettingsFragment) callsActivity.contentFragment).pickContact(10005);
                break;
            case 2:
                AppListHelper.editApp(callsActivity, UserPreferences.getInstance(callsActivity.getApplicationContext()).getAppCallIncoming(), 1);
                break;
            // Any mode other than 0, 1 or 2 lands here, for example 3 or -1, and passes 2.
            default:
                AppListHelper.editApp(callsActivity, UserPreferences.getInstance(callsActivity.getApplicationContext()).getAppCallIncoming(), 2);
                break;
        }
    }
}
