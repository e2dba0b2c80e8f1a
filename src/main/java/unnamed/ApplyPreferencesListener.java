/*
 * Handles the confirm button of a profile-removal dialog. It shows a loading message and removes
 * the given profile from the shared preferences instance. Then it refreshes the host's device
 * list. The only difference between the two branches is that any type other than 0 also shows a
 * done message at the end.
 */
package unnamed;

import android.content.DialogInterface;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainLiteActivity;
import com.mc.miband1.ui.ProfileActionListener;
import com.mc.miband1.ui.ProfileMenuClickListener;

public final class ApplyPreferencesListener implements DialogInterface.OnClickListener {
    public final int type;
    public final UserPreferences preferences;
    public final ProfileActionListener listener;

    public ApplyPreferencesListener(ProfileActionListener profileListener, UserPreferences userPreferences, int i) {
        this.type = i;
        this.preferences = userPreferences;
        this.listener = profileListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainLiteActivity mainLiteActivity;
        UserPreferences userPreferences = this.preferences;
        ProfileActionListener profileActionListener = this.listener;
        // The host activity is reached through the listener's owner in both branches. Type 0
        // leaves the loading message up, while every other value ends with the done text.
        switch (this.type) {
            case 0:
                ProfileMenuClickListener profileMenuClickListener = profileActionListener.owner;
                mainLiteActivity = profileMenuClickListener.host;
                mainLiteActivity.onIntStringEvent(-1, (String) mainLiteActivity.getString(R.string.loading));
                // The shared instance is fetched again here, and the profile being removed is the
                // one captured at construction, not the current instance.
                UserPreferences instance = UserPreferences.getInstance(mainLiteActivity.getApplicationContext());
                ProfileHelper.removeProfile(mainLiteActivity.getApplicationContext(), instance, userPreferences);
                mainLiteActivity.populateDeviceList();
                return;
            default:
                ProfileMenuClickListener profileMenuClickListener2 = profileActionListener.owner;
                mainLiteActivity = profileMenuClickListener2.host;
                mainLiteActivity.onIntStringEvent(-1, (String) mainLiteActivity.getString(R.string.loading));
                UserPreferences instance2 = UserPreferences.getInstance(mainLiteActivity.getApplicationContext());
                ProfileHelper.removeProfile(mainLiteActivity.getApplicationContext(), instance2, userPreferences);
                mainLiteActivity.populateDeviceList();
                mainLiteActivity.onIntStringEvent(-1, (String) mainLiteActivity.getString(R.string.done));
                return;
        }
    }
}
