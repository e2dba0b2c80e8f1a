package unnamed;

import kotlin.Unit;

/**
 * The /GCLOCK_DISMISS route handler that RouteInstaller registers: dismisses the alarm (notification action 1) and builds the result, and answers with it as
 * plain text, as the band's GCLOCK_DISMISS command does. completion is the continuation slot of the
 * handler's shape; the handler runs to its end inside invoke.
 */
public final class OneSettingFetcher implements Function3 {
    public final ServerStarter serverStarter;

    public OneSettingFetcher(ServerStarter serverStarter, Continuation2 completion) {
        this.serverStarter = serverStarter;
    }

    @Override
    public final Object invoke(Object context, Object subject, Object continuation) {
        HttpExchange exchange = (HttpExchange) ((ScopeState) context).call;
        AuthRequestCoroutineKt.writeValue(exchange, new Result4(NotificationActionHelper.Companion.performAction(1)).toJson(), ContentTypes.plainText, (content, contentType) -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
