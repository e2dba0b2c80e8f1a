package unnamed

internal suspend fun PushService.authRequestCoroutine(scope: CoroutineScopeHolder) {
    val exchange = (scope as ScopeState).call as HttpExchange

    // A missing id gives null, and a non-numeric id throws NumberFormatException.
    val id = exchange.parameters["id"]?.toInt()
    val pwd = exchange.parameters["pwd"]

    val authUrl = AuthUrlBuilder.Companion.handleMenuAction(pwd, id)

    writeValue(exchange, authUrl, ContentTypes.plainText) { _, _ -> }
}
