package unnamed;

import kotlin.Unit;

/**
 * The /NOTIF/{id}/{pwd} route handler that RouteInstaller registers: builds the notification list from the path's password and start index, and answers with it as
 * plain text, as the band's NOTIF command does. completion is the continuation slot of the
 * handler's shape; the handler runs to its end inside invoke.
 */
public final class NotificationRouteHandler implements Function3 {
    public final ServerStarter serverStarter;

    public NotificationRouteHandler(ServerStarter serverStarter, Continuation2 completion) {
        this.serverStarter = serverStarter;
    }

    @Override
    public final Object invoke(Object context, Object subject, Object continuation) {
        HttpExchange exchange = (HttpExchange) ((ScopeState) context).call;
        // A missing id gives null, and a non-numeric id throws NumberFormatException.
        String id = FileNameResolver.get(exchange.getParameters(), "id");
        String pwd = FileNameResolver.get(exchange.getParameters(), "pwd");
        AuthRequestCoroutineKt.writeValue(exchange, BandNotificationBuilder.NotificationResolver.buildNotificationList(pwd, id == null ? null : Integer.valueOf(id)).toJson(), ContentTypes.plainText, (content, contentType) -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
