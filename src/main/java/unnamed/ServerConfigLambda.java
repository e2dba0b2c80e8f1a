package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Fills an ApplicationContainer for an embedded server: the paths to watch, the one module that
 * sets the application up, and one endpoint on the given host (at the endpoint's default port).
 */
public final class ServerConfigLambda extends Lambda implements Function1 {
    public final List watchPaths;
    public final Function1 module;
    public final String host;

    public ServerConfigLambda(int arity, List watchPaths, Function1 module, String host) {
        super(arity);
        this.watchPaths = watchPaths;
        this.module = module;
        this.host = host;
    }

    @Override
    public final Object invoke(Object argument) {
        ApplicationContainer builder = (ApplicationContainer) argument;
        builder.interceptors = this.watchPaths;
        builder.providers.add(this.module);
        ServerAddress endpoint = new ServerAddress();
        endpoint.host = this.host;
        builder.components.add(endpoint);
        return Unit.INSTANCE;
    }
}
