package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LruMap2 extends LinkedHashMap {

    private static final long serialVersionUID = 6455337315681858866L;
    public final ThreadedLoader cache;
    public final int maxEntries;

    public LruMap2(ThreadedLoader cache, int initialCapacity, int maxEntries) {
        // The true flag gives access order, so reads move entries to the end. The 0.1 load factor
        // makes the table resize very early.
        super(initialCapacity, 0.1f, true);
        this.cache = cache;
        this.maxEntries = maxEntries;
    }

    // Never lets the map drop its eldest entry itself; when over capacity it
    // cancels the first queued entry that is not in progress instead.
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        ThreadedLoader cache = this.cache;
        LinkedHashMap queue = cache.pending;
        // Cancels at most one entry per insertion. If every queued key is in progress, nothing is
        // cancelled and the map stays over maxEntries.
        if (this.size() > this.maxEntries) {
            for (Long key : (Set<Long>) queue.keySet()) {
                long id = key;
                if (cache.working.containsKey(key)) {
                    continue;
                }
                CacheEntry2 candidate = (CacheEntry2) queue.get(key);
                if (candidate != null) {
                    // Iteration of the queue's key set stops right after this removal.
                    cache.remove(id);
                    candidate.callback.onCancel(candidate);
                    break;
                }
            }
        }
        // Returning false means LinkedHashMap never removes anything on its own.
        return false;
    }
}
