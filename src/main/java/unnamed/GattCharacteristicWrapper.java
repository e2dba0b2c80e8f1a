/*
 * Pairs an Operation with a GATT characteristic, which is identified either by the characteristic
 * object or by its UUID alone. Each constructor leaves the other field null.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

public class GattCharacteristicWrapper {
    public final Operation connection;
    public BluetoothGattCharacteristic characteristic;
    public UUID uuid;

    public GattCharacteristicWrapper(Operation conn, BluetoothGattCharacteristic chr) {
        this.connection = conn;
        this.characteristic = chr;
    }

    public GattCharacteristicWrapper(Operation conn, UUID uuid) {
        this.connection = conn;
        this.uuid = uuid;
    }
}
