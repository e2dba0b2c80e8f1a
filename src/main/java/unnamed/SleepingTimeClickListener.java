/*
 * Each click reads the stored time for this kind again from UserPreferences, so the picker opens
 * at the value saved most recently and not at one cached when the listener was built. It then
 * opens a TimePickerDialog at that hour and minute. The chosen time goes to a TimeSetListener,
 * which gets the shifted kind, this listener and the same format.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Opens the time picker for one of the sleeping-time or silent-time fields of
 * AppsNotificationFragment. Kinds 0 to 3 are the sleeping-time start and end, weekday then weekend,
 * 4 to 7 the same for the additional silent time; TimeSetListener handles them as kinds 2 to 9.
 */
public final class SleepingTimeClickListener implements View.OnClickListener {
    public final AppsNotificationFragment fragment;
    /**
     * Not used here; it is only handed on to TimeSetListener.
     */
    public final SimpleDateFormat format;
    /**
     * Chooses whether the picker shows a 24-hour clock or an AM/PM clock.
     */
    public final boolean is24Hour;
    public final int kind;

    public SleepingTimeClickListener(AppsNotificationFragment fragment, SimpleDateFormat format, boolean is24Hour, int kind) {
        this.fragment = fragment;
        this.format = format;
        this.is24Hour = is24Hour;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserPreferences userPreferences = UserPreferences.getInstance(this.fragment.getContext());
        Calendar current;
        switch (this.kind) {
            case 0:
                current = userPreferences.getSleepingTimeStart();
                break;
            case 1:
                current = userPreferences.getSleepingTimeEnd();
                break;
            case 2:
                current = userPreferences.getSleepingTimeStartWeekend();
                break;
            case 3:
                current = userPreferences.getSleepingTimeEndWeekend();
                break;
            case 4:
                current = userPreferences.getAdditionalSilentTimeStart();
                break;
            case 5:
                current = userPreferences.getAdditionalSilentTimeEnd();
                break;
            case 6:
                current = userPreferences.getAdditionalSilentTimeStartWeekend();
                break;
            // Kind 7 lands here, and so does any value outside 0 to 6, which opens the additional
            // silent weekend end time.
            default:
                current = userPreferences.getAdditionalSilentTimeEndWeekend();
                break;
        }
        // Shifting by 2 maps kinds 0 to 7 onto TimeSetListener's 2 to 9. For example, kind 4
        // (additional silent start) becomes 4 + 2 = 6.
        TimeSetListener timeSetListener = new TimeSetListener(this.kind + 2, this, this.format);
        // Only the hour and minute of the stored Calendar are used; its date fields play no part.
        new TimePickerDialog(this.fragment.getContext(), R.style.DialogDefaultTheme, timeSetListener,
                current.get(Calendar.HOUR_OF_DAY), current.get(Calendar.MINUTE), this.is24Hour).show();
    }
}
