/*
 * Line chart renderer whose value labels are hidden by default. Once hideValues is cleared, each
 * label is drawn from the entry's Integer data through a ChartController formatter, in place of
 * the plotted value and the formatter passed in.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ValueLabelLineChartRenderer extends LineChartRenderer {
    public boolean hideValues;
    public final ChartController valueFormatter;

    public ValueLabelLineChartRenderer(Context context, LineDataProvider dataProvider, ChartAnimator animator, ViewPortHandler viewPortHandle) {
        super(dataProvider, animator, viewPortHandle);
        this.valueFormatter = new ChartController(context);
        // Labels stay off until a caller sets hideValues to false.
        this.hideValues = true;
    }

    @Override
    public final void drawValue(Canvas c, IValueFormatter formatter, float value,
                                   Entry entry, int dataSetIndex, float x, float y, int color) {
        if (this.hideValues) {
            // Do not draw text
            return;
        }
        // Entry data must be a non-null Integer; anything else throws when cast or unboxed.
        super.drawValue(c, this.valueFormatter, ((Integer) entry.getData()).intValue(), entry, dataSetIndex, x, y, color);
    }
}
