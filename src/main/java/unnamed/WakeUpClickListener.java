/*
 * Dispatches clicks on WakeUpActivity by action code to one of several editors. These are a
 * vibration editor, a background task thread, two ringtone pickers, a time picker, a repeat-day
 * editor and a snooze input. Objects sent to other screens go through putTransientObject. Results
 * come back to the activity under request codes 10041, 10040 and 10050, or through listener
 * objects built with this listener.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.alarms.AlarmRepeatActivity;
import com.mc.miband1.ui.alarms.WakeUpActivity;

import java.util.Calendar;

final public class WakeUpClickListener implements View.OnClickListener {

    public final int action;
    public final WakeUpActivity activity;

    public WakeUpClickListener(WakeUpActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WakeUpActivity activity = this.activity;
        switch (this.action) {

            case 0:
                UserPreferences instance = UserPreferences.getInstance(activity.getApplicationContext());
                Intent vibrationIntent = CustomVibrationBaseActivity.getVibrationActivityIntent(activity.getApplicationContext(), UserPreferences.getInstance(activity.getApplicationContext()));
                // The smart alarm vibration is stored as a transient object, and the returned
                // value is sent as the customVibration extra.
                vibrationIntent.putExtra("customVibration", instance.putTransientObject(instance.getWakeUpSmartAlarmVibr()));
                activity.startActivity(vibrationIntent);
                break;

            case 1:
                LastSyncClickListener newRunable = new LastSyncClickListener(this, 6);
                // LastSyncClickListener with code 6 runs on a new thread rather than on the
                // click's UI thread.
                new Thread(newRunable).start();
                break;

            case 2:
                // Action 2 opens the smart alarm ringtone picker with code 10041, while the
                // default branch opens the main wake-up ringtone picker with code 10040.
                UiFormatter.openRingtonePicker(activity, 10041, UserPreferences.getInstance(activity.getApplicationContext()).getWakeUpSmartAlarmRingtone());
                break;

            case 3:
                TimeSetListener2 newInstance = new TimeSetListener2(this, 25);
                WakeUpActivity activity2 = this.activity;
                // The picker starts at the activity's current wake-up hour and minute and honours
                // its is24HourView flag. TimeSetListener2 with code 25 receives the chosen time.
                new TimePickerDialog(activity2, R.style.DialogDefaultTheme, newInstance, activity2.wakeUpCalendar.get(Calendar.HOUR_OF_DAY), this.activity.wakeUpCalendar.get(Calendar.MINUTE), this.activity.is24HourView).show();
                break;

            case 4:
                WakeUpActivity activity3 = this.activity;
                Intent intent = new Intent(activity3, AlarmRepeatActivity.class);
                // Sends the overall repeat flag and all seven day flags, so AlarmRepeatActivity
                // starts from the current state. Its result returns under code 10050.
                intent.putExtra("repeat", activity3.repeat);
                intent.putExtra("repeatMonday", activity3.repeatMonday);
                intent.putExtra("repeatTuesday", activity3.repeatTuesday);
                intent.putExtra("repeatWednesday", activity3.repeatWednesday);
                intent.putExtra("repeatThursday", activity3.repeatThursday);
                intent.putExtra("repeatFriday", activity3.repeatFriday);
                intent.putExtra("repeatSaturday", activity3.repeatSaturday);
                intent.putExtra("repeatSunday", activity3.repeatSunday);
                activity3.startActivityForResult(intent, 10050);
                break;

            case 5:
                UiHelper uiHelper = UiHelper.KIND_24;
                WakeUpActivity activity4 = this.activity;
                // The snooze dialog starts from snoozeValue, labelled in minutes.
                // SettingsChangeListener with code 29 receives the entered number.
                uiHelper.showNumberInputDialog(activity4, activity4.getString(R.string.wakeup_snooze), this.activity.getString(R.string.minutes), this.activity.snoozeValue, new SettingsChangeListener(this, 29));
                break;

            default:
                // Every action outside 0 to 5 lands here, including negative values.
                UiFormatter.openRingtonePicker(activity, 10040, UserPreferences.getInstance(activity.getApplicationContext()).getWakeUpRingtone());
                break;
        }
    }
}
