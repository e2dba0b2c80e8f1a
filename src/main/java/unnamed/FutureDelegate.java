package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future that a WeakFuture hands its calls to: its listeners, its cancel and the waits for
 * its value. state is null while it is pending and a CancelledState once it is cancelled; nothing
 * in the checkout sets a value on it, so cancelling is how it completes.
 */
public final class FutureDelegate {
    public final WeakFuture owner;
    public volatile Object state;
    private final SettableFuture<Object> future = SettableFuture.create();

    public FutureDelegate(WeakFuture owner) {
        this.owner = owner;
    }

    public void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    /** True when this call cancelled the future; false when it had completed already. */
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = this.future.cancel(mayInterruptIfRunning);
        if (cancelled) {
            this.state = new CancelledState(mayInterruptIfRunning);
        }
        return cancelled;
    }

    /** Waits for the value; a cancelled future throws CancellationException. */
    public Object get() throws InterruptedException {
        try {
            return this.future.get();
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    public Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        try {
            return this.future.get(timeout, timeUnit);
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    public boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public String toString() {
        return super.toString() + "[status=" + (this.state instanceof CancelledState ? "CANCELLED" : "PENDING") + "]";
    }
}
