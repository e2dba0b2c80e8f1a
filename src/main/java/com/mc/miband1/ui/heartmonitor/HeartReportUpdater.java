/*
 * Runs on the UI thread when HeartDataLoader posts it. It appends the loaded reports to the
 * activity, widens the adapter's minValue and maxValue over every report that has data, pads that
 * range, and redraws the list.
 */
package com.mc.miband1.ui.heartmonitor;

import java.util.ArrayList;

public final class HeartReportUpdater implements Runnable {
    public final ArrayList items;
    public final HeartDataLoader loader;

    public HeartReportUpdater(HeartDataLoader loader, ArrayList items) {
        this.items = items;
        this.loader = loader;
    }

    @Override
    public final void run() {
        // The activity may be destroyed between the post and this run, so nothing is touched in
        // that case.
        if (this.loader.activity.isDestroyed()) {
            return;
        }

        this.loader.activity.heartDataList.addAll(this.items);

        HeartReportActivity.HeartReportAdapter adapter = this.loader.activity.adapter;

        for (Object obj : adapter.items) {
            HeartReportActivity.HeartReportData data = (HeartReportActivity.HeartReportData) obj;
            int min = data.minimum;
            int max = data.maximum;
            // A report with both minimum and maximum at 0 has no data and is skipped, so empty
            // days do not pull the lower bound to 0.
            if (min != 0 || max != 0) {
                adapter.minValue = Math.min(adapter.minValue, min);
                adapter.maxValue = Math.max(adapter.maxValue, max);
            }
        }

        // Integer.MAX_VALUE here means no report lowered the minimum, and 0 is used instead.
        if (adapter.minValue == Integer.MAX_VALUE) {
            adapter.minValue = 0;
        }

        // Leave some margin below the minimum and above the maximum
        adapter.minValue = (int) ((double) adapter.minValue * 0.9d);
        // Example: min 60 and max 150 become 54 and 165, with the int cast truncating.
        adapter.maxValue = (int) ((double) adapter.maxValue * 1.1d);

        this.loader.activity.adapter.notifyDataSetChanged();
    }
}
