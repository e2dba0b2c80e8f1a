/*
 * Decodes a 12-byte record into an integer value and a calendar date. The first four bytes give
 * the value, and the next eight hold the date, the time and a time-zone byte.
 */
package unnamed;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.UUID;

public class TimestampRecord {
    public final int value;

    public TimestampRecord() {
        this.value = 0;
        Calendar.getInstance();
    }

    public static TimestampRecord parse(byte[] data) {
        // Null input, or input shorter than 12 bytes, returns null instead of a partial record.
        if (data == null || data.length < 12) {
            return null;
        }

        GregorianCalendar date = null;

        // Extract date information from bytes 0-7 of subarray
        byte[] dateBytes = Arrays.copyOfRange(data, 4, 12);
        UUID baseUuid = ByteUtils2.BASE_UUID;
        if (dateBytes.length >= 8) {
            // Offsets in the 8-byte slice: 0–1 year, 2 month, 3 day, 4 hour, 5 minute, 6 second, 7
            // time-zone byte. The value itself comes from bytes 0–3 of the full array.
            int year = (int) ByteUtils2.readLongLE(0, 2, dateBytes);
            int month = (int) ByteUtils2.readLongLE(2, 1, dateBytes);
            int day = (int) ByteUtils2.readLongLE(3, 1, dateBytes);
            int hour = (int) ByteUtils2.readLongLE(4, 1, dateBytes);
            int minute = (int) ByteUtils2.readLongLE(5, 1, dateBytes);
            int second = (int) ByteUtils2.readLongLE(6, 1, dateBytes);

            // Months are stored from 1, but Calendar counts from 0, so a stored 3 becomes Calendar
            // month 2, which is March.
            date = new GregorianCalendar(year, month - 1, day, hour, minute, second);
            date.setTimeZone(TimeZones.fromOffset(dateBytes[7]));
        }

        // Create TimestampRecord with value from bytes 0-3
        return new TimestampRecord(date,
            (int) ByteUtils2.readLongLE(0, 4, data));
    }

    public TimestampRecord(int i) {
        this.value = 0;
        Calendar.getInstance();
    }

    public TimestampRecord(Calendar date, int value) {
        this.value = value;
        Calendar.getInstance();
    }
}
