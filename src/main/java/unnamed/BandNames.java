package unnamed;

/**
 * Hidden string table of band names. Its text is built from bytes that are blanked in this
 * checkout, so it gives the empty string.
 */
public final class BandNames {
    public static final String current = new String(new byte[]{});

    private BandNames() {
    }
}
