package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * Runs on the main thread: draws the workout card's route on the card's map and keeps the line as
 * routeLine, which bindSession then extends point by point. Nothing is drawn while that map is not
 * ready.
 */
public final class PolylineAddRunnable implements Runnable {
    public final WorkoutMapRenderer renderer;
    public final PolylineOptions options;
    public final Context context;

    public PolylineAddRunnable(WorkoutMapRenderer renderer, PolylineOptions options, Context context) {
        this.renderer = renderer;
        this.options = options;
        this.context = context;
    }

    @Override
    public final void run() {
        GoogleMap map = this.renderer.cameraMap;
        if (map != null) {
            this.renderer.routeLine = map.addPolyline(this.options);
        }
    }
}
