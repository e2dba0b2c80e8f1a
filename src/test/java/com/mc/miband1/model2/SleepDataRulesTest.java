/*
 * Builds one 100-minute SleepData session from five typed intervals and checks the per-type totals
 * that calculateTotalsFromIntervals derives. Calling the calculation twice shows that it
 * recomputes from zero rather than adding onto earlier totals.
 */
package com.mc.miband1.model2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** The totals that sleep tracking and its reports (job 40) build from one night's session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // plain computations, no app start
public class SleepDataRulesTest {

    private static final long MIN = 60000L;

    @Test
    public void intervalsFeedTheirTotalsByTypeAndARecountStartsFromZero() {
        SleepData sleep = new SleepData(0, 100 * MIN, 0, 0, 0);
        sleep.setIntervals(new ArrayList<>(Arrays.asList(
                new SleepIntervalData(0, 30 * MIN, 4),
                new SleepIntervalData(30 * MIN, 50 * MIN, 5),
                new SleepIntervalData(50 * MIN, 55 * MIN, 7),
                new SleepIntervalData(55 * MIN, 70 * MIN, 8),
                new SleepIntervalData(70 * MIN, 100 * MIN, 4))));

        // The calculation runs twice: if the totals accumulated, light would read 120 instead of
        // 60.
        sleep.calculateTotalsFromIntervals(null, false);
        sleep.calculateTotalsFromIntervals(null, false);

        // Light sums the two type 4 intervals, 30 + 30 = 60. Deep, awake and REM take the 20, 5
        // and 15 minutes of types 5, 7 and 8, and the total spans all 100.
        assertEquals(60, sleep.getTotalLight());
        assertEquals(20, sleep.getTotalDeep());
        assertEquals(5, sleep.getAwake());
        assertEquals(15, sleep.getTotalREMMinutes());
        assertEquals(100, sleep.getTotalMinutes(true));
    }
}
