package unnamed;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.CustomNotification;

/**
 * Sends the phone battery alert (kind 0 low, kind 1 high) to the band on the service's background
 * thread, as its notification rule, when the alert is to be shown on the band.
 */
public final class BatteryAlertTask implements Runnable {
    public final boolean showOnBand;
    public final BLEManager manager;
    public final CustomNotification notification;
    public final int kind;

    public BatteryAlertTask(boolean showOnBand, BLEManager manager, CustomNotification notification, int kind) {
        this.showOnBand = showOnBand;
        this.manager = manager;
        this.notification = notification;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (showOnBand) {
            manager.syncWith(notification, false, false);
        }
    }
}
