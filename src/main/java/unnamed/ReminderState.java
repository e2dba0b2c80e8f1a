/*
 * Reminder flags; isActive needs enabled plus either repeat-once or repeat-weekly set.
 */
package unnamed;

public final class ReminderState {

    public boolean enabled;
    public boolean repeatWeekly;
    public boolean repeatOnce;

    public final boolean isActive() {
        return (repeatOnce || repeatWeekly) && enabled;
    }
}
