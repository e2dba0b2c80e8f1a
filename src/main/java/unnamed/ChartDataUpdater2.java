package unnamed;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

/**
 * Sets new data on a line chart (the heart or the SpO2 chart) and resets its zoom.
 */
public final class ChartDataUpdater2 implements Runnable {

    public final LineChart chart;
    public final LineData data;

    public ChartDataUpdater2(LineChart chart, LineData data) {
        this.chart = chart;
        this.data = data;
    }

    @Override
    public final void run() {
        chart.setData(data);
        // Resets any zoom left over from the previous data before the new data is shown.
        chart.fitScreen();
        chart.zoom(1f, 1f, 0f, chart.getCenterOfView().getY(), chart.getAxisLeft().getAxisDependency());
        // Forces a redraw so the new data appears immediately.
        chart.invalidate();
    }
}
