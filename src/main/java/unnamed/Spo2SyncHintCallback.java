package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Shows the SpO2 sync hint (ViewHintBinder index 0) on the view once the stored last sync time is
 * older than 172800000 ms (two days). The SpO2 twin of BundleTimeoutCallback.
 */
public final class Spo2SyncHintCallback extends DataSyncReceiver.ResultCallback {
    public final Context context;
    public final View view;

    public Spo2SyncHintCallback(RecordLoadTask task, View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public final void onResult(Bundle param) {
        if (param != null) {
            long l = param.getLong("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
            if (System.currentTimeMillis() - l > 172800000L) {
                ViewHintBinder viewHintBinder = new ViewHintBinder(this, view, context, 0);
                try {
                    view.post(viewHintBinder);
                } catch (Exception ignored) { }
            }
        }
    }
}
