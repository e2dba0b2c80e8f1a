/*
 * Checks that getSortedReminders returns the stored reminders in ascending time order, whatever
 * their keys or insertion order. It also checks that the returned list is separate from the stored
 * map. The at helper builds a reminder with only its time set.
 */
package com.mc.miband1.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The lists the reminder screens show: reminders in order of their time, as a copy of the stored map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserPreferencesRulesTest {

    private static Reminder at(long time) {
        Reminder reminder = new Reminder();
        reminder.time = time;
        return reminder;
    }

    @Test
    public void remindersAreListedByAscendingTime() {
        UserPreferences prefs = new UserPreferences(RuntimeEnvironment.getApplication(), true);
        // The reminders go in as 3000, 1000, 2000 under keys a, b, c. Neither insertion order nor
        // key order matches the expected 1000, 2000, 3000.
        Reminder late = at(3_000L), early = at(1_000L), middle = at(2_000L);
        prefs.getRemindersToNotify().put("a", late);
        prefs.getRemindersToNotify().put("b", early);
        prefs.getRemindersToNotify().put("c", middle);

        List<?> sorted = prefs.getSortedReminders();
        assertEquals(3, sorted.size());
        assertSame(early, sorted.get(0));
        assertSame(middle, sorted.get(1));
        assertSame(late, sorted.get(2));
        // Clearing the returned list leaves all three entries in the map, so the list is not a
        // view of it.
        sorted.clear();
        assertEquals(3, prefs.getRemindersToNotify().size());
    }
}
