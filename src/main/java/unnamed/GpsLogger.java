package unnamed;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model2.GPSData;

/**
 * Keeps the GPS points of a running workout (BackgroundTask2 20): each point is saved through the
 * BLE manager's record store, where the workout reads its track back (Workout.getGPSData).
 */
public final class GpsLogger {
    public final BLEManager manager;

    public GpsLogger(BLEManager manager) {
        this.manager = manager;
    }

    public final void log(GPSData point) {
        DataSyncReceiver store = this.manager.dataCache;
        if (store != null) {
            store.saveRecord(point);
        }
    }
}
