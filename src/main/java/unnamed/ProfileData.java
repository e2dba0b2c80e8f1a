package unnamed;

import com.mc.miband1.model.UserPreferences;

/**
 * One entry of the settings profile list: the name the profile is stored under and its settings.
 */
public final class ProfileData {
    public final String name;
    public final UserPreferences preferences;

    public ProfileData(String name, UserPreferences preferences) {
        this.name = name;
        this.preferences = preferences;
    }
}
