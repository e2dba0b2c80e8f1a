/*
 * Receives the start time from a time picker and immediately opens a second picker for the end of
 * the incoming-call sleep period, chaining the two choices. The picked hour and minute become a
 * Calendar with seconds zeroed. The second picker starts at the end time stored in
 * UserPreferences, and a TimeSetListener gets the start Calendar. The two modes run the same steps
 * and differ only in the code, 10 or 11, handed to that TimeSetListener.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.Calendar;

public final class SleepTimeListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * 0 selects code 10 for the next listener; any other value selects 11.
     */
    public final int mode;
    public final BaseFragment owner;
    /**
     * Passed through so the end picker uses the same 12- or 24-hour format as the start picker.
     */
    public final boolean is24Hour;

    public SleepTimeListener(BaseFragment callsSettingsFragment, boolean is24HoursMode, int i) {
        this.mode = i;
        this.is24Hour = is24HoursMode;
        this.owner = callsSettingsFragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        BaseFragment callsSettingsFragment = this.owner;
        Calendar createTime;
        switch (this.mode) {
            case 0: {
                // 11 and 12 are the Calendar.HOUR_OF_DAY and Calendar.MINUTE field numbers;
                // picking 22:30 yields a Calendar at 22:30:00.
                createTime = BundleFactory.createTime(11, hourOfDay, 12, minute);
                createTime.set(Calendar.SECOND, 0);
                // The owner must be a CallsSettingsFragment, otherwise this cast throws
                // ClassCastException.
                CallsSettingsFragment settingsFragment = (CallsSettingsFragment) callsSettingsFragment;
                Calendar sleepTimeEnd = UserPreferences.getInstance(settingsFragment.requireContext()).getAppCallIncoming().getEndPeriod();
                int endHour = sleepTimeEnd.get(Calendar.HOUR_OF_DAY);
                int endMinute = sleepTimeEnd.get(Calendar.MINUTE);
                // The end picker opens preset to the stored end, such as 07:00, not to the start
                // just chosen.
                TimePickerDialog timePickerDialog = new TimePickerDialog(settingsFragment.requireContext(), R.style.DialogDefaultTheme, new TimeSetListener(10, settingsFragment, createTime), endHour, endMinute, this.is24Hour);
                timePickerDialog.setTitle(R.string.setting_sleep_time_end);
                timePickerDialog.show();
                return;
            }
            default: {
                createTime = BundleFactory.createTime(11, hourOfDay, 12, minute);
                createTime.set(Calendar.SECOND, 0);
                CallsSettingsFragment refreshTarget = (CallsSettingsFragment) callsSettingsFragment;
                Calendar sleepTimeEnd = UserPreferences.getInstance(refreshTarget.requireContext()).getAppCallIncoming().getEndPeriod();
                int endHour = sleepTimeEnd.get(Calendar.HOUR_OF_DAY);
                int endMinute = sleepTimeEnd.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(refreshTarget.requireContext(), R.style.DialogDefaultTheme, new TimeSetListener(11, refreshTarget, createTime), endHour, endMinute, this.is24Hour);
                timePickerDialog.setTitle(R.string.setting_sleep_time_end);
                timePickerDialog.show();
            }
        }
    }
}
