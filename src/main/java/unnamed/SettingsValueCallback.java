/*
 * Answers getCount with the current int value of one settings option, with mode fixing the option
 * at construction. Some modes read a field of the settings activity and the others read the stored
 * UserPreferences. The preferences instance is looked up on each call before the switch, so every
 * mode does that lookup, even one that only reads an activity field.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.SettingsActivity;

/**
 * The current value of one option of the settings screen, chosen by mode: the value the screen
 * holds until it is saved, or the stored preference for options the screen saves at once.
 */
public final class SettingsValueCallback extends CountProvider {
    /**
     * The screen whose unsaved fields the activity-backed modes read, so their values reflect
     * edits not yet saved.
     */
    public final SettingsActivity activity;
    /**
     * Modes 0 to 24 each pick one option, and any other value falls through to the default branch.
     */
    public final int mode;

    public SettingsValueCallback(SettingsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final int getCount() {
        SettingsActivity activity = this.activity;
        UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
        // For example, mode 0 returns the activity's notificationStepsMode, while mode 1 returns
        // the stored heart notification mode from preferences. Neighbouring modes can come from
        // different sources.
        switch (this.mode) {
            case 0:
                return activity.notificationStepsMode;
            case 1:
                return userPreferences.getNotificationHeartMode();
            case 2:
                return activity.workoutCaloriesFormula;
            case 3:
                return activity.workoutTypeCompare;
            case 4:
                return activity.workoutMapType;
            case 5:
                return userPreferences.getAutoStartApp();
            case 6:
                return activity.miFitForceMode;
            case 7:
                return userPreferences.getSimpleHealthSyncProtocol();
            case 8:
                return userPreferences.getCallerNameField();
            case 9:
                return userPreferences.getZenMode();
            case 10:
                return userPreferences.getPowerMode();
            case 11:
                return userPreferences.getRTLNotificationCharactersLine();
            // Modes 12 to 15 all read auto-sync fields held on the activity rather than in
            // preferences.
            case 12:
                return activity.autoSyncHourStart;
            case 13:
                return activity.autoSyncStepsInitial;
            case 14:
                return activity.autoSyncDayHourStart;
            case 15:
                return activity.autoSyncDayInterval;
            case 16:
                return activity.notificationIconStyle;
            case 17:
                return activity.widgetTheme;
            case 18:
                return activity.appTheme;
            case 19:
                return activity.colorMode;
            case 20:
                return activity.launcherColorTheme;
            case 21:
                return activity.homeTheme;
            case 22:
                return activity.homeHeartMode;
            case 23:
                return activity.notificationTheme;
            case 24:
                return userPreferences.getNotificationBackgroundColor();
            // A mode outside 0 to 24, such as 25 or -1, reads as 0 instead of throwing, so a wrong
            // mode shows up as option value 0.
            default:
                return 0;
        }
    }
}
