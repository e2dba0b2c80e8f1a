package unnamed;

/**
 * A type that is not flexible. Changing its nullability or its attributes gives again such a
 * type.
 */
public abstract class AnnotatedType extends AbstractConfigBuilder {
    public AnnotatedType() {
        super(null);
    }

    public abstract AnnotatedType withNullability(boolean nullable);

    public abstract AnnotatedType withAnnotationsOf(ChainedSelector attributes);

    @Override
    public AbstractConfigBuilder withEnabled(boolean nullable) {
        return withNullability(nullable);
    }

    @Override
    public AbstractConfigBuilder withSettings(ChainedSelector attributes) {
        return withAnnotationsOf(attributes);
    }
}
