package unnamed;

import com.google.android.gms.maps.GoogleMap;

// Map type 32 (the biking map) on the Google map: the base map is turned off as the map's ready
// callback does for that type; the tile address of the biking map is not in the checkout, so no
// tile overlay is added.
public final class CustomTilesRunnable implements Runnable {
    public final WorkoutMapRenderer renderer;

    public CustomTilesRunnable(WorkoutMapRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        GoogleMap map = this.renderer.map;
        if (map != null) {
            map.setMapType(GoogleMap.MAP_TYPE_NONE);
        }
    }
}
