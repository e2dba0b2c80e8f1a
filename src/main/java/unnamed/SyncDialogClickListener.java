/*
 * Handles dialog clicks that remove a device profile from the main activity. Both actions show a
 * loading status, remove the profile through ProfileHelper using the app-wide preferences
 * instance, and refresh the navigation device list. Any action value other than 0 also shows a
 * done status at the end.
 */
package unnamed;

import android.content.DialogInterface;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.ProfileActionListener2;
import com.mc.miband1.ui.ProfileMenuClickListener2;

public final class SyncDialogClickListener implements DialogInterface.OnClickListener {
    public final UserPreferences preferences;
    public final ProfileActionListener2 listener;
    public final int action;

    public SyncDialogClickListener(ProfileActionListener2 actionListener, UserPreferences userPreferences, int i) {
        this.action = i;
        this.preferences = userPreferences;
        this.listener = actionListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                ProfileMenuClickListener2 menuListener = this.listener.owner;
                MainAppActivity activity = menuListener.activity;
                // Passing -1 to showStatus with the loading text marks the start of the removal,
                // before any work is done.
                activity.showStatus(-1, activity.getString(R.string.loading));
                UserPreferences instance = UserPreferences.getInstance(menuListener.activity.getApplicationContext());
                // The app-wide preferences instance is passed alongside the profile's own
                // preferences, so ProfileHelper can update the shared store while removing this
                // profile.
                ProfileHelper.removeProfile(menuListener.activity.getApplicationContext(), instance, this.preferences);
                // The navigation list is refreshed only after removal, so the removed profile no
                // longer shows up.
                menuListener.activity.refreshNavigationDevices();
                return;
            default:
                ProfileMenuClickListener2 menuListener2 = this.listener.owner;
                MainAppActivity mainAppActivity = menuListener2.activity;
                mainAppActivity.showStatus(-1, mainAppActivity.getString(R.string.loading));
                UserPreferences instance2 = UserPreferences.getInstance(menuListener2.activity.getApplicationContext());
                ProfileHelper.removeProfile(menuListener2.activity.getApplicationContext(), instance2, this.preferences);
                menuListener2.activity.refreshNavigationDevices();
                MainAppActivity mainAppActivity2 = menuListener2.activity;
                // Only this branch reports completion. Action 0 leaves the loading status in
                // place.
                mainAppActivity2.showStatus(-1, mainAppActivity2.getString(R.string.done));
                return;
        }
    }
}
