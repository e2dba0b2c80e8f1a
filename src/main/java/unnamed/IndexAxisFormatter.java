package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * Labels a bar chart's x axis by index: the bar at x shows the label at the same index of the
 * list, and an x outside the list shows nothing.
 */
public final class IndexAxisFormatter implements IAxisValueFormatter {
    public final List labels;

    public IndexAxisFormatter(List labels) {
        this.labels = labels;
    }

    @Override
    public final String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        if (index < 0 || index >= this.labels.size()) {
            return "";
        }
        return String.valueOf(this.labels.get(index));
    }
}
