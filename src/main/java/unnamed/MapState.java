package unnamed;

/**
 * Whether the workout map has been loaded with the stored map type. SettingsActivity clears it when
 * the map type really changes, so the map is loaded again with the new type.
 */
public final class MapState {
    public static boolean loaded;
}
