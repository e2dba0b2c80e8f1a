package unnamed;

/**
 * Marks the screens that host the map navigation settings page.
 */
public interface MapsHost {
}
