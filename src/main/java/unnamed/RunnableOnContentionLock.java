package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A [Lock] that runs [onContended] each time a 50 ms attempt to acquire the underlying lock fails, and repeats
 * until the lock is acquired. [onInterrupted] will be called with an [InterruptedException] if the
 * thread gets interrupted while waiting on the lock.
 */
public final class RunnableOnContentionLock extends LockWrapper {

    public final Runnable onContended;

    public final Function1 onInterrupted;

    public RunnableOnContentionLock(Lock delegate, Runnable onContended, Function1 onInterrupted) {
        super(delegate);

        // Null checks. Each one throws NullPointerException before any field is set.
        delegate.getClass();

        onContended.getClass();


        onInterrupted.getClass();

        this.onContended = onContended;
        this.onInterrupted = onInterrupted;
    }

    public RunnableOnContentionLock(Runnable onContended, Function1 onInterrupted) {
        this(new ReentrantLock(), onContended, onInterrupted);
    }

    @Override
    public void lock() {
        try {
            // Each failed 50 ms attempt runs onContended once. A lock held for 120 ms triggers it
            // twice before the third attempt succeeds.
            while (!lock.tryLock(50L, TimeUnit.MILLISECONDS)) {
                onContended.run();
            }
        } catch (InterruptedException e) {
            // After an interruption, lock() returns normally without holding the lock, so callers
            // must not unlock in that case.
            onInterrupted.invoke(e);
        }
    }

}
