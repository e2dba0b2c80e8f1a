/*
 * Handles the erase button of a row's edit dialog. It removes the step at the row's int index,
 * which removes by position rather than by value, and redraws; every later step moves into the
 * opposite role.
 */
package com.mc.miband1.ui.customVibration;

import android.content.DialogInterface;

public class DeleteRowListener implements DialogInterface.OnClickListener {
    public final VibrationRowClickListener listener;

    public DeleteRowListener(VibrationRowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        listener.activity.vibrationValues.remove(listener.position);
        CustomVibrationMiBand4Activity.refreshFrom(listener.activity);

    }
}
