/*
 * Holds a map from integer keys to ConfigHolder values; a null map is rejected with a
 * NullPointerException.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class SegmentMap {
    public SegmentMap(Map<Integer, ConfigHolder> keyMap) {
        this.keyMap = Objects.requireNonNull(keyMap);
    }

    public final Map<Integer, ConfigHolder> keyMap;
}
