package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Started on a background thread when the SpO2 day chart has no records: asks the service when the
 * band's SpO2 were last synced, and Spo2SyncHintCallback shows the sync hint on the layout when that
 * is more than two days ago. The SpO2 twin of StressController's ReportHost.
 */
public final class RecordLoadTask implements Runnable {
    public final SpO2ChartHelper helper;
    public final Context context;
    public final View layout;

    public RecordLoadTask(SpO2ChartHelper helper, Context context, View layout) {
        this.helper = helper;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public final void run() {
        // The action name is hidden in the checkout, as in BandLastSyncActivity's SpO2 row.
        DataSyncReceiver.sendRequest(this.context, "", null, new Spo2SyncHintCallback(this, this.layout, this.context));
    }
}
