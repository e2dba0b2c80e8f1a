/*
 * Exposes an ArrayMap through BaseAccessor's index-based access: kind 0 shows keys and any other
 * kind shows values. The map's size at construction goes to the base class, and reads and removals
 * go by index to the same backing map.
 */
package unnamed;

import androidx.collection.ArrayMap;

public final class IndexedAccessor extends BaseAccessor {
    public final int kind;
    public final ArrayMap source;

    public IndexedAccessor(ArrayMap set, int i) {
        super(set.size());
        this.kind = i;
        switch (i) {
            case 1:
                this.source = set;
                return;
            default:
                this.source = set;
                return;
        }
    }

    @Override // unnamed.BaseAccessor
    public final Object getItem(int i) {
        int kind = this.kind;
        ArrayMap source = this.source;
        switch (kind) {
            case 0:
                return source.keyAt(i);
            default:
                return source.valueAt(i);
        }
    }

    @Override // unnamed.BaseAccessor
    public final void removeItem(int i) {
        int kind = this.kind;
        ArrayMap source = this.source;
        switch (kind) {
            case 0:
                // Removing by index drops the whole key/value entry, whichever side this accessor
                // shows.
                source.removeAt(i);
                return;
            default:
                source.removeAt(i);
                return;
        }
    }
}
