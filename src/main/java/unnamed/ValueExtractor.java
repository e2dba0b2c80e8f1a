/*
 * Extracts an int chosen by kind: 0 reads SortKey.primary, 1 reads the count of a Map.Entry's
 * CountedItem value, and any other kind unboxes the entry's Integer value.
 */
package unnamed;

import java.util.Map;
import java.util.function.ToIntFunction;

public final class ValueExtractor implements ToIntFunction {
    public final int kind;

    public ValueExtractor(int i) {
        this.kind = i;
    }

    @Override
    public final int applyAsInt(Object obj) {
        switch (this.kind) {
            case 0:
                return ((SortKey) obj).primary;
            case 1:
                return ((CountedItem) ((Map.Entry) obj).getValue()).count;
            default:
                return ((Integer) ((Map.Entry) obj).getValue()).intValue();
        }
    }
}
