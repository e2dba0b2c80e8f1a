package unnamed;

/**
 * Marker for header entries; NotInstanceFilter skips them. Callers test only the type.
 */
public interface HeaderItem {
}
