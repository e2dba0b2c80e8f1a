package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * BLEManager's listener of its own link (DeviceBinder.connectionListener), and the end of a
 * disconnect that reconnectOnThread started on the main thread: whether the disconnect request
 * succeeded or failed, the device is let go and the manager counts as disconnected, as the
 * waiting branch of reconnectOnThread does after its request.
 */
public final class ScanEvent implements SuccessCallback, IntCallback {
    public final BLEManager manager;

    public ScanEvent(BLEManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onRequestCompleted() {
        release();
    }

    @Override
    public final void accept(int status) {
        release();
    }

    private void release() {
        manager.gattDevice = null;
        manager.setConnected(false);
    }
}
