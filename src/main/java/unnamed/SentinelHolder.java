package unnamed;

public abstract class SentinelHolder {
    /**
     * Sentinel distinct from null; compare by identity to detect absence.
     */
    public static final AngleBracketWrapper NO_ELEMENT = new AngleBracketWrapper("NO_ELEMENT");
}
