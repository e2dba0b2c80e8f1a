/*
 * Marker interface that adds no methods and only makes implementers Cloneable.
 */
package unnamed;

public interface CopyableMarker extends Cloneable {
}
