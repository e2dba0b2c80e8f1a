/*
 * Selection listener for the reminder screen's flash-mode spinner (mode 0) or vibration-mode
 * spinner (any other mode). On each selection it refreshes the matching views on
 * ReminderSettingsActivity. It then rejects positions 2 and 3 while the repeat-automatically
 * switch is checked, showing a long warning toast and moving the spinner back to position 1.
 * Nothing-selected events change nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.reminder.ReminderSettingsActivity;

public final class SpinnerModeListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final Spinner spinner;
    public final ReminderSettingsActivity activity;

    public SpinnerModeListener(ReminderSettingsActivity activity, Spinner spinner, int mode) {
        this.mode = mode;
        this.spinner = spinner;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        int n;
        int reminderCode;
        switch (mode) {
            case 0:
                reminderCode = ReminderSettingsActivity.REMINDER_CODE;
                activity.updateFlashModeViews();

                CompoundButton repeatAutomatically = (CompoundButton) activity.findViewById(R.id.switchRepeatAutomatically);
                if (repeatAutomatically != null) {
                    // The position is read from the activity's spinner found by id, while the
                    // reset below goes through the spinner field, so both must be the same widget
                    // for the check to match what gets reset.
                    n = ((Spinner) activity.findViewById(R.id.spinnerFlashMode)).getSelectedItemPosition();
                    if (repeatAutomatically.isChecked() && (n == 3 || n == 2)) {
                        // The literal 1 is Toast.LENGTH_LONG; position 1 lies outside the rejected
                        // pair, so if the spinner fires this listener again for it the check
                        // passes.
                        Toast.makeText(activity.getApplicationContext(), R.string.app_incompatible_mode_warning, 1).show();
                        spinner.setSelection(1);
                    }
                }
                return;
            default:
                reminderCode = ReminderSettingsActivity.REMINDER_CODE;
                activity.updateVibrationModeViews();

                CompoundButton repeatAutomatically3 = (CompoundButton) activity.findViewById(R.id.switchRepeatAutomatically);
                if (repeatAutomatically3 != null) {
                    n = ((Spinner) activity.findViewById(R.id.spinnerVibrationMode)).getSelectedItemPosition();
                    if (repeatAutomatically3.isChecked() && (n == 3 || n == 2)) {
                        Toast.makeText(activity.getApplicationContext(), R.string.app_incompatible_mode_warning, 1).show();
                        spinner.setSelection(1);
                        return;
                    }
                }
        }
    }

    private final void onFlashModeSelected(AdapterView parent) {}

    @Override
    public final void onNothingSelected(AdapterView parent) {
        // Both handlers are empty, and modes other than 0 and 1 match no case.
        switch (mode) {
            case 1:
                onVibrationModeSelected(parent);
                break;
            case 0:
                onFlashModeSelected(parent);
                break;
        }
    }

    private final void onVibrationModeSelected(AdapterView parent) {}
}
