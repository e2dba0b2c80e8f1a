/*
 * A value object pairing an int id with two lists, entries and tags. Equality compares the id and
 * both lists through ListComparators.EQUALITY, and the hash code folds the three fields together
 * with a multiplier of 31.
 */
package unnamed;

import java.util.List;

public final class IdListsHolder {
    public final int id;
    public final List entries;
    public final List tags;

    @Override
    public final boolean equals(Object id) {
        // The same reference is equal at once, without any list comparison.
        if (this != id) {
            if (!(id instanceof IdListsHolder)) {
                return false;
            }
            int otherId = ((IdListsHolder)id).id;
            if (this.id != otherId || !ListComparators.EQUALITY.matches(this.entries, ((IdListsHolder)id).entries) || !ListComparators.EQUALITY.matches(this.tags, ((IdListsHolder)id).tags)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null lists add 0. For example, id 2 with both lists null gives (2*31+0)*31+0 = 1922.
        return ((((0 + this.id) * 31 + (this.entries == null ? 0 : this.entries.hashCode())) * 31) + (this.tags == null ? 0 : this.tags.hashCode()));
    }

    public IdListsHolder(int id, List entries, List tags) {
        this.id = id;
        this.entries = entries;
        this.tags = tags;
    }
}
