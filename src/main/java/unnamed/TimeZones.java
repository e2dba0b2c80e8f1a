package unnamed;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Time zones from the band's one-byte zone code (quarter hours from GMT, see
 * CalendarZone.toOffsetMillis).
 */
public final class TimeZones {
    private TimeZones() {
    }

    /**
     * A fixed-offset zone for the code: 22 gives GMT+05:30, -14 gives GMT-03:30.
     */
    public static TimeZone fromOffset(byte zoneCode) {
        int offsetMillis = CalendarZone.toOffsetMillis(zoneCode);
        int totalMinutes = Math.abs(offsetMillis) / 60000;
        String id = String.format(java.util.Locale.ROOT, "GMT%s%02d:%02d", offsetMillis < 0 ? "-" : "+", totalMinutes / 60, totalMinutes % 60);
        return new SimpleTimeZone(offsetMillis, id);
    }
}
