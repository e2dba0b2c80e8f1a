package unnamed;

/**
 * Debug companion of a NamedLock: records the name of the lock it was made for.
 */
public final class LockTracker {
    public final String lockName;

    public LockTracker(String lockName) {
        this.lockName = lockName;
    }
}
