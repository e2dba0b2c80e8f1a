/*
 * A reusable function object that turns a numeric segment id and the previous segment into a new
 * SemaphoreSegment. It also passes the target's name and descriptor to the FunctionAdapter base as
 * metadata.
 */
package unnamed;

public final class CreateSegmentFunction extends FunctionAdapter implements FoldOperation {
    public static final CreateSegmentFunction INSTANCE =
            new CreateSegmentFunction(2, SemaphoreSegmentKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object id, Object prev) {
        // The id arrives boxed, and any Number is accepted. A null or non-Number id throws before
        // any segment is built.
        long segmentId = ((Number) id).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) prev;
        int segmentSize = SemaphoreSegmentKt.SEGMENT_SIZE;
        return new SemaphoreSegment(segmentId, previous, 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
