package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractConfigBuilder extends KotlinType {
    public AbstractConfigBuilder(DefaultConstructorMarker marker) {
        super(null);
    }

    @Override
    public final AbstractConfigBuilder unwrap() {
        return this;
    }

    public abstract AbstractConfigBuilder withEnabled(boolean enabled);

    public abstract AbstractConfigBuilder withPolicy(Config exceptionPolicy);

    public abstract AbstractConfigBuilder withSettings(ChainedSelector settings);
}
