package unnamed;

/**
 * A type renderer preset (ConfigDefaults): the options it was built with, and the text it gives
 * for declarations, types and names. The full layout of the rendered text (modifiers, keywords,
 * parameter lists) is not in the checkout, so each element is written as its own text.
 */
public final class ConfigValue {
    /** Renderer flags that TypeStringFunction reads before rendering a declaration; none are set. */
    public static int flags;

    public final ConfigBuilder options;

    public ConfigValue(ConfigBuilder options) {
        this.options = options;
    }

    public final String render(Object declaration) {
        return String.valueOf(declaration);
    }

    public final String renderType(TypeRef type) {
        return String.valueOf(type);
    }

    public final String renderName(Name name, boolean rootRenderedElement) {
        return name.asString();
    }
}
