package unnamed;

/**
 * One recent activity, stamped in seconds since 2019-01-01 00:00:00 UTC.
 */
public final class ActivityEntry {
    public final int timestamp;

    public ActivityEntry(int timestamp) {
        this.timestamp = timestamp;
    }
}
