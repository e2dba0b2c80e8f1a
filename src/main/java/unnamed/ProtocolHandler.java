/*
 * BLE handler that acts only on packets whose first byte is 3 and second byte is 2. It reads a
 * string at offset 2 and, when one is found, another string at offset 3 plus the first string's
 * length.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

public class ProtocolHandler
        extends BleCommandHandler {
   public ProtocolHandler(BLEManager bleManager) {
      super(bleManager);
   }

   @Override
   public final void handle(BatteryNotifier sensor, int characteristicsIndex, byte[] data) {
      if (data[0] == 3) {
         byte subCommand = data[1];
         if (subCommand != 0 && subCommand == 2) {
            String fieldValue = BytesHelper.readString(2, data);
            if (fieldValue != null) {
               BytesHelper.readString(fieldValue.length() + 3, data);
            }
         }
      }
   }
}
