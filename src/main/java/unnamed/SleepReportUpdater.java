package unnamed;

import com.mc.miband1.ui.sleep.SleepDataLoader;
import com.mc.miband1.ui.sleep.SleepReportActivity;

import java.util.ArrayList;

/**
 * Runs on the UI thread: appends the nights the loader built to the report list and redraws it.
 */
public final class SleepReportUpdater implements Runnable {
    public final SleepDataLoader loader;
    public final ArrayList data;

    public SleepReportUpdater(SleepDataLoader loader, ArrayList data) {
        this.loader = loader;
        this.data = data;
    }

    @Override
    public final void run() {
        SleepReportActivity activity = loader.activity;
        activity.reportItems.addAll(data);
        activity.reportAdapter.notifyDataSetChanged();
    }
}
