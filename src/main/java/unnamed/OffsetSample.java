package unnamed;

/**
 * A workout sample given by its offset from the workout's start and its value, as a
 * TimeSeriesEntry stores it.
 */
public class OffsetSample {
    public final int offset;
    public final int value;

    public OffsetSample(int offset, int value) {
        this.offset = offset;
        this.value = value;
    }
}
