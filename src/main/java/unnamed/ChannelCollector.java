/*
 * Feeds messages into a channel and starts a CollectTask coroutine in the given scope when the
 * pending counter leaves zero. The constructor builds the channel. If the scope's context holds a
 * FutureOwner under UiHelper.ownerKey, it also registers a completion handler that gets
 * onComplete, this collector and onUndelivered. collect sorts what the channel returns: a closed
 * token is thrown, a failure result is an illegal state, and anything else is counted.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ChannelCollector {
    public final ContextProvider scope;
    public final FoldOperation handler;
    public final ChannelBuffer channel;
    public final AtomicInteger pendingCount;

    public ChannelCollector(ContextProvider scope, CompletionCallback onComplete, FoldOperation onUndelivered, FoldOperation messageHandler) {
        // Calling getClass() on each argument throws NullPointerException at once for a null
        // argument.
        scope.getClass();
        onComplete.getClass();
        onUndelivered.getClass();
        messageHandler.getClass();
        this.scope = scope;
        this.handler = messageHandler;
        this.channel = ChannelFactory.createChannel(Integer.MAX_VALUE, 6, null);
        this.pendingCount = new AtomicInteger(0);
        FutureOwner owner = (FutureOwner)this.scope.getContext().get(UiHelper.ownerKey);
        if (owner != null) {
            owner.onComplete(new ReschedulableDisposable3(3, onComplete, this, onUndelivered));
        }

    }

    /**
     * The erased generic cast lets any Throwable, checked ones included, leave collect without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final void collect(CoroutineRunner.Outcome message) {
        try {
            Object result = this.channel.receive(message);
            if (result instanceof ClosedToken) {
                ErrorWrapper resultFactory = ResultFactory.INSTANCE;
                Throwable cause = ((ClosedToken)result).cause;
                if (cause == null) {
                    cause = new BleStateException("Channel was closed normally");
                }

                throw cause;
            } else if (!(result instanceof FailureResult2)) {
                // Only the call that reads 0 launches the task; later calls just raise the count.
                if (this.pendingCount.getAndIncrement() == 0) {
                    CollectTask task = new CollectTask(this, null, 7);
                    StandaloneCoroutine.launch(this.scope, null, task, 3);
                }

            } else {
                StringConstantSupplier.throwIllegalState("Check failed.");
            }
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }
}
