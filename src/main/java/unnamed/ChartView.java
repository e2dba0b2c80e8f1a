package unnamed;

import kotlin.Unit;

/**
 * The engine pipeline's call-phase interceptor: runs each call through the pipeline of the
 * application it belongs to. It takes the interceptor's shape (context, subject, continuation)
 * and runs to its end, so the arity and the continuation it is built with are not kept. A failure
 * is passed on to the handler that runs the call, which logs it.
 */
public final class ChartView implements Function3 {

    public ChartView(int arity, Continuation2 completion) {
    }

    @Override
    public final Object invoke(Object context, Object subject, Object continuation) {
        HttpExchange call = (HttpExchange) ((ScopeState) context).call;
        call.getRequestBody().execute(call, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
