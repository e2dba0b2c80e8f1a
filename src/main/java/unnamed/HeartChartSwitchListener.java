package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.heartmonitor.HeartChartSettingsActivity;

/**
 * Stores a switch of the heart chart settings: 0 hide workouts, 1 hide sleep (stored as its
 * inverse, show sleep), 2 hide failed reads, 3 show the average line, 4 optimize data, which also
 * shows or hides the optimize inputs.
 */
public final class HeartChartSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final HeartChartSettingsActivity activity;
    public final int kind;

    public HeartChartSwitchListener(HeartChartSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        HeartChartSettingsActivity activity = this.activity;
        UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
        switch (kind) {
            case 0:
                userPreferences.setHeartGraphHideWorkouts(isChecked);
                break;
            case 1:
                userPreferences.setHeartGraphShowSleep(!isChecked);
                break;
            case 2:
                userPreferences.setHeartGraphHideFailedReads(isChecked);
                break;
            case 3:
                userPreferences.setHeartGraphShowAverageLine(isChecked);
                break;
            default:
                userPreferences.setHeartGraphHideDiff(isChecked);
                activity.findViewById(R.id.containerHeartOptimizeData).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
        }
        userPreferences.savePreferences(activity.getApplicationContext());
    }
}
