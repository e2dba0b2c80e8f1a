/*
 * Wraps a FutureOwner and forwards every job and coroutine-context operation to it unchanged,
 * while also holding a CombinedListener. Activity, cancellation and children therefore live only
 * in the delegate. The wrapper adds null checks in the constructor and on the arguments of get,
 * fold, minusKey and plus, so a null there fails here before reaching the delegate.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class DelegatingJob implements FutureOwner {
    public final CombinedListener owner;
    /**
     * All calls go to this object: attachChild, cancel and start act on its state directly.
     */
    public final FutureOwner delegate;

    public DelegatingJob(FutureOwner futureOwner, CombinedListener flow) {
        // The getClass() calls act as null checks that throw NullPointerException.
        futureOwner.getClass();
        flow.getClass();
        this.delegate = futureOwner;
        this.owner = flow;
    }

    @Override
    public final ChildJobHandle attachChild(ChildJob child) {
        return delegate.attachChild(child);
    }

    @Override
    public final Cancelable invokeOnCancelling(Function1 handler) {
        return delegate.invokeOnCancelling(handler);
    }

    @Override
    public final Cancelable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return delegate.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        delegate.cancel(cancellationException);
    }

    @Override
    public final CancellationException getCancellationException() {
        return delegate.getCancellationException();
    }

    @Override
    public final ContextElement2 get(ContextKey key) {
        key.getClass();
        return delegate.get(key);
    }

    @Override
    public final Object fold(Object obj, FoldOperation foldOperation) {
        foldOperation.getClass();
        return delegate.fold(obj, foldOperation);
    }

    @Override
    public final ContextKey getKey() {
        return delegate.getKey();
    }

    @Override
    public final boolean isActive() {
        return delegate.isActive();
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean start() {
        return delegate.start();
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        key.getClass();
        return delegate.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext CoroutineContext) {
        CoroutineContext.getClass();
        return delegate.plus(CoroutineContext);
    }
}
