package unnamed;

import android.content.Context;

/**
 * Helpers the navigation parsers call while they fill a NotificationData2 from a map app's
 * notification.
 */
public final class ApiHelper {

    private ApiHelper() {
    }

    /**
     * Whether the maps button goes straight to the Google Maps screen. What would make it so is
     * not in the checkout, so the button always offers the choice of map apps.
     */
    public static boolean isConfigured(Context context) {
        return false;
    }

    /**
     * Whether the Waze row of the Google Maps screen can be used besides the package being
     * installed. The check is not in the checkout; it passes whenever there is a context.
     */
    public static boolean isApiAvailable(Context context) {
        return context != null;
    }

    public static void setNotificationTitle(NotificationData2 notificationData, String title) {
        notificationData.title = title;
    }
}
