/*
 * Resumes a continuation with its thread context installed and puts the previous context back
 * afterwards. It also keeps a per-thread pair of context and state, stored by
 * setThreadLocalContext. resumeWith2 restores and clears that pair before resuming.
 * clearStaleContext checks it, and its result decides whether a resumption restores its own thread
 * context.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;

public final class UndispatchedCoroutine extends ResumeContinuation2 {
    /**
     * Set once a pair is saved and never reset here. It is volatile so every thread sees it, while
     * the saved pair itself lives per thread.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocalContext = new ThreadLocal();

    public UndispatchedCoroutine(CoroutineContext coroutineContext, Continuation2 continuation) {
        // Adds the EmptyContext.INSTANCE element only when the context lacks it.
        super(coroutineContext.get(EmptyContext.INSTANCE) == null ? coroutineContext.plus(EmptyContext.INSTANCE) : coroutineContext, continuation);
        Object element = continuation.getContext().get(UiHelper.KIND_3);
        // If the continuation's context has no dispatcher, this captures the current
        // thread-context state and saves it for resumeWith2 to restore.
        if (!(element instanceof CoroutineDispatcher)) {
            Object state = ThreadContextUtils.updateThreadContext(coroutineContext, null);
            ThreadContextUtils.restoreThreadContext(coroutineContext, state);
            setThreadLocalContext(coroutineContext, state);
        }
    }

    @Override
    public final void resumeWith2(Object result) {
        if (this.threadLocalIsSet) {
            Pair saved = (Pair) this.threadLocalContext.get();
            if (saved != null) {
                ThreadContextUtils.restoreThreadContext((CoroutineContext) saved.getFirst(), saved.getSecond());
            }
            this.threadLocalContext.remove();
        }
        Object resumed = AtomicReferenceUpdaterBase.toResult(result);
        Continuation2 continuation = this.continuation;
        CoroutineContext context = continuation.getContext();
        UndispatchedCoroutine undispatchedCoroutine = null;
        Object oldState = ThreadContextUtils.updateThreadContext(context, null);
        // Looks up an undispatched caller only when updating the context returned real state.
        if (oldState != ThreadContextUtils.NO_STATE) {
            undispatchedCoroutine = CoroutineUtils.updateUndispatchedCaller(continuation, context, oldState);
        }
        try {
            this.continuation.resumeWith(resumed);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable t) {
            // On failure, the old context is still put back before rethrowing, unless a caller
            // reports a stale context.
            if (undispatchedCoroutine == null || undispatchedCoroutine.clearStaleContext()) {
                ThreadContextUtils.restoreThreadContext(context, oldState);
            }
            throw t;
        }
        // A caller whose clearStaleContext returns false leaves the restore to be skipped here.
        if (undispatchedCoroutine != null && !undispatchedCoroutine.clearStaleContext()) {
            return;
        }
        ThreadContextUtils.restoreThreadContext(context, oldState);
    }

    public final boolean clearStaleContext() {
        boolean wasSet = this.threadLocalIsSet;
        boolean result = false;
        // Stale means a pair was saved at some point but this thread now holds none. The slot is
        // cleared either way, and the method returns true unless the context is stale.
        boolean stale = wasSet && this.threadLocalContext.get() == null;
        this.threadLocalContext.remove();
        if (!stale) {
            result = true;
        }
        return result;
    }

    public final void setThreadLocalContext(CoroutineContext coroutineContext, Object state) {
        this.threadLocalIsSet = true;
        this.threadLocalContext.set(new Pair(coroutineContext, state));
    }
}
