/*
 * Opens a themed time picker for one of twelve times held on the band settings activity, chosen by
 * mode. Each stored time is a count of minutes, split into hour and minute to preset the dialog.
 * The picked result goes to a TimeSetListener2 that is given this object and a kind of mode plus
 * 10. Modes 0 to 10 map to time1 through time11, and every other mode falls to the default, which
 * uses time12 with kind 21.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.settings.BandSettingsActivity;

public final class TimePickerClickListener6 implements View.OnClickListener {
    public final BandSettingsActivity activity;
    /**
     * Passed straight to each dialog to choose 24-hour or AM/PM display; it does not change how
     * the minutes are split.
     */
    public final boolean is24Hour;
    /**
     * Fixed at construction, so a given listener always opens the same time slot.
     */
    public final int mode;

    public TimePickerClickListener6(BandSettingsActivity activity, boolean is24Hour, int mode) {
        this.mode = mode;
        this.is24Hour = is24Hour;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The cases differ only in which time field and listener kind they use. Keep the pairing
        // of mode n with time(n+1) and kind n+10 when changing a slot.
        switch (this.mode) {
            case 0: {
                // The listener is handed this object, which carries the activity and the is24Hour
                // flag.
                TimeSetListener2 listener = new TimeSetListener2(this, 10);
                BandSettingsActivity activity = this.activity;
                // Example: time1 = 450 gives 450 / 60 = 7 and 450 % 60 = 30, so the dialog opens
                // at 7:30. A stored value of 1440 or more would give an hour of 24 or more.
                TimePickerDialog timePickerDialog = new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, activity.time1 / 60, activity.time1 % 60, this.is24Hour);
                timePickerDialog.show();
                break;
            }
            case 1: {
                TimeSetListener2 listener = new TimeSetListener2(this, 11);
                BandSettingsActivity activity = this.activity;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, activity.time2 / 60, activity.time2 % 60, this.is24Hour).show();
                break;
            }
            case 2: {
                TimeSetListener2 listener = new TimeSetListener2(this, 12);
                BandSettingsActivity activity = this.activity;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, activity.time3 / 60, activity.time3 % 60, this.is24Hour).show();
                break;
            }
            case 3: {
                TimeSetListener2 listener = new TimeSetListener2(this, 13);
                BandSettingsActivity activity = this.activity;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, activity.time4 / 60, activity.time4 % 60, this.is24Hour).show();
                break;
            }
            case 4: {
                TimeSetListener2 listener = new TimeSetListener2(this, 14);
                BandSettingsActivity activity = this.activity;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, activity.time5 / 60, activity.time5 % 60, this.is24Hour).show();
                break;
            }
            case 5: {
                TimeSetListener2 listener = new TimeSetListener2(this, 15);
                BandSettingsActivity activity = this.activity;
                // Same split as above, read into a local first; for example, 1439 opens at 23:59.
                int minutes = activity.time6;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, minutes / 60, minutes % 60, this.is24Hour).show();
                break;
            }
            case 6: {
                TimeSetListener2 listener = new TimeSetListener2(this, 16);
                BandSettingsActivity activity = this.activity;
                int minutes = activity.time7;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, minutes / 60, minutes % 60, this.is24Hour).show();
                break;
            }
            case 7: {
                TimeSetListener2 listener = new TimeSetListener2(this, 17);
                BandSettingsActivity activity = this.activity;
                int minutes = activity.time8;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, minutes / 60, minutes % 60, this.is24Hour).show();
                break;
            }
            case 8: {
                TimeSetListener2 listener = new TimeSetListener2(this, 18);
                BandSettingsActivity activity = this.activity;
                int minutes = activity.time9;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, minutes / 60, minutes % 60, this.is24Hour).show();
                break;
            }
            case 9: {
                TimeSetListener2 listener = new TimeSetListener2(this, 19);
                BandSettingsActivity activity = this.activity;
                int minutes = activity.time10;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, minutes / 60, minutes % 60, this.is24Hour).show();
                break;
            }
            case 10: {
                TimeSetListener2 listener = new TimeSetListener2(this, 20);
                BandSettingsActivity activity = this.activity;
                int minutes = activity.time11;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, minutes / 60, minutes % 60, this.is24Hour).show();
                break;
            }
            default: {
                // Reached for mode 11 and for any negative or larger mode, such as 12 or -1, all
                // of which edit time12.
                TimeSetListener2 listener = new TimeSetListener2(this, 21);
                BandSettingsActivity activity = this.activity;
                int minutes = activity.time12;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, minutes / 60, minutes % 60, this.is24Hour).show();
                break;
            }
        }
    }
}
