package unnamed;

/**
 * One GPS point as the band sends it: a time offset from the track start and coordinates scaled
 * by 3,000,000 (see GpsDataConverter).
 */
public final class RawGpsPoint {
    public long time;
    public int longitude;
    public int latitude;
}
