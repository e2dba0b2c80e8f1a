package unnamed;

import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Main-thread step of a chart update. Kind 22: ChartUpdater had too few workouts (or no context)
 * to draw a line, so the workouts chart is cleared and its container and scroll hint hidden.
 */
public final class MainThreadTask implements Runnable {
    public final int kind;
    public final ChartUpdater updater;
    public final LineChart chart;

    public MainThreadTask(int kind, ChartUpdater updater, LineChart chart) {
        this.kind = kind;
        this.updater = updater;
        this.chart = chart;
    }

    @Override
    public final void run() {
        this.chart.clear();
        if (this.updater.overlayView != null) {
            this.updater.overlayView.setVisibility(View.GONE);
        }
        if (this.updater.emptyView != null) {
            this.updater.emptyView.setVisibility(View.GONE);
        }
    }
}
