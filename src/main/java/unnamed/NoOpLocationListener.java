/*
 * Implementation of LocationListener2 in which every callback, from location and connection
 * changes to geofence and place updates, does nothing. Each method is final, so a subclass may add
 * methods but cannot override any of these callbacks.
 */
package unnamed;

import android.location.Location;

import java.util.List;

public class NoOpLocationListener implements LocationListener2 {
    @Override
    public final void onGeofencesAdded(List ids) {
    }

    @Override
    public final void onStopUpdates() {
    }

    @Override
    public final void onGeofencesRemoved(List ids) {
    }

    @Override
    public final void onStartUpdates() {
    }

    @Override
    public final void onPlacesUpdated(List added) {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onSearchStarted() {
    }

    @Override
    public final void onSettingsChanged(GeoBounds bounds) {
    }

    @Override
    public final void onConnected() {
    }

    @Override
    public final void onLocationChanged(Location loc) {
    }
}
