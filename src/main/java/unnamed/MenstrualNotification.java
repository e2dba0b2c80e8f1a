/*
 * Immutable notification entry whose request code, notification id and message string resource all
 * follow from its type. The date and the time in milliseconds are stored as passed.
 */
package unnamed;

import com.mc.amazfit1.R;

import java.time.LocalDate;

public final class MenstrualNotification {

    public final int type;
    public final LocalDate date;
    public final long timeMillis;
    public final int firstDay;
    public final int lastDay;
    public final int messageResId;

    public MenstrualNotification(int type, LocalDate date, long timeMillis) {
        this.type = type;
        this.date = date;
        this.timeMillis = timeMillis;
        // firstDay and lastDay are derived from type alone: the alarm request code and the
        // notification id of the type.
        this.firstDay = StringUtils.requestCode(type);
        this.lastDay = StringUtils.notificationId(type);
        int resId;
        if (type == 1) {
            resId = R.string.menstrual_notification_period_in_3_days;
        } else if (type == 2) {
            resId = R.string.menstrual_notification_period_tomorrow;
        } else if (type == 3) {
            resId = R.string.menstrual_notification_ovulation_tomorrow;
        } else if (type == 4) {
            resId = R.string.menstrual_notification_cycle_late;
        } else {
            // throw null raises a NullPointerException, so only types 1 to 4 produce an object and
            // any other type fails construction.
            throw null;
        }
        this.messageResId = resId;
    }
}
