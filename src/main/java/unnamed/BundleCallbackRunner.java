/*
 * Wraps one result callback and one bundle so the delivery can run later as a Runnable; run passes
 * the stored bundle to the callback.
 */
package unnamed;

import android.os.Bundle;

public final class BundleCallbackRunner implements Runnable {
    public final DataSyncReceiver.ResultCallback callback;
    public final Bundle bundle;

    public BundleCallbackRunner(DataSyncReceiver.ResultCallback callback, Bundle bundle) {
        this.callback = callback;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        callback.onResult(bundle);
    }
}
