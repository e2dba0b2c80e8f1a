/*
 * Configures a GoogleMap once it is ready, stores it on the WorkoutMapRenderer and then runs the
 * supplied callback. The map is stored first because later steps read it back from the renderer,
 * and onReady runs last so it sees the finished setup.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final Context context;
    public final Runnable onReady;
    public final WorkoutMapRenderer mapHolder;

    public MapReadyCallback(WorkoutMapRenderer mapHolder, Context context, Runnable runnable) {
        this.context = context;
        this.onReady = runnable;
        this.mapHolder = mapHolder;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.mapHolder.cameraMap = googleMap;
        googleMap.setBuildingsEnabled(false);
        // The night style applies only when the white workout-map theme is off and UiFormatter
        // reports night mode.
        if (!UserPreferences.getInstance(this.context).getWorkoutMapWhiteTheme() && UiFormatter.isNightMode(this.context)) {
            this.mapHolder.cameraMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this.context, R.raw.gmap_night_mode));
        }
        GoogleMap googleMap2 = this.mapHolder.cameraMap;
        int mapsType = UserPreferences.getInstance(this.context).getMapsType();
        // A stored map type of 32 is replaced by 0 before it reaches setMapType.
        if (mapsType == 32) {
            mapsType = 0;
        }
        googleMap2.setMapType(mapsType);
        this.mapHolder.cameraMap.getUiSettings().setMapToolbarEnabled(false);
        this.onReady.run();
    }
}
