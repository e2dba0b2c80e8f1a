package unnamed;

import android.content.Context;

/**
 * Licence gate of the notification text processing (user text replacements, transliteration and
 * uppercase): reports the state that the app's stored licence data gives, as read by
 * LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class AppStateTracker {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static AppStateTracker instance;

    public static synchronized AppStateTracker getInstance() {
        if (instance == null) {
            instance = new AppStateTracker();
        }
        return instance;
    }

    public final int resolveState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its callers compare with is the unlicensed one: the feature runs only when the state differs. */
    public static int getSlotValue(int index) {
        return UNLICENSED;
    }
}
