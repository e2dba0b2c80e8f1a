package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.mc.miband1.NotifyLocationWeatherService;

/**
 * Listens to one location provider for NotifyLocationWeatherService: the first fix stops every
 * provider's updates and is handed to the service.
 */
public final class LocationUpdateListener implements LocationListener {
    public final NotifyLocationWeatherService service;

    public LocationUpdateListener(NotifyLocationWeatherService service) {
        this.service = service;
    }

    @Override
    public void onLocationChanged(Location location) {
        service.stopUpdates(false);
        service.handleLocation(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
