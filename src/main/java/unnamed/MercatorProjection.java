/*
 * Base for a map projection that converts between latitude/longitude and fractions of the map's
 * width and height. Subclasses supply the four conversion methods, and the final methods here wrap
 * them with optional clamping: longitude to ±180, latitude to the standard Web Mercator limit of
 * about ±85.0511, and fractions to [0,1]. pixelToLatLon first divides pixel coordinates by the map
 * size to get those fractions. The static helpers floor and bound tile indices, scale pixel bounds
 * into a Rect, and narrow longs to int.
 */
package unnamed;

import org.osmdroid.util.RectL;

import android.graphics.Rect;

public abstract class MercatorProjection {
    public static int tileSize = 256;
    public static int maxZoom = 29;

    public static double clamp(double value, double min, double max) {
        return Math.min(Math.max(value, min), max);
    }

    // Floors d; when b is set, the result is kept within [0, floor(d2 - 1)]
    public static long floorIndex(double d, double d2, boolean b) {
        // The cast truncates toward zero, so for negative values the step below turns it into a
        // true floor. Example: d = -2.5 casts to -2, which is above -2.5, so the result becomes
        // -3.
        long floor = (long) d;
        if (!(floor <= d)) {
            floor -= 1;
        }
        // Examples with d2 = 4: d = -1.2 returns 0, d = 2.5 returns 2, and d = 7.3 returns
        // floor(3.0) = 3.
        if (b) {
            if (floor <= 0) {
                return 0;
            }
            double d3 = d2 - 1.0d;
            long floor2 = (long) d3;
            if (!(floor2 <= d3)) {
                floor2 -= 1;
            }
            if (floor >= d2) {
                return floor2;
            }
        }
        return floor;
    }

    public static void fillTileBounds(RectL pixelBounds, double d, Rect rect) {
        if (rect == null) {
            rect = new Rect();
        }
        // Each edge is divided by d and rounded to the nearest int. Example: left 700 with d 256
        // gives 2.73, which rounds to 3. roundToInt throws on NaN, as from 0/0.
        rect.left = kotlin.math.MathKt.roundToInt(pixelBounds.left / d);
        rect.top = kotlin.math.MathKt.roundToInt(pixelBounds.top / d);
        rect.right = kotlin.math.MathKt.roundToInt(pixelBounds.right / d);
        rect.bottom = kotlin.math.MathKt.roundToInt(pixelBounds.bottom / d);
    }

    public static int toIntClamped(long j) {
        // Saturates instead of wrapping. Example: 3000000000 gives Integer.MAX_VALUE rather than a
        // negative number.
        return (int) Math.max(Math.min(j, Integer.MAX_VALUE), -2147483648);
    }

    public final double wrapLongitude(double lon) {
        // Shifts by whole turns until the value lies within [-180, 180]. Examples: 370 becomes 10,
        // and -190 becomes 170. NaN skips both loops and stays NaN.
        while (lon < -180.0) {
            lon += 360.0;
        }
        while (lon > 180.0) {
            lon -= 360.0;
        }
        return clamp(lon, -180.0, 180.0);
    }

    public abstract double latitudeToYFraction(double d);

    public abstract double longitudeToXFraction(double d);

    /**
     * j and j2 are x and y in pixels and d is the map size in pixels. Example: d 512 and j 256
     * give an x fraction of 0.5. b clamps the longitude side and b3 clamps the latitude side, each
     * independently. The given GeoPoint is filled and returned, or a new one is made when it is
     * null.
     */
    public final GeoPoint pixelToLatLon(long j, long j2, double d, GeoPoint geoPoint, boolean b, boolean b3) {
        if (geoPoint == null)
            geoPoint = new GeoPoint(0.0, 0.0);


        double yFrac = (double)j2 / d;
        if (b3) {
            yFrac = clamp(yFrac, 0.0, 1.0);
        }
        double latitude = this.yToLatitude(yFrac);
        if (b3) {
            latitude = clamp(latitude, -85.05112877980658, 85.05112877980658);
        }
        geoPoint.latitude = latitude;


        double xFrac = (double)j / d;
        if (b) {
            xFrac = clamp(xFrac, 0.0, 1.0);
        }
        double longitude = this.xToLongitude(xFrac);
        if (b) {
            longitude = clamp(longitude, -180.0, 180.0);
        }
        geoPoint.longitude = longitude;
        return geoPoint;
    }

    /**
     * With b set, both the input longitude and the fraction returned by the subclass are clamped;
     * without it, out-of-range values pass straight through.
     */
    public final double longitudeToX(double longitude, boolean b) {
        if (b) {
            longitude = clamp(longitude, -180.0, 180.0);
        }
        double x = this.longitudeToXFraction(longitude);
        if (b) {
            x = clamp(x, 0.0, 1.0);
        }
        return x;
    }

    /**
     * With b set, latitude is limited before conversion, so the subclass never sees the poles,
     * where Mercator y is unbounded.
     */
    public final double latitudeToY(double latitude, boolean b) {
        if (b) {
            latitude = clamp(latitude, -85.05112877980658, 85.05112877980658);
        }
        double latitudeToYFraction = this.latitudeToYFraction(latitude);
        if (b) {
            latitudeToYFraction = clamp(latitudeToYFraction, 0.0, 1.0);
        }
        return latitudeToYFraction;
    }

    public abstract double xToLongitude(double d);

    public abstract double yToLatitude(double d);
}
