package unnamed;

import com.mc.miband1.model2.GPSData;

import java.util.List;

/**
 * Climb and descent of a GPS track from the altitudes of its points, in meters. Points without
 * an altitude (0) are skipped, so a lost fix does not count as a fall to sea level and back.
 */
public final class ElevationCalculator {

    /**
     * Element 0 is the total climb and element 1 the total descent, both positive. A null list
     * gives {0, 0}.
     */
    public static double[] calcElevation(List<GPSData> points) {
        double[] result = new double[2];
        if (points == null) {
            return result;
        }
        double previous = 0;
        boolean hasPrevious = false;
        for (GPSData point : points) {
            double altitude = point.getAltitude();
            if (altitude == 0) {
                continue;
            }
            if (hasPrevious) {
                double delta = altitude - previous;
                if (delta > 0) {
                    result[0] += delta;
                } else {
                    result[1] -= delta;
                }
            }
            previous = altitude;
            hasPrevious = true;
        }
        return result;
    }
}
