package unnamed;

/**
 * Index ranges as the callers loop over them: between(start, end) holds start up to end - 1.
 */
public final class Ranges {
    private Ranges() {
    }

    /** The indices from start up to but not including end; empty when end <= start. */
    public static IndexRange between(int start, int end) {
        return new IndexRange(start, end - 1);
    }
}
