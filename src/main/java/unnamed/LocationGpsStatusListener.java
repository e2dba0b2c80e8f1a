package unnamed;

import android.location.GpsStatus;

/**
 * The GPS status listener that the location service registers before API 24, for the same reason
 * as LocationGnssStatusCallback: the receiver keeps running between fixes. The status itself is
 * not used.
 */
public final class LocationGpsStatusListener implements GpsStatus.Listener {
    public final LocationUpdateTask task;

    public LocationGpsStatusListener(LocationUpdateTask locationUpdateTask) {
        this.task = locationUpdateTask;
    }

    @Override
    public final void onGpsStatusChanged(int event) {
    }
}
