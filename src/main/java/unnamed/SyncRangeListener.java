package unnamed;

/**
 * Receives whether a picked sync range is to be used.
 */
public interface SyncRangeListener {
    void setFlag(boolean flag);
}
