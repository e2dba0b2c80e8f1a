package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The one entry of a StringValues: its name and its list of values. Read-only, like the values
 * map it comes from.
 */
public final class SingleValueEntry implements Map.Entry<String, List> {
    public final StringValues owner;

    public SingleValueEntry(StringValues owner) {
        this.owner = owner;
    }

    @Override
    public final String getKey() {
        return this.owner.name;
    }

    @Override
    public final List getValue() {
        return this.owner.values;
    }

    @Override
    public final List setValue(List newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** Equal to any map entry with an equal key and value, as Map.Entry specifies. */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return getKey().equals(entry.getKey()) && getValue().equals(entry.getValue());
    }

    @Override
    public final int hashCode() {
        return getKey().hashCode() ^ getValue().hashCode();
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
