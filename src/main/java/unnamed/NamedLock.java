/*
 * Gives every instance made with the same name the same ReentrantLock, kept in a static map.
 * Lookup and insert both run while synchronized on LOCK_REGISTRY, so two threads creating the
 * first lock for a name still share one. A LockTracker is made only when isDebug is true, and a
 * null name fails at once.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NamedLock {
    public static final Companion LOCK_REGISTRY = new Companion(null);
    public static final LinkedHashMap lockMap = new LinkedHashMap();
    public final ReentrantLock lock;
    public final LockTracker tracker;

    public NamedLock(String lockName, boolean isDebug) {
        ReentrantLock value;
        lockName.getClass();
        synchronized (LOCK_REGISTRY) {
            LinkedHashMap linkedHashMap = lockMap;
            Object obj = linkedHashMap.get(lockName);
            if (obj == null) {
                obj = new ReentrantLock();
                linkedHashMap.put(lockName, obj);
            }
            value = (ReentrantLock) obj;
        }
        this.lock = value;
        this.tracker = isDebug ? new LockTracker(lockName) : null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
