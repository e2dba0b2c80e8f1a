/*
 * Converts a Date to a serial day number counted from 1900-01-01 00:00, read in the given time
 * zone.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import java.util.Date;

public abstract class SpreadsheetDates {
    public static final LocalDateTime epoch1900 = LocalDateTime.of(1900, 1, 1, 0, 0);

    public static Double toSerialDate(Date date, ZoneId zoneId) {
        LocalDateTime local = LocalDateTime.ofInstant(Instant.ofEpochMilli(date.getTime()), zoneId);
        Duration duration = Duration.between(epoch1900, local);
        // Whole seconds give whole and fractional days, and the nanosecond remainder adds the
        // sub-second part. Example: 1900-01-01 06:00 local is 21600 s, which is 0.25 days,
        // returned as 2.25.
        double baseValue = (double) duration.getSeconds() / (60 * 60 * 24);
        double fractionalPart = (double) duration.getNano() / (60 * 60 * 24 * 1000000000d);
        // Days since 1900-01-01, offset by two days
        return baseValue + fractionalPart + 2;
    }
}
