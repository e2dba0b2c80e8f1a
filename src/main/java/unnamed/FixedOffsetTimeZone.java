package unnamed;

import j$.time.ZoneId;
import j$.util.DesugarTimeZone;
import j$.util.TimeZoneRetargetInterface;

import java.util.Date;
import java.util.TimeZone;

/**
 * Time zone with one constant offset in milliseconds and no daylight saving; every date gets the
 * same offset.
 */
public final class FixedOffsetTimeZone extends TimeZone implements TimeZoneRetargetInterface {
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

    /**
     * Converts through the desugaring library helper so this zone can be used as a ZoneId.
     */
    @Override
    public ZoneId toZoneId_2() {
        return DesugarTimeZone.toZoneId(this);
    }
}
