/*
 * Count provider that reads one int setting from an AppSettingsZeppOSActivity, chosen by kind.
 */
package unnamed;

import com.mc.miband1.ui.appsettings.AppSettingsZeppOSActivity;

public final class SettingValueSource extends CountProvider {

    public final int kind;
    public final AppSettingsZeppOSActivity activity;

    public SettingValueSource(AppSettingsZeppOSActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        // The field is read on each call, so the count follows later changes to it. Kinds 0 to 7
        // map to the cases below. Kind 8 and any other value, negative included, fall to
        // iconRepeatDelaySeconds.
        switch (kind) {
            case 0: return activity.remindMode;
            case 1: return activity.selectedTab;
            case 2: return activity.tabIndex;
            case 3: return activity.restoreIndex;
            case 4: return activity.bulkCount;
            case 5: return activity.textEffect;
            case 6: return activity.patternIndex;
            case 7: return activity.iconRepeatCount;
            default: return activity.iconRepeatDelaySeconds;
        }
    }
}
