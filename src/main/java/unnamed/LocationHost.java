package unnamed;

/**
 * The two address sources a location search asks: primary first, and fallback only when primary
 * finds nothing. Searches by name, by name within bounds and by position all go through them.
 */
public final class LocationHost {
    public final Geocoding primary;
    public final Geocoding fallback;

    public LocationHost(Geocoding primary, Geocoding fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }
}
