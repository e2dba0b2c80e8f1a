package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.mc.amazfit1.R;

/**
 * Theme and platform helpers of the screens: sets a screen's theme before its layout is
 * inflated, and tells whether Google Play services (and with them the Play Store, its billing
 * and the Maps SDK) are usable on this phone.
 */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    /** The theme of the app's screens. */
    public static int appTheme() {
        return R.style.AppTheme;
    }

    /** The theme of the call and notification screens. */
    public static int callTheme() {
        return R.style.AppThemeNotify;
    }

    public static void applyTheme(Activity activity, int themeResId) {
        activity.setTheme(themeResId);
    }

    public static void applyTheme(Activity activity) {
        applyTheme(activity, appTheme());
    }

    public static void apply(Activity activity) {
        applyTheme(activity);
    }

    /**
     * Whether Google Play services are installed and enabled. With acceptUpdate, a version that
     * only needs an update counts as available.
     */
    public static boolean isPlayServicesAvailable(Context context, boolean acceptUpdate) {
        if (context == null) {
            return false;
        }
        int result;
        try {
            result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        } catch (Exception e) {
            return false;
        }
        return result == ConnectionResult.SUCCESS || acceptUpdate && result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
    }

    /** Whether the app can rely on the Play Store account, so no login of its own is needed. */
    public static boolean checkAccess(Context context, boolean acceptUpdate) {
        return isPlayServicesAvailable(context, acceptUpdate);
    }

    /** Whether the Play Store can update the app. */
    public static boolean isStoreInstall(Context context, boolean acceptUpdate) {
        return isPlayServicesAvailable(context, acceptUpdate);
    }

    /** Whether the Play Store's billing can be offered. */
    public static boolean isSupported(Context context, boolean acceptUpdate) {
        return isPlayServicesAvailable(context, acceptUpdate);
    }

    /** Whether the Maps SDK can be used. */
    public static boolean isAvailable(Context context, boolean acceptUpdate) {
        return isPlayServicesAvailable(context, acceptUpdate);
    }
}
