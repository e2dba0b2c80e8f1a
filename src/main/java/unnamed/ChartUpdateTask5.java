/*
 * Applies a prepared LineData to a LineChart when run, with the steps chosen by kind, so the data
 * can be built elsewhere and the task posted to the thread that owns the chart. Every kind calls
 * setData, and most also call invalidate to redraw. Kind 5 tags the chart, and any kind outside 0
 * to 10 sets data only while the tag is null, so once kind 5 has run on a chart, later tasks of
 * such a kind leave it alone.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

public final class ChartUpdateTask5 implements Runnable {

    public final int kind;

    public final LineChart chart;

    public final LineData data;

    public ChartUpdateTask5(LineChart lineChart, LineData lineData, int i) {
        this.kind = i;
        this.chart = lineChart;
        this.data = lineData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        LineData lineData = this.data;
        LineChart lineChart = this.chart;
        switch (kind) {
            case 0:
                // Clearing highlights before the swap keeps a highlight from pointing at an entry
                // of the old data; notifyDataSetChanged then lets the chart recompute from the new
                // data before invalidate redraws it.
                lineChart.highlightValues(null);
                lineChart.setData(lineData);
                lineChart.notifyDataSetChanged();
                lineChart.invalidate();
                break;
            case 1:
                lineChart.highlightValues(null);
                lineChart.setData(lineData);
                lineChart.notifyDataSetChanged();
                lineChart.invalidate();
                break;
            case 2:
                lineChart.setData(lineData);
                lineChart.invalidate();
                break;
            case 3:
                lineChart.highlightValues(null);
                lineChart.setData(lineData);
                lineChart.notifyDataSetChanged();
                lineChart.invalidate();
                break;
            case 4:
                // 0 is View.VISIBLE. This kind calls no invalidate; instead a ChartActionRunnable
                // with code 8 is posted to the main looper for the same chart after 1000 ms.
                lineChart.setVisibility(0);
                lineChart.setData(lineData);
                new Handler(Looper.getMainLooper()).postDelayed(new ChartActionRunnable(lineChart, 8), 1000L);
                break;
            case 5:
                lineChart.setTag("rawData");
                lineChart.setVisibility(0);
                lineChart.setData(lineData);
                lineChart.invalidate();
                break;
            case 6:
                lineChart.setData(lineData);
                lineChart.invalidate();
                break;
            case 7:
                lineChart.setData(lineData);
                lineChart.invalidate();
                break;
            case 8:
                lineChart.setData(lineData);
                lineChart.invalidate();
                break;
            case 9:
                lineChart.setData(lineData);
                lineChart.invalidate();
                break;
            case 10:
                lineChart.setData(lineData);
                lineChart.invalidate();
                break;
            default:
                if (lineChart.getTag() == null) {
                    lineChart.setData(lineData);
                    lineChart.invalidate();
                }
                break;
        }
    }
}
