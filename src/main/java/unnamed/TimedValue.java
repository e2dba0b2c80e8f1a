/*
 * Holds a timestamp with either an object payload or a float reading. The object constructor sets
 * value to 0, and the float constructor sets payload to null, so the unused half always has a
 * defined value.
 */
package unnamed;

// Pairs a long timestamp with a value.
public class TimedValue {

    public final long timestamp;

    public final Object payload;

    public TimedValue(long j, Object obj) {
        this.timestamp = j;
        this.payload = obj;
        this.value = 0f;
    }

    public final float value;

    public TimedValue(long j, float f) {
        this.timestamp = j;
        this.value = f;
        this.payload = null;
    }
}
