package unnamed;

/**
 * Holds no state; the constructor only takes a marker argument.
 */
public final class CacheHolder {

    public CacheHolder(ConstructorMarker marker) {
    }
}
