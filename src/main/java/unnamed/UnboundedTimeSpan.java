/*
 * Supplies the shared TimestampSource instance UNBOUNDED; no long timestamp compares greater than
 * the value it returns.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Singleton source whose timestamp is always {@link Long#MAX_VALUE}.
 */
public final class UnboundedTimeSpan extends TimestampSource {

    public static final UnboundedTimeSpan UNBOUNDED = new UnboundedTimeSpan((DefaultConstructorMarker) null);

    @Override
    public final long getTimestamp() {
        return Long.MAX_VALUE;
    }

    /**
     * The marker is only passed through to the superclass constructor.
     */
    public UnboundedTimeSpan(DefaultConstructorMarker marker) {
        super(marker);
    }
}
