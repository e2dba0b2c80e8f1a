/*
 * Reads reply packets from the band and builds reminder packets for it. handle switches on the
 * first byte: 2 counts down the inherited responseLatch to release a waiting caller, then reads an
 * alarm index when the second byte is 1, and 4 walks a list of reminder entries. buildPacket
 * writes the entry shape that branch reads: one byte, four flag bytes, four bytes of seconds, a
 * zero byte, then the text and a closing zero.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

public class BandPacketHandler
extends BleCommandHandler
{

    public BandPacketHandler(BLEManager bleManager) {
        super(bleManager);
    }

    @Override
    public final void handle(BatteryNotifier characteristic, int status, byte[] value) {
        byte command = value[0];
        if (command != 2) {
            if (command == 4) {
                byte count = value[1];
                int n = 3;
                // each entry takes at least 11 bytes after the 3-byte header
                if (value.length >= count * 11 + 3) {
                    new HashMap<>();
                    while (n < value.length && value.length - n >= 11) {
                        byte weekdays = value[n];
                        AppUtils2.readInt(n + 1, value);
                        int seconds = AppUtils2.readInt(n + 5, value);
                        // Skips the one-byte field, both four-byte fields and one more byte,
                        // landing on the start of the text.
                        n += 10;
                        new Date(seconds * 1000L);
                        String text = BytesHelper.readString(n, value);
                        if (text == null) {
                            return;
                        }
                        // Steps over the text and one terminating byte to reach the next entry.
                        n += text.length() + 1;
                    }
                    return;
                }
            }
        } else {
            CountDownLatch countDownLatch = this.responseLatch;
            if (countDownLatch != null) {
                countDownLatch.countDown();
            }
            if (value[1] == 1) {
                byte alarmIndex = value[2];
                return;
            }
        }
    }

    public final byte[] buildPacket(Reminder reminder) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // ByteArrayOutputStream.write(int) keeps only the low eight bits of the value.
        byteArrayOutputStream.write((int) reminder.getNativeReminderMillis());
        int repeatMode = reminder.getRepeatMode();
        // Flags start at 9. Repeat modes 2 and 3 add one bit per weekday: Monday turns 9 into 41
        // and Friday adds 512, so Monday plus Friday gives 553. Mode 4 adds 4096, mode 5 adds
        // 8192, and any other mode leaves 9.
        int flags = 9;
        if (repeatMode != 2 && reminder.getRepeatMode() != 3) {
            if (reminder.getRepeatMode() == 4) {
                flags = 4105;
            } else if (reminder.getRepeatMode() == 5) {
                flags = 8201;
            }
        } else {
            if (reminder.getRepeatMonday()) {
                flags = 41;
            }
            if (reminder.getRepeatTuesday()) {
                flags += 64;
            }
            if (reminder.getRepeatWednesday()) {
                flags += 128;
            }
            if (reminder.getRepeatThursday()) {
                flags += 256;
            }
            if (reminder.getRepeatFriday()) {
                flags += 512;
            }
            if (reminder.getRepeatSaturday()) {
                flags += 1024;
            }
            if (reminder.getRepeatSunday()) {
                flags += 2048;
            }
        }
        byteArrayOutputStream.write(ByteUtils2.longToBytes(4, flags));
        // The reminder time plus the configured offset, both in milliseconds, is sent as whole
        // seconds in four bytes.
        byteArrayOutputStream.write(ByteUtils2.longToBytes(4, (reminder.getTime() + UserPreferences.getInstance(BandServiceHolder.context).getReminderTimeOffsetMillis()) / 1000L));
        byteArrayOutputStream.write(0);
        String text = reminder.getText();
        // The text is cut to 32 characters and then encoded with the default charset, so multibyte
        // text can exceed 32 bytes.
        byte[] bytes = (text.length() > 32 ? text.substring(0, 32) : text).getBytes();
        byteArrayOutputStream.write(bytes == null ? new byte[]{0} : bytes);
        byteArrayOutputStream.write(0);
        return byteArrayOutputStream.toByteArray();
    }
}
