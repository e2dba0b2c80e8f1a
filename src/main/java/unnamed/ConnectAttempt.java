package unnamed;

import android.bluetooth.BluetoothDevice;

/**
 * A reconnect attempt of the band's GATT as TaskRunnable6 kind 14 sets it up: the device, the
 * callback for a completed connect and the timeout step. Nothing creates that kind and the
 * attempt's transport is not in the checkout, so the attempt only holds what it is given and
 * start() sends nothing.
 */
public final class ConnectAttempt {
    public BluetoothDevice device;
    public ConnectCallback callback;
    public ConnectTimeout timeout;

    public final void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public final void start() {
    }
}
