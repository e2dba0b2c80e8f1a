/*
 * Reacts to payloads of at least two bytes. When the first byte is 6, a second byte of 0 sets the
 * service holder's state to 2 and a second byte of 1 sets it to 1; other values change nothing.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

public class NotificationPacketHandler extends BleCommandHandler {

    public NotificationPacketHandler(BLEManager holder) {
        super(holder);
    }

    @Override
    public final void handle(BatteryNotifier listener, int flags, byte[] payload) {
        if (payload != null && payload.length >= 2) {

            if ( payload[0] == 6) {
                if (payload[1] == 0) {
                    serviceHolder.updateState(2);
                } else {
                    if (payload[1] == 1) {
                        serviceHolder.updateState(1);
                    }
                }

            } else if ( payload[0] == 5) {
                byte state = payload[1];
            }
        }
    }


}
