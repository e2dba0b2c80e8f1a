/*
 * Stores one boolean preference from a settings switch, chosen by mode, and then refreshes the
 * visibility of the rows in the tab's view that depend on it. In every case the setter runs before
 * any visibility refresh, and modes 4, 7 and 8 only store the value.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.SettingsActivity;

/**
 * The switches of the notifications tab of the settings screen that other rows of the tab depend
 * on; mode selects the preference, and the dependent rows of the tab's view follow the switch.
 */
public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;
    public final View view;
    /**
     * Values 0 to 9 each pick a preference in onCheckedChanged; any other value makes a change do
     * nothing.
     */
    public final int mode;

    public NotificationSwitchListener(SettingsActivity activity, View view, int mode) {
        this.activity = activity;
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Looked up on each change from the application context rather than kept in a field.
        UserPreferences userPreferences = UserPreferences.getInstance(this.activity.getApplicationContext());
        View view = this.view;
        switch (this.mode) {
            // Weekday sleeping time refreshes both the sleeping-time rows and the
            // additional-silent-time rows, while modes 1 and 3 refresh only the latter.
            case 0:
                userPreferences.setSleepingTime(isChecked);
                SettingsActivity.updateSleepingTimeVisibility(view);
                SettingsActivity.updateAdditionalSilentTimeVisibility(view);
                return;
            case 1:
                userPreferences.setAdditionalSilentTime(isChecked);
                SettingsActivity.updateAdditionalSilentTimeVisibility(view);
                return;
            // Weekend counterpart of mode 0, refreshing the same two groups of rows in the same
            // order.
            case 2:
                userPreferences.setSleepingTimeWeekend(isChecked);
                SettingsActivity.updateSleepingTimeVisibility(view);
                SettingsActivity.updateAdditionalSilentTimeVisibility(view);
                return;
            case 3:
                userPreferences.setAdditionalSilentTimeWeekend(isChecked);
                SettingsActivity.updateAdditionalSilentTimeVisibility(view);
                return;
            case 4:
                userPreferences.setZenModeEnabled(isChecked);
                return;
            case 5:
                userPreferences.setIgnoreNotificationsScreenOn(isChecked);
                SettingsActivity.updateScreenUnlockedVisibility(view);
                return;
            // The RTL refresh here and the Stratos refresh in mode 9 are instance methods of the
            // activity, unlike the static refreshes used by the other modes.
            case 6:
                userPreferences.setRTLNotificationText(isChecked);
                this.activity.updateRtlContainerVisibility(view);
                return;
            case 7:
                userPreferences.setCustomFontRussian(isChecked);
                return;
            case 8:
                userPreferences.setCustomFontEmojiMode(isChecked);
                return;
            case 9:
                userPreferences.setStratosNotificationAlternative(isChecked);
                this.activity.updateNotificationsClearVisibility(view);
                return;
            // An unknown mode stores nothing and leaves the view as it is.
            default:
                return;
        }
    }
}
