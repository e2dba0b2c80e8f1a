package com.mc.miband1.ui.timepickermc;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * A dialog around a TimePicker with seconds. OK hands the picked hour (0 to 23), minute and second
 * to the listener; Cancel closes it and changes nothing.
 */
public class TimePickerDialog {

    /** Receives the time chosen with OK. */
    public interface OnTimeSetListener {
        void onTimeSet(TimePicker view, int hours, int minutes, int seconds);
    }

    public final Context context;
    public final OnTimeSetListener listener;
    public final TimePicker timePicker;

    public TimePickerDialog(Context context, OnTimeSetListener listener, int hours, int minutes, int seconds, boolean is24Hour) {
        this.context = context;
        this.listener = listener;
        this.timePicker = new TimePicker(context, hours, minutes, seconds, is24Hour);
    }

    public final void show() {
        new MaterialAlertDialogBuilder(this.context)
                .setView(this.timePicker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (this.listener != null) {
                        this.listener.onTimeSet(this.timePicker, this.timePicker.hour, this.timePicker.minute, this.timePicker.second);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
