package unnamed;

import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.UserPreferences;

public final class SettingsProvider extends ModelSource {
    public final int kind;
    public final Object source;

    /**
     * kind 0 to 9 selects the first to tenth button's action. For those kinds, source must be a
     * ButtonSettingsFragment or the cast fails.
     */
    public SettingsProvider(Object source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final ButtonAction getModel() {
        // Preferences are read on every call, so this returns the action stored now rather than
        // one cached at construction.
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext()).getFirstButtonAction();
            case 1:
                return UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext()).getSecondButtonAction();
            case 2:
                return UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext()).getThirdButtonAction();
            case 3:
                return UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext()).getFourthButtonAction();
            case 4:
                return UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext()).getFifthButtonAction();
            case 5:
                return UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext()).getSixthButtonAction();
            case 6:
                return UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext()).getSeventhButtonAction();
            case 7:
                return UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext()).getEighthButtonAction();
            case 8:
                return UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext()).getNinthButtonAction();
            case 9:
                return UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext()).getTenthButtonAction();
            // Any other kind treats source itself as the ButtonAction.
            default:
                return (ButtonAction) obj;
        }
    }
}
