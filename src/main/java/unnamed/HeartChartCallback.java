/*
 * Marker interface: it extends HeaderItem and declares no members of its own.
 */
package unnamed;

public interface HeartChartCallback extends HeaderItem {
}
