package unnamed;

/**
 * Hidden string table: the prefix that UserPreferences.computeDeviceKey puts before the band's
 * address, name and source. Its text is built from bytes that are blanked in this checkout, so it
 * gives the empty string.
 */
public final class DeviceKeyPrefix {

    private DeviceKeyPrefix() {
    }

    public static String get() {
        return new String(new byte[]{});
    }
}
