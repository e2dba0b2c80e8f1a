package unnamed;

import android.content.Context;
import android.os.Bundle;

// The answer to the hidden request that ends the Home Assistant push of the band's values (ServiceActionTask 22); the request and its answer's keys are hidden, so the answer is only kept.
public final class SyncResultCallback extends DataSyncReceiver.ResultCallback {
    public final Context context;
    public Bundle answer;

    public SyncResultCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onResult(Bundle bundle) {
        this.answer = bundle;
    }
}
