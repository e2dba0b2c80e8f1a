package unnamed;

/**
 * The default storage text read before the document tree picker opens. Its text is hidden: the
 * bytes are blanked in this checkout, so it gives the empty string.
 */
public final class StorageDefaults {
    public static final String value = new String(new byte[]{});
}
