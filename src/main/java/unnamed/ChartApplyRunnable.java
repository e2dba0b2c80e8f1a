package unnamed;

import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import java.util.List;

/**
 * Hands the workouts chart the data that ChartUpdater built off the main thread. When there are
 * more workouts than x labels, the chart shows labelCount of them, scrolled to the newest, and the
 * scroll hint is shown.
 */
public final class ChartApplyRunnable implements Runnable {
    public final ChartUpdater updater;
    public final LineChart chart;
    public final LineData data;
    public final View container;
    public final int labelCount;
    public final int size;
    public final List<Entry> entries;
    public final View scrollHint;

    public ChartApplyRunnable(ChartUpdater updater, LineChart chart, LineData data, View container, int labelCount, int size, List<Entry> entries, View scrollHint) {
        this.updater = updater;
        this.chart = chart;
        this.data = data;
        this.container = container;
        this.labelCount = labelCount;
        this.size = size;
        this.entries = entries;
        this.scrollHint = scrollHint;
    }

    @Override
    public final void run() {
        // The fragment may have gone while the data was built.
        if (this.updater.fragment.getContext() == null) {
            return;
        }
        this.chart.setData(this.data);
        boolean scrolls = this.size > this.labelCount + 1;
        if (scrolls) {
            this.chart.setVisibleXRangeMaximum(this.labelCount);
            this.chart.moveViewToX(this.entries.get(this.entries.size() - 1).getX());
        }
        if (this.scrollHint != null) {
            this.scrollHint.setVisibility(scrolls ? View.VISIBLE : View.GONE);
        }
        if (this.container != null) {
            this.container.setVisibility(View.VISIBLE);
        }
        this.chart.invalidate();
    }
}
