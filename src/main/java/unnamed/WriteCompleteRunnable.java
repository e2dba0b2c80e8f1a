package unnamed;

import android.bluetooth.BluetoothDevice;

/**
 * Posted by BleWriteRequest.onResponse on the request handler's thread once a write is complete
 * (isLongWrite), to tell the request's listener of the data sent. No caller of the app gives a
 * write request such a listener (its progress runnable, AlarmReceiverRunnable mode 2, tells
 * nobody either), so there is no one to tell.
 */
public final class WriteCompleteRunnable implements Runnable {
    public final BleWriteRequest request;
    public final BluetoothDevice device;

    public WriteCompleteRunnable(BleWriteRequest request, BluetoothDevice device) {
        this.request = request;
        this.device = device;
    }

    @Override
    public final void run() {
        // No data-sent listener exists on BleWriteRequest.
    }
}
