package unnamed;

import android.service.notification.StatusBarNotification;

import com.mc.miband1.NotificationService50;

// Live navigation's first refusal on a maps-app notification; plain: the checkout holds no live-navigation source, so it consumes none and the service's own forwarding goes on.
public class NavigationHandler {

    /**
     * Whether the notification was taken here; false hands it on to the maps forwarding that
     * follows in NotificationProcessor.
     */
    public boolean handle(NotificationService50 service, StatusBarNotification sbn) {
        return false;
    }
}
