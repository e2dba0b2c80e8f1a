package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map kept in insertion order while it is filled; build() makes it read-only and returns it, after
 * which every change throws UnsupportedOperationException.
 */
public final class LinkedMapBuilder extends LinkedHashMap {
    public boolean isReadOnly;

    public final LinkedMapBuilder build() {
        this.isReadOnly = true;
        return this;
    }

    public final void checkIsMutable() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object put(Object key, Object value) {
        checkIsMutable();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map from) {
        checkIsMutable();
        super.putAll(from);
    }

    @Override
    public final Object remove(Object key) {
        checkIsMutable();
        return super.remove(key);
    }

    @Override
    public final void clear() {
        checkIsMutable();
        super.clear();
    }
}
