/*
 * Declares a KotlinType subclass whose unwrap returns the instance itself and whose variants come
 * from abstract with-methods for an enabled flag, a policy and settings.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractConfigBuilder extends KotlinType {
    public AbstractConfigBuilder(DefaultConstructorMarker marker) {
        // The marker argument is ignored, and null is passed to the KotlinType constructor.
        super(null);
    }

    @Override
    public final AbstractConfigBuilder unwrap() {
        return this;
    }

    public abstract AbstractConfigBuilder withEnabled(boolean enabled);

    public abstract AbstractConfigBuilder withPolicy(Config exceptionPolicy);

    /** The refined type, as a KotlinType; the same as withPolicy. */
    public KotlinType refine(Config config) {
        return withPolicy(config);
    }

    public abstract AbstractConfigBuilder withSettings(ChainedSelector settings);
}
