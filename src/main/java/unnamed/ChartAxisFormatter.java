/*
 * Chart axis label formatter that treats each axis value as whole seconds and formats it as a full
 * duration through UiFormatter with the stored context.
 */
package unnamed;

import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class ChartAxisFormatter implements IAxisValueFormatter {
    public final Context context;

    public ChartAxisFormatter(Context context) {
        this.context = context;
    }

    @Override
    public final String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates toward zero, so 90.7 becomes 90 seconds.
        int seconds = (int) value;
        return UiFormatter.formatDurationFull(seconds, context);
    }
}
