/*
 * Holds typed values in a map keyed by each value's key; the copy constructor fills its own map
 * with a new TypedValue2 per item.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;

public class ItemRegistry {
    public final HashMap items;

    public ItemRegistry(ItemRegistry itemRegistry) {
        HashMap hashMap = new HashMap();
        this.items = hashMap;
        // A null source registry fails here, before anything is copied.
        itemRegistry.getClass();
        hashMap.clear();
        // Each entry is re-keyed by the item's own key field.
        for (TypedValue2 item : (Collection<TypedValue2>) itemRegistry.items.values()) {
            this.items.put(item.key, new TypedValue2(item));
        }
    }

    public ItemRegistry(LayoutWidget widget) {
        this.items = new HashMap();
    }

    public ItemRegistry() {
        this.items = new HashMap();
    }
}
