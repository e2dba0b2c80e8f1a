/*
 * Draws a workout's GPS route on Google Maps and drives a point-by-point replay of it. runOnDevice
 * creates the map fragment and runWithTask finds one; both hand this renderer to a map-ready
 * callback. map is the main map, cameraMap is the map that bindSession follows, and routeLine is
 * the polyline extended there. updateItems loads points on a new thread, then notifyListeners
 * builds the polyline and bounds and posts them to the main thread. dispatchBatch starts a replay
 * thread that moves a marker.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CustomCap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.Workout;

import java.io.File;
import java.io.FileOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class WorkoutMapRenderer extends ServiceController
{
    public GoogleMap map;
    public GoogleMap cameraMap;
    public SupportMapFragment mapFragment;
    public Polyline routeLine;
    /**
     * Created anew in notifyListeners and extended point by point in bindSession, so bindSession
     * needs notifyListeners to have run first.
     */
    public LatLngBounds.Builder boundsBuilder;
    /**
     * Markers added by dispatchBatch. They are removed and cleared at the start of the next batch,
     * so replays do not pile up markers.
     */
    public final ArrayList<Marker> markers =  new ArrayList<>();
    public LatLngBounds bounds;
    public TileOverlay tileOverlay;

    /**
     * A null bitmap is a no-op. The file is named by the fixed prefix plus id in the cache
     * directory, so saving the same id again overwrites it. Errors are printed and swallowed.
     */
    public static void saveBitmapToCache(int id, Context context, Bitmap bitmap){
        if (bitmap == null) {
            return;
        }

        try {
            File f = new File(context.getCacheDir(), "b76c3587cd3f_" + id);
            FileOutputStream fos = new FileOutputStream(f);

            bitmap.compress(Bitmap.CompressFormat.PNG, 80 /*ignored for PNG*/, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void showOverlay(final Activity activity, final CountDownLatch[] latch, final View ToBeInvisibleOnZoomView, final boolean showMapIfItWasHidden) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        latch[0] = countDownLatch;

        // Above zoom 10 the camera zooms out by a third of the excess: zoom 16 gives (16-10)/3 =
        // 2, so it animates to 14. At 10 or below the zoom target equals the current zoom.
        float defaultZoom = 10f;
        if(map.getCameraPosition().zoom>defaultZoom)
            defaultZoom = (map.getCameraPosition().zoom - defaultZoom)/3f;
        else
            defaultZoom = 0f;

        map.animateCamera(CameraUpdateFactory.zoomTo(map.getCameraPosition().zoom - defaultZoom),
                new ZoomOutCallback(this, ToBeInvisibleOnZoomView, activity, latch, showMapIfItWasHidden));
    }

    @Override
    public final void runOnDevice(BaseFragment fragment, final Runnable runnable) {
         // A new fragment is added to the mapWC_container view through the child fragment manager.
         // If the context is already null, the transaction is still committed but getMapAsync is
         // not called.
         mapFragment = SupportMapFragment.newInstance();
         FragmentManager childFragMan = fragment.getChildFragmentManager();
         androidx.fragment.app.FragmentTransaction fragTransaction = childFragMan.beginTransaction();
         fragTransaction.add(R.id.mapWC_container, mapFragment, null);
         fragTransaction.commit();

        Context context = fragment.getContext();
        if(context == null)
            return;

        if(mapFragment != null) {
            mapFragment.getMapAsync(new MapReadyCallback(this, context, runnable));
        }
    }

    @Override
    public final void runWithTask(final WorkoutTask workoutTask, final Runnable runnable) {
        // Uses the map fragment declared in the task's own layout, and returns silently when none
        // is found.
        SupportMapFragment mapFragment = (SupportMapFragment) workoutTask.getSupportFragmentManager().findFragmentById(R.id.map);
        if(mapFragment==null)
            return;

        mapFragment.getMapAsync(new TaskMapReadyCallback(this, workoutTask, runnable));
    }

    @Override
    public final void setEnabledState(Context context, boolean fromService) {
        if(map!=null)
        {
            // Any existing overlay is removed first, so at most one tile overlay is attached.
            if(tileOverlay!=null)
                tileOverlay.remove();
            tileOverlay = null;

            UserPreferences userPreferences = UserPreferences.getInstance(context);
            // Maps type 32 takes the custom-tile path, posted to the main looper after 1000 ms
            // when called from the service or 100 ms otherwise. Every other value is passed
            // straight to setMapType.
            if(userPreferences.getMapsType() == 32){
                Handler h = new Handler(context.getMainLooper());
                h.postDelayed(new CustomTilesRunnable(this), fromService?1000L:100L);
            }
            else {
                int type = userPreferences.getMapsType();
                if(type == 32)
                    type=GoogleMap.MAP_TYPE_NONE;
                map.setMapType(type);
            }
        }
    }

    @Override
    public final void dispatchBatch(final WorkoutTask workoutTask, final boolean TOSE, final List lastGPSDataList,
                               final boolean t, WorkoutActionRunnable r) {
        if(map==null)
            return;

        final List<GPSData> GPSDataList;
        // A null list is replaced with an empty one before it goes to the worker.
        if(lastGPSDataList == null)
            GPSDataList = new ArrayList<>();
        else
            GPSDataList = lastGPSDataList;

        if(UserPreferences.getInstance(workoutTask).getWorkoutMapPointsHide()) {
            workoutTask.cancelled = true;
            return;
        }

        // Only one replay runs at a time: while the previous worker thread is alive, the call
        // returns without touching markers or views.
        if (workoutTask.workerThread != null && workoutTask.workerThread.isAlive())
            return;
        workoutTask.cancelled = true;

        final View fab = workoutTask.findViewById(R.id.fabGPSButtonPlay);
        if(fab!=null)
            fab.setVisibility(View.GONE);

        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();

        // Restarts the replay position. At least two cached points are needed for a replay.
        workoutTask.stepCount=0;

        final List<GPSData> GPSDataList2 = workoutTask.workout.getLastGPSDataListCached(workoutTask);

        if(GPSDataList2.size() < 2)
            return;

        final int stepCount = workoutTask.workout.getDistance();

        if (!t) {
            final View fab2 = workoutTask.findViewById(R.id.fabGPSButtonStop);
            if (fab2 != null) {
                fab2.setVisibility(View.VISIBLE);
            }
        }

        // The delay comes from heartRate when positive. Otherwise a zero delay becomes 30000 /
        // (points * 3) with int division: 100 points give 100.
        if(workoutTask.heartRate>0)
            workoutTask.elapsedSeconds = workoutTask.heartRate;
        else if(workoutTask.elapsedSeconds==0)
            workoutTask.elapsedSeconds = 30*1000/(GPSDataList2.size()*3);
        final Handler h  = new Handler(Looper.getMainLooper());

        if(TOSE)
            Toast.makeText(workoutTask, workoutTask.getString(R.string.workout_map_anim_press_slow_hint), Toast.LENGTH_SHORT).show();
        // A marker at the first point with an empty title and its info window shown. It goes into
        // markers so the next batch removes it, and the worker thread receives it to move.
        final Marker tempMarker = map.addMarker(new MarkerOptions()
                .position(new LatLng(GPSDataList2.get(0).getLatitude(), GPSDataList2.get(0).getLongitude()))
                .title(""));
        tempMarker.showInfoWindow();
        markers.add(tempMarker);
        workoutTask.workerThread = new Thread(new WorkoutMapTask(this, workoutTask, GPSDataList2, stepCount, GPSDataList, h, tempMarker, t, r));
        workoutTask.workerThread.start();
    }

    public static class TemplateTileProvider extends UrlTileProvider {
        public final String urlTemplate;

        public TemplateTileProvider(int width, int height, String urlTemplate) {
            super(width, height);
            this.urlTemplate = urlTemplate;
        }

        @Override
        public final URL getTileUrl(int x, int y, int zoom) {
            try {
                return new URL(urlTemplate
                        .replace("{z}", "" + zoom)
                        .replace("{x}", "" + x)
                        .replace("{y}", "" + y));

            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    @Override
    public final void attachActivity(Activity activity) {
        MapsInitializer.initialize(activity, MapsInitializer.Renderer.LATEST, new MapsInitCallback());
    }

    @Override
    public final void start2() {
        // Drops the fragment reference, so getFragment returns null afterwards.
        mapFragment = null;
    }

    @Override
    public final void stop() {
        if (cameraMap != null) {
            cameraMap.clear();
        }
    }

    @Override
    public final Fragment getFragment() {
        return mapFragment;
    }

    @Override
    public final void setState(int state) {
        if (map != null) {
            // The int is passed unchanged as a Google Maps map type.
            map.setMapType(state);
        }
    }

    @Override
    public final void updateItems(WorkoutTask task, List items, boolean t) {
        final Workout workout = task.workout;

        if (map == null) {
            return;
        }


        // A LastSyncClickListener is posted to the main thread before the loader thread starts.
        // That thread receives the same handler to post its results.
        Handler h = new Handler(Looper.getMainLooper());

        h.post(new LastSyncClickListener(this, 4));

        Thread v = new Thread(new WorkoutMapLoader(this, workout, task, items, t, h));

        v.start();
    }

    @Override
    public final void notifyListeners(Context context, Handler h, List items) {
        // May run off the main thread: only the options and bounds are built here, and adding the
        // polyline and moving the camera are posted through h.
        List<GPSData> gpsDataList = items;
        boundsBuilder = new LatLngBounds.Builder();
        PolylineOptions polylineOptions = new PolylineOptions()
                .color(ContextCompat.getColor(context, R.color.workoutBg))
                .zIndex(10f)
                .width(14f)
                .geodesic(true)
                .startCap(new CustomCap(BitmapDescriptorFactory.fromResource(R.drawable.marker_circle_green), 64f))
                .endCap(new CustomCap(BitmapDescriptorFactory.fromResource(R.drawable.marker_circle_red), 64f));
        for (GPSData gpsData : gpsDataList) {
            LatLng pos = new LatLng(gpsData.getLatitude(), gpsData.getLongitude());

            polylineOptions.add(pos);
            boundsBuilder.include(pos);
        }
        h.post(new PolylineAddRunnable(this, polylineOptions, context));
        // LatLngBounds.Builder.build throws when no point was included, so the camera is moved
        // only for a non-empty route.
        if (polylineOptions.getPoints().size() > 0) {
            // Padding is 12% of screen width: 1080 px gives 129 after truncation. The bounds are
            // fitted to the full screen size.
            int padding = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.12);
            LatLngBounds bounds = boundsBuilder.build();
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, context.getResources()
                    .getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels, padding);
            h.post(new CameraUpdateRunnable(this, cameraUpdate));
        }

    }

    /**
     * Each is* method reports only whether the named map object is present.
     */
    @Override
    public final boolean isConnected() {
        return routeLine != null;
    }

    @Override
    public final boolean isActive() {
        return map != null;
    }

    @Override
    public final boolean isReady() {
        return cameraMap != null;
    }

    @Override
    public final void pause() {
        if(routeLine != null){
            routeLine.remove();
        }
    }

    @Override
    public final void resume() {
        if(map!=null)
            map.getUiSettings().setMapToolbarEnabled(true);
    }

    /**
     * Requires routeLine, boundsBuilder and cameraMap to be set. The point list from getPoints is
     * written back with setPoints so the drawn line changes. The camera refits to all points in a
     * 218 dp tall area with 10% width padding, so 1080 px gives 108, animated over 400 ms.
     */
    @Override
    public final void bindSession(Context context, CoordinatePair coordinatePair) {
        LatLng latLng = new LatLng(coordinatePair.latitude, coordinatePair.longitude);
        List<LatLng> stepBufferList = routeLine.getPoints();
        stepBufferList.add(latLng);
        routeLine.setPoints(stepBufferList);
        boundsBuilder.include(latLng);
        LatLngBounds bounds = boundsBuilder.build();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = AppUtils2.dpToPx(context, 218.0f);
        int padding = (int) (width * 0.1); // 10%
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
        cameraMap.animateCamera(cameraUpdate, 400, new NoOpCancelableCallback2());
    }
}
