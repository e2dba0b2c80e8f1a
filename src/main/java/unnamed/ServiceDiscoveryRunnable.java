package unnamed;

import android.bluetooth.BluetoothGatt;

/**
 * Starts the service discovery of a connection that has just been made, unless the connection was
 * closed in the meantime.
 */
public final class ServiceDiscoveryRunnable implements Runnable {
    public final GattClientBase.GattCallback callback;
    public final BluetoothGatt gatt;

    public ServiceDiscoveryRunnable(GattClientBase.GattCallback callback, BluetoothGatt gatt) {
        this.callback = callback;
        this.gatt = gatt;
    }

    @Override
    public final void run() {
        if (this.callback.closed || this.gatt == null) {
            return;
        }
        this.gatt.discoverServices();
    }
}
