/*
 * Orders keys by primary and then by secondary, both ascending; for example, (1,5) sorts before
 * (2,0), and (1,2) before (1,3). compareTo casts, so comparing with a non-SortKey throws
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public class SortKey implements Comparable {
    public final int primary;
    public final int secondary;

    public SortKey(int primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    private static final Comparator<SortKey> sICareComparator =
            Comparator.comparingInt((SortKey key) -> key.primary)
                    .thenComparing(key -> key.secondary);

    @Override
    public final int compareTo(Object other) {
        return sICareComparator.compare(this, (SortKey) other);
    }
}
