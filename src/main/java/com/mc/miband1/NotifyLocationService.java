/*
 * Foreground service that receives location fixes and processes them off the main thread.
 * onStartCommand enters the foreground with a location notification and fetches the
 * WorkoutWarningManager for BLEManager.instance on the first start. It then reads the mode and the
 * start and stop flags from the intent and posts a LocationUpdateTask with an interval chosen by
 * mode. onLocationChanged submits each fix as a BackgroundTask2 to a single-thread executor, so
 * fixes are handled one at a time in arrival order. stopTracking and onDestroy clear running and
 * wind the service down.
 */
package com.mc.miband1;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ServiceNotifications;
import unnamed.AppUtils2;
import unnamed.BackgroundTask2;
import unnamed.WorkoutWarningManager;
import unnamed.DelayedAction;
import unnamed.LocationUpdateTask;

public class NotifyLocationService extends Service implements LocationListener {

    public static final int DEFAULT_FLAGS = 0;

    public static final int NOTIFICATION_ID = 10140;

    /**
     * Null until the first onStartCommand succeeds, and stopTracking reads it without a null
     * check.
     */
    public WorkoutWarningManager gpsRequest;
    public Handler handler;

    /**
     * Set once the manager is found. It is cleared on a null intent or a stop request, so the next
     * start looks the manager up again.
     */
    public boolean started = false;

    public ExecutorService executor;
    /**
     * Read together with startPressed to skip a repeated start. It is cleared by stopTracking and
     * onDestroy.
     */
    public boolean running;

    /**
     * Optionally shows a warning toast, calls c() on gpsRequest when workoutActive is set, then
     * leaves the foreground, removing the notification, and stops the service.
     */
    public final void stopTracking(boolean withWarning){
        if (withWarning) {
            AppUtils2.showToast(getApplicationContext(), 5, getString(R.string.permission_location_warning));
        }

        if (gpsRequest.workoutActive) {
            gpsRequest.c();
        }

        running = false;

        stopForeground(true);
        stopSelf();
    }

    @Override
    public final void onLocationChanged(Location location) {
        // The executor is created on the first fix, and again if onDestroy has set it to null.
        if (executor == null) executor = Executors.newSingleThreadExecutor();
        executor.submit(new BackgroundTask2(20, this, location));
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public final void onProviderEnabled(String s) {
    }

    @Override
    public final void onProviderDisabled(String s) {
    }

    /**
     * Start-only service: onBind returns null, so clients cannot bind to it.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        handler = new Handler(getMainLooper());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // DelayedAction runs on the main looper after this method returns.
        handler.post(new DelayedAction(this, 20));
        running = false;

        if (executor != null) {
            // shutdownNow interrupts a running task and drops queued fixes.
            executor.shutdownNow();
            executor = null;
        }
    }

    /**
     * Prefers the GPS provider's name. If that provider is missing, has no name or the lookup
     * throws, it falls back to the best enabled provider with fine-accuracy, high-power criteria,
     * which is null when no provider is enabled.
     */
    public final String getBestProviderName() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        try {
            LocationProvider locationProvider =
                    locationManager.getProvider(LocationManager.GPS_PROVIDER);
            if (locationProvider == null) {
                throw new Exception("null");
            }

            String name = locationProvider.getName();
            if (name == null) {
                throw new Exception("null");
            }
            return name;
        } catch (Throwable e) {
            e.printStackTrace();
            // GPS provider unavailable: fall back to the best enabled provider
            Criteria criteria = new Criteria();
            criteria.setPowerRequirement(Criteria.POWER_HIGH);
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
            criteria.setAltitudeRequired(false);
            criteria.setBearingRequired(false);
            return locationManager.getBestProvider(criteria, true);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Android 10 and later take the location service type in startForeground. This runs before
        // any early return below, so every path enters the foreground before it stops.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, ServiceNotifications.buildLocationServiceNotification(getApplicationContext()), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        } else {
            startForeground(NOTIFICATION_ID, ServiceNotifications.buildLocationServiceNotification(getApplicationContext()));
        }

        // The manager is looked up once per start cycle. Without it the service stops and asks not
        // to be restarted.
        if (!started) {
            gpsRequest = WorkoutWarningManager.getInstance(BLEManager.instance);
            if (gpsRequest == null) {

                started = false;

                stopForeground(true);
                stopSelf();
                return START_NOT_STICKY;
            }

            started = true;
        }

        // A null intent, as the system delivers when it restarts a sticky service, stops the
        // service.
        if (intent == null) {
            started = false;

            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }
        
        // Missing extras default to mode 1, start true and stop false.
        final int mode = intent.getIntExtra("7b09203f-1a62-40e4-9c39-d1df6f527ed0", 1);
        final boolean startPressed = intent.getBooleanExtra("9b3fe8b2-30e6-4f78-8e68-7179cadb7858", true);
        final boolean stopPressed = intent.getBooleanExtra("be13221b-cbc0-4d0c-adf2-1425ca0884b6", false);

        if (stopPressed) {
            started = false;

            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }

        // A repeated start while running leaves the current updates alone.
        if (startPressed && running) {
            return START_NOT_STICKY;
        }

        // Interval in milliseconds by mode: 2 gives 10000, 3 gives 20000 and 90 gives 1000. Any
        // other mode, including the default 1, keeps 4000.
        long interval = 4000;
        switch (mode) {
            case 2: interval = 10000; break;
            case 3: interval = 20000; break;
            case 90: interval = 1000; break;
        }

        handler.post(new LocationUpdateTask(this, interval));

        // START_STICKY asks the system to recreate the service after it is killed. The recreated
        // call receives a null intent and stops at the check above.
        return START_STICKY;
    }
}
