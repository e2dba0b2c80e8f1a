/*
 * Handles the Cancel button of a row's edit dialog by only hiding the soft keyboard for its input
 * field, leaving the vibration values untouched.
 */
package com.mc.miband1.ui.customVibration;

import android.content.DialogInterface;
import android.widget.EditText;

import unnamed.UiHelper;

public class CancelEditListener implements DialogInterface.OnClickListener {
    public final VibrationRowClickListener listener;
    public final EditText input;

    public CancelEditListener(VibrationRowClickListener listener, EditText input) {
        this.listener = listener;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        UiHelper.hideKeyboard(listener.activity, input);
    }
}
