package unnamed;

import android.content.Context;

/**
 * Licence gate of power nap (turning it off) and of the band's custom workout types: reports the
 * state that the app's stored licence data gives, as read by LicenseChecker2. Without a valid
 * licence that is the blocked state, and synced workouts keep their fixed types.
 */
public final class AppStateChecker5 {
    public static final int LICENSED = 1;
    public static final int BLOCKED = 0;

    public static final AppStateChecker5 instance = new AppStateChecker5();

    public static AppStateChecker5 getInstance() {
        return instance;
    }

    public final int computeStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : BLOCKED;
    }

    public final int getBandModel(Context context) {
        return computeStatus(context);
    }

    /** The state its caller compares against (22) is the blocked state. */
    public static int sampleIndexed(int index) {
        return BLOCKED;
    }

    /** The states its callers compare against (48, 93) are the blocked state. */
    public static int modelFor(int index) {
        return BLOCKED;
    }
}
