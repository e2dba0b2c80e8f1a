package unnamed;

import java.util.concurrent.Executor;

/**
 * The task executor of WorkProcessor: work runs one task at a time on backgroundExecutor (a serial
 * executor over the given one) and completion callbacks run on the main thread (callbackExecutor).
 * It is WorkManager's own task executor too, so workers get it through their parameters.
 */
public class DefaultTaskExecutor extends androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor implements TaskExecutor, TaskScheduler {
    public final Executor backgroundExecutor;
    public final Executor callbackExecutor;

    public DefaultTaskExecutor(Executor executor) {
        super(executor);
        this.backgroundExecutor = getSerialTaskExecutor();
        this.callbackExecutor = getMainThreadExecutor();
    }

    @Override
    public void execute(Runnable runnable) {
        backgroundExecutor.execute(runnable);
    }

    /**
     * Tasks go straight to the serial executor; nothing is held back here.
     */
    @Override
    public void flush() {
    }
}
