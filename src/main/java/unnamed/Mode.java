/*
 * Abstract contract for deciding whether a DataSource request is accepted, given a close-pending
 * flag and the count of outstanding requests, with closed and ready queries; it also holds shared
 * CacheStrategy constants for levels 0, 1, 2 and 4.
 */
package unnamed;

public abstract class Mode {
    public static final CacheStrategy PRIORITY_0 = new CacheStrategy(0);
    public static final CacheStrategy PRIORITY_1 = new CacheStrategy(1);
    public static final CacheStrategy PRIORITY_2 = new CacheStrategy(2);
    public static final CacheStrategy PRIORITY_4;

    static {
        new CacheStrategy(3);
        PRIORITY_4 = new CacheStrategy(4);
    }

    public abstract boolean accepts(DataSource request);

    public abstract boolean tryAccept(boolean closePending, DataSource request, int outstandingRequests);

    public abstract boolean isClosed();

    public abstract boolean isReady();
}
