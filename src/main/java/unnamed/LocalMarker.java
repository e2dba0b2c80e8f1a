/*
 * Marker interface that adds no members to CallSettingsHost.
 */
package unnamed;

public interface LocalMarker extends CallSettingsHost {
}
