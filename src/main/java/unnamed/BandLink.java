package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.mc.miband1.model.UserPreferences;

/**
 * The band's link as the call handler (SwitchTask) asks about it: whether the band is connected
 * while the app's BLE manager is not running, and whether the band shows a second call icon. The
 * call handler used DeviceHelper's name for these; DeviceHelper is a licence gate.
 */
public final class BandLink {

    private BandLink() {
    }

    /**
     * True when the system lists the paired band among its connected GATT devices.
     */
    public static boolean isConnected(Context context) {
        String mac = UserPreferences.getInstance(context).getMiBandMAC();
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager == null || mac.isEmpty()) {
            return false;
        }
        try {
            for (BluetoothDevice device : manager.getConnectedDevices(BluetoothProfile.GATT)) {
                if (mac.equalsIgnoreCase(device.getAddress())) {
                    return true;
                }
            }
        } catch (SecurityException e) {
            return false;
        }
        return false;
    }

    /**
     * The bands whose notification screens keep the icon in the second icon field
     * (CustomNotificationActivity).
     */
    public static boolean supportsSecondaryIcon(UserPreferences preferences) {
        return preferences.isAnyBandFeatureSupportedAlt();
    }
}
