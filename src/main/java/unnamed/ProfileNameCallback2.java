/*
 * Takes a profile name typed by the user and either renames the given profile or adds a copy of it
 * under that name, depending on mode. Both branches reach the host activity through the listener's
 * owner, load the current UserPreferences and check the name first. A taken name sends an error
 * message and changes nothing. On success the host rebuilds its device list so the new name
 * appears.
 */
package unnamed;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainLiteActivity;
import com.mc.miband1.ui.ProfileActionListener;
import com.mc.miband1.ui.ProfileMenuClickListener;

public final class ProfileNameCallback2 extends TextHandler {
    public final ProfileActionListener parentFragment;

    /**
     * 0 renames preferences to the entered name; every other value adds a copy of it under that
     * name.
     */
    public final int mode;

    public final UserPreferences preferences;

    public ProfileNameCallback2(ProfileActionListener listener, UserPreferences userPreferences, int i) {
        mode = i;
        preferences = userPreferences;
        parentFragment = listener;
    }

    @Override
    public final void handleText(String str) {
        switch (mode) {
            case 0:
                ProfileMenuClickListener profileMenuClickListener = parentFragment.owner;
                UserPreferences instance = UserPreferences.getInstance(profileMenuClickListener.host.getApplicationContext());
                // isProfileMissing returning false means the name is already in use, so the rename
                // is refused and the error text is sent as an event with code -1.
                if (!ProfileHelper.isProfileMissing(instance, str)) {
                    profileMenuClickListener.host.onIntStringEvent(-1, profileMenuClickListener.host.getString(R.string.profile_name_already_exists_error));
                    return;
                } else {
                    ProfileHelper.renameProfile(profileMenuClickListener.host.getApplicationContext(), instance, preferences, str);
                    int k = MainLiteActivity.INITIAL_STATE;
                    profileMenuClickListener.host.populateDeviceList();
                    return;
                }
            default:
                // Copy mode runs the same duplicate-name check before doing anything.
                ProfileMenuClickListener profileMenuClickListener2 = parentFragment.owner;
                UserPreferences instance2 = UserPreferences.getInstance(profileMenuClickListener2.host.getApplicationContext());
                if (!ProfileHelper.isProfileMissing(instance2, str)) {
                    profileMenuClickListener2.host.onIntStringEvent(-1, profileMenuClickListener2.host.getString(R.string.profile_name_already_exists_error));
                    return;
                } else {
                    // A loading message goes out through the same -1 event before the copy is
                    // made, which happens synchronously on this thread.
                    profileMenuClickListener2.host.onIntStringEvent(-1, profileMenuClickListener2.host.getString(R.string.loading));
                    ProfileHelper.addProfileCopy(profileMenuClickListener2.host.getApplicationContext(), instance2, preferences, str);
                    profileMenuClickListener2.host.populateDeviceList();
                    ProfileHelper.showProfilesNotice(profileMenuClickListener2.host);
                    return;
                }
        }
    }
}
