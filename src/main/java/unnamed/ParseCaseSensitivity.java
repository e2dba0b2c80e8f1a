package unnamed;

/**
 * Parse settings that a formatter builder takes as elements. They change how text is matched when
 * parsing and print nothing.
 */
public enum ParseCaseSensitivity implements ZoneFormatter {
    SENSITIVE, INSENSITIVE, LENIENT;

    @Override
    public final boolean appendTo(SessionHandler context, StringBuilder sb) {
        return true;
    }

    @Override
    public final String toString() {
        switch (this) {
            case SENSITIVE:
                return "ParseCaseSensitive(true)";
            case INSENSITIVE:
                return "ParseCaseSensitive(false)";
            default:
                return "ParseStrict(false)";
        }
    }
}
