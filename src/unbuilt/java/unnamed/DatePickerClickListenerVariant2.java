/*
 * Click handler for IdleAlertActivity's time fields. A click opens a TimePickerDialog set to the
 * stored time of the alert that kind selects: morning start, morning end, afternoon start or
 * afternoon end. The chosen time goes to an IdleAlertPicker0 with the matching index, the EditText
 * and the format, which applies it. The is24Hour flag picks the dialog's clock style.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.EditText;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.tools.IdleAlertActivity;

import java.text.SimpleDateFormat;

public final class DatePickerClickListenerVariant2 implements View.OnClickListener {
    // Selects which idle alert time (0..3) the picker edits.
    public final int kind;
    public final EditText text;
    public final SimpleDateFormat format;
    public final boolean is24Hour;
    public final IdleAlertActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                IdleAlertActivity idleAlertActivity = this.activity;
                // Preferences are read on each click, so the dialog opens at the value stored now,
                // not at one captured when the listener was made.
                UserPreferences newInstance = UserPreferences.getInstance(idleAlertActivity.getApplicationContext());
                // Stored times are minutes after midnight: 570 opens the picker at 570 / 60 = 9
                // hours and 570 % 60 = 30 minutes.
                new TimePickerDialog(idleAlertActivity, R.style.DialogDefaultTheme, new IdleAlertPicker0(this, this.text, this.format, 0), newInstance.getIdleAlertMorningStart() / 60, newInstance.getIdleAlertMorningStart() % 60, this.is24Hour).show();
                return;
            case 1:
                IdleAlertActivity idleAlertActivity2 = this.activity;
                UserPreferences newInstance2 = UserPreferences.getInstance(idleAlertActivity2.getApplicationContext());
                new TimePickerDialog(idleAlertActivity2, R.style.DialogDefaultTheme, new IdleAlertPicker0(this, this.text, this.format, 1), newInstance2.getIdleAlertMorningEnd() / 60, newInstance2.getIdleAlertMorningEnd() % 60, this.is24Hour).show();
                return;
            case 2:
                IdleAlertActivity idleAlertActivity3 = this.activity;
                UserPreferences newInstance3 = UserPreferences.getInstance(idleAlertActivity3.getApplicationContext());
                new TimePickerDialog(idleAlertActivity3, R.style.DialogDefaultTheme, new IdleAlertPicker0(this, this.text, this.format, 2), newInstance3.getIdleAlertAfternoonStart() / 60, newInstance3.getIdleAlertAfternoonStart() % 60, this.is24Hour).show();
                return;
            // Every kind above 2, not only 3, edits the afternoon end, and the picker listener
            // always receives 3.
            default:
                IdleAlertActivity idleAlertActivity4 = this.activity;
                UserPreferences newInstance4 = UserPreferences.getInstance(idleAlertActivity4.getApplicationContext());
                new TimePickerDialog(idleAlertActivity4, R.style.DialogDefaultTheme, new IdleAlertPicker0(this, this.text, this.format, 3), newInstance4.getIdleAlertAfternoonEnd() / 60, newInstance4.getIdleAlertAfternoonEnd() % 60, this.is24Hour).show();
                return;
        }
    }

    public DatePickerClickListenerVariant2(IdleAlertActivity idleAlertActivity, EditText editText, SimpleDateFormat simpleDateFormat, boolean is24Hour, int kind) {
        this.kind = kind;
        this.text = editText;
        this.format = simpleDateFormat;
        this.is24Hour = is24Hour;
        this.activity = idleAlertActivity;
    }
}
