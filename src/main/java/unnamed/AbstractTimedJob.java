package unnamed;

/**
 * Adds nothing. Subclasses pass the segment, j and scope straight to SegmentSource.
 */
public abstract class AbstractTimedJob extends SegmentSource {
    public AbstractTimedJob(BufferSegment bufferSegment, long j, ScopeArg scopeArg) {
        super(bufferSegment, j, scopeArg);
    }
}
