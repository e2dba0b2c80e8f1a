package unnamed;

/**
 * Helpers the navigation parsers call while they fill a NotificationData2 from a map app's
 * notification.
 */
public final class ApiHelper {

    private ApiHelper() {
    }

    public static void setNotificationTitle(NotificationData2 notificationData, String title) {
        notificationData.title = title;
    }
}
