/*
 * Builds coroutine contexts and links a continuation to an undispatched caller. combineContexts
 * joins two contexts, and first rewrites either side by folding when a boolean fold over it yields
 * true. newCoroutineContext uses combineContexts to join a provider's context with a given one,
 * then adds DispatcherHolder.DEFAULT when needed. updateUndispatchedCaller searches a
 * continuation's caller frames for an UndispatchedCoroutine and stores the context and value on
 * it.
 */
package unnamed;

public abstract class CoroutineUtils {
    /**
     * Each context is folded from false with IDENTITY_BOOLEAN to get a flag. When both flags are
     * false, the result is a plain plus. Otherwise the first context is folded from
     * ContextKey2.KEY with OperatorFunction(2, 12). The second is folded from ContextKey2.KEY with
     * INVOKE_CONTINUATION only when its own flag is true, and then the two are joined.
     */
    public static final CoroutineContext combineContexts(CoroutineContext coroutineContext, CoroutineContext coroutineContext2, boolean ignored) {
        boolean booleanValue = ((Boolean) coroutineContext.fold(false, OperatorFunction.IDENTITY_BOOLEAN)).booleanValue();
        boolean booleanValue2 = ((Boolean) coroutineContext2.fold(false, OperatorFunction.IDENTITY_BOOLEAN)).booleanValue();
        if (!booleanValue && !booleanValue2) {
            return coroutineContext.plus(coroutineContext2);
        }
        ValueBox intRef = new ValueBox();
        intRef.value = coroutineContext2;
        ContextKey2 contextKey2 = ContextKey2.KEY;
        CoroutineContext coroutineContext3 = (CoroutineContext) coroutineContext.fold(contextKey2, new OperatorFunction(2, 12));
        if (!booleanValue2) {
            return coroutineContext3.plus((CoroutineContext) intRef.value);
        }
        intRef.value = ((CoroutineContext) intRef.value).fold(contextKey2, OperatorFunction.INVOKE_CONTINUATION);
        return coroutineContext3.plus((CoroutineContext) intRef.value);
    }

    public static final CoroutineContext newCoroutineContext(ContextProvider contextProvider, CoroutineContext coroutineContext) {
        CoroutineContext combineContexts = combineContexts(contextProvider.getCoroutineContext(), coroutineContext, true);
        EmptyContext2 dispatcher = DispatcherHolder.DEFAULT;
        // The default is left out when the combined context already is that default or holds an
        // element under UiHelper.KIND_3, so it is not added twice.
        return (combineContexts == dispatcher || combineContexts.get(UiHelper.KIND_3) != null) ? combineContexts : combineContexts.plus(dispatcher);
    }

    public static final UndispatchedCoroutine updateUndispatchedCaller(Continuation2 continuation2, CoroutineContext coroutineContext, Object obj) {
        // Returns null for a continuation that is not a StackFrame, or for a context with no
        // element under EmptyContext.INSTANCE.
        if (!(continuation2 instanceof StackFrame) || coroutineContext.get(EmptyContext.INSTANCE) == null) {
            return null;
        }
        UndispatchedCoroutine undispatchedCoroutine = null;
        StackFrame stackFrame = (StackFrame) continuation2;
        // Walks up the caller frames; stops without a result at a single-resume frame
        while (!(stackFrame instanceof SingleResumeContinuation)) {
            // The starting frame is never tested as an UndispatchedCoroutine; only its callers
            // are.
            stackFrame = stackFrame.getCallerFrame();
            if (stackFrame == null) {
                break;
            }
            if (stackFrame instanceof UndispatchedCoroutine) {
                undispatchedCoroutine = (UndispatchedCoroutine) stackFrame;
                break;
            }
        }
        // Only a found coroutine receives the context and value; otherwise the result is null.
        if (undispatchedCoroutine != null) {
            undispatchedCoroutine.setThreadLocalContext(coroutineContext, obj);
        }
        return undispatchedCoroutine;
    }
}
