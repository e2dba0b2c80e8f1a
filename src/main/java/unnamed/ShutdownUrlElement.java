/*
 * Plugin definition stored under the "shutdown.url" key. Building applies the caller's configure
 * function to a fresh Config and creates the plugin from its url and action. It then registers an
 * interceptor at the BEFORE phase of the scope, which must be an AspectConfig or the cast fails.
 */
package unnamed;

public final class ShutdownUrlElement implements PluginDefinition {
    public static final AttributeKey KEY = new AttributeKey("shutdown.url");
    public static final ShutdownUrlElement INSTANCE = new ShutdownUrlElement();

    @Override
    public final Object buildConfig(AspectBase scope, Function1 configure) {
        AspectBase pipeline = (AspectConfig) scope;
        ShutdownUrlPlugin.Config config = new ShutdownUrlPlugin.Config();
        configure.invoke(config);
        ShutdownUrlPlugin plugin = new ShutdownUrlPlugin(config.url, config.action);
        pipeline.intercept(AspectConfig.BEFORE, new SourceResolver2(plugin, null));
        return plugin;
    }

    @Override
    public final AttributeKey getKey() {
        return KEY;
    }
}
