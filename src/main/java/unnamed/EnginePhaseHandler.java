package unnamed;

import kotlin.Unit;

/**
 * The interceptor a server host installs at its send pipeline's "Engine" phase
 * (AlignmentKeys.ALIGNMENT_KEY), the last one, where the response content goes to the engine.
 * As with the Netty server's AfterPhaseHandler, the checkout holds no engine response that takes
 * the content at that point, so the content passes on unchanged. It takes the interceptor's shape
 * (context, subject, continuation) and runs to its end, so the arity and continuation it is built
 * with are not kept. ServerHost first named it ViewState, the name of a plain value holder.
 */
public final class EnginePhaseHandler implements Function3 {

    public EnginePhaseHandler(int arity, Continuation2 completion) {
    }

    @Override
    public final Object invoke(Object context, Object subject, Object continuation) {
        return Unit.INSTANCE;
    }
}
