package unnamed;

/**
 * One point of a running total over time: the sample's timestamp (ms) and the value reached then,
 * such as the meters covered so far in a workout lap.
 */
public final class TimedSample {
    public final long timestamp;
    public final int value;

    public TimedSample(long timestamp, int value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
