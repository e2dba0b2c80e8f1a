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

import org.osmdroid.views.MapView;

/**
 * Map feature on osmdroid MapViews. previewMapView follows a live route, and workoutMapView shows
 * a recorded workout with an animated marker.
 */
public class WorkoutMapFeature extends ServiceController {
    public MapView previewMapView;
    public RouteMapFragment mapFragment;
    public CoordinateBounds.Builder boundingBoxBuilder;
    public PolylineOverlay routeOverlay;
    public MapView workoutMapView;
    public CoordinateBounds boundingBox;
    /**
     * Markers added for playback. They are removed from workoutMapView at the start of each new
     * playback.
     */
    public final ArrayList animatedMarkers = new ArrayList<>();

    // pads the bounds by a small margin on each side
    public static void zoomToBoundingBox(MapBounds bbox, CoordinateBounds zoomTo) {
        // Argument order is longitude before latitude. Corner1 moves by +0.002 and corner2 by
        // −0.002; for example (10.000, 50.000) becomes (10.002, 50.002). The constant is the float
        // 0.002f widened to double.
        bbox.setBounds(zoomTo.corner1.longitude + 0.0020000000949949026d, zoomTo.corner1.latitude + 0.0020000000949949026d, zoomTo.corner2.longitude - 0.0020000000949949026d, zoomTo.corner2.latitude - 0.0020000000949949026d);
    }

    @Override
    public final void dispatchBatch(WorkoutTask baseFragment, boolean showSlowHint, List list, boolean detailFlag, WorkoutActionRunnable context) {
        if (this.workoutMapView == null) {
            return;
        }
        // A null list is passed on as an empty one.
        List _list = list == null ? new ArrayList<>() : list;
        if (UserPreferences.getInstance(baseFragment).getWorkoutMapPointsHide()) {
            baseFragment.cancelled = true;
        } else if (baseFragment.workerThread == null || !baseFragment.workerThread.isAlive()) {
            baseFragment.cancelled = true;
            View findViewById = baseFragment.findViewById(R.id.fabGPSButtonPlay);
            if (findViewById != null) {
                findViewById.setVisibility(View.GONE);
            }
            ArrayList arrayList = this.animatedMarkers;
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                MarkerOverlay marker = (MarkerOverlay) iterator.next();
                this.workoutMapView.getOverlays().remove(marker);
            }
            arrayList.clear();
            baseFragment.stepCount = 0;

            List lastGPSDataListCached = baseFragment.workout.getLastGPSDataListCached(baseFragment);
            // With fewer than two points, markers are cleared and Play is hidden, but neither Stop
            // nor playback starts.
            if (lastGPSDataListCached.size() >= 2) {

                int totalDistance = baseFragment.workout.getDistance();

                View findViewById2 = baseFragment.findViewById(R.id.fabGPSButtonStop);
                if (findViewById2 != null) {
                    findViewById2.setVisibility(View.VISIBLE);
                }

                // A positive heartRate becomes the per-step delay. Otherwise a zero delay is
                // derived so all steps total about 10000: 500 points gives 30000 / 1500 = 20.
                // Integer division gives 0 beyond 10000 points.
                if (baseFragment.heartRate > 0) {
                    baseFragment.elapsedSeconds = baseFragment.heartRate;
                } else if (baseFragment.elapsedSeconds == 0) {
                    baseFragment.elapsedSeconds = 30000 / (lastGPSDataListCached.size() * 3);
                }

                // Main-looper handler, so the worker can post map updates to the UI thread.
                Handler handler = new Handler(Looper.getMainLooper());
                if (showSlowHint) {
                    Toast.makeText(baseFragment, baseFragment.getString(R.string.workout_map_anim_press_slow_hint), Toast.LENGTH_SHORT).show();
                }

                MapView mapView = this.workoutMapView;

                // The marker starts at the first GPS point and is tracked for removal on the next
                // run.
                MarkerOverlay marker = new MarkerOverlay(mapView);

                MapPoint geoPoint = new MapPoint(((GPSData) lastGPSDataListCached.get(0)).getLatitude(), ((GPSData) lastGPSDataListCached.get(0)).getLongitude());
                marker.setPosition(geoPoint);

                marker.title = "";
                mapView.getOverlays().add(marker);
                marker.updateBubbleLayout();
                this.animatedMarkers.add(marker);

                Runnable detailTask = new WorkoutDetailTask(this, baseFragment, lastGPSDataListCached, totalDistance, _list, handler, marker, detailFlag, context);
                Thread dispatcherThread = new Thread(detailTask);
                // The thread is stored before start, so a repeat call sees it alive and does not
                // start a second one.
                baseFragment.workerThread = dispatcherThread;
                dispatcherThread.start();
            }
        }
    }

    @Override
    public final void bindSession(Context context, CoordinatePair gpsLocation) {
        double longitude = gpsLocation.longitude;
        if (this.routeOverlay == null) {
            return;
        }

        List gpsPointList = new ArrayList(this.routeOverlay.polyline.points);
        gpsPointList.add(new MapPoint(longitude, gpsLocation.latitude));
        this.routeOverlay.setPoints(gpsPointList);

        CoordinatePair gpsCoord = new CoordinatePair(longitude, gpsLocation.latitude);
        this.boundingBoxBuilder.include(gpsCoord);

        CoordinateBounds routeBounds = this.boundingBoxBuilder.build();
        MapBounds bbox = new MapBounds();

        WorkoutMapFeature.zoomToBoundingBox(bbox, routeBounds);

        this.previewMapView.f(bbox);
    }

    @Override

    public final void start2() {
        // Dropping the reference makes getFragment return null.
        this.mapFragment = null;
    }
    @Override
    public final void stop() {
        // Clears every overlay of the preview map, not only the route.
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

        // The provider must be set before getMapConfig is read below.
        ConfigProvider2.instance = new MapContextProvider(activity);

        MapConfigReader config = ConfigProvider2.getMapConfig();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        // package name followed by the version code, when it can be read
        AppConfig4 OSMConfig = (AppConfig4)config;
        HashMap tileRequestHeaders = OSMConfig.additionalHeaders;
        String packageName = activity.getPackageName();
        String userAgent = packageName;
        try {
            PackageInfo pi = activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            // If the package cannot be found, the user agent stays the bare package name.
            userAgent += "/" + pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        OSMConfig.packageVersion = userAgent;
        // First run, with no stored base path: resolve paths, store them and write every current
        // default. Later runs load the stored values instead.
        if (!prefs.contains("osmdroid.basePath")) {
            File osmDroid = OSMConfig.resolveBasePath(activity);
            File cache = OSMConfig.resolveCachePath(activity);
            // fall back to the app's files directory
            if (!osmDroid.exists() || !FileUtils.isUsable(osmDroid)) {
                osmDroid = new File(activity.getFilesDir(), "osmdroid");
                cache = new File(osmDroid, "tiles");
                // mkdirs also creates the osmdroid parent; its result is not checked.
                cache.mkdirs();
            }

            SharedPreferences.Editor edit = prefs.edit();
            edit.putString("osmdroid.basePath",
                    osmDroid.getAbsolutePath());
            edit.putString("osmdroid.cachePath",
                    cache.getAbsolutePath());
            edit.apply();

            OSMConfig.basePath = osmDroid;
            OSMConfig.cachePath = cache;
            // This value is stored in preferences below, but the field is overwritten at the end
            // of this method.
            OSMConfig.userAgentValue = activity.getPackageName();

            //lets save all of the defaults to the file
            SharedPreferences.Editor editor = prefs.edit();
            // These come from resolveBasePath(null), not the values just stored. This editor
            // applies after the first one, so its values win for the same keys.
            editor.putString("osmdroid.basePath", OSMConfig.resolveBasePath(null).getAbsolutePath());
            editor.putString("osmdroid.cachePath", OSMConfig.resolveCachePath(null).getAbsolutePath());
            editor.putBoolean("osmdroid.DebugMode", OSMConfig.debugMode);
            editor.putBoolean("osmdroid.DebugDownloading", OSMConfig.debugDownloading);
            editor.putBoolean("osmdroid.DebugMapView", OSMConfig.debugMapView);
            editor.putBoolean("osmdroid.DebugTileProvider", OSMConfig.debugTileProvider);
            editor.putBoolean("osmdroid.HardwareAcceleration", OSMConfig.hardwareAcceleration);
            editor.putBoolean("osmdroid.TileDownloaderFollowRedirects",OSMConfig.tileDownloaderFollowRedirects);
            editor.putString("osmdroid.userAgentValue", OSMConfig.userAgentValue);
            // replace the stored additional http request headers with the current ones
            for (String key : prefs.getAll().keySet()) {
                if (key.startsWith("osmdroid.additionalHttpRequestProperty.")) {
                    editor.remove(key);
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) tileRequestHeaders.entrySet()) {
                editor.putString("osmdroid.additionalHttpRequestProperty." + (String) entry.getKey(), (String) entry.getValue());
            }

            editor.putLong("osmdroid.gpsWaitTime", OSMConfig.gpsWaitTime);

            editor.putInt("osmdroid.cacheMapTileCount", OSMConfig.cacheMapTileCount);

            editor.putInt("osmdroid.tileDownloadThreads", OSMConfig.tileDownloadThreads);
            editor.putInt("osmdroid.tileFileSystemThreads", OSMConfig.tileFileSystemThreads);

            editor.putInt("osmdroid.tileDownloadMaxQueueSize", OSMConfig.tileDownloadMaxQueueSize);
            editor.putInt("osmdroid.tileFileSystemMaxQueueSize", OSMConfig.tileFileSystemMaxQueueSize);

            editor.putLong("osmdroid.ExpirationExtendedDuration", OSMConfig.expirationExtendedDuration);
            // A null override is not written, and reads back below as no override.
            if (OSMConfig.expirationOverride != null) {
                editor.putLong("osmdroid.ExpirationOverride", OSMConfig.expirationOverride);
            }
            editor.putInt("osmdroid.ZoomSpeedDefault", OSMConfig.zoomSpeedDefault);
            editor.putInt("osmdroid.animationSpeedShort", OSMConfig.animationSpeedShort);

            editor.putBoolean("osmdroid.mapViewRecycler", OSMConfig.mapViewRecycler);

            editor.putInt("osmdroid.cacheTileOvershoot", OSMConfig.cacheTileOvershoot);

            editor.apply();
        } else { //config already in there
            OSMConfig.basePath = new File(prefs.getString("osmdroid.basePath",
                    OSMConfig.resolveBasePath(activity).getAbsolutePath()));
            OSMConfig.cachePath = new File(prefs.getString("osmdroid.cachePath",
                    OSMConfig.resolveCachePath(activity).getAbsolutePath()));

            OSMConfig.debugMode = prefs.getBoolean("osmdroid.DebugMode", OSMConfig.debugMode);
            OSMConfig.debugDownloading = prefs.getBoolean("osmdroid.DebugDownloading", OSMConfig.debugDownloading);
            OSMConfig.debugMapView = prefs.getBoolean("osmdroid.DebugMapView", OSMConfig.debugMapView);
            OSMConfig.debugTileProvider = prefs.getBoolean("osmdroid.DebugTileProvider", OSMConfig.debugTileProvider);
            OSMConfig.hardwareAcceleration = prefs.getBoolean("osmdroid.HardwareAcceleration", OSMConfig.hardwareAcceleration);
            OSMConfig.userAgentValue = prefs.getString("osmdroid.userAgentValue", activity.getPackageName());
            // Headers are replaced wholesale from stored keys; with none stored, the map ends up
            // empty.
            if (tileRequestHeaders != null) {
                tileRequestHeaders.clear();
                for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                    String strKey = entry.getKey();
                    String strKeyAddHeaderPrefix = "osmdroid.additionalHttpRequestProperty.";
                    if (strKey != null && strKey.startsWith(strKeyAddHeaderPrefix)) {
                        tileRequestHeaders.put(strKey.substring(strKeyAddHeaderPrefix.length()), prefs.getString(strKey, null));
                    }
                }
            }
            OSMConfig.gpsWaitTime = prefs.getLong("osmdroid.gpsWaitTime", OSMConfig.gpsWaitTime);

            // Stored ints are narrowed to short, so values outside −32768..32767 wrap, e.g. 40000
            // becomes −25536.
            OSMConfig.tileDownloadThreads = (short) prefs.getInt("osmdroid.tileDownloadThreads", OSMConfig.tileDownloadThreads);
            OSMConfig.tileFileSystemThreads = (short) prefs.getInt("osmdroid.tileFileSystemThreads", OSMConfig.tileFileSystemThreads);

            OSMConfig.tileDownloadMaxQueueSize = (short) prefs.getInt("osmdroid.tileDownloadMaxQueueSize", OSMConfig.tileDownloadMaxQueueSize);
            OSMConfig.tileFileSystemMaxQueueSize = (short) prefs.getInt("osmdroid.tileFileSystemMaxQueueSize", OSMConfig.tileFileSystemMaxQueueSize);

            // negative durations are clamped to zero
            long modelIndex = prefs.getLong("osmdroid.ExpirationExtendedDuration", OSMConfig.expirationExtendedDuration);
            if (modelIndex < 0) {
                OSMConfig.expirationExtendedDuration = 0;
            } else {
                OSMConfig.expirationExtendedDuration = modelIndex;
            }

            OSMConfig.mapViewRecycler = prefs.getBoolean("osmdroid.mapViewRecycler", OSMConfig.mapViewRecycler);
            OSMConfig.zoomSpeedDefault = prefs.getInt("osmdroid.ZoomSpeedDefault", OSMConfig.zoomSpeedDefault);
            OSMConfig.animationSpeedShort = prefs.getInt("osmdroid.animationSpeedShort", OSMConfig.animationSpeedShort);
            OSMConfig.cacheTileOvershoot = (short) prefs.getInt("osmdroid.cacheTileOvershoot", OSMConfig.cacheTileOvershoot);
            OSMConfig.tileDownloaderFollowRedirects = prefs.getBoolean("osmdroid.TileDownloaderFollowRedirects",OSMConfig.tileDownloaderFollowRedirects);
            if (prefs.contains("osmdroid.ExpirationOverride")) {
                // A stored −1 means no override and maps back to null, so −1 can never act as a
                // real override.
                OSMConfig.expirationOverride = prefs.getLong("osmdroid.ExpirationOverride", -1L);
                if (OSMConfig.expirationOverride == -1) OSMConfig.expirationOverride = null;
            }
        }

        // keep the tile cache limits within the space available to it
        File fileCache = new File(OSMConfig.resolveCachePath(null).getAbsolutePath() + File.separator + "cache.db");
        long size = 0;
        if (fileCache.exists()) {
            size = fileCache.length();
        }
        long cacheFree = OSMConfig.resolveCachePath(null).getFreeSpace();
        // The existing cache.db counts as available space. Example: 2 GB free plus a 100 MB cache
        // gives 2.1 GB, so a larger limit becomes 1.995 GB max and 1.89 GB trim.
        long totalSpace = cacheFree + size;
        long max = OSMConfig.cacheMaxBytes;
        // A limit already within total space is kept, along with its trim value.
        if (max > totalSpace) {
            OSMConfig.cacheMaxBytes = (long) ((totalSpace) * 0.95);
            OSMConfig.cacheTrimBytes = (long) ((totalSpace) * 0.90);
        }


        MapConfigReader config2 = ConfigProvider2.getMapConfig();
        // Runs on both branches and replaces every earlier user agent with the package name plus
        // language.
        String userAgent2 = activity.getPackageName() + "/" + AppUtils2.getAmazfitLang();
        ((AppConfig4)config2).userAgentValue = userAgent2;
    }

    @Override
    public final void runOnDevice(BaseFragment baseFragment, Runnable runnable) {
        Context context = baseFragment.getContext();
        if (context == null) {
            return;
        }
        RouteMapFragment mapFragment2 = new RouteMapFragment();
        mapFragment2.setArguments(new Bundle());
        this.mapFragment = mapFragment2;
        mapFragment2.callback = new CycleChartData(this,context,runnable);
        FragmentManager childFragmentManager = baseFragment.getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.add(R.id.mapWC_container, this.mapFragment, null);
        transaction.commit();
    }

    @Override
    public final void runWithTask(WorkoutTask workoutTask, Runnable runnable) {
        RouteMapFragment mapFragment = new RouteMapFragment();
        mapFragment.setArguments(new Bundle());
        mapFragment.callback = new OldVersionsController(this,mapFragment,workoutTask,runnable,7);
        FragmentManager supportFragmentManager = workoutTask.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.map, mapFragment);
        // add to the back stack without a name, then commit
        if (transaction.isAddToBackStackAllowed()) {
            transaction.addToBackStack(null);
            transaction.commit();
        } else {
            StringConstantSupplier.throwIllegalState("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    @Override
    public final void setEnabledState(Context context, boolean bool) {
    }

    @Override
    public final void updateItems(WorkoutTask baseFragment, List list, boolean loaderFlag) {

        Workout workout = baseFragment.workout;

        if (this.workoutMapView == null) {
            return;
        }

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new BackgroundTask2(25, this, baseFragment));

        Runnable loaderTask = new RouteLoaderRunnable(this, workout, baseFragment, list, loaderFlag, handler);
        new Thread( loaderTask).start();
    }

    @Override
    public final void notifyListeners(Context context, Handler handler, List list) {
        this.boundingBoxBuilder = new CoordinateBounds.Builder();
        this.routeOverlay = new PolylineOverlay();

        this.routeOverlay.singlePaintMode = true;
        int color = ContextCompat.getColor(context, R.color.workoutBg);
        this.routeOverlay.paint.setColor(color);
        this.routeOverlay.singlePaintMode = true;
        float strokeWidth = 14.0f;
        this.routeOverlay.paint.setStrokeWidth(strokeWidth);

        GPSData gpsData;


        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            gpsData = (GPSData) iterator.next();
            CoordinatePair coord = new CoordinatePair(gpsData.getLatitude(), gpsData.getLongitude());
            MapPoint point = new MapPoint(gpsData.getLatitude(), gpsData.getLongitude());
            PolylinePath path = this.routeOverlay.polyline;
            path.points.add(point);
            // Adding to points directly bypasses setPoints, so cached bounds and projection are
            // marked stale by hand.
            path.boundsValid = false;
            path.projectionValid = false;
            this.boundingBoxBuilder.include(coord);
        }

        // Posted even for an empty list; only the focus step below depends on having points.
        handler.post(new DelayedAction(this, 24));

        int numPoints = new ArrayList(this.routeOverlay.polyline.points).size();
        // With no points, no bounds are built or posted.
        if (numPoints > 0) {
            CoordinateBounds routeBounds = this.boundingBoxBuilder.build();
            MapBounds focusBounds = new MapBounds();
            WorkoutMapFeature.zoomToBoundingBox(focusBounds, routeBounds);
            handler.post(new BackgroundTask2(24, this, focusBounds));

        }
    }

    @Override
    public final void showOverlay(Activity activity, CountDownLatch[] latches, View view, boolean longDelay) {
        latches[0] = new CountDownLatch(1);
        float zoomLevel = 0.0f;
        if (this.workoutMapView.getZoomLevelDouble() > 10.0d) {
            double v = this.workoutMapView.getZoomLevelDouble() - 10.0d;
            float f = 3;
            zoomLevel = (float) (v  / f);
        }

        ((DefaultMapControl) this.workoutMapView.getController()).mapView.d(this.workoutMapView.getZoomLevelDouble() - (double) zoomLevel);

        // DispatchTask runs on the main thread after 5 s with longDelay, 3 s otherwise.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(this, view,activity, latches,25), longDelay ? 5000 : 3000);

    }
    @Override
    public final void pause() {
        // Removes only the route overlay; each missing piece returns silently.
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
        this.workoutMapView.getZoomController().setVisibility(org.osmdroid.views.CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT);
    }

    @Override

    public final void setState(int n) {
    }

}
