/*
 * Formats chart axis values with grouping separators and a fixed number of decimals.
 */
package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * Axis labels with the given number of decimals (0 gives whole numbers).
 */
public final class IntegerValueFormatter implements IAxisValueFormatter {
    public final DecimalFormat format;

    public IntegerValueFormatter(int decimals) {
        // The 0 before the point keeps a leading zero, so 0.5 with one decimal prints 0.5, not .5.
        // Negative decimals act like 0.
        StringBuilder pattern = new StringBuilder("###,###,##0");
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append('0');
            }
        }
        this.format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // DecimalFormat rounds half-even by default, so 1234.5 with 0 decimals gives 1,234 in an
        // English locale.
        return format.format(value);
    }
}
