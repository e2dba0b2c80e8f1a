/*
 * run2 writes the picked integer straight into the AppSettingsZeppOSActivity field that kind
 * selects, without going through UserPreferences. Kinds 0 and 7 also call an activity refresh, so
 * the views that depend on them change right away. Any kind above 7 lands in the icon repeat
 * delay.
 */
package unnamed;

import com.mc.miband1.ui.appsettings.AppSettingsZeppOSActivity;

/**
 * Stores the value chosen in one picker of the settings activity, with kind choosing the field.
 * The kinds match those of SettingValueSource, which reads the same fields back.
 */
public final class SettingsLongClickListener extends IntAction {

    public final int kind;
    public final AppSettingsZeppOSActivity activity;

    public SettingsLongClickListener(AppSettingsZeppOSActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run2(int input) {
        // Kinds 1 to 6 only store the value; no view is refreshed here.
        switch (kind) {
            case 0:
                activity.remindMode = input;
                activity.updateRemindViews();
                return;
            case 1:
                activity.selectedTab = input;
                return;
            case 2:
                activity.tabIndex = input;
                return;
            case 3:
                activity.restoreIndex = input;
                return;
            case 4:
                activity.bulkCount = input;
                return;
            case 5:
                activity.textEffect = input;
                return;
            case 6:
                activity.patternIndex = input;
                return;
            case 7:
                activity.iconRepeatCount = input;
                activity.updateIconRepeatDelayVisibility();
                return;
            default:
                activity.iconRepeatDelaySeconds = input;
        }
    }
}
