package unnamed;

/**
 * How many attempts at connecting to the band have been made in a row; TileCacheTrimTask resets the count.
 */
public final class ConnectRetryState {
    public static final ConnectRetryState current = new ConnectRetryState();

    public int attempts;
}
