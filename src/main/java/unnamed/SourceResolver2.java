package unnamed;

import kotlin.Unit;

/**
 * A server pipeline interceptor, by the shape it is built with: with an arity it is the default
 * conversion of response content at the Render phase of each application's send pipeline; with a
 * ShutdownUrlPlugin it is that feature's check of each call before the engine runs it. Neither's
 * work is shown in the checkout (which conversions; how the server goes down and what the call is
 * answered), so both let the call pass on unchanged. It takes the interceptor's shape (context,
 * subject, continuation) and runs to its end.
 */
public final class SourceResolver2 implements Function3 {
    public final ShutdownUrlPlugin plugin;

    public SourceResolver2(int arity, Continuation2 completion) {
        this.plugin = null;
    }

    public SourceResolver2(ShutdownUrlPlugin plugin, Continuation2 completion) {
        this.plugin = plugin;
    }

    @Override
    public final Object invoke(Object context, Object subject, Object continuation) {
        return Unit.INSTANCE;
    }
}
