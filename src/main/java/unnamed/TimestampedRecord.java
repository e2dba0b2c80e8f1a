/*
 * Holds a ZoneHolder and a time in milliseconds, both set once by the constructor.
 */
package unnamed;

import java.util.Calendar;

public class TimestampedRecord {
    public final ZoneHolder zone;
    public final long timeMillis;

    public TimestampedRecord(Calendar timestamp, ZoneHolder zone, long timeMillis) {
        this.zone = zone;
        this.timeMillis = timeMillis;
    }
}
