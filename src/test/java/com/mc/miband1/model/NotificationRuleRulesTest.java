/*
 * Checks NotificationRule's filters one at a time by setting its fields directly. Word lists
 * separate entries with ";;;||;;;", and an entry wrapped in slashes is a regular expression; plain
 * words match regardless of case. The time-window test pins the default zone so the clock reads
 * half a minute past 12:00, and the @After hook restores the zone. The weekday test derives the
 * day to ignore from today's calendar.
 */
package com.mc.miband1.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The filters by which a notification rule lets a notification through or holds it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationRuleRulesTest {

    /**
     * The zone in force before pinning, or null when the test did not pin.
     */
    private TimeZone previousZone;

    @After
    public void restoreZone() {
        if (previousZone != null) {
            TimeZone.setDefault(previousZone);
        }
    }

    @Test
    public void exclusiveWordsDropOnAnyEntryAndABadPatternMatchesNothing() {
        NotificationRule rule = new NotificationRule();
        rule.filterContentExclusive = true;
        // Three entries: the word Spam, the pattern \d{4}$ and the invalid pattern [ .
        rule.filterContentExclusiveWords = "Spam;;;||;;;/\\d{4}$/;;;||;;;/[/";
        assertFalse(rule.passesExclusiveFilter("Big SPAM here"));
        assertFalse(rule.passesExclusiveFilter("Your code is 1234"));
        // Two digits miss \d{4}$, there is no Spam, and the broken pattern does not match the
        // literal [, so the text passes.
        assertTrue(rule.passesExclusiveFilter("code 12 [sic]"));
    }

    @Test
    public void inclusiveWordsLetThroughOnlyWhatMatchesAnEntry() {
        NotificationRule rule = new NotificationRule();
        rule.filterContentInclusive = true;
        // A text passes only if some entry matches: "BOSS" contains Boss ignoring case, "3 new
        // messages" matches ^\d+ new, and "Lunch?" matches neither.
        rule.filterContentInclusiveWords = "Boss;;;||;;;/^\\d+ new/";
        assertTrue(rule.passesInclusiveFilter("Mail from the BOSS"));
        assertTrue(rule.passesInclusiveFilter("3 new messages"));
        assertFalse(rule.passesInclusiveFilter("Lunch?"));
    }

    @Test
    public void contactFilterMatchesAnyWordOfTheName() {
        NotificationRule rule = new NotificationRule();
        rule.contactNameFilter = true;
        rule.contactName = "Ann Lee";
        // LEE matches the second word of "Ann Lee" ignoring case; Bob matches neither word.
        assertTrue(rule.matchesContactFilter("Missed call from LEE"));
        assertFalse(rule.matchesContactFilter("Bob"));
    }

    @Test
    public void timeWindowIncludesItsEndMinuteAndWrapsPastMidnight() {
        // At 12:00:30, 8:00–12:00 still includes noon, so the end minute counts, and 12:01–23:00
        // has not begun. 11:00–10:00 wraps past midnight and covers noon, while 22:00–07:00 wraps
        // but leaves noon out.
        previousZone = PinnedClock.pin(12, 0);
        assertTrue(window(8, 0, 12, 0).isInTimeWindow());
        assertFalse(window(12, 1, 23, 0).isInTimeWindow());
        assertTrue(window(11, 0, 10, 0).isInTimeWindow());
        assertFalse(window(22, 0, 7, 0).isInTimeWindow());
    }

    @Test
    public void onlyTodaysIgnoreFlagHoldsANotificationBack() {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        NotificationRule rule = new NotificationRule();
        // today % 7 + 1 is tomorrow's DAY_OF_WEEK, wrapping Saturday (7) to Sunday (1). Ignoring
        // only that day leaves today allowed.
        setIgnored(rule, today % 7 + 1);
        assertTrue(rule.isDayAllowed());
        setIgnored(rule, today);
        assertFalse(rule.isDayAllowed());
    }

    private static NotificationRule window(int startHour, int startMinute, int endHour, int endMinute) {
        NotificationRule rule = new NotificationRule();
        // mRemindAlways is false so the window is applied; only hour and minute are set, and date
        // and seconds keep the current values.
        rule.mRemindAlways = false;
        rule.mStartPeriod = new GregorianCalendar();
        rule.mStartPeriod.set(Calendar.HOUR_OF_DAY, startHour);
        rule.mStartPeriod.set(Calendar.MINUTE, startMinute);
        rule.mEndPeriod = new GregorianCalendar();
        rule.mEndPeriod.set(Calendar.HOUR_OF_DAY, endHour);
        rule.mEndPeriod.set(Calendar.MINUTE, endMinute);
        return rule;
    }

    private static void setIgnored(NotificationRule rule, int day) {
        // Exactly one flag is true: the one for the given day.
        rule.mFilterSundayIgnore = day == Calendar.SUNDAY;
        rule.mFilterMondayIgnore = day == Calendar.MONDAY;
        rule.mFilterTuesdayIgnore = day == Calendar.TUESDAY;
        rule.mFilterWednesdayIgnore = day == Calendar.WEDNESDAY;
        rule.mFilterThursdayIgnore = day == Calendar.THURSDAY;
        rule.mFilterFridayIgnore = day == Calendar.FRIDAY;
        rule.mFilterSaturdayIgnore = day == Calendar.SATURDAY;
    }
}
