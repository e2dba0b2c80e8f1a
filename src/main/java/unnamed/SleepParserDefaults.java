package unnamed;

/**
 * Hidden string table: its field stands for one stored text, built from its bytes. The bytes are
 * blanked in this checkout and the text is hidden, so the field gives the empty string.
 */
public final class SleepParserDefaults {
    public static final String tag = new String(new byte[]{});

    private SleepParserDefaults() {
    }
}
