package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Bluetooth Gatt read operation (request type 10): the value read goes to readListener before
 * the request completes. useCache false asks for the device's current value.
 */
public final class BleReadRequest extends BlockingBleRequest {
    public boolean useCache = true;
    public CharacteristicListener readListener;

    public BleReadRequest(int type, BluetoothGattCharacteristic characteristic) {
        super(type, characteristic);
    }
}
