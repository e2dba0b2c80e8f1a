package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Tells the placeholder characteristics apart from the discovered ones. BLEManager.getCharacteristic
 * hands out a placeholder (properties and permissions -1) for a characteristic the device did not
 * list, when the band's protocol carries its traffic elsewhere; reads, writes and notification
 * changes on it are skipped.
 */
public final class CharacteristicFilter {

    public static boolean isSimulated(BluetoothGattCharacteristic characteristic) {
        return characteristic.getProperties() == -1 && characteristic.getPermissions() == -1;
    }
}
