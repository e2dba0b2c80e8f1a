/*
 * Computes the great-circle distance in meters between two latitude/longitude points given in
 * degrees, using the haversine formula.
 */
package unnamed;

public class GeoUtils {
    // Haversine distance in meters; 12745600 is the earth's diameter
    public static double distance(double latitude1, double longitude1, double latitude2, double longitude2) {
        double latitudeDelta = latitude2 - latitude1;
        double longitudeDelta = longitude2 - longitude1;
        double internalLat1 = (latitude1 / 180.0d) * 3.141592653589793d;
        double internalLat2 = (latitude2 / 180.0d) * 3.141592653589793d;
        // Degrees become radians as value / 180 * pi; one degree of latitude at equal longitude
        // gives about 111226 meters.
        double distance = 12745600.0d * Math.asin(Math.sqrt((Math.sin(((latitudeDelta / 180.0d) * 3.141592653589793d) / 2.0d) * Math.sin(((latitudeDelta / 180.0d) * 3.141592653589793d) / 2.0d)) + (Math.cos(internalLat1) * Math.cos(internalLat2) * Math.sin(((longitudeDelta / 180.0d) * 3.141592653589793d) / 2.0d) * Math.sin(((longitudeDelta / 180.0d) * 3.141592653589793d) / 2.0d))));
        return distance;
    }
}
