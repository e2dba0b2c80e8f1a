package unnamed;

import android.widget.CompoundButton;

import com.mc.miband1.model.UserPreferences;

/**
 * The switches of the reminders page: 0 turns the Android calendar sync on or off, 1 the removal
 * of expired reminders.
 */
public final class RemindersSwitchAction implements CompoundButton.OnCheckedChangeListener {
    public final RemindersFragment2 fragment;
    public final int kind;

    public RemindersSwitchAction(RemindersFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        RemindersFragment2 fragment = this.fragment;
        UserPreferences preferences = UserPreferences.getInstance(fragment.getContext());
        switch (kind) {
            case 0:
                preferences.setCalendarsAndroid(isChecked);
                preferences.savePreferences(fragment.getContext());
                // Views are refreshed before any permission request.
                fragment.updateCalendarOptionsVisibility();
                if (isChecked && (preferences.isKnownBandSource() || !BandUtils.showFirmwareLimitWarning(fragment.getContext()))) {
                    fragment.runWithCalendarPermission(1);
                }
                return;
            default:
                preferences.setRemindersDeleteExpired(isChecked);
                preferences.savePreferences(fragment.getContext());
                // Expired reminders are removed at once, off the main thread, when it is enabled.
                if (preferences.isRemindersDeleteExpired()) {
                    new Thread(new ActionTask3(fragment, true, 18)).start();
                }
                return;
        }
    }
}
