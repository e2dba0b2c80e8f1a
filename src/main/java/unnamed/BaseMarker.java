/*
 * Marker interface that adds no members to those inherited from ProgressDialog2.
 */
package unnamed;

public interface BaseMarker extends ProgressDialog2 {}
