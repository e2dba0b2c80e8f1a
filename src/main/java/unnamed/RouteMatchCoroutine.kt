package unnamed

internal suspend fun RoutingPipeline.routeMatchCoroutine(scope: CoroutineScopeHolder) {
    // Both casts throw unless scope is a ScopeState holding an HttpExchange.
    val exchange = (scope as ScopeState).call as HttpExchange
    val list = callbacks

    val routeMatchContext = RouteMatcher(this, exchange, list)
    val node = routeMatchContext.node

    // Matching starts at offset 0 of the root segment.
    val result = node.segment.match(routeMatchContext, 0)
    val path: CallFrame? = routeMatchContext.callFrame
    val outcome = if (!result.matched) {
        val outcome = Outcome.Failure(node, "rootPath didn't match")
        path?.handle(RouteSegment(node, 0, outcome))
        outcome
    } else {
        val outcome = routeMatchContext.build(node, result.consumed)
        // the callbacks only run when a call frame is present
        path?.let { cf ->
            routeMatchContext.callbacks.forEach { it.invoke(cf) }
        }
        outcome
    }

    // Only Success reaches handleRoute, so a Failure ends the call here without a response.
    when (outcome) {
        is Outcome.Success -> handleRoute(scope, outcome.origin, outcome.values)
        else -> Unit // nothing to do
    }
}

/**
 * The routing interceptor of the application's call phase: for each call it finds the route
 * that matches and runs it. completion is the continuation slot of the interceptor's shape; the
 * routing runs to its end inside invoke.
 */
class RouteMatchCoroutine(private val routing: RoutingPipeline, completion: Any?) : Function3 {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? =
        kotlinx.coroutines.runBlocking { routing.routeMatchCoroutine(first as CoroutineScopeHolder) }
}
