package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

// Handler of the band's call and notification actions (ProfileSyncHandler case 5: reject, answer, remove); nothing in the checkout creates one or shows how a notification is removed, so it is plain.
public class NotificationActionHandler extends BandDataHandler {
    public NotificationActionHandler(BLEManager bleManager) {
        super(bleManager);
    }

    /** The band removed the notification with this id. */
    public void removeNotification(int id) {
    }
}
