package unnamed;

import kotlin.Unit;

/**
 * The /BUTTON_LIST route handler that RouteInstaller registers: builds the list of menu items (call, alarm and button actions), and answers with it as
 * plain text, as the band's BUTTON_LIST command does. completion is the continuation slot of the
 * handler's shape; the handler runs to its end inside invoke.
 */
public final class ButtonListRouteHandler implements Function3 {
    public final ServerStarter serverStarter;

    public ButtonListRouteHandler(ServerStarter serverStarter, Continuation2 completion) {
        this.serverStarter = serverStarter;
    }

    @Override
    public final Object invoke(Object context, Object subject, Object continuation) {
        HttpExchange exchange = (HttpExchange) ((ScopeState) context).call;
        AuthRequestCoroutineKt.writeValue(exchange, AuthUrlBuilder.Companion.buildMenuItems(), ContentTypes.plainText, (content, contentType) -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
