// Mutual-exclusion lock of suspending code: the owner that holds it and the release by that owner (ResumeHandler hands the lock to a resumed waiter's owner and releases it when that waiter is cancelled).
package unnamed;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class MutexLock {
    public static final AtomicReferenceFieldUpdater OWNER = AtomicReferenceFieldUpdater.newUpdater(MutexLock.class, Object.class, "owner");

    /** The owner that holds the lock, or null when nobody holds it. */
    public volatile Object owner;
    public final Semaphore permits = new Semaphore(1);

    /** Releases the lock held by expectedOwner (any owner when null). */
    public void release(Object expectedOwner) {
        Object current = this.owner;
        if (expectedOwner != null && current != expectedOwner) {
            throw new IllegalStateException();
        }
        if (OWNER.compareAndSet(this, current, null)) {
            this.permits.release();
        }
    }

    /** A suspended lock call waiting for the lock, with the owner it locks for. */
    public static class Waiter {
        public final Object owner;

        public Waiter(Object owner) {
            this.owner = owner;
        }
    }
}
