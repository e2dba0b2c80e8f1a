/*
 * Stateless key type: every instance equals every other, all share hash code 182, and each prints
 * the same fixed label.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class DecimalStyleKey {
    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
        // The cache map is created but not kept.
        new ConcurrentHashMap<>(16, 0.75F, 2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof DecimalStyleKey;
        }
    }

    @Override
    public final int hashCode() {
        return 182;
    }

    @Override
    public final String toString() {
        return "DecimalStyle[0+-.]";
    }
}
