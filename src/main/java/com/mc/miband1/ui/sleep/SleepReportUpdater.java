/*
 * Appends a batch of loaded report items to the activity's shared list and refreshes its adapter,
 * unless the activity has already been destroyed.
 */
package com.mc.miband1.ui.sleep;

import java.util.ArrayList;

public final class SleepReportUpdater implements Runnable {
    public final ArrayList newItems;
    public final SleepDataLoader loader;

    public SleepReportUpdater(SleepDataLoader alternateLoader, ArrayList items) {
        this.newItems = items;
        this.loader = alternateLoader;
    }

    @Override
    public final void run() {
        SleepReportActivity activity = this.loader.activity;
        // A destroyed activity is left untouched, so a slow load that ends after the screen closes
        // does nothing.
        if (!activity.isDestroyed()) {
            activity.reportItems.addAll(this.newItems);
            activity.reportAdapter.notifyDataSetChanged();
        }
    }
}
