/*
 * A one-argument Kotlin lambda over a Netty ServerBootstrap. invoke casts its argument, throws on
 * null through getClass(), and returns Unit.
 */
package unnamed;

import io.netty.bootstrap.ServerBootstrap;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ServerConfigurator extends Lambda implements Function1 {

    /**
     * One shared instance, built with arity 1.
     */
    public static final ServerConfigurator INSTANCE = new ServerConfigurator(1);

    public ServerConfigurator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object bootstrap) {
        ServerBootstrap serverBootstrap = (ServerBootstrap)bootstrap;
        serverBootstrap.getClass();
        return Unit.INSTANCE;
    }
}
