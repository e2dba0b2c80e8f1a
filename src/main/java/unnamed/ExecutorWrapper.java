/*
 * Presents a ThreadPoolExecutor as an ExecutorService that is also AutoCloseable, so it fits
 * try-with-resources. Every call other than close passes straight to the wrapped executor, which
 * holds all task and lifecycle state.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ExecutorWrapper implements ExecutorService, AutoCloseable {
    public final ThreadPoolExecutor executor;

    public static volatile int instanceCount;

    public ExecutorWrapper(ThreadPoolExecutor executorService) {
        executor = executorService;
    }

    @Override
    public final void close() {
        // Closing goes through ExecutorUtils.closeExecutor with this wrapper rather than calling
        // shutdown here, so how tasks are stopped is decided there.
        ExecutorUtils.closeExecutor(this);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // Blocks until the pool terminates, the timeout passes or the thread is interrupted; false
        // means the timeout passed first.
        return executor.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        return executor.invokeAll(tasks);
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return executor.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        // Returns the result of one task that finished without throwing; the others are cancelled.
        return executor.invokeAny(tasks);
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return executor.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public final void shutdown() {
        executor.shutdown();
    }

    @Override
    public final List shutdownNow() {
        // Attempts to stop running tasks and returns the ones that had not started.
        return executor.shutdownNow();
    }

    @Override
    public final Future submit(Runnable task) {
        return executor.submit(task);
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        // The returned Future yields the given result once the task completes.
        return executor.submit(task, result);
    }

    @Override
    public final Future submit(Callable task) {
        return executor.submit(task);
    }

    @Override
    public final String toString() {
        // Shows the wrapped pool's own description, including its state and counts.
        return executor.toString();
    }
}
