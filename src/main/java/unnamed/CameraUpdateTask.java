package unnamed;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;

/**
 * Runs on the workout screen's main thread once the route is drawn: moves the map's camera so the
 * whole route fits. Nothing moves while the map is not ready.
 */
public final class CameraUpdateTask implements Runnable {
    public final WorkoutMapLoader loader;
    public final CameraUpdate cameraUpdate;
    public final WorkoutTask activity;

    public CameraUpdateTask(WorkoutMapLoader workoutMapLoader, CameraUpdate cameraUpdate, WorkoutTask activity) {
        this.loader = workoutMapLoader;
        this.cameraUpdate = cameraUpdate;
        this.activity = activity;
    }

    @Override
    public final void run() {
        GoogleMap map = this.loader.owner.map;
        if (map != null) {
            map.animateCamera(this.cameraUpdate, new MapCameraCallback(this, this.activity));
        }
    }
}
