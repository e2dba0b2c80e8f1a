package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Runs off the main thread when the stress page has no samples for the day: it asks the service
 * when the band's all-day stress were last synced, with the same request the last-sync screen
 * sends, and BundleTimeoutCallback shows the data sync hint on the page when that was more than
 * two days ago.
 */
public final class ReportHost implements Runnable {
    public final StressController controller;
    public final Context context;
    public final View rootView;

    public ReportHost(StressController controller, Context context, View rootView) {
        this.controller = controller;
        this.context = context;
        this.rootView = rootView;
    }

    @Override
    public final void run() {
        DataSyncReceiver.sendRequest(this.context, "", null, new BundleTimeoutCallback(this, this.rootView, this.context));
    }
}
