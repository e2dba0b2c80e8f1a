package unnamed;

import android.bluetooth.BluetoothDevice;

import java.util.Locale;

/**
 * Tells the bands and watches of the families the app supports from other Bluetooth devices, by
 * their advertised names.
 */
public final class BluetoothDeviceUtils {
    private static final String[] FAMILY_NAMES = {"mi band", "mi smart band", "xiaomi smart band", "mi_band", "mili",
            "amazfit", "zepp", "huami", "redmi band", "redmi smart band", "xiaomi watch", "mi watch"};

    private BluetoothDeviceUtils() {
    }

    /** The device's name, or null when it has none or the permission to read it is missing. */
    public static String getName(BluetoothDevice device) {
        try {
            return device.getName();
        } catch (SecurityException e) {
            return null;
        }
    }

    /** Whether a (lower-case) device name belongs to one of the supported families. */
    public static boolean isFamilyName(String name) {
        if (name == null) {
            return false;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        for (String family : FAMILY_NAMES) {
            if (lower.contains(family)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a bonded device may be the user's band: an LE device with a supported family's name. */
    public static boolean isCandidateDevice(BluetoothDevice device) {
        return device != null && device.getType() != BluetoothDevice.DEVICE_TYPE_CLASSIC && isFamilyName(getName(device));
    }

    /** Whether the paired device's (lower-case) name is set and is not one of the supported families. */
    public static boolean isThirdPartyDeviceName(String name) {
        return name != null && !name.isEmpty() && !isFamilyName(name);
    }

    /** Whether the system lists the paired band among its connected devices (BandLink.isConnected). */
    public static boolean isPreferredDeviceConnected(android.content.Context context) {
        return BandLink.isConnected(context);
    }
}
