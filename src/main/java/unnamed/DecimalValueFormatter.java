/*
 * Formats chart values with exactly one decimal place using the default-locale number format, and
 * returns an empty string for values of 1.0 or less. Point labels and bar labels apply the same
 * rule branch for branch. Only formatType 0 passes the value through AppUtils2.roundValue(f, 1)
 * before formatting. The shared DecimalFormat is reconfigured on every call.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class DecimalValueFormatter implements EntryValueFormatter {

    /**
     * DecimalFormat is not synchronized, and every call changes this one instance, so each
     * formatter should be used from one thread at a time.
     */
    public final DecimalFormat format;
    public final int formatType;

    /**
     * Every type, including 0 and unknown values, gets the same default-locale number format;
     * formatType only matters when formatting.
     */
    public DecimalValueFormatter(int formatType) {
        this.formatType = formatType;
        switch (formatType) {
            case 1:
                this.format = (DecimalFormat) NumberFormat.getNumberInstance();
                return;
            case 2:
                this.format = (DecimalFormat) NumberFormat.getNumberInstance();
                return;
            case 3:
                this.format = (DecimalFormat) NumberFormat.getNumberInstance();
                return;
            default:
                this.format = (DecimalFormat) NumberFormat.getNumberInstance();
                return;
        }
    }

    /**
     * Min and max fraction digits are both 1, so 3 gives "3.0" and 2.46 gives one decimal, with
     * the locale's separator (for example "3,0" in a comma locale).
     */
    @Override
    public final String getFormattedValue(float f, Entry entry, int i, ViewPortHandler viewPortHandler) {
        String strFormat2;
        switch (this.formatType) {
            case 0:
                DecimalFormat decimalFormat = this.format;
                decimalFormat.setMaximumFractionDigits(1);
                decimalFormat.setMinimumFractionDigits(1);
                // The cutoff includes 1.0, so zero, negative values and exactly 1.0 all produce an
                // empty label.
                if (f <= 1.0f) {
                    strFormat2 = "";
                } else {
                    strFormat2 = decimalFormat.format(AppUtils2.roundValue(f, 1));
                }
                return strFormat2;
            case 1:
                DecimalFormat decimalFormat2 = this.format;
                decimalFormat2.setMaximumFractionDigits(1);
                decimalFormat2.setMinimumFractionDigits(1);

                return f <= 1.0f ? "" : decimalFormat2.format(f);
            case 2:
                DecimalFormat decimalFormat3 = this.format;
                decimalFormat3.setMaximumFractionDigits(1);
                decimalFormat3.setMinimumFractionDigits(1);

                return f <= 1.0f ? "" : decimalFormat3.format(f);
            default:
                DecimalFormat decimalFormat4 = this.format;
                decimalFormat4.setMaximumFractionDigits(1);
                decimalFormat4.setMinimumFractionDigits(1);

                return f <= 1.0f ? "" : decimalFormat4.format(f);
        }


    }

    /**
     * Mirrors getFormattedValue case for case; a change to one must be made in both to keep point
     * and bar labels consistent.
     */
    @Override
    public final String getBarLabel(float f, int i, BarEntry barEntry) {
        String strFormat2;
        switch (this.formatType) {
            case 0:
                DecimalFormat decimalFormat = this.format;
                decimalFormat.setMaximumFractionDigits(1);
                decimalFormat.setMinimumFractionDigits(1);
                if (f <= 1.0f) {
                    strFormat2 = "";
                } else {
                    strFormat2 = decimalFormat.format(AppUtils2.roundValue(f, 1));
                }
                return strFormat2;
            case 1:
                DecimalFormat decimalFormat2 = this.format;
                decimalFormat2.setMaximumFractionDigits(1);
                decimalFormat2.setMinimumFractionDigits(1);
                return f <= 1.0f ? "" : decimalFormat2.format(f);
            case 2:
                DecimalFormat decimalFormat3 = this.format;
                decimalFormat3.setMaximumFractionDigits(1);
                decimalFormat3.setMinimumFractionDigits(1);
                return f <= 1.0f ? "" : decimalFormat3.format(f);
            default:
                DecimalFormat decimalFormat4 = this.format;
                decimalFormat4.setMaximumFractionDigits(1);
                decimalFormat4.setMinimumFractionDigits(1);
                return f <= 1.0f ? "" : decimalFormat4.format(f);
        }

    }
}
