package unnamed;

import android.bluetooth.BluetoothDevice;

/**
 * Runs a finished BLE request's callback on the request handler's thread. Built with the device,
 * the request completed (BleOperation.tryAbort): its success callback runs. Built without one,
 * the request was invalid (BleOperation.abort): its invalid-request callback gets the
 * invalid-request status (-1000000, which a synchronous wait reports as InvalidRequestException).
 */
public final class RequestCallbackRunnable implements Runnable {
    public static final int REASON_REQUEST_INVALID = -1000000;

    public final BleOperation request;
    public final BluetoothDevice device;
    public final boolean completed;

    public RequestCallbackRunnable(BleOperation request) {
        this.request = request;
        this.device = null;
        this.completed = false;
    }

    public RequestCallbackRunnable(BleOperation request, BluetoothDevice device) {
        this.request = request;
        this.device = device;
        this.completed = true;
    }

    @Override
    public final void run() {
        try {
            if (completed) {
                SuccessCallback callback = request.successCallback;
                if (callback != null) {
                    callback.onRequestCompleted();
                }
                return;
            }
            ResourceKeyHolder callback = request.invalidCallback;
            if (callback != null) {
                callback.accept(REASON_REQUEST_INVALID);
            }
        } catch (Throwable ignored) {
            // A callback's error must not stop the request queue.
        }
    }
}
