package unnamed;

/**
 * How many attempts at syncing with the band have been made in a row; TileCacheTrimTask resets the count.
 */
public final class SyncRetryState {
    public static final SyncRetryState current = new SyncRetryState();

    public int attempts;
}
