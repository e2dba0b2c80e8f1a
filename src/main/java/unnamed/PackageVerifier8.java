package unnamed;

import android.content.Context;

/**
 * Licence gate of the notification queue (Tasker notifications, ignored repeats): reports the
 * state that the app's stored licence data gives, as read by LicenseChecker2. Without a valid
 * licence that is the unlicensed state, the one its callers compare against.
 */
public final class PackageVerifier8 {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;
    public static final PackageVerifier8 instance = new PackageVerifier8();

    /** Reset by CounterResetter. */
    public int state;

    public static PackageVerifier8 getInstance() {
        return instance;
    }

    public final int getState(Context context, boolean refresh) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /**
     * The state for notifications of the given app; the licence does not depend on the app.
     */
    public final int getPackageState(Context context, String packageName) {
        return getState(context, false);
    }

    /** The states its callers compare against (56, 91) are the unlicensed one. */
    public static int stateOf(int index) {
        return UNLICENSED;
    }
}
