/*
 * Thread factory that names each new thread with a prefix plus a counter owned by the factory.
 * With the flag set, threads are named WM.task-1, WM.task-2 and on; otherwise androidx.work-1 and
 * on.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final AtomicInteger threadCount;
    public final boolean workManagerPrefix;

    public NamedThreadFactory2(boolean workManagerPrefix) {
        this.workManagerPrefix = workManagerPrefix;
        this.threadCount = new AtomicInteger(0);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // A null runnable throws NullPointerException before the counter is advanced.
        runnable.getClass();
        StringBuilder builder = new StringBuilder(this.workManagerPrefix ? "WM.task-" : "androidx.work-");
        builder.append(this.threadCount.incrementAndGet());
        return new Thread(runnable, builder.toString());
    }
}
