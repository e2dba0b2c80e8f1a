/*
 * Builds a GPSData point from a raw one: the time is offset from baseTime, and each coordinate is
 * divided by 3,000,000 (raw 90,000,000 gives 30.0).
 */
package unnamed;

import com.mc.miband1.model2.GPSData;

public final class GpsDataConverter {
    public static final GPSData toGpsData(RawGpsPoint rawPoint, long baseTime) {
        GPSData gpsData = new GPSData();
        gpsData.setTimestamp(baseTime + rawPoint.time);
        gpsData.setLongitude(rawPoint.longitude / 3000000.0d);
        gpsData.setLatitude(rawPoint.latitude / 3000000.0d);
        return gpsData;
    }
}
