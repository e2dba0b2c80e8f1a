/*
 * Reacts to a selection in the flash or vibration mode spinner of the timer settings activity. It
 * first refreshes the matching views. While automatic repeat is on, it then blocks modes 2 and 3
 * by showing a warning toast and moving the spinner back to position 1.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.timer.TimerSettingsActivity;

public final class TimerSpinnerListener implements AdapterView.OnItemSelectedListener {
    // 0: flash mode selection, otherwise vibration mode selection
    public final int mode;
    public final Spinner spinner;
    public final TimerSettingsActivity activity;

    private final void skipFirstSelection(AdapterView<?> adapterView) {
    }

    private final void skipSecondSelection(AdapterView<?> adapterView) {
    }

    public TimerSpinnerListener(TimerSettingsActivity activity, Spinner spinner2, int mode) {
        this.mode = mode;
        this.spinner = spinner2;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Both branches run the same check; they differ only in which update method runs and which
        // spinner id is read.
        switch (this.mode) {
            case 0: {
                this.activity.updateFlashModeViews();
                CompoundButton repeatAuto = (CompoundButton) this.activity.findViewById(R.id.switchRepeatAutomatically);
                if (repeatAuto != null) {
                    // The position is read from the spinner found by id, not from the position
                    // argument.
                    int flashMode = ((Spinner) this.activity.findViewById(R.id.spinnerFlashMode)).getSelectedItemPosition();
                    if (repeatAuto.isChecked() && (flashMode == 3 || flashMode == 2)) {
                        // Duration 1 equals Toast.LENGTH_LONG.
                        Toast.makeText(this.activity.getApplicationContext(), R.string.app_incompatible_mode_warning, 1).show();
                        // Selecting position 1 fires this listener again, but 1 passes the check,
                        // so the reset does not repeat.
                        this.spinner.setSelection(1);
                    }
                }
                return;
            }
            default: {
                this.activity.updateVibrationModeViews();
                CompoundButton repeatAuto = (CompoundButton) this.activity.findViewById(R.id.switchRepeatAutomatically);
                if (repeatAuto != null) {
                    int vibrationMode = ((Spinner) this.activity.findViewById(R.id.spinnerVibrationMode)).getSelectedItemPosition();
                    if (repeatAuto.isChecked() && (vibrationMode == 3 || vibrationMode == 2)) {
                        Toast.makeText(this.activity.getApplicationContext(), R.string.app_incompatible_mode_warning, 1).show();
                        this.spinner.setSelection(1);
                    }
                }
                return;
            }
        }
    }

    /**
     * Nothing happens when the selection is cleared.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
