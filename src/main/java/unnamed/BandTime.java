/*
 * Holds a band time as a seconds count plus flags, with an offset field that starts at -1. The
 * static parseDateTime reads an 8-byte date-time record: a 2-byte little-endian year, one byte
 * each for month, day, hour, minute and second, and a time-zone byte at index 7.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class BandTime {
    /**
     * Starts at -1; none of the constructors here assign it.
     */
    public int offset = -1;
    public int seconds;
    public final int flags;

    public BandTime(int seconds, Calendar calendar, int extra, int flags) {
        Calendar epoch = Calendar.getInstance();
        epoch.clear();
        epoch.set(1970, 1, 1);
        this.seconds = seconds;
        this.flags = flags;
    }

    public static final void parseDateTime(byte[] data) {
        // Records shorter than 8 bytes are ignored.
        if (data.length < 8) {
            return;
        }
        int year = ByteUtils2.readIntLE(0, 2, data);
        // The record's month starts at 1 while Calendar months start at 0. For example, a month
        // byte of 3 becomes 2, which is Calendar.MARCH.
        int month = ByteUtils2.readIntLE(2, 1, data) - 1;
        int day = ByteUtils2.readIntLE(3, 1, data);
        int hour = ByteUtils2.readIntLE(4, 1, data);
        int minute = ByteUtils2.readIntLE(5, 1, data);
        Calendar calendar = new GregorianCalendar(year, month, day, hour, minute, ByteUtils2.readIntLE(6, 1, data));
        byte zoneByte = data[7];
        TimeZone zone = TimeZone.getDefault();
        zone.setRawOffset(CalendarZone.toOffsetMillis(zoneByte));
        calendar.setTimeZone(zone);
    }

    public BandTime() {
        this(0, null, 0, 0);
    }

    public BandTime(int seconds) {
        this(seconds, null, 0, 0);
    }
}
