/*
 * Runnable that puts prepared line data into a combined chart and widens the right axis around the
 * given range before redrawing.
 */
package unnamed;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

public final class ChartUpdateTask4 implements Runnable {
    public final CombinedData combinedData;
    public final CombinedChart chart;
    public final LineData lineData;
    public final float maxValue;
    public final float minValue;

    public ChartUpdateTask4(CombinedChart combinedChart, float f, float f2, CombinedData combinedData, LineData lineData) {
        this.chart = combinedChart;
        this.minValue = f;
        this.maxValue = f2;
        this.combinedData = combinedData;
        this.lineData = lineData;
    }

    @Override
    public final void run() {
        // Any exception during the update is swallowed without logging.
        try {
            // The range is padded: min 60 and max 120 give a right axis from 51 to 156.
            this.chart.getAxisRight().setAxisMinimum(this.minValue * 0.85f);
            this.chart.getAxisRight().setAxisMaximum(this.maxValue * 1.3f);
            this.combinedData.setData(this.lineData);
            this.chart.setData(this.combinedData);
            this.chart.notifyDataSetChanged();
            this.chart.invalidate();
        } catch (Exception e) {
        }
    }
}
