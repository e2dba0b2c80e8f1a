package unnamed;

import android.content.Context;

/**
 * Licence gate of the notification channel filters, the stopwatch tool and the music button
 * commands: reports the state that the app's stored licence data gives, as read by LicenseChecker2.
 * expectedCode(79) stands for a licensed app; statusCode(8) and levelOf(59) for an unlicensed one.
 */
public final class FeatureGate {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static FeatureGate instance = new FeatureGate();

    public static FeatureGate getInstance() {
        return instance;
    }

    public static int expectedCode(int index) {
        return index == 79 ? LICENSED : UNLICENSED;
    }

    public static int statusCode(int index) {
        return index == 8 ? UNLICENSED : LICENSED;
    }

    public static int levelOf(int index) {
        return index == 59 ? UNLICENSED : LICENSED;
    }

    public final int getStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int verify(Context context, boolean refresh) {
        return getStatus(context);
    }

    public final int currentLevel(Context context) {
        return getStatus(context);
    }
}
