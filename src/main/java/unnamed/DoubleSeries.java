package unnamed;

/**
 * Base of the value series read by index, such as GpsAltitudeList.
 */
public abstract class DoubleSeries {
}
