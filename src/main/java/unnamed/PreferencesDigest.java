package unnamed;

import com.mc.miband1.model.UserPreferences;

// The restored preferences as the settings import hands them to UserPreferences.notifyProfilesChanged;
// what the digest is made of is not in the checkout, so it holds the preferences it is given.
public final class PreferencesDigest {
    public final UserPreferences preferences;

    public PreferencesDigest(UserPreferences preferences) {
        this.preferences = preferences;
    }

    public static PreferencesDigest of(UserPreferences preferences) {
        return new PreferencesDigest(preferences);
    }
}
