package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class LockWrapper implements Lockable {
    public final Lock lock;

    public LockWrapper(Lock lock, int flags, DefaultConstructorMarker marker) {
        this((flags & 1) != 0 ? new ReentrantLock() : lock);
    }

    @Override
    public void lock() {
        lock.lock();
    }

    @Override
    public final void unlock() {
        lock.unlock();
    }

    /**
     * Constructs [Lockable] from a specified [Lock] instance.
     *
     * @param lock a [Lock] object to wrap.
     */
    public LockWrapper(Lock lock) {
        lock.getClass();
        this.lock = lock;
    }

    /**
     * Constructs a new [Lockable] based on the default [Lock] implementation.
     */
    public LockWrapper() {
        this(null, 1, null);
    }

}
