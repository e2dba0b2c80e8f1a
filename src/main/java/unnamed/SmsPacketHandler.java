/*
 * Handles BLE packets by their first byte. 0x0d answers with command 19 and an empty payload, and
 * 0x06 is ignored. 0x0b is parsed into a phone number and message text, sent as an SMS through
 * SmsManager and then answered with the same command 19. Other command bytes do nothing.
 */
package unnamed;

import android.telephony.SmsManager;

import com.mc.miband1.bluetooth.BLEManager;

// BleCommandHandler subclass
public class SmsPacketHandler extends BleCommandHandler {

    public SmsPacketHandler(BLEManager bleManager) {
        super(bleManager);
    }

    @Override
    public void handle(BatteryNotifier batteryNotifier, int len, byte[] data) {
        if(data == null || data.length == 0) {
            return;
        }

        byte cmd = data[0];

        if (cmd == 0x0d) {
            BleCommands.send(bleManager, 19, null, new byte[] {}, false);
        } else if (cmd == 0x06) {
            return;
        } else if (cmd == 0x0b) {
            // Layout: [cmd][number][0][4 bytes][message][1 byte]
            String number = null;
            String message = null;

            int separatorIndex = -1;
            // The scan starts at 1 so the command byte itself is never taken as the separator.
            for (int i = 1; i < data.length; i++) {
                if (data[i] == 0) {
                    separatorIndex = i;
                    break;
                }
            }

            if (separatorIndex != -1) {
                // Decoded with the platform default charset.
                number = new String(data, 1, separatorIndex - 1);

                // Skips the zero separator and the four bytes after it. Example: with the
                // separator at 4 and a 15-byte packet, the number is bytes 1 to 3, and the message
                // starts at 9 with length 15 - 9 - 1 = 5, leaving out the final byte.
                int messageStartIndex = separatorIndex + 5;

                message = new String(data, messageStartIndex, data.length - messageStartIndex - 1);
            }

            // Without a separator or with an empty number, no SMS goes out and no reply is sent.
            if (number != null && !number.isEmpty()) {
                SmsManager.getDefault().sendTextMessage(number, null, message, null, null);
                BleCommands.send(bleManager, 19, null, new byte[] {}, false);
            }
        }
    }
}
