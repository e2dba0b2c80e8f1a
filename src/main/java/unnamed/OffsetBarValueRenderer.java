/*
 * A bar chart renderer that overrides how value labels are drawn. While useFixedFormatter is true,
 * which the constructor sets, each label is drawn as 0 with fixedFormatter and valueTextColor,
 * ignoring the formatter, value and color passed in. When it is false, only data sets after index
 * 0 are drawn, still with fixedFormatter and valueTextColor. In that mode a non-zero value equal
 * to referenceValue is labelled only once per left-to-right pass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class OffsetBarValueRenderer extends BarChartRenderer {

    public final int valueTextColor;
    public int valueOffset;
    public boolean negativeDrawn, positiveDrawn;
    /**
     * referenceValue is the value whose label is limited to one per pass, and previousPosition is
     * the last x handled, used to detect a new pass.
     */
    public float referenceValue, previousPosition;
    public boolean useFixedFormatter;
    public SentinelAwareValueFormatter fixedFormatter;

    public OffsetBarValueRenderer(Context ctx, BarDataProvider provider,
                                  ChartAnimator animator,
                                  ViewPortHandler viewPortHandler,
                                  int valueTextColor) {
        super(provider, animator, viewPortHandler);
        this.valueTextColor = valueTextColor;

        fixedFormatter = new SentinelAwareValueFormatter(
                -1f, 2.1474836E9f, true, true
        );
        useFixedFormatter = true;
    }

    @Override
    public final void drawValue(Canvas c,
                                IValueFormatter formatter, float value,
                                Entry entry, int dataSetIndex, float x, float y,
                                int color) {
        // while enabled, every value is drawn as 0 with the fixed formatter
        if (useFixedFormatter) {
            super.drawValue(c, fixedFormatter, 0, entry, dataSetIndex, x, y, valueTextColor);
            return;
        }

        // Draw the zero and reference values only once per pass
        if (dataSetIndex > 0) {
            // a position left of the previous one starts a new pass
            if (x < previousPosition) {
                // Example: labels at x 10, then 20, then 5; since 5 < 20, both flags are cleared,
                // so the reference value can be drawn again.
                positiveDrawn = false;
                negativeDrawn = false;
            }
            if (value == 0 && value != 0) {
                if (!positiveDrawn)
                    super.drawValue(c, fixedFormatter, value, entry, dataSetIndex, x, y + valueOffset, valueTextColor);
                positiveDrawn = true;
            } else if (value == referenceValue && value != 0) {
                if (!negativeDrawn)
                    super.drawValue(c, fixedFormatter, value, entry, dataSetIndex, x, y + 0, valueTextColor);
                // Stays set for the rest of the pass, so later matches at other x positions are
                // skipped.
                negativeDrawn = true;
            } else {
                super.drawValue(c, fixedFormatter, value, entry, dataSetIndex, x, y, valueTextColor);
            }
            previousPosition = x;
        }
    }
}
