/*
 * Immutable value that pairs the MapView a zoom change came from with the zoom level, and prints
 * both in toString.
 */
package unnamed;

import org.osmdroid.views.MapView;

public class ZoomEvent {

    public final MapView source;
    public final double zoomLevel;

    public ZoomEvent(MapView source, double zoomLevel) {
        this.source = source;
        this.zoomLevel = zoomLevel;
    }

    @Override
    public final String toString() {
        return "ZoomEvent [source=" + source + ", zoomLevel=" + zoomLevel + "]";
    }

}
