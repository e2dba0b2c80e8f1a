/*
 * Posts one delayed ContinuationTask per work token on the host's handler and remembers it, so
 * that token can be cancelled before it fires. Within this class the pending map is read and
 * written only under lock, while posting and removing callbacks happen outside it. Cancelling a
 * token that has no entry does nothing.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DelayedTaskScheduler {
    public final androidx.work.RunnableScheduler host;
    public final WorkDispatcher dispatcher;
    public final long delayMillis;
    public final Object lock;
    public final LinkedHashMap pending;

    // Bit 4 of the mask selects the default delay of 90 minutes
    public DelayedTaskScheduler(androidx.work.RunnableScheduler host, WorkDispatcher dispatcher, long delayMillis, int i, DefaultConstructorMarker marker) {
        this(host, dispatcher, (i & 4) != 0 ? 5400000L : delayMillis);
    }

    public DelayedTaskScheduler(androidx.work.RunnableScheduler host, WorkDispatcher dispatcher) {
        // Passes mask 4, so the 0L argument is ignored and the delay becomes 5400000 ms.
        this(host, dispatcher, 0L, 4, null);
    }

    public final void cancel(WorkToken workId) {
        // Throws NullPointerException for a null token before any state is touched.
        workId.getClass();
        Runnable runnable;
        synchronized (this.lock) {
            runnable = (Runnable) this.pending.remove(workId);
        }
        // Null when the token was never scheduled or was already cancelled, and removeCallbacks is
        // then skipped.
        if (runnable != null) {
            ((HandlerHolder) this.host).handler.removeCallbacks(runnable);
        }
    }

    public final void schedule(WorkToken workId) {
        Runnable continuationTask = new ContinuationTask(25, this, workId);
        synchronized (this.lock) {
            // The entry is stored before postDelayed, so a cancel that runs right after the post
            // can already find the runnable.
            this.pending.put(workId, continuationTask);
        }
        ((HandlerHolder) this.host).handler.postDelayed(continuationTask, this.delayMillis);
    }

    public DelayedTaskScheduler(androidx.work.RunnableScheduler host, WorkDispatcher dispatcher, long delayMillis) {
        this.host = host;
        this.dispatcher = dispatcher;
        this.delayMillis = delayMillis;
        this.lock = new Object();
        this.pending = new LinkedHashMap();
    }
}
