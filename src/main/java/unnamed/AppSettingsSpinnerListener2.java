/*
 * Handles a selection in one of the app settings spinners. Mode 0 takes the flash path and any
 * other mode takes the vibration path. Each path first asks the activity to refresh the matching
 * visibility. Then, if the repeat-automatically switch exists and is checked while the matching
 * mode spinner is at position 2 or 3, it shows a long warning toast and moves this listener's
 * spinner back to position 1. Clearing a selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.appsettings.AppSettingsActivity;

public final class AppSettingsSpinnerListener2 implements AdapterView.OnItemSelectedListener {
    public final AppSettingsActivity activity;

    public final Spinner spinner;
    /**
     * Chooses the branch: 0 means flash mode, any other value means vibration mode.
     */
    public final int mode;

    public AppSettingsSpinnerListener2(AppSettingsActivity appSettingsActivity, Spinner spinner2, int mode) {
        this.mode = mode;

        this.spinner = spinner2;
        this.activity = appSettingsActivity;
    }

    private void ignoreSelection(AdapterView<?> adapterView) {
    }

    private void ignoreSelectionEvent(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        AppSettingsActivity appSettingsActivity;
        // Example: the switch is checked and the flash spinner is at position 3, so the toast
        // shows and the spinner is set to 1. At position 0 or 1, only the visibility refresh
        // happens.
        switch (this.mode) {
            case 0:
                Spinner spinner2 = this.spinner;
                int i2 = AppSettingsActivity.DEFAULT_VALUE;
                this.activity.updateFlashVisibility();
                CompoundButton compoundButton = (CompoundButton) this.activity.findViewById(R.id.switchRepeatAutomatically);
                // A layout without the switch skips the compatibility check entirely.
                if (compoundButton != null) {
                    Spinner spinner3 = (Spinner) this.activity.findViewById(R.id.spinnerFlashMode);
                    appSettingsActivity = this.activity;
                    // The callback's own position argument is overwritten here, so the check uses
                    // the spinner found by id rather than the position that was just selected.
                    i = spinner3.getSelectedItemPosition();
                    if (compoundButton.isChecked() && (i == 3 || i == 2)) {
                        // Duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(appSettingsActivity.getApplicationContext(), R.string.app_incompatible_mode_warning, 1).show();
                        // Position 1 is outside the 2-or-3 range, so if this selection fires the
                        // listener again, the check passes and does not repeat.
                        spinner2.setSelection(1);
                        break;
                    }
                }
                break;
            // Same steps as mode 0, but refreshes vibration visibility and reads the vibration
            // mode spinner.
            default:
                Spinner spinner4 = this.spinner;
                int i4 = AppSettingsActivity.DEFAULT_VALUE;
                this.activity.updateVibrationVisibility();
                CompoundButton compoundButton2 = (CompoundButton) this.activity.findViewById(R.id.switchRepeatAutomatically);
                if (compoundButton2 != null) {
                    Spinner spinner5 = (Spinner) this.activity.findViewById(R.id.spinnerVibrationMode);
                    appSettingsActivity = this.activity;
                    i = spinner5.getSelectedItemPosition();
                    if (compoundButton2.isChecked() && (i == 3 || i == 2)) {
                        Toast.makeText(appSettingsActivity.getApplicationContext(), R.string.app_incompatible_mode_warning, 1).show();
                        spinner4.setSelection(1);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // No mode reacts when the selection is cleared.
        switch (this.mode) {

            default:
                return;
        }
    }
}
