/*
 * Checked-change listener for the reminder switches; the type integer picks which preference the
 * switch writes. Each branch stores the new value in UserPreferences, saves it, and then reacts:
 * showing a notice, starting a background cleanup, or refreshing calendar views and asking for
 * calendar permission.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class SettingsToggleListener5 implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final RemindersFragment fragment;

    public SettingsToggleListener5(RemindersFragment remindersFragment, int i) {
        this.type = i;
        this.fragment = remindersFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int type = this.type;
        RemindersFragment remindersFragment = this.fragment;
        switch (type) {
            case 0:
                // Stores the fix mode and saves it, then shows the notice dialog on every change,
                // whether the switch was turned on or off.
                UserPreferences reminderPreferences = UserPreferences.getInstance(remindersFragment.getContext());
                reminderPreferences.setReminderNativeFixMode(isChecked);
                reminderPreferences.savePreferences(remindersFragment.getContext());
                new MaterialAlertDialogBuilder(remindersFragment.getContext()).setTitle(remindersFragment.getString(R.string.notice_alert_title)).setMessage(R.string.settings_reminder_remove_expired_warning).setPositiveButton(android.R.string.ok, new CancelClickListener(25)).show();
                return;
            case 1:
                UserPreferences expiredPreferences = UserPreferences.getInstance(remindersFragment.getContext());
                expiredPreferences.setRemindersDeleteExpired(isChecked);
                expiredPreferences.savePreferences(remindersFragment.getContext());
                // Re-reads the saved flag; only when expired reminders are to be deleted does a
                // background thread start the cleanup.
                if (UserPreferences.getInstance(remindersFragment.getContext()).isRemindersDeleteExpired()) {
                    new Thread(new ActionTask3(remindersFragment, true, 19)).start();
                    return;
                }
                return;
            default:
                // Any type other than 0 or 1 controls the Android calendar source.
                UserPreferences calendarPreferences = UserPreferences.getInstance(remindersFragment.getContext());
                calendarPreferences.setCalendarsAndroid(isChecked);
                calendarPreferences.savePreferences(remindersFragment.getContext());
                // The calendar views are refreshed before any permission request.
                remindersFragment.updateCalendarViews();
                // Permission is requested only when the switch is turned on and either the band
                // source is known or showFirmwareLimitWarning returns false; turning it off never
                // asks.
                if (isChecked && (calendarPreferences.isKnownBandSource() || !BandUtils.showFirmwareLimitWarning(remindersFragment.getContext()))) {
                    remindersFragment.runWithCalendarPermission(1);
                    return;
                }
                return;
        }
    }
}
