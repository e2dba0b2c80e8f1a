/*
 * Coroutine whose completion is passed on to a wrapped continuation. completeWithValue resumes it
 * through its interceptor in cancellable mode, while resumeWith2 resumes it directly. Both convert
 * the value with toResult first.
 */
package unnamed;

public class ResumeContinuation2 extends AbstractCoroutine implements StackFrame {

    public final Continuation2 continuation;

    public ResumeContinuation2(CoroutineContext coroutineContext, Continuation2 continuation) {
        super(coroutineContext, true, true);
        this.continuation = continuation;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation2 continuation = this.continuation;
        // Only a continuation that is itself a stack frame is exposed as the caller frame;
        // otherwise the frame chain ends with null.
        if (continuation instanceof StackFrame) {
            return (StackFrame)continuation;
        }
        return null;
    }

    @Override
    public void completeWithValue(Object obj) {
        Continuation2 intercepted = ContinuationUtil.intercepted(this.continuation);
        Object result = AtomicReferenceUpdaterBase.toResult(obj);
        ResumeHelper.resumeCancellable(intercepted, result);
    }

    @Override
    public void resumeWith2(Object obj) {
        this.continuation.resumeWith(AtomicReferenceUpdaterBase.toResult(obj));
    }

    @Override
    public final boolean isResumable() {
        return true;
    }
}
