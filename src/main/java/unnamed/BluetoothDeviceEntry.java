package unnamed;

import android.bluetooth.BluetoothDevice;

/**
 * A Bluetooth device in the device search list: the device, its address and whether it was just
 * found by the scan (rather than already bonded or connected).
 */
public final class BluetoothDeviceEntry {
    public final BluetoothDevice device;
    public final String address;
    public final boolean isNew;

    public BluetoothDeviceEntry(BluetoothDevice device, boolean isNew) {
        this.device = device;
        this.address = device.getAddress();
        this.isNew = isNew;
    }

    /** The device's name; its address when it has none or the name cannot be read. */
    public final String getName() {
        String name = BluetoothDeviceUtils.getName(this.device);
        return name == null || name.isEmpty() ? this.address : name;
    }
}
