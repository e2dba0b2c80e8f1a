package unnamed;

/**
 * Holds the one BufferTracker, made when this class is first used.
 */
public final class BufferTrackerHolder {
    public static final BufferTracker instance = new BufferTracker();

    private BufferTrackerHolder() {
    }
}
