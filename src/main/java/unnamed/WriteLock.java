package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The write lock of one disk-cache key, with the number of threads that hold or wait for it
 * (TaskDispatcher kind 15 releases it and returns it to the WriteLockPool at zero).
 */
public final class WriteLock {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
