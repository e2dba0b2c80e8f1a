/*
 * Coroutine whose block is wrapped in an unintercepted continuation at construction but is only
 * started, cancellably, when onStart runs.
 */
package unnamed;

public final class LifecycleBindingHolder extends StandaloneCoroutine {
    public final Continuation2 completion;

    public LifecycleBindingHolder(CoroutineContext ctx, ListenerCallback block) {
        super(ctx, false);
        Continuation2 continuation = CoroutineFactory.createUnintercepted(block, this, this);
        this.completion = continuation;
    }

    @Override
    public final void onStart() {
        ObjectsUtil.startCancellable(this.completion, this);
    }
}
