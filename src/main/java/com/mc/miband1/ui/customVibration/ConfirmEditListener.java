/*
 * Handles the OK button of a row's edit dialog: it parses the trimmed text, replaces the value at
 * the row's index in the activity's list and redraws the activity.
 */
package com.mc.miband1.ui.customVibration;

import android.content.DialogInterface;
import android.widget.EditText;

import unnamed.UiHelper;

public class ConfirmEditListener implements DialogInterface.OnClickListener {
    public final VibrationRowClickListener listener;
    public final EditText input;

    public ConfirmEditListener(VibrationRowClickListener listener, EditText input) {
        this.listener = listener;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String value = input.getText().toString().trim();
        try {
            int valueInt = Integer.parseInt(value);
            // Values outside 0..6000 ms are rejected, the same range addValue enforces for new
            // steps. Non-numeric text lands in the catch and also leaves the list unchanged.
            if (valueInt < 0 || valueInt > 6000) {
                return;
            }
            listener.activity.vibrationValues.set(listener.position, valueInt);
            CustomVibrationMiBand4Activity.refreshFrom(listener.activity);
        }catch (Exception e){

        }
        UiHelper.hideKeyboard(listener.activity, input);
    }
}
