/*
 * Adapts a CoroutineDispatcher to java.util.concurrent.Executor: each runnable goes to the
 * dispatcher when it reports dispatch is needed for ContextKey2.INSTANCE, and otherwise runs at
 * once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ConditionalExecutor implements Executor {
    public final CoroutineDispatcher owner;

    public ConditionalExecutor(CoroutineDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void execute(Runnable runnable) {
        CoroutineDispatcher owner = this.owner;
        CoroutineContext qualifier = ContextKey2.INSTANCE;
        if (owner.isDispatchNeeded(qualifier)) {
            owner.dispatch(qualifier, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        return owner.toString();
    }
}
