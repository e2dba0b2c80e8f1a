/*
 * Declares a final subclass that adds no members of its own.
 */
package unnamed;

public final class BleDeviceManager extends no.nordicsemi.android.ble.g {
}
