package unnamed;

/**
 * Hidden text of the supporter screen's mails. The bytes are blanked in this checkout and the
 * text is hidden, so it is the empty string.
 */
public final class SupportConstants {
    public static final String DEFAULT_VALUE = new String(new byte[]{});
}
