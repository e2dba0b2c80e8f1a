/*
 * Runnable that replays a BluetoothGatt callback on whichever thread runs it, passing the stored
 * gatt and status to one of two GattCallbackBase dispatch methods. The constructor that was used
 * fixes the target: the four-argument form sends to dispatchPrimary and the three-argument form
 * sends to dispatchSecondary.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

public final class GattCallbackTask implements Runnable {
    public final int mode;
    public final BluetoothGatt gatt;
    public final int status;
    public final GattCallbackBase callback;

    public GattCallbackTask(GattCallbackBase callback, BluetoothGatt gatt, int flag, int status){
        this.mode = 0;
        this.gatt = gatt;
        this.status = status;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode){
            case 0:
                callback.dispatchPrimary(gatt, status);
                break;
            default:
                callback.dispatchSecondary(gatt, status);
                break;
        }
    }

    public GattCallbackTask(GattCallbackBase callback, BluetoothGatt gatt, int status){
        this.mode = 1;
        this.gatt = gatt;
        this.status = status;
        this.callback = callback;
    }
}
