/*
 * Sends a STATUS command whose payload is byte 5 followed by the caller's data, and returns the
 * last byte of the reply.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

public class BleOperationHelper extends DefaultContainer {
    public static int readStatusByte(BLEManager manager, byte[] data) {
        byte[] payload = AppUtils2.concat(new byte[]{5}, data);
        BleCommands bleCommands = BleCommands.STATUS;
        byte[] response = BleCommandSender.send(manager, bleCommands, new SequencedFrame(130, payload, 16, 3, false, 33), true).getData();
        if (response == null || response.length <= 0) {
            return 0;
        }
        // Masking with 255 turns the signed byte into 0–255, so a final byte of -1 comes back as
        // 255.
        return response[response.length - 1] & 255;
    }
}
