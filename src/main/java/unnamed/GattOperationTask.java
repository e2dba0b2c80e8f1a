/*
 * Runnable that performs one of two steps on bleManager for a given operation and device, chosen
 * by opCode.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

public final class GattOperationTask implements Runnable {
    public final int opCode;

    public final BluetoothDevice device;
    public final no.nordicsemi.android.ble.g bleManager;
    public final BleOperation callback;

    public GattOperationTask(final no.nordicsemi.android.ble.g bleManager, final BleOperation operation, final BluetoothDevice device, final int opCode) {
        this.opCode = opCode;
        this.bleManager = bleManager;
        this.callback = operation;
        this.device = device;
    }

    @Override
    public void run() {
        switch (opCode) {
            case 0: {
                // Only fail the operation if it is still the current one
                if (bleManager.x == callback) {
                    // The test is by identity (==), so an equal but distinct operation object does
                    // not trigger failWith(device, -5) or g0(true).
                    callback.failWith(device, -5);
                    bleManager.g0(true);
                }
                break;
            }
            default: {
                // Every code other than 0 lands here: abort, set x to null, call R(-3), and only
                // when n is true and c is non-null, call onServicesInvalidated, set k and i, then
                // start discoverServices.
                callback.tryAbort(device);
                bleManager.x = null;
                bleManager.R(-3);
                BluetoothGatt bluetoothGatt = bleManager.c;
                if (bleManager.n && bluetoothGatt != null) {
                    bleManager.d.onServicesInvalidated();
                    bleManager.k = true;
                    bleManager.i = false;
                    bluetoothGatt.discoverServices();
                }
                break;
            }
        }
    }
}
