/*
 * Writes a chosen birthday into UserPreferences, and kind selects how the target is reached. Kind
 * 0 treats it as UserProfileActivity and uses its application context. Any other kind treats it as
 * PreferenceFragment, uses its context and then saves the preferences.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.UserProfileActivity;

public final class SettingsUpdaterAdapter extends SettingsUpdater {
    public final int kind;
    public final Object target;

    /**
     * The target must be of the type that kind selects, or applySettings throws
     * ClassCastException.
     */
    public SettingsUpdaterAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void applySettings(int i, int i2, int i3) {
        int i4 = this.kind;
        Object obj = this.target;
        switch (i4) {
            case 0:
                UserProfileActivity userProfileActivity = (UserProfileActivity) obj;
                UserPreferences.getInstance(userProfileActivity.getApplicationContext()).setBirthdayYear(i);
                // Month and day are narrowed to byte, and values from 0 to 127 pass unchanged; for
                // example, applySettings(1990, 5, 17) stores 1990, 5 and 17.
                UserPreferences.getInstance(userProfileActivity.getApplicationContext()).setBirthdayMonth((byte) i2);
                UserPreferences.getInstance(userProfileActivity.getApplicationContext()).setBirthdayDay((byte) i3);
                return;
            default:
                PreferenceFragment preferenceFragment = (PreferenceFragment) obj;
                UserPreferences instance = UserPreferences.getInstance(preferenceFragment.getContext());
                instance.setBirthdayYear(i);
                instance.setBirthdayMonth((byte) i2);
                instance.setBirthdayDay((byte) i3);
                instance.savePreferences(preferenceFragment.getContext());
                return;
        }
    }
}
