package unnamed;

/**
 * Thrown by a blocking BLE request when Bluetooth was turned off before the request completed.
 */
public final class BluetoothDisabledException extends Exception {
    public BluetoothDisabledException() {
        super();
    }
}
