package unnamed;

import android.content.Context;

/**
 * Licence gate of the band alert of a notification (picture and custom icon upload, icon and
 * vibration steps): reports, for the notification's package, the state that the app's stored
 * licence data gives, as read by LicenseChecker2. Without a valid licence that is the unlicensed
 * state.
 */
public final class CodeTable {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static CodeTable instance;

    public static synchronized CodeTable instance() {
        if (instance == null) {
            instance = new CodeTable();
        }
        return instance;
    }

    public final int lookup(Context context, String packageName) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its callers compare with is the licensed one. */
    public static int code(int index) {
        return LICENSED;
    }

    /** The state its callers compare with is the licensed one. */
    public static int legacyCode(int index) {
        return LICENSED;
    }
}
