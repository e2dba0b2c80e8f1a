package unnamed;

import java.util.List;

/**
 * A simple type that wraps another simple type (its delegate) and takes its arguments,
 * attributes, constructor and nullability from it. replaceDelegate makes the same kind of
 * wrapper around another delegate; refining refines the delegate and wraps it again.
 */
public abstract class CopyableBase extends AnnotatedType {
    public CopyableBase() {
        super();
    }

    public abstract AnnotatedType getDelegate();

    public abstract CopyableBase replaceDelegate(AnnotatedType delegate);

    @Override
    public List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public ChainedSelector getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public CallableMember2 getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    @Override
    public AbstractConfigBuilder withPolicy(Config config) {
        return replaceDelegate((AnnotatedType) config.refineType(getDelegate()));
    }
}
