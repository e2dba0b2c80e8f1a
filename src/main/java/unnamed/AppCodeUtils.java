package unnamed;

/**
 * Icon codes of a notification payload: codes up to 900 are the band's own icons and go out as
 * an icon byte, higher ones are the app's special kinds (BlePacket writes the byte on the same
 * test).
 */
public final class AppCodeUtils {
    private AppCodeUtils() {
    }

    public static boolean isSingleByte(int appCode) {
        return appCode <= 900;
    }
}
