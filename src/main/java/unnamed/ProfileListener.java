package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.UserProfileActivity;

/**
 * Current values shown by the pickers of the user profile screen. mode 0: birthday month;
 * 1: birthday day; 2: the activity factor chosen on the screen (not yet saved); 3: gender as
 * picker index (1 for the stored "true" gender, 0 otherwise; the picker lists the two entries of
 * gender_array swapped); 4: birthday year.
 */
public final class ProfileListener extends CountProvider {
    private final UserProfileActivity activity;
    private final int mode;

    public ProfileListener(UserProfileActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        UserPreferences prefs = UserPreferences.getInstance(activity.getApplicationContext());
        switch (mode) {
            case 0:
                return prefs.getBirthdayMonth();
            case 1:
                return prefs.getBirthdayDay();
            case 2:
                return activity.activityFactor;
            case 3:
                return prefs.isGender() ? 1 : 0;
            default:
                return prefs.getBirthdayYear();
        }
    }
}
