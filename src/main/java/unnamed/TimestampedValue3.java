/*
 * Pairs a timestamp with an integer value; both fields are final, and equality compares both.
 */
package unnamed;

public final class TimestampedValue3 {
    public final int value;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TimestampedValue3)) {
            return false;
        }
        TimestampedValue3 timestampedValue = (TimestampedValue3) other;

        // Differing timestamps return false at once; otherwise the values decide.
        return (this.timestamp != timestampedValue.timestamp) ? false : ((this.value == timestampedValue.value));
    }

    public TimestampedValue3(long timestamp, int value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    public final long timestamp;
}
