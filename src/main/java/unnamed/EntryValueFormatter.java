package unnamed;

import com.github.mikephil.charting.formatter.IValueFormatter;

/**
 * Turns a chart entry's value into its label; the chart data takes it as its value formatter.
 */
public interface EntryValueFormatter extends IValueFormatter {
}
