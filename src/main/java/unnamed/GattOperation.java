/*
 * Holds one GATT request: the target gatt, characteristic and descriptor, an operation type, and
 * completion state. doneLatch starts at one, so a thread awaiting it blocks until other code
 * counts it down once. The volatile flags make finished, timedOut and cancelled, when set on one
 * thread, visible to the thread that waited.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.concurrent.CountDownLatch;

public final class GattOperation {
    public final BluetoothGatt gatt;
    public final BluetoothGattCharacteristic characteristic;
    public final BluetoothGattDescriptor descriptor;
    public final int operationType;
    public final CountDownLatch doneLatch = new CountDownLatch(1);
    public volatile boolean finished;
    public volatile boolean timedOut;
    public volatile boolean cancelled;

    public GattOperation(int operationType, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                         BluetoothGattDescriptor descriptor) {
        this.operationType = operationType;
        this.gatt = gatt;
        this.characteristic = characteristic;
        this.descriptor = descriptor;
    }
}
