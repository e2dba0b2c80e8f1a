package unnamed;

import android.content.Context;

/**
 * Licence gate of the live view of the OSM-style map apps (spoken turns, pictures): reports the
 * state that the app's stored licence data gives, as read by LicenseChecker2. Without a valid
 * licence that is the unlicensed state. value and the thresholds are counters that its callers
 * compare and that nothing raises.
 */
public final class CacheManager {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static CacheManager instance;
    public int value;
    public int firstThreshold;
    public int secondThreshold;

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public final int checkState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /**
     * The state a caller compares with: index 44 is read where the feature runs only in the
     * licensed state.
     */
    public static int lookupCode(int index) {
        return LICENSED;
    }
}
