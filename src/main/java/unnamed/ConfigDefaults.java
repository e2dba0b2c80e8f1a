/*
 * Builds configuration values once, when the class is loaded, by running each configuration lambda
 * against a fresh ConfigBuilder. The static block builds ten values in a fixed order. Only three
 * of them are stored in the public fields; the rest are built and then discarded.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConfigDefaults {
    public static final ConfigValue firstFeature;
    public static final ConfigValue secondFeature;
    public static final ConfigValue thirdFeature;
    public static final Builder BUILDER = new Builder(null);

    public static final class Builder {
        public Builder(DefaultConstructorMarker marker) {
        }

        /**
         * Marks the builder as built only after the lambda has configured it, then wraps that same
         * builder in a ConfigValue.
         */
        public static ConfigValue build(Function1 function1) {
            ConfigBuilder builder = new ConfigBuilder();
            function1.invoke(builder);
            builder.built = true;
            return new ConfigValue(builder);
        }
    }

    static {
        Builder.build(ActionInvoker.INSTANCE);
        Builder.build(ConfigureLambda2.INSTANCE);
        Builder.build(ConfigureLambda3.instance);
        Builder.build(ConfigLambda.INSTANCE);
        Builder.build(OptionsInitializer.DEFAULT);
        firstFeature = Builder.build(ConfigInitializer.INSTANCE);
        Builder.build(ConfigInitializer2.instance);
        secondFeature = Builder.build(ActivityConfigurer.INSTANCE);
        thirdFeature = Builder.build(ConfigureLambda.INSTANCE);
        Builder.build(HtmlConfigurer.instance);
    }
}
