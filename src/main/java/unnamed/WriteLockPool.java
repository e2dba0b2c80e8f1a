package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Keeps released write locks for reuse, at most ten of them.
 */
public final class WriteLockPool {
    private static final int MAX_POOL_SIZE = 10;
    private final Queue<WriteLock> pool;

    public WriteLockPool(int initialCapacity) {
        this.pool = new ArrayDeque<>(initialCapacity);
    }

    /**
     * A pooled lock when one is kept, else a new one.
     */
    public final WriteLock obtain() {
        WriteLock writeLock;
        synchronized (this.pool) {
            writeLock = this.pool.poll();
        }
        return writeLock != null ? writeLock : new WriteLock();
    }

    public final void offer(WriteLock writeLock) {
        synchronized (this.pool) {
            if (this.pool.size() < MAX_POOL_SIZE) {
                this.pool.offer(writeLock);
            }
        }
    }
}
