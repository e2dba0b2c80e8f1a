/*
 * Runs one action on a LineChart when posted, and the integer given at construction picks the
 * action. Kinds 0, 1 and 9 reset the zoom, and kinds 2 to 6 fit the chart to the screen. Kind 7
 * clears the chart and redraws it, kind 8 only redraws it, and any other value hides the chart.
 */
package unnamed;

import com.github.mikephil.charting.charts.LineChart;

public final class ChartActionRunnable implements Runnable {
    public final int kind;
    public final LineChart chart;

    public ChartActionRunnable(LineChart lineChart, int kind) {
        this.kind = kind;
        this.chart = lineChart;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        LineChart lineChart = this.chart;
        switch (kind) {
            case 0:
                lineChart.resetZoom();
                return;
            case 1:
                lineChart.resetZoom();
                return;
            case 2:
                lineChart.fitScreen();
                return;
            case 3:
                lineChart.fitScreen();
                return;
            case 4:
                lineChart.fitScreen();
                return;
            case 5:
                lineChart.fitScreen();
                return;
            case 6:
                lineChart.fitScreen();
                return;
            // Kind 7 clears the chart's data and then calls invalidate so the emptied chart is
            // drawn again.
            case 7:
                lineChart.clear();
                lineChart.invalidate();
                return;
            case 8:
                lineChart.invalidate();
                return;
            case 9:
                lineChart.resetZoom();
                return;
            // Any kind outside 0 to 9 sets visibility 8, which is View.GONE, so the chart stops
            // taking space in the layout.
            default:
                lineChart.setVisibility(8);
                return;
        }
    }
}
