/*
 * Opens the edit dialog for one row of the custom vibration screen, holding that row's index and
 * title. Its three buttons are separate listener objects that receive this instance and read its
 * activity and position. Cancel hides the keyboard, OK writes the entered number back at that
 * index, and erase removes the step.
 */
package com.mc.miband1.ui.customVibration;

import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.mc.amazfit1.R;

import unnamed.UiHelper;

public class VibrationRowClickListener implements View.OnClickListener {
    /**
     * Index into activity.vibrationValues. It stays in step with the list because the activity
     * rebuilds every row listener on each refresh.
     */
    public final int position;
    public final String title;
    public final CustomVibrationMiBand4Activity activity;

    public VibrationRowClickListener(CustomVibrationMiBand4Activity activity, int position, String title) {
        this.activity = activity;
        this.position = position;
        this.title = title;
    }

    @Override
    public void onClick(View view) {

        final EditText input = UiHelper.createEditText(activity, String.valueOf(activity.vibrationValues.get(position)));

        input.setText(String.valueOf(activity.vibrationValues.get(position)));
        input.setInputType(InputType.TYPE_CLASS_NUMBER);

        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
                .create();
        dialog.setTitle(title);
        dialog.setView(UiHelper.wrapInLayout(activity, input));
        dialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                activity.getString(android.R.string.cancel),
                new CancelEditListener(this, input));
        dialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                activity.getString(android.R.string.ok),
                new ConfirmEditListener(this, input));
        dialog.setButton(
                DialogInterface.BUTTON_NEUTRAL,
                activity.getString(R.string.settings_erase_all_button),
                new DeleteRowListener(this));
        dialog.show();
    }


}
