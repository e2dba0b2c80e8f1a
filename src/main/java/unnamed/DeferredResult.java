/*
 * A settable future built on BaseFuture. Each setter tries a single compare-and-set of the value
 * slot from null, so only the first successful call completes the future, and every later call
 * returns false.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class DeferredResult extends BaseFuture {
    public final boolean setValue(Object value) {
        // Null results are stored as the NULL sentinel, because null in the slot means the future
        // is not yet set.
        if (value == null) {
            value = BaseFuture.NULL;
        }
        if (BaseFuture.helper.compareAndSet(this, null, value)) {
            BaseFuture.complete(this);
            return true;
        }
        return false;
    }

    public final boolean setException(Throwable throwable) {
        Failure failure = new Failure(Objects.requireNonNull(throwable));
        if (BaseFuture.helper.compareAndSet(this, null, failure)) {
            BaseFuture.complete(this);
            return true;
        }
        return false;
    }

    public final boolean setFuture(ListenableFuture future) {
        future.getClass();
        Object value = this.value;
        if (value == null) {
            if (future.isDone()) {
                Object requireNonNull = BaseFuture.getFutureValue(future);
                if (BaseFuture.helper.compareAndSet(this, null, requireNonNull)) {
                    BaseFuture.complete(this);
                    return true;
                }
                return false;
            } else {
                // A source that is still pending is recorded by placing a FutureCompletionTask in
                // the slot and registering that task on the source through DirectExecutor.
                FutureCompletionTask setFuture = new FutureCompletionTask(this, future);
                if (BaseFuture.helper.compareAndSet(this, null, setFuture)) {
                    try {
                        future.addListener(setFuture, DirectExecutor.INSTANCE);
                    } catch (Throwable throwable) {
                        Failure failure;
                        try {
                            failure = new Failure(throwable);
                        } catch (Throwable unused) {
                            failure = Failure.EMPTY;
                        }
                        // If registering the listener throws, the slot is moved from the task to a
                        // Failure, or to Failure.EMPTY if building the Failure throws; the call
                        // still returns true.
                        BaseFuture.helper.compareAndSet(this, setFuture, failure);
                    }
                    return true;
                }
                value = this.value;
            }
        }
        // A slot that already holds an Outcome2 causes the source to be cancelled with that
        // Outcome2's flag.
        if (value instanceof Outcome2) {
            future.cancel(((Outcome2) value).flag);
        }
        return false;
    }
}
