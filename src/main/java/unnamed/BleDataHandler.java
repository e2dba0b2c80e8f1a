/*
 * Handles an incoming packet by checking its leading byte and handing the AppUtils2.copyRange
 * slice from index 1 to the band service in BandServiceHolder, when one is set.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * Forwards the payload of packets starting with 4 to the active service.
 */
public class BleDataHandler extends BleCommandHandler {

    public BleDataHandler(BLEManager dispatcher) {
        super(dispatcher);
    }

    @Override
    public final void handle(BatteryNotifier source, int flags, byte[] data) {
        // Null data, packets of two bytes or fewer, and packets with any other first byte are
        // ignored.
        if (data != null && data.length > 2 && data[0] == 4) {
            byte[] commandBytes = AppUtils2.copyRange(1, data.length - 1, data);
            if (BandServiceHolder.instance != null) {
                BandServiceHolder.instance.handleCommandData(commandBytes);
            }
        }
    }
}
