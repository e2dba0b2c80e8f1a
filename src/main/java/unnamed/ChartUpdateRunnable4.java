package unnamed;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

/**
 * Shows a day's steps line on the home card: the data is set, then the chart is zoomed by zoom
 * on the x axis only, centered on centerX.
 */
public final class ChartUpdateRunnable4 implements Runnable {
    public final LineChart chart;
    public final LineData lineData;
    public final float zoom;
    public final float centerX;

    public ChartUpdateRunnable4(LineChart chart, LineData lineData, float zoom, float centerX) {
        this.chart = chart;
        this.lineData = lineData;
        this.zoom = zoom;
        this.centerX = centerX;
    }

    @Override
    public final void run() {
        this.chart.setData(this.lineData);
        this.chart.fitScreen();
        this.chart.zoom(this.zoom, 1.0f, this.centerX, 0.0f, YAxis.AxisDependency.LEFT);
        this.chart.invalidate();
    }
}
