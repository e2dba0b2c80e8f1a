/*
 * Exposes one shared PlaceholderMarker instance as the constant DEFAULT.
 */
package unnamed;

public interface Defaults4 {

    PlaceholderMarker DEFAULT = new PlaceholderMarker();
}
