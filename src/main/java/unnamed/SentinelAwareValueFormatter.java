/*
 * Chart value formatter that labels only the points equal to the stored minimum or maximum and
 * returns an empty label for every other point.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class SentinelAwareValueFormatter implements IValueFormatter {
    public final boolean integerFormat;
    public final float maxSentinel;
    public final float minSentinel;

    /**
     * The bounds are remembered once here. A bound of 0 is replaced only when enableSentinels is
     * true.
     */
    public SentinelAwareValueFormatter(float minSentinel, float maxSentinel, boolean integerFormat, boolean enableSentinels) {
        this.integerFormat = integerFormat;

        // Zero bounds are replaced by values that no data point will match
        if (enableSentinels && minSentinel == 0f) {
            this.minSentinel = -2.1474836E09F;
        } else {
            this.minSentinel = minSentinel;
        }
        if (enableSentinels && maxSentinel == 0f) {
            this.maxSentinel = 2.1474836E09F;
        } else {
            this.maxSentinel = maxSentinel;
        }
    }

    @Override
    public final String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Exact float equality is used. With a minimum of 50 and integer format, a value of 50
        // gives "50" and 80 gives "".
        if (value == minSentinel || value == maxSentinel) {
            if (integerFormat) {
                return String.valueOf((int) value);
            } else {
                // This uses at most one decimal place, so a maximum of 3.7 is shown as "3.7" and
                // 4.0 as "4".
                return new DecimalFormat("#.#").format(value);
            }
        }

        return "";
    }
}
