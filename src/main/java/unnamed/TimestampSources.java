/*
 * Picks the timestamp source once, when the class loads: the TimeSourceRegistry instance if the
 * registry is enabled, otherwise UnboundedTimeSpan.UNBOUNDED.
 */
package unnamed;

public abstract class TimestampSources {
    public static final TimestampSource timestampSource;

    static {
        TimestampSource candidate = TimeSourceRegistry.instance;
        // The registry instance must be non-null even when the registry is disabled. A null
        // instance makes getClass throw, and class initialization fails.
        candidate.getClass();
        if (!TimeSourceRegistry.enabled) {
            candidate = null;
        }
        timestampSource = candidate == null ? UnboundedTimeSpan.UNBOUNDED : candidate;
    }
}
