/*
 * Adapts a DeferredResult to Guava's ListenableFuture: every method except isCancelled forwards to
 * delegate. Construction also registers SettingList code 16 as a completion handler on the owner.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingListenableFuture implements ListenableFuture {
    public final DeferredResult delegate;

    public DelegatingListenableFuture(FutureOwner coroutineScope, DeferredResult deferred) {
        this.delegate = deferred;
        coroutineScope.invokeOnCompletion(new SettingList(this, 16));
    }

    /**
     * Bit 2 of mask replaces deferredResult with a new DeferredResult; for example mask 2 or 3
     * uses a fresh one, while mask 0 or 1 keeps the given one.
     */
    public DelegatingListenableFuture(FutureOwner futureOwner, DeferredResult deferredResult, int mask, DefaultConstructorMarker marker) {
        this(futureOwner, (mask & 2) != 0 ? new DeferredResult() : deferredResult);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
        return this.delegate.get();
    }

    /**
     * Reads delegate.value directly instead of asking delegate, so the answer depends only on the
     * type of the stored state.
     */
    @Override
    public boolean isCancelled() {
        // A cancelled delegate holds a cancellation marker as its state
        return this.delegate.value instanceof Outcome2;
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, java.util.concurrent.ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}
