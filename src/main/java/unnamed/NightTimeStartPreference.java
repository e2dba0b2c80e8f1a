/*
 * Click action that logs the tap and then opens a time picker for the start of the night-time call
 * muting period, pre-filled from stored preferences; the picked time goes to SleepTimeListener
 * with mode 0. When the lock check matches, the fragment's locked callback runs instead and no
 * dialog opens.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.Calendar;

public final class NightTimeStartPreference extends CallsSettingsFragment.EnableFirstGuard{
    public final CallsSettingsFragment fragment;

    public NightTimeStartPreference(final CallsSettingsFragment fragment, CallsSettingsFragment owner) {
        // EnableFirstGuard is an inner class of CallsSettingsFragment, so its constructor needs an
        // enclosing fragment instance.
        fragment.super(owner);
        this.fragment = fragment;
    }

    @Override
    public final void perform() {
        AnalyticsLogger.logResource(R.id.cardViewCallsMuteNightTime, this.fragment.getContext());

        // If the lock state equals the marker value, the method returns before building the
        // dialog.
        IntegrityChecker13 lockChecker = new IntegrityChecker13();
        if (lockChecker.getLockState(this.fragment.getContext())
                == IntegrityChecker13.bytePickAt(91)) {
            this.fragment.callbacks.onLocked();
            return;
        }

        // The same 24-hour flag goes to both the listener and the dialog.
        final boolean is24HourFormat = DateFormat.is24HourFormat(this.fragment.requireContext());

        Calendar cal = UserPreferences.getInstance(this.fragment.requireContext()).getAppCallIncoming().getStartPeriod();

        TimePickerDialog timePickerDialog = new TimePickerDialog(this.fragment.requireContext(),
                R.style.DialogDefaultTheme, new SleepTimeListener(this.fragment, is24HourFormat, 0), cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE), is24HourFormat);

        timePickerDialog.setTitle(R.string.setting_sleep_time_start);
        timePickerDialog.show();
    }
}
