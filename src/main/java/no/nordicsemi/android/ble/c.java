/*
 * Delayed task that starts GATT service discovery for manager g, but only while the stored attempt
 * number still equals manager.m, manager.n is set, neither manager.i nor manager.k is set, and the
 * device is not bonding.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

public final class c implements Runnable {
    public final g.GattCallback f;
    public final int i;
    public final BluetoothGatt q;

    public c(g.GattCallback callback, int attempt, BluetoothGatt gatt) {
        this.f = callback;
        this.i = attempt;
        this.q = gatt;
    }

    @Override
    public final void run() {
        final g manager = f.a;
        // A task whose attempt number no longer equals m returns without doing anything.
        if (i != manager.m || !manager.n || manager.i || manager.k)
            return;

        // Don't start service discovery while bonding is in progress.
        if (q.getDevice().getBondState() == BluetoothDevice.BOND_BONDING)
            return;

        // k is set before discoverServices(), so a second queued task fails the guard above and
        // returns.
        manager.k = true;
        manager.d.getClass();
        manager.d.getClass();
        q.discoverServices();
    }
}
