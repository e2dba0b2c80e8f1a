package unnamed;

import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

/**
 * Shows the workout's rhythm (pace, speed or steps a minute) in the unit just chosen
 * (WorkoutDetailsRunnable2 6), in the average speed view the workout screens use for it.
 */
public final class RhythmUiRunnable implements Runnable {
    public final WorkoutDetailsRunnable2 owner;
    public final int paceUnit;
    public final double value;

    public RhythmUiRunnable(WorkoutDetailsRunnable2 owner, int paceUnit, double value) {
        this.owner = owner;
        this.paceUnit = paceUnit;
        this.value = value;
    }

    @Override
    public final void run() {
        android.app.Activity activity = this.owner.activity;
        TextView textView = (TextView) activity.findViewById(R.id.textViewWCSpeedAvg);
        if (textView == null) {
            return;
        }
        int distanceUnit = UserPreferences.getInstance(activity.getApplicationContext()).getDistanceUnit();
        textView.setText(UiFormatter.formatValueByTypePlain(this.paceUnit, this.value, distanceUnit, activity));
    }
}
