package unnamed;

import android.content.Context;
import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Day chart renderer of steps with goal marks. The first goalLayers data sets are goal spikes: each
 * spike top carries the steps reached (an Integer above 0) and is labelled with it. The data set
 * after them is the steps curve, labelled only at its highest point, once per drawing pass.
 * Demo data gets no labels.
 */
public class LineChartRenderer2 extends LineChartRenderer {
    public boolean demoData;
    public int goalLayers;
    public float maxValue;
    public int labelOffset;
    public float lastX;
    public boolean maxDrawn;

    public LineChartRenderer2(Context context, LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public final void configure(boolean demoData, int goalLayers, float maxValue, int labelOffset) {
        this.demoData = demoData;
        this.goalLayers = goalLayers;
        this.maxValue = maxValue;
        this.labelOffset = labelOffset;
    }

    @Override
    public final void drawValue(Canvas canvas, IValueFormatter formatter, float value, Entry entry, int dataSetIndex, float x, float y, int color) {
        if (this.demoData) {
            return;
        }
        if (dataSetIndex < this.goalLayers) {
            Object data = entry.getData();
            if (data instanceof Integer && ((Integer) data).intValue() > 0) {
                mValuePaint.setColor(color);
                canvas.drawText(String.valueOf(data), x, y, mValuePaint);
            }
            return;
        }
        // x moving left means a new drawing pass has begun.
        if (x < this.lastX) {
            this.maxDrawn = false;
        }
        this.lastX = x;
        if (!this.maxDrawn && value == this.maxValue && value > 0) {
            super.drawValue(canvas, formatter, value, entry, dataSetIndex, x, y, color);
            this.maxDrawn = true;
        }
    }
}
