package unnamed;

import android.content.Context;

/**
 * Licence state for trigger and smart alarm PRO badges, the notification status prompt and the
 * contact pictures of call notifications. The state comes from the app's stored licence (LicenseChecker2).
 * lookupByteAt(86) and statusCode(86) stand for a licensed app; status(78), status(93),
 * status(109) and typeFor(109) for an unlicensed one.
 */
public final class DeviceInfo5 {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static DeviceInfo5 instance = new DeviceInfo5();

    public int state = 0;

    public static DeviceInfo5 getInstance() {
        return instance;
    }

    public static int lookupByteAt(int index) {
        return index == 86 ? LICENSED : UNLICENSED;
    }

    public static int statusCode(int index) {
        return index == 86 ? LICENSED : UNLICENSED;
    }

    public static int status(int index) {
        return index == 78 || index == 93 || index == 109 ? UNLICENSED : LICENSED;
    }

    public static int typeFor(int index) {
        return index == 109 ? UNLICENSED : LICENSED;
    }

    public final int getStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int checkWithCache(Context context) {
        return getStatus(context);
    }

    public final int getStatusCode(Context context) {
        return getStatus(context);
    }

    public final int getDeviceType(Context context) {
        return getStatus(context);
    }
}
