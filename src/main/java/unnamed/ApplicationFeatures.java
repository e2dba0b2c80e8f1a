/*
 * Keeps a per-holder registry of installed features as a nested Attributes map stored under
 * featureRegistryKey in the holder's attributes. install fetches that registry through
 * attributes.get with a default source, then builds and stores a feature's value on its first use.
 * getFeature only reads the registry back, and returns null when the registry or the entry is
 * absent.
 */
package unnamed;

public abstract class ApplicationFeatures {
    public static final AttributeKey featureRegistryKey = new AttributeKey("ApplicationFeatureRegistry");

    public static final Object getFeature(AspectBase holder, PluginDefinition feature) {
        Attributes attributes = holder.attributes;
        Attributes registry = (Attributes) attributes.getMap().get(featureRegistryKey);
        if (registry != null) {
            AttributeKey key = feature.getKey();
            return registry.getMap().get(key);
        }
        return null;
    }

    /**
     * The first call with a key runs feature.buildConfig and stores its result. Later calls never use
     * configure again.
     */
    public static final Object install(AspectBase application, PluginDefinition feature, Function1 configure) {
        Attributes registry = (Attributes) application.attributes.get(featureRegistryKey, SharedResourceFactory.DEFAULT_SOURCE);
        Object plugin = registry.getMap().get(feature.getKey());
        if (plugin == null) {
            Object instance = feature.buildConfig(application, configure);
            registry.getMap().put(feature.getKey(), instance);
            return instance;
        } else if (!plugin.equals(feature)) {
            throw new DuplicateFeatureException(TextHelpers.appendStringAndChar(
                    new StringBuilder("Conflicting application feature is already installed with the same key as `"),
                    feature.getKey().name, '`'));
        } else {
            return plugin;
        }
    }
}
