package unnamed;

/**
 * Collector that hands each value on to the downstream action. A failure thrown by the
 * downstream action is stored in the box before it is rethrown, so the caller can tell a
 * downstream failure from an upstream one. Kind 0 is the only kind used.
 */
public final class CapturingCollector implements SuspendAction2 {
    public final int kind;
    public final SuspendAction2 downstream;
    public final ValueBox failure;

    public CapturingCollector(int kind, SuspendAction2 downstream, ValueBox failure) {
        this.kind = kind;
        this.downstream = downstream;
        this.failure = failure;
    }

    @Override
    public final Object invoke(Object value, Continuation2 continuation) {
        try {
            return downstream.invoke(value, continuation);
        } catch (Throwable e) {
            failure.value = e;
            throw e;
        }
    }
}
