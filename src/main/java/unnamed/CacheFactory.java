package unnamed;

import androidx.core.util.Pools;

/**
 * Builds thread-safe object pools that create an object with the factory when they are empty.
 */
public final class CacheFactory {
    /** Released objects are kept as they are. */
    public static final ResultCallback9 NO_RESET = value -> {
    };

    private CacheFactory() {
    }

    public static ReusablePool createPool(int size, ObjectFactory factory) {
        return new ReusablePool(new Pools.SynchronizedPool(size), factory, NO_RESET);
    }

    /** createPool under the name ThrottledCache uses. */
    public static ReusablePool create(int size, ObjectFactory factory) {
        return createPool(size, factory);
    }
}
