/*
 * Immutable timestamp and float pair with value-based equality.
 */
package unnamed;

public final class TimestampedValue2 {
    public final long timestamp;
    public final float value;

    public TimestampedValue2(long timestamp, float value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimestampedValue2)) {
            return false;
        }
        TimestampedValue2 other = (TimestampedValue2) obj;
        // Timestamps must match exactly; the float values are compared as Float.compare does.
        if (this.timestamp != other.timestamp || Float.compare(this.value, other.value) != 0) {
            return false;
        }
        return true;
    }
}
