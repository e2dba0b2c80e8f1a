package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A cancellable piece of background work that is also the context element under its own key.
 */
public interface FutureOwner extends ContextElement2 {
    ChildJobHandle attachChild(ChildJob child);

    Cancelable invokeOnCancelling(Function1 handler);

    Cancelable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    /** The handler runs on completion, at once if already complete. */
    default Cancelable invokeOnCompletion(Function1 handler) {
        return invokeOnCompletion(false, true, handler);
    }

    void cancel(CancellationException cause);

    CancellationException getCancellationException();

    boolean isActive();

    boolean isCancelled();

    boolean start();
}
