package unnamed;

import kotlin.Unit;

/**
 * The interceptor a server host installs at the Transform phase of each application's receive
 * pipeline, for the default conversions of received content. The checkout does not show which
 * conversions those are, so none is written: the received content passes on unchanged. It takes
 * the interceptor's shape (context, subject, continuation) and runs to its end, so the arity and
 * continuation it is built with are not kept.
 */
public final class SchemaKeyArgs implements Function3 {

    public SchemaKeyArgs(int arity, Continuation2 completion) {
    }

    @Override
    public final Object invoke(Object context, Object subject, Object continuation) {
        return Unit.INSTANCE;
    }
}
