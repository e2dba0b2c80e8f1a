package unnamed;

/**
 * A row of the gps table: a GPS point of a workout track.
 */
public class GpsPoint {
    public long dateTime;
    public int tz;
    public double latitude;
    public double longitude;
    public double altitude;
    public double speed;
    public int pause;
}
