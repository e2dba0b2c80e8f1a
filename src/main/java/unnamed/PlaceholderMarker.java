/*
 * Empty class that implements Defaults4 and adds no members of its own.
 */
package unnamed;

public final class PlaceholderMarker implements Defaults4 {
}
