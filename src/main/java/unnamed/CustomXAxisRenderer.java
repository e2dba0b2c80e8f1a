/*
 * Draws the x-axis labels of an MPAndroidChart chart. Each axis entry is turned into a pixel x,
 * entries outside the viewport's horizontal bounds are skipped, and the first and last labels are
 * shifted inward so they are not clipped. When the axis formatter is a TimeAxisFormatter, it also
 * gets the label's index, the last index, the span of the entries and the zoom state, instead of
 * the value alone.
 */
package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomXAxisRenderer extends XAxisRenderer {
    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    public final void drawLabels(Canvas c, float pos, MPPointF anchor) {
        final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();
        // Pixel conversion works on interleaved x,y pairs, so the array is twice the entry count
        // (3 entries give 6 slots); only even slots are filled and y stays 0.
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int d = 0; d < positions.length; d += 2) {
            // only fill x values
            if (centeringEnabled) {
                // Centered entries move only where a label is drawn; the label text below always
                // comes from mEntries.
                positions[d] = mXAxis.mCenteredEntries[d / 2];
            } else {
                positions[d] = mXAxis.mEntries[d / 2];
            }
        }
        mTrans.pointValuesToPixel(positions);
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];

            if (mViewPortHandler.isInBoundsX(x)) {
                String label;
                if (mXAxis.getValueFormatter() instanceof TimeAxisFormatter) {
                    TimeAxisFormatter formatter = (TimeAxisFormatter) mXAxis.getValueFormatter();
                    // The index and last index are on the doubled array scale: for 3 entries, i
                    // takes 0, 2, 4 and the last index is 4. The span is the last entry minus the
                    // first, and the final argument is true when zoomed in on x.
                    label = formatter.formatLabel(mXAxis.mEntries[i / 2], i, positions.length - 2, mXAxis.mEntries[mAxis.mEntries.length - 1] - mXAxis.mEntries[0], !mViewPortHandler.isFullyZoomedOutX());
                } else {
                    label = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);
                }
                if (mXAxis.isAvoidFirstLastClippingEnabled() || label.length() > 5) {
                    // avoid clipping of the last
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                        // The last label moves left by half its width only when it is wider than
                        // twice the right offset and would run past the chart width.
                        if (width > mViewPortHandler.offsetRight() * 2 && x + width > mViewPortHandler.getChartWidth())
                            x -= width / 2;

                    // avoid clipping of the first
                    } else if (i == 0) {
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                        // The first label always moves right by half its width, which also covers
                        // a single-entry axis, since the branch above needs more than one entry.
                        x += width / 2;
                    }
                }
                drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);
            }
        }
    }
}
