/*
 * Builds an alert dialog whose view is a centred row of three number wheels, each showing
 * two-digit values. OK routes to this dialog's onClick, which reads the wheels and passes them to
 * the listener; Cancel only closes. setIs24HourView swaps the hour wheel's labels alone, so its
 * value stays 0 to 23 in either view.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

/**
 * A time picker dialog that also picks seconds: three wheels for hours, minutes and seconds. OK
 * hands the picked time to the listener. Outside the 24 hour view the hour wheel reads 12 AM to
 * 11 PM; the listener still gets hours 0 to 23.
 */
public class TimePickerDialog2 extends AlertDialog implements DialogInterface.OnClickListener {
    public final DurationPickedListener listener;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final NumberPicker secondPicker;

    public TimePickerDialog2(Context context, DurationPickedListener listener, int hours, int minutes, int seconds, boolean is24HourView) {
        super(context);
        this.listener = listener;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(android.view.Gravity.CENTER);
        // The hour wheel holds 0 to 23 in both views; only its labels change.
        this.hourPicker = createPicker(context, 23, hours);
        this.minutePicker = createPicker(context, 59, minutes);
        this.secondPicker = createPicker(context, 59, seconds);
        layout.addView(this.hourPicker);
        layout.addView(this.minutePicker);
        layout.addView(this.secondPicker);
        setView(layout);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        // With a null listener Cancel just dismisses the dialog.
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        // Called last, after the hour wheel exists, because it sets that wheel's labels.
        setIs24HourView(is24HourView);
    }

    private static NumberPicker createPicker(Context context, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        // The starting value is clamped to the wheel's range: with max 59, 75 opens at 59 and -3
        // at 0.
        picker.setValue(Math.max(0, Math.min(max, value)));
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int number) {
                // Locale.US keeps the digits ASCII whatever the phone's locale, so 5 shows as 05.
                return String.format(java.util.Locale.US, "%02d", number);
            }
        });
        return picker;
    }

    public final void setIs24HourView(boolean is24HourView) {
        if (is24HourView) {
            this.hourPicker.setDisplayedValues(null);
            return;
        }
        // One label per value, indexed by hour: 0 gives 12 AM, 12 gives 12 PM, 13 gives 1 PM.
        String[] labels = new String[24];
        for (int hour = 0; hour < 24; hour++) {
            int shown = hour % 12 == 0 ? 12 : hour % 12;
            labels[hour] = shown + (hour < 12 ? " AM" : " PM");
        }
        this.hourPicker.setDisplayedValues(labels);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && this.listener != null) {
            // Clearing focus commits a value still being typed into a wheel, so getValue reads it.
            this.hourPicker.clearFocus();
            this.minutePicker.clearFocus();
            this.secondPicker.clearFocus();
            this.listener.onTimeSet(this.hourPicker.getValue(), this.minutePicker.getValue(), this.secondPicker.getValue());
        }
    }
}
