/*
 * Reacts only to packets whose first byte is 0x13, returning at once for any other leading byte; a
 * matching packet must carry at least two bytes, since the second is read.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

import java.util.Locale;

public class BleCommandHandler2 extends BleCommandHandler {
    public BleCommandHandler2(BLEManager bleManager) {
        super(bleManager);
    }

    @Override
    public final void handle(BatteryNotifier sender, int status, byte[] data) {
        if (data[0] != 0x13) {
            return;
        }

        String hexValue = String.format(Locale.ROOT, "0x%02x", data[1]);

        byte detectedBandSource = data[1];



    }
}
