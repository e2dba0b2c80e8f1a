/*
 * Orders NamedItem objects by their getName values, comparing the two names through
 * NullSafeComparator.compareNullable.
 */
package unnamed;

import java.util.Comparator;

public final class NameComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        String nameA = ((NamedItem) a).getName();
        String nameB = ((NamedItem) b).getName();
        return NullSafeComparator.compareNullable(nameA, nameB);
    }
}
