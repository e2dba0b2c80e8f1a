package unnamed;

/**
 * A geographic point (latitude, longitude in degrees); the four-value form is a box given as
 * north, east, south, west, kept as its north-east corner plus its south-west corner.
 */
public class GeoBounds {
    public final double latitude;
    public final double longitude;
    public final double south;
    public final double west;

    public GeoBounds(double latitude, double longitude) {
        this(latitude, longitude, latitude, longitude);
    }

    public GeoBounds(double north, double east, double south, double west) {
        this.latitude = north;
        this.longitude = east;
        this.south = south;
        this.west = west;
    }
}
