package unnamed;

public final class LifecycleBindingHolder extends BaseCoroutine {
    public final CompletionContinuation completion;

    public LifecycleBindingHolder(CoroutineContext ctx, ListenerCallback block) {
        super(ctx, false);
        // The block is wrapped without an interceptor and only starts once onStart runs.
        CompletionContinuation continuation = CoroutineFactory.createUnintercepted(block, this, this);
        this.completion = continuation;
    }

    @Override
    public final void onStart() {
        ObjectsUtil.startCancellable(this.completion, this);
    }
}
