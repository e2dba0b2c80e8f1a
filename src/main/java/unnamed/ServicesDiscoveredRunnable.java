package unnamed;

import android.bluetooth.BluetoothGatt;

/**
 * The scale's services are known: the client starts its set-up queue (the init steps, then the
 * notify steps).
 */
public final class ServicesDiscoveredRunnable implements Runnable {
    public final GattClientBase.GattCallback callback;
    public final BluetoothGatt gatt;

    public ServicesDiscoveredRunnable(GattClientBase.GattCallback callback, BluetoothGatt gatt) {
        this.callback = callback;
        this.gatt = gatt;
    }

    @Override
    public final void run() {
        if (this.callback.closed) {
            return;
        }
        GattClientBase client = this.callback.client;
        client.writePending = false;
        client.processQueue();
    }
}
