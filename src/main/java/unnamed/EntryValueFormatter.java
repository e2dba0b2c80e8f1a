package unnamed;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;

/**
 * Turns a chart entry's value into its label; the chart data takes it as its value formatter.
 */
public interface EntryValueFormatter extends IValueFormatter {
    /** The label drawn for a bar: its value, the index of its data set and the bar itself. */
    String getBarLabel(float value, int dataSetIndex, BarEntry entry);
}
