package unnamed;

import kotlin.Unit;

/**
 * The /KOMOOT_GET route handler that RouteInstaller registers: builds the notification state, and answers with it as
 * plain text, as the band's KOMOOT_GET command does. completion is the continuation slot of the
 * handler's shape; the handler runs to its end inside invoke.
 */
public final class KomootRouteHandler implements Function3 {
    public final ServerStarter serverStarter;

    public KomootRouteHandler(ServerStarter serverStarter, Continuation2 completion) {
        this.serverStarter = serverStarter;
    }

    @Override
    public final Object invoke(Object context, Object subject, Object continuation) {
        HttpExchange exchange = (HttpExchange) ((ScopeState) context).call;
        AuthRequestCoroutineKt.writeValue(exchange, NotificationStateProvider.Companion.buildState(), ContentTypes.plainText, (content, contentType) -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
