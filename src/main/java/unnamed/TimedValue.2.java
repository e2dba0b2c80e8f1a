package unnamed;

public class TimedValue {
    public final long timestamp;
    public final float value;

    public TimedValue(long j, float f) {
        this.timestamp = j;
        this.value = f;
    }
}
