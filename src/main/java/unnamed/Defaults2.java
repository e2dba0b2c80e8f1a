package unnamed;

public interface Defaults2 {
    /**
     * Implicitly public static final, so one instance is shared by all implementers.
     */
    DebugTrace DEFAULT_HANDLER = new DebugTrace(28);

    /**
     * The status a record reports when its store or listener is missing: the invalid unsigned
     * byte (TagConstants.INVALID_UINT8), as for a field that is not set.
     */
    short DEFAULT_STATUS = (short) 0xFF;
}
