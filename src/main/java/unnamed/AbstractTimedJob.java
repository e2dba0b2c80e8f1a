package unnamed;

/**
 * Adds nothing. Subclasses pass the segment, j and scope straight to TimedJobBase.
 */
public abstract class AbstractTimedJob extends TimedJobBase {
    public AbstractTimedJob(BufferSegment bufferSegment, long j, ScopeArg scopeArg) {
        super(bufferSegment, j, scopeArg);
    }
}
