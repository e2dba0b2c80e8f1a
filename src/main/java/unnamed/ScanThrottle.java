package unnamed;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;

/**
 * The platform scan callback of a HandlerBackedQueue. Every event is handed to the queue's
 * handler: single results go to the dispatcher (DispatchRunnable kind 0), batches are throttled
 * to the report delay (ContinuationTask case 5), and failures reach the dispatcher's callback.
 */
public final class ScanThrottle extends ScanCallback {
    public final HandlerBackedQueue dispatcher;
    /**
     * Elapsed realtime of the last delivered batch; 0 until the first one.
     */
    public long lastDeliveryTime;

    public ScanThrottle(HandlerBackedQueue handlerBackedQueue) {
        this.dispatcher = handlerBackedQueue;
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult scanResult) {
        this.dispatcher.handler.post(new DispatchRunnable(this, scanResult, callbackType, 0));
    }

    @Override
    public final void onBatchScanResults(List<ScanResult> list) {
        this.dispatcher.handler.post(new ContinuationTask(5, this, list));
    }

    @Override
    public final void onScanFailed(final int errorCode) {
        this.dispatcher.handler.post(new Runnable() {
            @Override
            public final void run() {
                dispatcher.callback.onCount(errorCode);
            }
        });
    }
}
