/*
 * Runnable that, when run, passes null to the callback's onResult, but only if the callback's
 * enabled flag is set at that moment.
 */
package unnamed;

public final class CallbackRunnable2 implements Runnable {
    public final DataSyncReceiver.ResultCallback callback;

    public CallbackRunnable2(DataSyncReceiver.ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        if (this.callback.enabled) {
            this.callback.onResult(null);
        }
    }
}
