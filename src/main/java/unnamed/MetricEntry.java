package unnamed;

/**
 * One alternative of a TriggerRule: the attribute to read and the value it must have.
 */
public final class MetricEntry {
    public int attributeId;
    public long expectedValue;
}
