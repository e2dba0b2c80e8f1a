package unnamed;

import java.util.ArrayDeque;

public final class RecycleQueue extends PoolBase {
    public RecycleQueue(long flags) {
        super(flags);
    }

    // Hands the released holder back to the shared pool.
    @Override
    public final void release(Object data0, Object data1) {
        PooledHolder holder = (PooledHolder) data0;
        ArrayDeque pool = PooledHolder.pool;
        synchronized (pool) {
            pool.offer(holder);
        }
    }
}
