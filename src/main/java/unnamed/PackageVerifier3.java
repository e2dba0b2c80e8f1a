package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;

/**
 * Licence gate: reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class PackageVerifier3 {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static PackageVerifier3 instance;
    public int state;

    public static synchronized PackageVerifier3 getInstance() {
        if (instance == null) {
            instance = new PackageVerifier3();
        }
        return instance;
    }

    public final int getOffset(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int checkFlag(Context context, String packageName) {
        return getOffset(context);
    }

    /** True (blocked) when licence data is stored but does not verify. */
    public final boolean shouldBlock(Context context) {
        return !UserPreferences.getInstance(context).getBA().isEmpty()
                && getOffset(context) != LICENSED;
    }

    /** The states callers read (103, 109) are the blocked state. */
    public static int pickOffsetAt(int index) {
        return UNLICENSED;
    }
}
