package unnamed;

import android.content.Context;

/**
 * Licence gate of the pro features (notification rules, live maps, band button actions, voice
 * assistant): reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class FeatureFlags {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static FeatureFlags instance;
    public int state;

    public static synchronized FeatureFlags getInstance() {
        if (instance == null) {
            instance = new FeatureFlags();
        }
        return instance;
    }

    public final int getStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int getStatus(Context context, boolean force) {
        return getStatus(context);
    }

    public final int getState(Context context) {
        return getStatus(context);
    }

    public final int getState(Context context, String key) {
        return getStatus(context);
    }

    public final int getStatusFor(Context context, String packageName) {
        return getStatus(context);
    }

    public final int getPackageState(Context context, String packageName) {
        return getStatus(context);
    }

    public final int getMode(Context context) {
        return getStatus(context);
    }

    public final int getMode(Context context, String packageName) {
        return getStatus(context);
    }

    public final int runCheck(Context context, boolean force) {
        return getStatus(context);
    }

    /**
     * The state a caller compares with, by the index it reads. The indexes read where a feature
     * runs only while the state differs (31, 58, 73, 76, 82, 96, 122) are the blocked state; the
     * others (0, 33, 40, 43, 48, 60, 68, 98, 103) are the licensed state.
     */
    public static int flagValue(int index) {
        switch (index) {
            case 31:
            case 58:
            case 73:
            case 76:
            case 82:
            case 96:
            case 122:
                return UNLICENSED;
            default:
                return LICENSED;
        }
    }

    public static int lookupCode(int index) {
        return flagValue(index);
    }

    public static int lookupAltCode(int index) {
        return flagValue(index);
    }

    public static int fromCode(int index) {
        return flagValue(index);
    }

    public static int modeCode(int index) {
        return flagValue(index);
    }

    public static int statusFor(int index) {
        return flagValue(index);
    }

    public static int state(int index) {
        return flagValue(index);
    }

    public static int expectedResult(int index) {
        return flagValue(index);
    }
}
