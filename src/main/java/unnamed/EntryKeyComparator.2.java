package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by key. Keys must be Integers, or the cast throws.
 */
public final class EntryKeyComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return NullSafeComparator.compareNullable((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
    }
}
