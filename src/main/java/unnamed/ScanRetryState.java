package unnamed;

/**
 * How many attempts at scanning for the band have been made in a row; TileCacheTrimTask resets the count.
 */
public final class ScanRetryState {
    public static final ScanRetryState current = new ScanRetryState();

    public int attempts;
}
