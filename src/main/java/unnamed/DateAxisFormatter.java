package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * Labels an x axis from a list: the value rounded to an index picks the label, and an index
 * outside the list gives an empty label.
 */
public final class DateAxisFormatter implements IAxisValueFormatter {
    public final List<String> labels;

    public DateAxisFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public final String getFormattedValue(float value, AxisBase axis) {
        int index = Math.round(value);
        if (this.labels == null || index < 0 || index >= this.labels.size()) {
            return "";
        }
        return this.labels.get(index);
    }
}
