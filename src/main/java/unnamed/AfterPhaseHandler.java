package unnamed;

import kotlin.Unit;

/**
 * The interceptor the Netty server installs at its "After" phase, right after the call phase, to
 * finish the engine's call once the application has handled it. The checkout holds no engine call
 * with such a finishing step (nothing builds one from a Netty request yet), so the call passes on
 * unchanged. It takes the interceptor's shape (context, subject, continuation) and runs to its end,
 * so the arity and continuation it is built with are not kept.
 */
public final class AfterPhaseHandler implements Function3 {

    public AfterPhaseHandler(int arity, Continuation2 completion) {
    }

    @Override
    public final Object invoke(Object context, Object subject, Object continuation) {
        return Unit.INSTANCE;
    }
}
