/*
 * Puts prepared line data on a chart, clears any zoom, applies a unit zoom centred on the chart's
 * vertical middle, then redraws, all on the thread that runs it.
 */
package unnamed;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

public final class LineChartUpdater implements Runnable {

    public final LineChart chart;
    public final LineData chartData;

    public LineChartUpdater(LineChart chart, LineData chartData) {
        this.chart = chart;
        this.chartData = chartData;
    }

    @Override
    public final void run() {
        chart.setData(chartData);
        chart.fitScreen();
        chart.zoom(1, 1, 0, chart.getCenterOfView().getY(), chart.getAxisLeft().getAxisDependency());
        chart.invalidate();
    }
}
