/*
 * Handles clicks for a HealthMeasurementActivity, where one listener class serves several controls
 * and the int given at construction picks what each click does. Action 0 calls
 * updateDetailsVisibility. Action 1 opens a ConfirmDialog seeded with measurementTime, and its
 * result goes to CallbackAdapter2 with code 9. Action 2 calls validateAndSave(false).
 */
package unnamed;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.health.HealthMeasurementActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final HealthMeasurementActivity activity;

    public ActivityClickListener(HealthMeasurementActivity healthMeasurementActivity, int n) {
        this.action = n;
        this.activity = healthMeasurementActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        HealthMeasurementActivity healthMeasurementActivity = this.activity;
        switch (n) {
            case 0: {
                int n2 = HealthMeasurementActivity.NO_CONTEXT;
                healthMeasurementActivity.updateDetailsVisibility();
                return;
            }
            case 1: {
                int n3 = HealthMeasurementActivity.NO_CONTEXT;
                ConfirmDialog dateTimePickerDialog = new ConfirmDialog(healthMeasurementActivity, new CallbackAdapter2(healthMeasurementActivity, 9), healthMeasurementActivity.measurementTime);
                dateTimePickerDialog.show();
                return;
            }
            case 2: {
                int n4 = HealthMeasurementActivity.NO_CONTEXT;
                healthMeasurementActivity.validateAndSave(false);
                return;
            }
            // Values other than 0, 1 and 2 leave the switch and reach the confirmation below,
            // which runs DispatchTask2 with code 25 only after the user confirms.
            default: 
        }
        int n5 = HealthMeasurementActivity.NO_CONTEXT;
        UiHelper.confirmAction(healthMeasurementActivity, healthMeasurementActivity.getString(R.string.settings_erase_all_button), new DispatchTask2(healthMeasurementActivity, 25));
    }
}
