/*
 * Supplies a ButtonAction on demand. For music-button kinds the action is read from user
 * preferences through the source fragment's context; for any other kind the source object itself
 * is the model.
 */
package unnamed;

import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.UserPreferences;

public final class SettingsProvider extends ModelSource {
    public final int kind;
    public final Object source;

    /**
     * kind 0 to 9 selects a music button's action: play, next, previous, volume up and volume down,
     * each as a single then a double press. For those kinds, source must be a
     * ButtonSettingsFragment or the cast fails.
     */
    public SettingsProvider(Object source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final ButtonAction getModel() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                // No action is stored here; each getModel call fetches the preferences instance
                // again before reading the setting.
                return UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext()).getButtonMusicPlay();
            case 1:
                return UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext()).getButtonMusicPlay2();
            case 2:
                return UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext()).getButtonMusicNext();
            case 3:
                return UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext()).getButtonMusicNext2();
            case 4:
                return UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext()).getButtonMusicPrevious();
            case 5:
                return UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext()).getButtonMusicPrevious2();
            case 6:
                return UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext()).getButtonMusicVolumeUp();
            case 7:
                return UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext()).getButtonMusicVolumeUp2();
            case 8:
                return UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext()).getButtonMusicVolumeDown();
            case 9:
                return UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext()).getButtonMusicVolumeDown2();
            // Every kind outside 0..9, including negatives, returns the source cast to
            // ButtonAction. The source must therefore be a ButtonAction or null, or the cast
            // throws.
            default:
                return (ButtonAction) obj;
        }
    }
}
