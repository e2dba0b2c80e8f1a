package unnamed

internal suspend fun ServerStarter.authRequestCoroutine(scope: CoroutineScopeHolder) {
    val exchange = (scope as ScopeState).call as HttpExchange

    // A missing id gives null, and a non-numeric id throws NumberFormatException.
    val id = exchange.parameters["id"]?.toInt()
    val pwd = exchange.parameters["pwd"]

    val authUrl = AuthUrlBuilder.Companion.handleMenuAction(pwd, id)

    writeValue(exchange, authUrl, ContentTypes.plainText) { _, _ -> }
}

/**
 * The /BUTTON_RUN/{id}/{pwd} route handler: runs authRequestCoroutine for each call routed to it.
 * completion is the continuation slot of the handler's shape; the handler runs to its end inside
 * invoke.
 */
class AuthRequestCoroutine(private val serverStarter: ServerStarter, completion: Any?) : Function3 {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? =
        kotlinx.coroutines.runBlocking { serverStarter.authRequestCoroutine(first as CoroutineScopeHolder) }
}

/**
 * Answers the call with the text, typed as contentType: the Content-Type header is set and the
 * text goes through the call's send pipeline. configure is the caller's hook on the reply; it gets
 * the reply text and its content type before the reply is sent.
 */
fun writeValue(call: HttpExchange, text: String, contentType: ContentTypeValue, configure: (Any?, Any?) -> Unit) {
    configure(text, contentType)
    call.response.headers().setHeader("Content-Type", "$contentType; charset=UTF-8")
    call.response.call().execute(call, text)
}
