package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Entries are ordered by their Integer key. A key of any other type throws ClassCastException.
 */
public final class EntryKeyComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        Integer key1 = (Integer) ((Map.Entry) o1).getKey();
        Integer key2 = (Integer) ((Map.Entry) o2).getKey();
        return ValueComparisons.compareNullable(key1, key2);
    }
}
