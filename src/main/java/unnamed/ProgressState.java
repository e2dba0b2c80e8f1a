/*
 * Mutable holder that pairs a fixed timestamp with an index, a step and a minimum and maximum
 * value.
 */
package unnamed;

public final class ProgressState {
    public int index;
    public int step;
    public final long timestamp;
    public double minValue;
    public double maxValue;

    public ProgressState(long timestamp) {
        this.timestamp = timestamp;
    }
}
