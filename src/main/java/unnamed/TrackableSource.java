/*
 * Marker interface that extends BaseSource and declares no members of its own.
 */
package unnamed;

public interface TrackableSource extends BaseSource {
}
