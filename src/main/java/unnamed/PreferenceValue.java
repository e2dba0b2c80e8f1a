/*
 * Reads one number from the user's preferences for the fragment's context, chosen by mode: 0 gives
 * gender as 1 or 0, 1 the birth year, 2 the birth month, and any other mode the birth day.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

public final class PreferenceValue extends CountProvider {
    public final int mode;
    public final PreferenceFragment result;

    /**
     * Mode is fixed here; any value outside 0 to 2, negative ones included, reads the birth day.
     */
    public PreferenceValue(PreferenceFragment preferenceFragment, int i) {
        this.mode = i;
        this.result = preferenceFragment;
    }

    @Override // unnamed.CountProvider
    public final int getCount() {
        switch (this.mode) {
            case 0:
                // Preferences are looked up again through the fragment's context on every call.
                return UserPreferences.getInstance(this.result.getContext()).isGender() ? 1 : 0;
            case 1:
                return UserPreferences.getInstance(this.result.getContext()).getBirthdayYear();
            case 2:
                return UserPreferences.getInstance(this.result.getContext()).getBirthdayMonth();
            default:
                return UserPreferences.getInstance(this.result.getContext()).getBirthdayDay();
        }
    }
}
