package unnamed;

import android.bluetooth.BluetoothGatt;

/**
 * A GATT operation of the current connection failed: the connection is closed, as the scale's
 * set-up cannot go on.
 */
public final class GattFailureRunnable implements Runnable {
    public final GattClientBase.GattCallback callback;
    public final BluetoothGatt gatt;

    public GattFailureRunnable(GattClientBase.GattCallback callback, BluetoothGatt gatt) {
        this.callback = callback;
        this.gatt = gatt;
    }

    @Override
    public final void run() {
        GattClientBase client = this.callback.client;
        // The connection may have been replaced while this was queued.
        if (client.gatt != this.gatt) {
            return;
        }
        client.connected = false;
        client.disconnect(false);
    }
}
