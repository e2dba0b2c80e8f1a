package unnamed;

/**
 * Data paths of the watch transport. Their texts are hidden in this code and not in the
 * checkout, so each stands blank, in the form of StringConstants' URIs.
 */
public final class DataPaths {
    public static final String NOTIFICATION_PATH = new String(new byte[]{});
}
