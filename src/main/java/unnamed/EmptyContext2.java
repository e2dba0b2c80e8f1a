package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The default dispatcher of coroutines (Dispatchers.Default): each block runs on a shared pool of
 * daemon worker threads, as many as the processors and at least two.
 */
public final class EmptyContext2 extends CoroutineDispatcher {
    public static final EmptyContext2 INSTANCE = new EmptyContext2();

    private final ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "DefaultDispatcher-worker-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    private EmptyContext2() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.pool.execute(block);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
