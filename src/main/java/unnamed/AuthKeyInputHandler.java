package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.SettingsActivity;

/**
 * The text that the settings screen's auth key picker starts from: the stored auth key, or
 * empty without one.
 */
public final class AuthKeyInputHandler extends BasePreferenceItem {
    public final SettingsActivity activity;

    public AuthKeyInputHandler(SettingsActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final String getValue() {
        String authKey = UserPreferences.getInstance(activity.getApplicationContext()).getMiBandAuthKey();
        return authKey == null ? "" : authKey;
    }
}
