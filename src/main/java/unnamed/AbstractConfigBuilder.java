package unnamed;

public abstract class AbstractConfigBuilder extends ma3 {
    public AbstractConfigBuilder(a81 marker) {
        super(null);
    }

    @Override
    public final AbstractConfigBuilder self() {
        return this;
    }

    public abstract AbstractConfigBuilder withEnabled(boolean enabled);

    public abstract AbstractConfigBuilder withPolicy(Config exceptionPolicy);

    public abstract AbstractConfigBuilder withSettings(ChainedSelector settings);
}
