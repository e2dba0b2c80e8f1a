package unnamed;

/**
 * The switches of the JSON writer (BaseJsonGenerator) that its code reads; each is one bit of the
 * writer's feature flags.
 */
public enum GeneratorFeature {
    QUOTE_FIELD_NAMES,
    ESCAPE_NON_ASCII,
    WRITE_NUMBERS_AS_STRINGS,
    STRICT_DUPLICATE_DETECTION;

    public final int mask = 1 << ordinal();

    /** Whether this switch is on in the given feature flags. */
    public boolean isEnabledIn(int flags) {
        return (flags & this.mask) != 0;
    }
}
