package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.SettingsActivity;

/**
 * Takes the option picked in one chooser of the settings screen, chosen by mode. Values the
 * screen saves on leaving are kept by it; the others are stored at once.
 */
public final class OptionLabelProvider extends BaseEventListener {
    public final SettingsActivity activity;
    public final int mode;

    public OptionLabelProvider(SettingsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onSelected(Selectable selectable) {
        SettingsActivity activity = this.activity;
        UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
        int type = selectable.getType();
        switch (this.mode) {
            case 0:
                activity.workoutCaloriesFormula = type;
                return;
            case 1:
                activity.workoutTypeCompare = type;
                return;
            case 2:
                userPreferences.setSimpleHealthSyncProtocol(type);
                return;
            case 3:
                userPreferences.setCallerNameField(type);
                return;
            case 4:
                userPreferences.setPowerMode(type);
                activity.updatePowerModeWarning();
                return;
            case 5:
                activity.notificationIconStyle = type;
                return;
            default:
                return;
        }
    }
}
