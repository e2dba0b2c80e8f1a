/*
 * Puts prepared line data into a chart and zooms it, as a Runnable that can be posted to run
 * later, and makes the chart visible (0 is View.VISIBLE) only after both steps.
 */
package unnamed;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public final class ChartZoomTask implements Runnable {
    public final LineChart chart;
    public final LineData data;
    public final float scaleX;
    public final float scaleY;

    public final void run() {
        LineData data = this.data;
        LineChart chart = this.chart; chart.setData(data);
        // fitScreen first clears any earlier zoom, so the factors apply to the unzoomed view. The
        // x axis is scaled by scaleX and the y axis by 1.0, centered on x value scaleY and the
        // view's center y.
        chart.fitScreen();
        float yValue = chart.getCenterOfView().getY();
        YAxis.AxisDependency dep = chart.getAxisLeft().getAxisDependency();
        chart.zoom(scaleX, 1.0f, scaleY, yValue, dep);
        chart.setVisibility(0);
        chart.invalidate();
    }

    public ChartZoomTask(LineChart chart, LineData data, float scaleX, float scaleY) {
        super();
        this.chart = chart;
        this.data = data;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
