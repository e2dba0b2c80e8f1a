/*
 * Handles spinner selections in ReminderSettingsV2Activity by refreshing one group of the
 * activity's views, with kind choosing which.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.reminder.ReminderSettingsV2Activity;

public final class ReminderSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * 0 runs a license check and then updates the vibration-before views; any other value only
     * updates the display text duration views.
     */
    public final int kind;
    public final ReminderSettingsV2Activity activity;

    public ReminderSpinnerListener(ReminderSettingsV2Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        int kind = this.kind;
        ReminderSettingsV2Activity reminderSettingsV2Activity = this.activity;
        switch (kind) {
            case 0:
                // When the checker result equals ProLicenseChecker2.codeFor(119), a short toast
                // shows the pro_only string; the vibration update after the switch runs either
                // way.
                if (new ProLicenseChecker2().checkLicense(reminderSettingsV2Activity.getApplicationContext()) == ProLicenseChecker2.codeFor(119)) {
                    Toast.makeText(reminderSettingsV2Activity, reminderSettingsV2Activity.getString(R.string.pro_only), 0).show();
                }
                break;
            default:
                reminderSettingsV2Activity.updateDisplayTextDurationVisibility();
                // Returns so this case skips the vibration update after the switch.
                return;
        }
        reminderSettingsV2Activity.updateVibrationBeforeVisibility();
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
