/*
 * Checks three SleepDayData rules. The first is which calendar day a sleep is filed under, from
 * its end time. The second is how overlapping intervals are counted, and the third is how
 * getSleepQuality scores a night. The at helper builds fixed calendar times, so the day-boundary
 * checks do not depend on when the test runs.
 */
package com.mc.miband1.model2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;

/** The day summary behind the sleep screens, reports and home widget (job 40). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // plain computations, no app start
public class SleepDayDataRulesTest {

    private static final long MIN = 60000L;

    private static long at(int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field first, so seconds and milliseconds are exactly zero and the
        // results compare equal to midnight values.
        c.clear();
        c.set(2024, Calendar.MARCH, day, hour, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void sleepEndingAfter2059BelongsToTheNextDay() {
        // 22:30 on the 4th is after 20:59, so the sleep is filed under midnight of the 5th; 20:59
        // itself stays on the 4th.
        assertEquals(at(5, 0, 0), SleepDayData.getSleepDayDataTime(at(4, 22, 30)));
        assertEquals(at(4, 0, 0), SleepDayData.getSleepDayDataTime(at(4, 20, 59)));
    }

    @Test
    public void anIntervalStartingBeforeTheLastCountedEndIsSkipped() {
        // The second interval starts at 30 minutes, before the first one's end at 60, so it is
        // skipped. The third starts exactly at 60 and is counted.
        SleepDayData day = new SleepDayData(0, Arrays.asList(
                new SleepIntervalData(0, 60 * MIN, 4),
                new SleepIntervalData(30 * MIN, 90 * MIN, 5),
                new SleepIntervalData(60 * MIN, 120 * MIN, 5)));

        assertEquals(60, day.getTotalLight());
        assertEquals(60, day.getTotalDeep());
        assertEquals(120, day.getTotalMinutes(true));
        // The end time comes from the last counted interval, 120 minutes.
        assertEquals(120 * MIN, day.getEndDateTime());
    }

    @Test
    public void qualityIsFixedForShortOrRestlessNightsAndElseTheDeepAndRemShare() {
        SleepDayData shortNight = new SleepDayData(0L, 0L, 0L, 60, 40, 10, 5);
        assertEquals(10.0, shortNight.getSleepQuality(true), 0.001);

        // The 110 awake minutes are 22% of the 500 minutes summed across the four figures.
        SleepDayData restless = new SleepDayData(0L, 0L, 0L, 250, 90, 50, 110); // 22% awake
        assertEquals(18.0, restless.getSleepQuality(true), 0.001);
        // Without the fixed value, quality is the 90 + 50 = 140 minutes over the 390 that remain
        // once the 110 are left out, about 35.9.
        assertEquals(140 * 100.0 / 390, restless.getSleepQuality(false), 0.001);

        SleepDayData good = new SleepDayData(0L, 0L, 0L, 300, 90, 60, 50);
        assertEquals(30.0, good.getSleepQuality(true), 0.001);
    }
}
