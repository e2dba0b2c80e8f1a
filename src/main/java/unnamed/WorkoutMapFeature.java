/*
 * Drives two osmdroid maps for workouts. The preview map grows a route polyline point by point.
 * The workout map shows a stored route and can replay it with a moving marker. Map fragments are
 * attached through fragment managers. updateItems starts a loader thread that receives a
 * main-looper Handler, and notifyListeners posts its map updates through the Handler it is given.
 * LatLngBounds built with the Google Maps model classes become padded osmdroid bounding boxes for
 * zooming.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.Workout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.osmdroid.config.Configuration;
import org.osmdroid.config.IConfigurationProvider;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polyline;

public class WorkoutMapFeature extends ServiceController {
    /**
     * Zoomed by bindSession and cleared by stop; isReady reports whether it is set.
     */
    public MapView previewMapView;
    /**
     * Created by runOnDevice, returned by getFragment and dropped by start2.
     */
    public RouteMapFragment mapFragment;
    /**
     * Holds every route point included so far. It is created together with routeOverlay in
     * notifyListeners and extended by bindSession.
     */
    public LatLngBounds.Builder boundingBoxBuilder;
    public Polyline routeOverlay;
    /**
     * The map that playback, route removal and zoom changes act on; while it is null,
     * dispatchBatch and updateItems do nothing.
     */
    public MapView workoutMapView;
    public LatLngBounds boundingBox;
    /**
     * Markers that playback adds to workoutMapView; they are removed and the list cleared before
     * each new playback starts.
     */
    public final ArrayList animatedMarkers = new ArrayList<>();
    /**
     * The playback's timer, cancelled once the route has been drawn (TaskRunnable10 kind 11); null
     * while no playback runs on one.
     */
    public java.util.Timer timer;

    // pads the bounds by a small margin on each side
    public static void zoomToBoundingBox(BoundingBox bbox, LatLngBounds zoomTo) {
        // North, east, south, west: the north-east corner moves by +0.002 and the south-west one
        // by -0.002; for example (50.000, 10.000) becomes (50.002, 10.002). The constant is the
        // float 0.002f widened to double.
        bbox.set(zoomTo.northeast.latitude + 0.0020000000949949026d, zoomTo.northeast.longitude + 0.0020000000949949026d, zoomTo.southwest.latitude - 0.0020000000949949026d, zoomTo.southwest.longitude - 0.0020000000949949026d);
    }

    @Override
    public final void dispatchBatch(WorkoutTask baseFragment, boolean showSlowHint, List list, boolean detailFlag, WorkoutActionRunnable context) {
        if (this.workoutMapView == null) {
            return;
        }
        List _list = list == null ? new ArrayList<>() : list;
        // With map points hidden, only the cancelled flag is set. While a playback thread is still
        // alive, neither branch runs and nothing changes.
        if (UserPreferences.getInstance(baseFragment).getWorkoutMapPointsHide()) {
            baseFragment.cancelled = true;
        } else if (baseFragment.workerThread == null || !baseFragment.workerThread.isAlive()) {
            baseFragment.cancelled = true;
            View findViewById = baseFragment.findViewById(R.id.fabGPSButtonPlay);
            if (findViewById != null) {
                findViewById.setVisibility(View.GONE);
            }
            // Markers from the previous playback are taken off the map before a new one starts.
            ArrayList arrayList = this.animatedMarkers;
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                Marker marker = (Marker) iterator.next();
                this.workoutMapView.getOverlays().remove(marker);
            }
            arrayList.clear();
            baseFragment.stepCount = 0;

            List lastGPSDataListCached = baseFragment.workout.getLastGPSDataListCached(baseFragment);
            // Animation needs at least two GPS points, which also keeps the divisor below from
            // being zero.
            if (lastGPSDataListCached.size() >= 2) {

                int totalDistance = baseFragment.workout.getDistance();

                View findViewById2 = baseFragment.findViewById(R.id.fabGPSButtonStop);
                if (findViewById2 != null) {
                    findViewById2.setVisibility(View.VISIBLE);
                }

                // A positive heartRate is reused as elapsedSeconds. Otherwise an unset value is
                // derived as 30000 / (points × 3): for example, 100 points give 30000 / 300 = 100.
                // The integer division drops fractions, so more than 10000 points give 0.
                if (baseFragment.heartRate > 0) {
                    baseFragment.elapsedSeconds = baseFragment.heartRate;
                } else if (baseFragment.elapsedSeconds == 0) {
                    baseFragment.elapsedSeconds = 30000 / (lastGPSDataListCached.size() * 3);
                }

                Handler handler = new Handler(Looper.getMainLooper());
                if (showSlowHint) {
                    Toast.makeText(baseFragment, baseFragment.getString(R.string.workout_map_anim_press_slow_hint), Toast.LENGTH_SHORT).show();
                }

                MapView mapView = this.workoutMapView;

                // The marker starts on the first GPS point with an empty title and its info window
                // shown. It is tracked in animatedMarkers so the next playback can remove it.
                Marker marker = new Marker(mapView);

                GeoPoint geoPoint = new GeoPoint(((GPSData) lastGPSDataListCached.get(0)).getLatitude(), ((GPSData) lastGPSDataListCached.get(0)).getLongitude());
                marker.setPosition(geoPoint);

                marker.setTitle("");
                mapView.getOverlays().add(marker);
                marker.showInfoWindow();
                this.animatedMarkers.add(marker);

                // The replay runs on its own thread, stored in workerThread so that a later call
                // finds it alive and does not start a second one.
                Runnable detailTask = new WorkoutDetailTask(this, baseFragment, lastGPSDataListCached, totalDistance, _list, handler, marker, detailFlag, context);
                Thread dispatcherThread = new Thread(detailTask);
                baseFragment.workerThread = dispatcherThread;
                dispatcherThread.start();
            }
        }
    }

    @Override
    public final void bindSession(Context context, CoordinatePair gpsLocation) {
        double longitude = gpsLocation.longitude;
        // A null routeOverlay means notifyListeners has not built the route yet, so there is
        // nothing to extend.
        if (this.routeOverlay == null) {
            return;
        }

        // The polyline's points are copied into a new list, the new point is appended, and the
        // whole list is set back.
        List gpsPointList = new ArrayList(this.routeOverlay.getActualPoints());
        gpsPointList.add(new GeoPoint(longitude, gpsLocation.latitude));
        this.routeOverlay.setPoints(gpsPointList);

        CoordinatePair gpsCoord = new CoordinatePair(longitude, gpsLocation.latitude);
        this.boundingBoxBuilder.include(new LatLng(gpsCoord.latitude, gpsCoord.longitude));

        // The bounds now include the new point. They are padded and applied to the preview map
        // without animation.
        LatLngBounds routeBounds = this.boundingBoxBuilder.build();
        BoundingBox bbox = new BoundingBox();

        WorkoutMapFeature.zoomToBoundingBox(bbox, routeBounds);

        this.previewMapView.zoomToBoundingBox(bbox, false);
    }

    @Override

    public final void start2() {
        // Only the reference is dropped; the fragment is not removed from its container here.
        this.mapFragment = null;
    }
    @Override
    public final void stop() {
        // The preview map and its overlay list must both exist before every overlay on it is
        // cleared.
        if (this.previewMapView == null) {
            return;
        } else if (this.previewMapView.getOverlays() == null) {
            return;
        }
        this.previewMapView.getOverlays().clear();
    }
    @Override
    public final Fragment getFragment() {
        return this.mapFragment;
    }

    @Override
    public final boolean isActive() {
        return this.workoutMapView != null;
    }

    @Override
    public final boolean isConnected() {
        return this.routeOverlay != null;
    }

    @Override
    public final boolean isReady() {
        return this.previewMapView != null;
    }

    @Override

    public final void attachActivity(Activity activity) {

        // The provider must be set before the configuration is read below.
        Configuration.setConfigurationProvider(new MapContextProvider(activity));

        IConfigurationProvider config = Configuration.getInstance();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        // Reads the stored map settings (writing the defaults on the first run) and keeps the
        // tile cache limits within the space available to it.
        config.load(activity, prefs);

        IConfigurationProvider config2 = Configuration.getInstance();
        // Replaces every earlier user agent with the package name plus language.
        String userAgent2 = activity.getPackageName() + "/" + AppUtils2.getAmazfitLang();
        config2.setUserAgentValue(userAgent2);
    }

    @Override
    public final void runOnDevice(BaseFragment baseFragment, Runnable runnable) {
        Context context = baseFragment.getContext();
        // A fragment that is not attached has no context. Then no map fragment is created and the
        // runnable is never passed on.
        if (context == null) {
            return;
        }
        RouteMapFragment mapFragment2 = new RouteMapFragment();
        mapFragment2.setArguments(new Bundle());
        this.mapFragment = mapFragment2;
        mapFragment2.callback = new CycleChartData(this,context,runnable);
        // The map fragment is added as a child of baseFragment into R.id.mapWC_container, with no
        // tag and no back-stack entry.
        FragmentManager childFragmentManager = baseFragment.getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.add(R.id.mapWC_container, this.mapFragment, null);
        transaction.commit();
    }

    @Override
    public final void runWithTask(WorkoutTask workoutTask, Runnable runnable) {
        RouteMapFragment mapFragment = new RouteMapFragment();
        mapFragment.setArguments(new Bundle());
        // Unlike runOnDevice, the fragment replaces the content of R.id.map in the activity's
        // manager, and the transaction goes on the back stack.
        mapFragment.callback = new OldVersionsController(this,mapFragment,workoutTask,runnable,7);
        FragmentManager supportFragmentManager = workoutTask.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.map, mapFragment);
        // add to the back stack without a name, then commit
        if (transaction.isAddToBackStackAllowed()) {
            transaction.addToBackStack(null);
            transaction.commit();
        } else {
            // When the back stack is not allowed, the transaction is never committed.
            StringConstantSupplier.throwIllegalState("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    @Override
    public final void setEnabledState(Context context, boolean bool) {
    }

    @Override
    public final void updateItems(WorkoutTask baseFragment, List list, boolean loaderFlag) {

        Workout workout = baseFragment.workout;

        // Without a workout map, nothing is posted and no loader starts.
        if (this.workoutMapView == null) {
            return;
        }

        Handler handler = new Handler(Looper.getMainLooper());
        // This task is posted to the main looper before the loader thread starts, and the same
        // handler is passed to the loader.
        handler.post(new BackgroundTask2(25, this, baseFragment));

        Runnable loaderTask = new RouteLoaderRunnable(this, workout, baseFragment, list, loaderFlag, handler);
        new Thread( loaderTask).start();
    }

    @Override
    public final void notifyListeners(Context context, Handler handler, List list) {
        // Both are replaced on every call, so earlier points and bounds are discarded.
        this.boundingBoxBuilder = new LatLngBounds.Builder();
        this.routeOverlay = new Polyline();

        int color = ContextCompat.getColor(context, R.color.workoutBg);
        this.routeOverlay.getOutlinePaint().setColor(color);
        float strokeWidth = 14.0f;
        this.routeOverlay.getOutlinePaint().setStrokeWidth(strokeWidth);

        GPSData gpsData;


        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            gpsData = (GPSData) iterator.next();
            CoordinatePair coord = new CoordinatePair(gpsData.getLatitude(), gpsData.getLongitude());
            GeoPoint point = new GeoPoint(gpsData.getLatitude(), gpsData.getLongitude());
            this.routeOverlay.addPoint(point);
            this.boundingBoxBuilder.include(new LatLng(coord.latitude, coord.longitude));
        }

        // DelayedAction 24 is posted before the bounds task, so on the main looper it runs first.
        handler.post(new DelayedAction(this, 24));

        int numPoints = new ArrayList(this.routeOverlay.getActualPoints()).size();
        // LatLngBounds.Builder.build() throws IllegalStateException when no point has been
        // included. An empty list therefore posts no zoom task.
        if (numPoints > 0) {
            LatLngBounds routeBounds = this.boundingBoxBuilder.build();
            BoundingBox focusBounds = new BoundingBox();
            WorkoutMapFeature.zoomToBoundingBox(focusBounds, routeBounds);
            handler.post(new BackgroundTask2(24, this, focusBounds));

        }
    }

    @Override
    public final void showOverlay(Activity activity, CountDownLatch[] latches, View view, boolean longDelay) {
        // The caller's array receives a fresh latch with a count of 1, and the same array is
        // passed to DispatchTask.
        latches[0] = new CountDownLatch(1);
        float zoomLevel = 0.0f;
        // Above zoom 10, the map zooms out by a third of the excess. At 16 the step is (16 - 10) /
        // 3 = 2, which gives 14; at 10 or below the zoom stays unchanged.
        if (this.workoutMapView.getZoomLevelDouble() > 10.0d) {
            double v = this.workoutMapView.getZoomLevelDouble() - 10.0d;
            float f = 3;
            zoomLevel = (float) (v  / f);
        }

        this.workoutMapView.getController().setZoom(this.workoutMapView.getZoomLevelDouble() - (double) zoomLevel);

        // DispatchTask runs on the main looper after 5000 ms when longDelay is set, and after 3000
        // ms otherwise.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(this, view,activity, latches,25), longDelay ? 5000 : 3000);

    }
    @Override
    public final void pause() {
        // Only the polyline is taken off the map. routeOverlay itself is kept, so isConnected
        // still reports true afterwards.
        if (this.routeOverlay == null) {
            return;
        }
        else if (this.workoutMapView == null) {
            return;
        }
        else if (this.workoutMapView.getOverlays() == null) {
            return;
        }
        this.workoutMapView.getOverlays().remove(this.routeOverlay);
    }

    @Override
    public final void resume() {
        if (this.workoutMapView == null) {
            return;
        }
        // The zoom buttons are shown and then fade out.
        this.workoutMapView.getZoomController().setVisibility(org.osmdroid.views.CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT);
    }

    @Override

    public final void setState(int n) {
    }

}
