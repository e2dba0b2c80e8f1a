package unnamed;

import kotlin.Unit;

/**
 * The /GCLOCK_SNOOZE route handler that RouteInstaller registers: snoozes the alarm (notification action 0) and builds the result, and answers with it as
 * plain text, as the band's GCLOCK_SNOOZE command does. completion is the continuation slot of the
 * handler's shape; the handler runs to its end inside invoke.
 */
public final class ZeroSettingFetcher implements Function3 {
    public final ServerStarter serverStarter;

    public ZeroSettingFetcher(ServerStarter serverStarter, Continuation2 completion) {
        this.serverStarter = serverStarter;
    }

    @Override
    public final Object invoke(Object context, Object subject, Object continuation) {
        HttpExchange exchange = (HttpExchange) ((ScopeState) context).call;
        AuthRequestCoroutineKt.writeValue(exchange, new Result4(NotificationActionHelper.Companion.performAction(0)).toJson(), ContentTypes.plainText, (content, contentType) -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
