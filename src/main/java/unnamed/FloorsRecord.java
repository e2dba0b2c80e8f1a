package unnamed;

/**
 * The floors climbed and descended during a workout, with the heights and the time they were read.
 */
public final class FloorsRecord {
    public final int ascentCount;
    public final int descentCount;
    public final float ascentHeight;
    public final float descentHeight;
    public final long timestamp;

    public FloorsRecord(int ascentCount, int descentCount, float ascentHeight, float descentHeight, long timestamp) {
        this.ascentCount = ascentCount;
        this.descentCount = descentCount;
        this.ascentHeight = ascentHeight;
        this.descentHeight = descentHeight;
        this.timestamp = timestamp;
    }
}
