package unnamed;

import android.content.Context;

/**
 * Licence level of the pro tools (phone-lost alarm, timer), of the help's developer tags and of
 * the ads. The level comes from the app's stored licence (LicenseChecker2). levelOf gives, for
 * each index a caller uses, the level that the caller compares with: index 61 stands for a
 * licensed app, any other index for an unlicensed one.
 */
public final class FeatureManager {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static final FeatureManager instance = new FeatureManager();

    public static FeatureManager getInstance() {
        return instance;
    }

    public static int levelOf(int index) {
        return index == 61 ? LICENSED : UNLICENSED;
    }

    public final int getLevel(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** Whether the stored licence unlocks the feature; the feature's key does not change it. */
    public final boolean isEnabled(Context context, String feature) {
        return getLevel(context) == LICENSED;
    }
}
