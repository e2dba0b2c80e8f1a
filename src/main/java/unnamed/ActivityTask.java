/*
 * Runnable that carries one of two actions for the AuthKeyActivity reached through its owner
 * listener. Action 0 only closes the activity. Any other value first removes the current profile
 * from the user preferences, then closes the activity and calls AppUtils2.sendAction.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.AuthKeyActivity;

public final class ActivityTask implements Runnable {
    public final int action;
    public final AuthKeyClickListener2 owner;

    public ActivityTask(AuthKeyClickListener2 authKeyClickListener2, int i) {
        this.action = i;
        this.owner = authKeyClickListener2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        AuthKeyClickListener2 authKeyClickListener2 = this.owner;
        // Only 0 is singled out, so every other code, 1 or any other, takes the profile-removal
        // path.
        switch (i) {
            case 0:
                authKeyClickListener2.activity.finish();
                return;
            default:
                AuthKeyActivity authKeyActivity = authKeyClickListener2.activity;
                Context applicationContext = authKeyActivity.getApplicationContext();
                UserPreferences instance = UserPreferences.getInstance(authKeyActivity.getApplicationContext());
                // The profile is looked up when run() executes, so removal acts on whichever
                // profile is current at that moment, not when the task was built.
                ProfileHelper.removeProfile(applicationContext, instance, ProfileHelper.getCurrentProfile(instance));
                authKeyActivity.finish();
                AppUtils2.sendAction(authKeyActivity.getApplicationContext(), "");
                return;
        }
    }
}
