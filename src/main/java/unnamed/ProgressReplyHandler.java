/*
 * Handles reply bytes by their first byte: 0x02 sets the manager's expected length, 0x03 answers
 * with command 21 carrying 0x04; empty or null input and other identifiers are ignored.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

import java.nio.charset.Charset;

public class ProgressReplyHandler extends BleCommandHandler {

    public ProgressReplyHandler(BLEManager bleManager) {
        super(bleManager);
    }

    @Override
    public final void handle(BatteryNotifier info, int event, byte[] value)
    {
        if (value == null || value.length == 0)
            return;

        byte commandId = value[0];

        switch (commandId) {
            case 0x02: {
                final Charset targetEncoding = AppUtils2.UTF_8;
                // Bytes 1 and 2 are a little-endian length, plus 3: 0x10, 0x01 gives 272 + 3 =
                // 275. The value must have at least three bytes.
                bleManager.expectedLength = ((value[1] & 255) |
                        ((value[2] & 255) << 8)) + 3;
                break;
            }
            case 0x03: {
                BleCommands.send(bleManager, 21, (byte) 0x04);
                break;
            }
        }
    }
}
