package com.mc.miband1.model;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * For rules that read the wall clock: makes the default time zone one without daylight saving in
 * which it is now half a minute past the given local time, and builds local times from there.
 */
final class PinnedClock {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private PinnedClock() {
    }

    /** Returns the previous default zone, for the test to put back. */
    static TimeZone pin(int hour, int minute) {
        TimeZone previous = TimeZone.getDefault();
        long target = (hour * 60L + minute) * 60 * 1000L + 30 * 1000L;
        long offset = Math.floorMod(target - System.currentTimeMillis(), DAY);
        if (offset > DAY / 2) {
            offset -= DAY;
        }
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "pinned"));
        return previous;
    }

    /** The local time hour:minute:00 the given number of days from today. */
    static Calendar at(int days, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    static long millis(int days, int hour, int minute) {
        return at(days, hour, minute).getTimeInMillis();
    }
}
