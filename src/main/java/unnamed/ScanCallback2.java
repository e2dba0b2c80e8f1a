package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**
 * Looks for the scale with the given address while the client scans. The first result from that
 * address connects the client, on the client's handler; the shared flag makes later results of the
 * same scan do nothing.
 */
public final class ScanCallback2 implements BluetoothAdapter.LeScanCallback {
    public final GattClientBase client;
    public final String address;
    public final boolean[] connecting;

    public ScanCallback2(GattClientBase client, String address, boolean[] connecting) {
        this.client = client;
        this.address = address;
        this.connecting = connecting;
    }

    @Override
    public final void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (device == null || this.address == null || !this.address.equalsIgnoreCase(device.getAddress())) {
            return;
        }
        this.client.callbackHandler.post(new TaskRunnable5(6, this, this.connecting, device));
    }
}
