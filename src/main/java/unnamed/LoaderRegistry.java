package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class LoaderRegistry {
    public final AtomicReference lastLookup = new AtomicReference<>();
    public final KeyValueMap cache = new KeyValueMap();

    public final void register(final Class class1, final Class class2, final Class class3, final List list) {
        final KeyValueMap cache = this.cache;
        synchronized (cache) {
            cache.put(new MultiClassKey(class1, class2, class3), list);
        }
    }
}
