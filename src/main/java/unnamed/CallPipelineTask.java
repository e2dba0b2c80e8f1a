package unnamed;

import kotlin.Unit;

/**
 * The coroutine that CallInboundHandler launches for one HTTP exchange: it runs the engine
 * pipeline of the handler on that exchange. It runs in one step and never suspends, as the
 * pipeline's interceptors run to completion.
 */
public final class CallPipelineTask extends ArityLambda implements FoldOperation {
    public final CallInboundHandler handler;
    public final HttpExchange exchange;
    public final int kind;

    public CallPipelineTask(CallInboundHandler handler, HttpExchange exchange, Continuation2 completion, int kind) {
        super(2, completion);
        this.handler = handler;
        this.exchange = exchange;
        this.kind = kind;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new CallPipelineTask(this.handler, this.exchange, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CallPipelineTask) create(scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ActivityImageUtils.throwOnFailure(result);
        this.handler.connection.execute(this.exchange, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
