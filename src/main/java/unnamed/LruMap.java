/*
 * Wraps a LinkedHashMap in access order. The constructors follow the Kotlin default-argument
 * pattern, where mask bits 1 and 2 substitute capacity 16 and load factor 0.75.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LruMap {
    // access-ordered, so iteration runs from least to most recently used
    public final LinkedHashMap map;

    public LruMap() {
        this(0, 0.0f, 3, null);
    }

    public LruMap(int i, float f) {
        this.map = new LinkedHashMap(i, f, true);
    }

    public LruMap(int i, float f, int i2, DefaultConstructorMarker marker) {
        // Mask 3, passed by the no-argument and copy constructors, replaces both arguments and
        // gives (16, 0.75f).
        this((i2 & 1) != 0 ? 16 : i, (i2 & 2) != 0 ? 0.75f : f);
    }

    public LruMap(LruMap original) {
        this(0, 0.0f, 3, null);
        original.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) original.map.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null key or value in the original throws here before anything is inserted.
            key.getClass();
            value.getClass();
            this.map.put(key, value);
        }
    }
}
