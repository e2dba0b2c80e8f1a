package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The delay source used unless the main dispatcher is asked for (MainDispatcherLoader): one daemon
 * thread runs the delayed blocks and resumes the delayed continuations.
 */
public final class DefaultEventLoop implements TimedEventSink {
    public static final DefaultEventLoop INSTANCE = new DefaultEventLoop();

    private final ScheduledThreadPoolExecutor executor;

    private DefaultEventLoop() {
        this.executor = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
            thread.setDaemon(true);
            return thread;
        });
        this.executor.setRemoveOnCancelPolicy(true);
    }

    @Override
    public Cancelable schedule(long delayMillis, Runnable command, CoroutineContext context) {
        ScheduledFuture<?> future = this.executor.schedule(command, Math.max(0L, delayMillis), TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }

    /** Resumes the continuation with Unit once delayMillis have passed. */
    @Override
    public void dispatch(long delayMillis, EventCallback onUpdated) {
        schedule(delayMillis, () -> onUpdated.resumeWith(kotlin.Unit.INSTANCE), null);
    }
}
