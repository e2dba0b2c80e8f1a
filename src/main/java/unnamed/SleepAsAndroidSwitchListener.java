/*
 * Handles the switches on the Sleep as Android settings screen, with one instance per switch
 * chosen by action. Each case writes one preference on the shared UserPreferences instance; most
 * save it at once and several then refresh related views on the activity. Case 6 and the default
 * keep the snooze and dismiss switches from both being on. Turning one on unchecks the other and,
 * on a supported band, shows a notice dialog.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.sleep.sleepasandroid.SleepAsAndroidSettingsActivity;

public final class SleepAsAndroidSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 to 6 each pick one preference; any other value is treated as the dismiss-button switch.
     */
    public final int action;
    public final SleepAsAndroidSettingsActivity activity;

    public SleepAsAndroidSwitchListener(SleepAsAndroidSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SleepAsAndroidSettingsActivity activity = this.activity;
        switch(this.action) {
            case 0: {
                UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                userPreferences.setSleepAsAndroidCustomAlarmVibrationEnabled(z);
                userPreferences.savePreferences(activity.getApplicationContext());
                // The view refresh runs after saving, so it reads the new value; turning the
                // setting on also asks for the exact-alarm permission.
                activity.updateCustomVibrationButton();
                if (z) {
                    activity.requestExactAlarmPermission();
                }
                break;
            }
            case 1: {
                UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                userPreferences.setSleepAsAndroidFindMyDeviceAlarmEnabled(z);
                userPreferences.savePreferences(activity.getApplicationContext());
                // Both alarm-related cases, 1 and 2, refresh the alarm views after saving, since
                // either flag changes what those views show.
                activity.updateAlarmViews();
                break;
            }
            case 2: {
                UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                userPreferences.setSleepAsAndroidDisableAlarms(z);
                userPreferences.savePreferences(activity.getApplicationContext());
                activity.updateAlarmViews();
                break;
            }
            case 3: {
                UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                // Stored inverted: a checked switch means heart monitoring is on, so the disable
                // flag is written as false.
                userPreferences.setSleepAsAndroidHeartMonitorDisable(!z);
                userPreferences.savePreferences(activity.getApplicationContext());
                activity.updateHeartMonitorViews();
                break;
            }
            case 4: {
                UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                userPreferences.setSleepAsAndroidSpo2(z);
                userPreferences.savePreferences(activity.getApplicationContext());
                break;
            }
            case 5:
                // Writes the continuous heart-monitor flag on the shared instance; no view refresh
                // follows.
                UserPreferences.getInstance(activity.getApplicationContext()).setSleepAsAndroidHeartMonitorContinuous(z);
                break;
            case 6: {
                UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                userPreferences.setSleepAsAndroidSnoozeButton(z);
                userPreferences.savePreferences(activity.getApplicationContext());
                if (z) {
                    CompoundButton switchCompat = (CompoundButton) activity.findViewById(R.id.switchDismissAlarm);
                    // setChecked(false) fires the dismiss switch's own change listener if it was
                    // on, so turning snooze on leaves dismiss off.
                    switchCompat.setChecked(false);
                    // The warning appears only when the band is reported as supported; its OK
                    // button goes to a DialogClickListener11 with code 26 here and 27 in the
                    // dismiss case.
                    if (userPreferences.isBandSupported()) {
                        (new MaterialAlertDialogBuilder(activity)).setTitle(activity.getString(R.string.notice_alert_title)).setMessage(activity.getString(R.string.band_button_limitations_warning)).setPositiveButton(activity.getString(android.R.string.ok), new DialogClickListener11(26)).show();
                    }
                }
                break;
            }
            // The mirror of case 6 for the dismiss button: turning it on turns the snooze switch
            // off.
            default: {
                UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                userPreferences.setSleepAsAndroidDismissButton(z);
                userPreferences.savePreferences(activity.getApplicationContext());
                if (z) {
                    CompoundButton switchCompat = (CompoundButton) activity.findViewById(R.id.switchSnoozeAlarm);
                    switchCompat.setChecked(false);
                    if (userPreferences.isBandSupported()) {
                        (new MaterialAlertDialogBuilder(activity)).setTitle(activity.getString(R.string.notice_alert_title)).setMessage(activity.getString(R.string.band_button_limitations_warning)).setPositiveButton(activity.getString(android.R.string.ok), new DialogClickListener11(27)).show();
                    }
                }
            }
        }
    }
}
