/*
 * Handles a profile name entered by the user. Each branch first fetches the stored UserPreferences
 * and asks ProfileHelper.isProfileMissing whether the name is free. If it is not, the activity
 * shows the profile_name_already_exists_error string. Mode 0 passes the name to
 * ProfileHelper.renameProfile. Any other mode shows a loading status, calls
 * ProfileHelper.addProfileCopy and then shows the profiles notice. Both success paths refresh the
 * navigation devices.
 */
package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.ProfileActionListener2;
import com.mc.miband1.ui.ProfileMenuClickListener2;

public final class ProfileNameCallback extends TextHandler {
    /**
     * 0 selects the rename path in handleText; every other value selects the copy path.
     */
    public final int mode;
    /**
     * Passed to ProfileHelper as the third argument, next to the instance fetched from the
     * application context.
     */
    public final UserPreferences preferences;
    public final ProfileActionListener2 owner;

    public ProfileNameCallback(ProfileActionListener2 owner, UserPreferences preferences, int mode) {
        super();
        this.mode = mode;
        this.preferences = preferences;
        this.owner = owner;
    }

    @Override
    public final void handleText(String profileName) {
        int mode = this.mode;

        UserPreferences preferences = this.preferences;

        ProfileActionListener2 owner = this.owner;

        switch (mode) {
            case 0: {
                // The activity is reached through owner.owner.activity, so that chain must be
                // non-null when the text arrives, or the call throws NullPointerException.
                ProfileMenuClickListener2 activity = owner.owner;

                Context context = activity.activity.getApplicationContext();
                // Fetched fresh through the application context on each call rather than stored.
                UserPreferences preferences1 = UserPreferences.getInstance(context);

                if (ProfileHelper.isProfileMissing(preferences1, profileName)) {
                    context = activity.activity.getApplicationContext();
                    ProfileHelper.renameProfile(context, preferences1, preferences, profileName);
                    MainAppActivity mainActivity = activity.activity;

                    int n = MainAppActivity.requestCodeLicense;

                    // Runs after the ProfileHelper call returns, so the refreshed navigation comes
                    // after the rename.
                    mainActivity.refreshNavigationDevices();
                } else {
                    MainAppActivity mainActivity = activity.activity;
                    String prompt = mainActivity.getString(R.string.profile_name_already_exists_error);
                    mainActivity.showStatus(-1, prompt);
                }
                break;
            }


            // Covers every mode other than 0.
            default: {
                ProfileMenuClickListener2 owner1 = owner.owner;

                Context context = owner1.activity.getApplicationContext();
                UserPreferences preferences1 = UserPreferences.getInstance(context);

                if (ProfileHelper.isProfileMissing(preferences1, profileName)) {
                    MainAppActivity mainActivity = owner1.activity;
                    String prompt = mainActivity.getString(R.string.loading);
                    // The loading status is shown before addProfileCopy runs.
                    mainActivity.showStatus(-1, prompt);

                    context = owner1.activity.getApplicationContext();
                    ProfileHelper.addProfileCopy(context, preferences1, preferences, profileName);
                    owner1.activity.refreshNavigationDevices();
                    ProfileHelper.showProfilesNotice(owner1.activity);
                } else {
                    MainAppActivity mainActivity = owner1.activity;
                    String prompt = mainActivity.getString(R.string.profile_name_already_exists_error);
                    mainActivity.showStatus(-1, prompt);
                }

                break;
            }
        }
    }
}
