package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Right axis of the workouts chart when the heart series shows its values: the chart holds the
 * average heart rate scaled to percent, so each axis value times scale is the rate in bpm.
 */
public final class HeartAxisFormatter implements IAxisValueFormatter {
    public final double scale;

    public HeartAxisFormatter(double scale) {
        this.scale = scale;
    }

    @Override
    public final String getFormattedValue(float value, AxisBase axis) {
        return String.valueOf(Math.round(value * this.scale));
    }
}
