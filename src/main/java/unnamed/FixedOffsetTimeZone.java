/*
 * A TimeZone with a single mutable millisecond offset and no daylight saving; every offset query
 * returns that value for any date, and setRawOffset changes it.
 */
package unnamed;

import java.util.Date;
import java.util.TimeZone;

public final class FixedOffsetTimeZone extends TimeZone {
    /**
     * Offset from UTC in milliseconds; it is 0 until set, and 3600000 means one hour ahead.
     */
    public int offset;

    @Override
    public final int getOffset(int era, int year, int month, int day, int dayOfWeek, int milliseconds) {
        return this.offset;
    }

    @Override
    public final int getRawOffset() {
        return this.offset;
    }

    @Override
    public final boolean inDaylightTime(Date date) {
        return false;
    }

    @Override
    public final void setRawOffset(int offsetMillis) {
        this.offset = offsetMillis;
    }

    @Override
    public final boolean useDaylightTime() {
        return false;
    }
}
