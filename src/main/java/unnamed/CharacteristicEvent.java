package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

/**
 * A value read from or notified on a characteristic: the characteristic's UUID and a copy of
 * the value at the time of the event, so later writes to the characteristic do not change it.
 */
public final class CharacteristicEvent {
    public final UUID uuid;
    public final byte[] value;

    public CharacteristicEvent(BluetoothGattCharacteristic characteristic) {
        this.uuid = characteristic.getUuid();
        byte[] current = characteristic.getValue();
        this.value = current == null ? new byte[0] : current.clone();
    }

    public byte[] getData() {
        return value;
    }

    public byte[] getValue() {
        return value;
    }
}
