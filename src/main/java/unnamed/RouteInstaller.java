/*
 * Installs routes in one of two ways, depending on variant. Variant 0 takes a RequestBody
 * application, finds or installs the RoutingPipeline feature, and hands a variant 1 installer to
 * it. Every other variant registers eight routes on the pipeline it receives. Each route handler
 * shares serverStarter. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class RouteInstaller implements Function1 {
    public final int variant;
    public final ServerStarter serverStarter;

    public RouteInstaller(ServerStarter serverStarter, int i) {
        this.variant = i;
        this.serverStarter = serverStarter;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.variant;
        ServerStarter serverStarter = this.serverStarter;
        // Variant 0 handles the application; every other variant treats the argument as the
        // routing pipeline.
        switch (i) {
            case 0:
                RequestBody requestBody = (RequestBody) p0;
                requestBody.getClass();
                RouteInstaller routeInstaller = new RouteInstaller(serverStarter, 1);
                RoutingPipeline.RoutingFeatureInstaller featureKey = RoutingPipeline.PLUGIN_KEY;
                RoutingPipeline routingPipeline = (RoutingPipeline) ApplicationFeatures.getFeature(requestBody, featureKey);
                // If routing is already installed, the routes are added to the existing pipeline.
                // Otherwise the installer is passed to install.
                if (routingPipeline != null) {
                    routeInstaller.invoke(routingPipeline);
                } else {
                    RoutingPipeline routingPipeline2 = (RoutingPipeline) ApplicationFeatures.install(requestBody, featureKey, routeInstaller);
                }

                return Unit.INSTANCE;
            default:
                RoutingPipeline routingPipeline3 = (RoutingPipeline) p0;
                routingPipeline3.getClass();
                // Routes are added in this order, each handler built with the shared serverStarter
                // and a null second argument. Paths containing {id} and {pwd} take both as path
                // parameters.
                FileNameResolver.addRoute(routingPipeline3, "/GCLOCK_SNOOZE", new ZeroSettingFetcher(serverStarter, null));
                FileNameResolver.addRoute(routingPipeline3, "/GCLOCK_DISMISS", new OneSettingFetcher(serverStarter, null));
                FileNameResolver.addRoute(routingPipeline3, "/GMAP_GET", new TokenFetcher(serverStarter, null));
                FileNameResolver.addRoute(routingPipeline3, "/KOMOOT_GET", new KomootRouteHandler(serverStarter, null));
                FileNameResolver.addRoute(routingPipeline3, "/OSM_GET", new OsmRouteHandler(serverStarter, null));
                FileNameResolver.addRoute(routingPipeline3, "/NOTIF/{id}/{pwd}", new NotificationRouteHandler(serverStarter, null));
                FileNameResolver.addRoute(routingPipeline3, "/BUTTON_LIST", new ButtonListRouteHandler(serverStarter, null));
                FileNameResolver.addRoute(routingPipeline3, "/BUTTON_RUN/{id}/{pwd}", new AuthRequestCoroutine(serverStarter, null));
                return Unit.INSTANCE;
        }
    }
}
