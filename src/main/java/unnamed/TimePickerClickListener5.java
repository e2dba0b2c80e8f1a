/*
 * Click handler that opens a time picker for the heart monitor period. Mode 0 starts from the
 * stored period start, and any other mode starts from the stored period end. The chosen time goes
 * to a TimeSetListener with code 12 for start or 13 for end, together with this listener and the
 * time format.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class TimePickerClickListener5 implements View.OnClickListener {
    public final int mode;
    public final SimpleDateFormat timeFormat;
    public final boolean is24Hour;
    public final HeartMonitorFragment fragment;

    /**
     * is24Hour is decided by the caller and only sets the picker's clock style.
     */
    public TimePickerClickListener5(HeartMonitorFragment heartMonitorFragment, SimpleDateFormat simpleDateFormat, boolean is24Hour, int i) {
        mode = i;
        this.timeFormat = simpleDateFormat;
        this.is24Hour = is24Hour;
        this.fragment = heartMonitorFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        SimpleDateFormat simpleDateFormat = this.timeFormat;
        boolean is24Hour = this.is24Hour;
        HeartMonitorFragment heartMonitorFragment = this.fragment;
        switch (mode) {
            case 0:
                UserPreferences userPreferences = UserPreferences.getInstance(heartMonitorFragment.getContext());
                Calendar calendar = Calendar.getInstance();
                // Calendar.getInstance uses the default time zone, so the picker opens at the
                // local hour and minute of the stored time and the date part is ignored. For
                // example, a stored time of 22:30 local opens the picker at 22:30.
                calendar.setTimeInMillis(userPreferences.getHeartMonitorPeriodStart());
                // Both branches use the same dialog theme and pass the same format; only the
                // stored value and the listener code differ.
                new TimePickerDialog(heartMonitorFragment.getContext(), R.style.DialogDefaultTheme, new TimeSetListener(12, this, simpleDateFormat), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), is24Hour).show();
                break;
            default:
                UserPreferences userPreferences2 = UserPreferences.getInstance(heartMonitorFragment.getContext());
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTimeInMillis(userPreferences2.getHeartMonitorPeriodEnd());
                new TimePickerDialog(heartMonitorFragment.getContext(), R.style.DialogDefaultTheme, new TimeSetListener(13, this, simpleDateFormat), calendar2.get(Calendar.HOUR_OF_DAY), calendar2.get(Calendar.MINUTE), is24Hour).show();
                break;
        }
    }
}
