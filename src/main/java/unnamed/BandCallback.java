package unnamed;

/**
 * The screen side of a scale connection (GattClientBase and the scale supports built on it): the
 * object that hears about the scale's weighings. It declares nothing; the scale code reaches the
 * screen through the object that implements it.
 */
public interface BandCallback {
}
