package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * Runs on the workout screen's main thread once the loader has built the route: draws it on the
 * screen's map. Nothing is drawn while the map is not ready.
 */
public final class PolylineTask implements Runnable {
    public final WorkoutMapLoader loader;
    public final PolylineOptions polyline;
    public final WorkoutTask activity;

    public PolylineTask(WorkoutMapLoader workoutMapLoader, PolylineOptions polyline, WorkoutTask activity) {
        this.loader = workoutMapLoader;
        this.polyline = polyline;
        this.activity = activity;
    }

    @Override
    public final void run() {
        GoogleMap map = this.loader.owner.map;
        if (map != null) {
            map.addPolyline(this.polyline);
        }
    }
}
