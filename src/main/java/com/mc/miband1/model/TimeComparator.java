/*
 * Sorts Reminder objects in ascending order by their time field, using Long.compare. Any pair that
 * is not made up of two Reminders compares as equal.
 */
package com.mc.miband1.model;

import java.util.Comparator;

public final class TimeComparator implements Comparator {
    final UserPreferences userPreferences;

    public TimeComparator(UserPreferences up) {
        super();
        userPreferences = up;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Returning 0 for foreign objects makes them tie, rather than throwing ClassCastException
        // during a sort.
        if (!(o1 instanceof Reminder) || !(o2 instanceof Reminder)) {
            return 0;
        }
        Reminder reminder1 = (Reminder) o1;
        Reminder reminder2 = (Reminder) o2;
        return Long.compare(reminder1.time, reminder2.time);
    }
}
