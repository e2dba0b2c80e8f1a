/*
 * Formats chart axis values as integers shifted by a fixed offset. Both mode branches produce the
 * same text.
 */
package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public final class IntAxisFormatter
        implements IAxisValueFormatter {
    public final int offset;
    public final int mode;

    public IntAxisFormatter(int i,
                            int mode) {
        this.mode = mode;
        this.offset = i;
    }

    @Override
    public final String getFormattedValue(final float f, final AxisBase axisBase) {
        switch (mode) {
            case 0:
                // The cast truncates toward zero. For example, f = 2.7 with offset 10 gives "12",
                // and f = -2.5 with offset 0 gives "-2".
                return String.valueOf((int) (f + offset));
            default:
                return String.valueOf((int) (f + offset));
        }
    }
}
