package unnamed;

/**
 * How many attempts at authenticating with the band have been made in a row; TileCacheTrimTask resets the count.
 */
public final class AuthRetryState {
    public static final AuthRetryState current = new AuthRetryState();

    public int attempts;
}
