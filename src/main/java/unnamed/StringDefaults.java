package unnamed;

/**
 * A hidden string constant: its text is hidden and not in the checkout, so it is the blank string,
 * built as the other hidden strings are.
 */
public final class StringDefaults {
    public static final String value = new String(new byte[]{});

    private StringDefaults() {
    }
}
