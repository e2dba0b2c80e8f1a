/*
 * Converts between degrees of longitude or latitude and x or y fractions from 0 to 1 using the
 * Mercator formulas, with y growing southward.
 */
package unnamed;

public class MercatorProjection2 extends MercatorProjection {
    @Override
    public final double yToLatitude(double d) {
        return 90.0d - ((Math.atan(Math.exp((d - 0.5d) * 2.0d * 3.141592653589793d)) * 360.0d) / 3.141592653589793d);
    }

    @Override
    public final double xToLongitude(double d) {
        return (d * 360.0d) + -180.0d;
    }

    @Override
    public final double longitudeToXFraction(double d) {
        return (d - -180.0d) / 360.0d;
    }

    @Override
    public final double latitudeToYFraction(double d) {
        double sin = Math.sin((d * 3.141592653589793d) / 180.0d);
        // 12.566... is 4π. Example: latitude 0 gives sin 0 and log(1) = 0, so y is 0.5, and
        // yToLatitude(0.5) turns that back into 0.
        return 0.5d - (Math.log((sin + 1.0d) / (1.0d - sin)) / 12.566370614359172d);
    }
}
