package unnamed;

/**
 * The switches of the JSON reader (JsonParserBase) that its code reads; each is one bit of the
 * parser's feature flags.
 */
public enum ParserFeature {
    ALLOW_SINGLE_QUOTES,
    ALLOW_UNQUOTED_CONTROL_CHARS,
    ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER,
    STRICT_DUPLICATE_DETECTION,
    INCLUDE_SOURCE_IN_LOCATION;

    public final int mask = 1 << ordinal();

    /** Whether this switch is on in the given feature flags. */
    public boolean enabledIn(int flags) {
        return (flags & this.mask) != 0;
    }
}
