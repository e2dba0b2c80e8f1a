package unnamed;

/**
 * Pool of 4096-byte arrays used as scratch space when a stream is read into segments.
 */
public final class BoundedCache extends ScopeArg {
    public static final int ARRAY_SIZE = 4096;

    public BoundedCache(int capacity) {
        super(capacity);
    }

    @Override
    public final Object create() {
        return new byte[ARRAY_SIZE];
    }
}
