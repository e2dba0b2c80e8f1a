package unnamed;

import android.location.Location;

import java.util.List;

public interface LocationListener2 {

    void onStartUpdates();

    void onStopUpdates();

    void onGeofencesAdded(List geofences);

    void onGeofencesRemoved(List geofences);

    void onPlacesUpdated(List places);

    void onConnected();

    void onSettingsChanged(GeoBounds bounds);

    void onLocationChanged(Location location);

    void onRefresh();

    /**
     * A place search was just scheduled; its places come through onPlacesUpdated.
     */
    void onSearchStarted();
}
