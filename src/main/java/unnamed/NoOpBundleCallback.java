package unnamed;

import android.os.Bundle;

/**
 * Result callback for requests whose answer nobody reads; the result is dropped.
 */
public final class NoOpBundleCallback extends DataSyncReceiver.ResultCallback {

    @Override // unnamed.DataSyncReceiver.ResultCallback
    public final void onResult(Bundle bundle) {
    }
}
