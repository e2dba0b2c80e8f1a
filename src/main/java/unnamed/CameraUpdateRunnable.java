package unnamed;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;

/**
 * Runs on the main thread once the card's route is drawn: moves the card map's camera so the whole
 * route fits. Nothing moves while that map is not ready.
 */
public final class CameraUpdateRunnable implements Runnable {
    public final WorkoutMapRenderer renderer;
    public final CameraUpdate cameraUpdate;

    public CameraUpdateRunnable(WorkoutMapRenderer renderer, CameraUpdate cameraUpdate) {
        this.renderer = renderer;
        this.cameraUpdate = cameraUpdate;
    }

    @Override
    public final void run() {
        GoogleMap map = this.renderer.cameraMap;
        if (map != null) {
            map.moveCamera(this.cameraUpdate);
        }
    }
}
