package unnamed;

import kotlin.Unit;

/**
 * The routing feature as an application installs it: install builds the routing on the
 * application's pipeline and runs the configure block on it; the routing is registered under
 * getKey. As a PluginDefinition, ApplicationFeatures installs it through buildConfig.
 */
public interface RoutingFeature extends PluginDefinition {
    RoutingPipeline install(FeaturePipeline pipeline, kotlin.jvm.functions.Function1<? super RoutingPipeline, Unit> configure);

    AttributeKey getKey();
}
