package unnamed;

import android.app.TimePickerDialog;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.settings.BandSettingsActivity;

public final class TimePickerClickListener6 implements View.OnClickListener {
    public final BandSettingsActivity activity;
    public final boolean is24Hour;
    public final int mode;

    public TimePickerClickListener6(BandSettingsActivity activity, boolean is24Hour, int mode) {
        this.mode = mode;
        this.is24Hour = is24Hour;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                TimeSetListener listener = new TimeSetListener(this, 10);
                BandSettingsActivity activity = this.activity;
                TimePickerDialog timePickerDialog = new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, activity.firstStartMinutes / 60, activity.firstStartMinutes % 60, this.is24Hour);
                timePickerDialog.show();
                break;
            }
            case 1: {
                TimeSetListener listener = new TimeSetListener(this, 11);
                BandSettingsActivity activity = this.activity;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, activity.firstEndMinutes / 60, activity.firstEndMinutes % 60, this.is24Hour).show();
                break;
            }
            case 2: {
                TimeSetListener listener = new TimeSetListener(this, 12);
                BandSettingsActivity activity = this.activity;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, activity.secondStartMinutes / 60, activity.secondStartMinutes % 60, this.is24Hour).show();
                break;
            }
            case 3: {
                TimeSetListener listener = new TimeSetListener(this, 13);
                BandSettingsActivity activity = this.activity;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, activity.secondEndMinutes / 60, activity.secondEndMinutes % 60, this.is24Hour).show();
                break;
            }
            case 4: {
                TimeSetListener listener = new TimeSetListener(this, 14);
                BandSettingsActivity activity = this.activity;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, activity.thirdStartMinutes / 60, activity.thirdStartMinutes % 60, this.is24Hour).show();
                break;
            }
            case 5: {
                TimeSetListener listener = new TimeSetListener(this, 15);
                BandSettingsActivity activity = this.activity;
                int minutes = activity.thirdEndMinutes;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, minutes / 60, minutes % 60, this.is24Hour).show();
                break;
            }
            case 6: {
                TimeSetListener listener = new TimeSetListener(this, 16);
                BandSettingsActivity activity = this.activity;
                int minutes = activity.fourthStartMinutes;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, minutes / 60, minutes % 60, this.is24Hour).show();
                break;
            }
            case 7: {
                TimeSetListener listener = new TimeSetListener(this, 17);
                BandSettingsActivity activity = this.activity;
                int minutes = activity.fourthEndMinutes;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, minutes / 60, minutes % 60, this.is24Hour).show();
                break;
            }
            case 8: {
                TimeSetListener listener = new TimeSetListener(this, 18);
                BandSettingsActivity activity = this.activity;
                int minutes = activity.fifthStartMinutes;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, minutes / 60, minutes % 60, this.is24Hour).show();
                break;
            }
            case 9: {
                TimeSetListener listener = new TimeSetListener(this, 19);
                BandSettingsActivity activity = this.activity;
                int minutes = activity.fifthEndMinutes;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, minutes / 60, minutes % 60, this.is24Hour).show();
                break;
            }
            case 10: {
                TimeSetListener listener = new TimeSetListener(this, 20);
                BandSettingsActivity activity = this.activity;
                int minutes = activity.sixthStartMinutes;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, minutes / 60, minutes % 60, this.is24Hour).show();
                break;
            }
            default: {
                TimeSetListener listener = new TimeSetListener(this, 21);
                BandSettingsActivity activity = this.activity;
                int minutes = activity.sixthEndMinutes;
                new TimePickerDialog(activity, R.style.DialogDefaultTheme, listener, minutes / 60, minutes % 60, this.is24Hour).show();
                break;
            }
        }
    }
}
