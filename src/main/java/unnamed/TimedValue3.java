/*
 * Immutable pair of a timestamp in milliseconds and a double value.
 */
package unnamed;

public final class TimedValue3 {
    public final long timestampMillis;
    public final double value;

    public TimedValue3(long j, double d) {
        this.timestampMillis = j;
        this.value = d;
    }
}
