/*
 * Coroutine dispatcher that runs work on the event-loop executor of the channel context stored in
 * the coroutine context under UiHelper.CHANNEL_CONTEXT_KEY. isDispatchNeeded returns false when
 * the caller is already on that loop, so the coroutine resumes inline; otherwise dispatch queues
 * the runnable on the executor. Both methods end in an exception when the context lacks that
 * element.
 */
package unnamed;

public final class EventLoopDispatcher extends CoroutineDispatcher {
    public static final EventLoopDispatcher INSTANCE = new EventLoopDispatcher();

    @Override
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        ContextElement2 key = coroutineContext.get(UiHelper.CHANNEL_CONTEXT_KEY);
        if (key != null) {
            return !((ChannelContextMessage) key).channelContext.executor().inEventLoop();
        }
        ObjectUtils.throwNpe();
        throw null;
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        ContextElement2 key = coroutineContext.get(UiHelper.CHANNEL_CONTEXT_KEY);
        if (key != null) {
            ((ChannelContextMessage) key).channelContext.executor().execute(runnable);
        } else {
            ObjectUtils.throwNpe();
            throw null;
        }
    }
}
