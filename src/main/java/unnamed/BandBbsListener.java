package unnamed;

/**
 * Marker for the activity that hosts BandBbsFragment; the fragment checks for it when attached.
 */
public interface BandBbsListener {
}
