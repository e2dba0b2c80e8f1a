/*
 * Reloads the fragment's heart data for a time range and redraws its heart chart and record list.
 * The redraw is skipped when the last one was under a second ago and the point count is unchanged.
 * The throttle state lives on the fragment, so updaters sharing one owner share it.
 */
package unnamed;

import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.mc.amazfit1.R;

import java.util.ArrayList;

public final class HeartChartUpdater2 implements Runnable {
    public final long endTime;
    public final boolean force;
    public final long startTime;
    public final boolean smooth;
    public final HeartMonitorFragment owner;
    public final View chartView;

    public HeartChartUpdater2(HeartMonitorFragment owner, long startTime, long endTime, View chartView, boolean smooth, boolean force) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.chartView = chartView;
        this.smooth = smooth;
        this.force = force;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Data is reloaded before the throttle check, so heartData is updated even when the redraw
        // is skipped.
        this.owner.heartData = this.owner.loadHeartData(this.startTime, this.endTime);

        // Skip the redraw when called again within a second with no new points
        if (System.currentTimeMillis() - this.owner.lastTimestamp < 1000L &&
                this.owner.pointCount == this.owner.heartData.size()) {
            return;
        }
        // Time and count are recorded only when a redraw goes ahead.
        this.owner.lastTimestamp = System.currentTimeMillis();
        this.owner.pointCount = this.owner.heartData.size();

        LineChart heartChart = (LineChart) this.chartView.findViewById(R.id.heart_chart);
        // A missing chart ends the run after the throttle state was already updated.
        if (heartChart == null) {
            return;
        }
        // Each consumer gets its own ArrayList copy of the points.
        this.owner.drawChartData(heartChart, new ArrayList<>(this.owner.heartData));
        this.owner.showHeartRecords(new ArrayList<>(this.owner.heartData), this.smooth, this.force);
    }
}
