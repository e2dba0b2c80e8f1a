package unnamed;

public interface Defaults2 {
    /**
     * Implicitly public static final, so one instance is shared by all implementers.
     */
    DebugTrace DEFAULT_HANDLER = new DebugTrace(28);
}
