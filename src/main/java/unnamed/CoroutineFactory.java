package unnamed;

/**
 * Makes coroutines from suspending blocks without intercepting them, so that they run only when
 * they are resumed (LifecycleBindingHolder starts its block once the job is started).
 */
public final class CoroutineFactory {
    private CoroutineFactory() {
    }

    public static Continuation2 createUnintercepted(ListenerCallback block, Object receiver, Continuation2 completion) {
        FoldOperation operation = block instanceof FoldOperation ? (FoldOperation) block : block::invoke;
        return ContinuationUtil.createContinuation(operation, receiver, completion);
    }
}
