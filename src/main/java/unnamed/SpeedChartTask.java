package unnamed;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

/**
 * Sets a speed chart's data on the main thread and redraws it. kind 4 is the swim speed chart,
 * kind 5 the speed chart; both are shown the same way.
 */
public final class SpeedChartTask implements Runnable {
    public final LineChart chart;
    public final LineData data;
    public final int kind;

    public SpeedChartTask(LineChart chart, LineData data, int kind) {
        this.chart = chart;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (chart == null) {
            return;
        }
        chart.setData(data);
        chart.invalidate();
    }
}
