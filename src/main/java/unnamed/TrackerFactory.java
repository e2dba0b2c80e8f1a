package unnamed;

import kotlin.LazyThreadSafetyMode;

/**
 * Makes the lazy values: by default, and for SYNCHRONIZED and PUBLICATION, one whose supplier
 * runs at most once under a lock; for NONE, one without any locking.
 */
public final class TrackerFactory {

    private TrackerFactory() {
    }

    public static LazyValue2 createDefaultTracker(ValueSupplier initializer) {
        return new LazyValue2(initializer, null);
    }

    public static Tracker2 createTracker(LazyThreadSafetyMode mode, ValueSupplier initializer) {
        if (mode == LazyThreadSafetyMode.NONE) {
            return new SerializableLazy(initializer);
        }
        return new LazyValue2(initializer, null);
    }
}
