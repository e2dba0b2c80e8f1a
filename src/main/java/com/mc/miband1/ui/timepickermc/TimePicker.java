package com.mc.miband1.ui.timepickermc;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;

import unnamed.SettingsClickListener;
import unnamed.TimePickerValueListener;

/**
 * A time picker with seconds: hour, minute and second wheels, and in 12-hour mode an AM/PM
 * button. hour always holds the 24-hour value (0 to 23); the wheels (TimePickerValueListener) and
 * the AM/PM button (SettingsClickListener kind 1) write the fields and then redraw through
 * updateTime / onTimeChanged.
 */
public class TimePicker extends LinearLayout {
    public int hour;
    public int minute;
    public int second;
    public final boolean is24Hour;
    public boolean isAm;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final NumberPicker secondPicker;
    public final Button amPmButton;
    public final String amText;
    public final String pmText;

    public TimePicker(Context context, int hour, int minute, int second, boolean is24Hour) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.is24Hour = is24Hour;
        this.isAm = hour < 12;
        String[] amPm = DateFormatSymbols.getInstance().getAmPmStrings();
        this.amText = amPm[0];
        this.pmText = amPm[1];

        this.hourPicker = new NumberPicker(context);
        if (is24Hour) {
            this.hourPicker.setMinValue(0);
            this.hourPicker.setMaxValue(23);
        } else {
            this.hourPicker.setMinValue(1);
            this.hourPicker.setMaxValue(12);
        }
        this.minutePicker = new NumberPicker(context);
        this.minutePicker.setMinValue(0);
        this.minutePicker.setMaxValue(59);
        this.secondPicker = new NumberPicker(context);
        this.secondPicker.setMinValue(0);
        this.secondPicker.setMaxValue(59);
        this.amPmButton = new Button(context);

        addView(this.hourPicker);
        addView(this.minutePicker);
        addView(this.secondPicker);
        if (!is24Hour) {
            addView(this.amPmButton);
        }
        onTimeChanged();

        this.hourPicker.setOnValueChangedListener(new TimePickerValueListener(this, 0));
        this.minutePicker.setOnValueChangedListener(new TimePickerValueListener(this, 1));
        this.secondPicker.setOnValueChangedListener(new TimePickerValueListener(this, 2));
        this.amPmButton.setOnClickListener(new SettingsClickListener(this, 1));
    }

    /**
     * Called after a wheel changed a field: the AM/PM state follows the hour, then the picker is
     * redrawn.
     */
    public final void updateTime() {
        this.isAm = this.hour < 12;
        onTimeChanged();
    }

    /**
     * Shows the held time on the wheels and the AM/PM button. In 12-hour mode hour 0 and 12 show
     * as 12.
     */
    public final void onTimeChanged() {
        int shownHour = this.hour;
        if (!this.is24Hour) {
            shownHour = this.hour % 12 == 0 ? 12 : this.hour % 12;
        }
        this.hourPicker.setValue(shownHour);
        this.minutePicker.setValue(this.minute);
        this.secondPicker.setValue(this.second);
        this.amPmButton.setText(this.isAm ? this.amText : this.pmText);
    }
}
