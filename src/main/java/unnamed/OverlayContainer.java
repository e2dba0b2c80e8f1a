// Marker of an overlay list (OverlayList); its callers call nothing on it beyond the list itself.
package unnamed;

public interface OverlayContainer {
}
