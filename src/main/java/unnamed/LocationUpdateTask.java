/*
 * Starts location tracking for NotifyLocationService. If neither fine nor coarse location
 * permission is granted, it stops tracking and returns. Otherwise it registers a satellite-status
 * listener, requests updates from the service's best provider at the given minimum time, and marks
 * the service running. Any exception stops tracking, passing false instead of true.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.mc.miband1.NotifyLocationService;

public final class LocationUpdateTask implements Runnable {
    public final NotifyLocationService service;
    public final long minTime;

    public LocationUpdateTask(NotifyLocationService notifyLocationService, long minTime) {
        this.minTime = minTime;
        this.service = notifyLocationService;
    }

    @Override
    public final void run() {
        NotifyLocationService service = this.service;
        try {
            // checkSelfPermission returns non-zero (PERMISSION_DENIED) when not granted, so
            // tracking stops only if both permissions are missing; either one is enough to
            // continue.
            if (ContextCompat.checkSelfPermission(service.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") != 0 &&
                    ContextCompat.checkSelfPermission(service.getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                int notificationId = NotifyLocationService.NOTIFICATION_ID;
                // This path passes true, while the exception path passes false.
                service.stopTracking(true);
                return;
            }
            LocationManager locationManager = (LocationManager) service.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                // GnssStatus callbacks exist from API level 24 and are posted on the service's
                // handler; older versions fall back to the GpsStatus listener.
                if (Build.VERSION.SDK_INT >= 24) {
                    locationManager.registerGnssStatusCallback(new LocationGnssStatusCallback(this), service.handler);
                }
                else {
                    locationManager.addGpsStatusListener(new LocationGpsStatusListener(this));
                }
                int notificationId = NotifyLocationService.NOTIFICATION_ID;
                // A minimum distance of 0 means updates are limited only by minTime. The service
                // itself is passed as the listener.
                locationManager.requestLocationUpdates(service.getBestProviderName(), this.minTime, 0.0f, service);
                // running is set only when a LocationManager was obtained; if getSystemService
                // returns null, nothing is registered and running is left as it was.
                service.running = true;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            int notificationId = NotifyLocationService.NOTIFICATION_ID;
            service.stopTracking(false);
        }
    }
}
