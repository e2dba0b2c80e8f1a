/*
 * Registry that stores a list under a key built from three classes.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class LoaderRegistry {
    public final AtomicReference lastLookup = new AtomicReference<>();
    public final androidx.collection.ArrayMap cache = new androidx.collection.ArrayMap();

    public final void register(final Class class1, final Class class2, final Class class3, final List list) {
        final androidx.collection.ArrayMap cache = this.cache;
        // ArrayMap is not thread-safe, so writes lock on the map. Registering the same class
        // triple again replaces the earlier list.
        synchronized (cache) {
            cache.put(new MultiClassKey(class1, class2, class3), list);
        }
    }
}
