/*
 * Value key built from a RouteData's colour, byte length and priority, compared field by field in
 * equals and hashed from the same three fields. getSize reports the byte length.
 */
package unnamed;

public class CacheKey extends BaseRecord {
    public final int index;
    public final int size;
    public final int offset;

    public CacheKey(RouteData routeData) {
        this.index = routeData.colour;
        this.size = routeData.getByteLength();
        this.offset = routeData.priority;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CacheKey) {
                CacheKey cacheKey = (CacheKey) obj;
                return this.index == cacheKey.index && this.size == cacheKey.size && this.offset == cacheKey.offset;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the three fields with the constants 47, 31 and 19. For index 1, size 2 and offset
        // 3: ((1 + 47) × 31 + 2) × 19 + 3 = 28313.
        int hash = (new Integer(this.index).hashCode() + 47) * 31;
        int hash2 = (new Integer(this.size).hashCode() + hash) * 19;
        return new Integer(this.offset).hashCode() + hash2;
    }
}
