package unnamed;

import android.bluetooth.BluetoothDevice;

/**
 * Opens the GATT connection to the scale, a moment after connect() was asked for. An earlier
 * connection of the client is closed first (its callback is marked closed, so its late events are
 * ignored), and the new connection gets a fresh callback.
 */
public final class ConnectRunnable implements Runnable {
    public final GattClientBase client;
    public final BluetoothDevice device;

    public ConnectRunnable(GattClientBase client, BluetoothDevice device) {
        this.client = client;
        this.device = device;
    }

    @Override
    public final void run() {
        GattClientBase client = this.client;
        client.disconnect(false);
        client.writePending = false;
        client.gattCallback = client.new GattCallback();
        client.gatt = this.device.connectGatt(client.context, false, client.gattCallback);
    }
}
