/*
 * Returns a stored preference as a count, read through the given fragment's context.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

public final class PreferenceValueProvider extends CountProvider {
    public final int mode;
    public final MapsSettingsFragment2 fragment;

    @Override
    public final int getCount() {
        MapsSettingsFragment2 fragment2 = fragment;
        UserPreferences userPreferences = UserPreferences.getInstance(fragment2.getContext());

        // Mode 0 reads the picture mode; every other mode, not only 1, reads the remind mode.
        switch (mode) {
            case 0:
                return userPreferences.getOsmPictureMode();
            default:
                return userPreferences.getOsmRemindMode();
        }
    }

    public PreferenceValueProvider(MapsSettingsFragment2 fragment2, int mode) {
        this.mode = mode;
        this.fragment = fragment2;
    }
}
