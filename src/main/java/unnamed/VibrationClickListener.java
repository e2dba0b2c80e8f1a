package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Click handler of the vibration settings screen, selected by kind: 0 opens the time picker for
 * the timer length, 1 opens the LED color picker and any other kind runs a test vibration.
 */
public final class VibrationClickListener implements View.OnClickListener {
    public final int kind;
    public final VibrationSettingsActivity activity;

    public VibrationClickListener(VibrationSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        final VibrationSettingsActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                // Splits the total into picker fields. For example, 3725 s gives 1 h, 2 min, 5 s.
                int seconds = activity.timerSeconds;
                int hours = seconds / 3600;
                int minutes = (seconds - hours * 3600) / 60;
                int rest = seconds - hours * 3600 - minutes * 60;
                new TimePickerDialog2(activity, (h, m, s) -> {
                    activity.timerSeconds = h * 3600 + m * 60 + s;
                    activity.updateTimerText();
                }, hours, minutes, rest, true).show();
                return;
            }
            case 1:
                ColorPickerDialog.show(activity, activity.ledColor, color -> {
                    activity.ledColor = color;
                    activity.updateColorPreview();
                });
                return;
            default:
                activity.runTest();
                return;
        }
    }
}
