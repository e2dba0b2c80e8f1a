/*
 * Reads altitudes by index straight from the held list of GPS points, which is stored as given
 * rather than copied.
 */
package unnamed;

import com.mc.miband1.model2.GPSData;

import java.util.List;

public final class GpsAltitudeList extends DoubleSeries {

    public final List<GPSData> points;

    public GpsAltitudeList(List<GPSData> list)
    {
        points = list;
    }

    public final double altitudeAt(int index)
    {
        return points.get(index).getAltitude();
    }
}
