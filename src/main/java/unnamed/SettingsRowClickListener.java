/*
 * Handles clicks on the menstrual settings rows. On a click it reads the row's current value from
 * the activity's preferences and builds a NumberPickedCallback with the same kind. It then opens
 * the activity's number picker with that row's title, bounds and current value, so the picked
 * number goes back to the matching setting.
 */
package unnamed;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.menstrual.MenstrualCycleSettingsActivity;

/**
 * Opens the number picker of a menstrual setting row: 0 period duration (1 to 15 days), 1 cycle
 * length (15 to 60 days), 2 and 3 the days before the period and before ovulation to notify on
 * the wearable (0 to 10).
 */
public final class SettingsRowClickListener implements View.OnClickListener {
    public final MenstrualCycleSettingsActivity activity;
    public final int kind;

    public SettingsRowClickListener(MenstrualCycleSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MenstrualCycleSettingsActivity activity = this.activity;
        UserPreferences preferences = activity.preferences;
        // One callback is made per click and carries the same kind, which ties the result to the
        // row that was clicked.
        NumberPickedCallback callback = new NumberPickedCallback(activity, kind);
        switch (kind) {
            case 0:
                activity.showNumberPickerDialog(R.string.menstrual_period_duration, 1, 15, preferences.getMenstruationPeriodDays(), callback);
                return;
            case 1:
                activity.showNumberPickerDialog(R.string.menstrual_cycle_length, 15, 60, preferences.getMenstruationCycleDays(), callback);
                return;
            case 2:
                activity.showNumberPickerDialog(R.string.menstrual_wearable_before_period, 0, 10, preferences.getMenstruationStartBandNotify(), callback);
                return;
            // Any kind other than 0, 1 and 2 opens the ovulation-notice picker.
            default:
                activity.showNumberPickerDialog(R.string.menstrual_wearable_before_ovulation, 0, 10, preferences.getOvulationStartBandNotify(), callback);
        }
    }
}
