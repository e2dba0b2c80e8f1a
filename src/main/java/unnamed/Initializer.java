package unnamed;

import java.util.concurrent.Executors;

import io.netty.handler.ssl.SslHandler;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer selected by kind; target is the object whose value it builds.
 * Kind 7: the logger that LoggingExceptionHandler reports to. Kind 14: WorkerService's executor, one background
 * thread under the service's name, so its intents run one at a time. Kind 26: the scheme of a NettyRequestInfo's
 * request. Kind 29: the type arguments a captured type constructor was given. The other kinds that callers create
 * (3, 15, 21, 27) build values that nothing in the checkout shows the form of; they supply null.
 */
public final class Initializer extends Lambda implements ValueSupplier {
    public final int kind;
    public final Object target;

    public Initializer(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object getValue2() {
        switch (this.kind) {
            case 7:
            case 29:
                return this.target;
            case 14:
                return Executors.newSingleThreadExecutor(new NamedThreadFactory(((WorkerService) this.target).name, 0));
            case 26:
                // The request's scheme: "https" when its channel runs TLS, else "http".
                return ((NettyRequestInfo) this.target).context.pipeline().get(SslHandler.class) != null ? "https" : "http";
            default:
                return null;
        }
    }
}
