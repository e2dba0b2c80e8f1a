package unnamed;

public abstract class SentinelHolder {
    /**
     * Sentinel distinct from null; compare by identity to detect absence.
     */
    public static final AngleBracketWrapper NO_ELEMENT = new AngleBracketWrapper("NO_ELEMENT");

    /** The serializable sentinel that a deserialized copy resolves to. */
    public static final SerializableSentinel INSTANCE = SerializableSentinel.INSTANCE;
}
