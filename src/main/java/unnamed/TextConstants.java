package unnamed;

/**
 * Hidden text of the notification text processing. The bytes are blanked in this checkout, so the
 * text is the empty string, built as the first commit blanks its literals.
 */
public final class TextConstants {
    public static final String DEFAULT_TEXT = new String(new byte[]{});
}
