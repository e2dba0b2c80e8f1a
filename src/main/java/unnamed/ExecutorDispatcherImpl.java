/*
 * Runs coroutine blocks on a plain Executor and ignores the context passed with each block. Two
 * dispatchers count as equal only when they wrap the same executor object.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Dispatcher that runs every block on the given executor. Closing it shuts the executor down when
 * that is an ExecutorService.
 */
public final class ExecutorDispatcherImpl extends ExecutorDispatcher {
    public final Executor executor;

    public ExecutorDispatcherImpl(Executor executor) {
        // getClass() throws NullPointerException on null, so a missing executor fails here rather
        // than at the first dispatch.
        executor.getClass();
        this.executor = executor;
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        this.executor.execute(block);
    }

    @Override
    public final void close() {
        // An executor that is not an ExecutorService is left running.
        if (this.executor instanceof ExecutorService) {
            ((ExecutorService) this.executor).shutdown();
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares by reference, which keeps equals consistent with identityHashCode below.
        return other instanceof ExecutorDispatcherImpl && ((ExecutorDispatcherImpl) other).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
