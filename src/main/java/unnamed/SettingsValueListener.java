/*
 * Stores a picked int into one field of AppSettingsV2Activity, with kind fixing the field when the
 * listener is built. run2 is the entry point that carries the picked value.
 */
package unnamed;

import com.mc.miband1.ui.appsettings.AppSettingsV2Activity;

/**
 * Stores the value chosen in one picker of the settings activity, with kind choosing the field.
 */
public final class SettingsValueListener extends IntAction {

    /**
     * Kinds 0 to 6 each name a field, and any other kind, including a negative one, writes
     * iconRepeatMode.
     */
    public final int kind;
    public final AppSettingsV2Activity activity;

    public SettingsValueListener(AppSettingsV2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run2(int input) {
        switch (kind) {
            case 0:
                activity.remindMode = input;
                // Kind 0 is the only case that also refreshes the screen. It runs after the store
                // so that the visibility follows the new remindMode.
                activity.updateRemindVisibility();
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
                activity.bulkNotificationDelay = input;
                return;
            case 5:
                activity.textEffect = input;
                return;
            case 6:
                activity.remindTimes = input;
                return;
            // Any other kind writes iconRepeatMode.
            default:
                activity.iconRepeatMode = input;
        }
    }
}
