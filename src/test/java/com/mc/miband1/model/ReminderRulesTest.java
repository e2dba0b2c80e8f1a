/*
 * Checks Reminder's timing rules with the clock pinned by PinnedClock, so now is half a minute
 * past a chosen local time. Expected instants are built with millis(days, hour, minute). Each test
 * sets a reminder's fields directly and calls computeNextTime, updateNextRepeat or the counter
 * methods. Results are compared with instants some days before or after today, and the @After hook
 * puts the previous default zone back.
 */
package com.mc.miband1.model;

import static com.mc.miband1.model.PinnedClock.millis;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The reminder timing rules that scheduling rests on: next trigger, repeats and the display counter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReminderRulesTest {

    /**
     * The zone in force before pinning, or null for tests that do not pin.
     */
    private TimeZone previousZone;

    @After
    public void restoreZone() {
        if (previousZone != null) {
            TimeZone.setDefault(previousZone);
        }
    }

    /**
     * Start and end are set as given; the end may fall on another day or at an earlier clock time
     * than the start.
     */
    private static Reminder reminder(int repeatMode, long start, long end) {
        Reminder reminder = new Reminder();
        reminder.repeatMode = repeatMode;
        reminder.time = start;
        reminder.timeEnd = end;
        return reminder;
    }

    @Test
    public void pastOneTimeReminderMovesToTheNextOccurrenceOfItsClockTime() {
        previousZone = PinnedClock.pin(12, 0);
        // Now is 12:00:30. A one-time reminder at 9:15 three days ago has passed today's 9:15 and
        // moves to tomorrow, while one at 13:15 is still ahead today.
        assertEquals(millis(1, 9, 15), reminder(Reminder.REPEAT_ONCE, millis(-3, 9, 15), millis(-3, 23, 0)).computeNextTime(false));
        assertEquals(millis(0, 13, 15), reminder(Reminder.REPEAT_ONCE, millis(-3, 13, 15), millis(-3, 23, 0)).computeNextTime(false));
    }

    @Test
    public void remindStepsFromTheStartAndFallsBackWhenTheStepPassesTheEnd() {
        previousZone = PinnedClock.pin(12, 0);
        Reminder inWindow = reminder(Reminder.REPEAT_ONCE, millis(-3, 9, 0), millis(-3, 23, 0));
        // remind is in seconds: 600 s is 10 min. Stepping from 9:00 in 10-minute steps, the first
        // step after 12:00:30 is 12:10, which is before the 23:00 end.
        inWindow.remind = 600;
        assertEquals(millis(0, 12, 10), inWindow.computeNextTime(false));

        // The 12:05 end comes before the next step at 12:10, so the result falls back to the
        // start's clock time on the next day: 9:00 tomorrow.
        Reminder endingSoon = reminder(Reminder.REPEAT_ONCE, millis(-3, 9, 0), millis(-3, 12, 5));
        endingSoon.remind = 600;
        assertEquals(millis(1, 9, 0), endingSoon.computeNextTime(false));
    }

    @Test
    public void repeatingReminderFiresAtOnceInsideLastNightsPartOfAnOvernightWindow() {
        // Now is 01:00:30. The 22:00–02:00 window wraps midnight and now lies in the part that
        // began last night, so with true the result is the current time.
        previousZone = PinnedClock.pin(1, 0);
        Reminder overnight = reminder(Reminder.REPEAT_ONCE, millis(-3, 22, 0), millis(-3, 2, 0));
        overnight.remind = 600;
        long before = System.currentTimeMillis();
        long next = overnight.computeNextTime(true);
        assertTrue(next >= before && next <= System.currentTimeMillis());
    }

    @Test
    public void weeklyReminderLandsOnItsFlaggedWeekdayWithinAWeek() {
        previousZone = PinnedClock.pin(12, 0);
        // For each weekday exactly one flag is set. The expected time is the next such weekday at
        // 9:00, a full week ahead when that day is today, since today's 9:00 has passed.
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            Reminder weekly = reminder(Reminder.REPEAT_WEEKLY, millis(-3, 9, 0), millis(-3, 23, 0));
            weekly.repeatSunday = day == Calendar.SUNDAY;
            weekly.repeatMonday = day == Calendar.MONDAY;
            weekly.repeatTuesday = day == Calendar.TUESDAY;
            weekly.repeatWednesday = day == Calendar.WEDNESDAY;
            weekly.repeatThursday = day == Calendar.THURSDAY;
            weekly.repeatFriday = day == Calendar.FRIDAY;
            weekly.repeatSaturday = day == Calendar.SATURDAY;
            Calendar next = Calendar.getInstance();
            next.setTimeInMillis(weekly.computeNextTime(false));
            // (day − today + 7) % 7 is the number of days forward, where 0 means today.
            int daysAhead = (day - Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 7) % 7;
            assertEquals("weekday " + day, millis(daysAhead == 0 ? 7 : daysAhead, 9, 0), next.getTimeInMillis());
        }
    }

    @Test
    public void monthlyReminderKeepsItsDayOfMonth() {
        previousZone = PinnedClock.pin(12, 0);
        // The start is 9:00 on the 1st of a month about 40 days back. The next time is 9:00 on the
        // 1st of next month, because this month's 1st at 9:00 is already behind noon today.
        Calendar start = PinnedClock.at(-40, 9, 0);
        start.set(Calendar.DAY_OF_MONTH, 1);
        Calendar expected = PinnedClock.at(0, 9, 0);
        expected.set(Calendar.DAY_OF_MONTH, 1);
        expected.add(Calendar.MONTH, 1);
        assertEquals(expected.getTimeInMillis(),
                reminder(Reminder.REPEAT_EVERYMONTH, start.getTimeInMillis(), millis(-40, 23, 0)).computeNextTime(false));
    }

    @Test
    public void nextRepeatIsClearedWhenItWouldPassTodaysEnd() {
        previousZone = PinnedClock.pin(12, 0);
        // Only the end's clock time counts here. Now + 10 min is 12:10:30, before 23:00, so the
        // next repeat is now + 600_000.
        Reminder open = reminder(Reminder.REPEAT_ONCE, millis(0, 9, 0), millis(-2, 23, 0));
        open.remind = 600;
        long before = System.currentTimeMillis();
        long next = open.updateNextRepeat();
        assertTrue(next >= before + 600_000 && next <= System.currentTimeMillis() + 600_000);

        // The 12:05 end comes before now + 10 min, so the repeat is cleared and 0 is returned.
        Reminder closing = reminder(Reminder.REPEAT_ONCE, millis(0, 9, 0), millis(-2, 12, 5));
        closing.remind = 600;
        assertEquals(0, closing.updateNextRepeat());
    }

    @Test
    public void hourlyAutoIncrementAddsTheBaseUntilAnHourHasPassed() {
        Reminder counter = new Reminder();
        counter.numberAutoIncrement1h = true;
        // Each refresh within the hour adds 1 to the display number, so three calls give 3.
        counter.refreshNumberAutoIncrement();
        counter.refreshNumberAutoIncrement();
        counter.refreshNumberAutoIncrement();
        assertEquals(3, counter.getDisplayNumber());

        // Backdating the last reset by 61 minutes makes the next refresh restart the count at 1.
        counter.numberLastReset = System.currentTimeMillis() - 61 * 60 * 1000L;
        counter.refreshNumberAutoIncrement();
        assertEquals(1, counter.getDisplayNumber());
        // A reminder without numberAutoIncrement1h set returns false from refresh.
        assertFalse(new Reminder().refreshNumberAutoIncrement());
    }
}
