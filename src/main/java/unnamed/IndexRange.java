package unnamed;

public final class IndexRange extends RangeBase {
    public final int end;
    public final int start;

    /**
     * Takes start first, then end, and stores them without checking their order.
     */
    public IndexRange(int i, int i2) {
        this.start = i;
        this.end = i2;
    }
}
