/*
 * Performs one BLE action on the WeightDataHandler, picked by the command number: 0 writes a
 * user-profile packet built from UserPreferences, 1 writes a current-time packet, 2 enables
 * notifications, and any other value writes a fixed five-byte packet. Packets 0 and 1 get an XOR
 * checksum in their last byte before the write.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;

import java.util.Date;

public final class BandCommandSender extends ActionRunner {
   public final int command;
   public final WeightDataHandler sender;

   public BandCommandSender(WeightDataHandler sender, int command) {
      super();
      this.command = command;
      this.sender = sender;
   }

   @Override
   public final void onAction() {
      int i = 1;
      byte checksum = 0;
      switch (this.command) {
         case 0:
            Context context = this.sender.context;
            int userId = UserPreferences.getInstance(context).getMiscaleUserID(context);
            byte[] idBytes = new byte[2];
            // High byte then low byte, e.g. id 0x1234 gives 0x12 then 0x34; any bits above the
            // lowest 16 are dropped.
            idBytes[0] = (byte)(userId >> 8 & 0xff);
            idBytes[1] = (byte)(userId & 0xff);
            UserPreferences preferences = UserPreferences.getInstance(context);
            int gender = preferences.isGender() ? 2 : 1;
            int unit = preferences.getUnitSystem() == 0 ? 1 : 2;
            // Height and age are narrowed to byte, so 180 cm is stored as the bit pattern 0xB4,
            // which Java reads as -76.
            byte[] userPacket = new byte[]{13, 18, 16, 1, 0, 0, idBytes[0], idBytes[1], (byte)preferences.getHeightCm(), (byte)gender,
                    (byte)preferences.getAge(false), 85, 90, 0, 0, (byte)unit, 3, 0};

            // XOR checksum over all bytes after the header
            for(; i < 18; ++i) {
               // The loop starts at 1, so byte 0 is skipped, and index 17 is still 0 while the
               // loop runs, so including it changes nothing.
               checksum = (byte)(userPacket[i] ^ checksum);
            }

            userPacket[17] = checksum;
            this.sender.writeServiceCharacteristic(BleUuids2.writeService, BleUuids2.writeCharacteristic, userPacket);

            try {
               // Waits 300 ms after the profile write; an interrupt only ends the wait early.
               Thread.sleep(300L);
            } catch (InterruptedException e) {
            }
            break;
         case 1:
            long seconds = new Date().getTime() / 1000L;
            byte[] timeBytes = new byte[4];
            AppUtils2.writeInt(0, seconds, timeBytes);
            byte[] timePacket = new byte[]{13, 13, 17, timeBytes[0], timeBytes[1], timeBytes[2], timeBytes[3], 0, 0, 0, 0, 0, 0};

            for(; i < 13; ++i) {
               checksum = (byte)(timePacket[i] ^ checksum);
            }

            timePacket[12] = checksum;
            this.sender.writeServiceCharacteristic(BleUuids2.writeService, BleUuids2.writeCharacteristic, timePacket);
            break;
         case 2:
            this.sender.enableNotification(BleUuids2.notifyService, BleUuids2.notifyCharacteristic, BleUuids2.notifyDescriptor);
            break;
         default:
            this.sender.writeServiceCharacteristic(BleUuids2.writeService, BleUuids2.writeCharacteristic, new byte[]{13, 5, 19, 0, 22});
      }

   }
}
