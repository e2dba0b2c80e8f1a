/*
 * Receives the number picked in a settings screen dialog through run2 and routes it by mode. It
 * either assigns a field of SettingsActivity or calls a UserPreferences setter. Modes 1, 3, 5 and
 * 17 go to UserPreferences, and the other fourteen handled modes go to activity fields. Some modes
 * also raise the activity's needThemeRefresh, needWidgetRefresh or needHomeRefresh flag, or call
 * one of its update methods, so that dependent rows change at once.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.SettingsActivity;

/**
 * Takes the value picked for one option of the settings screen, chosen by mode. Most values are
 * kept by the screen until it is saved; the others are stored at once. Options that other rows
 * depend on refresh those rows.
 */
public final class SettingsLabelProvider extends IntAction {
    public final SettingsActivity activity;
    public final int mode;

    public SettingsLabelProvider(SettingsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run2(int value) {
        SettingsActivity activity = this.activity;
        // Fetched on every call, even for the modes that only assign activity fields.
        UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
        switch (this.mode) {
            case 0:
                activity.notificationStepsMode = value;
                return;
            case 1:
                userPreferences.setNotificationHeartMode(value);
                return;
            case 2:
                activity.workoutMapType = value;
                return;
            case 3:
                userPreferences.setAutoStartApp(value);
                return;
            case 4:
                // The field is assigned first, so the update that follows runs with the new mode
                // already in place.
                activity.miFitForceMode = value;
                activity.updateMiFitInstalledForce();
                return;
            case 5:
                userPreferences.setRTLNotificationCharactersLine(value);
                return;
            case 6:
                activity.autoSyncHourStart = value;
                return;
            case 7:
                activity.autoSyncStepsInitial = value;
                return;
            case 8:
                activity.autoSyncDayHourStart = value;
                return;
            case 9:
                activity.autoSyncDayInterval = value;
                return;
            case 10:
                // Widget theme marks the widgets for refresh and redraws the custom-theme rows.
                activity.widgetTheme = value;
                activity.needWidgetRefresh = true;
                activity.updateWidgetThemeCustom();
                return;
            case 11:
                // Both appTheme and colorMode raise needThemeRefresh, but only appTheme also
                // updates the disable-tabs row.
                activity.appTheme = value;
                activity.needThemeRefresh = true;
                activity.updateDisableTabsEnabled();
                return;
            case 12:
                activity.colorMode = value;
                activity.needThemeRefresh = true;
                return;
            case 13:
                activity.launcherColorTheme = value;
                return;
            case 14:
                activity.homeTheme = value;
                activity.needHomeRefresh = true;
                return;
            case 15:
                activity.homeHeartMode = value;
                return;
            case 16:
                activity.notificationTheme = value;
                return;
            case 17:
                // Stored at once, and the visibility of the background colour row is then updated
                // after it.
                userPreferences.setNotificationBackgroundColor(value);
                activity.updateNotificationBackgroundColorVisibility();
                return;
            // Modes above 17 are ignored and touch neither the activity nor the preferences.
            default:
                return;
        }
    }
}
