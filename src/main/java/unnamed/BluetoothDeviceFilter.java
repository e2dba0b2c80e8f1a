package unnamed;

import android.bluetooth.BluetoothDevice;

// A test on a found Bluetooth device (ViewUpdateRunnable kind 0); plain: nothing in the checkout creates that kind, so only the test its caller makes is declared.
public interface BluetoothDeviceFilter {

    /** Whether the device is the one the manager waits for. */
    boolean matches(BluetoothDevice device);
}
