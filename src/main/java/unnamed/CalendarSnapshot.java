/*
 * Copies a Calendar's date and time fields into immutable public fields and can rebuild a
 * GregorianCalendar from them. The month is stored one-based, and the zone's raw offset is stored
 * as a signed count of quarter hours. The second constructor takes fields that are already
 * encoded, and equals compares all seven fields.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class CalendarSnapshot {

    public final int year;
    public final byte month, day, hour, minute, second, timeZoneOffset;

    public CalendarSnapshot(Calendar calendar) {
        this.year = calendar.get(Calendar.YEAR);
        // Calendar months run from zero, so one is added here; toGregorianCalendar subtracts it
        // again.
        this.month = (byte) (calendar.get(Calendar.MONTH) + 1);
        this.day = (byte) calendar.get(Calendar.DAY_OF_MONTH);
        this.hour = (byte) calendar.get(Calendar.HOUR_OF_DAY);
        this.minute = (byte) calendar.get(Calendar.MINUTE);
        this.second = (byte) calendar.get(Calendar.SECOND);
        // Only the raw offset is read, so daylight saving is never included. Milliseconds become
        // whole minutes, and integer division truncates toward zero.
        int offsetRawMinutes = calendar.getTimeZone().getRawOffset() / 1000 / 60;
        int sign = offsetRawMinutes < 0 ? -1 : 1;
        offsetRawMinutes = Math.abs(offsetRawMinutes);
        // Leftover minutes within the hour become quarter hours, rounded down. Example: an offset
        // of -330 minutes gives sign -1 and 330 minutes, so fraction is 30/15 = 2, and (5*4+2)*-1
        // stores -22.
        int fraction = offsetRawMinutes%60 / 15;
        // Offset encoded in quarter hours, signed
        this.timeZoneOffset = (byte) ((offsetRawMinutes / 60 * 4 + fraction) * sign);
    }

    public CalendarSnapshot(int year, byte month, byte day, byte hour, byte minute, byte second, byte timeZoneOffset) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.timeZoneOffset = timeZoneOffset;
    }

    public final GregorianCalendar toGregorianCalendar(boolean fetchTimezone) {
        // The month goes back to zero-based, and the fields are interpreted in the default zone
        // unless a zone is set below.
        GregorianCalendar calendar = new GregorianCalendar(year, month - 1, day, hour, minute, second);
        if (fetchTimezone) {
            // When fetchTimezone is set, the default zone object gets the raw offset that
            // CalendarZone.toOffsetMillis derives from the stored quarter hours and is then
            // attached to the calendar.
            TimeZone timeZone = TimeZone.getDefault();
            timeZone.setRawOffset(CalendarZone.toOffsetMillis(timeZoneOffset));
            calendar.setTimeZone(timeZone);
        }
        return calendar;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so an instance of a subclass never equals a plain
        // CalendarSnapshot.
        if (o == null || getClass() != o.getClass()) return false;
        CalendarSnapshot that = (CalendarSnapshot) o;
        return year == that.year && month == that.month && day == that.day && hour == that.hour && minute == that.minute && second == that.second && timeZoneOffset == that.timeZoneOffset;
    }

}
