/*
 * Fetches the device's last known location once in a foreground service and hands it on. The
 * static start method launches the service with a mode extra, but only after checking location
 * permissions (plus background access on Android 10 and later) and that the GPS provider is on.
 * onStartCommand goes foreground, reads the mode and asks the fused location client for the last
 * location. It also arms a 12-second main-thread timeout, with its callbacks built from helper
 * objects that hold this service. handleLocation either sends the coordinates out (mode 1) or
 * stores them in UserPreferences with a reverse-geocoded place name and dispatches them through
 * BaseService, then finish stops the service.
 */
package com.mc.miband1;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;

import java.util.List;
import java.util.Locale;

import unnamed.ActionConsumer;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.LocationTaskListener;
import unnamed.GeocoderWrapper;
import unnamed.LastSyncClickListener;
import unnamed.LocationFallback;
import unnamed.LocationUpdateListener;
import unnamed.ServiceNotifications;
import unnamed.WeatherHelper;

public class NotifyLocationWeatherService extends Service {

    public static final int MODE_NONE = 0;

    /**
     * Intent extra key that carries the mode from start to onStartCommand.
     */
    private static final String EXTRA_MODE = "0d34cc8d-fae8-4612-8306-faa8501a052f";


    /**
     * Returns without starting anything when neither fine nor coarse location is granted, when
     * background location is missing on Android 10 and later, when no LocationManager exists, when
     * GPS is off, or when that check throws.
     */
    public static void start(int mode, final Context context) {
        // Check location permissions, including background access
        if ((ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }

        // Check GPS provider
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager == null) {
                return;
            }
            // Only the GPS provider is tested, so a device with network location alone counts as
            // disabled here.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Get location and city name
        final int modeFinal = mode;
        Intent intent = new Intent(context, NotifyLocationWeatherService.class);
        intent.putExtra(EXTRA_MODE, modeFinal);
        try {
            // startForegroundService requires the service to call startForeground shortly after
            // starting, which onStartCommand does before anything else; a throw from this call is
            // only printed.
            ContextCompat.startForegroundService(context, intent);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Written on each onStartCommand from the start intent; the value 1 makes handleLocation send
     * the coordinates instead of storing them.
     */
    public int mode;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // From API 29 the location foreground-service type (8) is passed; every start uses
        // notification id 10141, so repeated starts share one notification.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(10141, ServiceNotifications.buildWeatherNotification(mode, getApplicationContext()), 8);
        } else {
            startForeground(10141, ServiceNotifications.buildWeatherNotification(mode, getApplicationContext()));
        }

        // Reset before reading the intent so that a null intent yields MODE_NONE rather than the
        // previous start's mode.
        mode = MODE_NONE;
        if (intent != null) {
            mode = intent.getIntExtra(EXTRA_MODE, MODE_NONE);
        }

        // Check permissions
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Unlike start, this check does not need background access; with neither foreground
            // permission the service stops at once.
            finish();
            return START_NOT_STICKY;
        }

        try {
            Context context = getApplicationContext();


            // Both helpers keep a reference to this service; the timeout and the failure listener
            // share onLocation, while the success listener gets fallback.
            LocationFallback onLocation = new LocationFallback(this, 0);

            ActionConsumer fallback = new ActionConsumer(this, 8);

            FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);


            // Give up after a timeout
            Handler handler = new Handler(context.getMainLooper());
            // The timeout is posted unconditionally, so it still runs after 12000 ms even if the
            // location task has already completed.
            handler.postDelayed(new LastSyncClickListener(onLocation, 3), 12000);

            // getLastLocation returns a cached fix that can be null; both listeners receive the
            // same main-looper handler.
            fusedLocationClient.getLastLocation()
                    .addOnFailureListener(new LocationTaskListener(handler, onLocation, false, 17))
                    .addOnSuccessListener(new LocationTaskListener(handler, fallback, false, 16));
        } catch (Exception e) {
            // Any exception during setup, for example a SecurityException from the location
            // client, ends the service.
            finish();
        }

        // START_NOT_STICKY: if the process dies mid-lookup, the system does not recreate the
        // service.
        return START_NOT_STICKY;
    }


    /**
     * Each removal has its own try, so a throw for one provider does not block removing the
     * others; a listener field is nulled only when its removal succeeds. Passing true also
     * finishes the service.
     */
    public final void stopUpdates(boolean handleMessage) {
        try {
            locationManager.removeUpdates(gpsListener);
            gpsListener = null;
        } catch (Exception ex) { }

        try {
            locationManager.removeUpdates(networkListener);
            networkListener = null;
        } catch (Exception ex) { }

        try {
            locationManager.removeUpdates(passiveListener);
            passiveListener = null;
        } catch (Exception ex) { }

        if (handleMessage) {
            finish();
        }
    }


    /**
     * A null location returns here without calling finish.
     */
    public final void handleLocation(Location location) {
        if (location == null) {
            return;
        }

        // Share location
        if (mode == 1) {
            // Mode 1 sends latitude and longitude through AppUtils2 and leaves stored preferences
            // untouched.
            Intent intent = AppUtils2.createIntent("5e031d86-f9a6-4a4b-8428-7bb0001b4df8");
            intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", true);
            intent.putExtra("485590f4-5ec0-43e2-bb66-ed3ccb00a971", location.getLatitude());
            intent.putExtra("3a8749df-3c7f-4d9c-afa5-8529e21fcccc", location.getLongitude());
            AppUtils2.sendIntent(getApplicationContext(), intent);
        } else {
            // Store location and resolve its address
            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            // Coordinates are saved before geocoding, so they persist even when the lookup fails
            // or finds no address.
            userPreferences.setWeatherLat(location.getLatitude());
            userPreferences.setWeatherLong(location.getLongitude());
            // When no geocoder backend is present, the previously stored place name stays as it
            // is.
            if(Geocoder.isPresent()) {
                try {
                    Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                    GeocoderWrapper geocoderWrapper = new GeocoderWrapper(geocoder);
                    // Reverse geocoding runs on whichever thread called handleLocation; any
                    // exception leaves the old place name stored.
                    List<Address> addressList = geocoderWrapper.reverseGeocode(location.getLatitude(), location.getLongitude());
                    // Only the first address is used; an empty list leaves the stored name
                    // unchanged.
                    if (addressList != null && addressList.size() > 0) {
                        userPreferences.setWeatherLocation(WeatherHelper.formatAddress(addressList.get(0)));
                    }
                } catch (Exception ex) {
                }
            }

            // Values are read back from preferences, so the place name sent can come from an
            // earlier fix when geocoding failed this time.
            Intent intent = AppUtils2.createIntent(AppStrings.stringSeven);
            intent.putExtra("type", "274bdbde-6fa7-49cf-a48d-b7eed5abcd6e");
            intent.putExtra("lat", userPreferences.getWeatherLat());
            intent.putExtra("lng", userPreferences.getWeatherLong());
            intent.putExtra("location", userPreferences.getWeatherLocation());
            BaseService.dispatchIntent(getApplicationContext(), intent);
        }

        // Reached in both modes, so every non-null location ends the service.
        finish();
    }

    /**
     * Stops the service and removes its foreground notification; called by the permission check,
     * the setup failure path, stopUpdates and handleLocation.
     */
    public final void finish() {
        stopSelf();
        stopForeground(true);
    }

    /**
     * The manager and the three per-provider listeners that stopUpdates unregisters.
     */
    public LocationManager locationManager;
    public LocationUpdateListener gpsListener;
    public LocationUpdateListener networkListener;
    public LocationUpdateListener passiveListener;
}
