/*
 * Starts the service's fallback location listening. The location manager and each listener go into
 * the service's own fields, so the service can later remove them. Any failure during setup ends
 * the attempt through stopUpdates(true).
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.mc.miband1.NotifyLocationWeatherService;

/**
 * The fallback of NotifyLocationWeatherService when the fused provider has no last location:
 * requestUpdates listens to the GPS, network and passive providers of the LocationManager, and
 * giveUp (the time-out) stops them and ends the service. Kind 0 is the only kind.
 */
public final class LocationFallback {
    public final NotifyLocationWeatherService service;
    public final int kind;

    public LocationFallback(NotifyLocationWeatherService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    public void requestUpdates() {
        try {
            // The manager is fetched once and cached on the service. If the system still gives
            // none, the service is finished at once and no listener is registered.
            if (service.locationManager == null) {
                service.locationManager = (LocationManager) service.getSystemService(Context.LOCATION_SERVICE);
            }
            LocationManager locationManager = service.locationManager;
            if (locationManager == null) {
                service.finish();
                return;
            }
            // GPS and network listeners are made only for enabled providers, so their service
            // fields keep any earlier value otherwise. A zero interval and zero distance ask for
            // every fix, delivered on the main looper.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                service.gpsListener = new LocationUpdateListener(service);
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0f, service.gpsListener, Looper.getMainLooper());
            }
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                service.networkListener = new LocationUpdateListener(service);
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.0f, service.networkListener, Looper.getMainLooper());
            }
            // The passive provider is registered without an enabled check, so at least this
            // listener is always requested.
            service.passiveListener = new LocationUpdateListener(service);
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0L, 0.0f, service.passiveListener, Looper.getMainLooper());
        } catch (Exception e) {
            e.printStackTrace();
            service.stopUpdates(true);
        }
    }

    public void giveUp() {
        service.stopUpdates(true);
    }
}
