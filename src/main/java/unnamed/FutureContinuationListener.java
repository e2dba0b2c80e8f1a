/*
 * Bridges a Netty Future to a Continuation2: operationComplete resumes the continuation with the
 * future's value or passes the failure to onFailure, while invoke handles cancellation of the
 * continuation. The constructor registers this object with the continuation through onSubscribe,
 * so cancellation handling is in place from construction onward.
 */
package unnamed;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.util.concurrent.ExecutionException;

import kotlin.Unit;

public final class FutureContinuationListener implements GenericFutureListener, CancellationHandler {

    public final Future future;
    public final Continuation2 continuation;
    public final FoldOperation onFailure;

    public FutureContinuationListener(Future<Object> future, Continuation2 continuation, FoldOperation onFailure) {
        this.future = future;
        this.continuation = continuation;
        this.onFailure = onFailure;
        this.continuation.onSubscribe(this);
    }

    @Override
    public final Object invoke(Object cause) {
        this.future.removeListener((GenericFutureListener) this);
        if (this.continuation.isCancelled()) {
            // false means a running task is not interrupted; the future is only marked cancelled.
            this.future.cancel(false);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final void operationComplete(Future future) {
        Continuation2 target = this.continuation;

        Object value;
        try {
            value = future.get();
        } catch (Throwable throwable) {
            Throwable cause = throwable;

            OperatorFunction dispatcher = FutureAwaitKt.unconfinedDispatcher;

            // unwrap nested ExecutionExceptions down to the original failure
            while(cause instanceof ExecutionException &&  cause.getCause() != null) {
                cause = cause.getCause();
            }

            // E.g. an ExecutionException wrapping another that wraps an IOException yields the
            // IOException; an ExecutionException with no cause is passed on as itself.
            Throwable it = cause;
            target = this.continuation;
            this.onFailure.invoke(it, target);
            return;
        }
        target.resumeWith(value);
    }
}
