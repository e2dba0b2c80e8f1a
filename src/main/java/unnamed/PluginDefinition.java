package unnamed;

/**
 * A server plugin: it is found in the registry under its key, and buildConfig runs the
 * configure block on a fresh config and installs the plugin into the given pipeline.
 */
public interface PluginDefinition {
    Object buildConfig(AspectBase scope, Function1 configure);

    AttributeKey getKey();
}
