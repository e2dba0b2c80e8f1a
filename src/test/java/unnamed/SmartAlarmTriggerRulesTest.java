/*
 * Checks when a SmartAlarmTrigger reports itself active, by pinning the JVM default time zone so
 * that the current wall clock reads a chosen hour and then asking triggers built with
 * minute-of-day windows. Each test pins the zone before it calls isActiveNow. The @After hook puts
 * the saved zone back, so later tests see the real default again.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** When a custom trigger (not worn, fell asleep, band connected...) may run its action: its days and time window. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmartAlarmTriggerRulesTest {
    /**
     * Milliseconds in one day, used as the modulus when the zone offset is worked out.
     */
    private static final long DAY = 86_400_000L;
    /**
     * Captured when the test instance is built, before any test changes the default zone.
     */
    private final TimeZone previous = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(previous);
    }

    /** Makes the default zone one in which it is now half a minute past hour:00. */
    private static void pinClockAt(int hour) {
        // Offset that makes local time read hour:00:30 now, reduced into the range [0, DAY).
        // Example: if UTC is now 10:00:00 and hour is 12, the offset is 2 h + 30 s. The extra 30 s
        // keeps the clock half a minute inside the pinned minute.
        long offset = Math.floorMod(hour * 3_600_000L + 30_000L - System.currentTimeMillis(), DAY);
        // Offsets above half a day are turned negative so they stay within ±12 h while giving the
        // same local time. For example, an offset of 20 h becomes −4 h.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > DAY / 2 ? offset - DAY : offset), "pinned"));
    }

    /**
     * Builds an enabled trigger whose window runs from startMinute to endMinute, both counted in
     * minutes of the day.
     */
    private static SmartAlarmTrigger trigger(int startMinute, int endMinute) {
        SmartAlarmTrigger trigger = new SmartAlarmTrigger(1);
        trigger.setEnabled(true);
        trigger.setStartTime(startMinute);
        trigger.setEndTime(endMinute);
        return trigger;
    }

    @Test
    public void aDaytimeWindowHoldsOnlyBetweenItsStartAndEnd() {
        pinClockAt(12);

        // 12:00 lies inside 11:00–13:00, while the other two windows lie wholly after noon and
        // wholly before it.
        assertTrue(trigger(11 * 60, 13 * 60).isActiveNow());
        assertFalse(trigger(13 * 60, 14 * 60).isActiveNow());
        assertFalse(trigger(9 * 60, 11 * 60).isActiveNow());
    }

    @Test
    public void aWindowEndingBeforeItStartsRunsOverMidnight() {
        // The end (06:00) comes before the start (22:00), so the window covers both 23:00 and
        // 02:00 but not noon.
        SmartAlarmTrigger night = trigger(22 * 60, 6 * 60);

        pinClockAt(2);
        assertTrue(night.isActiveNow());
        pinClockAt(23);
        assertTrue(night.isActiveNow());
        pinClockAt(12);
        assertFalse(night.isActiveNow());
    }

    @Test
    public void anIgnoredWeekdayMutesEvenAnAllDayTrigger() {
        pinClockAt(12);
        // Start and end are both 0, and the trigger is active at noon.
        SmartAlarmTrigger allDay = trigger(0, 0);
        assertTrue(allDay.isActiveNow());

        // Sets the ignore flag for the pinned local weekday. Calendar.getInstance reads the
        // default zone just set, so it is the same day that isActiveNow sees. Sunday is the only
        // day left for the default branch.
        switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY: allDay.mFilterMondayIgnore = true; break;
            case Calendar.TUESDAY: allDay.mFilterTuesdayIgnore = true; break;
            case Calendar.WEDNESDAY: allDay.mFilterWednesdayIgnore = true; break;
            case Calendar.THURSDAY: allDay.mFilterThursdayIgnore = true; break;
            case Calendar.FRIDAY: allDay.mFilterFridayIgnore = true; break;
            case Calendar.SATURDAY: allDay.mFilterSaturdayIgnore = true; break;
            default: allDay.mFilterSundayIgnore = true; break;
        }
        assertFalse(allDay.isActiveNow());
    }
}
