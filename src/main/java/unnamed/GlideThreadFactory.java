/*
 * Creates threads for Glide executors, each a BackgroundWorkerThread that runs the given runnable
 * wrapped in a DeferredAction.
 */
package unnamed;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GlideThreadFactory implements ThreadFactory {

    public final boolean daemon;
    public final String name;
    public final AtomicInteger threadCounter = new AtomicInteger();

    public GlideThreadFactory(GlideExecutor.UncaughtThrowableStrategy config, String str, boolean daemon) {
        this.name = str;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new BackgroundWorkerThread(new DeferredAction(3, this, runnable));
        // getAndIncrement gives each thread a distinct number starting at 0, even under concurrent
        // calls; for example, name "source" yields "glide-source-thread-0", then "-1".
        thread.setName("glide-" + this.name + "-thread-" + this.threadCounter.getAndIncrement());
        return thread;
    }
}
