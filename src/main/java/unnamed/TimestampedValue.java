/*
 * Immutable pairing of a long timestamp with an int count, both set once in the constructor.
 */
package unnamed;

public class TimestampedValue {
    public final long timestamp;

    public final int count;

    public TimestampedValue(long timestamp, int count) {
        this.timestamp = timestamp;
        this.count = count;
    }
}
