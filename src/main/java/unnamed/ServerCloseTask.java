package unnamed;

import kotlin.Unit;

/**
 * The block that stops the Netty server when the job it watches is cancelled: a shutdown with a
 * quiet period of 1 second and a timeout of 5 seconds. It runs in one step and never suspends.
 */
public final class ServerCloseTask extends ArityLambda implements Function1 {
    public final NettyServer server;

    public ServerCloseTask(NettyServer server, Continuation2 completion) {
        super(1, completion);
        this.server = server;
    }

    @Override
    public final Continuation2 create(Continuation2 completion) {
        return new ServerCloseTask(this.server, completion);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ServerCloseTask) create((Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ActivityImageUtils.throwOnFailure(result);
        this.server.shutdown(1L, 5L);
        return Unit.INSTANCE;
    }
}
