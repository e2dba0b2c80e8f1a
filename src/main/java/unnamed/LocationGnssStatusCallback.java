package unnamed;

import android.location.GnssStatus;

/**
 * Registered while the location service tracks (API 24 and later): keeping a GNSS status
 * callback registered keeps the receiver running between fixes. The status itself is not used.
 */
public final class LocationGnssStatusCallback extends GnssStatus.Callback {
    public final LocationUpdateTask task;

    public LocationGnssStatusCallback(LocationUpdateTask locationUpdateTask) {
        this.task = locationUpdateTask;
    }
}
