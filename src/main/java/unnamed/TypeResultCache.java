package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class TypeResultCache {
    // Stored in place of a missing result so that the lookup is not repeated
    public static final TypeResult defaultEntry = new TypeResult(Object.class, Object.class, Object.class, Collections.singletonList(new TypeMatcher(Object.class, Object.class, Object.class, Collections.emptyList(), new DefaultConverter(), null)), null);

    public final AtomicReference keyRef = new AtomicReference();
    public final AnimatorSet2 cacheMap = new AnimatorSet2();

    public TypeResultCache() {
    }

    /**
     * Entries are keyed by the three classes in this order. A null result is stored as
     * defaultEntry.
     */
    public final void register(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, TypeResult typeResult) {
        // Writers lock on cacheMap, so concurrent register calls never interleave their puts.
        synchronized (this.cacheMap) {
            AnimatorSet2 animatorSet2 = this.cacheMap;
            MultiClassKey multiClassKey = new MultiClassKey(dataClass, resourceClass, transcodeClass);
            if (typeResult == null) {
                typeResult = defaultEntry;
            }
            animatorSet2.put(multiClassKey, typeResult);
        }
    }
}
