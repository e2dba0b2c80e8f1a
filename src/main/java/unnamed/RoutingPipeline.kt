/*
 * A root path node that the installer attaches to the application's call phase through a
 * RouteMatchCoroutine. For each matched route, handleRoute builds a CallPipeline once and caches
 * it on the route. That pipeline merges every node from the root down, then adds the route's
 * handlers. It then combines the receive and send pipelines with the call's own. The routing call
 * runs between started and finished monitor events.
 */
package unnamed

class RoutingPipeline(

    private val application: RequestBody

    ) : PathNode(null, RootPathSegment((application.environment as StartupHost).rootPath)) {

    private val routeList = arrayListOf<PathNode>()

    /** Called with the trace of each route resolution. */
    val callbacks = arrayListOf<(CallFrame) -> Unit>()

    suspend fun handleRoute(context: CoroutineScopeHolder, route: PathNode, parameters: Parameters): Any? {
        // Built on the first call for a route, then reused from route.cache on every later call.
        var pipeline = route.cache
        if (pipeline == null) {
            pipeline = CallPipeline()
            val path = ArrayList<PathNode>()
            var node: PathNode? = route
            while (node != null) {
                // Collects the route and its ancestors, so path[0] is the route and the last entry
                // is the root.
                path.add(node)
                node = node.parent
            }
            // merge from the root down to this route
            for (index in path.size - 1 downTo 0) {
                val current = path[index]
                pipeline.merge(current)
                pipeline.receivePipeline.merge(current.receivePipeline)
                pipeline.sendPipeline.merge(current.sendPipeline)
            }
            val handlers = route.entries
            val lastIndex = handlers.lastIndex
            // Each handler is added to the call phase in list order; an empty entries list adds
            // none.
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    val phase = CallPipeline.callPhase
                    val handler = handlers[index]
                    pipeline.intercept(phase, handler)
                    if (index == lastIndex) {
                        break
                    } else {
                        index++
                    }
                }
            }
            route.cache = pipeline
        }
        val requestPipeline = ((context as ScopeState).call as HttpExchange).request.secondSource
        val receive = pipeline.receivePipeline
        val receivePipeline =
            if (requestPipeline.interceptorCount == 0) receive else if (receive.interceptorCount == 0) requestPipeline else KeyProvider2().apply { merge(requestPipeline);merge(receive) }
        val responsePipeline = ((context as ScopeState).call as HttpExchange).response.pipeline
        var sendPipeline = pipeline.sendPipeline
        // The send side follows the same rule, with the response pipeline merged ahead of the
        // route's.
        if (responsePipeline.interceptorCount != 0) sendPipeline = if (sendPipeline.interceptorCount == 0) responsePipeline else ResponseInfo().apply { merge(responsePipeline);merge(sendPipeline) }
        val call = (context as ScopeState).call as HttpExchange
        val routingCall = RoutingApplicationCall(call, route, receivePipeline, sendPipeline, parameters)
        (application.environment as StartupHost).monitor.raise(routeStartedPhase, routingCall)
        // The finished event is raised in finally, so it fires even when execution throws.
        try {
            pipeline.execute(routingCall, Unit)
        } finally {
            (application.environment as StartupHost).monitor.raise(routeFinishedPhase, routingCall)
        }
        return Unit
    }

    companion object RoutingFeatureInstaller : RoutingFeature {
        val routeStartedPhase = Phase()
        val routeFinishedPhase = Phase()
        val routingKey = AttributeKey("Routing")

        @JvmField
        val PLUGIN_KEY: RoutingFeatureInstaller = this

        /**
         * configure runs before the call phase is intercepted, so routes are in place before any
         * call is matched.
         */
        override fun install(pipeline: FeaturePipeline, configure: (RoutingPipeline) -> Unit): RoutingPipeline {
            val application = pipeline as RequestBody
            val routing = RoutingPipeline(application)
            configure(routing)
            application.intercept(CallPipeline.callPhase, RouteMatchCoroutine(routing, null))
            return routing
        }

        override fun getKey(): AttributeKey {
            return routingKey
        }

        /**
         * Delegates to install, which casts scope to RequestBody, so any other pipeline type fails
         * there.
         */
        override fun buildConfig(scope: AspectBase, configure: Function1): Any =
            install(scope) { configure.invoke(it) }
    }
}
