/*
 * Exercises MiBandServ.saveDailySteps and getDailySteps through the Robolectric application
 * context, with timestamps built relative to today. One test shows that a save stamped before two
 * in the morning is dropped. The other shows that a day stored with the same count as the day
 * before reads back as zero.
 */
package com.mc.miband1.model2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** The per-day step history that the step totals (jobs 39 and 82) read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // plain computations, no app start
public class MiBandServRulesTest {

    /**
     * Returns today's date moved back the given number of days, at the given hour and minute with
     * seconds zeroed, in the default time zone.
     */
    private static long daysAgoAt(int days, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, -days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void aCountStampedBeforeTwoInTheMorningIsNotSaved() {
        Context context = RuntimeEnvironment.getApplication();
        MiBandServ.saveDailySteps(context, daysAgoAt(2, 12, 0), 5000);
        // 1:59 is one minute before the cut-off, so this 7000 does not replace the 5000 saved at
        // noon.
        MiBandServ.saveDailySteps(context, daysAgoAt(2, 1, 59), 7000);

        assertEquals(5000, MiBandServ.getDailySteps(context, daysAgoAt(2, 23, 0)));
    }

    @Test
    public void aDayWithThePreviousDaysCountReadsZero() {
        Context context = RuntimeEnvironment.getApplication();
        MiBandServ.saveDailySteps(context, daysAgoAt(2, 12, 0), 5000);
        MiBandServ.saveDailySteps(context, daysAgoAt(1, 12, 0), 5000);

        // Read at 8:00 one day ago, the stored 5000 equals the 5000 of the day before, giving 0.
        assertEquals(0, MiBandServ.getDailySteps(context, daysAgoAt(1, 8, 0)));
    }
}
