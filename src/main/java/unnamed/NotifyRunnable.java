/*
 * Runnable that resumes a suspended continuation with Unit on the calling thread.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class NotifyRunnable implements Runnable {
    public final CoroutineDispatcher target;
    public final CancellableContinuation callback;

    public NotifyRunnable(CoroutineDispatcher presenter, CancellableContinuation completion) {
        this.target = presenter;
        this.callback = completion;
    }

    @Override
    public final void run() {
        CancellableContinuation completion = this.callback;
        Unit unit = Unit.INSTANCE;
        // resumeUndispatched runs the continuation in place when its dispatcher is target, instead
        // of posting it back to that dispatcher.
        completion.resumeUndispatched(this.target, unit);
    }
}
