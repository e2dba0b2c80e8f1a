/*
 * Two-argument function object for createSegment, shared through createSegmentRef. invoke takes a
 * Number id and a preceding SemaphoreSegment, and builds a new SemaphoreSegment from that id and
 * predecessor with 0 as its third argument.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends FunctionAdapter implements FoldOperation {
    public static final SemaphoreSegmentFactory createSegmentRef = new SemaphoreSegmentFactory(2, SemaphoreSegmentKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new SemaphoreSegment(((Number) obj).longValue(), (SemaphoreSegment) obj2, 0);
    }

    public SemaphoreSegmentFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
