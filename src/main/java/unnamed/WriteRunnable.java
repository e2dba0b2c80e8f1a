package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * A write that BLEManager.writeInternal was asked for on the main thread: kind 0 runs the same
 * write again on the executor it is queued on. The callers pass no extra value.
 */
public final class WriteRunnable implements Runnable {
    public final BLEManager manager;
    public final BluetoothGattCharacteristic characteristic;
    public final byte[] data;
    public final int mode;
    public final Object extra;
    public final int kind;

    public WriteRunnable(BLEManager manager, BluetoothGattCharacteristic characteristic, byte[] data, int mode, Object extra, int kind) {
        this.manager = manager;
        this.characteristic = characteristic;
        this.data = data;
        this.mode = mode;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final void run() {
        manager.writeInternal(characteristic, data, mode);
    }
}
