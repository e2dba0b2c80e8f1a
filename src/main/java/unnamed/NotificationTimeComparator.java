/*
 * Orders status-bar notifications by their when time. The arguments are passed to compareNullable
 * in swapped order, so the result is the reverse of its order.
 */
package unnamed;

import android.service.notification.StatusBarNotification;

import java.util.Comparator;

public final class NotificationTimeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return NullSafeComparator.compareNullable(((StatusBarNotification) second).getNotification().when, ((StatusBarNotification) first).getNotification().when);
    }
}
