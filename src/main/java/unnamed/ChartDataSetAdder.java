/*
 * Adds a line data set to a chart, either at once or after posting a copy of itself onto the
 * chart's queue with a 400 ms delay. Actions 0 and 2 add immediately. Action 1 reposts as action
 * 0, and any other action reposts as action 2, so every delayed path ends in exactly one add.
 */
package unnamed;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public final class ChartDataSetAdder implements Runnable {
    public final LineChart chart;
    public final LineDataSet dataSet;
    public final int action;

    public ChartDataSetAdder(LineChart chart, LineDataSet dataSet, int action) {
        this.action = action;
        this.chart = chart;
        this.dataSet = dataSet;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
            case 2:
                addDataSetWithHighlightClear();
                break;
            case 1:
                postToUiThreadDelayed(0);
                break;
            default:
                postToUiThreadDelayed(2);
                break;
        }
    }

    private void addDataSetWithHighlightClear() {
        try {
            // Highlights are cleared before the data set is added, and the chart is then told
            // about the change and redrawn. Any exception along the way is swallowed, so a chart
            // without LineData simply stays unchanged.
            chart.highlightValues(null);
            ((LineData) chart.getData()).addDataSet(dataSet);
            chart.notifyDataSetChanged();
            chart.invalidate();
        } catch (Exception ignored) {
        }
    }

    private void postToUiThreadDelayed(int nextAction) {
        chart.postDelayed(new ChartDataSetAdder(chart, dataSet, nextAction), 400);
    }
}
