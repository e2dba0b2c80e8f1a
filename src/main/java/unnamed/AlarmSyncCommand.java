/*
 * Builds the byte packet that describes one reminder as a band alarm, and ignores any replies. The
 * packet holds, in order: the native reminder time, the title as zero-terminated bytes plus one
 * more zero, the reminder time, the start of the alarm day, the alarm minute, the repeat flags and
 * a zero field. Each time is written as four bytes of whole seconds.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;

public class AlarmSyncCommand extends BleCommandHandler {
    public AlarmSyncCommand(BLEManager manager) {
        super(manager);
    }

    @Override
    public final void handle(BatteryNotifier notifier, int value, byte[] data) {
        // The band's answers to an alarm packet carry nothing to act on.
    }

    /**
     * Converts to whole seconds, truncating, and packs the result into four bytes with
     * ByteUtils2.longToBytes; for example 90,500 ms becomes 90.
     */
    public static byte[] toSecondsBytes(Long millis) {
        return ByteUtils2.longToBytes(4, millis.longValue() / 1000);
    }

    public final byte[] buildAlarmPacket(Reminder reminder) throws IOException {
        String title;
        Calendar calendar = Calendar.getInstance();
        // The user's reminder offset shifts only the two calendar values built below; the native
        // time and the getTime value are written without it.
        long alarmTimeMillis = reminder.getTime() + UserPreferences.getInstance(bleManager.context).getReminderTimeOffsetMillis();
        calendar.setTimeInMillis(alarmTimeMillis);
        calendar.setTimeInMillis(alarmTimeMillis);
        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so calendar
        // ends at local midnight of the alarm day.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        // calendar2 keeps the alarm's hour and minute and drops its seconds and milliseconds.
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(alarmTimeMillis);
        calendar2.set(13, 0);
        calendar2.set(14, 0);
        // Repeat mode 2 keeps 2, mode 3 builds a weekday bit mask, modes 4 and 5 give 8 and 16,
        // and any other mode gives 1. For example, Monday and Friday give 32 + 512 = 544.
        int repeatFlags = 2;
        if (reminder.getRepeatMode() != 2) {
            if (reminder.getRepeatMode() == 3) {
                // One bit per weekday, starting at 32
                int days;
                if (reminder.getRepeatMonday()) {
                    days = 32;
                } else {
                    days = 0;
                }
                if (reminder.getRepeatTuesday()) {
                    days += 64;
                }
                if (reminder.getRepeatWednesday()) {
                    days += 128;
                }
                if (reminder.getRepeatThursday()) {
                    days += 256;
                }
                if (reminder.getRepeatFriday()) {
                    days += 512;
                }
                repeatFlags = reminder.getRepeatSaturday() ? days + 1024 : days;
                if (reminder.getRepeatSunday()) {
                    repeatFlags += 2048;
                }
            } else if (reminder.getRepeatMode() == 4) {
                repeatFlags = 8;
            } else if (reminder.getRepeatMode() == 5) {
                repeatFlags = 16;
            } else {
                repeatFlags = 1;
            }
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byteArrayOutputStream.write(toSecondsBytes(Long.valueOf(reminder.getNativeReminderMillis())));
        // The cut is at 32 chars, not bytes; getBytes uses the default charset, so multi-byte
        // characters can make the title longer than 32 bytes.
        if (reminder.getEffectiveTitle().length() > 32) {
            title = reminder.getEffectiveTitle().substring(0, 32);
        } else {
            title = reminder.getEffectiveTitle();
        }
        byte[] bytes = title.getBytes();
        int length = bytes.length;
        // copyOf pads with one zero byte as the terminator, and a second zero byte is written
        // right after the title.
        byte[] copyOf = Arrays.copyOf(bytes, length + 1);
        copyOf[length] = 0;
        byteArrayOutputStream.write(copyOf);
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(toSecondsBytes(Long.valueOf(reminder.getTime())));
        byteArrayOutputStream.write(toSecondsBytes(Long.valueOf(calendar.getTimeInMillis())));
        byteArrayOutputStream.write(toSecondsBytes(Long.valueOf(calendar2.getTimeInMillis())));
        byteArrayOutputStream.write(ByteUtils2.longToBytes(4, repeatFlags));
        byteArrayOutputStream.write(toSecondsBytes(Long.valueOf(0L)));
        return byteArrayOutputStream.toByteArray();
    }
}
