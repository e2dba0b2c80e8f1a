/*
 * Two static helpers work on ImmutableLinkedMap values passed as Object: one sums an encoded size
 * over the entries of a map field, and the other merges one map into another, copying the target
 * first when it is not mutable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Size and merge helpers for map fields.
 */
public final class MapOps {

    public static int combineEntries(int selector, Object fields, Object options) {
        ImmutableLinkedMap map = (ImmutableLinkedMap) fields;
        FieldSizeCalculator calculator = (FieldSizeCalculator) options;
        // An empty map adds zero bytes, and no tag is counted for it.
        if (map.isEmpty()) return 0;
        int sum = 0;
        for (Map.Entry entry : map.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            // The tag size depends only on selector, so each entry adds the same tag cost next to
            // its own computed entry size.
            int keySize = CodedOutputStream3.computeTagSize(selector);
            int entrySize = FieldSizeCalculator.computeFieldSize(calculator.descriptor, key, value);
            sum = SizeMath.accumulate(entrySize, entrySize, keySize, sum);
        }
        return sum;
    }

    public static ImmutableLinkedMap mergeInto(Object defaults, Object overrides) {
        ImmutableLinkedMap merged = (ImmutableLinkedMap) defaults;
        AbstractMap incoming = (ImmutableLinkedMap) overrides;
        if (!incoming.isEmpty()) {
            if (!merged.mutable) {
                // Replaces merged with a writable copy before writing. The caller must use the
                // returned map.
                merged = merged.mutableCopy();
            }
            merged.ensureMutable();
            if (!incoming.isEmpty()) {
                merged.putAll(incoming);
            }
        }
        return merged;
    }
}
