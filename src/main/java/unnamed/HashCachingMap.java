/*
 * ArrayMap that caches its hashCode. Each mutator it overrides clears the cache before delegating
 * to the parent, and hashCode recomputes only when the cache holds 0.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class HashCachingMap extends ArrayMap {
    /**
     * 0 means not computed. A map whose real hash is 0 is therefore recomputed on every call.
     */
    public int cachedHash;

    @Override
    public final void clear() {
        // The cache is reset before the change. A hash read during the change is recomputed later,
        // so the old value is not kept.
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final void putAll(SimpleArrayMap from) {
        this.cachedHash = 0;
        super.putAll(from);
    }

    @Override
    public final Object removeAt(int index) {
        this.cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public final int hashCode() {
        // First call: for example, super.hashCode() gives 12345, which is stored. Later calls
        // return 12345 until a mutator resets the cache.
        int i = this.cachedHash;
        if (i == 0) {
            i = super.hashCode();
            this.cachedHash = i;
        }
        return i;
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        this.cachedHash = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.cachedHash = 0;
        return super.put(key, value);
    }
}
