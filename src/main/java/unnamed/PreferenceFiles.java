package unnamed;

/**
 * Hidden string table of the names of the app's settings files. Their texts are built from bytes
 * that are blanked in this checkout, so each gives the empty string.
 */
public final class PreferenceFiles {
    public static final String name = new String(new byte[]{});
    public static final String main = new String(new byte[]{});

    private PreferenceFiles() {
    }
}
