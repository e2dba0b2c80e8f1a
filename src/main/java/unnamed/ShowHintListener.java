package unnamed;

/**
 * Called when a pending hint or sync flag is to be cleared.
 */
public interface ShowHintListener {
    void clearPendingFlag();
}
