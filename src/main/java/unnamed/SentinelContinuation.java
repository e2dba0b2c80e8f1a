/*
 * Two shared marker continuations. completed (kind 0) rejects getContext and resumeWith with
 * IllegalStateException and names itself by that message. noContext reports the empty coroutine
 * context and ignores any result, and so does any other nonzero kind.
 */
package unnamed;

public final class SentinelContinuation implements Continuation2 {
    public static final SentinelContinuation completed = new SentinelContinuation(0);
    public static final SentinelContinuation noContext = new SentinelContinuation(1);
    public final int kind;

    public SentinelContinuation(int kind) {
        this.kind = kind;
    }

    private final void unusedResume(Object value) {}

    @Override // unnamed.Continuation2
    public final CoroutineContext getContext() {
        switch (kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return ContextKey2.empty;
        }
    }

    @Override // unnamed.Continuation2
    public final void resumeWith(Object result) {
        // Kind 0 throws even for a null result; other kinds drop the result.
        switch (kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
