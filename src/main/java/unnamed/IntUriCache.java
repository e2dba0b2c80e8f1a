package unnamed;

import java.util.LinkedList;

/**
 * The image addresses of recent requests, as (Integer id, Uri) pairs, for at most capacity
 * requests. Readers lock the cache while they scan the entries.
 */
public final class IntUriCache {
    public final int capacity;
    public final LinkedList entries = new LinkedList();

    public IntUriCache(int capacity) {
        this.capacity = capacity;
    }
}
