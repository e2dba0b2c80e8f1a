package unnamed;

/**
 * The state record that precedes a data batch of one sensor type: the type's code and the
 * band's timestamp for the batch.
 */
public final class SensorState {
    public final int code;
    public final long timestamp;

    public SensorState(int code, long timestamp) {
        this.code = code;
        this.timestamp = timestamp;
    }
}
