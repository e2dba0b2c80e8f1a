package unnamed;

import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.mc.miband1.model.UserPreferences;

/**
 * Right axis of the workouts chart when the pace series shows its values: the chart holds pace
 * scaled to percent, so each axis value is multiplied by scale to get the pace back.
 */
public final class PaceAxisFormatter implements IAxisValueFormatter {
    public final Context context;
    public final double scale;

    public PaceAxisFormatter(Context context, double scale) {
        this.context = context;
        this.scale = scale;
    }

    @Override
    public final String getFormattedValue(float value, AxisBase axis) {
        UserPreferences userPreferences = UserPreferences.getInstance(this.context);
        return UiFormatter.formatPace(value * this.scale, userPreferences.getDistanceUnitCode(), this.context, false, true, false, 0.0f, true).toString();
    }
}
