package unnamed;

/**
 * Per-package notification counter kept in NotificationService50.counters. value is the latest
 * count, fallbackValue the one used while value is not positive, updatedAt the time value was
 * last set; postTime and latestPostTime are the post times of the last handled notification.
 */
public final class CallCounter {
    public int value;
    public int fallbackValue;
    public long updatedAt;
    public long postTime;
    public long latestPostTime;
}
