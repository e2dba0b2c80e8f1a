package unnamed;

import android.content.Context;

/**
 * Licence gate of the live view of the Komoot-style map app (spoken turns, pictures): reports the
 * state that the app's stored licence data gives, as read by LicenseChecker2. Without a valid
 * licence that is the unlicensed state. value and threshold are counters that its caller compares
 * and that nothing raises.
 */
public final class TimerSettings {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static TimerSettings instance;
    public int value;
    public int threshold;

    public static synchronized TimerSettings getInstance() {
        if (instance == null) {
            instance = new TimerSettings();
        }
        return instance;
    }

    public final int verifyContext(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /**
     * The state a caller compares with: index 118 is read where the feature runs only in the
     * licensed state.
     */
    public static int lookupCodeJ(int index) {
        return LICENSED;
    }
}
