package unnamed;

import kotlin.Unit;

/**
 * The coroutine that ServerStarter launches on the application's job: it waits for the given
 * node, a child of that job, to finish, and when the node ended cancelled (the job was cancelled)
 * it runs the stop block. It runs in one step and never suspends: the wait is a completion
 * handler on the node.
 */
public final class ServerLifecycleTask extends ArityLambda implements FoldOperation {
    public final ReachabilityNode node;
    public final ServerCloseTask block;

    public ServerLifecycleTask(ReachabilityNode node, ServerCloseTask block, Continuation2 completion) {
        super(2, completion);
        this.node = node;
        this.block = block;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new ServerLifecycleTask(this.node, this.block, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ServerLifecycleTask) create(scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ActivityImageUtils.throwOnFailure(result);
        ReachabilityNode node = this.node;
        ServerCloseTask block = this.block;
        node.invokeOnCompletion(false, true, cause -> {
            if (cause != null || node.isCancelled()) {
                block.invoke(null);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
