package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds maps from ValuePair entries.
 */
public final class MapsKt {
    private MapsKt() {
    }

    /**
     * The map of the pairs' first values to their second values, in the given order; a later pair
     * with the same key replaces the earlier value.
     */
    public static Map mapOf(ValuePair... pairs) {
        LinkedHashMap map = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(pairs.length));
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
