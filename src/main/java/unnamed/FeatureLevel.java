package unnamed;

import android.content.Context;

/**
 * Licence state for the full notification icons and the ring-mode handling of queued
 * notifications. The state comes from the app's stored licence (LicenseChecker2).
 * of(122) and of(73) stand for an unlicensed app.
 */
public final class FeatureLevel {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static FeatureLevel instance = new FeatureLevel();

    public static FeatureLevel getInstance() {
        return instance;
    }

    public static int of(int index) {
        return index == 122 || index == 73 ? UNLICENSED : LICENSED;
    }

    public final int getLevel(Context context, boolean refresh) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }
}
