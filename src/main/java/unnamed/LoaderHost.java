package unnamed;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Runs a camera session's operations one after another on its executor. The futures of the
 * cancellable operations are kept in tasks, so that pending requests can be cancelled together.
 */
public final class LoaderHost {
    public final ExecutorService executor;
    public final LinkedList tasks = new LinkedList();

    public LoaderHost(ExecutorService executor) {
        executor.getClass();
        this.executor = executor;
    }

    /**
     * Bit 1 of mask defaults the executor to a single background thread, so operations never
     * overlap.
     */
    public LoaderHost(ExecutorService executor, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Executors.newSingleThreadExecutor() : executor);
    }

    public final Future submit(final LoaderHolder holder) {
        Future future = executor.submit(new BackgroundTask5(holder, 0));
        if (holder.cancellable) {
            tasks.add(future);
        }
        return future;
    }

    /**
     * Like submit, for callers that do not wait for the result.
     */
    public final void enqueue(LoaderHolder holder) {
        submit(holder);
    }

    /**
     * One operation: the function to run and whether cancelling pending requests may cancel it.
     */
    public static final class LoaderHolder {
        public final boolean cancellable;
        public final ValueSupplier function;

        public LoaderHolder(boolean cancellable, ValueSupplier function) {
            function.getClass();
            this.cancellable = cancellable;
            this.function = function;
        }

        /**
         * Bit 1 of mask defaults cancellable to false.
         */
        public LoaderHolder(boolean cancellable, ValueSupplier function, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) == 0 && cancellable, function);
        }
    }
}
