/*
 * Implements Marker and adds no fields or methods of its own.
 */
package unnamed;

public final class EmptyMarker2 implements Marker {
}
