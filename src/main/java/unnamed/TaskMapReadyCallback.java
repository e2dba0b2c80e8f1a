package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * The workout screen's own map is ready: it becomes the renderer's map, gets the map type that the
 * preferences choose, and then the screen's runnable draws on it.
 */
public final class TaskMapReadyCallback implements OnMapReadyCallback {
    public final WorkoutMapRenderer mapHolder;
    public final WorkoutTask activity;
    public final Runnable onReady;

    public TaskMapReadyCallback(WorkoutMapRenderer mapHolder, WorkoutTask activity, Runnable runnable) {
        this.mapHolder = mapHolder;
        this.activity = activity;
        this.onReady = runnable;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.mapHolder.map = googleMap;
        this.mapHolder.setEnabledState(this.activity, false);
        this.onReady.run();
    }
}
