/*
 * Holds process-wide per-class caches, each built once in the static initializer from a different
 * class-to-value function. serializerFor reads the provider cache and casts the entry to
 * KClassImpl.
 */
package unnamed;

public abstract class ClassCaches {
    public static final ClassValueCache providerCache;
    public static final ClassValueCache serviceCache;
    public static final ClassValueCache orderedCache;
    public static final ClassValueCache softCache;

    static {
        providerCache = new ClassValueCache(SwitchFunction3.CLASS_TO_PROVIDER);
        serviceCache = new ClassValueCache(SwitchFunction3.CLASS_TO_SERVICE);
        // created but not kept
        new ClassValueCache(SwitchFunction3.CLASS_TO_CACHE);
        orderedCache = new ClassValueCache(SwitchFunction3.CLASS_TO_CACHE_ORDERED);
        softCache = new ClassValueCache(SwitchFunction3.CLASS_TO_CACHE_SOFT);
    }

    public static final KClassImpl serializerFor(Class kClass) {
        Object cached = providerCache.get(kClass);
        // The cast throws ClassCastException if the provider function produced a value of another
        // type for this class.
        return (KClassImpl) cached;
    }
}
