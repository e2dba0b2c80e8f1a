/*
 * Task that passes the GATT device and request to manager.U. If manager.c is null after that call,
 * it sets r to 0 and passes a kind-1 b to j0, which is the b path that calls handleFailure.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothGatt;

import unnamed.GattRequest;

public final class d implements Runnable {
    public final g.GattCallback f;
    public final BluetoothGatt i;
    public final GattRequest q;

    public d(g.GattCallback callback, BluetoothGatt gatt, GattRequest request) {
        this.f = callback;
        this.i = gatt;
        this.q = request;
    }

    @Override
    public final void run() {
        final g manager = f.a;
        final BluetoothGatt gatt = this.i;

        manager.U(gatt.getDevice(), q);
        // c is read only after U returns, so whatever U does to c decides whether the failure
        // callback is queued.
        if (manager.c == null) {
            manager.r = 0;
            manager.d.getClass();
            manager.d.getClass();
            manager.d.getClass();
            manager.j0(new b(gatt, 1));
        }
    }
}
