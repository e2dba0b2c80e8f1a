/*
 * An immutable pair of a position and a value, compared by both, so equal values at different
 * positions are different items.
 */
package unnamed;

/**
 * An element of a sequence together with its position.
 */
public final class IndexedItem {
    public final int index;
    public final Object value;

    public IndexedItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedItem)) {
            return false;
        }
        IndexedItem that = (IndexedItem) other;
        return this.index == that.index && AppUtils2.areEqual(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        // Example: index 2 with a null value hashes to 2 * 31 + 0 = 62, and a non-null value adds
        // its own hash code instead of 0.
        return (this.index * 31) + (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
